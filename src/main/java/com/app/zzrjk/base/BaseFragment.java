/*
 * Mirrors BaseActivity for fragments. onCreateView inflates the type-argument binding through
 * BaseActivity.inflateBinding and returns its root, and onViewCreated passes the binding and host
 * activity to onInitView. onResume calls lazyLoad once per instance.
 */
package com.app.zzrjk.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Inflates the binding named by the subclass's type argument; onInitView runs once the view
 * exists, lazyLoad on the first resume.
 */
public abstract class BaseFragment<B extends ViewBinding> extends Fragment {
    public B binding;
    public FragmentActivity context;
    /**
     * Set on the first onResume and never reset, so a view recreated after onDestroyView gets
     * onInitView again but no second lazyLoad.
     */
    private boolean loaded;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        context = requireActivity();
        binding = BaseActivity.inflateBinding(getClass(), BaseFragment.class, inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitView(savedInstanceState, binding, context);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            lazyLoad();
        }
    }

    public abstract void onInitView(Bundle savedInstanceState, B binding, FragmentActivity activity);

    public abstract void lazyLoad();
}

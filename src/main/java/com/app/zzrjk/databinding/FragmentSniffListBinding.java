/*
 * Binds the fragment_sniff_list layout, whose root is itself the RecyclerView. bind performs no id
 * lookups: it casts the root and uses it both as the root and as rv. As a result, it never throws
 * the missing-view exception the other bindings can throw.
 */
package com.app.zzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.search.R;

/**
 * Binding for fragment_sniff_list.
 */
public final class FragmentSniffListBinding implements ViewBinding {
  /**
   * The same object as rv, returned by getRoot.
   */
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentSniffListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSniffListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the RecyclerView's layout_ attributes do not become LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSniffListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sniff_list, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSniffListBinding bind(@NonNull View rootView) {
    // A root of any other type fails here with ClassCastException, which is the only way this bind
    // can fail.
    RecyclerView rv = (RecyclerView) rootView;

    return new FragmentSniffListBinding((RecyclerView) rootView, rv);
  }
}

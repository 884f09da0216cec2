/*
 * Lets each screen declare its layout binding as a type argument. onCreate finds that binding
 * class by reflection, calls its static inflate, installs the root as the content view, and only
 * then calls initActivity. BaseFragment reuses the same lookup.
 */
package com.app.zzrjk.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Inflates the binding named by the subclass's type argument, shows it, then hands over to
 * initActivity.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    /**
     * Assigned in onCreate before initActivity runs, so subclasses can use it from initActivity
     * onward, but it is null before onCreate.
     */
    public B binding;
    public AppCompatActivity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = inflateBinding(getClass(), BaseActivity.class, getLayoutInflater());
        setContentView(binding.getRoot());
        initActivity(savedInstanceState);
    }

    public abstract void initActivity(Bundle savedInstanceState);

    /** Finds the binding class that {@code owner} is given in {@code type}'s superclasses. */
    @SuppressWarnings("unchecked")
    static <B> B inflateBinding(Class<?> type, Class<?> owner, LayoutInflater inflater) {
        // Walks up from the concrete class, so a screen that extends another BaseActivity subclass
        // still resolves. For a class declared as extends BaseActivity<ActivityFirstBinding>, the
        // first step sees that parameterized superclass and picks ActivityFirstBinding.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType
                    && ((ParameterizedType) superType).getRawType() == owner) {
                // The type argument must be a concrete class; a type variable in that place makes
                // this cast throw ClassCastException.
                Class<?> bindingClass = (Class<?>) ((ParameterizedType) superType).getActualTypeArguments()[0];
                try {
                    return (B) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
                }
            }
        }
        throw new IllegalStateException(type.getName() + " names no binding class");
    }
}

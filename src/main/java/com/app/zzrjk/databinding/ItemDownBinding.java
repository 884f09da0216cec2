/*
 * Holds the views of the item_down row: a name label, a ProgressBar and a percent label inside a
 * LinearLayout. Control runs one way, from inflate to bind to the private constructor, and bind
 * refuses to build a partial holder.
 */
package com.app.zzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.search.R;

/**
 * Binding for item_down.
 */
public final class ItemDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView percent;

  private ItemDownBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView name,
      @NonNull ProgressBar progress,
      @NonNull AppCompatTextView percent) {
    this.rootView = rootView;
    this.name = name;
    this.progress = progress;
    this.percent = percent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Needs parent to be non-null whenever attachToParent is true, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each found view is kept in a local; nothing is stored until all three lookups succeed, so
      // a failure leaves no half-built object.
      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.percent;
      AppCompatTextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      // Root is cast to LinearLayout, matching the rootView field type.
      return new ItemDownBinding((LinearLayout) rootView, name, progress, percent);
    }
    // getResourceName turns the integer ID held in id into a readable resource name, such as the
    // one for progress when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

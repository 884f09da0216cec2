/*
 * Gives typed access to the back icon and RecyclerView of activity_down under a LinearLayout root.
 * inflate builds the layout detached, and bind checks both ids, back first, throwing on the first
 * one absent.
 */
package com.app.zzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.search.R;

/**
 * Binding for activity_down.
 */
public final class ActivityDownBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with a different top element throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RecyclerView rv;

  private ActivityDownBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView back,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.back = back;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and no attaching; BaseActivity invokes this method
    // through reflection.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root for bind, and the addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownBinding bind(@NonNull View rootView) {
    int id;
    // If back is found but rv is not, id already holds R.id.rv at the break, so the error names
    // rv.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityDownBinding((LinearLayout) rootView, back, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

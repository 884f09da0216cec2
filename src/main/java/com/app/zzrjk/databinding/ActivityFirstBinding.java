/*
 * Gives typed access to the ViewPager2, TabLayout, splash FrameLayout and button of activity_first
 * under a FrameLayout root. inflate builds the layout detached and attaches it only on request.
 * bind resolves the four ids in order and throws on the first one missing.
 */
package com.app.zzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.search.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_first.
 */
public final class ActivityFirstBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so a layout starting with another type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final TabLayout tabs;

  /**
   * A FrameLayout nested inside the root; bind finds it by the splash id among the root's
   * children, so it is never the root itself.
   */
  @NonNull
  public final FrameLayout splash;

  @NonNull
  public final MaterialButton materialbutton1;

  private ActivityFirstBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 viewpager,
      @NonNull TabLayout tabs,
      @NonNull FrameLayout splash,
      @NonNull MaterialButton materialbutton1) {
    this.rootView = rootView;
    this.viewpager = viewpager;
    this.tabs = tabs;
    this.splash = splash;
    this.materialbutton1 = materialbutton1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, which is the form BaseActivity reaches through reflection.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, so attaching
    // happens by hand below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run viewpager, tabs, splash, then materialbutton1, so a layout missing both tabs and
    // splash reports tabs.
    missingId: {
      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.splash;
      FrameLayout splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      id = R.id.materialbutton1;
      MaterialButton materialbutton1 = ViewBindings.findChildViewById(rootView, id);
      if (materialbutton1 == null) {
        break missingId;
      }

      return new ActivityFirstBinding((FrameLayout) rootView, viewpager, tabs, splash, materialbutton1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_app_list layout: a FrameLayout root with srl, rv, a LinearLayout and a
 * MaterialButton as required children. inflate creates the tree and calls bind. bind resolves the
 * four ids in order and constructs the binding only when each is found, reporting the first gap as
 * a NullPointerException.
 */
package com.app.zzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.search.R;
import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_app_list.
 */
public final class FragmentAppListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MaterialButton sx;

  private FragmentAppListBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout srl,
      @NonNull RecyclerView rv,
      @NonNull LinearLayout layout,
      @NonNull MaterialButton sx) {
    this.rootView = rootView;
    this.srl = srl;
    this.rv = rv;
    this.layout = layout;
    this.sx = sx;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment follows through addView
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppListBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is srl, rv, layout, sx. If rv and sx are both missing, the block exits at rv
    // and the message names rv.
    missingId: {
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.sx;
      MaterialButton sx = ViewBindings.findChildViewById(rootView, id);
      if (sx == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; the four children are all non-null here.
      return new FragmentAppListBinding((FrameLayout) rootView, srl, rv, layout, sx);
    }
    // getResourceName turns the int id back into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

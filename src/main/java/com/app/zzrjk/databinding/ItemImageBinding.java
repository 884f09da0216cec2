/*
 * Binds item_image, a FrameLayout holding one AppCompatImageView. The inflate overloads create the
 * frame and call bind, which requires the image child and otherwise throws.
 */
package com.app.zzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.search.R;

/**
 * Binding for item_image.
 */
public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by searching below the root; never null once construction succeeds.
   */
  @NonNull
  public final AppCompatImageView image;

  private ItemImageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the FrameLayout root because attachToRoot is false; parent, if given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      // A root that is not a ViewGroup has no children to search, so the lookup yields null and
      // the throw follows.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemImageBinding((FrameLayout) rootView, image);
    }
    // Only reached from the break; id is R.id.image at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

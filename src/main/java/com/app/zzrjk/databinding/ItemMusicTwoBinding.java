/*
 * Holds typed references into item_music_two: a LinearLayout root with an image and name and
 * content text views. inflate builds the row and bind searches below the root for the three
 * children, returning the holder only when all are found.
 */
package com.app.zzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.search.R;

/**
 * Binding for item_music_two.
 */
public final class ItemMusicTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView content;

  /**
   * Private so that callers go through bind, which ensures no argument is null.
   */
  private ItemMusicTwoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView content) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_music_two, parent, false);
    // parent must not be null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks image, then name, then content; the first missing one stops the search and is the
      // one reported.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; the root cast assumes a LinearLayout.
      return new ItemMusicTwoBinding((LinearLayout) rootView, image, name, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without content passes two checks, leaves id as R.id.content, and throws
    // with that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

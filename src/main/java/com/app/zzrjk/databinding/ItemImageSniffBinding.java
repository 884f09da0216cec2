/*
 * Collects the views of item_image_sniff: an image and three text views named name, content and
 * size inside a MaterialCardView. The inflate overloads create the card and hand it to bind, which
 * resolves the four children one after another and builds the holder only if each is found, else
 * throws naming the first gap.
 */
package com.app.zzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.search.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for item_image_sniff.
 */
public final class ItemImageSniffBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView size;

  private ItemImageSniffBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView size) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.content = content;
    this.size = size;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSniffBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, leaving the card detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSniffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_sniff, parent, false);
    if (attachToParent) {
      // parent is @Nullable but dereferenced here, so attachToParent true requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSniffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for error reporting: if content and size are both absent, content is
      // named because it is checked first.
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

      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null.
      return new ItemImageSniffBinding((MaterialCardView) rootView, image, name, content, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example that of content
    // when that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

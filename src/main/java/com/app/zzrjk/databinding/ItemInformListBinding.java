/*
 * Ties the item_inform_list layout to fields: a LinearLayout root with an image, a name label and
 * a date label. inflate creates the layout and bind fetches the three children in that order,
 * constructing the holder when all exist and throwing otherwise.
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
 * Binding for item_inform_list.
 */
public final class ItemInformListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView date;

  private ItemInformListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageview1,
      @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView date) {
    this.rootView = rootView;
    this.imageview1 = imageview1;
    this.name = name;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInformListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is returned unattached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets its layout params apply while keeping the inflated root as
    // the value handed to bind.
    View root = inflater.inflate(R.layout.item_inform_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each search keeps it in step with the view being checked, so the error
      // names exactly that view.
      id = R.id.imageview1;
      AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The unchecked cast assumes a LinearLayout root.
      return new ItemInformListBinding((LinearLayout) rootView, imageview1, name, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the failure, so callers see one exception type for any
    // missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

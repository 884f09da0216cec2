/*
 * Binds item_switch_list, a MaterialCardView with name and content text views. inflate creates the
 * card and bind finds the two labels, returning the holder or throwing for whichever is missing
 * first.
 */
package com.app.zzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.search.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for item_switch_list.
 */
public final class ItemSwitchListBinding implements ViewBinding {
  /**
   * The same view getRoot returns; name and content are beneath it.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView content;

  private ItemSwitchListBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView content) {
    this.rootView = rootView;
    this.name = name;
    this.content = content;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the card itself, not parent, because attachToRoot is false; that is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.item_switch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // name is checked first, so it is reported when both labels are absent.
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

      // The cast requires a MaterialCardView root.
      return new ItemSwitchListBinding((MaterialCardView) rootView, name, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException with the prefix and the resource name of the missing label.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

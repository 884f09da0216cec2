/*
 * Binds the dialog_text layout to a ConstraintLayout root with four required children: a plain
 * View, one text view and two buttons. bind checks line, sub_title, button1 and button2 in that
 * order and returns a binding only if all are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.app.zzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.search.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for dialog_text.
 */
public final class DialogTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so the lookup accepts any view type with this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  private DialogTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line,
      @NonNull AppCompatTextView subTitle,
      @NonNull MaterialButton button1,
      @NonNull MaterialButton button2) {
    this.rootView = rootView;
    this.line = line;
    this.subTitle = subTitle;
    this.button1 = button1;
    this.button2 = button2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true, it is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return. If only button2 is missing, three lookups succeed and id ends
    // as R.id.button2.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogTextBinding((ConstraintLayout) rootView, line, subTitle, button1, button2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

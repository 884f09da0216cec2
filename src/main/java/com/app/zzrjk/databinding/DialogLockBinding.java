/*
 * Binds the dialog_lock layout, whose root is a ConstraintLayout, to five required children: a
 * plain View, two TextInputEditText fields and two MaterialButtons. inflate produces the tree and
 * passes it to bind. bind resolves the ids in order and returns a fully populated binding or
 * throws, naming the first id it could not find.
 */
package com.app.zzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.search.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for dialog_lock.
 */
public final class DialogLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final TextInputEditText textInputEditText2;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  private DialogLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line,
      @NonNull TextInputEditText textInputEditText1,
      @NonNull TextInputEditText textInputEditText2,
      @NonNull MaterialButton button1,
      @NonNull MaterialButton button2) {
    this.rootView = rootView;
    this.line = line;
    this.textInputEditText1 = textInputEditText1;
    this.textInputEditText2 = textInputEditText2;
    this.button1 = button1;
    this.button2 = button2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. Attachment is done with addView when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw below. For instance, a missing textInputEditText2
    // leaves id equal to R.id.textInputEditText2, and the button lookups after it never run.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.textInputEditText2;
      TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) {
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

      // The root cast requires a ConstraintLayout root; any other root type throws
      // ClassCastException after all children were found.
      return new DialogLockBinding((ConstraintLayout) rootView, line, textInputEditText1, textInputEditText2, button1, button2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

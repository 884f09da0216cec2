/*
 * Gives typed access to the fragment_web layout: a LinearLayout root with three MaterialButtons
 * and an inner LinearLayout. The inflate overloads build the tree and call bind, which finds the
 * four children in a fixed order and constructs the holder only when all are present.
 */
package com.app.zzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.search.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_web.
 */
public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton card1;

  @NonNull
  public final MaterialButton card2;

  @NonNull
  public final MaterialButton card3;

  @NonNull
  public final LinearLayout linear;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentWebBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton card1,
      @NonNull MaterialButton card2,
      @NonNull MaterialButton card3,
      @NonNull LinearLayout linear) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.linear = linear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than parent; the root is
    // then added below only when asked.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on the first null, it names the failing view; with
      // card1 and card3 both missing, card1 is reported.
      id = R.id.card1;
      MaterialButton card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      MaterialButton card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      MaterialButton card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException here after the children were found.
      return new FragmentWebBinding((LinearLayout) rootView, card1, card2, card3, linear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_atlas views: a back icon, two cards, a RecyclerView and an
 * extended floating action button under a FrameLayout root. inflate creates the layout detached
 * and attaches it on request. bind resolves the five ids in order and throws on the first one
 * missing.
 */
package com.app.zzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.search.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binding for activity_atlas.
 */
public final class ActivityAtlasBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout must begin with one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  /**
   * Only bind calls this, after all five views have been checked for null.
   */
  private ActivityAtlasBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView back,
      @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardTwo,
      @NonNull RecyclerView rv,
      @NonNull ExtendedFloatingActionButton fab) {
    this.rootView = rootView;
    this.back = back;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.rv = rv;
    this.fab = fab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtlasBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent and no attaching; this one-argument form is the one
    // BaseActivity.inflateBinding looks up and invokes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtlasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent instead of the layout root, and the
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_atlas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtlasBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent id tried, so after a break it names the missing view; for
    // example, a layout lacking fab passes four lookups and then reports fab.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card_one;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = R.id.card_two;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      return new ActivityAtlasBinding((FrameLayout) rootView, back, cardOne, cardTwo, rv, fab);
    }
    // The message carries the id's full resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

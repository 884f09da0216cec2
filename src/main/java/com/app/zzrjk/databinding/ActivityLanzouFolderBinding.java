/*
 * Wraps an inflated or existing view tree built from the activity_lanzou_folder layout and exposes
 * its seven required child views as final fields, with the LinearLayout root available through
 * getRoot. Both inflate overloads lead into bind. bind looks up each child by id in a fixed order
 * and either builds the object or throws, naming the first id it could not find. The constructor
 * is private and bind calls it only after every lookup succeeds, so an instance never carries a
 * null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.search.R;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_lanzou_folder.
 */
public final class ActivityLanzouFolderBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final RecyclerView rv;

  private ActivityLanzouFolderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView back,
      @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView contentCard,
      @NonNull AppCompatTextView content,
      @NonNull MaterialCardView cardTwo,
      @NonNull SmartRefreshLayout srl,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.back = back;
    this.cardOne = cardOne;
    this.contentCard = contentCard;
    this.content = content;
    this.cardTwo = cardTwo;
    this.srl = srl;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanzouFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanzouFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is always done separately below.
    // A true attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_lanzou_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanzouFolderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // that was not found. For example, if back and card_one resolve but content_card does not, the
    // message names content_card.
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

      id = R.id.content_card;
      MaterialCardView contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.card_two;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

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

      return new ActivityLanzouFolderBinding((LinearLayout) rootView, back, cardOne, contentCard, content, cardTwo, srl, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

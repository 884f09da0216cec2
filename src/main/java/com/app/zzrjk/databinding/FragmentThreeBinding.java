/*
 * Holds typed references to the views of the fragment_three layout: a LinearLayout root with two
 * text views, three cards and a RecyclerView. inflate builds the tree and passes it to bind. bind
 * looks up the six children in constructor order. If all are found, it returns the binding;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.app.zzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.search.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for fragment_three.
 */
public final class FragmentThreeBinding implements ViewBinding {
  /**
   * Accessible only through getRoot, so it cannot be replaced after binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so only bind constructs instances, and only from views it has already found.
   */
  private FragmentThreeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subtitle,
      @NonNull MaterialCardView iconCard,
      @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardTwo,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.iconCard = iconCard;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated view for bind.
    View root = inflater.inflate(R.layout.fragment_three, parent, false);
    // Callers that ask to attach must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreeBinding bind(@NonNull View rootView) {
    // Updated before each search so that after a break it identifies the absent view.
    int id;
    // A null at any step skips the remaining lookups and reaches the throw.
    missingId: {
      id = R.id.title;
      // Only views below rootView are searched; rootView itself is not matched.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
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

      // Requires a LinearLayout root; any other type raises ClassCastException.
      return new FragmentThreeBinding((LinearLayout) rootView, title, subtitle, iconCard, cardOne, cardTwo, rv);
    }
    // For example, if only rv is missing, five lookups succeed, id holds R.id.rv, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

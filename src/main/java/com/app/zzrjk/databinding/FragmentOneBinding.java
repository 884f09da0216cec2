/*
 * Holds typed references to the views of the fragment_one layout: a NestedScrollView root
 * containing two text views, cards, another text view, a NoticeView, a BannerViewPager and a
 * RecyclerView. inflate builds the tree and passes it to bind. bind runs 13 lookups in constructor
 * order and constructs the binding only when every one returns a view. At the first missing view,
 * it throws with that view's resource name.
 */
package com.app.zzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.search.R;
import com.app.zzrjk.widget.NoticeView;
import com.google.android.material.card.MaterialCardView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binding for fragment_one.
 */
public final class FragmentOneBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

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
  public final AppCompatTextView text;

  /**
   * The NoticeView and BannerViewPager are looked up the same way as platform views; a missing one
   * stops the bind just as a missing text view would.
   */
  @NonNull
  public final NoticeView gdtz;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final MaterialCardView allSearchCard;

  @NonNull
  public final MaterialCardView videoCard;

  @NonNull
  public final MaterialCardView atlasCard;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so only bind creates instances, with 14 non-null arguments in declaration order. A
   * new view must be added here, to the fields, to bind's lookups and to the final constructor
   * call together.
   */
  private FragmentOneBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subtitle,
      @NonNull MaterialCardView iconCard,
      @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardTwo,
      @NonNull AppCompatTextView text,
      @NonNull NoticeView gdtz,
      @NonNull BannerViewPager banner,
      @NonNull MaterialCardView searchCard,
      @NonNull MaterialCardView allSearchCard,
      @NonNull MaterialCardView videoCard,
      @NonNull MaterialCardView atlasCard,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.iconCard = iconCard;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.text = text;
    this.gdtz = gdtz;
    this.banner = banner;
    this.searchCard = searchCard;
    this.allSearchCard = allSearchCard;
    this.videoCard = videoCard;
    this.atlasCard = atlasCard;
    this.rv = rv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated view, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.fragment_one, parent, false);
    // Passing true needs a non-null parent, which receives the view through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so on a break it names the view that failed.
    int id;
    // Any failed lookup leaves this block immediately, and the lookups after it are skipped.
    missingId: {
      id = R.id.title;
      // The search covers views below rootView and does not match rootView itself.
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

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.gdtz;
      NoticeView gdtz = ViewBindings.findChildViewById(rootView, id);
      if (gdtz == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The four feature cards are checked in the order search_card, all_search_card, video_card,
      // atlas_card. For example, if both video_card and rv are missing, the message names
      // video_card.
      id = R.id.search_card;
      MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.all_search_card;
      MaterialCardView allSearchCard = ViewBindings.findChildViewById(rootView, id);
      if (allSearchCard == null) {
        break missingId;
      }

      id = R.id.video_card;
      MaterialCardView videoCard = ViewBindings.findChildViewById(rootView, id);
      if (videoCard == null) {
        break missingId;
      }

      id = R.id.atlas_card;
      MaterialCardView atlasCard = ViewBindings.findChildViewById(rootView, id);
      if (atlasCard == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root; any other type throws ClassCastException.
      return new FragmentOneBinding((NestedScrollView) rootView, title, subtitle, iconCard, cardOne, cardTwo, text, gdtz, banner, searchCard, allSearchCard, videoCard, atlasCard, rv);
    }
    // Turns the failing numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

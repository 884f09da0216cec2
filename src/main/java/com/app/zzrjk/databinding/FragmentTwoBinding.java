/*
 * Holds typed references to the views of the fragment_two layout: a LinearLayout root with two
 * text views, four cards, a TabLayout and a ViewPager2. inflate builds the tree and passes it to
 * bind. bind looks up the eight children in the order the constructor takes them. It constructs
 * the binding only if all eight are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.app.zzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.search.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_two.
 */
public final class FragmentTwoBinding implements ViewBinding {
  /**
   * Reached only through getRoot, so the bound root stays fixed.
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

  /**
   * Declared between cardOne and cardTwo, matching its position in the constructor and in bind's
   * lookup order.
   */
  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so every instance comes from bind with eight non-null views. The parameter order has
   * to match the order bind passes them.
   */
  private FragmentTwoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subtitle,
      @NonNull MaterialCardView iconCard,
      @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView searchCard,
      @NonNull MaterialCardView cardTwo,
      @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.iconCard = iconCard;
    this.cardOne = cardOne;
    this.searchCard = searchCard;
    this.cardTwo = cardTwo;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated view itself.
    View root = inflater.inflate(R.layout.fragment_two, parent, false);
    // attachToParent set to true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the failing id.
    int id;
    // The first null lookup jumps to the throw and the later lookups do not run.
    missingId: {
      id = R.id.title;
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

      // search_card is checked before card_two. For example, if both are missing, the message
      // names search_card.
      id = R.id.search_card;
      MaterialCardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.card_two;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails with ClassCastException.
      return new FragmentTwoBinding((LinearLayout) rootView, title, subtitle, iconCard, cardOne, searchCard, cardTwo, tabs, viewpager);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

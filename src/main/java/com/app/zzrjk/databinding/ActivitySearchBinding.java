/*
 * Binds the activity_search layout, whose root is a FrameLayout, and exposes nine required
 * descendants as final fields. Among them are an edit field, a tab strip, a ViewPager2, and a
 * second RecyclerView with its card and container. Control always goes from inflate to bind to the
 * private constructor. bind checks the ids in declaration order and aborts on the first one absent
 * from the tree, so callers get either a fully populated instance or a NullPointerException, never
 * a partial binding.
 */
package com.app.zzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.search.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_search.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to it. A layout whose root changes type would
   * make bind throw ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout appBarLayout;

  @NonNull
  public final MaterialButton switchButton;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final AppCompatTextView searchText;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final FrameLayout switchLayout;

  @NonNull
  public final MaterialCardView switchCard;

  @NonNull
  public final RecyclerView switchRv;

  private ActivitySearchBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout appBarLayout,
      @NonNull MaterialButton switchButton,
      @NonNull AppCompatEditText searchEdit,
      @NonNull AppCompatTextView searchText,
      @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewpager,
      @NonNull FrameLayout switchLayout,
      @NonNull MaterialCardView switchCard,
      @NonNull RecyclerView switchRv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.switchButton = switchButton;
    this.searchEdit = searchEdit;
    this.searchText = searchText;
    this.tabs = tabs;
    this.viewpager = viewpager;
    this.switchLayout = switchLayout;
    this.switchCard = switchCard;
    this.switchRv = switchRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. When attachToParent is true, the root is added
    // with parent.addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in the same order as the fields. A missing view ends the block early
    // with id still set to that view's id.
    missingId: {
      id = R.id.app_bar_layout;
      LinearLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.switch_button;
      MaterialButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.search_edit;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_text;
      AppCompatTextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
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

      // switch_layout, switch_card and switch_rv are each required on their own; lacking any one
      // of them aborts the binding even if the other two exist.
      id = R.id.switch_layout;
      FrameLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.switch_card;
      MaterialCardView switchCard = ViewBindings.findChildViewById(rootView, id);
      if (switchCard == null) {
        break missingId;
      }

      id = R.id.switch_rv;
      RecyclerView switchRv = ViewBindings.findChildViewById(rootView, id);
      if (switchRv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views, so every @NonNull field really
      // is non-null.
      return new ActivitySearchBinding((FrameLayout) rootView, appBarLayout, switchButton, searchEdit, searchText, tabs, viewpager, switchLayout, switchCard, switchRv);
    }
    // For example, if tabs is the first view not found, id equals R.id.tabs and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

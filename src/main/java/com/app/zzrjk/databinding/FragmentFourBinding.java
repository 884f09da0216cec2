/*
 * Holds typed references to the views of the fragment_four layout: a LinearLayout root with title
 * and subtitle text, three cards, three text views, three buttons, and four groups that each have
 * a name text, a content text and a LinearLayout. inflate produces the view tree and passes it to
 * bind. bind runs 23 id lookups in the same order as the constructor parameters. It constructs the
 * binding only if every lookup returns a view. Otherwise it throws a NullPointerException carrying
 * the resource name of the first id that was not found.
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

import com.app.search.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for fragment_four.
 */
public final class FragmentFourBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, so the root cannot be swapped after binding.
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

  /**
   * name, content and size are looked up after the three cards and before the three buttons, so
   * that order decides which id is reported when several are missing.
   */
  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final MaterialButton one;

  @NonNull
  public final MaterialButton two;

  @NonNull
  public final MaterialButton three;

  /**
   * The fields for each numbered group are declared in the order bind finds them: name, then
   * content, then the LinearLayout.
   */
  @NonNull
  public final AppCompatTextView oneName;

  @NonNull
  public final AppCompatTextView oneContent;

  @NonNull
  public final LinearLayout itemOne;

  @NonNull
  public final AppCompatTextView twoName;

  @NonNull
  public final AppCompatTextView twoContent;

  @NonNull
  public final LinearLayout itemTwo;

  @NonNull
  public final AppCompatTextView threeName;

  @NonNull
  public final AppCompatTextView threeContent;

  @NonNull
  public final LinearLayout itemThree;

  @NonNull
  public final AppCompatTextView fourName;

  @NonNull
  public final AppCompatTextView fourContent;

  @NonNull
  public final LinearLayout itemFour;

  /**
   * Private, so callers cannot pass nulls; bind supplies all 24 arguments in declaration order.
   * Adding a view means changing the field list, this signature, bind's lookups and the final
   * constructor call together.
   */
  private FragmentFourBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subtitle,
      @NonNull MaterialCardView iconCard,
      @NonNull MaterialCardView cardOne,
      @NonNull MaterialCardView cardTwo,
      @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView size,
      @NonNull MaterialButton one,
      @NonNull MaterialButton two,
      @NonNull MaterialButton three,
      @NonNull AppCompatTextView oneName,
      @NonNull AppCompatTextView oneContent,
      @NonNull LinearLayout itemOne,
      @NonNull AppCompatTextView twoName,
      @NonNull AppCompatTextView twoContent,
      @NonNull LinearLayout itemTwo,
      @NonNull AppCompatTextView threeName,
      @NonNull AppCompatTextView threeContent,
      @NonNull LinearLayout itemThree,
      @NonNull AppCompatTextView fourName,
      @NonNull AppCompatTextView fourContent,
      @NonNull LinearLayout itemFour) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.iconCard = iconCard;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.name = name;
    this.content = content;
    this.size = size;
    this.one = one;
    this.two = two;
    this.three = three;
    this.oneName = oneName;
    this.oneContent = oneContent;
    this.itemOne = itemOne;
    this.twoName = twoName;
    this.twoContent = twoContent;
    this.itemTwo = itemTwo;
    this.threeName = threeName;
    this.threeContent = threeContent;
    this.itemThree = itemThree;
    this.fourName = fourName;
    this.fourContent = fourContent;
    this.itemFour = itemFour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have nothing to produce
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater stays false so the inflated root, not the parent,
    // is what bind receives.
    View root = inflater.inflate(R.layout.fragment_four, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourBinding bind(@NonNull View rootView) {
    // Assigned before each search, so when a break happens it identifies the view that was not
    // found.
    int id;
    // A null result at any step jumps past the return to the exception. Lookups after the failing
    // one never run.
    missingId: {
      id = R.id.title;
      // Children are searched beneath rootView, and rootView itself is never matched.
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

      // Checked before size, so if both name and size are absent, the error names name.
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

      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.one;
      MaterialButton one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.two;
      MaterialButton two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.three;
      MaterialButton three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      // The group lookups run one group at a time, with name, content and item for one, then two,
      // three and four. For example, if item_three is absent, 19 lookups succeed and id holds
      // R.id.item_three.
      id = R.id.one_name;
      AppCompatTextView oneName = ViewBindings.findChildViewById(rootView, id);
      if (oneName == null) {
        break missingId;
      }

      id = R.id.one_content;
      AppCompatTextView oneContent = ViewBindings.findChildViewById(rootView, id);
      if (oneContent == null) {
        break missingId;
      }

      id = R.id.item_one;
      LinearLayout itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.two_name;
      AppCompatTextView twoName = ViewBindings.findChildViewById(rootView, id);
      if (twoName == null) {
        break missingId;
      }

      id = R.id.two_content;
      AppCompatTextView twoContent = ViewBindings.findChildViewById(rootView, id);
      if (twoContent == null) {
        break missingId;
      }

      id = R.id.item_two;
      LinearLayout itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }

      id = R.id.three_name;
      AppCompatTextView threeName = ViewBindings.findChildViewById(rootView, id);
      if (threeName == null) {
        break missingId;
      }

      id = R.id.three_content;
      AppCompatTextView threeContent = ViewBindings.findChildViewById(rootView, id);
      if (threeContent == null) {
        break missingId;
      }

      id = R.id.item_three;
      LinearLayout itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }

      id = R.id.four_name;
      AppCompatTextView fourName = ViewBindings.findChildViewById(rootView, id);
      if (fourName == null) {
        break missingId;
      }

      id = R.id.four_content;
      AppCompatTextView fourContent = ViewBindings.findChildViewById(rootView, id);
      if (fourContent == null) {
        break missingId;
      }

      id = R.id.item_four;
      LinearLayout itemFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFour == null) {
        break missingId;
      }

      // Casting rootView requires a LinearLayout root; any other root type raises
      // ClassCastException, not the missing-view message.
      return new FragmentFourBinding((LinearLayout) rootView, title, subtitle, iconCard, cardOne, cardTwo, name, content, size, one, two, three, oneName, oneContent, itemOne, twoName, twoContent, itemTwo, threeName, threeContent, itemThree, fourName, fourContent, itemFour);
    }
    // Converts the failing numeric id into its resource name so the message identifies which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

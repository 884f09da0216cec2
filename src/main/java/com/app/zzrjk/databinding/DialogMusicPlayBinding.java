/*
 * Binds the dialog_music_play layout: a LinearLayout root holding two text views, a Slider and a
 * button. bind resolves title, sub_title, seekbar and button1 in that order and stops at the first
 * missing one. It calls the private constructor only after all four are found, so every field of a
 * returned binding is non-null.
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
import com.google.android.material.slider.Slider;

/**
 * Binding for dialog_music_play.
 */
public final class DialogMusicPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subTitle;

  /**
   * Typed as a Material Slider, so callers use the Slider API for its value.
   */
  @NonNull
  public final Slider seekbar;

  @NonNull
  public final MaterialButton button1;

  private DialogMusicPlayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subTitle,
      @NonNull Slider seekbar,
      @NonNull MaterialButton button1) {
    this.rootView = rootView;
    this.title = title;
    this.subTitle = subTitle;
    this.seekbar = seekbar;
    this.button1 = button1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation via parent.addView, so a true flag with a null
    // parent throws. With false, the root is returned unattached.
    View root = inflater.inflate(R.layout.dialog_music_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicPlayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets one throw site serve all four checks. id records whichever lookup
    // failed, e.g. R.id.seekbar if the slider is absent.
    missingId: {
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.seekbar;
      Slider seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      return new DialogMusicPlayBinding((LinearLayout) rootView, title, subTitle, seekbar, button1);
    }
    // Resolves the id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

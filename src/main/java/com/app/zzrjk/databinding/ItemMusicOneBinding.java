/*
 * Binds the item_music_one row, a LinearLayout with song and singer text views. The inflate
 * overloads make the row and call bind, which finds both text views and either builds the holder
 * or throws naming the missing one.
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

/**
 * Binding for item_music_one.
 */
public final class ItemMusicOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for any instance, because bind throws before construction otherwise.
   */
  @NonNull
  public final AppCompatTextView song;

  @NonNull
  public final AppCompatTextView singer;

  private ItemMusicOneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView song,
      @NonNull AppCompatTextView singer) {
    this.rootView = rootView;
    this.song = song;
    this.singer = singer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the row is added to parent below only on request.
    View root = inflater.inflate(R.layout.item_music_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.song;
      AppCompatTextView song = ViewBindings.findChildViewById(rootView, id);
      if (song == null) {
        break missingId;
      }

      id = R.id.singer;
      // Only checked after song is found; if both are missing, the message names song.
      AppCompatTextView singer = ViewBindings.findChildViewById(rootView, id);
      if (singer == null) {
        break missingId;
      }

      // Root is cast to LinearLayout without a type check.
      return new ItemMusicOneBinding((LinearLayout) rootView, song, singer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds whichever lookup failed, and getResourceName turns it into text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

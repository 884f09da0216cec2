/*
 * Opens a bottom-sheet player once a song's detail request returns. onSuccess parses the reply for
 * its "music" URL and takes the title and artists from the map given at construction. It then
 * points the fragment's shared MediaPlayer at that URL and starts playback when preparation
 * finishes. The fragment's handler, runnable, seekBar and updateSeekBar flag tie the sheet's
 * slider to playback. Closing the sheet stops updates and playback, and so does the end of the
 * track, because it closes the sheet. A failed request only dismisses the shared progress dialog.
 */
package com.app.media.fragment;

import android.view.LayoutInflater;

import com.app.zzrjk.databinding.DialogMusicPlayBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import util.ResultCallback;
import util.SwitchAnimationHelper;

public final class MusicDialogCallback extends ResultCallback {
    public final MusicTwoFragment fragment;
    public final HashMap<String, Object> singerSongMap;

    public MusicDialogCallback(MusicTwoFragment fragment, HashMap<String, Object> singerSongMap) {
        super(1);
        this.fragment = fragment;
        this.singerSongMap = singerSongMap;
    }

    @Override
    public final void onFailure() {
        SwitchAnimationHelper.progressDialog.dismiss();
    }

    @Override
    public final void onSuccess(int requestId, Object result) {
        showPlayer(requestId, result, this.singerSongMap, this.fragment);
    }

    private void showPlayer(int requestId, Object result, HashMap<String, Object> singerSongMap, MusicTwoFragment fragment) {
        String json = (String) result;
        // The progress dialog is closed before parsing, so it goes away even when the reply cannot
        // be read.
        SwitchAnimationHelper.progressDialog.dismiss();
        try {
            HashMap<String, Object> monoMap = new Gson().fromJson(json, new MusicMapTypeToken().getType());
            DialogMusicPlayBinding musicBinding = DialogMusicPlayBinding.inflate(LayoutInflater.from(fragment.context));
            BottomSheetDialog musicSheetDialog = new BottomSheetDialog(fragment.context, 2131820815);
            musicSheetDialog.setContentView(musicBinding.getRoot());
            // Expanding on show stops the sheet from opening in its half-collapsed peek state.
            musicSheetDialog.setOnShowListener(d -> musicSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED));
            // Every dismissal, whether by button or by completion, removes the pending runnable
            // and stops the player.
            musicSheetDialog.setOnDismissListener(d -> {
                fragment.handler.removeCallbacks(fragment.runnable);
                fragment.mediaPlayer.stop();
            });
            musicSheetDialog.show();
            musicSheetDialog.getWindow().setWindowAnimations(2131820814);
            SwitchAnimationHelper.setCornerRadii(fragment.context, musicBinding.getRoot(), 24, 24, 0, 0);
            musicBinding.title.setText(String.valueOf(singerSongMap.get("name")));
            ArrayList<String> arrayList = new Gson().fromJson(new Gson().toJson(singerSongMap.get("artist")), new StringListTypeToken().getType());
            // Arrays.toString formats the artist list with brackets: ["A","B"] is shown as "[A,
            // B]".
            musicBinding.subTitle.setText(Arrays.toString(arrayList.toArray(new String[0])));
            // The fragment's seekBar is pointed at this sheet's slider, so the fragment's code
            // works on the slider that is visible.
            fragment.seekBar = musicBinding.seekbar;
            try {
                // reset returns the shared player to its idle state, which setDataSource requires
                // when a previous song was loaded.
                fragment.mediaPlayer.reset();
                fragment.mediaPlayer.setDataSource(String.valueOf(monoMap.get("music")));
                fragment.mediaPlayer.prepareAsync();
                fragment.mediaPlayer.setOnPreparedListener(player -> {
                    player.start();
                    // getDuration can return -1 or 0 for some streams. Clamping to 1 keeps the
                    // slider range positive, so -1 becomes 1.
                    musicBinding.seekbar.setValueTo(Math.max(1, player.getDuration()));
                    musicBinding.seekbar.addOnSliderTouchListener(new SliderChangeListener(this, player));
                    fragment.handler.post(fragment.runnable);
                });
                // Reaching the end closes the sheet, which runs the dismiss listener above.
                fragment.mediaPlayer.setOnCompletionListener(player -> musicSheetDialog.dismiss());
            } catch (IOException e) {
                e.printStackTrace();
            }
            musicBinding.button1.setOnClickListener(v -> musicSheetDialog.dismiss());
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }
}

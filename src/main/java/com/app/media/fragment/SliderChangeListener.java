package com.app.media.fragment;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

/**
 * Keeps playback progress updates from fighting the user's drag.
 */
public final class SliderChangeListener implements Slider.OnSliderTouchListener {
    public final MusicDialogCallback this$1;
    public final MediaPlayer val$mediaPlayer;

    public SliderChangeListener(MusicDialogCallback this$1, MediaPlayer val$mediaPlayer) {
        this.this$1 = this$1;
        this.val$mediaPlayer = val$mediaPlayer;
    }

    @Override
    public final void onStartTrackingTouch(@NonNull Slider slider) {
        // Cleared while dragging so other code sees progress updates are paused.
        this.this$1.this$1.updateSeekBar = false;
    }

    @Override
    public final void onStopTrackingTouch(@NonNull Slider slider) {
        // The slider's float value is cut to whole milliseconds, e.g. 1234.9 becomes 1234.
        this.val$mediaPlayer.seekTo((int) slider.getValue());
        this.this$1.this$1.updateSeekBar = true;
    }
}

/*
 * Lets the user drag the player slider without the slider and playback fighting each other.
 */
package com.app.media.fragment;

import android.media.MediaPlayer;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderChangeListener implements Slider.OnSliderTouchListener {
    public final MusicDialogCallback callback;
    public final MediaPlayer mediaPlayer;

    public SliderChangeListener(MusicDialogCallback callback, MediaPlayer mediaPlayer) {
        this.callback = callback;
        this.mediaPlayer = mediaPlayer;
    }

    @Override
    public final void onStartTrackingTouch(@NonNull Slider slider) {
        // Turns off the fragment's updateSeekBar flag while the thumb is held.
        this.callback.fragment.updateSeekBar = false;
    }

    @Override
    public final void onStopTrackingTouch(@NonNull Slider slider) {
        // The slider's value is read as milliseconds, since its range was set from getDuration,
        // and the flag is turned back on only after the seek.
        this.mediaPlayer.seekTo((int) slider.getValue());
        this.callback.fragment.updateSeekBar = true;
    }
}

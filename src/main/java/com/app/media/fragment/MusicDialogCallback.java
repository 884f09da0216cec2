package com.app.media.fragment;

import android.view.LayoutInflater;

import com.app.zzrjk.databinding.DialogMusicPlayBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Opens the player sheet for one song and starts streaming it.
 */
public final class MusicDialogCallback extends BaseHttpRequest.Callback {
    public final MusicTwoFragment$3 this$1;
    public final HashMap<String, Object> val$singerSongMap;

    public MusicDialogCallback(MusicTwoFragment$3 this$1, HashMap<String, Object> HashMap) {
        super(1);
        this.this$1 = this$1;
        this.val$singerSongMap = HashMap;
    }

    @Override
    public final void onError() {
        BaseHttpRequest.DialogHelper.bar.dismiss();
    }

    @Override
    public final void onSuccess(int requestId, Object result) {
        AppListPreGetLoad(requestId, result, this.val$singerSongMap, this.this$1);
    }

    private void AppListPreGetLoad(int requestId, Object result, HashMap<String, Object> singerSongMap, MusicTwoFragment$3 fragment) {
        String json = (String) result;
        // Closed before parsing so the progress bar goes away even if parsing fails.
        BaseHttpRequest.DialogHelper.bar.dismiss();
        try {
            HashMap<String, Object> monoMap = new JsonSupport.Converter().fromJson(json, new MusicMapTypeToken().type);
            DialogMusicPlayBinding musicBinding = DialogMusicPlayBinding.inflate(LayoutInflater.from(fragment.this$0.context));
            BottomSheetDialog musicSheetDialog = new BottomSheetDialog(fragment.this$0.context, 2131820815);
            musicSheetDialog.setContentView(musicBinding.getRoot());
            musicSheetDialog.setOnShowListener(new Listeners.DialogShow(this, musicSheetDialog, musicBinding, 0));
            musicSheetDialog.setOnDismissListener(new Listeners.DialogDismiss(this));
            musicSheetDialog.show();
            // The window exists only after show(), so the animation is set afterwards.
            musicSheetDialog.getWindow().setWindowAnimations(2131820814);
            BaseHttpRequest.DialogHelper.animateIn(fragment.this$0.context, musicBinding.getRoot(), 24, 24, 0, 0);
            musicBinding.title.setText(String.valueOf(singerSongMap.get("name")));
            // Artists are serialised again and parsed as strings; the subtitle then reads like
            // "[A, B]".
            ArrayList<String> arrayList = ((ArrayList) new JsonSupport.Converter().fromJson(new JsonSupport.Converter().toJson(singerSongMap.get("artist")), new StringListTypeToken().type));
            musicBinding.subTitle.setText(Arrays.toString(arrayList.toArray(new String[0])));
            // Lets the fragment update this sheet's seek bar while the song plays.
            fragment.this$0.seekBar = musicBinding.seekbar;
            try {
                // reset() puts the shared player back to idle so a new data source can be set.
                fragment.this$0.mediaPlayer.reset();
                fragment.this$0.mediaPlayer.setDataSource(String.valueOf(monoMap.get("music")));
                fragment.this$0.mediaPlayer.prepareAsync();
                fragment.this$0.mediaPlayer.setOnPreparedListener(new Listeners.PlayerPrepared(this));
                fragment.this$0.mediaPlayer.setOnCompletionListener(new Listeners.PlayerCompletion(musicSheetDialog));
            } catch (IOException e) {
                e.printStackTrace();
            }
            musicBinding.button1.setOnClickListener(new ClickActions.Dispatcher(4, musicSheetDialog));
        } catch (JsonSupport.SyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }
}

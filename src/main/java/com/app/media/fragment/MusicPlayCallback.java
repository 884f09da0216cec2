package com.app.media.fragment;

import java.util.HashMap;

/**
 * Plays a song once its details response arrives.
 */
public final class MusicPlayCallback extends BaseHttpRequest.Callback {
    public final MusicOneFragment$4 this$1;

    public MusicPlayCallback(MusicOneFragment$4 this$1) {
        super(1);
        this.this$1 = this$1;
    }

    @Override
    public final void onSuccess(int requestId, Object result) {
        MusicPlayGetSelection(requestId, result);
    }

    /**
     * Only closes the progress dialog; nothing is played.
     */
    @Override
    public final void onError() {
        BaseHttpRequest.DialogHelper.bar.dismiss();
    }

    /**
     * Reads data.songinfo by serialising each nested value again and parsing it as a map.
     */
    private void MusicPlayGetSelection(int requestId, Object result) {
        String json = (String) result;
        HashMap<String, Object> map;
        try {
            HashMap<String, Object> map1 = new JsonSupport.Converter().fromJson(json, new SongResponseTypeToken().type);
            HashMap<String, Object> map2 = new JsonSupport.Converter().fromJson(new JsonSupport.Converter().toJson(map1.get("data")), new SongDataTypeToken().type);
            // A missing key makes a later step throw NullPointerException, which is caught;
            // playback is then skipped.
            map = new JsonSupport.Converter().fromJson(new JsonSupport.Converter().toJson(map2.get("songinfo")), new PlayerMapTypeToken().type);
            this.this$1.this$0.playMusic(map);
        } catch (JsonSupport.SyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Handles the reply to a song-info request for a MusicOneFragment. It unwraps the JSON through
 * "data" and then "songinfo" and hands the resulting map to the fragment's playMusic. A failed
 * request only dismisses the shared progress dialog.
 */
package com.app.media.fragment;

import java.util.HashMap;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import util.ResultCallback;
import util.SwitchAnimationHelper;

public final class MusicPlayCallback extends ResultCallback {
    public final MusicOneFragment fragment;

    public MusicPlayCallback(MusicOneFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(int requestId, Object result) {
        playSongInfo(requestId, result);
    }

    @Override
    public final void onFailure() {
        SwitchAnimationHelper.progressDialog.dismiss();
    }

    private void playSongInfo(int requestId, Object result) {
        String json = (String) result;
        HashMap<String, Object> map;
        try {
            HashMap<String, Object> map1 = new Gson().fromJson(json, new MapTypeToken().getType());
            // Each level is written back to JSON and parsed again as a map. If "data" is missing,
            // Gson turns it into "null" and then null, and map2.get throws NullPointerException,
            // which is caught below.
            HashMap<String, Object> map2 = new Gson().fromJson(new Gson().toJson(map1.get("data")), new MapTypeToken().getType());
            map = new Gson().fromJson(new Gson().toJson(map2.get("songinfo")), new PlayerMapTypeToken().getType());
            this.fragment.playMusic(map);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }
}

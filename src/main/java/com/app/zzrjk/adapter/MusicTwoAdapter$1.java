package com.app.zzrjk.adapter;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

/**
 * An anonymous-style subclass records the generic type ArrayList<String> for
 * JsonConverter.fromJson.
 */
public final class MusicTwoAdapter$1 extends TypeToken<ArrayList<String>> {
}

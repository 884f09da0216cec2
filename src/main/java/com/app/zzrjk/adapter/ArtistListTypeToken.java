package com.app.zzrjk.adapter;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

/**
 * An anonymous-style subclass records the generic type ArrayList<String> for
 * Gson.fromJson.
 */
public final class ArtistListTypeToken extends TypeToken<ArrayList<String>> {
}

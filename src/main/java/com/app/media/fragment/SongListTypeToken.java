package com.app.media.fragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Supplies the list-of-maps type to the JSON converter through its type field.
 */
public final class SongListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, Object>>> {
}

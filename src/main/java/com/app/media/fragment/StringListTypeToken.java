/*
 * Gson type token for a list of strings, used here for artist names.
 */
package com.app.media.fragment;

import java.util.ArrayList;

public final class StringListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<String>> {
}

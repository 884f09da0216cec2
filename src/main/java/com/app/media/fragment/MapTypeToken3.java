/*
 * Gson type token for one map from string keys to arbitrary values.
 */
package com.app.media.fragment;

import java.util.HashMap;

public final class MapTypeToken3 extends com.google.gson.reflect.TypeToken<HashMap<String, Object>> {
}

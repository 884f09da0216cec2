/*
 * Gson type token that captures HashMap<String, Object> for generic JSON parsing.
 */
package com.app.search;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class ConfigMapTypeToken extends TypeToken<HashMap<String, Object>> {}

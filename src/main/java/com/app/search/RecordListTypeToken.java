/*
 * Gson type token that captures ArrayList<HashMap<String, Object>> for record lists.
 */
package com.app.search;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public final class RecordListTypeToken
extends TypeToken<ArrayList<HashMap<String, Object>>> {}

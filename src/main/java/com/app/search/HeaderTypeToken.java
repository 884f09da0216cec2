/*
 * Gives Gson the generic type HashMap<String, String> for parsing JSON objects.
 */
package com.app.search;

import java.util.HashMap;

final class HeaderTypeToken extends com.google.gson.reflect.TypeToken<HashMap<String, String>> {
}

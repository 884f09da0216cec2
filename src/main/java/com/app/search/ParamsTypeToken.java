/*
 * Supplies Gson the type HashMap<String, String> for parsing request-parameter JSON.
 */
package com.app.search;

import java.util.HashMap;

final class ParamsTypeToken extends com.google.gson.reflect.TypeToken<HashMap<String, String>> {
}

/*
 * Percent-encodes text as UTF-8 form text, where a space becomes "+".
 */
package net;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Encodes text for a request address.
 */
public final class UrlHelper {
    private UrlHelper() {
    }

    public static String encodeUrl(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so the checked exception becomes an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}

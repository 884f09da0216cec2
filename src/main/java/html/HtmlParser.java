package html;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads parts of HTML text.
 */
public final class HtmlParser {
    /**
     * Takes the src value up to a quote, space or '>', so quoted and bare values both match, in
     * any letter case.
     */
    private static final Pattern IMAGE = Pattern.compile("<img[^>]*?src=[\"']?([^\"' >]+)", Pattern.CASE_INSENSITIVE);

    private HtmlParser() {
    }

    /** The address of the first image in the text, or "" when it has none. */
    public static String findImageUrl(String html) {
        Matcher matcher = IMAGE.matcher(html);
        return matcher.find() ? matcher.group(1) : "";
    }
}

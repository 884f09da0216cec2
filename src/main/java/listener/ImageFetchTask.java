package listener;

import android.app.Activity;

import com.app.search.AtlasActivity;
import com.app.search.AtlasCallback;
import com.app.search.ShortVideoActivity;
import com.app.search.ShortVideoCallback;

import http.HttpRequest;

/**
 * Reads one link's type and size (its answer's headers) for the screen that found it.
 */
public final class ImageFetchTask implements Runnable {
    private final Activity owner;
    private final String link;

    /** message is a piece of an answer split on "http": the link runs to its first character that cannot be in one. */
    public ImageFetchTask(Activity owner, String message) {
        this.owner = owner;
        this.link = link(message);
    }

    /** "s://host/a.mp4\",\"b\"" gives "https://host/a.mp4". */
    public static String link(String message) {
        int end = 0;
        // Stops at a quote, angle bracket, backslash, whitespace, comma, semicolon or closing
        // bracket; when none appears the whole message is kept.
        while (end < message.length() && "\"'<>\\ \t\r\n,;)]}".indexOf(message.charAt(end)) < 0) {
            end++;
        }
        return "http" + message.substring(0, end);
    }

    @Override
    public void run() {
        HttpRequest request = new HttpRequest();
        request.url = link;
        // Any owner that is not an AtlasActivity is cast to ShortVideoActivity, so any other
        // screen throws here.
        request.build().enqueue(owner instanceof AtlasActivity ? new AtlasCallback((AtlasActivity) owner, link)
                : new ShortVideoCallback((ShortVideoActivity) owner, link));
    }
}

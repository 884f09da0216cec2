package androidx.constraintlayout.core.state;

import android.widget.TextView;

import java.util.Map;

/**
 * Fills a text view from a config map.
 */
public final class u628ufe99u630u646_2 {
    private u628ufe99u630u646_2() {
    }

    /** Shows String.valueOf(map.get(key)), so a missing key shows "null". */
    public static void بﺙذن(Map<String, Object> map, String key, TextView view) {
        view.setText(String.valueOf(map.get(key)));
    }
}

package theme;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Reads a colour from the theme, with a colour resource to fall back on.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static int getColor(Context context, int attr, int fallbackColor) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            // The attribute may point to a colour resource or hold the colour itself; resourceId 0
            // means the latter.
            return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
        }
        return ContextCompat.getColor(context, fallbackColor);
    }
}

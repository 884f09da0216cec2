package util;

import android.os.Environment;

/**
 * Where the app keeps its files.
 */
public final class PathUtils {
    private PathUtils() {
    }

    public static String getRootPath() {
        // The shared external storage root, not a folder private to the app.
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}

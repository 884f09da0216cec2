package util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaMetadataRetriever;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.transition.TransitionManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.transition.MaterialContainerTransform;

import java.util.HashMap;
import java.util.Locale;

/** Small view and text helpers shared by the screens. */
public final class SwitchAnimationHelper {
    /** The loading dialog that showDialog opened last. */
    public static AlertDialog progressDialog;

    private SwitchAnimationHelper() {
    }

    /** The text between start and end; an empty end runs to the end, a missing marker throws. */
    public static String getBetween(String text, String start, String end) {
        int from = text.indexOf(start);
        if (from < 0) {
            throw new StringIndexOutOfBoundsException("missing " + start);
        }
        from += start.length();
        // end is searched only after start: "x]a[b]c" with "[" and "]" gives "b", skipping the
        // earlier "]".
        int to = end.isEmpty() ? text.length() : text.indexOf(end, from);
        if (to < 0) {
            throw new StringIndexOutOfBoundsException("missing " + end);
        }
        return text.substring(from, to);
    }

    /** A byte count as text: 512 gives "512 B", 1536 gives "1.50 KB". */
    public static String formatSize(long bytes) {
        String[] units = {"B", "KB", "MB", "GB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Stops at GB, so 2^40 bytes gives "1024.00 GB"; negative counts stay in bytes.
        // Locale.ROOT keeps '.' as the decimal mark everywhere.
        return unit == 0 ? bytes + " B" : String.format(Locale.ROOT, "%.2f %s", size, units[unit]);
    }

    /** A frame of the video at the address, or null when none can be read. */
    public static Bitmap getVideoThumbnail(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url, new HashMap<>());
            // With no time given the retriever picks the frame itself, and may give null.
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                // Runs on every path, success or failure; an error while releasing is dropped so
                // the result above still returns.
                retriever.release();
            } catch (Exception ignored) {
                // nothing more to free
            }
        }
    }

    /** Shows a loading dialog until progressDialog is dismissed. */
    public static void showDialog(Context context) {
        // Not cancelable: it closes only through progressDialog.dismiss(), and a new call replaces
        // the reference to any earlier dialog.
        progressDialog = new MaterialAlertDialogBuilder(context).setView(new ProgressBar(context)).setCancelable(false).create();
        progressDialog.show();
    }

    public static int dpToPx(Context context, float dp) {
        // At density 2.75, 18 dp gives 49.5, which rounds to 50 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Morphs {@code from} into {@code to} inside {@code root}: {@code from} hides, {@code to} shows. */
    public static void transform(ViewGroup root, View from, View to) {
        MaterialContainerTransform transform = new MaterialContainerTransform();
        transform.setStartView(from);
        transform.setEndView(to);
        transform.addTarget(to);
        transform.setScrimColor(Color.TRANSPARENT);
        // Must come before the visibility changes: it records the current state and animates what
        // changes after it.
        TransitionManager.beginDelayedTransition(root, transform);
        from.setVisibility(View.INVISIBLE);
        to.setVisibility(View.VISIBLE);
    }

    /** Rounds the corners (top left, top right, bottom right, bottom left, in dp) of a view. */
    public static void setCornerRadii(Context context, View view, float tl, float tr, float br, float bl) {
        // Cards take the radii through their shape model; other views get a new background
        // drawable instead.
        if (view instanceof MaterialCardView) {
            MaterialCardView card = (MaterialCardView) view;
            card.setShapeAppearanceModel(card.getShapeAppearanceModel().toBuilder()
                    .setTopLeftCornerSize(dpToPx(context, tl)).setTopRightCornerSize(dpToPx(context, tr))
                    .setBottomRightCornerSize(dpToPx(context, br)).setBottomLeftCornerSize(dpToPx(context, bl))
                    .build());
            return;
        }
        Drawable old = view.getBackground();
        GradientDrawable shape = new GradientDrawable();
        // Only a plain colour background keeps its colour; any other background, or none, becomes
        // opaque white.
        shape.setColor(old instanceof ColorDrawable ? ((ColorDrawable) old).getColor() : 0xFFFFFFFF);
        float a = dpToPx(context, tl), b = dpToPx(context, tr), c = dpToPx(context, br), d = dpToPx(context, bl);
        // Two values per corner, x then y radius, in the order top left, top right, bottom right,
        // bottom left.
        shape.setCornerRadii(new float[] {a, a, b, b, c, c, d, d});
        view.setBackground(shape);
    }
}

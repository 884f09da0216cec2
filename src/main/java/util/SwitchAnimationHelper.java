package util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

/** Small view and text helpers shared by the screens. */
public final class SwitchAnimationHelper {
    private SwitchAnimationHelper() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Rounds the corners (top left, top right, bottom right, bottom left, in dp) of a view. */
    public static void setCornerRadii(Context context, View view, float tl, float tr, float br, float bl) {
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
        shape.setColor(old instanceof ColorDrawable ? ((ColorDrawable) old).getColor() : 0xFFFFFFFF);
        float a = dpToPx(context, tl), b = dpToPx(context, tr), c = dpToPx(context, br), d = dpToPx(context, bl);
        shape.setCornerRadii(new float[] {a, a, b, b, c, c, d, d});
        view.setBackground(shape);
    }
}

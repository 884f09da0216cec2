/*
 * Starts AaaActivity under Robolectric and checks two things: its two cards got corner sizes in
 * dp, turned into pixels by the screen density, and its back button finishes it.
 */
package com.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.google.android.material.shape.ShapeAppearanceModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AaaActivityTest {

    @Test
    public void opensWithRoundedCardsAndBackCloses() {
        ActivityController<AaaActivity> controller = Robolectric.buildActivity(AaaActivity.class).setup();
        AaaActivity activity = controller.get();
        float density = activity.getResources().getDisplayMetrics().density;
        // Absolute corner sizes ignore the bounds, so any rectangle serves to read them.
        RectF bounds = new RectF(0, 0, 1000, 1000);

        ShapeAppearanceModel one = activity.binding.cardOne.getShapeAppearanceModel();
        // The 0.5 px tolerance allows for dp being rounded to whole pixels: 18 dp at density 1.5
        // is 27 px.
        assertEquals(18 * density, one.getTopLeftCornerSize().getCornerSize(bounds), 0.5f);
        assertEquals(0, one.getBottomRightCornerSize().getCornerSize(bounds), 0.01f);
        ShapeAppearanceModel two = activity.binding.cardTwo.getShapeAppearanceModel();
        assertEquals(24 * density, two.getBottomLeftCornerSize().getCornerSize(bounds), 0.5f);

        // The activity is still open before the click, so the click alone is what finishes it.
        assertFalse(activity.isFinishing());
        activity.binding.back.performClick();
        assertTrue(activity.isFinishing());
    }
}

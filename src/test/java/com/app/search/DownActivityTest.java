package com.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.media.fragment.FiveFragment;
import com.app.media.fragment.WebFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class DownActivityTest {

    @Test
    public void downloadStartedFromTheWebPageIsListed() {
        ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000);
        FirstActivity activity = TestSupport.startApp();
        FiveFragment page = TestSupport.showPage(activity, 3);
        WebFragment web = TestSupport.fragment(activity, WebFragment.class);
        shadowOf(web.mAgentWeb.getWebCreator().getWebView()).getDownloadListener()
                .onDownloadStart("https://media.example.com/poster.png", "ua", "", "image/png", 10);
        TestSupport.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownActivity.class.getName(), next.getComponent().getClassName());

        DownActivity downloads = Robolectric.buildActivity(DownActivity.class, next).setup().get();
        TestSupport.await(() -> downloads.listmap.size() == 1 && (int) downloads.listmap.get(0).get("percent") == 100);
        TestSupport.await(() -> downloads.binding.rv.findViewHolderForAdapterPosition(0) != null);
        TextView name = downloads.binding.rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name);
        assertEquals("poster.png", name.getText().toString());
    }
}

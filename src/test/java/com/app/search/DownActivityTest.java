package com.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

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
        // The download needs room on the root path, so the space check there sees blocks to spare.
        ShadowStatFs.registerStats("/", 100_000, 100_000, 100_000);
        FirstActivity activity = TestSupport.startApp();
        FiveFragment page = TestSupport.showPage(activity, 4, FiveFragment.class);
        WebFragment web = TestSupport.fragment(activity, WebFragment.class);
        // The page's download listener is fired as if the web view had started a download of a
        // 10-byte PNG.
        shadowOf(web.mAgentWeb.getWebCreator().getWebView()).getDownloadListener()
                .onDownloadStart("https://media.example.com/poster.png", "ua", "", "image/png", 10);
        TestSupport.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownActivity.class.getName(), next.getComponent().getClassName());

        DownActivity downloads = Robolectric.buildActivity(DownActivity.class, next).setup().get();
        // Aria keeps its tasks for the whole run, and other tests' tasks may hold its queue, so the
        // row is found by its name and shows the progress that Aria reports for it.
        TestSupport.await(() -> downloads.listmap.stream().anyMatch(task -> "poster.png".equals(task.get("name"))));
        // The index is looked up rather than assumed, since other tasks may come before this row.
        int row = downloads.listmap.indexOf(downloads.listmap.stream().filter(t -> "poster.png".equals(t.get("name"))).findFirst().get());
        // A row that is not laid out has no view holder, so it is scrolled in before it is read.
        downloads.binding.rv.scrollToPosition(row);
        // The list reloads each second while the download runs: the row is read once it shows the
        // progress that the list holds.
        TestSupport.await(() -> {
            RecyclerView.ViewHolder holder = downloads.binding.rv.findViewHolderForAdapterPosition(row);
            return holder != null && ((TextView) holder.itemView.findViewById(R.id.percent)).getText().toString()
                    .equals(downloads.listmap.get(row).get("percent") + "%");
        });
    }
}

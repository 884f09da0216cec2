/*
 * On a tap, queues an Aria download for each row of the activity's listmap into one folder under
 * the storage root, then opens the downloads screen.
 */
package listener;

import android.content.Intent;
import android.view.View;
import android.webkit.URLUtil;

import com.app.search.AtlasActivity;
import com.app.search.DownActivity;
import com.app.search.R;
import com.arialyy.aria.core.Aria;

import java.io.File;
import java.util.HashMap;

import util.PathUtils;

/**
 * Saves every listed picture or video of a set through Aria, then shows the downloads.
 */
public final class FabClickListener implements View.OnClickListener {
    private final AtlasActivity activity;

    public FabClickListener(AtlasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String folder = PathUtils.getRootPath() + "/" + activity.getString(R.string.download_folder) + "/图集/";
        // The folder tree is made before any file path points into it.
        new File(folder).mkdirs();
        for (HashMap<String, Object> item : activity.listmap) {
            String url = String.valueOf(item.get("url"));
            // The file name is guessed from the address, with the row's "type" as its MIME type.
            Aria.download(activity).load(url).ignoreCheckPermissions().ignoreFilePathOccupy()
                    .setFilePath(folder + URLUtil.guessFileName(url, null, String.valueOf(item.get("type")))).create();
        }
        // The downloads screen opens right after the loop has queued every row.
        activity.startActivity(new Intent(activity, DownActivity.class));
    }
}

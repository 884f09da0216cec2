package lambda;

import android.content.Intent;
import android.view.View;

import com.app.search.AppDetailsActivity;
import com.app.search.FirstActivity;
import com.app.search.LanzouFolderActivity;
import com.app.zzrjk.adapter.AppListAdapter;
import com.app.zzrjk.base.BaseAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.stream.Collectors;

import util.SwitchAnimationHelper;

/**
 * A tap on a shared-folder file opens its details, with the folder's rows for the suggestions; a
 * tap on a sub-folder opens its listing.
 */
public final class AppItemClickListener implements BaseAdapter.OnItemClickListener<HashMap<String, Object>> {
    /** The time text that the folder pages give their sub-folders. */
    private static final String FOLDER = "点击查看文件夹详情";
    private final String link;
    private final ArrayList<HashMap<String, Object>> list;

    /** link: the folder page the rows come from; its host serves each file's page. */
    public AppItemClickListener(String link, ArrayList<HashMap<String, Object>> list) {
        this.link = link;
        this.list = list;
    }

    @Override
    public void onItemClick(View view, HashMap<String, Object> data, int position) {
        String host = "http" + SwitchAnimationHelper.getBetween(link, "http", ".com/") + ".com/";
        // Sub-folder rows open the folder screen instead of the details.
        if (FOLDER.equals(data.get("time"))) {
            view.getContext().startActivity(new Intent(view.getContext(), LanzouFolderActivity.class).putExtra("url", host + data.get("id")));
            return;
        }
        // Stays 0 when no row's 链接 equals link; when several match, the last one wins.
        int category = 0;
        for (int i = 0; i < FirstActivity.lanzou.size(); i++) {
            if (link.equals(String.valueOf(FirstActivity.lanzou.get(i).get("链接")))) {
                category = i;
            }
        }
        Intent intent = new Intent(view.getContext(), AppDetailsActivity.class);
        // replace removes every ".apk" in the name, not only a trailing one.
        intent.putExtra("title", String.valueOf(data.get("name_all")).replace(".apk", ""));
        intent.putExtra("size", String.valueOf(data.get("size")));
        intent.putExtra("time", String.valueOf(data.get("time")));
        intent.putExtra("image", AppListAdapter.ICON_HOST + data.get("ico"));
        intent.putExtra("url", host + data.get("id"));
        // The suggestions are the folder's files: its sub-folder rows are left out.
        intent.putExtra("list", new Gson().toJson(list.stream().filter(row -> !FOLDER.equals(row.get("time"))).collect(Collectors.toList())));
        intent.putExtra("position", category);
        view.getContext().startActivity(intent);
    }
}

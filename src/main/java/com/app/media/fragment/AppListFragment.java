/*
 * Shows a pull-to-refresh list built from the web page at str. A refresh empties the lists, seeds
 * listmap with app_top, downloads the page, reads the paging fields lx, fid, uid, pg, rep, t, k
 * and up out of the page's file() script, and appends any folder rows. It then posts those fields
 * to a filemoreajax.php address built from str and hands the reply to AppListRefreshCallback.
 * Load-more reuses the stored fields with pg raised by one and hands its reply to
 * AppListLoadMoreCallback, while loadMoreFailed undoes the raise. Load-more sends nothing until a
 * refresh has stored a numeric pg.
 */
package com.app.media.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import com.app.zzrjk.base.BaseFragment;
import com.app.zzrjk.databinding.FragmentAppListBinding;

import java.util.ArrayList;
import java.util.HashMap;

import http.FormRequest;
import http.HttpRequest;
import util.ResultCallback;
import util.SwitchAnimationHelper;

public class AppListFragment extends BaseFragment<FragmentAppListBinding> {
    /**
     * Page URL that both refresh and load-more download; it is also put in the arguments so it
     * survives re-creation.
     */
    public String str;
    /**
     * Index given at creation and kept in the arguments; the code here only stores it.
     */
    public int position;

    /**
     * Paging fields set by each refresh and sent unchanged by load-more, except pg, which
     * load-more raises and loadMoreFailed lowers. They are null until a refresh sets them.
     */
    private String lx, fid, uid, pg, rep, t, k, up;

    HashMap<String, Object> map = new HashMap<>();

    /**
     * List rows: each refresh restarts it with app_top, followed by the parsed folders.
     */
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Folder rows from the current refresh; emptied at the start of each refresh, refilled, then
     * appended to listmap.
     */
    private ArrayList<HashMap<String, Object>> folder = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    /**
     * Rows placed first in listmap on every refresh; given to the constructor and restored from
     * the arguments.
     */
    private ArrayList<HashMap<String, Object>> app_top = new ArrayList<>();

    HashMap<String, Object> map1 = new HashMap<>();

    ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();


    @Override
    public void lazyLoad() {

    }

    /**
     * Puts each value both in the fields and in the arguments bundle, so onCreate restores the
     * same state whether the fragment was built here or re-created by the system with the
     * no-argument constructor.
     */
    public AppListFragment(String url, int index, ArrayList<HashMap<String, Object>> folder) {
        this.str = url;
        this.position = index;
        this.app_top = folder;
        Bundle arguments = new Bundle();
        arguments.putString("str", url);
        arguments.putInt("position", index);
        arguments.putSerializable("app_top", folder);
        setArguments(arguments);
    }

    /**
     * For the system, which makes the fragment again from its arguments after a configuration
     * change or a process restore; onCreate reads them back.
     */
    public AppListFragment() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so the
        // no-argument constructor only works when the system supplies the saved bundle.
        str = requireArguments().getString("str");
        position = requireArguments().getInt("position");
        // The cast is unchecked: the bundle only records a Serializable, and the put in the
        // constructor is what makes it this list type.
        app_top = (ArrayList<HashMap<String, Object>>) requireArguments().getSerializable("app_top");
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentAppListBinding b, FragmentActivity context) {
        b.rv.setItemViewCacheSize(9999);

        // Each refresh starts from scratch: the three lists are emptied and listmap is reseeded
        // with app_top before the page is fetched, so no rows from an earlier refresh remain.
        b.srl.setOnRefreshListener(refreshLayout -> {
            listmap.clear();
            list.clear();
            folder.clear();
            listmap.addAll(app_top);
            try {
                HttpRequest request = new HttpRequest();
                request.url = str;
                // This GET and the later POST both carry the WebView default user agent string.
                request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(requireContext()));
                request.build().enqueue(new ResultCallback(1) {
                    @Override
                    public final void onSuccess(int code, Object result) {
                        String s = (String) result;
                        try {
                            // Paging parameters are read from the page's file() script
                            requireContext();
                            // Cuts out the page's file() script up to a fixed marker; most paging
                            // fields below are read from this slice alone.
                            String script = SwitchAnimationHelper.getBetween(s, "function file(){", "\u9690\u85cf");
                            requireContext();
                            lx = SwitchAnimationHelper.getBetween(script, "'lx':", ",");
                            requireContext();
                            fid = SwitchAnimationHelper.getBetween(script, "'fid':", ",");
                            requireContext();
                            uid = SwitchAnimationHelper.getBetween(script, "'uid':'", "',");
                            requireContext();
                            requireContext();
                            // pg is read in two steps: the script's 'pg' entry holds a variable
                            // name, and the value is the page text after that name plus " =", up
                            // to the next ";". For example, if getBetween returns the text between
                            // its markers, 'pg':pgs, in the script and pgs =1; in the page give pg
                            // = "1".
                            pg = SwitchAnimationHelper.getBetween(s, SwitchAnimationHelper.getBetween(script, "'pg':", ",") + " =", ";");
                            requireContext();
                            rep = SwitchAnimationHelper.getBetween(script, "'rep':'", "',");
                            requireContext();
                            requireContext();
                            // t and k use the same two-step lookup, but their value is taken
                            // between the quotes after the name plus " = ".
                            t = SwitchAnimationHelper.getBetween(s, SwitchAnimationHelper.getBetween(script, "'t':", ",") + " = '", "'");
                            requireContext();
                            requireContext();
                            k = SwitchAnimationHelper.getBetween(s, SwitchAnimationHelper.getBetween(script, "'k':", ",") + " = '", "'");
                            requireContext();
                            up = SwitchAnimationHelper.getBetween(script, "'up':", ",");
                            try {
                                // Folders are listed ahead of the files
                                if (s.contains("<div class=\"mbx mbxfolder\">")) {
                                    // getBetween is called with an empty end marker and its result
                                    // is split on the folder marker, so each piece is one folder
                                    // block; each block becomes a row with icon URL, name, link
                                    // and a fixed caption in "time".
                                    String[] items = SwitchAnimationHelper.getBetween(s, "<div class=\"mbx mbxfolder\">", "")
                                            .split("<div class=\"mbx mbxfolder\">");
                                    if (items.length != 0) {
                                        for (String item : items) {
                                            HashMap<String, Object> folderMap = new HashMap<>();
                                            folderMap.put("ico", SwitchAnimationHelper.getBetween(item, "background:url(", ")"));
                                            folderMap.put("name_all",
                                                    SwitchAnimationHelper.getBetween(item, "<div class=\"filename\">", "<div"));
                                            folderMap.put("id", SwitchAnimationHelper.getBetween(item, "<a href=\"", "\""));
                                            folderMap.put("time",
                                                    "\u70b9\u51fb\u67e5\u770b\u6587\u4ef6\u5939\u8be6\u60c5");
                                            folder.add(folderMap);
                                        }
                                        // Folders go after the app_top rows already in listmap.
                                        listmap.addAll(folder);
                                    }
                                }
                            } catch (Exception e) {
                                // A folder parse error is only logged, so the paging POST below is
                                // still sent.
                                e.printStackTrace();
                            }
                            FormRequest post = new FormRequest();
                            post.url = "http" + SwitchAnimationHelper.getBetween(str, "http", ".com/") + ".com/filemoreajax.php";
                            post.addHeader("User-Agent",
                                    WebSettings.getDefaultUserAgent(AppListFragment.this.context));
                            post.addParam("lx", lx);
                            post.addParam("fid", fid);
                            post.addParam("uid", uid);
                            post.addParam("pg", pg);
                            post.addParam("rep", rep);
                            post.addParam("t", t);
                            post.addParam("k", k);
                            post.addParam("up", up);
                            post.build().enqueue(new AppListRefreshCallback(AppListFragment.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parse or request error ends the refresh as failed but, unlike
                            // onFailure, does not change which views are visible.
                            b.srl.finishRefresh(false);
                        }
                    }

                    @Override
                    public final void onFailure() {
                        // A failed page download ends the refresh as failed and shows the error
                        // layout in place of the list; the sx click listener below starts a new
                        // refresh.
                        b.srl.finishRefresh(false);
                        b.layout.setVisibility(View.VISIBLE);
                        b.rv.setVisibility(View.GONE);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();

            }

        });
        b.srl.setOnLoadMoreListener(refreshLayout -> {
            try {
                // The page number is advanced before the request. If pg is not numeric, including
                // before the first refresh has set it, parseInt throws NumberFormatException,
                // which is caught below, and no request is sent. loadMoreFailed steps it back.
                pg = String.valueOf(Integer.parseInt(pg) + 1);
                HttpRequest request = new HttpRequest();
                request.url = str;
                request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(requireContext()));
                request.build().enqueue(new ResultCallback(1) {
                    @Override
                    @SuppressLint("NewApi")
                    public final void onSuccess(int code, Object result) {
                        String s = (String) result;
                        try {
                            requireContext();
                            // The page is downloaded again, but this getBetween result is not
                            // kept; the POST sends the fields stored by the last refresh, with the
                            // raised pg.
                            SwitchAnimationHelper.getBetween(s, "function file(){", "\u9690\u85cf");
                            FormRequest post = new FormRequest();
                            post.url = "http" + SwitchAnimationHelper.getBetween(str, "http", ".com/") + ".com/filemoreajax.php";
                            post.addHeader("User-Agent",
                                    WebSettings.getDefaultUserAgent(AppListFragment.this.context));
                            post.addParam("lx", lx);
                            post.addParam("fid", fid);
                            post.addParam("uid", uid);
                            post.addParam("pg", pg);
                            post.addParam("rep", rep);
                            post.addParam("t", t);
                            post.addParam("k", k);
                            post.addParam("up", up);
                            post.build().enqueue(new AppListLoadMoreCallback(AppListFragment.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any error while building the POST counts as a failed load-more and
                            // steps pg back.
                            loadMoreFailed();
                        }
                    }

                    @Override
                    public final void onFailure() {
                        loadMoreFailed();
                    }
                });
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        });
        // Starts the first refresh once the view is set up; that refresh stores the paging fields
        // load-more needs.
        b.srl.autoRefresh();

        // Retry after a failed load
        b.sx.setOnClickListener(view -> refreshAfterRetry(b, view));
    }

    /**
     * A failed load-more ends as failed and steps the page back, so the next pull asks for the
     * same page again.
     */
    void loadMoreFailed() {
        // Example: load-more raises pg from "3" to "4" before its request; a failure here sets it
        // back to "3".
        pg = String.valueOf(Integer.parseInt(pg) - 1);
        binding.srl.finishLoadMore(false);
    }

    /**
     * Hides the error layout and starts a new refresh.
     */
    private static void refreshAfterRetry(FragmentAppListBinding b, android.view.View itemView) {
        b.layout.setVisibility(android.view.View.GONE);
        b.srl.autoRefresh();
    }


}

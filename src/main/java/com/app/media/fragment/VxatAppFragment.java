/*
 * Lists search results for one query, taken from a web search page: pull-to-refresh loads the
 * first page and load-more appends later ones. Both requests parse the returned HTML the same way
 * into maps with img, name, url and time keys. Refresh replaces listmap and installs a new
 * adapter, while load-more adds to listmap through morelistmap and reports the inserted range to
 * the current adapter. The shared page field is reset to 1 by refresh and raised by load-more, so
 * load-more shows rows only after a refresh has set an adapter. The query is kept in the arguments
 * so it survives the fragment being made again.
 */
package com.app.media.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.zzrjk.adapter.VxatAppAdapter;
import com.app.zzrjk.base.BaseAdapter;
import com.app.zzrjk.base.BaseFragment;
import com.app.zzrjk.databinding.FragmentVxatAppBinding;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;
import net.UrlHelper;
import util.ResultCallback;
import util.SwitchAnimationHelper;

public class VxatAppFragment extends BaseFragment<FragmentVxatAppBinding> {
    /**
     * The search query, which is encoded and placed in the request URL.
     */
    private String string;
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the rows of the latest load-more page, so its size gives the range to report.
     */
    private final ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Number of the last page requested; it starts at 1 for the first refresh.
     */
    private int page = 1;

    public VxatAppFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    /**
     * For the system, which makes the fragment again from its arguments after a configuration
     * change or a process restore; onCreate reads them back.
     */
    public VxatAppFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the query after the no-argument constructor has run; requireArguments throws
        // IllegalStateException if no arguments were set.
        string = requireArguments().getString("string");
    }

    @Override
    public void lazyLoad() {
        // Triggers the refresh listener set in onInitView, so the first page is requested.
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentVxatAppBinding binding, FragmentActivity activity) {
        // A cache this large keeps nearly every off-screen row's view instead of recycling it.
        binding.rv.setItemViewCacheSize(9999); //RecyclerView缓存

        binding.srl.setOnRefreshListener(refreshLayout -> refreshList(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMore(binding, refreshLayout));
    }

    private void refreshList(FragmentVxatAppBinding viewBinding, RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next load-more ask for page 2.
        page = 1;
        HttpRequest builder = new HttpRequest();
        builder.url = "https://www.vxat.com/search.php?q=" + UrlHelper.encodeUrl(string) + "&page=" + page;
        builder.build().enqueue(new ResultCallback(1) {
            @SuppressLint("SimpleDateFormat")
            @Override
            public final void onSuccess(int statesCode, Object value) {
                String html = (String) value;
                VxatAppFragment context = VxatAppFragment.this;
                FragmentVxatAppBinding newViewBinding = viewBinding;
                // Finished before parsing, so the spinner stops even if the HTML cannot be parsed.
                viewBinding.srl.finishRefresh(true);
                try {
                    // Cleared first so a refresh replaces the rows instead of adding to them.
                    context.listmap.clear();
                    // getBetween is applied with the list's opening and pagination markers, and
                    // then again from the first article marker. The result is split on the article
                    // marker, giving one piece per post.
                    String[] split = SwitchAnimationHelper.getBetween(SwitchAnimationHelper.getBetween(html,"<div data-async=\"append\">","<div class=\"pagination pagination-multi\">"), "<article class=\"post\">","").split("<article class=\"post\">");
                    if (split.length != 0) {
                        for (String list : split) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("img", SwitchAnimationHelper.getBetween(list,"<img src=\"","\""));
                            map.put("name", SwitchAnimationHelper.getBetween(list, "title=\"", "\""));
                            map.put("url", SwitchAnimationHelper.getBetween(list, "href=\"", "\""));
                            // The time field joins the author span and the time span with HTML
                            // space entities between them.
                            map.put("time", SwitchAnimationHelper.getBetween(list,"<span class=\"author\">","</span>") + "&ensp;&ensp;" + SwitchAnimationHelper.getBetween(list, "<span class=\"time\">", "</span>"));
                            context.listmap.add(map);
                        }
                        TransitionManager.beginDelayedTransition(newViewBinding.rv, new AutoTransition());
                        BaseAdapter adapter = new VxatAppAdapter(context.listmap);
                        adapter.setOnItemClickListener((view, item, position) -> { });
                        // A new adapter is set on each refresh, and later load-more calls report
                        // their inserts to this one.
                        newViewBinding.rv.setAdapter(adapter);
                    }
                } catch (JsonSyntaxException | NullPointerException | StringIndexOutOfBoundsException e) {
                    // A parse failure is only logged, and the refresh has already been marked
                    // finished.
                    e.printStackTrace();
                }
            }

            @Override
            public final void onFailure() {
                // page stays at 1, so a retried refresh asks for the same first page.
                viewBinding.srl.finishRefresh(false);
            }
        });
    }

    private void loadMore(FragmentVxatAppBinding viewBinding, RefreshLayout refreshLayout) {
        // The page number is raised before the request and lowered again if the request fails, so
        // a failed page is asked for again on the next try.
        page += 1;
        HttpRequest builder = new HttpRequest();
        builder.url = "https://www.vxat.com/search.php?q=" + UrlHelper.encodeUrl(string) + "&page=" + page;
        builder.build().enqueue(new ResultCallback(1) {
            @SuppressLint("SimpleDateFormat")
            @Override
            public final void onSuccess(int statesCode, Object value) {
                String html = (String) value;
                VxatAppFragment context = VxatAppFragment.this;
                FragmentVxatAppBinding newViewBinding = viewBinding;
                viewBinding.srl.finishLoadMore(true);
                try {
                    // Cleared so it holds only this page's rows for the range worked out below.
                    context.morelistmap.clear();
                    String[] split = SwitchAnimationHelper.getBetween(SwitchAnimationHelper.getBetween(html,"<div data-async=\"append\">","<div class=\"pagination pagination-multi\">"), "<article class=\"post\">","").split("<article class=\"post\">");
                    if (split.length != 0) {
                        for (String list : split) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("img", SwitchAnimationHelper.getBetween(list,"<img src=\"","\""));
                            map.put("name", SwitchAnimationHelper.getBetween(list, "title=\"", "\""));
                            map.put("url", SwitchAnimationHelper.getBetween(list, "href=\"", "\""));
                            map.put("time", SwitchAnimationHelper.getBetween(list, "<span class=\"author\">","</span>" ) + "&ensp;" + SwitchAnimationHelper.getBetween(list, "<span class=\"time\">", "</span>"));
                            context.morelistmap.add(map);
                        }
                        // Rows must be appended before notifying, because the start of the
                        // inserted range is worked out from the new size.
                        context.listmap.addAll(context.morelistmap);
                        // Raises the view cache to the new row count so the appended rows stay
                        // cached too.
                        newViewBinding.rv.setItemViewCacheSize(context.listmap.size());
                        // Example: with 20 rows before and 10 new ones, listmap holds 30 and the
                        // range is (20, 10). The rows are reported as inserted. If no adapter is
                        // set yet, requireNonNull throws a
                        // NullPointerException, which is caught here.
                        Objects.requireNonNull(newViewBinding.rv.getAdapter()).notifyItemRangeInserted(context.listmap.size() - context.morelistmap.size(), context.morelistmap.size());
                    }
                } catch (JsonSyntaxException | NullPointerException | StringIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onFailure() {
                page -= 1;
                viewBinding.srl.finishLoadMore(false);
            }
        });
    }
}

/*
 * Shows an image grid for one search keyword, fetched 30 items at a time from a remote search
 * service. lazyLoad starts a refresh, whose listener runs loadFirstPage, and pulling up runs
 * loadNextPage. wallpaperMode picks the endpoint, the JSON key of the item list, the adapter and
 * the column count. Both loaders share pageOffset, listmap and the adapter on the RecyclerView:
 * the first page builds a new adapter over listmap, and later pages append to listmap and announce
 * only the added range.
 */
package com.app.media.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.zzrjk.adapter.WallOneAdapter;
import com.app.zzrjk.adapter.WallTwoAdapter;
import com.app.zzrjk.base.BaseFragment;
import com.app.zzrjk.databinding.FragmentWallBinding;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpCall;
import http.HttpRequest;
import net.UrlHelper;
import util.ResultCallback;

public class WallFragment extends BaseFragment<FragmentWallBinding> {
    /**
     * Search keyword, placed in the URL path of every request.
     */
    private String string;
    /**
     * True selects the wallpaper endpoint with a 2-column grid, false the vertical endpoint with a
     * 3-column grid.
     */
    private boolean wallpaperMode;
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Items shown so far; a refresh replaces it and each later page is appended to it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Holds only the most recently fetched page, used to size the inserted range.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Value sent as skip: 0 for the first page, raised by 30 before each load-more request and
     * lowered again if that request fails.
     */
    private int pageOffset = 0;

    @Override
    public void lazyLoad() {
        // Runs the refresh listener set in onInitView, so the first page arrives through
        // loadFirstPage.
        binding.srl.autoRefresh();
    }
    /**
     * Keeps both values in the arguments Bundle as well as the fields, because a recreated
     * instance gets only the arguments back.
     */
    public WallFragment(String string, boolean wallpaperMode) {
        this.string = string;
        this.wallpaperMode = wallpaperMode;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        arguments.putBoolean("wallpaperMode", wallpaperMode);
        setArguments(arguments);
    }

    /**
     * For the system, which makes the fragment again from its arguments after a configuration
     * change or a process restore; onCreate reads them back.
     */
    public WallFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set, so an instance made with the bare
        // constructor and no setArguments call fails here.
        string = requireArguments().getString("string");
        wallpaperMode = requireArguments().getBoolean("wallpaperMode");
    }
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentWallBinding binding, FragmentActivity activity) {
        // Keeps up to 9999 off-screen item views cached instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);

        // A refresh always restarts from the first page, while load-more builds on the offset the
        // earlier loads left.
        binding.srl.setOnRefreshListener(refreshLayout -> loadFirstPage(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadNextPage(binding, refreshLayout));
    }

    private void loadFirstPage(FragmentWallBinding binding, RefreshLayout refreshLayout) {
        HttpCall c;
        if (wallpaperMode) {
            // Resetting before the URL is built makes this request ask for skip=0 and lets the
            // next load-more ask for 30.
            pageOffset = 0;
            HttpRequest builder = new HttpRequest();
            // The keyword sits in the URL path, where a space reads as %20, so each + in
            // encodeUrl's output is swapped for %20; limit=30 matches the 30-item step of
            // pageOffset.
            builder.url = "http://so.picasso.adesk.com/v1/search/wallpaper/resource/" + UrlHelper.encodeUrl(string).replace("+", "%20") + "?package=com.lovebizhi.wallpaper&limit=30&channel=nearme&adult=false&first=0&skip=" + pageOffset + "&order=new";
            c = builder.build();
            c.enqueue(new ResultCallback(1) {
                @SuppressLint("SimpleDateFormat")
                @Override
                public void onSuccess(int responseCode, Object response) {
                    String json = (String) response;
                    // The refresh ends as a success once any response arrives, even if the parsing
                    // below then fails.
                    binding.srl.finishRefresh(true);
                    try {
                        // Each level is written back to JSON and parsed again because values
                        // inside the parsed map are plain objects. If "res" is absent,
                        // toJson(null) gives "null", which parses to a null map, and the next get
                        // throws the NullPointerException caught below, leaving the old list on
                        // screen.
                        map = new Gson().fromJson(json, new MapTypeToken().getType());
                        map = new Gson().fromJson(new Gson().toJson(map.get("res")), new MapTypeToken().getType());
                        listmap = new Gson().fromJson(new Gson().toJson(map.get("wallpaper")), new MapListTypeToken().getType());
                        // Lets the layout change caused by the adapter swap animate.
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        WallTwoAdapter wallTwoAdapter = new WallTwoAdapter(listmap);
                        wallTwoAdapter.setOnItemClickListener((view, item, position) -> { });
                        // A new layout manager and adapter are set on every refresh, so items
                        // added by earlier load-more calls are dropped with the old list.
                        binding.rv.setLayoutManager(new GridLayoutManager(context, 2));
                        binding.rv.setAdapter(wallTwoAdapter);
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure() {
                    binding.srl.finishRefresh(false);
                }
            });
        } else {
            // Same flow as the wallpaper branch, differing in endpoint, the list key "vertical",
            // the adapter and a 3-column grid.
            pageOffset = 0;
            HttpRequest builder = new HttpRequest();
            builder.url = "http://so.picasso.adesk.com/v1/search/vertical/resource/" + UrlHelper.encodeUrl(string).replace("+", "%20") + "?limit=30&channel=nearme&adult=false&first=0&skip=" + pageOffset + "&order=new";
            c = builder.build();
            c.enqueue(new ResultCallback(1) {
                @SuppressLint("SimpleDateFormat")
                @Override
                public void onSuccess(int responseCode, Object response) {
                    String json = (String) response;
                    binding.srl.finishRefresh(true);
                    try {
                        map = new Gson().fromJson(json, new AppMapTypeToken().getType());
                        map = new Gson().fromJson(new Gson().toJson(map.get("res")), new MapTypeToken4().getType());
                        listmap = new Gson().fromJson(new Gson().toJson(map.get("vertical")), new MapListTypeToken().getType());
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        WallOneAdapter wallOneAdapter = new WallOneAdapter(listmap);
                        wallOneAdapter.setOnItemClickListener((view, item, position) -> { });
                        binding.rv.setLayoutManager(new GridLayoutManager(context, 3));
                        binding.rv.setAdapter(wallOneAdapter);
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure() {
                    binding.srl.finishRefresh(false);
                }
            });
        }
    }

    /**
     * Fetches the page after those already shown and appends it to listmap. It relies on
     * loadFirstPage having set an adapter; otherwise requireNonNull throws and the catch swallows
     * it.
     */
    private void loadNextPage(FragmentWallBinding binding, RefreshLayout refreshLayout) {
        HttpCall c;
        if (wallpaperMode) {
            // Raised before the URL is built, so after a first page the requests ask for skip=30,
            // then 60, and so on.
            pageOffset += 30;
            HttpRequest builder = new HttpRequest();
            builder.url = "http://so.picasso.adesk.com/v1/search/wallpaper/resource/" + UrlHelper.encodeUrl(string).replace("+", "%20") + "?package=com.lovebizhi.wallpaper&limit=30&channel=nearme&adult=false&first=0&skip=" + pageOffset + "&order=new";
            c = builder.build();
            c.enqueue(new ResultCallback(1) {
                @Override
                public void onSuccess(int responseCode, Object response) {
                    String json = (String) response;
                    // The footer is closed as a success before parsing, so a body that can't be
                    // read still ends the load as successful.
                    binding.srl.finishLoadMore(true);
                    try {
                        map = new Gson().fromJson(json, new MapTypeToken2().getType());
                        map = new Gson().fromJson(new Gson().toJson(map.get("res")), new MapTypeToken().getType());
                        // A missing "wallpaper" key gives a null list; the addAll below then
                        // throws the caught NullPointerException and nothing is added, while
                        // pageOffset keeps its advance.
                        listmap1 = new Gson().fromJson(new Gson().toJson(map.get("wallpaper")), new MapListTypeToken4().getType());
                        // The new items go at the end, so the inserted range starts at the old
                        // size. With 30 shown and 30 received, the range is start 30, count 30.
                        listmap.addAll(listmap1);
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure() {
                    // Undoes the advance, so the next pull asks for the same page again.
                    pageOffset -= 30;
                    binding.srl.finishLoadMore(false);
                }
            });
        } else {
            // Same steps as the wallpaper branch, with the "vertical" key and no package parameter
            // in the URL.
            pageOffset += 30;
            HttpRequest builder = new HttpRequest();
            builder.url = "http://so.picasso.adesk.com/v1/search/vertical/resource/" + UrlHelper.encodeUrl(string).replace("+", "%20") + "?limit=30&channel=nearme&adult=false&first=0&skip=" + pageOffset + "&order=new";
            c = builder.build();
            c.enqueue(new ResultCallback(1) {
                @Override
                public void onSuccess(int responseCode, Object response) {
                    String json = (String) response;
                    binding.srl.finishLoadMore(true);
                    try {
                        map = new Gson().fromJson(json, new MapTypeToken3().getType());
                        map = new Gson().fromJson(new Gson().toJson(map.get("res")), new MapTypeToken().getType());
                        listmap1 = new Gson().fromJson(new Gson().toJson(map.get("vertical")), new MapListTypeToken().getType());
                        listmap.addAll(listmap1);
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
                    } catch (JsonSyntaxException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure() {
                    pageOffset -= 30;
                    binding.srl.finishLoadMore(false);
                }
            });
        }
    }
}

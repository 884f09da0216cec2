/*
 * Searches a sticker API for the given text and shows the results in a three-column staggered grid
 * with pull-to-refresh and load-more. lazyLoad starts a refresh, which asks for offset 0 and
 * replaces both the list and the adapter; load-more asks for the next offset and appends.
 * pageOffset is the state both paths move, and a failed load-more moves it back.
 */
package com.app.media.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.zzrjk.adapter.StickerAdapter;
import com.app.zzrjk.base.BaseFragment;
import com.app.zzrjk.databinding.FragmentWallBinding;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest;
import net.UrlHelper;
import util.ResultCallback;

/**
 * Stickers for the search text, in pages of 30; a refresh starts again at the first page.
 */
public class StickerFragment extends BaseFragment<FragmentWallBinding> {
    /**
     * The search text; onCreate reads it back from the arguments so it survives re-creation.
     */
    private String string;
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Offset of the page last asked for, in steps of 30.
     */
    private int pageOffset = 0;

    /**
     * The text goes into the arguments as well, so the no-argument constructor path can get it
     * back in onCreate.
     */
    public StickerFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    /**
     * For the system, which makes the fragment again from its arguments after a configuration
     * change or a process restore; onCreate reads them back.
     */
    public StickerFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        string = requireArguments().getString("string");
    }

    @Override
    public void lazyLoad() {
        // Goes through the refresh listener set in onInitView, which calls load with refresh true.
        binding.srl.autoRefresh();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentWallBinding binding, FragmentActivity activity) {
        // A large view cache keeps bound tiles around instead of rebinding them on each scroll.
        binding.rv.setItemViewCacheSize(9999);
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        binding.srl.setOnRefreshListener(refreshLayout -> load(binding, true));
        binding.srl.setOnLoadMoreListener(refreshLayout -> load(binding, false));
    }

    private void load(FragmentWallBinding binding, boolean refresh) {
        // Refresh resets to 0; after it, two load-mores ask for 30 and then 60, and a failed one
        // takes 30 back off.
        pageOffset = refresh ? 0 : pageOffset + 30;
        HttpRequest request = new HttpRequest();
        request.url = "https://www.dbbqb.com/api/search/json?start=" + pageOffset + "&w=" + UrlHelper.encodeUrl(string);
        request.build().enqueue(new ResultCallback(1) {
            @Override
            public void onSuccess(int code, Object response) {
                try {
                    // An empty body makes Gson return null, and addAll then throws
                    // NullPointerException; a response that is not a String throws
                    // ClassCastException; both are caught below.
                    ArrayList<HashMap<String, Object>> page = new Gson().fromJson((String) response, new MapListTypeToken().getType());
                    if (refresh) {
                        binding.srl.finishRefresh(true);
                        // A refresh replaces the rows and sets a new adapter instead of notifying
                        // the old one.
                        listmap.clear();
                        listmap.addAll(page);
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        binding.rv.setAdapter(new StickerAdapter(listmap));
                    } else {
                        binding.srl.finishLoadMore(true);
                        listmap.addAll(page);
                        // The new rows start at the old size: 30 rows plus a page of 30 inserts 30
                        // items at position 30.
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - page.size(), page.size());
                    }
                } catch (JsonSyntaxException | NullPointerException | ClassCastException e) {
                    e.printStackTrace();
                    // A bad body is treated like a network failure, so the indicator stops and the
                    // offset steps back.
                    onFailure();
                }
            }

            @Override
            public void onFailure() {
                if (refresh) {
                    binding.srl.finishRefresh(false);
                } else {
                    // The failed page is asked for again on the next pull.
                    pageOffset -= 30;
                    binding.srl.finishLoadMore(false);
                }
            }
        });
    }
}

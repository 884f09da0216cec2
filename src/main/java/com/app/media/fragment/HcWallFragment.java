/*
 * Shows a grid of wallpapers for one tag by loading that tag's listing page in an HtmlWebView and
 * cutting the returned HTML into entries. A refresh resets pageNumber to 1 and loads the page. The
 * view's HTML callback then calls parseList, which rebuilds items and sets a new adapter on a
 * two-column staggered grid. The tag is kept in the arguments, so a fragment recreated through the
 * empty constructor gets it back in onCreate.
 */
package com.app.media.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.zzrjk.adapter.HcWallAdapter;
import com.app.zzrjk.base.BaseAdapter;
import com.app.zzrjk.base.BaseFragment;
import com.app.zzrjk.databinding.FragmentWallBinding;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;

import util.SwitchAnimationHelper;
import web.HtmlWebView;

public class HcWallFragment extends BaseFragment<FragmentWallBinding> {

	private ArrayList<HashMap<String, Object>> items = new ArrayList<>();

	/**
	 * Goes into the page address; a refresh always sets it back to 1.
	 */
	private int pageNumber = 1;
	private ArrayList<HashMap<String, Object>> extraItems = new ArrayList<>();

	private String tag;

	private HtmlWebView webView;

	/**
	 * Stores the tag both in the field and in the arguments, because only the arguments survive
	 * recreation.
	 */
	public HcWallFragment(String tag) {
		this.tag = tag;
		Bundle arguments = new Bundle();
		arguments.putString("tag", tag);
		setArguments(arguments);
	}

	/**
	 * For the system, which makes the fragment again from its arguments after a configuration
	 * change or a process restore; onCreate reads them back.
	 */
	public HcWallFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tag = requireArguments().getString("tag");
	}

	@Override public void lazyLoad() {
		binding.srl.autoRefresh();
	}

	@Override
	public void onInitView(Bundle savedInstanceState, FragmentWallBinding binding, FragmentActivity activity) {

		webView = new HtmlWebView(context);
		// A very large cache keeps almost every item view bound once it has been created, so
		// scrolling back does not bind it again.
		binding.rv.setItemViewCacheSize(9999);

		binding.srl.setOnRefreshListener(refreshLayout -> {
			pageNumber = 1;
			webView.loadUrl("https://www.hczm1.com/tag-" + tag + "/" + pageNumber + ".html");
		});

		webView.setHtmlCallback(html -> parseList(binding, html));
	}

	// Splits the loaded page into wallpaper entries and shows them in a staggered grid
	private boolean parseList(FragmentWallBinding binding, String html){
		// An empty or null page ends the refresh as failed and leaves the current list on screen.
		if (TextUtils.isEmpty(html)) {
			binding.srl.finishRefresh(false);
		} else {
			binding.srl.finishRefresh(true);
			try {
				items.clear();
				// The page is taken from the first entry marker onward and split on that same
				// marker, giving one chunk per entry. From each chunk, the text after src=",
				// a_width=" and a_height=" up to the next quote becomes img, width and height.
				String str = SwitchAnimationHelper.getBetween(
						html,
						"<div class=\"mbig_pic_list_li\" name=\"mbig_pic_list_li\">",
						"");

				String[] content = str.split(
						"<div class=\"mbig_pic_list_li\" name=\"mbig_pic_list_li\">");

				if (content.length != 0) {
					for (String s : content) {
						HashMap<String, Object> map = new HashMap<>();
						map.put("img", SwitchAnimationHelper.getBetween(s, "src=\"", "\""));
						map.put("width", SwitchAnimationHelper.getBetween(s, "a_width=\"", "\""));
						map.put("height", SwitchAnimationHelper.getBetween(s, "a_height=\"", "\""));

						items.add(map);
					}
				}

				// Animates the change from the old list to the rebuilt one.
				TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());

				BaseAdapter adapter = new HcWallAdapter(items);
				adapter.setOnItemClickListener(HcWallFragment::onItemClick);

				StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
				// Stops the manager from moving items between the two columns to close gaps, so
				// items keep their place as images of different heights load.
				manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
				binding.rv.setLayoutManager(manager);
				binding.rv.addOnScrollListener(new StaggeredScrollListener(manager));
				binding.rv.setItemAnimator(new DefaultItemAnimator());
				binding.rv.setAdapter(adapter);
			} catch (JsonSyntaxException | NullPointerException error) {
				error.printStackTrace();
			}
		}

		return true;
	}

	private static void onItemClick(View view, HashMap data, int position) {
	}

	/** The page reader made with this view goes with it. */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// webView is made anew in each onInitView, so each one is destroyed along with its view.
		webView.destroy();
	}

}

/*
 * Builds a tabbed pager from the entries in FirstActivity.lanzou, one WebFragment per entry, each
 * given the entry's link, its index and its pinned list, with the entry's title as the tab label.
 * onInitView first sets the header texts from FirstActivity.config, rounds the two cards and wires
 * the share icon. It then fills mFragments and titles in step, so that page i and tab i come from
 * the same entry. The TabLayoutMediator reads titles through configureTab, so the lists must be
 * filled before it is attached.
 */
package com.app.media.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.search.FirstActivity;
import com.app.zzrjk.adapter.ViewPager2Adapter;
import com.app.zzrjk.base.BaseFragment;
import com.app.zzrjk.databinding.FragmentFiveBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.SwitchAnimationHelper;

public class FiveFragment extends BaseFragment<FragmentFiveBinding> {

	/**
	 * Parallel to titles: index i in both lists belongs to lanzou entry i.
	 */
	private List<Fragment> mFragments = new ArrayList<>();

	private List<String> titles = new ArrayList<>();

	public AgentWeb mAgentWeb;

	private WebViewClient mWebViewClient = new WebViewClient() {

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			return super.shouldOverrideUrlLoading(view, request);
		}
	};

	private WebChromeClient mWebChromeClient = new WebChromeClient() {

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
		}
	};

	@Override public void lazyLoad() {}

	@Override
	public void onInitView(Bundle savedInstanceState, FragmentFiveBinding binding, FragmentActivity activity) {
		// String.valueOf turns a missing key into the text "null" rather than throwing.
		binding.title.setText(String.valueOf(FirstActivity.config.get("界面二标题")));
		binding.subtitle.setText(String.valueOf(FirstActivity.config.get("界面二副标题")));

		SwitchAnimationHelper.setCornerRadii(context, binding.cardOne, 12, 12, 0, 0);
		SwitchAnimationHelper.setCornerRadii(context, binding.cardTwo, 24, 24, 24, 24);

		binding.iconCard.setOnClickListener(this::shareContent);

		// A null lanzou or a null entry throws inside this block. The error is only logged, and
		// the pager is then left without an adapter.
		try {
			// A view made again starts its pages afresh, so no tab is added twice.
			mFragments.clear();
			titles.clear();
			// If an entry has no pinned value, Gson writes it as "null" and reads that back as
			// null, so that WebFragment gets a null list.
			for (int i = 0; i < FirstActivity.lanzou.size(); i++) {
				// The pinned entries are copied into a typed list through a JSON round trip
				mFragments.add(new WebFragment(String.valueOf(FirstActivity.lanzou.get(i).get("链接")), i,
						(ArrayList) new Gson().fromJson(new Gson().toJson(FirstActivity.lanzou.get(i).get("置顶")), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType())));
				titles.add(String.valueOf(FirstActivity.lanzou.get(i).get("标题")));
			}

			ViewPager2Adapter adapter = new ViewPager2Adapter(
					context, mFragments);

			binding.viewpager.setAdapter(adapter);
			// Keeps up to three pages on each side of the current one alive, so swiping back
			// within that range does not recreate them.
			binding.viewpager.setOffscreenPageLimit(3);

			// attach needs the pager to have its adapter already, which is why setAdapter comes
			// first.
			new TabLayoutMediator(
					binding.tabs, binding.viewpager, this::configureTab).attach();
		} catch (NullPointerException error) {
			error.printStackTrace();
		}
	}

	/**
	 * Offers the configured share text as plain text through the system chooser.
	 */
	private void shareContent(View view) {
		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_TEXT, String.valueOf(FirstActivity.config.get("分享内容")));
		sendIntent.setType("text/plain");

		Intent shareIntent = Intent.createChooser(sendIntent, "分享到");
		startActivity(shareIntent);
	}

	/**
	 * position runs over the adapter's pages, which match titles one to one.
	 */
	private void configureTab(TabLayout.Tab tab, int position) {
		tab.setText(titles.get(position));
	}
}

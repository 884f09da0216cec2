/*
 * Shows an image atlas for a link passed in the intent. initActivity styles the bars, sets up the
 * RecyclerView with ShortVideoAdapter over listmap, then calls initData. initData picks an API
 * entry from FirstActivity.atlas_api by the "position" extra and passes its URL, method, headers
 * and params to getVideoUrl, which sends a GET or POST request. When the reply contains "http",
 * the list and fab slide into view and each piece of the reply goes to its own ImageFetchTask on a
 * background executor.
 */
package com.app.search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.TransitionManager;

import com.app.zzrjk.adapter.ShortVideoAdapter;
import com.app.zzrjk.base.BaseActivity;
import com.app.zzrjk.databinding.ActivityAtlasBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import http.FormRequest;
import http.HttpRequest;
import net.UrlHelper;
import listener.FabClickListener;
import listener.ImageFetchTask;
import util.ResultCallback;
import util.SwitchAnimationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

public class AtlasActivity extends BaseActivity<ActivityAtlasBinding> {
	/**
	 * Passed to ShortVideoAdapter in initActivity as its item list; it starts empty and nothing in
	 * this class adds to it.
	 */
	public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	public ShortVideoAdapter shortVideoAdapter;

	private static void handleItemAction(View view, HashMap item, int position) {
	}

	/**
	 * Only success is acted on. requestMethod is compared case-sensitively, so any value other
	 * than exactly "GET" or "POST" sends nothing. For GET, inputUrl is encoded with UrlHelper and
	 * appended to apiUrl, so an apiUrl ending in "?url=" gets the encoded link as that query
	 * value. For POST, apiUrl is used unchanged and the link reaches the server only through
	 * requestParams.
	 */
	private void getVideoUrl(String apiUrl, String requestMethod, HashMap<String, String> requestHeaders, HashMap<String, String> requestParams, String inputUrl) {
		if (requestMethod.equals("GET")) {
			HttpRequest getRequest = new HttpRequest();
			getRequest.headers = requestHeaders;
			getRequest.params = requestParams;

			getRequest.url = apiUrl + UrlHelper.encodeUrl(inputUrl);
			getRequest.build().enqueue(new ResultCallback(1) {
				@SuppressLint("SimpleDateFormat")
				@Override
				public void onSuccess(int i, Object s) {
					String jianyi_url = (String) s;
					try {
						// A reply without "http" leaves the list and fab hidden, and no fetch
						// tasks start.
						if (jianyi_url.contains("http")) {
							// The delayed transition must begin before the visibility changes so
							// that the 400 ms slide from the bottom animates the list and fab
							// appearing.
							TransitionManager.beginDelayedTransition(binding.getRoot(), new Slide(Gravity.BOTTOM).setDuration(400));

							binding.rv.setVisibility(View.VISIBLE);
							binding.fab.setVisibility(View.VISIBLE);

							// The text from getBetween is split on every "http", so the pieces
							// handed to ImageFetchTask no longer carry that prefix. Each piece
							// gets its own task on a newly created cached thread pool.
							for (String message : SwitchAnimationHelper.getBetween(jianyi_url, "http", "").split("http")) {
								ImageFetchTask loadTask = new ImageFetchTask(AtlasActivity.this, message);
								Executors.newCachedThreadPool().execute(loadTask);
							}

							binding.fab.setOnClickListener(new FabClickListener(AtlasActivity.this));
						}
					} catch (Exception e) {
						// An exception while updating views or starting tasks is only printed, and
						// the screen keeps whatever state it had reached.
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure() {

				}
			});
		}
		if (requestMethod.equals("POST")) {
			FormRequest postRequest = new FormRequest();
			postRequest.headers = requestHeaders;
			postRequest.params = requestParams;

			postRequest.url = apiUrl;
			postRequest.build().enqueue(new ResultCallback(1) {
				@SuppressLint("SimpleDateFormat")
				@Override
				public void onSuccess(int i, Object s) {
					String jianyi_url = (String) s;
					try {
						// Same handling as the GET branch: reveal the views, start one fetch task
						// per piece, then wire the fab.
						if (jianyi_url.contains("http")) {
							TransitionManager.beginDelayedTransition(binding.getRoot(), new Slide(Gravity.BOTTOM).setDuration(400));

							binding.rv.setVisibility(View.VISIBLE);
							binding.fab.setVisibility(View.VISIBLE);

							for (String message : SwitchAnimationHelper.getBetween(jianyi_url, "http", "").split("http")) {
								ImageFetchTask fetchTask = new ImageFetchTask(AtlasActivity.this, message);
								Executors.newCachedThreadPool().execute(fetchTask);
							}

							binding.fab.setOnClickListener(new FabClickListener(AtlasActivity.this));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure() {

				}
			});
		}
	}

	private void initData() {
		// Without the extra, index 0 is used, i.e. the first atlas_api entry.
		int pos = getIntent().getIntExtra("position", 0);//接收
		// Each field of the chosen entry is read through String.valueOf. Every "链接" placeholder in
		// the "请求参数" JSON is replaced with the encoded "url" extra before Gson parses it, so
		// {"u":"链接"} becomes {"u":"<encoded url>"}. The "请求头" JSON is parsed unchanged into a
		// HashMap<String, String>.
		getVideoUrl(String.valueOf(FirstActivity.atlas_api.get(pos).get("网址")), String.valueOf(FirstActivity.atlas_api.get(pos).get("请求方式")), new Gson().fromJson(String.valueOf(FirstActivity.atlas_api.get(pos).get("请求头")), new TypeToken<HashMap<String, String>>() {
		}.getType()), new Gson().fromJson(String.valueOf(FirstActivity.atlas_api.get(pos).get("请求参数")).replace("链接", UrlHelper.encodeUrl(getIntent().getStringExtra("url"))), new TypeToken<HashMap<String, String>>() {
		}.getType()), getIntent().getStringExtra("url"));
	}

	private void onBackClick(View view) {
		onBackPressed();
	}

	public static void onItemAction(View view, HashMap item, int position) {
		handleItemAction(view, item, position);
	}

	public static void goBack(AtlasActivity instance, View view) {
		instance.onBackClick(view);
	}

	@Override
	public void initActivity(Bundle savedInstanceState) {
		// The settings are collected on one ImmersionBar builder and applied only when init()
		// runs.
		ImmersionBar config = ImmersionBar.with(this);
		config.transparentStatusBar();
		config.navigationBarColor(R.color.app_bg);
		config.autoDarkModeEnable(true);
		config.statusBarDarkFont(false);
		config.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		config.init();

		binding.back.setOnClickListener(v -> goBack(this, v));

		SwitchAnimationHelper.setCornerRadii(context, binding.cardOne, 18, 18, 0, 0);
		SwitchAnimationHelper.setCornerRadii(context, binding.cardTwo, 24, 24, 24, 24);

		binding.rv.setItemViewCacheSize(9999);

		// The adapter and item animator are attached before initData, so the request callbacks
		// find the list already configured.
		shortVideoAdapter = new ShortVideoAdapter(listmap);
		shortVideoAdapter.setOnItemClickListener((view, item, position) -> onItemAction(view, item, position));
		RecyclerView.ItemAnimator itemAnimator = new SlideInUpAnimator();
		itemAnimator.setAddDuration(200);
		binding.rv.setItemAnimator(itemAnimator);
		binding.rv.setAdapter(shortVideoAdapter);

		initData();
	}
}

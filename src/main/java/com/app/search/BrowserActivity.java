/*
 * Hosts a web page in an AgentWeb view inside binding.scroll, loading the address from the "网址"
 * intent extra and copying each page title into binding.title. A download listener on the WebView
 * opens a dialog that offers three choices: an Aria download into the app's download folder,
 * opening the link in another app, or copying it. A floating icon card expands into a switch panel
 * whose three entries reload the page, copy its address or open it externally. The static helpers
 * forward to private instance methods, and onDestroy destroys the WebView.
 */
package com.app.search;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.zzrjk.adapter.SwitchListAdapter;
import com.app.zzrjk.base.BaseActivity;
import com.app.zzrjk.base.BaseAdapter;
import com.app.zzrjk.databinding.ActivityBrowserBinding;
import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import util.PathUtils;
import util.SwitchAnimationHelper;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;

public class BrowserActivity extends BaseActivity<ActivityBrowserBinding> {
	/**
	 * Assigned in initActivity. The switch actions and onDestroy read its WebView, so they depend
	 * on initActivity having run.
	 */
	public AgentWeb mAgentWeb;
	private WebViewClient mWebViewClient = new WebViewClient() {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			return super.shouldOverrideUrlLoading(view, request);
		}
	};
	/**
	 * Passes each received page title on to binding.title, after letting AgentWeb's own handling
	 * run first.
	 */
	private com.just.agentweb.WebChromeClient mWebChromeClient = new com.just.agentweb.WebChromeClient() {
		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			binding.title.setText(title);
		}
	};

	private void initData() {
	}

	/**
	 * URL-decodes the guessed name and turns '/' and '\' into '_', so the result stays a single
	 * name inside the download folder. A bare "." or ".." becomes "_" or "__". For example,
	 * "a%2Fb.apk" decodes to "a/b.apk" and is returned as "a_b.apk".
	 */
	private static String decodeFileName(String fileName) {
		String name = URLDecoder.decode(fileName).replace('/', '_').replace('\\', '_');
		if (name.equals(".") || name.equals("..")) {
			name = name.replace('.', '_');
		}
		return name;
	}

	private void onBackClickAction(View view) {
		onBackPressed();
	}

	private void hideSwitchPanelAction(View view) {
		// Hiding morphs the switch card back into the icon card; showSwitchPanelAction runs the
		// same transform in reverse.
		binding.switchLayout.setVisibility(View.INVISIBLE);
		SwitchAnimationHelper.transform(binding.getRoot(), binding.switchCard, binding.iconCard);
	}

	private void showSwitchPanelAction(View view) {
		binding.switchLayout.setVisibility(View.VISIBLE);
		SwitchAnimationHelper.transform(binding.getRoot(), binding.iconCard, binding.switchCard);
	}

	/**
	 * The panel is closed before the action runs. The tapped item's "name" is matched against
	 * switchItems: the first label reloads the page and the second copies the current URL. Any
	 * other name opens the current URL with ACTION_VIEW, so the labels built in initActivity must
	 * match these entries exactly.
	 */
	private void updateSwitchItemsAction(String[] switchItems, View view, HashMap item, int position) {
		binding.switchLayout.setVisibility(View.INVISIBLE);
		SwitchAnimationHelper.transform(binding.getRoot(), binding.switchCard, binding.iconCard);
		WebView webView = mAgentWeb.getWebCreator().getWebView();
		if (switchItems[0].equals(item.get("name"))) {
			webView.reload();
		} else if (switchItems[1].equals(item.get("name"))) {
			((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", webView.getUrl()));
			Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
		} else {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webView.getUrl())));
		}
	}

	public static void updateSwitchItems(BrowserActivity instance, String[] switchItems, View view, HashMap item, int position) {
		instance.updateSwitchItemsAction(switchItems, view, item, position);
	}

	public static void hideSwitchPanel(BrowserActivity instance, View view) {
		instance.hideSwitchPanelAction(view);
	}

	public static void goBack(BrowserActivity instance, View view) {
		instance.onBackClickAction(view);
	}

	public static void showSwitchPanel(BrowserActivity instance, View view) {
		instance.showSwitchPanelAction(view);
	}

	public static void copyUrl(BrowserActivity instance, AlertDialog alertDialog, String url, View view) {
		instance.copyUrlAction(alertDialog, url, view);
	}

	public static void openInBrowser(BrowserActivity instance, AlertDialog alertDialog, String url, View view) {
		instance.openInBrowserAction(alertDialog, url, view);
	}

	private void openInBrowserAction(AlertDialog alertDialog, String url, View view) {
		// The dialog is dismissed first. If no app can handle the VIEW intent, the exception is
		// caught and printed.
		alertDialog.dismiss();
		try {
			//指定网页的地址
			Uri uri = Uri.parse(url);
			//创建一个意图对象
			Intent intent = new Intent();
			//指定动作
			intent.setAction(Intent.ACTION_VIEW);
			//设置数据
			intent.setData(uri);
			//跳转
			this.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void copyUrlAction(AlertDialog alertDialog, String url, View view) {
		// The dialog is dismissed before the URL is placed on the clipboard as plain text.
		alertDialog.dismiss();
		ClipboardManager clipboardManager_ = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
		ClipData clipData = ClipData.newPlainText("clipboard", url);
		clipboardManager_.setPrimaryClip(clipData);
		Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void initActivity(Bundle savedInstanceState) {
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

		// The view is placed in binding.scroll at full width and height (-1, -1) and uses a
		// progress bar in the button color. Links to other apps are opened directly, unknown
		// schemes are intercepted, and go loads the "网址" extra.
		mAgentWeb = AgentWeb.with(this)//传入Activity
				.setAgentWebParent(binding.scroll, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
				.useDefaultIndicator(getResources().getColor(R.color.app_btn))// 使用默认进度条
				.setWebChromeClient(mWebChromeClient)
				.setWebViewClient(mWebViewClient)
				.setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)//直接打开其他应用
				.interceptUnkownUrl() //拦截找不到相关页面的Scheme
				.createAgentWeb()
				.ready()
				.go(getIntent().getStringExtra("网址"));
		mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
		// Every download the page starts opens a new choice dialog built for that url,
		// contentDisposition and mimetype.
		mAgentWeb.getWebCreator().getWebView().setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
			final AlertDialog alertDialog_app_down;
			MaterialAlertDialogBuilder builder_app = new MaterialAlertDialogBuilder(context);
			// The buttons are created with null listeners. Their real handlers are attached in the
			// show listener, because getButton returns the button views only once the dialog is
			// showing.
			builder_app.setPositiveButton("本地下载", null);
			builder_app.setNegativeButton("浏览器下载", null);
			builder_app.setNeutralButton("复制链接", null);
			alertDialog_app_down = builder_app.create();
			alertDialog_app_down.setTitle("下载方式");
			alertDialog_app_down.setMessage("1.【本地下载】点击一键下载\n2.【浏览器下载】点击自动跳转浏览器\n3.【复制链接】点击自动复制下载链接，自己粘贴到浏览器下载\n4.【遇到下载慢或者无法下载】\n请换个浏览器下载即可");
			alertDialog_app_down.setOnShowListener(dia -> {
				View positiveAppButton = alertDialog_app_down.getButton(AlertDialog.BUTTON_POSITIVE);
				View negativeAppButton = alertDialog_app_down.getButton(AlertDialog.BUTTON_NEGATIVE);
				View neutralAppButton = alertDialog_app_down.getButton(AlertDialog.BUTTON_NEUTRAL);
				positiveAppButton.setOnClickListener(v -> {
					alertDialog_app_down.dismiss();
					// The target folder is created before the Aria task so the file path points
					// into an existing directory.
					new File(PathUtils.getRootPath() + "/" + getString(R.string.download_folder) + "/软件/").mkdirs();
					// The file name comes from URLUtil.guessFileName passed through
					// decodeFileName. The "image" extra is stored as the task's extend field, and
					// DownActivity opens right after the task is created.
					Aria.download(context)
							.load(url)
							.ignoreCheckPermissions()
							.ignoreFilePathOccupy()
							.setExtendField(getIntent().getStringExtra("image"))
							.setFilePath(PathUtils.getRootPath() + "/" + getString(R.string.download_folder) + "/软件/" +
									decodeFileName(URLUtil.guessFileName(url, contentDisposition, mimetype)))
							.create();
					startActivity(new Intent(context, DownActivity.class));
				});
				negativeAppButton.setOnClickListener(view -> openInBrowser(this, alertDialog_app_down, url, view));
				neutralAppButton.setOnClickListener(view -> copyUrl(this, alertDialog_app_down, url, view));
			});
			alertDialog_app_down.show();
			WindowManager.LayoutParams params_app = alertDialog_app_down.getWindow().getAttributes();
			// The division happens before the multiplication, so a 1080 px wide screen gives 108 *
			// 9 = 972 px, and 1085 px also gives 972.
			params_app.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
			alertDialog_app_down.getWindow().setAttributes(params_app);
		});

		// switchItems and switchInfos are parallel arrays of equal length. Each index becomes one
		// map with "name" and "info" keys.
		String[] switchItems = {"刷新当前网页", "复制网址", "浏览器打开"};
		String[] switchInfos = {"", "", ""};
		ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
		for (int i = 0; i < switchItems.length; i++) {
			HashMap<String, Object> map = new HashMap<>();
			map.put("name", switchItems[i]);
			map.put("info", switchInfos[i]);
			listmap.add(map);
		}
		BaseAdapter switchItemsAdapter = new SwitchListAdapter(listmap);
		// The click handler gets switchItems itself, so the action is chosen by comparing the
		// tapped item's name with these same labels.
		switchItemsAdapter.setOnItemClickListener((view, item, position) -> updateSwitchItems(this, switchItems, view, item, position));
		binding.switchRv.setAdapter(switchItemsAdapter);

		// Tapping anywhere on the panel layout closes it, and tapping the icon card opens it.
		binding.switchLayout.setOnClickListener(view -> hideSwitchPanel(this, view));
		binding.iconCard.setOnClickListener(view -> showSwitchPanel(this, view));

		initData();
	}

	/** The page goes with the screen. */
	@Override
	protected void onDestroy() {
		// The WebView is destroyed before the base class runs its own teardown.
		mAgentWeb.getWebCreator().getWebView().destroy();
		super.onDestroy();
	}
}

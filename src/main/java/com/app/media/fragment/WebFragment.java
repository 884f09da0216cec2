/*
 * Hosts a web page in an AgentWeb view that opens the URL passed in as str. Links are loaded in
 * the same view. A page-triggered download opens a dialog that offers an Aria download into a
 * folder under PathUtils.getRootPath(), a hand-off to another app, or copying the link. Three
 * cards step back, step forward or reload. mAgentWeb is created in onInitView, and the card and
 * download handlers all go through it.
 */
package com.app.media.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.app.search.DownActivity;
import com.app.zzrjk.base.BaseFragment;
import com.app.zzrjk.databinding.FragmentWebBinding;
import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.NestedScrollAgentWebView;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import util.PathUtils;

public class WebFragment extends BaseFragment<FragmentWebBinding> {
    /**
     * Start URL, handed to AgentWeb's go() in onInitView.
     */
    private String str;
    private int position;
    public AgentWeb mAgentWeb;

    @Override
    public void lazyLoad() {

    }
    /**
     * Stores s and p in the arguments Bundle as well as the fields, so onCreate can restore them
     * after recreation.
     */
    public WebFragment(String s, int p, ArrayList<HashMap<String, Object>> l) {
        str = s;
        position = p;
        Bundle arguments = new Bundle();
        arguments.putString("str", s);
        arguments.putInt("position", p);
        setArguments(arguments);
    }

    /**
     * For the system, which makes the fragment again from its arguments after a configuration
     * change or a process restore; onCreate reads them back.
     */
    public WebFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        str = requireArguments().getString("str");
        position = requireArguments().getInt("position");
    }
    /**
     * Loads each requested link itself in this view and returns true, so the WebView does not load
     * it a second time.
     */
    private final WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.loadUrl(String.valueOf(request.getUrl()));
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {

        }
    };
    private final WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
        }
    };

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentWebBinding binding, FragmentActivity activity) {
        // Builds the web view inside binding.linear at full width and height (-1 is MATCH_PARENT)
        // and loads str right away.
        mAgentWeb = AgentWeb.with(this)//你Agentweb的宿主
                .setAgentWebParent(binding.linear, new LinearLayout.LayoutParams(-1, -1))//你Agentweb的父控件
                .useDefaultIndicator(getResources().getColor(2131034168))//设置进度条颜色
                .setWebChromeClient(mWebChromeClient)//WebChromeClient对象设置
                .setWebViewClient(mWebViewClient)//WebViewClient对象设置
                .setWebView(new NestedScrollAgentWebView(context))//替换为支持嵌套滚动的WebView
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .interceptUnkownUrl() //拦截无法处理的链接
                .createAgentWeb()
                .ready()
                .go(str);
        // Turns off the overscroll edge effect of the underlying WebView.
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Runs when the page starts a download; the dialog shows the download URL as its message.
        mAgentWeb.getWebCreator().getWebView().setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            // Buttons get null listeners here and real ones in the show listener. getButton
            // returns null before the dialog is shown, and a listener set directly on a button
            // stops the automatic dismiss, so each handler dismisses the dialog itself.
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton("本地下载", null)
                    .setNegativeButton("浏览器下载", null)
                    .setNeutralButton("复制链接", null).create();
            dialog.setTitle("下载");
            dialog.setMessage(url);
            dialog.setOnShowListener(d -> {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
                    try {
                        dialog.dismiss();
                        // Guesses the name from the URL, Content-Disposition and MIME type;
                        // URLEncoder.encode later turns its spaces into + and non-ASCII characters
                        // into %XX in the saved file name.
                        String filename = URLUtil.guessFileName(url, contentDisposition, mimetype);
                        // Aria writes only into a folder that exists.
                        new File(PathUtils.getRootPath() + "/" + getString(2131755063) + "/软件/").mkdirs();
                        //使用Aria第三方框架实现文件下载功能
                        Aria.download(context)
                                .load(url)
                                .ignoreCheckPermissions()
                                .ignoreFilePathOccupy()
                                .setFilePath(PathUtils.getRootPath() + "/" + getString(2131755063) + "/软件/" + URLEncoder.encode(filename, "UTF-8")).create();
                        // Opens DownActivity once the download task is created.
                        startActivity(new Intent(context, DownActivity.class));
                    } catch (Exception e) {
                        // Reached on any exception above, including the checked one
                        // URLEncoder.encode declares; dismissing an already dismissed dialog does
                        // nothing.
                        dialog.dismiss();
                    }
                });
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(view -> {
                    dialog.dismiss();
                    // Hands the URL to whatever app handles ACTION_VIEW for it.
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(uri);
                    startActivity(intent);
                });
                dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(view -> {
                    dialog.dismiss();
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("clipboard", url);
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                });
            });
            // Requested before show, since window features must be requested before the dialog's
            // content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.show();
            // Attributes are changed after show, once the window is set up. The division runs
            // first, so 1080 px gives 108 * 9 = 972, and 1085 px also gives 972.
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            //设置dialog宽度占屏幕宽度90%
            params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(params);
            dialog.getWindow().setWindowAnimations(2131820839);//添加动画
        });
        binding.card1.setOnClickListener(v -> {
            // Steps back only when the WebView has history, so a tap on the first page does
            // nothing.
            if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                mAgentWeb.getWebCreator().getWebView().goBack();
            }
        });
        binding.card2.setOnClickListener(v -> {
            if (mAgentWeb.getWebCreator().getWebView().canGoForward()) {
                mAgentWeb.getWebCreator().getWebView().goForward();
            }
        });
        binding.card3.setOnClickListener(v -> {
            mAgentWeb.getWebCreator().getWebView().reload();
        });
    }
}

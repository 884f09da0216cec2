/*
 * Resolves a short-video link through one of the configured parse APIs and shows what comes back.
 * The intent's position picks an entry in FirstActivity.shortvideo_api, whose method, URL, header
 * JSON and parameter JSON set up the request, and the intent's url is the link to parse. A GET
 * appends the encoded link to the API URL and shows the raw response in a copyable dialog, while a
 * POST sends the form without that dialog. In both cases a response containing "http" reveals the
 * list, and each http-split segment goes to an ImageFetchTask on a background executor.
 */
package com.app.search;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.app.zzrjk.adapter.ShortVideoAdapter;
import com.app.zzrjk.base.BaseActivity;
import com.app.zzrjk.databinding.ActivityShortVideoBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import http.FormRequest;
import http.HttpRequest;
import listener.ImageFetchTask;
import net.UrlHelper;
import util.ResultCallback;
import util.SwitchAnimationHelper;

public class ShortVideoActivity extends BaseActivity<ActivityShortVideoBinding> {

    /**
     * Wraps listmap. It is created in initActivity before initData, so it exists before any
     * response arrives.
     */
    public ShortVideoAdapter shortVideoAdapter;
    /**
     * Shared by reference with shortVideoAdapter; it starts empty.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(R.color.app_theme_color_primary_light_dark)
                .autoDarkModeEnable(true)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(this.getResources().getConfiguration().uiMode != 33)
                .init();

        //设置返回键
        binding.back.setOnClickListener(v -> onBackClick(this, v));
        SwitchAnimationHelper.setCornerRadii(context, binding.cardOne, 18, 18, 0, 0);
        SwitchAnimationHelper.setCornerRadii(context, binding.cardTwo, 24, 24, 24, 24);
        // Keeps up to 9999 off-screen item views in the cache instead of returning them to the
        // recycled pool.
        binding.rv.setItemViewCacheSize(9999);
        shortVideoAdapter = new ShortVideoAdapter(listmap);
        //设置Item点击监听器
        shortVideoAdapter.setOnItemClickListener((view, map, i) -> onItemClick(view, map, i));
        // 动画效果
        RecyclerView.ItemAnimator animator = new SlideInUpAnimator();
        // Newly added items animate in with SlideInUpAnimator over 200 ms.
        animator.setAddDuration(200);
        binding.rv.setItemAnimator(animator);
        binding.rv.setAdapter(shortVideoAdapter);
        // The adapter is attached before the request starts, so callbacks find a ready list.
        initData();
    }

    /**
     * Uses the intent's position (default 0) to pick an API entry and reads its 请求方式, 网址, 请求头 and
     * 请求参数 values. Before parsing, every 链接 in the parameter JSON is replaced by
     * UrlHelper.encodeUrl of the link, so {"u":"链接"} carries the encoded link. Header and
     * parameter JSON are parsed into string maps through the two type tokens.
     */
    private void initData() {
        //通过Intent获取一些必要数据
        int position = getIntent().getIntExtra("position", 0);
        //请求方式
        String r = String.valueOf(FirstActivity.shortvideo_api.get(position).get("请求方式"));
        //请求URL
        String u = String.valueOf(FirstActivity.shortvideo_api.get(position).get("网址"));
        //请求头
        HashMap<String, String> h = new Gson().fromJson(String.valueOf(FirstActivity.shortvideo_api.get(position).get("请求头")), new HeaderTypeToken().getType());
        //请求参数
        HashMap<String, String> b = new Gson().fromJson(String.valueOf(FirstActivity.shortvideo_api.get(position).get("请求参数")).replace("链接", UrlHelper.encodeUrl(getIntent().getStringExtra("url"))), new ParamsTypeToken().getType());
        //解析网址
        String parseUrl = getIntent().getStringExtra("url");
        //请求视频
        getVideoUrl(u, r, h, b, parseUrl);

    }

    /**
     * Picks the request by exact, case-sensitive method name: GET and POST are the only handled
     * values, and any other value sends nothing. GET puts the link into the URL as well as
     * attaching b, while POST sends b to u as is.
     */
    private void getVideoUrl(String u, String r, HashMap<String, String> h, HashMap<String, String> b, String parseUrl) {
        // A missing method value reaches here as the text "null" via String.valueOf, which matches
        // neither branch.
        if (r.equals("GET")) {
            //联网执行请求
            HttpRequest V = new HttpRequest();
            V.headers = h;
            V.params = b;
            // The encoded link is concatenated to u with no separator added, so u = ".../api?url="
            // yields ".../api?url=<encoded link>".
            V.url = u + UrlHelper.encodeUrl(parseUrl);

            V.build().enqueue(new ResultCallback(1) {

                @SuppressLint("SimpleDateFormat")
                @Override
                public void onSuccess(int what, Object object) {

                    String response = (String) object;
                    // The raw response is shown in full before any parsing, so it can be copied
                    // even when no link is extracted.
                    AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                            .setPositiveButton("复制", null)
                            .setNegativeButton("取消", null)
                            .create();
                    dialog.setTitle("");
                    dialog.setMessage(response);
                    // The copy handler is attached in the show listener because getButton returns
                    // null until the dialog is shown. Replacing the click listener also drops the
                    // default dismiss, so copyAnswer dismisses the dialog itself.
                    dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> copyAnswer(dialog, response)));
                    dialog.show();
                    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                    // Same 90% width rule as elsewhere: 1080 px gives 972 px.
                    layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;//设置宽度
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.getWindow().setWindowAnimations(R.style.BottomToTopAnim);
                    // split("http") removes that text from every segment, so each value handed to
                    // ImageFetchTask lacks its "http" prefix.
                    try {
                        //判断是否包含http
                        if (response.contains("http")) {
                            // The list is revealed only when the response contains "http";
                            // otherwise it keeps its layout visibility.
                            binding.rv.setVisibility(View.VISIBLE);
                            //取出视频链接
                            String[] videourl = SwitchAnimationHelper.getBetween(response, "http", "").split("http");
                            //创建一个线程池
                            for (String value : videourl) {
                                // Each segment gets its own ImageFetchTask, given this activity,
                                // and runs on a newly created cached thread pool off the main
                                // thread.
                                ImageFetchTask task = new ImageFetchTask(ShortVideoActivity.this, value);
                                Executors.newCachedThreadPool().execute(task);

                            }

                        }
                    } catch (Exception e) {
                        // Extraction errors are only logged, and the response dialog stays open.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure() {

                }
            });

        }
        // Checked separately rather than with else; r cannot equal both values, so at most one
        // request is sent.
        if (r.equals("POST")) {
            //联网执行请求
            FormRequest V = new FormRequest();
            V.headers = h;
            V.params = b;
            // The link is not appended here; it reaches the server only through the 链接 placeholder
            // in the parameters.
            V.url = u;
            V.build().enqueue(new ResultCallback(1) {

                @SuppressLint("SimpleDateFormat")
                @Override
                public void onSuccess(int what, Object object) {
                    // Unlike GET, no dialog shows the raw response, and only the link extraction
                    // runs.
                    String response = (String) object;

                    try {
                        //判断是否包含http
                        if (response.contains("http")) {
                            binding.rv.setVisibility(View.VISIBLE);
                            //取出视频链接
                            String[] videourl = SwitchAnimationHelper.getBetween(response, "http", "").split("http");
                            //创建一个线程池
                            for (String s : videourl) {
                                ImageFetchTask task = new ImageFetchTask(ShortVideoActivity.this, s);
                                Executors.newCachedThreadPool().execute(task);

                            }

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

    public static void onBackClick(ShortVideoActivity activity, View view) {
        activity.onBackClicked(view);
    }

    /**
     * Static bridge from the adapter's item click listener; it passes the view, item map and index
     * to handleItemClick.
     */
    public static void onItemClick(View view, HashMap<String, Object> map, int i) {
        handleItemClick(view, map, i);
    }

    //设置返回键
    private void onBackClicked(View view) {
        // Delegates to the standard back handling for this activity.
        onBackPressed();
    }

    //设置Item点击监听器
    private void copyAnswer(AlertDialog dialog, String response) {
        // Dismisses first, then puts the full response on the clipboard as plain text labeled
        // "clipboard" and confirms with a short toast.
        dialog.dismiss();
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", response));
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    private static void handleItemClick(View view, HashMap<String, Object> map, int i) {
    }

}

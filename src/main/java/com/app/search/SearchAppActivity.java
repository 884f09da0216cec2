/*
 * Searches a chosen site for the text typed into the search field. Pressing the keyboard's search
 * action with non-empty text hides the keyboard and opens a single-choice dialog listing the
 * titles in FirstActivity.lanzou. Confirming a choice fetches that entry's link with a GET, cuts a
 * sign value out of the returned page, and posts it with the query to the same host's
 * /search/s.php. The result goes to SearchAppCallback, which receives this activity;
 * SwitchAnimationHelper.progressDialog is dismissed here on a failed GET or on an exception while
 * building the POST.
 */
package com.app.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;

import androidx.appcompat.app.AlertDialog;

import com.app.zzrjk.base.BaseActivity;
import com.app.zzrjk.databinding.ActivitySearchAppBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import http.FormRequest;
import http.HttpRequest;
import util.ResultCallback;
import util.SwitchAnimationHelper;

public class SearchAppActivity extends BaseActivity<ActivitySearchAppBinding> {


    HashMap<String, Object> map = new HashMap<>();

    /**
     * Link of the chosen category. It is set when the dialog's search button is pressed and read
     * again inside the GET callback to derive the POST host.
     */
    public String url;
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // The status bar is made transparent with light icons, and dark navigation-bar icons are
        // requested for every uiMode value other than 33.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(R.color.app_theme_color_primary_light_dark)
                .autoDarkModeEnable(true)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(this.getResources().getConfiguration().uiMode != 33)
                .init();

        //设置返回键
        binding.back.setOnClickListener(v -> onBackClick(this, v));
        // cardOne gets only its first two radius arguments rounded (18, 18, 0, 0), while cardTwo
        // gets all four at 24.
        SwitchAnimationHelper.setCornerRadii(context, binding.cardOne, 18, 18, 0, 0);
        SwitchAnimationHelper.setCornerRadii(context, binding.cardTwo, 24, 24, 24, 24);
        initData();
    }


    private void initData() {

        // Returns true for the search action even when the text is empty, so the action counts as
        // consumed; any other action returns false and falls through to default handling.
        binding.searchText.setOnEditorActionListener((v, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // With empty text nothing else happens, and the dialog opens only when there is a
                // query.
                if (!TextUtils.isEmpty(String.valueOf(binding.searchText.getText()))) {
                    // 隐藏软键盘
                    InputMethodManager manager = ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));

                    // The keyboard is hidden only when the input method reports itself active.
                    if (manager.isActive()) {
                        manager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }

                    //创建自定义列表
                    String[] items = new String[FirstActivity.lanzou.size()];
                    // Labels are taken from each entry's 标题 value in list order, so a checked
                    // dialog position indexes straight back into FirstActivity.lanzou.
                    for (int i1 = 0; i1 < FirstActivity.lanzou.size(); i1++) {
                        items[i1] = String.valueOf(FirstActivity.lanzou.get(i1).get("标题"));
                    }
                    AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                            .setPositiveButton("搜索", (dialogInterface, i12) -> {
                                //找出选中位置
                                int position = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
                                // getCheckedItemPosition gives -1 when nothing is checked. Index 0
                                // is preselected, so this is normally a valid index, and -1 skips
                                // the search silently.
                                if (position != -1) {
                                    //获取网址
                                    url = String.valueOf(FirstActivity.lanzou.get(position).get("链接"));
                                    // The loading indicator is shown before the network call; the
                                    // failure paths below close
                                    // SwitchAnimationHelper.progressDialog.
                                    SwitchAnimationHelper.showDialog(context);
                                    // 通过GET请求，获取Sign
                                    HttpRequest http = new HttpRequest();
                                    http.url = url;
                                    // Sends the device's default WebView User-Agent string with
                                    // the page request.
                                    http.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
                                    // onSuccess casts the result to String, so the GET response is
                                    // handled as text.
                                    http.build().enqueue(new ResultCallback(1) {
                                        @Override
                                        public void onSuccess(int what, Object object) {
                                            String response = (String) object;
                                            // Covers both substring cuts and the POST setup; on
                                            // any exception the POST is never enqueued.
                                            try {
                                                //找函数
                                                String sign = SwitchAnimationHelper.getBetween(response, "function s_post(){", "失败");
                                                // 构造请求
                                                FormRequest request = new FormRequest();
                                                request.url = "http" + SwitchAnimationHelper.getBetween(url, "http", ".com/") + ".com/search/s.php";
                                                // The sign value is cut from the s_post function
                                                // body between "'sign':'" and "',"; if the page
                                                // changes, this extraction breaks and the catch
                                                // below closes the loading dialog.
                                                request.addParam("sign", SwitchAnimationHelper.getBetween(sign, "'sign':'", "',"));
                                                // wd is read from the field at this moment, so edits
                                                // made while the dialog was open are included.
                                                request.addParam("wd", String.valueOf(binding.searchText.getText()));
                                                // SearchAppCallback is handed this activity instance
                                                // to receive the search response.
                                                request.build().enqueue(new SearchAppCallback(SearchAppActivity.this));

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                SwitchAnimationHelper.progressDialog.dismiss();
                                            }
                                        }

                                        @Override
                                        public void onFailure() {
                                            // On a failed GET the loading dialog is closed and no
                                            // search request is built.
                                            SwitchAnimationHelper.progressDialog.dismiss();
                                        }
                                    });
                                }
                            })
                            .setNegativeButton("取消", null)
                            // 第二个参数：默认选中项 index。-1 表示不默认选中
                            .setSingleChoiceItems(items, 0, null)
                            .create();
                    dialog.setTitle("选择分类");
                    dialog.show();
                    WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                    // 90% of the screen width, computed with integer division first. For example,
                    // 1080 px gives 108 * 9 = 972, and 1085 px also gives 972.
                    layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;//设置宽度
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.getWindow().setWindowAnimations(R.style.BottomToTopAnim);

                }
                return true;
            }
            return false;
        });
    }

    /**
     * Static bridge used by the back-button lambda; it only forwards to the instance's
     * onBackClicked.
     */
    public static void onBackClick(SearchAppActivity activity, View view) {
        activity.onBackClicked(view);
    }

    //设置返回键
    private void onBackClicked(View view) {
        // Delegates to the standard back handling for this activity.
        onBackPressed();
    }

}

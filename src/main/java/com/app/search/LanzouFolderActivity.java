/*
 * Shows a folder page whose URL comes from the intent extra "url". A refresh downloads the page's
 * HTML and scrapes request parameters from its inline script, along with an optional description
 * and any subfolder entries. It then posts those parameters to filemoreajax.php on the same host.
 * Load-more reuses the stored parameters with a higher page number, so it depends on a refresh
 * having filled them first. The description card opens a bottom sheet that can copy the text to
 * the clipboard.
 */
package com.app.search;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.zzrjk.base.BaseActivity;
import com.app.zzrjk.databinding.ActivityLanzouFolderBinding;
import com.app.zzrjk.databinding.DialogTextBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.FormRequest;
import http.HttpRequest;
import util.ResultCallback;
import util.SwitchAnimationHelper;

/**
 * The binding and context fields used throughout come from BaseActivity, and initActivity
 * overrides its setup method.
 */
public class LanzouFolderActivity extends BaseActivity<ActivityLanzouFolderBinding> {
    /**
     * Stored here, but each request reads the intent extra again instead of using this field.
     */
    private String url;
    /**
     * Kept as the scraped text; load-more parses it as an integer, so it must hold plain digits.
     */
    private String page;
    HashMap<String, Object> map = new HashMap<>();
    /**
     * Cleared on every refresh, then filled first with the subfolder entries built from the page.
     */
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    /**
     * These fields, through webFolderSign, are overwritten on every refresh and sent unchanged as
     * the form fields lx, fid, uid, rep, t, k, up, vip and webfoldersign.
     */
    private String type;
    private String folderId;
    private String userId;
    private String report;
    private String time;
    private String key;
    private String upload;
    private String vip;
    private String webFolderSign;
    /**
     * Holds only the subfolder entries from the latest refresh; they are copied into listmap once
     * parsed.
     */
    private ArrayList<HashMap<String, Object>> folder = new ArrayList<>();
    HashMap<String, Object> map1 = new HashMap<>();
    ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(2131034148);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.statusBarDarkFont(false);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        url = getIntent().getStringExtra("url");
        binding.back.setOnClickListener((view)->onBack());
        // cardOne gets radii 18, 18, 0, 0 and cardTwo gets 36 on all four.
        SwitchAnimationHelper.setCornerRadii(context,binding.cardOne,18,18,0,0);
        SwitchAnimationHelper.setCornerRadii(context,binding.cardTwo,36,36,36,36);
        initData();
        binding.contentCard.setOnClickListener((view)->showTextDialog());
    }

    private void initData() {
        binding.srl.setOnRefreshListener(layout -> loadData(layout));
        binding.srl.setOnLoadMoreListener(layout -> loadMore(layout));
        // Starts loadData at once, so the scraped parameters exist before the user can trigger a
        // load-more.
        binding.srl.autoRefresh();
    }

    private void loadData(final RefreshLayout refreshLayout) {
        // Clearing first makes a refresh replace the earlier results rather than append to them.
        listmap.clear();
        list.clear();
        folder.clear();
        try {
            HttpRequest getRequest = new HttpRequest();
            getRequest.url = getIntent().getStringExtra("url");
            getRequest.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
            getRequest.build().enqueue(new ResultCallback(1) {
                        @Override
                        public void onFailure() {
                            // A network failure on the page fetch ends the refresh as failed and
                            // leaves the previous parameters in the fields.
                            refreshLayout.finishRefresh(false);
                        }

                        @Override
                        public void onSuccess(int statusCode, Object response) {
                            try {
                                //文件夹数据
                                String text = (String) response;
                                // str1 is the body of the page's file() script, and the simple
                                // parameters are read from it as key/value fragments.
                                String str1 = SwitchAnimationHelper.getBetween(text, "function file(){", "隐藏");
                                type = SwitchAnimationHelper.getBetween(str1, "'lx':", ",");
                                folderId = SwitchAnimationHelper.getBetween(str1, "'fid':", ",");
                                userId = SwitchAnimationHelper.getBetween(str1, "'uid':'", "',");
                                // The page number is found in two steps. The name after 'pg': in
                                // the script is looked up as "name =" in the whole page, and the
                                // text up to the next semicolon is taken. If the script has
                                // 'pg':pgs and the page has pgs =1;, page becomes "1".
                                page = SwitchAnimationHelper.getBetween(text, SwitchAnimationHelper.getBetween(str1, "'pg':", ",") + " =", ";");
                                report = SwitchAnimationHelper.getBetween(str1, "'rep':'", "',");
                                // Time and key use the same two-step lookup, except that the value
                                // is read between single quotes.
                                time = SwitchAnimationHelper.getBetween(text, SwitchAnimationHelper.getBetween(str1, "'t':", ",") + " = '", "'");
                                key = SwitchAnimationHelper.getBetween(text, SwitchAnimationHelper.getBetween(str1, "'k':", ",") + " = '", "'");
                                upload = SwitchAnimationHelper.getBetween(str1, "'up':", ",");
                                vip = SwitchAnimationHelper.getBetween(str1, "'vip':'", "',");
                                webFolderSign = SwitchAnimationHelper.getBetween(str1, "'webfoldersign':'", "',");

                                //文件夹简介
                                if (text.contains("<div class=\"user-radio\"><div class=\"user-radio-0\"></div>")) {
                                    // The transition is started before the visibility change so
                                    // that the card's appearance animates over 400 ms.
                                    TransitionManager.beginDelayedTransition(binding.getRoot(),new AutoTransition().setDuration(400));
                                    binding.contentCard.setVisibility(View.VISIBLE);
                                    binding.content.setText(SwitchAnimationHelper.getBetween(text, "<div class=\"user-radio\"><div class=\"user-radio-0\"></div>", "</div>"));
                                } else {
                                    binding.contentCard.setVisibility(View.GONE);
                                }

                                //子文件夹
                                try {
                                    if (text.contains("<div class=\"mbx mbxfolder\">")) {
                                        final String folders = SwitchAnimationHelper.getBetween(text, "<div class=\"mbx mbxfolder\">", "");
                                        // Each piece of the split becomes one entry with the keys
                                        // ico, name_all and id, plus a fixed label under time.
                                        for (String i : folders.split("<div class=\"mbx mbxfolder\">")) {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put("ico", SwitchAnimationHelper.getBetween(i, "background:url(", ")"));
                                            map.put("name_all", SwitchAnimationHelper.getBetween(i, "<div class=\"filename\">", "<div"));
                                            map.put("id", SwitchAnimationHelper.getBetween(i, "<a href=\"", "\""));
                                            map.put("time", "点击查看文件夹详情");
                                            folder.add(map);
                                        }
                                        listmap.addAll(folder);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                FormRequest postRequest = new FormRequest();
                                postRequest.url = "http" + SwitchAnimationHelper.getBetween(Objects.requireNonNull(getIntent().getStringExtra("url")), "http", ".com/") + ".com/filemoreajax.php";
                                postRequest.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
                                // Referer carries the full folder URL, while Origin carries only
                                // the scheme and host.
                                postRequest.addHeader("Referer", Objects.requireNonNull(getIntent().getStringExtra("url")));
                                postRequest.addHeader("Origin", "http" + SwitchAnimationHelper.getBetween(Objects.requireNonNull(getIntent().getStringExtra("url")), "http", ".com/") + ".com");
                                postRequest.addParam("lx", type);
                                postRequest.addParam("fid", folderId);
                                postRequest.addParam("uid", userId);
                                postRequest.addParam("pg", page);
                                postRequest.addParam("rep", report);
                                postRequest.addParam("t", time);
                                postRequest.addParam("k", key);
                                postRequest.addParam("up", upload);
                                postRequest.addParam("vip", vip);
                                postRequest.addParam("webfoldersign", webFolderSign);
                                // The POST response is handed to RefreshCallback, which gets this
                                // activity in order to reach its lists and fields.
                                postRequest.build().enqueue(new RefreshCallback(LanzouFolderActivity.this));
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any scraping or request-building error ends the refresh as
                                // failed, so the spinner does not hang.
                                refreshLayout.finishRefresh(false);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A failed load-more ends as failed and steps the page back, so the next pull asks for the
     * same page again.
     */
    void loadMoreFailed() {
        // If page is "3" after a failed request for page 3, it becomes "2", and the next pull
        // increments it back to 3.
        page = String.valueOf(Integer.parseInt(page) - 1);
        binding.srl.finishLoadMore(false);
    }

    /**
     * The folder page is fetched again, but nothing is re-scraped from it; every POST parameter
     * except the incremented page comes from the last refresh.
     */
    private void loadMore(final RefreshLayout refreshLayout) {
        try {
            // Relies on page having been scraped by a prior refresh; if it is null or not numeric,
            // the NumberFormatException is caught and no request is made.
            // A failed request steps the page back through loadMoreFailed.
            page = String.valueOf(Integer.parseInt(page) + 1);    //页码累加
            HttpRequest getRequest = new HttpRequest();
            getRequest.url = getIntent().getStringExtra("url");
            getRequest.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
            getRequest.build().enqueue(new ResultCallback(1) {
                        @Override
                        public void onFailure() {
                            // A failed fetch undoes the page increment made above.
                            loadMoreFailed();
                        }

                        @Override
                        public void onSuccess(int statusCode, Object response) {
                            try {
                                //文件夹数据
                                String text = (String) response;
                                String str1 = SwitchAnimationHelper.getBetween(text, "function file(){", "隐藏");

                                FormRequest postRequest = new FormRequest();
                                postRequest.url = "http" + SwitchAnimationHelper.getBetween(Objects.requireNonNull(getIntent().getStringExtra("url")), "http", ".com/") + ".com/filemoreajax.php";
                                postRequest.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
                                postRequest.addHeader("Referer", Objects.requireNonNull(getIntent().getStringExtra("url")));
                                postRequest.addHeader("Origin", "http" + SwitchAnimationHelper.getBetween(Objects.requireNonNull(getIntent().getStringExtra("url")), "http", ".com/") + ".com");
                                postRequest.addParam("lx", type);
                                postRequest.addParam("fid", folderId);
                                postRequest.addParam("uid", userId);
                                postRequest.addParam("pg", page);
                                postRequest.addParam("rep", report);
                                postRequest.addParam("t", time);
                                postRequest.addParam("k", key);
                                postRequest.addParam("up", upload);
                                postRequest.addParam("vip", vip);
                                postRequest.addParam("webfoldersign", webFolderSign);
                                // The response goes to LoadMoreCallback, which also receives this
                                // activity.
                                postRequest.build().enqueue(new LoadMoreCallback(LanzouFolderActivity.this));
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Errors while building the POST also step the page back and end
                                // the load as failed.
                                loadMoreFailed();
                            }
                        }
                    });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private void onBack() {
        this.onBackPressed();
    }

    private void showTextDialog(){
        // The dialog's content view is inflated separately from the activity binding, so its views
        // are distinct from the activity's own.
        DialogTextBinding textBinding = DialogTextBinding.inflate(LayoutInflater.from(context));
        BottomSheetDialog dialog = new BottomSheetDialog(context,2131820815);
        dialog.setContentView(textBinding.getRoot());
        // The sheet setup runs only once the dialog is shown, because only then does the sheet
        // container exist.
        dialog.setOnShowListener((di)->setupSheet(dialog,textBinding,di));
        dialog.show();
        // getWindow is called after show(), with the animation style applied to the shown window.
        dialog.getWindow().setWindowAnimations(2131820814);
        SwitchAnimationHelper.setCornerRadii(context,textBinding.getRoot(),36,36,0
                ,0);
        // The subtitle copies whatever text the description card shows at that moment.
        textBinding.subTitle.setText(String.valueOf(binding.content.getText()));
        textBinding.button1.setOnClickListener(view->dismissSheet(dialog));
        textBinding.button2.setOnClickListener(view->copyContent(dialog,view));
    }

    /**
     * The parameter named binding hides the activity's field, so inside onSlide it refers to the
     * dialog's views.
     */
    private void setupSheet(BottomSheetDialog d,DialogTextBinding binding,DialogInterface di){
        // This is the Material bottom sheet container; requireNonNull stops here if the layout
        // lacks it.
        FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
        Objects.requireNonNull(bottomSheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        // The sheet opens fully expanded instead of at its peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The cast requires the line view to sit directly in a ConstraintLayout.
                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.line.getLayoutParams();
                // slideOffset runs from -1 when hidden, through 0 when collapsed, to 1 when
                // expanded. The handle width therefore moves from 0 dp to 40 dp to 80 dp.
                layoutParams.width = SwitchAnimationHelper.dpToPx(context,(slideOffset+1) * 40);
                binding.line.setLayoutParams(layoutParams);
            }
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }
        });
    }

    private static void dismissSheet(BottomSheetDialog dialog){
        dialog.dismiss();
    }

    private void copyContent(BottomSheetDialog dialog,View view){
        // The sheet is dismissed first, and the text is then copied from the activity's content
        // view rather than the dialog's subtitle.
        dialog.dismiss();
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("clipboard", String.valueOf(this.binding.content.getText()));
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        // The toast is shown unconditionally once setPrimaryClip returns.
        Toast.makeText(context,"复制成功",Toast.LENGTH_SHORT).show();
    }
}

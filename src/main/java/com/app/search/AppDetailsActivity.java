/*
 * Shows one app from a file-sharing list, passed in through Intent extras, and lets the user
 * download its file. initData fills the header from the extras, then fetches the app's page to set
 * the button label and description. The download button offers in-app download, opening in a
 * browser, or copying the link. The in-app path fetches a second page, builds a URL from two
 * script values and loads it in the WebView; the WebView's download listener then starts an Aria
 * task and opens DownActivity. Up to five random entries from the passed list are shown below, and
 * each opens this screen again.
 */
package com.app.search;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.zzrjk.adapter.AppListAdapter;
import com.app.zzrjk.base.BaseActivity;
import com.app.zzrjk.base.BaseAdapter;
import com.app.zzrjk.databinding.ActivityAppDetailsBinding;
import com.arialyy.aria.core.Aria;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import html.HtmlParser;
import http.HttpRequest;
import util.PathUtils;
import util.ResultCallback;
import util.SwitchAnimationHelper;

public class AppDetailsActivity extends BaseActivity<ActivityAppDetailsBinding> {

    /**
     * Holds the last URL the WebView handed to the download listener.
     */
    private String url;
    /**
     * Parsed from the "list" extra and passed on unchanged when a related app is opened.
     */
    private ArrayList<HashMap<String,Object>> list = new ArrayList<>();
    /**
     * Holds the randomly chosen entries shown in the related list, each reduced to five keys.
     */
    private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(R.color.white);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.statusBarDarkFont(false);
        int uiMode = getResources().getConfiguration().uiMode;
        // 33 = UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL
        immersionBar.navigationBarDarkIcon(uiMode != 33);
        immersionBar.init();
        binding.back.setOnClickListener(view -> {
            onBackPressed();
        });
        SwitchAnimationHelper.setCornerRadii(context, binding.cardOne, 18, 18, 0, 0);
        SwitchAnimationHelper.setCornerRadii(context, binding.cardTwo, 24, 24, 24, 24);
        SwitchAnimationHelper.setCornerRadii(context, binding.bottom, 24, 24, 0, 0);
        initData();
        // Fires when a page loaded in the WebView answers with a file, which is how the in-app
        // download path ends.
        binding.webview.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            this.url = url;
            try{
                // Closes the spinner from the in-app download button; any exception is only
                // logged, so the download still goes ahead.
                SwitchAnimationHelper.progressDialog.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
            String saveDir = PathUtils.getRootPath()+"/"+getString(R.string.app_name)+"/软件/";
            String savePath = saveDir+binding.name.getText()+".apk";
            // The file name comes from the app's title text. A title such as "../x" would resolve
            // outside saveDir, and then no download starts.
            if (!isInsideDirectory(new File(saveDir), new File(savePath))) {
                return;
            }
            // Creates the folder chain so the save path has a parent; the result is not checked.
            new File(saveDir).mkdirs();
            // The icon URL from the Intent is stored as the task's extend field.
            Aria.download(context)
                    .load(url)     //读取下载地址
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField(getIntent().getStringExtra("image"))
                    .setFilePath(savePath) //设置文件保存的完整路径
                    .create();   //创建并启动下载
            startActivity(new Intent(context, DownActivity.class));
        });

        // Loads each link inside the WebView so redirects stay there and a final file response
        // reaches the download listener.
        binding.webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        binding.download.setOnClickListener(view -> {
            // When the entry at "position" in FirstActivity.lanzou has "任务" set to "开启", the file
            // named by the config's "任务标题" must exist in the app files dir. Otherwise TaskActivity
            // opens and no dialog is shown.
            if ("开启".equals(FirstActivity.lanzou.get(getIntent().getIntExtra("position",0)).get("任务"))){
                String uri = context.getFilesDir()+"/"+FirstActivity.config.get("任务标题");
                if (new File(uri).exists() ? new File(uri).isFile() : false){

                }else {
                    startActivity(new Intent(context, TaskActivity.class));
                    return;
                }
            }
            // The buttons get null listeners here and real ones once the dialog is shown. Each
            // handler then calls dismiss itself.
            androidx.appcompat.app.AlertDialog dialog = new MaterialAlertDialogBuilder(this).setPositiveButton("本地下载",null).setNegativeButton("浏览器下载", null).setNeutralButton("复制链接", null).create();
            dialog.setTitle("下载方式");
            dialog.setMessage("1.【本地下载】点击一键下载\n2.【浏览器下载】点击自动跳转浏览器\n3.【复制链接】点击自动复制下载链接，自己粘贴到浏览器下载\n4.【遇到下载慢或者无法下载】\n请换个浏览器下载即可");
            dialog.setOnShowListener(dialog12 -> {
                Button btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                Button btnNeutral = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                // In-app download: shows the spinner, then fetches the page at the rewritten URL.
                btnPositive.setOnClickListener(view1 -> {
                    dialog.dismiss();
                    SwitchAnimationHelper.showDialog(this);
                    HttpRequest request = new HttpRequest();
                    // Every "com/" becomes "com/tp/", e.g. "x.com/abc" turns into "x.com/tp/abc".
                    request.url = getIntent().getStringExtra("url").replace("com/", "com/tp/");
                    request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(this));
                    request.build().enqueue(new ResultCallback(1) {
                        @Override
                        @SuppressLint("SetTextI18n")
                        public void onSuccess(int code, Object msg) {
                            String response = (String) msg;
                            try {
                                WebView webview = binding.webview;
                                String prefix = SwitchAnimationHelper.getBetween(response, "var vkjxld = '", "';");
                                // The two extracted values are joined into one URL. Loading it
                                // should lead to the download listener, which closes the spinner.
                                webview.loadUrl(prefix + SwitchAnimationHelper.getBetween(response, "var hyggid = '", "';"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                SwitchAnimationHelper.progressDialog.dismiss();
                                // If the values can't be extracted, the spinner closes and the
                                // original URL opens in an outside app.
                                Uri uri = Uri.parse(String.valueOf(getIntent().getStringExtra("url")));
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onFailure() {
                            // On failure only the spinner closes; nothing is shown to the user.
                            SwitchAnimationHelper.progressDialog.dismiss();
                        }
                    });
                });
                btnNegative.setOnClickListener(view1 -> {
                    dialog.dismiss();
                    Uri uri = Uri.parse(getIntent().getStringExtra("url"));
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    startActivity(intent);
                });
                btnNeutral.setOnClickListener(view1 -> {
                    dialog.dismiss();
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("clipboard", getIntent().getStringExtra("url"));
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                });
            });
            dialog.show();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // Divides before multiplying, so a 1080 px wide screen gives 1080 / 10 * 9 = 972 px.
            lp.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(lp);
        });

        // Gson returns null when the "list" extra is absent, so list.size() below throws
        // NullPointerException. The catch then hides the hot section.
        list = new Gson().fromJson(getIntent().getStringExtra("list"),new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
        try {
            // Draws random indices and rejects repeats, so each index is picked at most once. With
            // fewer than five entries the picks cover every entry in shuffled order, e.g. for size
            // 3 the draws 2, 2, 0, 1 give b = {2, 0, 1}.
            if (list.size()<5){
                int b[] = new int[list.size()];
                // On the first pass j == i == 0, so b[0] is set from the first draw whatever it
                // held.
                b[0]= 0;
                int i,j;
                for(i=0;i<list.size();i++) {
                    int a = (int) (Math.random()*list.size());
                    for (j=0;j<i;j++) {
                        if (b[j]== a){
                            break; //判断用a接受到的随机数是不是之前已经产生过了
                        }
                    }
                    // A number drawn before is drawn again; only a new one is kept.
                    if (j == i) {
                        b[i] = a;
                    } else {
                        i--;
                    }
                }
                for (int k=0; k<list.size(); k++){
                    // Copies just ico, name_all, id, size and time into a new map for the adapter.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("ico", list.get(b[k]).get("ico"));
                    map.put("name_all", list.get(b[k]).get("name_all"));
                    map.put("id", list.get(b[k]).get("id"));
                    map.put("size", list.get(b[k]).get("size"));
                    map.put("time", list.get(b[k]).get("time"));
                    listmap.add(map);
                }
            }else {
                int b[] = new int[5];
                b[0]= 0;
                int i,j;
                // Five distinct indices are drawn from the whole list, with repeats redrawn as
                // above.
                for(i=0;i<5;i++) {
                    int a = (int) (Math.random()*list.size());
                    for (j=0;j<i;j++) {
                        if (b[j]== a){
                            break; //判断用a接受到的随机数是不是之前已经产生过了
                        }
                    }
                    // A number drawn before is drawn again; only a new one is kept.
                    if (j == i) {
                        b[i] = a;
                    } else {
                        i--;
                    }
                }
                for (int k=0; k<5; k++){
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("ico", list.get(b[k]).get("ico"));
                    map.put("name_all", list.get(b[k]).get("name_all"));
                    map.put("id", list.get(b[k]).get("id"));
                    map.put("size", list.get(b[k]).get("size"));
                    map.put("time", list.get(b[k]).get("time"));
                    listmap.add(map);
                }
            }
        }catch (NullPointerException e){
            e.printStackTrace();
            binding.hot.setVisibility(View.GONE);
        }

        BaseAdapter alistExplorerAdapter = new AppListAdapter(listmap);
        // Opens a new detail screen for the tapped entry, passing the same full list on.
        alistExplorerAdapter.setOnItemClickListener((view, data, position) -> {
            Intent intent = new Intent(context, AppDetailsActivity.class);
            intent.putExtra("title",String.valueOf(data.get("name_all")).replace(".apk",""));
            intent.putExtra("size",String.valueOf(data.get("size")));
            intent.putExtra("time",String.valueOf(data.get("time")));
            intent.putExtra("image","https://image.woozooo.com/image/ico/"+data.get("ico"));
            // The new URL keeps this URL's text from "http" to ".com/" and appends the entry's id:
            // if getBetween yields X, it is "http" + X + ".com/" + id.
            intent.putExtra("url","http"+SwitchAnimationHelper.getBetween(getIntent().getStringExtra("url"),"http",".com/")+".com/" + listmap.get(position).get("id"));
            intent.putExtra("list",new Gson().toJson(list));
            startActivity(intent);
        });
        binding.rv.setAdapter(alistExplorerAdapter);

    }

    /**
     * Canonical paths resolve ".." and links before comparing. Adding the separator stops a
     * sibling folder from matching, e.g. base "/a/b" would otherwise accept "/a/bc/x.apk". A file
     * equal to base, or an IOException, gives false.
     */
    private static boolean isInsideDirectory(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void initData() {
        // The name view gets the title, content gets the size and the size view gets the time.
        binding.name.setText(getIntent().getStringExtra("title"));
        binding.content.setText(getIntent().getStringExtra("size"));
        binding.size.setText(getIntent().getStringExtra("time"));

        Glide.with(context)
                .load(getIntent().getStringExtra("image"))
                .centerCrop()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE) // Target.SIZE_ORIGINAL
                .priority(Priority.IMMEDIATE)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(binding.image);
        // Fetches the app page to fill the download label and the description.
        HttpRequest request=new HttpRequest();
        request.url=getIntent().getStringExtra("url");
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        request.build().enqueue(new ResultCallback(1) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(int code, Object msg) {
                String response = (String) msg;
                // Animates the layout change caused by the new texts set below.
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                try {
                    binding.download.setText(SwitchAnimationHelper.getBetween(response,"<a href=\"##\" id=\"submit\" target=\"_blank\" class=\"appa\" rel=\"noreferrer\">","</a>"));
                    String info = SwitchAnimationHelper.getBetween(response, "<meta name=\"description\" content=\"", "\" />");
                    // The first image URL found in the description is cut out of the text, and the
                    // rest is shown as compact HTML. The same URL is then loaded into infoImage.
                    binding.info.setText(androidx.core.text.HtmlCompat.fromHtml(info.replace(HtmlParser.findImageUrl(info),"").trim(),androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT));
                    Glide
                            .with(AppDetailsActivity.this)
                            .load(HtmlParser.findImageUrl(info))
                            .centerCrop()
                            .priority(Priority.IMMEDIATE)
                            .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                            .into(binding.infoImage);
 
                } catch (Exception e) {
                    // If extraction fails partway, views already set keep their new values and the
                    // rest keep the Intent ones.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }
}

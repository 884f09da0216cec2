/*
 * Task screen that fills its header and list from FirstActivity.config and FirstActivity.task,
 * opens the configured task address in another app, and checks a typed answer against the config
 * value 任务答案. A correct answer leaves an empty file named after the task title in the app's files
 * directory, shows an unlock toast and finishes; an empty or wrong entry only shows a toast. Click
 * listeners go through public static wrappers that call the private handlers.
 */
package com.app.search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.app.zzrjk.adapter.TaskAdapter;
import com.app.zzrjk.base.BaseActivity;
import com.app.zzrjk.base.BaseAdapter;
import com.app.zzrjk.databinding.ActivityTaskBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import util.SwitchAnimationHelper;

/**
 * 任务中心
 */
public class TaskActivity extends BaseActivity<ActivityTaskBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        //沉浸式状态栏
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.navigationBarColor(R.color.window_background);
        bar.autoDarkModeEnable(true);
        bar.statusBarDarkFont(false);
        // 33 is UI_MODE_NIGHT_YES (0x20) plus UI_MODE_TYPE_NORMAL (0x01); because the whole uiMode
        // is compared, dark navigation icons are used unless the mode is exactly that pair.
        bar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        // 32 equals WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN.
        bar.keyboardEnable(true, 32);
        // The setters above take effect only when init applies them, so this call must stay last.
        bar.init();
        //返回
        binding.back.setOnClickListener(v -> goBack(this, v));
        SwitchAnimationHelper.setCornerRadii(context, binding.cardOne, 18, 18, 0, 0);
        SwitchAnimationHelper.setCornerRadii(context, binding.cardTwo, 24, 24, 24, 24);
        initData();
    }

    /**
     * Header text comes from config through String.valueOf, so a missing key shows as "null"; the
     * picture 公告图片 loads at full size (Integer.MIN_VALUE is Glide's SIZE_ORIGINAL) with a 300 ms
     * cross-fade.
     */
    private void initData() {
        //标题
        binding.name.setText(String.valueOf(FirstActivity.config.get("任务标题")));
        //副标题
        binding.content.setText(String.valueOf(FirstActivity.config.get("任务副标题")));
        //配图
        Glide.with(context)
                .load(String.valueOf(FirstActivity.config
                        .get("公告图片")))
                .centerCrop()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .priority(Priority.IMMEDIATE)
                .transition(DrawableTransitionOptions.withCrossFade(
                        new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(binding.img);
        //跳转
        binding.button.setOnClickListener(v -> openTaskUrl(this, v));
        //动画
        RecyclerView.ItemAnimator animator = new SlideInUpAnimator();
        animator.setAddDuration(200);
        binding.rv.setItemAnimator(animator);
        // A cache of 9999 keeps nearly every bound item view instead of recycling and rebinding
        // it.
        binding.rv.setItemViewCacheSize(9999);
        //列表
        BaseAdapter adapter = new TaskAdapter(FirstActivity.task);
        adapter.setOnItemClickListener((v, map, position) -> onEmptyAction(v, map, position));
        binding.rv.setAdapter(adapter);
        //提交结果
        binding.button1.setOnClickListener(v -> checkAnswer(this, v));
    }

    //跳转任务地址
    private void _lambda$initData$1(View v) {
        // Any exception, such as ActivityNotFoundException when no app handles the URI, is only
        // printed, so the tap then does nothing.
        try {
            //获取地址
            Uri uri = Uri.parse(String.valueOf(FirstActivity.config
                    .get("任务地址")));
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            //指定网址
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The typed text must equal the configured answer exactly, with no trimming or case folding.
     */
    private void _lambda$initData$3(View v) {
        //为空
        if (TextUtils.isEmpty(binding.searchEdit.getText())) {
            Toast.makeText(this.context, "请输入密码", Toast.LENGTH_SHORT).show();
            //密码正确
        } else if (String.valueOf(binding.searchEdit.getText()).equals(String
                .valueOf(FirstActivity.config
                        .get("任务答案")))) {
            // For example, a title of a/b gives <filesDir>/a/b, so folder a must exist first; a
            // missing title gives a file named null.
            String path = getFilesDir() + "/" + String
                    .valueOf(FirstActivity.config
                            .get("任务标题"));
            // getFilesDir is absolute, so index is positive here; mkdirs creates any folders that
            // a title with slashes needs, and its result is not checked.
            int index = path.lastIndexOf(File.separator);
            if (index > 0) {
                String dir = path.substring(0, index);
                new File(dir).mkdirs();
            }
            File file = new File(path);
            try {
                if (!file.exists()) {
                    file.createNewFile();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            FileWriter fileWriter = null;
            try {
                // Opening with append set to false truncates the file, so it ends up existing with
                // zero length even if it held data before.
                fileWriter = new FileWriter(new File(path), false);
                String writeString = "";
                fileWriter.write(writeString);
                fileWriter.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fileWriter != null) {
                        fileWriter.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Toast.makeText(this.context, "您已完成任务，所有功能已全部解锁", Toast.LENGTH_SHORT).show();
            finish();
            //密码错误
        } else {
            Toast.makeText(this.context, "密码错误", Toast.LENGTH_SHORT).show();
        }
    }

    private static void _lambda$initData$2(View v, HashMap<String, Object> map, int position) {

    }

    private void _lambda$initActivity$0(View v) {
        onBackPressed();
    }

    public static void openTaskUrl(TaskActivity activity, View view) {
        activity._lambda$initData$1(view);
    }

    public static void goBack(TaskActivity activity, View view) {
        activity._lambda$initActivity$0(view);
    }

    public static void onEmptyAction(View view, HashMap<String, Object> map, int position) {
        _lambda$initData$2(view, map, position);
    }

    public static void checkAnswer(TaskActivity activity, View view) {
        activity._lambda$initData$3(view);
    }
}

package com.app.search;

import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import util.ResultCallback;

/**
 * FirstActivity's answer to the config request: shows the pages, then asks for the lock password
 * when one is saved, or starts the countdown at once.
 */
public final class FirstActivity$1 extends ResultCallback {
    public final FirstActivity this$0;

    public FirstActivity$1(FirstActivity activity) {
        super(1);
        this$0 = activity;
    }

    @Override
    public void onSuccess(int code, Object result) {
        try {
            this$0.loadConfig((String) result);
        } catch (RuntimeException e) {
            onFailure();
            return;
        }
        this$0.showPages();
        if (this$0.getSharedPreferences("sp", 0).getString("密码", "").isEmpty()) {
            this$0.startCountdown();
            return;
        }
        EditText field = new EditText(this$0);
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        AlertDialog dialog = new MaterialAlertDialogBuilder(this$0).setTitle("请输入密码").setView(field)
                .setCancelable(false).create();
        field.addTextChangedListener(new PasswordWatcher(this, dialog));
        dialog.show();
    }

    @Override
    public void onFailure() {
        Toast.makeText(this$0, "配置加载失败", Toast.LENGTH_SHORT).show();
        this$0.startCountdown();
    }
}

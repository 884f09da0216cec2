/*
 * Handles the config request FirstActivity sends: parses the answer into the activity's static
 * config, shows the pages, then either starts the splash countdown or, when a password is saved
 * under "密码" in the "sp" preferences, shows a password dialog handled by PasswordWatcher. A parse
 * failure shows a toast and starts the countdown without showing the pages.
 */
package com.app.search;

import android.content.Context;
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
public final class ConfigCallback extends ResultCallback {
    public final FirstActivity activity;

    public ConfigCallback(FirstActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int code, Object result) {
        try {
            // RuntimeException covers Gson syntax errors, a ClassCastException when result is not
            // a String, and a NullPointerException from an empty config.
            activity.loadConfig((String) result);
        } catch (RuntimeException e) {
            onFailure();
            // Returning here keeps showPages from running on a config that failed to load.
            return;
        }
        activity.showPages();
        // The empty default means no password was saved, so the splash counts down at once.
        if (activity.getSharedPreferences("sp", Context.MODE_PRIVATE).getString("密码", "").isEmpty()) {
            activity.startCountdown();
            return;
        }
        EditText field = new EditText(activity);
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity).setTitle("请输入密码").setView(field)
                .setCancelable(false).create();
        field.addTextChangedListener(new PasswordWatcher(this, dialog));
        dialog.show();
    }

    @Override
    public void onFailure() {
        Toast.makeText(activity, "配置加载失败", Toast.LENGTH_SHORT).show();
        activity.startCountdown();
    }
}

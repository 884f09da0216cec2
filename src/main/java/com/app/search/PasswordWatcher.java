/*
 * TextWatcher for the password dialog of a ConfigCallback's activity: after each edit the whole
 * text is compared with the stored password, and only a match changes anything.
 */
package com.app.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AlertDialog;

public final class PasswordWatcher
implements TextWatcher
{
	public final ConfigCallback owner;
	public final AlertDialog dialog;
	
	public PasswordWatcher(ConfigCallback owner, AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}
	
	@Override
	public final void afterTextChanged(Editable e) {
		ConfigCallback callback = this.owner;
		// 输入与保存的密码一致时关闭对话框并启动计时
		if (callback.activity.getSharedPreferences("sp", Context.MODE_PRIVATE).getString("密码", "").equals(e.toString())) {
			this.dialog.dismiss();
			// The first run comes one second after the match, then the task repeats every second.
			callback.activity.timer.schedule(callback.activity.timerTask, 1000, 1000);
			// This button can hide the splash only after the password has been accepted.
			callback.activity.binding.materialbutton1
			.setOnClickListener(v -> callback.activity.hideSplash());
		} 
	}
	
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
	
	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}

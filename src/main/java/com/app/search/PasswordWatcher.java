package com.app.search;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AlertDialog;

import com.app.zzrjk.databinding.ActivityFirstBinding;

public final class PasswordWatcher
implements TextWatcher
{
	public final FirstActivity$1 owner;
	public final AlertDialog dialog;
	
	public PasswordWatcher(FirstActivity$1 owner, AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}
	
	@Override
	public final void afterTextChanged(Editable e) {
		FirstActivity$1 callback = this.owner;
		// 输入与保存的密码一致时关闭对话框并启动计时
		if (callback.this$0.getSharedPreferences("sp", 0).getString("密码", "").equals(e.toString())) {
			this.dialog.dismiss();
			// Starts after one second and repeats every second; java.util.Timer throws if the same
			// task is scheduled twice, so this must match only once.
			callback.this$0.timer.schedule(callback.this$0.timerTask, 1000, 1000);
			((ActivityFirstBinding)callback.this$0.binding).materialbutton1
			.setOnClickListener(v -> callback.this$0.hideSplash());
		} 
	}
	
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
	
	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}

/*
 * Sets up a screen with a transparent status bar, a white navigation bar and rounded cards, and
 * wires the back button. ImmersionBar takes its settings first and applies them only on init().
 */
package com.app.search;

import android.os.Bundle;

import com.app.zzrjk.base.BaseActivity;
import com.app.zzrjk.databinding.ActivityAaaBinding;
import com.gyf.immersionbar.ImmersionBar;

import util.SwitchAnimationHelper;

public class AaaActivity extends BaseActivity<ActivityAaaBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.navigationBarColor(R.color.white);
        immersionBar.autoDarkModeEnable(true);
        immersionBar.statusBarDarkFont(false);
        // The navigation bar icons turn light only when uiMode is exactly this value.
        int uiMode = getResources().getConfiguration().uiMode;
        // 33 = UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL
        immersionBar.navigationBarDarkIcon(uiMode != 33);
        immersionBar.init();
        // The back button does the same as the system back action.
        binding.back.setOnClickListener(view -> {
            onBackPressed();
        });
        // Rounds only the top two corners of cardOne and all four of cardTwo.
        SwitchAnimationHelper.setCornerRadii(context, binding.cardOne, 18, 18, 0, 0);
        SwitchAnimationHelper.setCornerRadii(context, binding.cardTwo, 24, 24, 24, 24);

        initData();
    }

    private void initData() {

    }
}

/*
 * Shows the third screen: the title and subtitle come from the shared config map, the list comes
 * from FirstActivity.inform, and the icon card shares configured text. Tapping a row opens
 * BrowserActivity with that row's link. onInitView sets up only the fixed views; the list itself
 * is built in lazyLoad.
 */
package com.app.media.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.search.BrowserActivity;
import com.app.search.FirstActivity;
import com.app.zzrjk.adapter.InformListAdapter;
import com.app.zzrjk.base.BaseAdapter;
import com.app.zzrjk.base.BaseFragment;
import com.app.zzrjk.databinding.FragmentThreeBinding;
import com.just.agentweb.AgentWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.SwitchAnimationHelper;

public class ThreeFragment extends BaseFragment<FragmentThreeBinding> {
    public AgentWeb mAgentWeb;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentThreeBinding binding, FragmentActivity activity) {
        // String.valueOf turns a missing config key into the literal text null rather than
        // throwing.
        binding.title.setText(String.valueOf(FirstActivity.config.get("界面三标题")));
        binding.subtitle.setText(String.valueOf(FirstActivity.config.get("界面三副标题")));

        SwitchAnimationHelper.setCornerRadii(context, binding.cardOne, 12, 12, 0, 0);
        SwitchAnimationHelper.setCornerRadii(context, binding.cardTwo, 24, 24, 24, 24);

        binding.iconCard.setOnClickListener(view -> shareContent(view));
    }

    private void openLink(View view, HashMap item, int index) {
        Intent td = new Intent(view.getContext(), BrowserActivity.class);
        // The row's link is sent as a string extra; a row without one sends the text null.
        td.putExtra("网址", String.valueOf(item.get("链接")));
        startActivity(td);
    }

    private void shareContent(View view) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, String.valueOf(FirstActivity.config.get("分享内容")));
        sendIntent.setType("text/plain");
        // Wrapping the intent in a chooser shows the app picker each time instead of going
        // straight to a default share target.
        Intent resultIntent = Intent.createChooser(sendIntent, "分享到");
        startActivity(resultIntent);
    }

    @Override
    public void lazyLoad() {
        try {
            // Started before the adapter is set, so the change to the list is animated.
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            BaseAdapter adapter = new InformListAdapter(FirstActivity.inform);
            adapter.setOnItemClickListener((view, item, index) -> openLink(view, item, index));
            binding.rv.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Builds the second screen as a tabbed pager with one AppListFragment page for each entry of
 * FirstActivity.lanzou. Each page gets that entry's link, its index and its pinned entries. The
 * title and subtitle come from the shared config map, and two cards open the download and search
 * screens. Tab labels come from the titles list filled in the same loop, which TabLayoutMediator
 * reads by position.
 */
package com.app.media.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.search.DownActivity;
import com.app.search.FirstActivity;
import com.app.search.SearchAppActivity;
import com.app.zzrjk.adapter.ViewPager2Adapter;
import com.app.zzrjk.base.BaseFragment;
import com.app.zzrjk.databinding.FragmentTwoBinding;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.SwitchAnimationHelper;

public class TwoFragment extends BaseFragment<FragmentTwoBinding> {

    private List<Fragment> mFragments = new ArrayList<>();
    private ViewPager2Adapter mAdapter;
    private List<String> titles = new ArrayList<>();

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentTwoBinding binding, FragmentActivity activity) {
        binding.title.setText(String.valueOf(FirstActivity.config.get("界面二标题")));
        binding.subtitle.setText(String.valueOf(FirstActivity.config.get("界面二副标题")));

        SwitchAnimationHelper.setCornerRadii(context, binding.cardOne, 12, 12, 0, 0);
        SwitchAnimationHelper.setCornerRadii(context, binding.cardTwo, 24, 24, 24, 24);

        try {
            // Each entry becomes one page and one tab title, so mFragments and titles stay the
            // same length and share an index; bindTabTitle relies on this.
            // A view made again starts them afresh, so no tab is added twice.
            mFragments.clear();
            titles.clear();
            // The size is read on every pass, so a null lanzou list throws here before any page is
            // made.
            for (int i = 0; i < FirstActivity.lanzou.size(); i++) {
                // round-trips the pinned entries through JSON to get a typed list
                ArrayList<HashMap<String, Object>> data = new Gson().fromJson(
		        			new Gson().toJson(FirstActivity.lanzou.get(i).get("置顶")), 
		        			new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                mFragments.add(new AppListFragment(String.valueOf(FirstActivity.lanzou.get(i).get("链接")), i, data));
                titles.add(String.valueOf(FirstActivity.lanzou.get(i).get("标题")));
            }

            // The adapter must be set before the mediator is attached, since TabLayoutMediator
            // needs the pager to have an adapter when attach is called.
            mAdapter = new ViewPager2Adapter(context, mFragments);
            binding.viewpager.setAdapter(mAdapter);
            // Keeps up to three pages on each side of the current one alive, so switching between
            // nearby tabs does not recreate their views.
            binding.viewpager.setOffscreenPageLimit(3);
            new TabLayoutMediator(binding.tabs, binding.viewpager,
                    (tab, position) -> bindTabTitle(tab, position)
            ).attach();
        } catch (NullPointerException e) {
            // A null list or entry stops the loop and is only logged, and the pages built so far
            // are never attached. The card listeners below are still set.
            e.printStackTrace();
        }

        binding.iconCard.setOnClickListener(view -> openDownloads(view));
        binding.searchCard.setOnClickListener(view -> openSearch(view));
    }

    private void bindTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    private void openDownloads(View view) {
        startActivity(new Intent(context, DownActivity.class));
    }

    private void openSearch(View view) {
        startActivity(new Intent(context, SearchAppActivity.class));
    }

    @Override
    public void lazyLoad() {
    }
}

/*
 * Builds the home screen from values FirstActivity holds statically: texts from its config map, a
 * banner carousel, a grid of tool links and a scrolling notice. onInitView sets the texts and card
 * listeners, while lazyLoad fills the banner, grid and notice, so those stay empty until it runs.
 * Card taps share a configured text, open the two search screens, or ask for a link and a parser
 * entry before opening a parser screen; a tool tap opens the browser screen at the tool's link.
 */
package com.app.media.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.search.AtlasActivity;
import com.app.search.BrowserActivity;
import com.app.search.FirstActivity;
import com.app.search.SearchActivity;
import com.app.search.SearchAppActivity;
import com.app.search.ShortVideoActivity;
import com.app.zzrjk.adapter.BannerAdapter;
import com.app.zzrjk.adapter.HomeToolsAdapter;
import com.app.zzrjk.base.BaseFragment;
import com.app.zzrjk.databinding.FragmentOneBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import model.BannerItem;
import util.SwitchAnimationHelper;

public class OneFragment extends BaseFragment<FragmentOneBinding> {

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentOneBinding binding, FragmentActivity activity) {
        //创建标题内容
        AppCompatTextView title = binding.title;
        // String.valueOf shows a missing config key as the text "null".
        title.setText(String.valueOf(FirstActivity.config.get("界面一标题")));
        AppCompatTextView subtitle = binding.subtitle;
        subtitle.setText(String.valueOf(FirstActivity.config.get("界面一副标题")));
        AppCompatTextView text = binding.text;
        text.setText(String.valueOf(FirstActivity.config.get("首页文字")));
        SwitchAnimationHelper.setCornerRadii(context, binding.cardOne, 12, 12, 0, 0);
        SwitchAnimationHelper.setCornerRadii(context, binding.cardTwo, 24, 24, 24, 24);


        // 点击图标卡片分享
        binding.iconCard.setOnClickListener(view -> onShareClick(view));
        // 点击搜索卡片打开应用搜索
        binding.searchCard.setOnClickListener(view -> onSearchClick(view));
        // 全能搜索, and the two link parsers, each asking for a link and an entry first
        binding.allSearchCard.setOnClickListener(view -> onAllSearchClick(view));
        // Both parser cards go through onParseClick and differ only in the entry list and the
        // screen opened.
        binding.videoCard.setOnClickListener(view -> onParseClick(view, FirstActivity.shortvideo_api, ShortVideoActivity.class));
        binding.atlasCard.setOnClickListener(view -> onParseClick(view, FirstActivity.atlas_api, AtlasActivity.class));
    }

    @Override
    public void lazyLoad() {
        // Any exception while filling is logged, and whatever was set before it stays on screen.
        try {
            ArrayList listmap = new ArrayList<>();
            for (int i = 0; i < FirstActivity.banner.size(); i++) {
                BannerItem banner = new BannerItem();
                banner.image = String.valueOf(FirstActivity.banner.get(i).get("图片"));
                banner.link = String.valueOf(FirstActivity.banner.get(i).get("链接"));
                banner.title = String.valueOf(FirstActivity.banner.get(i).get("标题"));
                listmap.add(banner);
                // Runs once per row with the list so far; after the last row the carousel holds
                // every item, and with no rows it is never set up.
                binding.banner.setAdapter(new BannerAdapter()).setLifecycleRegistry(getLifecycle()).create(listmap);
            }

            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            // The grid is backed directly by FirstActivity.homeTools.
            HomeToolsAdapter adapter = new HomeToolsAdapter(FirstActivity.homeTools);
            adapter.setOnItemClickListener((view, item, position) -> onItemClick(view, item, position));
            binding.rv.setAdapter(adapter);
            binding.gdtz.setContent(String.valueOf(FirstActivity.config.get("首页滚动公告")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens the browser screen with the tool's 链接 value as its 网址 extra.
     */
    private void onItemClick(View View, HashMap item, int position){
        Intent intent = new Intent(View.getContext(), BrowserActivity.class);
        intent.putExtra("网址", String.valueOf(item.get("链接")));
        startActivity(intent);
    }
    private void onShareClick(View View){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The share text comes from the 分享内容 config key, sent as plain text through the system
        // chooser.
        intent.putExtra(Intent.EXTRA_TEXT, String.valueOf(FirstActivity.config.get("分享内容")));
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "分享到"));
    }
    private void onSearchClick(View View){
        startActivity(new Intent(context, SearchAppActivity.class));
    }
    private void onAllSearchClick(View View){
        startActivity(new Intent(context, SearchActivity.class));
    }
    /**
     * Lists the titles of the parser entries under a field for the link; the tapped entry's index
     * and the link open the parser screen as its "position" and "url" extras.
     */
    private void onParseClick(View View, ArrayList<HashMap<String, Object>> apis, Class<?> screen){
        // Read only when an entry is tapped, so whatever is typed by then is what gets sent.
        EditText field = new EditText(context);
        field.setHint("请输入链接");
        // One title per entry in list order, so the tapped index is that entry's position in apis;
        // an empty list shows only the field.
        String[] titles = new String[apis.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = String.valueOf(apis.get(i).get("标题"));
        }
        new MaterialAlertDialogBuilder(context).setView(field).setItems(titles, (dialog, which) -> startActivity(
                new Intent(context, screen).putExtra("position", which).putExtra("url", field.getText().toString()))).show();
    }
}

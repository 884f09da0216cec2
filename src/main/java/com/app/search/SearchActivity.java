/*
 * Runs a search screen: the user picks a category from a pop-up switch panel, types a query, and
 * the screen builds a set of tabbed result pages for that category. Every path that starts a
 * search (keyboard search action, the search label, picking a category, first launch) ends in
 * switchTab. switchTab clears the shared titles and fragments lists, detaches the old mediator and
 * fills both lists in the same order before a new mediator is attached. Back presses and
 * destruction both go through sniffWebFragment's web view when a sniff search has built it.
 */
package com.app.search;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.zzrjk.adapter.SwitchListAdapter;
import com.app.zzrjk.adapter.ViewPager2Adapter;
import com.app.zzrjk.base.BaseActivity;
import com.app.zzrjk.databinding.ActivitySearchBinding;
import com.app.media.fragment.HcWallFragment;
import com.app.media.fragment.HlxAppFragment;
import com.app.media.fragment.HlxSqAppFragment;
import com.app.media.fragment.MusicOneFragment;
import com.app.media.fragment.MusicTwoFragment;
import com.app.media.fragment.SniffAudioFragment;
import com.app.media.fragment.SniffImageFragment;
import com.app.media.fragment.SniffVideoFragment;
import com.app.media.fragment.SniffWebFragment;
import com.app.media.fragment.StickerFragment;
import com.app.media.fragment.VxatAppFragment;
import com.app.media.fragment.WallFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.SwitchAnimationHelper;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    /**
     * Each field holds the newest fragment of its kind and is replaced every time switchTab runs
     * that category's branch. It stays null until then, so onBackPressed and onDestroy check
     * sniffWebFragment before using it.
     */
    public HlxAppFragment hlxAppFragment;
    public VxatAppFragment vxatAppFragment;
    public HlxSqAppFragment hlxSqAppFragment;
    public WallFragment wallFragment1;
    public WallFragment wallFragment2;
    public StickerFragment stickerFragment;
    public HcWallFragment hcWallFragment;
    public MusicOneFragment musicOneFragment;
    public MusicTwoFragment musicTwoFragment;
    public SniffWebFragment sniffWebFragment;
    public SniffImageFragment sniffImageFragment;
    public SniffVideoFragment sniffVideoFragment;
    public SniffAudioFragment sniffAudioFragment;
    /**
     * Cleared and refilled on every switchTab call, then handed to a new ViewPager2Adapter, so
     * page i is fragments.get(i).
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept in the same order as fragments; the tab title callbacks read it by tab position.
     */
    private final List<String> titles = new ArrayList<>();
    /** Joins the tabs to the pager for the current search. */
    private TabLayoutMediator mediator;

    /**
     * Exposes the binding field inherited from BaseActivity to other code.
     */
    public ActivitySearchBinding getBinding() {
        return binding;
    }

    /**
     * Sets up the bars, the query watcher, the six switch-panel items and the click and editor
     * listeners, then calls switchTab once with the current category and query; an empty query
     * just hides the tabs and pager.
     */
    @Override
    public void initActivity(Bundle bundle) {
        // uiMode 33: normal UI type with night mode on
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(2131034164)
                .autoDarkModeEnable(true)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The label doubles as the action: "取消" (cancel) when the box is empty makes
                // onSearchClick go back, and "搜索" (search) makes it search.
                if (TextUtils.isEmpty(s)) {
                    binding.searchText.setText("取消");
                    // The transition has to start before the visibility changes so that the tabs
                    // and pager collapse with an animation instead of vanishing.
                    TransitionManager.beginDelayedTransition(binding.appBarLayout, new AutoTransition());
                    binding.tabs.setVisibility(View.GONE);
                    binding.viewpager.setVisibility(View.GONE);
                } else {
                    binding.searchText.setText("搜索");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Parallel arrays: index i gives one category's name, description and input hint, and the
        // name must match a string tested in switchTab.
        String[] tname = new String[]{"嗅探", "音乐", "软件", "图片", "影视", "网盘"};
        String[] tinfo = new String[]{"嗅探网页所有可下载资源", "付费会员音乐免费下载", "安卓软件、破解版应用", "高清壁纸、表情包等", "电影、电视剧", "影视、学习资料、文档等"};
        String[] thint = new String[]{"请输入网页链接", "请输入歌曲/歌手名", "请输入软件名称", "请输入壁纸名称", "请输入电影、电视剧名", "请输入关键字"};
        ArrayList<HashMap<String, Object>> listitems = new ArrayList<>();
        // The bound of 6 matches the array lengths; adding a category means growing all three
        // arrays and this bound.
        for (int i1 = 0; i1 < 6; i1++) {
            HashMap<String, Object> listitem = new HashMap<>();
            listitem.put("name", tname[i1]);
            listitem.put("info", tinfo[i1]);
            listitem.put("hint", thint[i1]);
            listitems.add(listitem);
        }
        SwitchListAdapter adapter = new SwitchListAdapter(listitems);
        // The clicked row's map is passed on, and onSwitchItemClick reads its "name" and "hint"
        // keys.
        adapter.setOnItemClickListener((view, hashMap, position) -> onSwitchItemClick(adapter, view, hashMap, position));
        binding.switchRv.setAdapter(adapter);
        // A click on switchLayout closes the panel, and the switch button opens it.
        binding.switchLayout.setOnClickListener(this::hideSwitchPanel);
        binding.switchButton.setOnClickListener(this::showSwitchPanel);
        binding.searchText.setOnClickListener(this::onSearchClick);
        // Returning true consumes the keyboard's search action; any other action returns false so
        // default handling runs.
        binding.searchEdit.setOnEditorActionListener((view, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(String.valueOf(binding.searchText.getText()))) {
                    // The keyboard is hidden first so that it does not cover the result pages.
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    }
                    binding.tabs.setVisibility(View.VISIBLE);
                    switchTab(String.valueOf(binding.switchButton.getText()), String.valueOf(binding.searchEdit.getText()));
                }
                return true;
            }
            return false;
        });
        switchTab(String.valueOf(binding.switchButton.getText()), String.valueOf(binding.searchEdit.getText()));
        initData();
    }

    private void initData() {

    }

    /**
     * Closes the panel, shows the chosen category on the button and its hint in the box, marks the
     * row as selected and re-runs switchTab. A non-empty query is searched again at once under the
     * new category.
     */
    private void onSwitchItemClick(SwitchListAdapter adapter, View view, HashMap hashMap, int position) {
        binding.switchLayout.setVisibility(View.INVISIBLE);
        // The views are passed in the reverse order to showSwitchPanel's call, going from the card
        // back to the button.
        SwitchAnimationHelper.transform(binding.getRoot(), binding.switchCard, binding.switchButton);
        binding.switchButton.setText(String.valueOf(hashMap.get("name")));
        binding.searchEdit.setHint(String.valueOf(hashMap.get("hint")));
        adapter.setSelection(position);
        switchTab(String.valueOf(hashMap.get("name")), String.valueOf(binding.searchEdit.getText()));
    }

    private void hideSwitchPanel(View view) {
        binding.switchLayout.setVisibility(View.INVISIBLE);
        SwitchAnimationHelper.transform(binding.getRoot(), binding.switchCard, binding.switchButton);
    }

    /**
     * Hides the keyboard, then shows the panel with the button-to-card transform.
     */
    private void showSwitchPanel(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
        binding.switchLayout.setVisibility(View.VISIBLE);
        SwitchAnimationHelper.transform(binding.getRoot(), binding.switchButton, binding.switchCard);
    }

    /**
     * Searches when the label reads "搜索"; any other label, such as "取消" for an empty box, acts as
     * a back press.
     */
    private void onSearchClick(View view) {
        if (binding.searchText.getText().equals("搜索")) {
            if (TextUtils.isEmpty(String.valueOf(binding.searchText.getText()))) {
                return;
            }
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }
            binding.tabs.setVisibility(View.VISIBLE);
            switchTab(String.valueOf(binding.switchButton.getText()), String.valueOf(binding.searchEdit.getText()));
        } else {
            onBackPressed();
        }
    }

    /**
     * The four title setters do the same thing. Each labels a tab from titles at its position, so
     * titles must be filled before the mediator is attached, because attach creates the tabs at
     * once.
     */
    private void setTabTitleOne(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    private void setTabTitleTwo(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    private void setTabTitleThree(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    private void setTabTitleFour(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }

    /**
     * name is the category label and type is the query text. Example: name "音乐" with type "abc"
     * gives two titles, two music fragments built with "abc", an offscreen limit of 2 and swiping
     * turned on. A name that matches no branch leaves both lists empty and attaches no mediator.
     */
    private void switchTab(String name, String type) {
        titles.clear();
        fragments.clear();
        // The last search's mediator lets go of tabs and pager before a new one is attached.
        if (mediator != null) {
            mediator.detach();
        }
        // With an empty query nothing is built; the lists are already cleared and the tabs and
        // pager are hidden.
        if (TextUtils.isEmpty(type)) {
            binding.tabs.setVisibility(View.GONE);
            binding.viewpager.setVisibility(View.GONE);
        } else {
            binding.tabs.setVisibility(View.VISIBLE);
            binding.viewpager.setVisibility(View.VISIBLE);
            // Only the web page gets the query, which the hint asks to be a web link. Swiping is
            // turned off here, so pages change only through the tabs.
            if (name.equals("嗅探")) {
                titles.add("网页");
                titles.add("图片");
                titles.add("视频");
                titles.add("音频");
                sniffWebFragment = new SniffWebFragment(type);
                sniffImageFragment = new SniffImageFragment();
                sniffVideoFragment = new SniffVideoFragment();
                sniffAudioFragment = new SniffAudioFragment();
                fragments.add(sniffWebFragment);
                fragments.add(sniffImageFragment);
                fragments.add(sniffVideoFragment);
                fragments.add(sniffAudioFragment);
                ViewPager2Adapter ViewPager2Adapter = new ViewPager2Adapter(this, fragments);
                // A limit equal to the page count keeps every page of this search created while
                // the user moves between tabs.
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                binding.viewpager.setAdapter(ViewPager2Adapter);
                binding.viewpager.setUserInputEnabled(false);
                (mediator = new TabLayoutMediator(binding.tabs, binding.viewpager, this::setTabTitleOne)).attach();
            }
            if (name.equals("音乐")) {
                titles.add("接口一");
                titles.add("接口二");
                musicOneFragment = new MusicOneFragment(type);
                musicTwoFragment = new MusicTwoFragment(type);
                fragments.add(musicOneFragment);
                fragments.add(musicTwoFragment);
                ViewPager2Adapter ViewPager2Adapter = new ViewPager2Adapter(this, fragments);
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                binding.viewpager.setAdapter(ViewPager2Adapter);
                binding.viewpager.setUserInputEnabled(true);
                (mediator = new TabLayoutMediator(binding.tabs, binding.viewpager, this::setTabTitleTwo)).attach();
            }
            if (name.equals("图片")) {
                titles.add("竖屏壁纸");
                titles.add("横屏壁纸");
                titles.add("表情包");
                titles.add("高清壁纸");
                // The same fragment class serves both wallpaper tabs: false for the first title's
                // page and true for the second.
                wallFragment1 = new WallFragment(type, false);
                wallFragment2 = new WallFragment(type, true);
                stickerFragment = new StickerFragment(type);
                hcWallFragment = new HcWallFragment(type);
                fragments.add(wallFragment1);
                fragments.add(wallFragment2);
                fragments.add(stickerFragment);
                fragments.add(hcWallFragment);
                ViewPager2Adapter ViewPager2Adapter = new ViewPager2Adapter(this, fragments);
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                binding.viewpager.setAdapter(ViewPager2Adapter);
                binding.viewpager.setUserInputEnabled(true);
                (mediator = new TabLayoutMediator(binding.tabs, binding.viewpager, this::setTabTitleThree)).attach();
            }
            if (name.equals("软件")) {
                titles.add("VXAT网");
                titles.add("葫芦侠");
                titles.add("葫芦侠社区");
                vxatAppFragment = new VxatAppFragment(type);
                hlxAppFragment = new HlxAppFragment(type);
                hlxSqAppFragment = new HlxSqAppFragment(type);
                fragments.add(vxatAppFragment);
                fragments.add(hlxAppFragment);
                fragments.add(hlxSqAppFragment);
                ViewPager2Adapter ViewPager2Adapter = new ViewPager2Adapter(this, fragments);
                binding.viewpager.setOffscreenPageLimit(fragments.size());
                binding.viewpager.setAdapter(ViewPager2Adapter);
                binding.viewpager.setUserInputEnabled(true);
                (mediator = new TabLayoutMediator(binding.tabs, binding.viewpager, this::setTabTitleFour)).attach();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // on the sniff web page, go back in the web history first
        if (binding.switchButton.getText().equals("嗅探")) {
            // History is walked back only on the sniff web page, which is page 0, and only after
            // the fragment exists. back() goes back a page when it can; otherwise the activity
            // finishes.
            if (sniffWebFragment != null && binding.viewpager.getCurrentItem() == 0 && sniffWebFragment.mAgentWeb.back()) {
                // back() has gone back one page already.
            } else {
                // Reached when the current page is not page 0, no sniff page exists yet, or the
                // web view has no earlier page.
                finish();
            }
        } else {
            // Every category other than sniff closes the screen on the first back press.
            finish();
        }
    }

    /**
     * Destroys the newest sniff web view before the activity is torn down, and only if a sniff
     * search created one.
     */
    @Override
    public void onDestroy() {
        if (sniffWebFragment != null) {
            sniffWebFragment.mAgentWeb.getWebCreator().getWebView().destroy();
        }
        super.onDestroy();
    }

}

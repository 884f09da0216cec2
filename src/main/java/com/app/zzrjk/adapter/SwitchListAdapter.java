/*
 * Lists selectable entries as cards showing "name" and "info", with the card at the selected index
 * checked. The adapter holds that index: setSelection stores a new one and rebinds every row, and
 * onBindView checks the card whose position matches. Card and text colours come from ThemeColors
 * each time a row binds.
 */
package com.app.zzrjk.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.zzrjk.base.BaseAdapter;
import com.app.zzrjk.databinding.ItemSwitchListBinding;

import java.util.ArrayList;
import java.util.HashMap;

import theme.ThemeColors;

public class SwitchListAdapter extends BaseAdapter<HashMap<String, Object>> {
    public SwitchListAdapter(ArrayList<HashMap<String, Object>> array) {
        super(array);
    }
    /**
     * Starts at 0, so the first row is checked until setSelection is called. An index outside the
     * list leaves no row checked.
     */
    private int selected = 0;
    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int position) {
        selected = position;
        // A full refresh rebinds both the previously checked card and the newly selected one.
        notifyDataSetChanged();
    }
    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        return position;
    }
    @NonNull
    @Override
    public Class<? extends ViewBinding> onCreateView(@NonNull ViewGroup parent, int type) {
        return ItemSwitchListBinding.class;
    }
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(@NonNull ViewBinding view, HashMap<String, Object> data, int position, int array_count, ArrayList<HashMap<String, Object>> array) {
        ItemSwitchListBinding bind = (ItemSwitchListBinding) view;
        bind.name.setText(String.valueOf(data.get("name")));
        bind.content.setText(String.valueOf(data.get("info")));
        // Compared on every bind, so a reused card always shows the current selection.
        bind.getRoot().setChecked(position == selected);
        // theme attribute resolved with a fallback colour resource
        bind.getRoot().setCardBackgroundColor(ThemeColors.getColor(context, 2130903334, 2131034169));
        // The name and content text use the same attribute and fallback pair.
        bind.name.setTextColor(ThemeColors.getColor(context, 2130903312, 2131034165));
        bind.content.setTextColor(ThemeColors.getColor(context, 2130903312, 2131034165));
    }
}

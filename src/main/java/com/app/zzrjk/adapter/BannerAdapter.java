/*
 * Binds BannerItem pages for a banner view: the picture loaded with Glide and a 300 ms cross-fade,
 * the title text, and a click that opens BrowserActivity with the item's link under the "网址"
 * extra.
 */
package com.app.zzrjk.adapter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.search.BrowserActivity;
import com.app.search.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.zhpan.bannerview.BaseBannerAdapter;

import model.BannerItem;

/**
 * Home banner: each page shows its picture and title, and a tap opens its link in the browser.
 */
public class BannerAdapter extends BaseBannerAdapter<BannerItem> {
    @Override
    public int getLayoutId(int viewType) {
        // Every page uses this one layout, whatever the view type.
        return R.layout.item_banner;
    }

    @Override
    protected void bindData(BaseViewHolder holder, BannerItem data, int position, int pageSize) {
        ImageView image = holder.findViewById(R.id.image);
        TextView title = holder.findViewById(R.id.title);
        title.setText(data.title);
        // Glide.with(image) ties the request to the view, so it is dropped when the view goes
        // away.
        Glide.with(image).load(data.image).centerCrop()
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(image);
        // The listener is set on each bind, so a reused holder opens the link of the item it now
        // shows.
        holder.itemView.setOnClickListener(view -> view.getContext().startActivity(
                new Intent(view.getContext(), BrowserActivity.class).putExtra("网址", data.link)));
    }
}

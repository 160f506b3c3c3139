/*
 * Lets the user pick a chat wallpaper from a grid of local drawable resources, marking the
 * selected one with an overlay. A tap makes the tapped bean the only selected one and saves its
 * position in preferences. It then posts the choice on RxBus and redraws the whole grid.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.model.ChatWallpaperBean;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.bus.RxBus;

import java.util.List;

public class ChatWallpaperAdapter extends BaseRecyclerViewAdapter {
    private final Activity mContext;
    private final List<ChatWallpaperBean> imageList;


    public ChatWallpaperAdapter(List<ChatWallpaperBean> imageList, Activity activity) {
        this.imageList = imageList;
        this.mContext = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wallpaper, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ChatWallpaperBean chatWallpaperBean = imageList.get(position);
        // Each bean carries a drawable resource id, so the image is set from resources with no
        // loading step.
        Drawable drawable = ResUtils.getDrawable(chatWallpaperBean.getImageResId());
        viewHolder.iv_wallpaper.setImageDrawable(drawable);
        // Both visibilities are set, so a recycled holder does not keep an old selection overlay.
        if (chatWallpaperBean.isSelected()) {
            viewHolder.iv_wallpaper_selected.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_wallpaper_selected.setVisibility(View.GONE);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatWallpaperBean.setSelected(true);
                // Saves the list index, not the resource id, so reading the saved value back
                // depends on the list keeping the same order.
                SpUtil.putInt(SpUtil.CHAT_WALLPAPER_ID, position);
                // Clears every other bean by identity, leaving only the tapped bean selected.
                for (ChatWallpaperBean bean : imageList) {
                    if (bean != chatWallpaperBean) {
                        bean.setSelected(false);
                    }
                }
                // Both events carry the chosen position; receivers elsewhere tell them apart by
                // their event names.
                RxBus.getDefault().post(new MsgEvent("refresh_chat_wallpaper", position));
                RxBus.getDefault().post(new MsgEvent("refresh_wallpaper_appearance", position));
                // A full redraw, because both the old and the new selection overlays change.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_wallpaper, iv_wallpaper_selected;

        public ViewHolder(View view) {
            super(view);
            this.iv_wallpaper = view.findViewById(R.id.iv_wallpaper);
            this.iv_wallpaper_selected = view.findViewById(R.id.iv_wallpaper_selected);
        }
    }
}

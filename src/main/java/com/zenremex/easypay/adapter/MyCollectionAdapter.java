/*
 * Shows a list of FavoritesBean entries as rows inflated from item_my_collection. For each row,
 * onBindViewHolder sets the type label, then the image or a type icon, the name, time, text and
 * play button, and finally wires three taps to an optional onItemClickListener. Each init helper
 * first hides its views and then reveals what the entry needs, because recycled holders keep the
 * visibility of the row they showed before. initImageShow runs before initContent, so for a POI
 * entry any address it writes into tvContent is written again by initContent.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.MyGlideImageLoader;
import com.zenremex.easypay.im.emoji.SpannableMaker;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.model.FavoritesBean;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.MyImageLoader;

import java.util.List;

public class MyCollectionAdapter extends BaseRecyclerViewAdapter {


    private Activity mContext;
    /**
     * The caller's list is kept as is. getItemCount and onBindViewHolder read it directly, so the
     * caller must notify the adapter after changing it.
     */
    private List<FavoritesBean> mList;

    /**
     * Optional: every tap handler checks it for null, so taps do nothing until
     * setOnItemClickListener is called.
     */
    private onItemClickListener onItemClickListener;

    public MyCollectionAdapter(Activity context, List<FavoritesBean> createdBeans) {
        this.mContext = context;
        this.mList = createdBeans;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //自定义的布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_collection, viewGroup, false);
        //实例化viewholder
        return new FriendCircleHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        FriendCircleHolder viewHolder = (FriendCircleHolder) holder;
        FavoritesBean bean = mList.get(i);
        String imgUrl = CommonUtils.formatNull(bean.getImageUrl());
        String type = CommonUtils.formatNull(bean.getFavoriteType());
        // Only the exact value TimeLine gets the post label. Every other type gets the from label,
        // including types this adapter has no icon or hint for.
        if (type.equals("TimeLine")) {
            viewHolder.tvType.setText(R.string.post_point);
        } else {
            viewHolder.tvType.setText(R.string.from_point);
        }
        initImageShow(viewHolder, bean, imgUrl, type);
        String originName = CommonUtils.formatNull(bean.getOriginNickname());
        viewHolder.tvName.setText(originName);
        viewHolder.tvTime.setText(DateFormatUtil.longToYYYYMMDDHHmm(bean.getCreateTime()));
        initContent(viewHolder, bean, type);
        String videoUrl = CommonUtils.formatNull(bean.getVideoUrl());
        initVideo(viewHolder, videoUrl);
        // Each handler captures the bean and the position i from this bind, so a tap reports the
        // values the row was last bound with. A row tap passes the type and busId, while the
        // details icon passes the favorite's own id instead.
        viewHolder.layoutItem.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(type,bean.getBusId(),i);
            }
        });
        // Passes the video URL together with the image URL. The button is only visible when
        // initVideo found a non-empty video URL.
        viewHolder.ivPlay.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onVideoClick(videoUrl,imgUrl,i);
            }
        });
        viewHolder.ivDetails.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onDetailsClick(bean.getId(),i);
            }
        });
    }

    private void initImageShow(FriendCircleHolder viewHolder, FavoritesBean data, String imgUrl, String type) {
        // All three views start hidden so a recycled holder does not keep a previous row's picture
        // or icon.
        viewHolder.layoutImage.setVisibility(View.GONE);
        viewHolder.ivImage.setVisibility(View.GONE);
        viewHolder.ivIcon.setVisibility(View.GONE);
        // A non-empty image URL wins over any type: the picture is loaded through
        // MyGlideImageLoader into ivImage, and ivIcon stays hidden.
        if (!CommonUtils.isEmpty(imgUrl)) {
            //显示图片
            viewHolder.layoutImage.setVisibility(View.VISIBLE);
            viewHolder.ivImage.setVisibility(View.VISIBLE);
            MyGlideImageLoader.getInstance(mContext).showImage(mContext, imgUrl, viewHolder.ivImage);
        } else {
            // Without an image, ivIcon is shown, but its container layoutImage is only revealed
            // for File, Voice and POI; other types leave the container GONE. For example, a Voice
            // entry with no image URL shows the container with the voice vector drawable.
            viewHolder.ivIcon.setVisibility(View.VISIBLE);
            //使用图标代替
            switch (type) {
                case "File":
                    viewHolder.layoutImage.setVisibility(View.VISIBLE);
                    // For files the icon is chosen by ChatUtils.displayFile from the entry's
                    // content string.
                    ChatUtils.displayFile(mContext, CommonUtils.formatNull(data.getContent()), viewHolder.ivIcon);
                    break;
                case "Voice":
                    viewHolder.layoutImage.setVisibility(View.VISIBLE);
                    MyImageLoader.loadImageDefault(mContext, viewHolder.ivIcon, R.drawable.vector_collec_voice);
                    break;
                case "POI":
                    viewHolder.layoutImage.setVisibility(View.VISIBLE);
                    MyImageLoader.loadImageDefault(mContext, viewHolder.ivIcon, R.drawable.vector_collec_map);
                    FavoritesBean.PoiBean poi = data.getPoi();
                    // A POI without poi data still gets the map icon but leaves tvContent
                    // untouched here.
                    if (poi != null) {
                        String address = CommonUtils.formatNull(poi.getAddress());
                        viewHolder.tvContent.setText(address);
                    }
                    break;
            }
        }
    }

    private void initVideo(FriendCircleHolder viewHolder, String videoUrl) {
        viewHolder.ivPlay.setVisibility(View.GONE);
        if (!CommonUtils.isEmpty(videoUrl)) {
            viewHolder.ivPlay.setVisibility(View.VISIBLE);
        }
    }

    private void initContent(FriendCircleHolder viewHolder, FavoritesBean data, String type) {
        viewHolder.tvContent.setVisibility(View.GONE);
        String contentStr = CommonUtils.formatNull(data.getContent());
        // Non-empty content is shown through SpannableMaker.buildEmotionSpannable whatever the
        // type, so no per-type hint appears.
        if (!CommonUtils.isEmpty(contentStr)) {
            viewHolder.tvContent.setVisibility(View.VISIBLE);
            CharSequence charSequence = SpannableMaker.buildEmotionSpannable(viewHolder.tvContent.getContext(), contentStr, 0);
            viewHolder.tvContent.setText(charSequence);
        } else {
            // With no content the text view stays visible and is cleared, then filled with a
            // per-type hint. Video, Voice and File get fixed strings, POI gets the address when
            // poi is present, and Image or any unlisted type stays empty.
            viewHolder.tvContent.setVisibility(View.VISIBLE);
            viewHolder.tvContent.setText("");
            switch (type) {
                case "Image":
                    viewHolder.tvContent.setText("");
                    break;
                case "Video":
                    viewHolder.tvContent.setText(R.string.this_video_hint);
                    break;
                case "Voice":
                    viewHolder.tvContent.setText(R.string.this_voice_hint);
                    break;
                case "File":
                    viewHolder.tvContent.setText(R.string.this_file_hint);
                    break;
                case "POI":
                    FavoritesBean.PoiBean poi = data.getPoi();
                    if (poi != null) {
                        String address = CommonUtils.formatNull(poi.getAddress());
                        viewHolder.tvContent.setText(address);
                    }
                    break;
            }
        }
    }

    private void initLocation(FriendCircleHolder viewHolder, FavoritesBean data) {
        // Hides tvLocation unless the entry has poi data, in which case it shows the poi name
        // rather than the address.
        viewHolder.tvLocation.setVisibility(View.GONE);
        FavoritesBean.PoiBean poi = data.getPoi();
        if (poi != null) {
            String address = CommonUtils.formatNull(poi.getName());
            viewHolder.tvLocation.setVisibility(View.VISIBLE);
            viewHolder.tvLocation.setText(address);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so binding reuses them without repeated
     * findViewById calls.
     */
    class FriendCircleHolder extends RecyclerView.ViewHolder {
        RelativeLayout layoutImage;
        ImageView ivImage;
        ImageView ivIcon;
        TextView tvName;
        TextView tvTime;
        ImageView ivType;
        TextView tvType;
        TextView tvLocation;
        TextView tvContent;
        LinearLayout layoutItem;
        ImageView ivDetails;
        ImageView ivPlay;

        private FriendCircleHolder(View itemView) {
            super(itemView);
            layoutImage = itemView.findViewById(R.id.layout_image);
            ivImage = itemView.findViewById(R.id.iv_image);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            ivType = itemView.findViewById(R.id.iv_type);
            tvType = itemView.findViewById(R.id.tv_type);
            tvLocation = itemView.findViewById(R.id.tv_location);
            tvContent = itemView.findViewById(R.id.tv_content);
            layoutItem = itemView.findViewById(R.id.layout_item);
            ivDetails = itemView.findViewById(R.id.iv_details);
            ivPlay = itemView.findViewById(R.id.iv_play);
        }
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks for the three tap targets; each also receives the position captured at bind time.
     */
    public interface onItemClickListener {
        void onItemClick(String type, long id, int position);
        void onVideoClick(String videoUrl, String imageUrl, int position);
        void onDetailsClick(long id, int position);
    }
}

/*
 * Lists video posts behind a fixed first cell: position 0 is an upload cell showing the head
 * image, and every later position shows one FriendCircleContentBean's thumbnail. Data arrives
 * through setData, which copies the given beans into the adapter's own list and triggers a full
 * rebind. Adapter positions are therefore one ahead of list indices, and both binding and the
 * video click callback subtract one. Upload taps and video taps go to separate listeners.
 */
package com.zenremex.easypay.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.model.FriendCircleContentBean;

import java.util.ArrayList;
import java.util.List;

public class HomeVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_UPLOAD = 0;
    private static final int VIEW_TYPE_VIDEO = 1;
    /**
     * Adapter-owned list; setData refills it instead of replacing the reference, so later changes
     * to the caller's list are not seen until setData runs again.
     */
    private List<FriendCircleContentBean> mFriendCircleContentBeanList = new ArrayList<>();
    private OnUploadClickListener mUploadClickListener;
    private String headImageUrl;
    private onVideoItemClickListener mVideoItemClickListener;

    /**
     * Clearing before addAll makes each call replace the shown posts rather than append to them;
     * an empty list leaves only the upload cell.
     */
    public void setData(List<FriendCircleContentBean> friendCircleContentBeanList, String headImageUrl) {
        this.mFriendCircleContentBeanList.clear();
        this.mFriendCircleContentBeanList.addAll(friendCircleContentBeanList);
        this.headImageUrl = headImageUrl;
        notifyDataSetChanged();
    }

    public void setOnUploadClickListener(OnUploadClickListener listener) {
        this.mUploadClickListener = listener;
    }

    public void setOnVideoItemClickListener(onVideoItemClickListener listener) {
        this.mVideoItemClickListener = listener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_UPLOAD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_upload_video_item, parent, false);
            return new UploadViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_video_item, parent, false);
            return new VideoViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UploadViewHolder) {
            UploadViewHolder uploadViewHolder = (UploadViewHolder) holder;
            // A null or empty URL skips loading, so the view keeps whatever image it already
            // shows.
            if (headImageUrl != null && !headImageUrl.isEmpty()) {
                ImageUtils.loadImage(headImageUrl, uploadViewHolder.headImage);
            }
            uploadViewHolder.itemView.setOnClickListener(v -> {
                if (mUploadClickListener != null) {
                    mUploadClickListener.onUploadClick();
                }
            });
        } else if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;

            // Offset by one for the upload cell, so position 1 maps to index 0 and position 3 to
            // index 2.
            FriendCircleContentBean videoBean = mFriendCircleContentBeanList.get(position - 1);
            // A fresh placeholder is fetched on every bind. If it is an AnimationDrawable, it is
            // shown and started at once so the animation runs while Glide loads.
            Drawable placeholder = ContextCompat.getDrawable(videoViewHolder.itemView.getContext(), R.drawable.placeholder_animation);
            if (placeholder instanceof android.graphics.drawable.AnimationDrawable) {
                // 开启动画
                android.graphics.drawable.AnimationDrawable animationDrawable = (android.graphics.drawable.AnimationDrawable) placeholder;
                videoViewHolder.thumbnail.setImageDrawable(animationDrawable);
                animationDrawable.start();
            }
            // The first image URL is the thumbnail; when CommonUtils.isNull reports the list, an
            // empty string is passed so index 0 is never read. Each bean is expected to return a
            // non-null getTimeLinePageVO().
            Glide.with(videoViewHolder.itemView.getContext())
                    .load(CommonUtils.isNull(videoBean.getTimeLinePageVO().getImageUrls()) ? "" : videoBean.getTimeLinePageVO().getImageUrls().get(0)).placeholder(placeholder)  // 设置占位图
                    .into(videoViewHolder.thumbnail);
            holder.itemView.setOnClickListener(view -> {
                if (mVideoItemClickListener != null) {
                    // Reports the list index captured at bind time, not the adapter position.
                    mVideoItemClickListener.onVideoItemClick(position - 1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mFriendCircleContentBeanList.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_UPLOAD : VIEW_TYPE_VIDEO;
    }

    public static class UploadViewHolder extends RecyclerView.ViewHolder {
        ImageView headImage;

        public UploadViewHolder(@NonNull View itemView) {
            super(itemView);
            headImage = itemView.findViewById(R.id.iv_upload_video);
        }
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbnail;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_video_thumbnail);
        }
    }

    public interface OnUploadClickListener {
        void onUploadClick();
    }

    public interface onVideoItemClickListener {
        void onVideoItemClick(int position);
    }
}

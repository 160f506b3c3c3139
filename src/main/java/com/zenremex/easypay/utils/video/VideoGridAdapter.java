package com.zenremex.easypay.utils.video;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.MyImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of local videos: first frame and duration; a tap reports the video.
 */
public class VideoGridAdapter extends RecyclerView.Adapter<VideoGridAdapter.VideoHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, LocalVideoModel localVideoModel);
    }

    private final Activity mActivity;
    private List<LocalVideoModel> mList;
    private OnItemClickListener onItemClickListener;

    public VideoGridAdapter(Activity activity, List<LocalVideoModel> list) {
        mActivity = activity;
        mList = list;
    }

    public void setData(List<LocalVideoModel> list) {
        mList = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(mActivity).inflate(R.layout.item_local_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        LocalVideoModel model = mList.get(position);
        MyImageLoader.loadImageDefault(mActivity, holder.ivImage, model.getVideoPath());
        holder.tvDuration.setText(DateFormatUtil.secondToTime(model.getDuration() / 1000));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tvDuration;

        VideoHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvDuration = itemView.findViewById(R.id.tv_duration);
        }
    }
}

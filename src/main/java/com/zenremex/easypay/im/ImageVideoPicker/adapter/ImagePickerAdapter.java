package com.zenremex.easypay.im.ImageVideoPicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.ImageVideoPicker.data.MediaFile;
import com.zenremex.easypay.im.ImageVideoPicker.manager.ConfigManager;
import com.zenremex.easypay.im.ImageVideoPicker.manager.SelectionManager;

import java.util.List;
import java.util.Locale;

/**
 * 图片/视频网格；开启拍照时第 0 格为相机，媒体从第 1 格开始
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM_TYPE_CAMERA = 0;
    private static final int ITEM_TYPE_MEDIA = 1;

    private Context mContext;
    private List<MediaFile> mMediaFileList;
    private boolean isShowCamera;
    private OnItemClickListener mOnItemClickListener;

    public ImagePickerAdapter(Context context, List<MediaFile> mediaFileList) {
        this.mContext = context;
        this.mMediaFileList = mediaFileList;
        this.isShowCamera = ConfigManager.getInstance().isShowCamera();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowCamera && position == 0 ? ITEM_TYPE_CAMERA : ITEM_TYPE_MEDIA;
    }

    @Override
    public int getItemCount() {
        return mMediaFileList.size() + (isShowCamera ? 1 : 0);
    }

    public MediaFile getMediaFile(int position) {
        int index = isShowCamera ? position - 1 : position;
        return index >= 0 && index < mMediaFileList.size() ? mMediaFileList.get(index) : null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_CAMERA) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_picker_camera, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return new MediaHolder(LayoutInflater.from(mContext).inflate(R.layout.item_picker_media, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onMediaClick(v, holder.getAdapterPosition());
            }
        });
        if (!(holder instanceof MediaHolder)) {
            return;
        }
        MediaHolder mediaHolder = (MediaHolder) holder;
        MediaFile mediaFile = getMediaFile(position);
        ConfigManager.getInstance().getImageLoader().loadImage(mediaHolder.ivImage, mediaFile.getPath());
        mediaHolder.ivCheck.setImageResource(SelectionManager.getInstance().containsPath(mediaFile.getPath())
                ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        mediaHolder.ivCheck.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onMediaCheck(v, holder.getAdapterPosition());
            }
        });
        if (mediaFile.getDuration() > 0) {
            long seconds = mediaFile.getDuration() / 1000;
            mediaHolder.tvDuration.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
            mediaHolder.tvDuration.setVisibility(View.VISIBLE);
        } else {
            mediaHolder.tvDuration.setVisibility(View.GONE);
        }
    }

    static class MediaHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        ImageView ivCheck;
        TextView tvDuration;

        MediaHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_item_image);
            ivCheck = itemView.findViewById(R.id.iv_item_check);
            tvDuration = itemView.findViewById(R.id.tv_item_duration);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onMediaClick(View view, int position);

        void onMediaCheck(View view, int position);
    }
}

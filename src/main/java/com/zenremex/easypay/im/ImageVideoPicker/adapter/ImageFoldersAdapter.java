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
import com.zenremex.easypay.im.ImageVideoPicker.data.MediaFolder;
import com.zenremex.easypay.im.ImageVideoPicker.manager.ConfigManager;

import java.util.List;

/**
 * 文件夹列表：封面、名称和文件数，当前文件夹打勾
 */
public class ImageFoldersAdapter extends RecyclerView.Adapter<ImageFoldersAdapter.ViewHolder> {
    private Context mContext;
    private List<MediaFolder> mMediaFolderList;
    private int mCurrentImageFolderIndex;
    private OnImageFolderChangeListener mImageFolderChangeListener;

    public ImageFoldersAdapter(Context context, List<MediaFolder> mediaFolderList) {
        this.mContext = context;
        this.mMediaFolderList = mediaFolderList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_image_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MediaFolder mediaFolder = mMediaFolderList.get(position);
        holder.tvFolderName.setText(mediaFolder.getFolderName());
        holder.tvImageSize.setText(String.valueOf(mediaFolder.getMediaFileList().size()));
        holder.ivCheck.setVisibility(position == mCurrentImageFolderIndex ? View.VISIBLE : View.GONE);
        ConfigManager.getInstance().getImageLoader().loadImage(holder.ivImage, mediaFolder.getFolderCover());
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            mCurrentImageFolderIndex = index;
            notifyDataSetChanged();
            if (mImageFolderChangeListener != null) {
                mImageFolderChangeListener.onImageFolderChange(v, index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMediaFolderList == null ? 0 : mMediaFolderList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        ImageView ivCheck;
        TextView tvFolderName;
        TextView tvImageSize;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_item_image);
            ivCheck = itemView.findViewById(R.id.iv_item_check);
            tvFolderName = itemView.findViewById(R.id.tv_item_folder_name);
            tvImageSize = itemView.findViewById(R.id.tv_item_image_size);
        }
    }

    public void setOnImageFolderChangeListener(OnImageFolderChangeListener onImageFolderChangeListener) {
        this.mImageFolderChangeListener = onImageFolderChangeListener;
    }

    public interface OnImageFolderChangeListener {
        void onImageFolderChange(View view, int position);
    }
}

/*
 * RecyclerView adapter that shows ImageBean thumbnails using item_select_image and marks chosen
 * items by showing layoutLine. Each ViewHolder stores the position it was last fully bound to and
 * passes it to the listener set through setOnItemClick when clicked. A partial rebind with the
 * payload "line" only refreshes the choice marker from isChoice and does not reload the image.
 */
package com.zenremex.easypay.im.ImageVideoPicker.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.ImageVideoPicker.data.ImageBean;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.utils.MyImageLoader;

import java.util.List;

public class ImagePreviewShowAdapter extends RecyclerView.Adapter<ImagePreviewShowAdapter.ViewHolder> {
    /**
     * 上下文
     */
    private Activity mContext;
    /**
     * 数据集合
     */
    private List<ImageBean> mList;

    private OnItemClickListener onItemClickListener;

    /**
     * 获取数据条数
     *
     * @return
     */
    @Override
    public int getItemCount() {
        // Assumes the list given to the constructor is non-null.
        return mList.size();
    }

    /**
     * 创建Item的View
     *
     * @param viewGroup viewGroup 视图
     * @param viewType  viewType  Item类型
     * @return
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_image, viewGroup, false));
    }

    /**
     * 绑定Item的数据
     *
     * @param viewHolder viewHolder 控件
     * @param i          Position
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        ImageBean imageFile = mList.get(i);
        MyImageLoader.loadImageDefault(mContext, viewHolder.ivImage, imageFile.getPath());
        viewHolder.layoutLine.setVisibility(imageFile.isChoice() ? View.VISIBLE : View.GONE);
        //记录当前下标
        viewHolder.mPosition = i;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position, @NonNull List<Object> payloads) {
        System.out.println(">>>>payloads" + payloads);
        // With no payloads, the super call falls back to the full onBindViewHolder above, which
        // reloads the image and updates mPosition.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            ImageBean imageFile = mList.get(position);
            for (Object payload : payloads) {
                // String.valueOf compares any payload by its text, so a null payload becomes
                // "null"; payloads other than "line" are ignored.
                switch (String.valueOf(payload)) {
                    case "line":
                        holder.layoutLine.setVisibility(imageFile.isChoice() ? View.VISIBLE : View.GONE);
                        break;
                }
            }
        }
    }

    public ImagePreviewShowAdapter(Activity context, List<ImageBean> list) {
        this.mContext = context;
        this.mList = list;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        /* 图片控件 */
        ImageView ivImage;
        /* 选择 */
        RelativeLayout layoutLine;
        /* 下标 */
        int mPosition;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            layoutLine = itemView.findViewById(R.id.layout_line);

            // Reports the position stored by the full bind; the payload path leaves mPosition as
            // it was.
            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mPosition);
                }
            });
        }
    }

    /**
     * The listener can be replaced or cleared at any time, because each click reads the current
     * value.
     */
    public void setOnItemClick(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

}

/*
 * Shows a list of image URLs as thumbnails, optionally capped to a maximum count, and reports taps
 * with both the position and the URL. The constructor chosen decides how images load. The two- and
 * three-argument forms leave isNeedCache false and load through ImageUtils.loadDefaultImage. The
 * cache-flag and height forms can route loads through MyGlideImageLoader with the stored height.
 * Click handling lives in the ViewHolder, which reads the position written during each bind.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.MyGlideImageLoader;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.OnImageItemClickListener;

import java.util.List;

public class GvImageLimitAdapter extends BaseRecyclerViewAdapter {
    private Activity mContext;//上下文
    private List<String> mList;//图片集合
    private OnImageItemClickListener onItemClick;
    /**
     * 999 means no cap; any other value limits how many images getItemCount reports.
     */
    private int limit = 999;
    /**
     * Stays 0 unless the height constructor is used, and is passed unchanged to showImage.
     */
    private int height = 0;// 控制图片最大加载高度
    private boolean isNeedCache;

    public GvImageLimitAdapter(Activity context, List<String> list) {
        mContext = context;
        mList = list;
    }

    /**
     * 可指定限制条数
     *
     * @param context 上下文
     * @param list    图片列表
     * @param limit   上限
     */
    public GvImageLimitAdapter(Activity context, List<String> list, int limit) {
        mContext = context;
        mList = list;
        this.limit = limit;
    }

    /**
     * 可指定限制条数
     *
     * @param context 上下文
     * @param list    图片列表
     * @param limit   上限
     */
    public GvImageLimitAdapter(Activity context, List<String> list, int limit, boolean cache) {
        mContext = context;
        mList = list;
        this.limit = limit;
        isNeedCache = cache;

    }

    /**
     * 可指定限制条数
     *
     * @param context 上下文
     * @param list    图片列表
     */
    public GvImageLimitAdapter(Activity context, List<String> list, int limit, int height) {
        mContext = context;
        mList = list;
        this.limit = limit;
        this.height = height;
        isNeedCache = true;
    }


    /**
     * For example, limit 3 with five URLs gives 3 items, and limit 3 with two URLs gives 2. Limit
     * 999 gives all five regardless.
     */
    public int getItemCount() {
        if (limit == 999) {
            return mList.size();
        } else {
            if (mList.size() > limit) {
                return limit;
            } else {
                return mList.size();
            }
        }
    }


    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(mContext).
                inflate(R.layout.item_gv_image_limit, parent, false);
        return new ViewHolder(v);
    }


    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The holder's click listener is attached once, at creation. The current position must be
        // written here on every bind so that taps report the right item.
        viewHolder.mPosition = position;
        if (isNeedCache) {
            MyGlideImageLoader.getInstance(mContext).showImage(mContext, mList.get(position), viewHolder.ivImage, height,false);
        } else {
            ImageUtils.loadDefaultImage(mContext, CommonUtils.formatNull(mList.get(position)), viewHolder.ivImage);
        }

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        int mPosition;

        private ViewHolder(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
            itemView.setOnClickListener(v -> {
                // 快速重复点击时忽略
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (onItemClick != null) {
                    // mPosition indexes mList directly, so the list must still hold that index
                    // when the tap arrives.
                    onItemClick.onItemClick(mPosition, mList.get(mPosition));
                }
            });
        }
    }

    public void setOnItemClick(OnImageItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

}

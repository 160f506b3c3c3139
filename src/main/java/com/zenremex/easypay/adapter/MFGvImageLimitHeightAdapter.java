/*
 * Shows a grid of images from ImageAuditBean items, each with an audit label, and reports item
 * taps with the position and image. The row count is capped by limit, where 999 means no cap. When
 * isNeedCache is set, images load through MyGlideImageLoader with the configured height; otherwise
 * they use the default image load. Each constructor sets a different mix of limit, caching and
 * height, and only the height constructor turns caching on by itself.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.model.ImageAuditBean;
import com.zenremex.easypay.glide.MyGlideImageLoader;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.OnImageItemClickListener;

import java.util.List;

public class MFGvImageLimitHeightAdapter extends BaseRecyclerViewAdapter {
    private List<ImageAuditBean> mList;
    private Activity mContext;
    /**
     * 999 is the "no cap" value that getItemCount checks for; any other value caps the count.
     */
    private int limit = 999;
    /**
     * Passed to the cached loader; stays 0 unless the height constructor is used.
     */
    private int height = 0;
    /**
     * False unless a constructor sets it, which sends binding through the default image loader.
     */
    private boolean isNeedCache;


    private OnImageItemClickListener onItemClick;

    public void setOnItemClick(OnImageItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    public MFGvImageLimitHeightAdapter(Activity activity, List<ImageAuditBean> postImages) {
        this.mContext = activity;
        this.mList = postImages;
    }

    public MFGvImageLimitHeightAdapter(Activity activity, List<ImageAuditBean> postImages, int limit) {
        this.mContext = activity;
        this.mList = postImages;
        this.limit = limit;
    }

    public MFGvImageLimitHeightAdapter(Activity activity, List<ImageAuditBean> postImages, int limit, boolean isNeedCache) {
        this.mContext = activity;
        this.mList = postImages;
        this.limit = limit;
        this.isNeedCache = isNeedCache;
    }

    public MFGvImageLimitHeightAdapter(Activity activity, List<ImageAuditBean> postImages, int limit, int height) {
        this.mContext = activity;
        this.mList = postImages;
        this.limit = limit;
        this.height = height;
        this.isNeedCache = true;
    }

    @Override
    public int getItemCount() {
        // Example: with 12 images, limit 9 shows 9, limit 999 shows all 12, and with 5 images
        // limit 9 shows 5. A limit of 0 shows nothing.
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

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_gv_image_limit_height_140, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        ViewHolder vh = (ViewHolder) holder;
        vh.mPosition = position;

        ImageAuditBean imageBean = mList.get(position);

        // The cached path also gets the height field; the other path formats a null image address
        // first and ignores height.
        if (isNeedCache) {
            MyGlideImageLoader.getInstance(mContext).showImage(mContext, imageBean.getImage(), vh.ivImage, height, false);
        } else {
            ImageUtils.loadDefaultImage(mContext, CommonUtils.formatNull(imageBean.getImage()), vh.ivImage);
        }
        // Set in both directions because holders are reused; a label left visible would otherwise
        // carry over to an image that is not under audit.
        vh.tvAudit.setVisibility(imageBean.isAudit() ? View.VISIBLE : View.GONE);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        int mPosition;
        private ImageView ivImage;
        private TextView tvAudit;

        private ViewHolder(View v) {
            super(v);
            ivImage = (ImageView) v.findViewById(R.id.iv_image);
            tvAudit = v.findViewById(R.id.tv_audit);
            // The whole cell is tappable. The position comes from the holder so a reused cell
            // reports the image it currently shows.
            v.setOnClickListener(v1 -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (onItemClick != null) {
                    onItemClick.onItemClick(mPosition, mList.get(mPosition).getImage());
                }
            });
        }

    }
}

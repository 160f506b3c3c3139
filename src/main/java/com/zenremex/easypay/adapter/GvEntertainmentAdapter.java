/*
 * Fills `CommonAdapter` rows with a product's image, loaded through `MyGlideImageLoader`, and its
 * name. It cycles the row background through six mipmaps by position.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.common.CommonAdapter;
import com.zenremex.easypay.adapter.common.ViewHolder;
import com.zenremex.easypay.glide.MyGlideImageLoader;
import com.zenremex.easypay.model.ProductsBean;

import java.util.List;

public class GvEntertainmentAdapter extends CommonAdapter<ProductsBean> {
    private Activity mContext;

    public GvEntertainmentAdapter(Activity mContext, int layoutId, List<ProductsBean> data) {
        super(mContext, layoutId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, ProductsBean item, int position) {
        MyGlideImageLoader.getInstance(mContext).showImage(mContext, item.getImgUrl(), (ImageView) holder.getView(R.id.iv_image));
        holder.setText(R.id.tv_title, item.getName());

        // The backgrounds repeat every six rows in reverse order: position 0 gets `home_bg_6` and
        // position 7 (7 % 6 = 1) gets `home_bg_5`. A negative position would match no case and
        // leave the background as it was.
        int i = position%6;
        switch (i) {
            case 0:
                holder.setBackgroundRes(R.id.layout_item, R.mipmap.home_bg_6);
                break;
            case 1:
                holder.setBackgroundRes(R.id.layout_item, R.mipmap.home_bg_5);
                break;
            case 2:
                holder.setBackgroundRes(R.id.layout_item, R.mipmap.home_bg_4);
                break;
            case 3:
                holder.setBackgroundRes(R.id.layout_item, R.mipmap.home_bg_3);
                break;
            case 4:
                holder.setBackgroundRes(R.id.layout_item, R.mipmap.home_bg_2);
                break;
            case 5:
                holder.setBackgroundRes(R.id.layout_item, R.mipmap.home_bg_1);
                break;
        }
    }
}

/*
 * Adapts recommended people for a list or grid using the convertView and tagged ViewHolder
 * pattern, showing at most ten entries. Each entry shows an avatar chosen with the person's gender
 * and a nickname, with nulls formatted before display. The list is kept here only for the size
 * check; items are read back through the base adapter's getItem.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.keyboard.CustomBaseAdapter;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.model.RecommendBean;

import java.util.List;

public class MayKnowAdapter extends CustomBaseAdapter<RecommendBean> {

    /**
     * Same list as handed to the base adapter, read only by getCount.
     */
    private List mList;

    public MayKnowAdapter(Activity activity, List<RecommendBean> list) {
        super(activity, list);
        this.mList = list;
    }

    @Override
    public int getCount() {
        // Example: 15 recommendations show 10, while 7 defer to the base count.
        if (mList.size() > 10) {
            return 10;
        }
        return super.getCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new view is inflated only when none can be reused; its holder is stored as the tag so
        // later calls skip the findViewById lookups.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.adapter_gv_may_know, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RecommendBean bean = (RecommendBean) getItem(position);
        // Null URL and nickname values are formatted before reaching the image loader and the text
        // view.
        String headImgUrl = CommonUtils.formatNull(bean.getHeadImgUrl());
        ImageLoaderUtils.loadHeadImageGender(mContext, headImgUrl, holder.ivImage, bean.getGender());
        holder.tvTitle.setText(CommonUtils.formatNull(bean.getNickname()));
        return convertView;
    }

    public class ViewHolder {
        ImageView ivImage;
        TextView tvTitle;
        LinearLayout layoutItem;

        ViewHolder(View convertView) {
            ivImage = (ImageView) convertView.findViewById(R.id.iv_image);
            tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            layoutItem = (LinearLayout) convertView.findViewById(R.id.layout_item);
        }
    }
}

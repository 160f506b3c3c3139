/*
 * Binds RecommendBean entries through CommonAdapter, whose constructor receives the context,
 * layout id and list.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.common.CommonAdapter;
import com.zenremex.easypay.adapter.common.ViewHolder;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.model.RecommendBean;

import java.util.List;

public class GvRecommendAdapter extends CommonAdapter<RecommendBean> {
    private Activity mContext;

    public GvRecommendAdapter(Activity context, int layoutLanguage, List<RecommendBean> list) {
        super(context, layoutLanguage, list);
        mContext = context;
    }

    /**
     * Called by CommonAdapter for each item. It loads the avatar through the gender-aware loader,
     * then sets the nickname and signature. These go to setText without the formatNull step used
     * in the RecyclerView adapters.
     */
    @Override
    protected void convert(ViewHolder viewHolder, RecommendBean bean, int position) {
        // 头像
        ImageLoaderUtils.loadHeadImageGender(mContext, bean.getHeadImgUrl(), (ImageView) viewHolder.getView(R.id.iv_image), bean.getGender());
        viewHolder.setText(R.id.tv_name, bean.getNickname());// 用户昵称
        viewHolder.setText(R.id.tv_introduction, bean.getSignature());// 签名

    }
}

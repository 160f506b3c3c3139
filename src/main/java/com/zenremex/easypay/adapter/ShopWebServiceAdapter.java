/*
 * Lists web customer-service entries with an avatar and a nickname, using the same
 * item_service_list layout as the user-service list. Tapping a row opens that entry's link through
 * AgreementUtils.jumpToService. Each holder records its bound position, which its click listener,
 * set once, uses to find the entry.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ShopImageLoader;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.model.CustomerServicesBean;
import com.zenremex.easypay.utils.AgreementUtils;

import java.util.List;

/**
 * 网页客服
 */
public class ShopWebServiceAdapter extends BaseRecyclerViewAdapter {
    private Activity mContext;
    private List<CustomerServicesBean.CsWebListBean> mList;

    public ShopWebServiceAdapter(Activity context, List<CustomerServicesBean.CsWebListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_service_list, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final CustomerServicesBean.CsWebListBean bean = mList.get(position);
        // The avatar is loaded through the shared ShopImageLoader instance obtained from the
        // activity.
        ShopImageLoader.getInstance(mContext).showImage(mContext, bean.getHeadImgUrl(), viewHolder.ivImage);
        viewHolder.tvName.setText(bean.getNickname());
        // Stored so that the click listener created in the constructor reads the current row.
        viewHolder.mPosition = position;
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        CircleImageView ivImage;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvName = itemView.findViewById(R.id.tv_name);
            // The link URL goes through CommonUtils.formatNull before being handed to
            // jumpToService.
            itemView.setOnClickListener(v -> {
                AgreementUtils.jumpToService(mContext, CommonUtils.formatNull(mList.get(mPosition).getLinkUrl()));
            });
        }
    }
}

/*
 * Lists purchasable items, each with a title, a discounted price and, when a discount applies, the
 * original price struck through. Every row shows the same image, the URL given to the constructor.
 * Only the buy button reports a tap, with the row position, to an optional listener.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.MyGlideImageLoader;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.ProductsBean;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.utils.StringUtil;

import java.util.List;

public class EntertainmentListAdapter extends BaseRecyclerViewAdapter {

    private OnItemClickListener onItemClickListener;
    private Activity mContext;
    private List<ProductsBean.ListBean> data;
    /**
     * Shared image source for all rows, not a per-item value.
     */
    private String url;

    public EntertainmentListAdapter(Activity context, List<ProductsBean.ListBean> list, String url) {
        mContext = context;
        data = list;
        this.url = url;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_entertainment_list, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        ProductsBean.ListBean bean = data.get(position);
        MyGlideImageLoader.getInstance(mContext)
                .showImage(mContext, url, vh.ivImage);
        vh.tvTitle.setText(bean.getName());
        double discount = CommonUtils.formatDouble(bean.getDiscount());
        double value = CommonUtils.formatDouble(bean.getValue());
        // This equals value × discount. For value 100 and discount 0.9: 100 − 100 × 0.1 = 90.
        double minus = value - (value * (1 - discount));
        vh.tvPrice.setText(StringUtil.format2String(String.format("%s", NumberUtils.decimal(minus)), ResUtils.getString(R.string.yuan)));
        // Hidden first because holders are recycled. It is shown again only when discount is not
        // exactly 1.0. The strike-through flag added below stays on a reused view, but that view
        // is hidden whenever no discount applies.
        vh.tvOriginalPrice.setVisibility(View.GONE);
        if (discount != 1.0) {
            vh.tvOriginalPrice.setVisibility(View.VISIBLE);
            // Shows the raw value from the bean, not the value parsed by formatDouble.
            vh.tvOriginalPrice.setText(StringUtil.format2String(bean.getValue(), ResUtils.getString(R.string.yuan)));
            vh.tvOriginalPrice.setPaintFlags(vh.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // Taps elsewhere on the row are not handled.
        vh.tvBuy.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivImage;
        TextView tvTitle, tvPrice, tvOriginalPrice, tvBuy;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvOriginalPrice = itemView.findViewById(R.id.tv_original_price);
            tvBuy = itemView.findViewById(R.id.tv_buy);
        }
    }
}

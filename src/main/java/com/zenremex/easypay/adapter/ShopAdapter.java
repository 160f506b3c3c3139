/*
 * Shows a list of banners as shop cards, each with its title and a header image loaded by
 * ImageUtils.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.model.HomePageDataBean;

import java.util.List;

public class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.ViewHolder> {
    private final Context context;
    /**
     * Holds the caller's list by reference, so changes to it show only after the adapter is
     * notified.
     */
    private final List<HomePageDataBean.Banner> mBannerList;

    public ShopAdapter(Context context, List<HomePageDataBean.Banner> banners) {
        this.context = context;
        mBannerList = banners;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding reads only the title and header image URL of each banner; no click handling is
        // attached here.
        final HomePageDataBean.Banner banner = mBannerList.get(position);

        holder.shopName.setText(banner.getTitle());
        ImageUtils.loadImage(banner.getHeaderImgUrl(), holder.banner);

    }

    /**
     * Holds the banner image and shop name views from item_shop, looked up once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView banner;
        TextView shopName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.iv_top_seller_banner);
            shopName = itemView.findViewById(R.id.tv_shop_name);
        }
    }

    @Override
    public int getItemCount() {
        return mBannerList.size();
    }
}

/*
 * Shows a list of wallet entries, each as an icon and a title, and reports taps by the entry's
 * show type. onBindViewHolder reads the entry at the bound position, sets its title from a string
 * resource id, and picks the checked or unchecked icon and text color from the entry's check flag.
 * Each holder remembers the position it was last bound to, and its click handler uses that
 * position to look up the entry and call the listener.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.assetWallet.AssetWalletUtils;

import java.util.List;

public class AssetWalletAdapter extends BaseRecyclerViewAdapter{

    private Activity mContext;
    /**
     * Backing list, read directly on every bind and count. Any change to it needs a matching
     * notify call so the rows stay in step with it.
     */
    private List<AssetWalletUtils.WalletModelBean> mList;
    private OnAssetWalletItemClickListener onItemClickListener;

    public AssetWalletAdapter(Activity mContext, List<AssetWalletUtils.WalletModelBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_asset_wallet, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int mPosition) {

        ViewHolder mHolder = (ViewHolder) holder;
        AssetWalletUtils.WalletModelBean walletModelBean = mList.get(mPosition);

        mHolder.mPosition = mPosition;
        mHolder.tvContent.setText(walletModelBean.getTitleResId());
        // Runs after the title text is set, so the color chosen here is the last one applied to
        // the text view.
        initCheckStatus(mHolder, walletModelBean);
    }

    private void initCheckStatus(ViewHolder mHolder, AssetWalletUtils.WalletModelBean walletModelBean) {
        mHolder.ivImage.setImageDrawable(walletModelBean.isCheck() ? walletModelBean.getDrawable() : walletModelBean.getUnDrawable());
        mHolder.tvContent.setTextColor(walletModelBean.isCheck() ? walletModelBean.getTextColor() : walletModelBean.getUnTextColor());
    }

    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        int mPosition;

        ImageView ivImage;
        TextView tvContent;

        private ViewHolder(View view) {
            super(view);

            tvContent = (TextView) view.findViewById(R.id.tv_content);
            ivImage = (ImageView) view.findViewById(R.id.iv_image);

            // A listener must be set through setOnItemClickListener before a row can be tapped,
            // because this handler calls it directly.
            view.setOnClickListener(v -> {
                AssetWalletUtils.WalletModelBean.ShowType showType = mList.get(mPosition).getShowType();
                onItemClickListener.onItemClick(showType, mPosition);
            });
        }
    }

    public void setOnItemClickListener(OnAssetWalletItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnAssetWalletItemClickListener{

        void onItemClick(AssetWalletUtils.WalletModelBean.ShowType showType, int position);
    }
}

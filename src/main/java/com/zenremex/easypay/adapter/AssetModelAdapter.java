/*
 * Shows wallet module tiles, each with a title taken from a string resource id and a drawable
 * supplied by its WalletModelBean, and reports taps as the tile's show type plus its position. The
 * click handler is attached once per holder and reads the position saved at the last bind, so the
 * callback receives the entry currently displayed in that holder.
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
import com.zenremex.easypay.assetWallet.AssetWalletUtils;
import com.zenremex.easypay.im.utils.Utils;

import java.util.List;

public class AssetModelAdapter extends BaseRecyclerViewAdapter {
    private Activity mContext;

    private OnAssetWalletItemClickListener onItemClickListener;
    private List<AssetWalletUtils.WalletModelBean> mList;

    public AssetModelAdapter(Activity mContext, List<AssetWalletUtils.WalletModelBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_asset_wallet, parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder item = (ViewHolder) holder;
        AssetWalletUtils.WalletModelBean mData = mList.get(position);
        // Saved so the constructor's click handler resolves the entry this holder currently shows.
        item.mPosition = position;

        // getTitleResId is passed as a string resource id, not as text.
        item.tvContent.setText(mData.getTitleResId());
        item.ivImage.setImageDrawable(mData.getDrawable());
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnAssetWalletItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        TextView tvContent;
        ImageView ivImage;

        private ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            ivImage = itemView.findViewById(R.id.iv_image);

            // Fast repeat taps are ignored. The listener is called without a null check, so
            // setOnItemClickListener has to be called before tiles are tapped.
            itemView.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()){
                    return;
                }
                onItemClickListener.onItemClick(mList.get(mPosition).getShowType(), mPosition);
            });
        }
    }

    /**
     * Callback that receives the tapped tile's show type and its position in the list.
     */
    public interface OnAssetWalletItemClickListener{
        void onItemClick(AssetWalletUtils.WalletModelBean.ShowType showType, int position);
    }
}

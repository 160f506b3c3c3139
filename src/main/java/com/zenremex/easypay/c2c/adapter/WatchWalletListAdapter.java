/*
 * Renders watch-wallet cards, one per ObserveWalletListBean: a background image picked from the
 * bean's channel code, the wallet name, and up to two address rows, one TRC and one ERC. On each
 * bind both rows start hidden. They are then revealed by the wallet address and afterwards by the
 * comma-separated extended addresses. Taps go to the adapter's own OnItemClickListener. Card taps
 * are throttled with Utils.isFastDoubleClick, while the two copy icons report directly, and every
 * callback gets the position stored in the holder at its last bind.
 */
package com.zenremex.easypay.c2c.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.c2c.model.ObserveWalletListBean;
import com.zenremex.easypay.im.utils.Utils;

import java.util.List;

public class WatchWalletListAdapter extends BaseRecyclerViewAdapter {
    private final Activity mContext;
    private final List<ObserveWalletListBean> mList;
    private int screenHeight;
    public WatchWalletListAdapter(Activity mContext, List<ObserveWalletListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_wallet_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vholder, int mPosition) {
        ViewHolder holder = (ViewHolder) vholder;

        screenHeight = Utils.getScreenHeight(mContext);

        ObserveWalletListBean bean = mList.get(mPosition);

        // Channel codes are matched exactly: "ERC20" and "TRC20" get their own backgrounds. Null
        // or any other value, such as "erc20", falls back to watch_wallet_blue_bg.
        String channelCode = bean.getChannelCode();
        if (channelCode != null) {
            if (channelCode.equals("ERC20")) {
                holder.layout.setImageResource(R.drawable.watch_wallet_light_blue_bg);
            } else if (channelCode.equals("TRC20")) {
                holder.layout.setImageResource(R.drawable.watch_wallet_orange_bg);
            } else {
                holder.layout.setImageResource(R.drawable.watch_wallet_blue_bg);
            }
        } else {
            holder.layout.setImageResource(R.drawable.watch_wallet_blue_bg);
        }

        holder.walletName.setText(bean.getName());

        // Both rows are hidden first because holders are recycled. Otherwise a row left visible by
        // a previous wallet would stay on screen for a wallet that lacks that address.
        holder.layout_trc.setVisibility(View.GONE);
        holder.layout_erc.setVisibility(View.GONE);
        if (bean.getWalletAddress() != null) {
            // Only the first character is tested: an address starting with "T" goes to the TRC
            // row, and every other value, including an empty string, goes to the ERC row. The
            // extended addresses below, by contrast, need "0x" to reach the ERC row.
            if (bean.getWalletAddress().startsWith("T")) {
                holder.layout_trc.setVisibility(View.VISIBLE);
                holder.trc_address.setText(bean.getWalletAddress());
            } else {
                holder.layout_erc.setVisibility(View.VISIBLE);
                holder.erc_address.setText(bean.getWalletAddress());
            }
        }
        // Reads at most the first two comma-separated entries; a missing second one is empty. Each is
        // trimmed and routed by prefix: "T" to the TRC row, "0x" to the ERC row, anything else is
        // ignored. This runs after the wallet address, so a match overwrites that row. When both
        // entries match the same row, the second wins.
        if (bean.getExtendAddress() != null) {
            // For example "TAbc, 0xDef" splits into "TAbc" and " 0xDef". After trimming, the first
            // fills the TRC row and the second the ERC row, while "TAbc" alone leaves the second
            // entry empty, so it is ignored.
            String[] extendAddress = bean.getExtendAddress().split(",");
            String one = extendAddress[0].trim();
            String two = extendAddress.length > 1 ? extendAddress[1].trim() : "";
            if (one.startsWith("T")) {
                holder.layout_trc.setVisibility(View.VISIBLE);
                holder.trc_address.setText(one);
            } else if (one.startsWith("0x")) {
                holder.layout_erc.setVisibility(View.VISIBLE);
                holder.erc_address.setText(one);
            }
            if (two.startsWith("T")) {
                holder.layout_trc.setVisibility(View.VISIBLE);
                holder.trc_address.setText(two);
            } else if (two.startsWith("0x")) {
                holder.layout_erc.setVisibility(View.VISIBLE);
                holder.erc_address.setText(two);
            }
        }

        // The click lambdas are built once per holder and read this value when tapped, so they
        // report the item this holder now shows.
        holder.mPosition = mPosition;

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private int mPosition;
        private final TextView walletName;
        private final TextView erc_address;
        private final TextView trc_address;
        private final ImageView layout;
        private final LinearLayout layout_erc;
        private final LinearLayout layout_trc;
        private ImageView erc_copy;
        private ImageView trc_copy;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            walletName = itemView.findViewById(R.id.tv_username);
            erc_address = itemView.findViewById(R.id.tv_address_erc);
            trc_address = itemView.findViewById(R.id.tv_address_trc);
            layout = itemView.findViewById(R.id.ll_card);
            layout_erc = itemView.findViewById(R.id.ll_erc);
            layout_trc = itemView.findViewById(R.id.ll_trc);
            erc_copy= itemView.findViewById(R.id.iv_copy_erc);
            trc_copy = itemView.findViewById(R.id.iv_copy_trc);
            erc_copy.setOnClickListener(view ->{
                // Copy taps skip the fast-double-click check used for card taps, so each repeated
                // tap reaches the listener.
                onItemClickListener.onItemCopyErc(mPosition);
            });
            trc_copy.setOnClickListener(view ->{
                onItemClickListener.onItemCopyTrc(mPosition);
            });

            itemView.setOnClickListener(view -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                onItemClickListener.onItemClick(mPosition);
            });

            itemView.setOnClickListener(view -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                onItemClickListener.onItemClick(mPosition);
            });

        }
    }

    /**
     * Every holder reads this at tap time, so it must be set before cards are tapped, and
     * replacing it affects existing holders too.
     */
    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Each method receives the position last bound to the tapped holder. The adapter only reports
     * the tap and does not read the address itself.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
        void onItemCopyErc(int position);
        void onItemCopyTrc(int position);
    }
}

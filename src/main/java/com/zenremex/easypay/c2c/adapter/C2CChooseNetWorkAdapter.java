/*
 * Lists ChannelMainBean network rows. For the TRC20, ERC20, BEP20 and SOLANA codes, SpUtil flags
 * read at bind time decide whether a row shows the channel name or a create-wallet prompt, and the
 * same check writes the bean's isHave. Tapping a row whose isHave is false starts
 * C2CUtils.createNewWallet, and its callback sets that network's id flag. The tap is reported to
 * the listener either way, and the highlighted row is fixed by the selectedPosition given to the
 * constructor.
 */
package com.zenremex.easypay.c2c.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.model.ChannelMainBean;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class C2CChooseNetWorkAdapter extends RecyclerView.Adapter<C2CChooseNetWorkAdapter.ViewHolder> {
    private final Context mContext;
    private final List<ChannelMainBean> mList;
    private OnItemClickListener onItemClickListener;

    /**
     * -1 means no row is highlighted; nothing in this class changes the value after construction.
     */
    private int selectedPosition = -1;


    public C2CChooseNetWorkAdapter(Context context, List<ChannelMainBean> chainBeans) {
        mContext = context;
        mList = chainBeans;
    }


    public C2CChooseNetWorkAdapter(Context context, List<ChannelMainBean> chainBeans, int selectedPosition) {
        mContext = context;
        mList = chainBeans;
        this.selectedPosition = selectedPosition;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c2c_select_gray, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        TextView tvChannelName;
        LinearLayout llCreateChannel;
        ImageView ivChannel;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvChannelName = itemView.findViewById(R.id.tv_create_channel);
            llCreateChannel = itemView.findViewById(R.id.ll_create_channel);
            ivChannel = itemView.findViewById(R.id.iv_channel);

        }

        public void bind(int position) {
            ChannelMainBean chainBean = mList.get(position);
            // Codes other than these four skip handleChannel, so a recycled holder keeps its
            // earlier texts and visibility and the bean's isHave stays as it was.
            if (chainBean.getChannelCode().equals("TRC20")){
                handleChannel("TRC20","has_trc_address","has_trc_id", R.string.create_trc_wallet,R.drawable.tron_trx_icon);
            }else if (chainBean.getChannelCode().equals("ERC20")){
                handleChannel("ERC20","has_erc_address","has_erc_id", R.string.create_erc_wallet,R.drawable.ethereum_icon);
            }else if (chainBean.getChannelCode().equals("BEP20")){
                handleChannel("BEP20","has_bep_address","has_bep_id", R.string.create_bep_wallet,R.drawable.ethereum_icon);
            }else if (chainBean.getChannelCode().equals("SOLANA")){
                handleChannel("SOLANA","has_sol_address","has_sol_id", R.string.create_sol_wallet,R.drawable.solana_icon);
            }
            // 设置选中效果
            if (position == selectedPosition) {
                tvContent.setBackground(ResUtils.getDrawable(R.drawable.choose_network_border_blue));
            } else {
                tvContent.setBackground(ResUtils.getDrawable(R.drawable.choose_network_background_default));
            }

            // A new listener is set on each bind and captures that bind's position and bean. The
            // isHave it reads is the value handleChannel wrote during the same bind.
            // onItemClickListener must be set before any row is tapped.
            itemView.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (!chainBean.isHave()) {
                    // On success only the id flag is set. With the address flag still false, the
                    // next bind shows the channel name but leaves isHave false.
                    C2CUtils.createNewWallet(chainBean.getChannelCode(), () -> {
                        if (chainBean.getChannelCode().equals("TRC20")){
                            SpUtil.putBoolean("has_trc_id",true);
                        }else if (chainBean.getChannelCode().equals("ERC20")){
                            SpUtil.putBoolean("has_erc_id",true);
                        }else if (chainBean.getChannelCode().equals("BEP20")){
                            SpUtil.putBoolean("has_bep_id",true);
                        }else if (chainBean.getChannelCode().equals("SOLANA")){
                            SpUtil.putBoolean("has_sol_id",true);
                        }
                    });
                }

                // Runs right after createNewWallet returns, not from inside its callback, so it
                // does not wait for the wallet result.
                onItemClickListener.onItemClick(position);
            });
        }

        /**
         * chainName is a string resource id and chainIconResId a drawable id, and both are used
         * only for the prompt. Trace of isHave: address flag true gives true; only the id flag
         * true gives false but still shows the name; neither flag gives false and shows the
         * prompt. The bean is read by getAdapterPosition, not by the bind position.
         */
        private void handleChannel(String channelName,String addressFlag,String idFlag,int chainName,int chainIconResId) {
            boolean isCreated = SpUtil.getBoolean(addressFlag) || SpUtil.getBoolean(idFlag);
            if (isCreated) {
                tvContent.setText(mList.get(getAdapterPosition()).getChannelName());
                tvContent.setVisibility(View.VISIBLE);
                llCreateChannel.setVisibility(View.GONE);
                if (SpUtil.getBoolean(idFlag) && !SpUtil.getBoolean(addressFlag)){
                    mList.get(getAdapterPosition()).setHave(false);
                }else {
                    mList.get(getAdapterPosition()).setHave(true);
                }
            } else {
                llCreateChannel.setVisibility(View.VISIBLE);
                tvChannelName.setText(ResUtils.getString(chainName));
                ivChannel.setImageDrawable(ResUtils.getDrawable(chainIconResId));
                tvContent.setVisibility(View.GONE);
                mList.get(getAdapterPosition()).setHave(false);
            }
        }
    }

}

package com.zenremex.easypay.c2c.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.model.C2COrderBean;
import com.zenremex.easypay.c2c.model.C2CUserInfoBean;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.DateFormatUtil;

import java.util.List;

/**
 * c2c订单适配器
 */
public class C2OrderAdapter extends BaseRecyclerViewAdapter {
    /**
     * The list is kept by reference, not copied. Item count, binding and the click handlers all
     * read it live, so whoever owns it must notify the adapter after changing it.
     */
    private Activity mContext;
    private  List<C2COrderBean> mList;
    private OnItemClickListener listener;

    public C2OrderAdapter(Activity mContext, List<C2COrderBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c2c_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vholder, int mPosition) {
        // onCreateViewHolder only ever returns this adapter's ViewHolder, so the cast holds.
        ViewHolder holder = (ViewHolder) vholder;
        C2COrderBean c2CAdBean = mList.get(mPosition);
        // Click listeners are attached once per holder in its constructor. They find their order
        // through this bind-time position.
        holder.mPosition = mPosition;
        // The type is matched by name against C2C_TYPE.Buy, so getTransactionType must not be
        // null. The role flags decide which title shows and whose nickname is the counterpart.
        boolean isBuying = c2CAdBean.getTransactionType().equals(C2CUtils.C2C_TYPE.Buy.name());
        boolean isBuyer = C2CUtils.isLoginUser(c2CAdBean.getBuyUserId());
        boolean isSeller = C2CUtils.isLoginUser(c2CAdBean.getSellUserId());
        if (isBuying && isBuyer) {
            holder.tvSaleTitle.setVisibility(View.GONE);
            holder.tvBuyTitle.setVisibility(View.VISIBLE);
            holder.tvName.setText(c2CAdBean.getSellUser().getNickname());
        } else if (isBuying && isSeller) {
            holder.tvSaleTitle.setVisibility(View.VISIBLE);
            holder.tvBuyTitle.setVisibility(View.GONE);
            holder.tvName.setText(c2CAdBean.getBuyUser().getNickname());
        } else if (!isBuying && isSeller) {
            holder.tvSaleTitle.setVisibility(View.VISIBLE);
            holder.tvBuyTitle.setVisibility(View.GONE);
            holder.tvName.setText(c2CAdBean.getBuyUser().getNickname());
        } else {
            holder.tvSaleTitle.setVisibility(View.GONE);
            holder.tvBuyTitle.setVisibility(View.VISIBLE);
            holder.tvName.setText(c2CAdBean.getSellUser().getNickname());
        }

        holder.tvCode.setText(c2CAdBean.getVirtualCurrency());
        // Price and total put the legal tender symbol before the amount. Quantity puts the amount
        // before the currency code.
        holder.tvUnivalent.setText(C2CUtils.formatMoney(c2CAdBean.getLegalTenderSymbol(), C2CUtils.decimalLegalTender(c2CAdBean.getUnitPrice())));
        holder.tvQuantity.setText(C2CUtils.formatMoney(C2CUtils.decimalLegalTenderMoney(c2CAdBean.getQuantity()), c2CAdBean.getVirtualCurrency()));
        holder.tvTotal.setText(C2CUtils.formatMoney(c2CAdBean.getLegalTenderSymbol(), C2CUtils.decimalLegalTenderMoney(c2CAdBean.getTotalCount())));
        holder.tvTime.setText(DateFormatUtil.longToMMDDHHmm(c2CAdBean.getCreateTime()));
        // A full bind sets both status and unread badge. A partial "unRead" bind refreshes only
        // the badge.
        initStatus(holder, c2CAdBean);
        initUnRead(holder, c2CAdBean);
    }


    /**
     * Hides all four status views first, so a recycled row shows exactly one. Matching is by
     * exact, case-sensitive string, and a null status throws in the switch. Any status not listed
     * falls to the generic tvStatus.
     */
    private void initStatus(ViewHolder holder, C2COrderBean c2CAdBean) {
        holder.tvStatus.setVisibility(View.GONE);
        holder.tvCompleted.setVisibility(View.GONE);
        holder.tvCanceled.setVisibility(View.GONE);
        holder.tvAppeal.setVisibility(View.GONE);
        switch (c2CAdBean.getStatus()) {
            //已完成
            case "Completed":
                holder.tvCompleted.setVisibility(View.VISIBLE);
                break;
            //已取消
            case "Cancelled":
                holder.tvCanceled.setVisibility(View.VISIBLE);
                break;
            //申诉中
            case "Appeal":
                holder.tvAppeal.setVisibility(View.VISIBLE);
                break;
            default:
                holder.tvStatus.setVisibility(View.VISIBLE);
                break;
        }

        // The text is set even when tvStatus is hidden.
        holder.tvStatus.setText(C2CUtils.getOrderStatusName(c2CAdBean.getStatus()));

    }

    /**
     * Partial bind. With no payloads it falls back to the full bind through super. Only the
     * "unRead" payload is acted on; other payloads leave the row as it was. holder.mPosition is
     * not updated on this path.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        System.out.println(">>>>payloads" + payloads);
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        C2COrderBean mBean = mList.get(position);
        ViewHolder vholder = (ViewHolder) holder;
        for (Object payload : payloads) {
            // String.valueOf lets non-String payloads through without a ClassCastException; a null
            // payload becomes "null" and matches nothing.
            switch (String.valueOf(payload)) {
                case "unRead":
                    initUnRead(vholder, mBean);
                    break;
            }
        }
    }

    /**
     * 消息提醒角标
     */
    private void initUnRead(ViewHolder holder, C2COrderBean mBean) {
        // The badge shows only for a count above zero. The text is set either way.
        holder.tvRemindCount.setVisibility(mBean.getUnReadCount() > 0 ? View.VISIBLE : View.GONE);
        holder.tvRemindCount.setText(String.format("%d", mBean.getUnReadCount()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Non-static inner class, so the listeners can reach mList and mContext.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        TextView tvRemindCount;
        TextView tvSaleTitle;
        TextView tvBuyTitle;
        TextView tvCode;
        TextView tvStatus;
        TextView tvAppeal;//申诉中
        TextView tvCanceled;//已取消
        TextView tvCompleted;//已完成
        TextView tvUnivalent;
        TextView tvQuantity;
        TextView tvTotal;
        TextView tvName;
        TextView tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvRemindCount = itemView.findViewById(R.id.tv_remind_count);
            tvSaleTitle = itemView.findViewById(R.id.tv_sale_title);
            tvBuyTitle = itemView.findViewById(R.id.tv_buy_title);
            tvCode = itemView.findViewById(R.id.tv_code);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tvAppeal = itemView.findViewById(R.id.tv_appeal);
            tvCanceled = itemView.findViewById(R.id.tv_cancel);
            tvCompleted = itemView.findViewById(R.id.tv_completed);
            tvUnivalent = itemView.findViewById(R.id.tv_univalent);
            tvQuantity = itemView.findViewById(R.id.tv_quantity);
            tvTotal = itemView.findViewById(R.id.tv_total);
            tvName = itemView.findViewById(R.id.tv_name);
            tvTime = itemView.findViewById(R.id.tv_time);
            itemView.setOnClickListener(view -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Guards against the list having shrunk since this holder was last bound.
                if (!CommonUtils.isEmpty(mList) && mPosition < mList.size()) {
                    C2COrderBean c2CAdBean = mList.get(mPosition);
                    // The ad order id is turned into a String by concatenation.
                    C2CUtils.jumpToDetails(mContext, c2CAdBean.getAdOrderId() + "", c2CAdBean.getTransactionType(), c2CAdBean.getBuyUserId(), c2CAdBean.getSellUserId(), c2CAdBean.getStatus(), c2CAdBean);
                }

            });

            tvStatus.setOnClickListener(view -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                if (!CommonUtils.isEmpty(mList) && mPosition < mList.size()) {
                    C2COrderBean c2CAdBean = mList.get(mPosition);
                    C2CUtils.jumpToDetails(mContext, c2CAdBean.getAdOrderId() + "", c2CAdBean.getTransactionType(), c2CAdBean.getBuyUserId(), c2CAdBean.getSellUserId(), c2CAdBean.getStatus(), c2CAdBean);
                }
            });
            //消息提醒角标
            tvRemindCount.setOnClickListener(view -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                jumpToContact(mList.get(mPosition));
            });

            //点击对方昵称
            tvName.setOnClickListener(view -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                jumpToContact(mList.get(mPosition));
            });
        }
    }

    public void setOnOrderClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    //跳转到聊天界面
    private void jumpToContact(C2COrderBean c2COrderBean) {
        boolean isBuying = C2CUtils.isBuyOrder(c2COrderBean.getTransactionType());  //判断是否是购买交易
        boolean isBuyer = C2CUtils.isLoginUser(c2COrderBean.getBuyUserId());        //判断你是否是买币用户
        boolean isSeller = C2CUtils.isLoginUser(c2COrderBean.getSellUserId());      //判断你是否是卖币用户
        C2CUserInfoBean sellUser = c2COrderBean.getSellUser();
        C2CUserInfoBean buyUser = c2COrderBean.getBuyUser();
        if (isBuying && isBuyer) {
            //买币状态下,你是买币用户,对方是卖币用户
            C2CUtils.contactUser(mContext, sellUser.getUid(), sellUser.getUserId() + "", c2COrderBean.getOrderId(), sellUser.getHeadImgUrl());
        } else if (isBuying && isSeller) {
            //买币状态下,你是卖币用户,对方是买币用户
            C2CUtils.contactUser(mContext, buyUser.getUid(), buyUser.getUserId() + "", c2COrderBean.getOrderId(), buyUser.getHeadImgUrl());
        } else if (!isBuying && isSeller) {
            //卖币状态下,你是卖币用户,对方是买币用户
            C2CUtils.contactUser(mContext, buyUser.getUid(), buyUser.getUserId() + "", c2COrderBean.getOrderId(), buyUser.getHeadImgUrl());
        } else {
            //其余情况,对方是卖币用户
            C2CUtils.contactUser(mContext, sellUser.getUid(), sellUser.getUserId() + "", c2COrderBean.getOrderId(), sellUser.getHeadImgUrl());
        }

    }


}

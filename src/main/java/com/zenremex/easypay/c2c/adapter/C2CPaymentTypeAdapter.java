/*
 * Lists C2C payment types as rows that each show a coloured circle marker and a label. When a bean
 * carries a payment method type string, the label comes from C2CUtils.getPaymentMethodName and the
 * colour from that type. Otherwise the label and colour come from the first supported flag,
 * checked in this order: bank transfer, then AliPay, then Wechat, with cash as the fallback. Rows
 * have no click handling.
 */
package com.zenremex.easypay.c2c.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.model.C2CPaymentTypeBean;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class C2CPaymentTypeAdapter extends BaseRecyclerViewAdapter {
    private List<C2CPaymentTypeBean> mList;
    private Context mContext;

    private Drawable alipayDrawable;
    private Drawable wechatDrawable;
    private Drawable bankDrawable;
    private Drawable cashDrawable;

    public C2CPaymentTypeAdapter(Context context, List<C2CPaymentTypeBean> list){
        mContext = context;
        mList = list;
        // Loaded once and shared by all rows; AliPay and cash use the same blue circle resource.
        alipayDrawable = ResUtils.getDrawable(R.drawable.bg_blue_bg_circle);
        wechatDrawable = ResUtils.getDrawable(R.drawable.bg_green_circle);
        bankDrawable = ResUtils.getDrawable(R.drawable.bg_orange_circle);
        cashDrawable = ResUtils.getDrawable(R.drawable.bg_blue_bg_circle);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c2c_payment_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int mPosition) {
        ViewHolder vHolder = (ViewHolder) holder;
        C2CPaymentTypeBean channelTypeBean = mList.get(mPosition);
        vHolder.mPosition = mPosition;
        if (!CommonUtils.isEmpty(channelTypeBean.getPaymentMethodType())){
            vHolder.tvType.setText(C2CUtils.getPaymentMethodName(channelTypeBean.getPaymentMethodType()));
            // Only the marker colour is chosen here, because the label was already set from
            // C2CUtils on the line above.
            switch (channelTypeBean.getPaymentMethodType()){
                case "AliPay":
                    vHolder.vSign.setBackground(alipayDrawable);
                    break;
                case "Wechat":
                    vHolder.vSign.setBackground(wechatDrawable);
                    break;
                case "BankTransfer":
                    vHolder.vSign.setBackground(bankDrawable);
                    break;
                case "Cash":
                    vHolder.vSign.setBackground(cashDrawable);
                    break;
            }
        }else {
            // Example: a bean with no type that supports both AliPay and Wechat shows AliPay with
            // the blue marker, because AliPay is checked before Wechat. A bean supporting none of
            // the three shows cash.
            if (channelTypeBean.isSupportBankTransfer()){
                vHolder.vSign.setBackground(bankDrawable);
                vHolder.tvType.setText(R.string.c2c_bank_card);
            }else if (channelTypeBean.isSupportAliPay()){
                vHolder.tvType.setText(R.string.alipay);
                vHolder.vSign.setBackground(alipayDrawable);
            }else if (channelTypeBean.isSupportWechat()){
                vHolder.tvType.setText(R.string.wechat);
                vHolder.vSign.setBackground(wechatDrawable);
            }else {
                vHolder.tvType.setText(R.string.add_cash);
                vHolder.vSign.setBackground(cashDrawable);
            }
        }

    }

    @Override
    public int getItemCount() {
        // Size of the caller's list; changes to that list appear only after the adapter is
        // notified.
        return mList.size() ;
    }

    /**
     * Holds only the label and marker views; the stored position is kept in step with each bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder  {
        int mPosition;
        TextView tvType;
        View vSign;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            vSign = itemView.findViewById(R.id.v_sign);
        }

    }

}

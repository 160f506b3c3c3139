/*
 * Shows payment records with a logo, a name, a time, an amount with its currency symbol and a
 * coloured status text, and opens UtilityPayRecordDetailsActivity with the order id on tap. The
 * status text comes from payStatus. For "Success" it also depends on rechargeStatus, or on the
 * numeric status when rechargeStatus is null. Rows use the hint colour, and failures turn red
 * through setFailed.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.model.DialogOrderBean;
import com.zenremex.easypay.ui.activity.UtilityPayRecordDetailsActivity;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.utils.StringUtil;

import java.util.List;

public class DialogOrderAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private List<DialogOrderBean.ContentBean> mList;

    public DialogOrderAdapter(Activity context, List<DialogOrderBean.ContentBean> data) {
        this.mContext = context;
        this.mList = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_top_up_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The holder's click handler reads mPosition to find the order id, so it is refreshed on
        // every bind.
        viewHolder.mPosition = position;
        DialogOrderBean.ContentBean dataBean = mList.get(position);
        ImageLoaderUtils.loadHeadImage(mContext, dataBean.getLogo(), viewHolder.ivImage);
        viewHolder.tvTitle.setText(dataBean.getDialogName());
        viewHolder.tvTime.setText(DateFormatUtil.longToYYYYMMDDHHMMSS(dataBean.getCreateTime()));
        // The amount goes through Double.valueOf and NumberUtils.decimal, then
        // StringUtil.format2String joins it with the symbol that MoneyUtils gives for the unit.
        viewHolder.tvMoney.setText(StringUtil.format2String(MoneyUtils.getSymbol(dataBean.getUnit()), NumberUtils.decimal(Double.valueOf(dataBean.getTxAmount()))));
        String payStatus = CommonUtils.formatNull(dataBean.getPayStatus());
        // Reset to the hint colour first because holders are reused. Only setFailed turns the text
        // red, so a row that once showed a failure does not stay red after rebinding.
        viewHolder.tvStatus.setTextColor(ResUtils.getColor(R.color.text_hint_default_color));
        // Matching is case-sensitive. A null payStatus becomes whatever formatNull returns, and
        // any value not listed falls to default and shows as failed.
        switch (payStatus) {
            case "Paying":
                viewHolder.tvStatus.setText(R.string.payments_ing);
                break;
            case "Success":
                // When rechargeStatus is present it decides the text: SUCCESS, PENDING and FAILED
                // map to their strings, and any other value clears the text.
                if (dataBean.getRechargeStatus() != null) {
                    if (dataBean.getRechargeStatus().equals("SUCCESS")) {
                        viewHolder.tvStatus.setText(R.string.payment_successful);
                    } else if (dataBean.getRechargeStatus().equals("PENDING")) {
                        viewHolder.tvStatus.setText(R.string.payment_processing);
                    } else if (dataBean.getRechargeStatus().equals("FAILED")) {
                        setFailed(viewHolder.tvStatus, ResUtils.getString(R.string.payment_failed));
                    } else {
                        viewHolder.tvStatus.setText("");
                    }
                } else {
                    // Without rechargeStatus the numeric status decides. 5, 42, or 95 through 100
                    // inclusive shows success, so 97 is success while 94 and 101 are failed.
                    // getStatus must be non-null on this path.
                    if (dataBean.getStatus().intValue() == 5 || dataBean.getStatus().intValue() == 42 || (dataBean.getStatus().intValue() >= 95 && dataBean.getStatus().intValue() <= 100)) {
                        viewHolder.tvStatus.setText(R.string.payment_successful);
                    } else {
                        setFailed(viewHolder.tvStatus, ResUtils.getString(R.string.payment_failed));
                    }
                }
                break;
            case "Fail":
                setFailed(viewHolder.tvStatus, ResUtils.getString(R.string.payment_failed));
                break;
            case "Refund":
                viewHolder.tvStatus.setText(R.string.refunded);
                break;
            default:
                setFailed(viewHolder.tvStatus, ResUtils.getString(R.string.payment_failed));
        }


    }

    /**
     * Sets the red colour together with the given text; it is the only place that applies the red
     * status colour.
     */
    public void setFailed(TextView textView, String s) {
        textView.setTextColor(ResUtils.getColor(R.color.color_red_title_bg));
        textView.setText(s);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView ivImage;
        TextView tvTitle;
        TextView tvTime;
        TextView tvMoney;
        TextView tvStatus;
        int mPosition;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvStatus = itemView.findViewById(R.id.tv_status);
            // A repeat tap inside Utils.isFastDoubleClick's window is ignored, so the detail
            // screen is not opened twice.
            itemView.setOnClickListener(view -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The item is looked up when the tap happens, via mPosition, and its id is passed
                // under the key "orderId".
                bundle.putString("orderId", mList.get(mPosition).getOrderId());
                SystemUtils.startActivity(mContext, UtilityPayRecordDetailsActivity.class, bundle);
            });
        }
    }
}

/*
 * Lists wallet flow records, each with a currency icon, currency code, signed amount and a nested
 * list of detail lines built for that row. The sign of the amount sets the direction: a positive
 * amount means the other user paid the logged-in user, and any other amount means the reverse. For
 * each record, initContent builds payer, beneficiary, type, time and remark lines as
 * C2CFlowHelperBean objects, and a new C2CFlowHelperAdapter renders them in the holder's inner
 * RecyclerView. The divider under a row is hidden on the last row shown.
 */
package com.zenremex.easypay.c2c.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.model.C2CFlowBean;
import com.zenremex.easypay.c2c.model.C2CFlowHelperBean;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.defaultDir.MyDefaultRecyclerView;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.ResUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class C2CFlowAdapter extends BaseRecyclerViewAdapter {
    private Activity mContext;
    private List<C2CFlowBean> mList;
    private int blackTextColor;
    private int redTextColor;
    /**
     * No constructor here changes limit, so it stays at 999 and getItemCount returns the full list
     * size.
     */
    private int limit = 999;

    public C2CFlowAdapter(Activity mContext, List<C2CFlowBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // Both colours are looked up once here instead of on every bind.
        blackTextColor = ResUtils.getColor(R.color.text_default_color);
        redTextColor = ResUtils.getColor(R.color.color_f25169);
    }

    @Override
    public int getItemCount() {
        // With a limit other than 999, 12 items and limit 5 would give 5, and 3 items would give
        // 3.
        if (limit == 999) {
            return mList.size();
        } else if (mList.size() > limit) {
            return limit;
        }
        return mList.size();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c2c_flow, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int mPosition) {
        ViewHolder holder2 = (ViewHolder) holder;
        C2CFlowBean bean = mList.get(mPosition);
        // The test is strictly greater than zero, so a zero amount counts as outgoing and shows
        // the logged-in user as payer.
        boolean isIncome = bean.getAmount().compareTo(BigDecimal.ZERO) > 0;
        initContent(holder2, bean, isIncome);

        String currencyIcon = C2CCurrencyUtils.getCurrencyIcon(bean.getCurrencyCode());
        ImageLoaderUtils.loadHeadImage(mContext, currencyIcon, holder2.ivIcon);
        holder2.tvCode.setText(bean.getCurrencyCode());
        holder2.tvMoney.setText(C2CUtils.decimalVirtualMoney(bean.getAmount()));
        // The same sign test picks the colour: positive amounts use the default text colour, and
        // zero or negative amounts use the red colour.
        holder2.tvMoney.setTextColor(bean.getAmount().compareTo(BigDecimal.ZERO) > 0 ? blackTextColor : redTextColor);

        holder2.mPosition = mPosition;
        // This compares against getItemCount rather than the list size, so the divider is hidden
        // on the last row actually displayed.
        holder2.vLine.setVisibility(mPosition == getItemCount() - 1 ? View.GONE : View.VISIBLE);

    }

    private void initContent(ViewHolder holder, C2CFlowBean bean, boolean isIncome) {
        // A new list is built on each bind, so a recycled holder never shows detail lines from its
        // previous record.
        List<C2CFlowHelperBean> flowData = new ArrayList<>();

        // For income, the payer is the other user, shown by number id and nickname, and the
        // beneficiary is the logged-in user; for outgoing flows the two are swapped.
        flowData.add(new C2CFlowHelperBean(ResUtils.getString(R.string.payer),
                isIncome ? bean.getSimpleUserDTO().getNumberId() : LoginUserUtils.getLoginUserNumberCode(),
                isIncome ? bean.getSimpleUserDTO().getNickname() : LoginUserUtils.getUserNickName()
                ));
        flowData.add(new C2CFlowHelperBean(ResUtils.getString(R.string.beneficiary),
                isIncome ? LoginUserUtils.getLoginUserNumberCode() : bean.getSimpleUserDTO().getNumberId(),
                isIncome ? LoginUserUtils.getUserNickName() : bean.getSimpleUserDTO().getNickname()
                ));
        // Switching on a String throws if flowType is null; types not listed here add no type line
        // at all.
        switch (bean.getFlowType()) {
            case "ExternalWithdraw":
                flowData.add(new C2CFlowHelperBean(ResUtils.getString(R.string.genre),
                        ResUtils.getString(R.string.cash_out),
                        ""
                        ));
                break;
            case "TransferRecord":
                flowData.add(new C2CFlowHelperBean(ResUtils.getString(R.string.genre),
                        ResUtils.getString(R.string.transfer),
                        ""
                        ));
                break;
            case "QrcodePayFlow":
                flowData.add(new C2CFlowHelperBean(ResUtils.getString(R.string.genre),
                        ResUtils.getString(R.string.receipt),
                        ""
                        ));
                break;
            default:break;

        }

        // The creation time line is always added, whatever the flow type.
        flowData.add(new C2CFlowHelperBean(ResUtils.getString(R.string.shop_time),
                DateFormatUtil.longToYYYYMMDDHHMMSS(bean.getCreateTime()),
                ""
                ));

        // The remark line is added only when the remark is not empty, so the nested list has four
        // or five lines, or three or four without a type line.
        if (!CommonUtils.isEmpty(bean.getRemark())) {
            flowData.add(new C2CFlowHelperBean(ResUtils.getString(R.string.remark),
                    bean.getRemark(),
                    ""
                    ));
        }



        // Empty third fields make C2CFlowHelperAdapter hide its extra column as INVISIBLE; a new
        // layout manager and adapter are attached on each bind.
        C2CFlowHelperAdapter adapter = new C2CFlowHelperAdapter(mContext, flowData);
        holder.lvShow.setLayoutManager(new DefaultLinearLayoutManager(mContext));
        holder.lvShow.setAdapter(adapter);

    }


    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivIcon;
        TextView tvMoney;
        TextView tvCode;
        /**
         * This is the inner list that shows the detail lines for one record.
         */
        MyDefaultRecyclerView lvShow;
        View vLine;
        int mPosition;

        public ViewHolder(View view) {
            super(view);
            ivIcon = view.findViewById(R.id.iv_icon);
            tvMoney = view.findViewById(R.id.tv_money);
            tvCode = view.findViewById(R.id.tv_code);
            lvShow = view.findViewById(R.id.lv_show);
            vLine = view.findViewById(R.id.v_line);
        }
    }


}

/*
 * Shows VIP plans as a single-choice list. Each row shows a ¥ price, a title picked from the
 * bean's two title fields and a monthly average. The background follows the bean's check flag.
 * Tapping a row checks that bean alone and redraws every row. The selection lives in the beans, so
 * the caller reads it from the list it passed in.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.model.MemberVipBean;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.utils.LanguageUtil;

import java.util.List;

public class BuyVipAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private List<MemberVipBean> mList;
    /**
     * Loaded once in the constructor and shared by all rows.
     */
    private Drawable unCheckDrawable, checkDrawable;

    public BuyVipAdapter(Activity mContext, List<MemberVipBean> mList) {
        this.mContext = mContext;
        this.mList = mList;

        checkDrawable = ResUtils.getDrawable(R.drawable.rectangle_yellow_line_vip);
        unCheckDrawable = ResUtils.getDrawable(R.drawable.bg_line_gray_gray_bg_circle_20);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_buy_vip, parent, false);
        return new ViewHolder(view);//用于渲染页面
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder myHolder = ((ViewHolder) holder);
        MemberVipBean bean = mList.get(position);
        myHolder.tvMoney.setText(String.format("¥%s", bean.getPrice() + ""));
        myHolder.mPosition = position;
        // LanguageUtil.getShowContent chooses between getTitle_cn and getTitle_en for display.
        myHolder.tvTitle.setText(LanguageUtil.getShowContent(bean.getTitle_cn(), bean.getTitle_en()));
        // The average is price divided by duration, formatted by NumberUtils.decimal and placed
        // into the month_average string. For example, a price of 60 over a duration of 12 gives 5
        // before formatting.
        myHolder.tvAverage.setText(String.format(ResUtils.getString(R.string.month_average), "¥" + NumberUtils.decimal(bean.getPrice() / bean.getDuration())));
        initCheckStatus(myHolder, bean);
    }

    private void initCheckStatus(ViewHolder myHolder, MemberVipBean bean) {
        myHolder.layoutItem.setBackground(bean.isCheck() ? checkDrawable : unCheckDrawable);

    }

    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvAverage;
        TextView tvMoney;
        TextView tvTitle;
        LinearLayout layoutItem;
        /**
         * Set on every bind so the click listener knows which bean to check.
         */
        int mPosition;

        private ViewHolder(View view) {
            super(view);
            tvAverage = (TextView) view.findViewById(R.id.tv_average);
            tvMoney = (TextView) view.findViewById(R.id.tv_money);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            layoutItem = (LinearLayout) view.findViewById(R.id.layout_item);

            // Checks only the tapped bean; for example, tapping the first of two rows sets true,
            // false. notifyDataSetChanged then redraws both rows, so the old selection loses its
            // border.
            view.setOnClickListener(v -> {
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setCheck(i == mPosition);
                }
                notifyDataSetChanged();
            });


        }
    }
}

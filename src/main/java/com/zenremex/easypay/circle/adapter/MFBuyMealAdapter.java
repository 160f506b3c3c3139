/*
 * Lists purchasable packages as selectable cards. Each card shows a name, the total price, and
 * either a day count or a people count with a per-person price. A tap sets the check flag on the
 * tapped bean, clears it on every other bean in the shared list and rebinds all rows, so
 * afterwards exactly one card is checked. The check state decides the card background and the
 * price color, which are prepared once in the constructor and reused on each bind.
 */
package com.zenremex.easypay.circle.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.circle.model.PackagesBean;
import com.zenremex.easypay.im.utils.MoneyUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.utils.LanguageUtil;
import com.zenremex.mvvmbase.utils.StringUtil;

import java.util.List;

public class MFBuyMealAdapter extends BaseRecyclerViewAdapter {
    private Activity mContext;
    private List<PackagesBean> mList;
    private Drawable checkDrawable;
    private Drawable unCheckDrawable;
    private int checkTextColor;
    private int unCheckTextColor;

    public MFBuyMealAdapter(Activity context, List<PackagesBean> list) {
        mContext = context;
        mList = list;
        checkDrawable = ResUtils.getDrawable(R.drawable.bg_line_blue_white_bg_circle_20);
        unCheckDrawable = ResUtils.getDrawable(R.drawable.bg_line_gray_gray_bg_circle_20);
        checkTextColor = ResUtils.getColor(R.color.app_theme_color);
        unCheckTextColor = ResUtils.getColor(R.color.black);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mf_buy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int mPosition) {
        ViewHolder mHolder = ((ViewHolder) holder);
        PackagesBean bean = mList.get(mPosition);
        // The package type must not be null here. A "Time" package shows its total time in the
        // unlock-days text and leaves the average blank, and every other type is treated as a
        // per-person package.
        if (bean.getPackageType().equals("Time")) {
            mHolder.tvPeople.setText(String.format(ResUtils.getString(R.string.unlock_day_hint), bean.getTotalTime()));
            mHolder.tvAverage.setText("");
        } else {
            // A count of 1 gets a fixed one-person label and the bare price with the currency
            // symbol. Larger counts use the per-person format; for example, price 30 and count 3
            // pass 10 to NumberUtils.decimal.
            if (bean.getTotalCount() == 1) {
                mHolder.tvPeople.setText(R.string.one_people_number);
                mHolder.tvAverage.setText(StringUtil.format2String(MoneyUtils.getSymbol(bean.getUnit()),
                        NumberUtils.decimal(bean.getPrice() / bean.getTotalCount())));
            } else {
                mHolder.tvPeople.setText(String.format(ResUtils.getString(R.string.unlock_people_number), bean.getTotalCount()));
                mHolder.tvAverage.setText(String.format(ResUtils.getString(R.string.money_one_people),
                        MoneyUtils.getSymbol(bean.getUnit()) + NumberUtils.decimal(bean.getPrice() / bean.getTotalCount())));
            }
        }
        // The total price is shown for every package type, as its plain string form after the
        // currency symbol for the bean's unit.
        mHolder.tvMoney.setText(StringUtil.format2String(MoneyUtils.getSymbol(bean.getUnit()), bean.getPrice() + ""));
        mHolder.mPosition = mPosition;
        mHolder.tvName.setText(LanguageUtil.getShowContent(bean.getPackageName(), bean.getPackageNameEn()));
        initCheckStatus(mHolder, bean);
    }

    private void initCheckStatus(ViewHolder holder, PackagesBean bean) {
        // The background and the price color are the only parts of the card that follow the check
        // flag.
        holder.layoutItem.setBackground(bean.isCheck() ? checkDrawable : unCheckDrawable);
        holder.tvMoney.setTextColor(bean.isCheck() ? checkTextColor : unCheckTextColor);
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
        int mPosition;
        TextView tvPeople;
        TextView tvAverage;
        TextView tvMoney;
        TextView tvName;
        LinearLayout layoutItem;

        private ViewHolder(View view) {
            super(view);
            tvPeople = (TextView) view.findViewById(R.id.tv_people);
            tvAverage = (TextView) view.findViewById(R.id.tv_average);
            tvMoney = (TextView) view.findViewById(R.id.tv_money);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            layoutItem = (LinearLayout) view.findViewById(R.id.layout_item);
            view.setOnClickListener(v -> {
                for (int i = 0; i < mList.size(); i++) {
                    // This is true only for the tapped position, so the previous choice is cleared
                    // in the same pass.
                    mList.get(i).setCheck(i == mPosition);
                }
                // A full refresh is needed because both the old card and the new checked card
                // change.
                notifyDataSetChanged();
            });
        }
    }
}

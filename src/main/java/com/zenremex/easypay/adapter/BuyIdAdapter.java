/*
 * Shows purchasable member IDs as a single-choice list. Each row shows a ₮ price and the ID, and
 * its background follows the bean's check flag. Tapping a row checks that bean, unchecks all the
 * others and redraws the whole list. The selection lives in the beans, so the caller reads it from
 * the list it passed in.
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
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.model.MemberIdBean;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class BuyIdAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private List<MemberIdBean> mList;
    /**
     * Loaded once and shared by every row; a row's check flag only picks which one is used.
     */
    private Drawable unCheckDrawable,checkDrawable;

    public BuyIdAdapter(Activity mContext, List<MemberIdBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        checkDrawable = ResUtils.getDrawable(R.drawable.rectangle_10_yellow_line_vip);
        unCheckDrawable = ResUtils.getDrawable(R.drawable.line_gray_bg_gray_rectangle_10);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_buy_id,parent,false);
        return new ViewHolder(view);//用于渲染页面
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder myHolder = ((ViewHolder)holder);
        MemberIdBean bean = mList.get(position);
        // Appending "" turns the price into text whatever its type, so a price of 5000 shows as
        // "₮5000".
        myHolder.tvMoney.setText(  String.format("₮%s",bean.getPrice()+""));
        // Read by the row's click listener to decide which bean becomes checked.
        myHolder.mPosition = position;
        myHolder.tvContent.setText(  CommonUtils.formatNull(bean.getNumberId()));
        initCheckStatus(myHolder,bean);
    }

    private void initCheckStatus(ViewHolder myHolder, MemberIdBean bean) {
        myHolder.layoutItem.setBackground(bean.isCheck()?checkDrawable:unCheckDrawable);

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

        TextView tvContent;
        TextView tvMoney;
        LinearLayout layoutItem;
        int mPosition;

        private ViewHolder(View view) {
            super(view);
            tvContent = (TextView) view.findViewById(R.id.tv_content);
            tvMoney = (TextView) view.findViewById(R.id.tv_money);
            layoutItem = (LinearLayout) view.findViewById(R.id.layout_item);

            // Tapping the second of three rows sets the flags to false, true, false. A full
            // refresh is needed because the previously checked row, wherever it is, must lose its
            // highlight.
            view.setOnClickListener(v -> {
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setCheck(i == mPosition);
                }
                notifyDataSetChanged();
            });

        }
    }
}

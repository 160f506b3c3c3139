/*
 * Lists FrateBean exchange quotes as expandable cards, binding each card from one bean in
 * onBindViewHolder. A bean's checked flag decides whether its detail area is open. Tapping the
 * title only reports the position through OnMyItemClick, so the caller has to change the flag and
 * refresh for the card to toggle. A bean with an empty fromCurrency uses a single-currency layout;
 * otherwise it is shown as a from/to conversion pair. The sign of the percent change picks a fall
 * or rise arrow, and both arrows are built once per adapter and shared by all rows.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.model.FrateBean;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class RateAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<FrateBean> data;
    private OnMyItemClick onMyItemClick;
    /**
     * 0, the default left by the two-argument constructor, means no cap on the row count.
     */
    private int limit;
    /**
     * Both drawables are shared by every row and are only ever placed through
     * setCompoundDrawables.
     */
    private Drawable fallDrawable,riseDrawable;

    public RateAdapter(Context context, List<FrateBean> data) {
        this.mContext = context;
        this.data = data;
        this.fallDrawable = ResUtils.getDrawable(R.drawable.vector_fall);
        this.riseDrawable = ResUtils.getDrawable(R.drawable.vector_rise);
        // setCompoundDrawables draws a drawable at its bounds, so without these calls the arrows
        // would have zero size and not appear.
        fallDrawable.setBounds(0, 0, fallDrawable.getMinimumWidth(), fallDrawable.getMinimumHeight());
        riseDrawable.setBounds(0, 0, riseDrawable.getMinimumWidth(), riseDrawable.getMinimumHeight());
    }
    public RateAdapter(Context context, List<FrateBean> data,int limit) {
        this.mContext = context;
        this.data = data;
        this.limit = limit;
        this.fallDrawable = ResUtils.getDrawable(R.drawable.vector_fall);
        this.riseDrawable = ResUtils.getDrawable(R.drawable.vector_rise);
        fallDrawable.setBounds(0, 0, fallDrawable.getMinimumWidth(), fallDrawable.getMinimumHeight());
        riseDrawable.setBounds(0, 0, riseDrawable.getMinimumWidth(), riseDrawable.getMinimumHeight());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params on item_rate's root are not applied.
        return new ViewHolder(View.inflate(mContext, R.layout.item_rate,null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder= (ViewHolder) holder;
        FrateBean bean = data.get(position);
        // Both branches set visibility and the icon, so a recycled holder never keeps another
        // row's open or closed state.
        if (bean.isChecked()) {
            viewHolder.layoutContent.setVisibility(View.VISIBLE);
            viewHolder.ivChange.setImageResource(R.drawable.vector_home_retract);
        }else {
            viewHolder.layoutContent.setVisibility(View.GONE);
            viewHolder.ivChange.setImageResource(R.drawable.vector_home_open);
        }
        // Each bind installs a new listener that captures this row's position and replaces the
        // previous one. Taps are ignored while no callback is set.
        viewHolder.layoutTitle.setOnClickListener(view -> {
            if (onMyItemClick != null) {
                onMyItemClick.onTitleClick(position);
            }
        });
        String fromCode=bean.getFromCode();
        String fromCurrency=bean.getFromCurrency();
        String toCurrency=bean.getToCurrency();
        String toCode=bean.getToCode();
        String closePri=bean.getClosePri();
        // Both layouts are hidden first and exactly one is then shown, because a holder may be
        // recycled between single and pair rows.
        viewHolder.layoutSpecial.setVisibility(View.GONE);
        viewHolder.layoutDetails.setVisibility(View.GONE);
        // Single-currency case: closePri is the whole value, shown in both the special field and
        // the ratio field, and tvCode shows getCode.
        if(CommonUtils.isEmpty(fromCurrency)){
            viewHolder.layoutSpecial.setVisibility(View.VISIBLE);
            viewHolder.tvSpecial.setText(closePri);
            viewHolder.tvSpecialName.setText(bean.getCurrency());
            viewHolder.tvCode.setText(bean.getCode());
            viewHolder.tvName.setText(bean.getCurrency());
            viewHolder.tvConversionRatio.setText(closePri);
        }else {
            // Pair case: fromCode "USD", closePri "7.1" and toCode "CNY" give the ratio text "1
            // USD = 7.1 CNY".
            viewHolder.layoutDetails.setVisibility(View.VISIBLE);
            String str = "1 "+fromCode + " = " + closePri+" "+toCode;
            viewHolder.tvConversionRatio.setText(str);
            viewHolder.tvCode.setText(fromCurrency);
            viewHolder.tvListCode.setText(fromCode);
            viewHolder.tvOtherCode.setText(toCode);
            viewHolder.tvOtherName.setText(toCurrency);
            viewHolder.tvListCode100.setText("1 "+fromCode);
            viewHolder.tvOtherCode100.setText(toCode);
            viewHolder.tvRatio.setText(closePri);
            viewHolder.tvListName.setText(fromCurrency);
            viewHolder.tvName.setText(toCurrency);
        }
        viewHolder.tvLatestPrice.setText(bean.getClosePri());
        viewHolder.tvUpsDowns.setText(bean.getDiffPer());
        // A minus sign anywhere in the percent change picks the fall arrow. Anything else,
        // including a zero change, picks rise.
        if(bean.getDiffPer().contains("-")){
            viewHolder.tvName.setCompoundDrawables(null, null, fallDrawable, null);
            viewHolder.tvUpsDowns.setCompoundDrawables(null, null, fallDrawable, null);
        }else {
            viewHolder.tvName.setCompoundDrawables(null, null, riseDrawable, null);
            viewHolder.tvUpsDowns.setCompoundDrawables(null, null, riseDrawable, null);
        }
        // The remaining detail fields are copied unformatted and are set in both layout cases.
        viewHolder.tvChangeAmount.setText(bean.getDiffAmo());
        viewHolder.tvOpeningPrice.setText(bean.getOpenPri());
        viewHolder.tvHighestPrice.setText(bean.getHighPic());
        viewHolder.tvLowestPrice.setText(bean.getLowPic());
        viewHolder.tvShockAmplitude.setText(bean.getRange());
        viewHolder.tvBuyingPrice.setText(bean.getBuyPic());
        viewHolder.tvSellingPrice.setText(bean.getSellPic());
    }

    @Override
    public int getItemCount() {
        // Same rule as the price list: with a limit of 3, 8 beans show 3 rows. A null list shows
        // none.
        if (data != null) {
            if (limit==0) {
                return data.size();
            }else {
                return data.size()>limit?limit:data.size();
            }
        }
        return 0;
    }

    /**
     * Holds the views of both the single-currency and the pair layouts, since one holder can be
     * bound to either kind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCode,tvConversionRatio,tvName;
        LinearLayout layoutContent,layoutTitle,layoutSpecial,layoutDetails;
        ImageView ivChange;

        TextView tvSpecial,tvSpecialName;
        TextView tvListCode,tvRatio,tvListCode100,tvOtherCode100,tvListName;
        TextView tvOtherCode,tvOtherName;
        TextView tvLatestPrice,tvUpsDowns,tvChangeAmount,tvOpeningPrice,tvHighestPrice,tvLowestPrice,tvShockAmplitude,tvBuyingPrice,tvSellingPrice;
        public ViewHolder(View itemView) {
            super(itemView);
            tvCode=itemView.findViewById(R.id.tv_code);
            tvConversionRatio=itemView.findViewById(R.id.tv_conversion_ratio);
            tvName=itemView.findViewById(R.id.tv_name);
            ivChange=itemView.findViewById(R.id.iv_change);
            layoutTitle = itemView.findViewById(R.id.layout_title);
            layoutSpecial = itemView.findViewById(R.id.layout_special);
            layoutDetails = itemView.findViewById(R.id.layout_details);
            layoutContent = itemView.findViewById(R.id.layout_content);
            tvSpecial = itemView.findViewById(R.id.tv_special);
            tvSpecialName=itemView.findViewById(R.id.tv_special_name);
            tvListCode=itemView.findViewById(R.id.tv_list_code);
            tvRatio=itemView.findViewById(R.id.tv_ratio);
            tvListCode100=itemView.findViewById(R.id.tv_list_code_100);
            tvOtherCode100=itemView.findViewById(R.id.tv_other_code_100);
            tvListName=itemView.findViewById(R.id.tv_list_name);
            tvOtherCode=itemView.findViewById(R.id.tv_other_code);
            tvOtherName=itemView.findViewById(R.id.tv_other_name);
            tvLatestPrice=itemView.findViewById(R.id.tv_latest_price);
            tvUpsDowns=itemView.findViewById(R.id.tv_ups_downs);
            tvChangeAmount=itemView.findViewById(R.id.tv_change_amount);
            tvOpeningPrice=itemView.findViewById(R.id.tv_opening_price);
            tvHighestPrice=itemView.findViewById(R.id.tv_highest_price);
            tvLowestPrice=itemView.findViewById(R.id.tv_lowest_price);
            tvShockAmplitude=itemView.findViewById(R.id.tv_shock_amplitude);
            tvBuyingPrice=itemView.findViewById(R.id.tv_buying_price);
            tvSellingPrice=itemView.findViewById(R.id.tv_selling_price);
        }
    }
    /**
     * Reports only which title was tapped. The adapter does not change the bean's checked flag
     * itself.
     */
    public interface OnMyItemClick{
        void onTitleClick(int position);
    }
    /**
     * Passing null makes title taps do nothing.
     */
    public void setonMyItemClick(OnMyItemClick onMyItemClick){
        this.onMyItemClick=onMyItemClick;
    }
}

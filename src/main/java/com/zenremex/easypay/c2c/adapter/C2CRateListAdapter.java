/*
 * Shows virtual-currency choices as rows of a logo and a currency code, with the checked row's
 * text in the theme colour and the others in black. Check state lives in each bean's isCheck,
 * which the adapter only reads. A full bind sets the text, logo and colour, while a bind carrying
 * a "status" payload only recolours the text, so a selection change can refresh rows without
 * reloading logos. Row clicks pass the bound position to the registered OnItemClickListener.
 */
package com.zenremex.easypay.c2c.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.model.C2CExchangeRateBean;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class C2CRateListAdapter extends BaseRecyclerViewAdapter {
    private List<C2CExchangeRateBean> mList;
    private Context mContext;

    private int selectTextColor;
    private int unSelectTextColor;
    private Drawable selectDrawable;


    public C2CRateListAdapter(Context context, List<C2CExchangeRateBean> list){
        mContext = context;
        mList = list;

        selectDrawable = ResUtils.getDrawable(R.drawable.bg_blue_rectangle);
        // The theme colour marks the checked currency and black marks the rest; both are resolved
        // once here.
        selectTextColor = ResUtils.getColor(R.color.app_theme_color);
        unSelectTextColor = ResUtils.getColor(R.color.black);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c2c_rate_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int mPosition) {
        ViewHolder vHolder = (ViewHolder) holder;
        C2CExchangeRateBean rateBean = mList.get(mPosition);
        vHolder.mPosition = mPosition;
        vHolder.tvContent.setText(rateBean.getVirtualCurrency());
        // Made visible on every bind so a recycled row always shows its logo, which
        // C2CUtils.getCurrencyLogo looks up from the currency code.
        vHolder.ivContent.setVisibility(View.VISIBLE);
        ImageUtils.loadImage(C2CUtils.getCurrencyLogo(rateBean.getVirtualCurrency()),vHolder.ivContent);
        initCheckStatus(vHolder,rateBean);
    }
    /**
     * Partial-bind path. With no payloads it hands off to the superclass's three-argument bind.
     * Otherwise each payload is matched by its string value, and only "status" is acted on, by
     * reapplying the check colour. Other payload values are ignored, and several "status" payloads
     * simply recolour again.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        System.out.println(">>>>payloads" + payloads);
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        ViewHolder vHolder = (ViewHolder) holder;
        C2CExchangeRateBean rateBean = mList.get(position);
        for (Object payload : payloads) {
            switch (String.valueOf(payload)) {
                case "status":
                    initCheckStatus(vHolder,rateBean);
                    break;
            }
        }
    }
    /**
     * Sets the text colour only; the logo and text stay as the full bind left them.
     */
    private void initCheckStatus(ViewHolder holder, C2CExchangeRateBean data) {
        holder.tvContent.setTextColor(data.isCheck() ? selectTextColor : unSelectTextColor);
    }

    @Override
    public int getItemCount() {
        return mList.size() ;
    }

    class ViewHolder extends RecyclerView.ViewHolder  {
        int mPosition;
        LinearLayout layoutItem;
        TextView tvContent;
        ImageView ivContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            ivContent = itemView.findViewById(R.id.iv_content);
            layoutItem = itemView.findViewById(R.id.layout_item);

            // Reports the position stored at the last bind, so it follows the row this holder
            // currently shows.
            itemView.setOnClickListener(v -> onItemClickListener.onItemClick(mPosition));
        }

    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

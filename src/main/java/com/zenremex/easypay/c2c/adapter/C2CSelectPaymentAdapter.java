/*
 * Shows a list of payment options, each row with a label, an amount with its currency symbol, an
 * image and a check mark. onCreateViewHolder inflates a row. onBindViewHolder fills the row from
 * the bean at that position and stores the position in the holder. The holder's click handler
 * passes that stored position to the listener given to setOnItemClickListener, which it calls
 * without a null check, so the listener must be set before any row is tapped. The check mark is
 * read from the bean on every bind, so callers change the selection by updating beans and
 * notifying the adapter.
 */
package com.zenremex.easypay.c2c.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.model.C2CPaymentBean;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.view.CircleImageView;

import java.util.List;

public class C2CSelectPaymentAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private List<C2CPaymentBean> mList;

    public C2CSelectPaymentAdapter(Activity context, List<C2CPaymentBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c2c_select_payment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder pHolder = (ViewHolder) holder;
        C2CPaymentBean bean = mList.get(position);
        pHolder.tvContent.setText(bean.getContent());
        // The amount is first rounded by decimalC2CMoney according to the currency code, then
        // prefixed with the symbol.
        pHolder.tvHint.setText(C2CUtils.formatSymbolMoney(bean.getSymbol(), C2CUtils.decimalC2CMoney(bean.getCode(), bean.getMoney())));
        // A non-empty remote URL takes precedence over the local resource id, and a resId of 0
        // means there is no local image.
        if (!CommonUtils.isEmpty(bean.getUrl())) {
            ImageLoaderUtils.loadHeadImage(mContext, bean.getUrl(), pHolder.ivImage);
        } else if (bean.getResId() != 0) {
            pHolder.ivImage.setImageResource(bean.getResId());
        }

        initCheckStatus(pHolder, bean);

        // The click handler reports this stored value, which is the position the row was last
        // bound at.
        pHolder.mPosition = position;
    }


    /**
     * 是否选中
     * @param holder
     * @param bean
     */
    private void initCheckStatus(ViewHolder holder, C2CPaymentBean bean) {
        // GONE rather than INVISIBLE, so unchecked rows give up the check mark's space.
        holder.ivCheck.setVisibility(bean.isCheck()? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvContent, tvHint;

        ImageView ivCheck;
        CircleImageView ivImage;

        int mPosition;

        public ViewHolder(View view) {
            super(view);

            tvContent = view.findViewById(R.id.tv_content);
            tvHint = view.findViewById(R.id.tv_hint);
            ivCheck = view.findViewById(R.id.iv_check);
            ivImage = view.findViewById(R.id.iv_image);


            view.setOnClickListener(v -> {
                // Taps that come too close together are dropped before reaching the listener.
                if(Utils.isFastDoubleClick()) return;

                onItemClickListener.onItemClick(mPosition);
            });
        }
    }

}

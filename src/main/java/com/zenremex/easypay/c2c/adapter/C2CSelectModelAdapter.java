/*
 * Lists PaymentMethodSelectBean names and colours each one by its isCheck flag: the theme colour
 * when checked, the default text colour otherwise. A payload-aware bind override handles the
 * "status" payload by recomputing only that colour. A notification carrying that payload therefore
 * updates the selection look without rebinding the text. Taps report the position stored at bind
 * time to an OnItemClickListener.
 */
package com.zenremex.easypay.c2c.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.c2c.model.PaymentMethodSelectBean;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

/**
 * 选择支付方式适配器
 */
public class C2CSelectModelAdapter extends BaseRecyclerViewAdapter {

    private List<PaymentMethodSelectBean> mList;
    private Context mContext;
    private int selectTextColor;
    private int unSelectTextColor;
    OnItemClickListener onItemClickListener;

    public C2CSelectModelAdapter(Context context, List<PaymentMethodSelectBean> list) {
        this.mContext = context;
        this.mList = list;
        // Both colours are resolved once here through ResUtils and reused on every bind.
        selectTextColor = ResUtils.getColor(R.color.app_theme_color);
        unSelectTextColor = ResUtils.getColor(R.color.text_default_color);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c2c_select_model, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        PaymentMethodSelectBean bean = mList.get(position);
        h.mPosition = position;

        h.tvContent.setText(bean.getName());

        // The same helper is used by the payload path, so full and partial binds colour rows
        // identically.
        initCheckStatus(h, bean);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        System.out.println(">>>>payloads" + payloads);
        // Payloads appear only for partial updates. Without them the call goes to the superclass
        // bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            ViewHolder h = (ViewHolder) holder;
            PaymentMethodSelectBean bean = mList.get(position);
            for (Object payload : payloads) {
                // Each payload is compared by its String.valueOf text. Only "status" has an
                // effect: it recolours the row and leaves the text unchanged. Any other payload
                // does nothing.
                String msg = String.valueOf(payload);
                switch (msg) {
                    case "status":
                        initCheckStatus(h, bean);
                        break;
                }
            }
        }

    }

    /**
     * Sets only the text colour; the text itself comes from the full bind.
     */
    private void initCheckStatus(ViewHolder h, PaymentMethodSelectBean bean) {
        if (bean.isCheck()){
            h.tvContent.setTextColor(selectTextColor);
        }else {
            h.tvContent.setTextColor(unSelectTextColor);
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        int mPosition;

        TextView tvContent;

        public ViewHolder(View view) {
            super(view);
            tvContent = view.findViewById(R.id.tv_content);
            view.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                onItemClickListener.onItemClick(mPosition);
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}

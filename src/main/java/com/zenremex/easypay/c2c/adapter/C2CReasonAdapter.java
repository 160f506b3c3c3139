/*
 * Lists reasons as rows of text plus a check icon, each coloured and iconed by its ReasonBean's
 * isCheck. Tapping either the icon or the row forwards the bound position to the
 * OnItemClickListener, if one is set. The adapter never changes isCheck itself, so a new selection
 * shows only after the caller updates the beans and notifies the adapter.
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
import com.zenremex.easypay.c2c.model.ReasonBean;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class C2CReasonAdapter extends BaseRecyclerViewAdapter {
    private List<ReasonBean> mList;
    private Context mContext;

    private int selectTextColor;
    private int unSelectTextColor;
    private Drawable selectCheckDrawable;
    private Drawable unSelectCheckDrawable;


    public C2CReasonAdapter(Context context, List<ReasonBean> list){
        mContext = context;
        mList = list;
        // Checked rows get the app colour and the received icon; unchecked rows get the default
        // text colour and the empty-select icon.
        selectCheckDrawable = ResUtils.getDrawable(R.drawable.vector_news_received);
        unSelectCheckDrawable = ResUtils.getDrawable(R.drawable.vector_select_none);
        selectTextColor = ResUtils.getColor(R.color.app_color);
        unSelectTextColor = ResUtils.getColor(R.color.text_default_color);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c2c_reason, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int mPosition) {
        ViewHolder vHolder = (ViewHolder) holder;
        ReasonBean reasonBean = mList.get(mPosition);
        // Text, colour and icon are all set on every bind, so a recycled holder never keeps a
        // previous row's check state.
        vHolder.tvContent.setText(reasonBean.getContent());
        vHolder.tvContent.setTextColor(reasonBean.isCheck() ? selectTextColor : unSelectTextColor);
        vHolder.ivCheck.setImageDrawable(reasonBean.isCheck() ? selectCheckDrawable : unSelectCheckDrawable);
        // Read by both click handlers in the holder.
        vHolder.mPosition = mPosition;
    }

    @Override
    public int getItemCount() {
        return mList.size() ;
    }

    class ViewHolder extends RecyclerView.ViewHolder  {
        TextView tvContent;
        ImageView ivCheck;
        int mPosition ;
        LinearLayout layoutItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            layoutItem = itemView.findViewById(R.id.layout_item);
            ivCheck = itemView.findViewById(R.id.iv_check);
            // The icon and the row share the same behaviour, so either target selects the reason;
            // both skip the call when no listener is set.
            ivCheck.setOnClickListener(v -> {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(mPosition);
                }
            });
            layoutItem.setOnClickListener(v -> {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(mPosition);
                }
            });
        }

    }

    /**
     * Public as well as settable through the setter, so callers may assign it either way.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

/*
 * Shows merchant detail rows, each with an optional title, a content value and a secondary value.
 * A row can also show a copy icon and a highlighted background. Empty text fields are hidden, and
 * the copy icon copies the row's full content. Each holder stores its bound position so that its
 * copy click, attached once in the constructor, acts on the row it currently shows.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.ShopHelperBean;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.fileChoice.utils.StringUtils;

import java.util.List;

/**
 * 商家设置详情
 */
public class ShopHelperAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<ShopHelperBean> mList;
    private OnItemClickListener onAdapterItemClickListener;
    public ShopHelperAdapter(Context context, List<ShopHelperBean> list) {
        this.mContext = context;
        this.mList = list;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_shop_helper, null));
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final ShopHelperBean bean = mList.get(position);
        // INVISIBLE rather than GONE keeps the title's space, so columns stay aligned when it is
        // empty.
        if (!CommonUtils.isEmpty(bean.getTitle())) {
            viewHolder.tvTitle.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setText(bean.getTitle());
        } else {
            viewHolder.tvTitle.setVisibility(View.INVISIBLE);
        }
        if (!CommonUtils.isEmpty(bean.getContent())) {
            viewHolder.tvContent.setVisibility(View.VISIBLE);
            // Short rows show a shortened form from formatMiddleDotsText, while copying still uses
            // the full content.
            if (bean.isShort()) {
                viewHolder.tvContent.setText(StringUtils.formatMiddleDotsText(bean.getContent()));
            } else {
                viewHolder.tvContent.setText(bean.getContent());
            }
            // The line limit comes from the bean and is set on each bind, so a recycled view does
            // not keep an old limit.
            viewHolder.tvContent.setMaxLines(bean.getMaxLine());
            // otherColorId also colours the content. A value of 0 or below, for example 0, falls
            // back to text_default_color.
            if (bean.getOtherColorId() > 0)
                viewHolder.tvContent.setTextColor(ResUtils.getColor(bean.getOtherColorId()));
            else
                viewHolder.tvContent.setTextColor(ResUtils.getColor(R.color.text_default_color));
        } else {
            viewHolder.tvContent.setVisibility(View.INVISIBLE);
        }
        // Shown only when non-empty, with the same colour rule as the content.
        if (!CommonUtils.isEmpty(bean.getOther())) {
            viewHolder.tvOther.setVisibility(View.VISIBLE);
            if (bean.getOtherColorId() > 0)
                viewHolder.tvOther.setTextColor(ResUtils.getColor(bean.getOtherColorId()));
            else {
                viewHolder.tvOther.setTextColor(ResUtils.getColor(R.color.text_default_color));
            }
            viewHolder.tvOther.setText(bean.getOther());
        } else {
            viewHolder.tvOther.setVisibility(View.INVISIBLE);
        }
        // Unlike the text views, the copy icon uses GONE and gives up its space when hidden.
        viewHolder.ivCopy.setVisibility(bean.isCopy() ? View.VISIBLE : View.GONE);
        // Updated on every bind so the copy click of a recycled holder reads the row it currently
        // shows.
        viewHolder.mPosition = position;
        // When not highlighted, the background captured at creation is restored, so a recycled
        // view never keeps the grey highlight.
        if (bean.isHighlight()) {
            viewHolder.itemView.setBackground(new ColorDrawable(ResUtils.getColor(R.color.color_f1f1f1)));
        } else {
            viewHolder.itemView.setBackground(viewHolder.defaultBackground);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }



    class ViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        Drawable defaultBackground;

        TextView tvTitle, tvContent, tvOther;
        ImageView ivCopy;

        public ViewHolder(View itemView) {
            super(itemView);
            // Captured before any bind can replace the background, so it stays the layout's own
            // background.
            defaultBackground = itemView.getBackground();
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvOther = itemView.findViewById(R.id.tv_other);
            ivCopy = itemView.findViewById(R.id.iv_copy);
            // Fast repeat taps are ignored; otherwise the full content of the row at mPosition is
            // copied through Utils.copyToast.
            ivCopy.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                Utils.copyToast(mContext, mList.get(mPosition).getContent());
            });
        }
    }
    public void setOnAdapterClick(OnItemClickListener onAdapterItemClickListener) {
        this.onAdapterItemClickListener = onAdapterItemClickListener;
    }
}

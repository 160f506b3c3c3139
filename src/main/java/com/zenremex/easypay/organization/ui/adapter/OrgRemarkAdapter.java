/*
 * Shows title and content pairs from FlowDetailsListBean items in item_remark_detail rows. Each
 * item's content comes either from plain text, shown at the layout's own size, or from a
 * spannable, shown at 20 sp. The content view is hidden when both are empty.
 */
package com.zenremex.easypay.organization.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.model.FlowDetailsListBean;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class OrgRemarkAdapter extends BaseRecyclerViewAdapter {
    private final List<FlowDetailsListBean> mList;
    private final Context mContext;

    public OrgRemarkAdapter(Context mContext, List<FlowDetailsListBean> mList) {
        super();
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_remark_detail, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int mPosition) {
        ViewHolder holder1 = (ViewHolder) holder;
        FlowDetailsListBean bean = mList.get(mPosition);
        holder1.tvTitle.setText(bean.getTitle());

        // Visibility is set in both branches because holders are recycled, and a view hidden for
        // one item would otherwise stay hidden for the next.
        if (CommonUtils.isEmpty(bean.getContent()) && CommonUtils.isEmpty(bean.getSpannableString())){
            holder1.tvContent.setVisibility(View.GONE);
        } else {
            holder1.tvContent.setVisibility(View.VISIBLE);
            holder1.tvContent.setTextColor(ResUtils.getColor(R.color.text_hint_default_color));

            // Plain content takes priority when both plain text and a spannable are present.
            if (!CommonUtils.isEmpty(bean.getContent())) {
                holder1.tvContent.setText(bean.getContent());
                // Restores the size captured from the layout in pixels. This undoes the 20 sp an
                // earlier spannable item may have left on this recycled view.
                holder1.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder1.defaultContentTextSize);

            } else {
                holder1.tvContent.setText(bean.getSpannableString());

                // The single-argument setTextSize treats the value as sp.
                holder1.tvContent.setTextSize(20);
            }
        }

        // Stored on the holder and overwritten on every bind, so it always matches the item last
        // bound here.
        holder1.mPosition = mPosition;
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView tvContent;
        int mPosition;
        float defaultContentTextSize;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvContent = view.findViewById(R.id.tv_content);
            // getTextSize returns pixels and is captured before any bind changes it, which is why
            // the bind restores it with COMPLEX_UNIT_PX.
            defaultContentTextSize = tvContent.getTextSize();
        }
    }
}

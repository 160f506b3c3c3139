/*
 * Binds a list of FlowDetailsListBean rows into item_flow_detail views, each with an optional
 * title, a content text that is either plain or spannable, and an optional copy icon.
 * onBindViewHolder sets visibility, text and size for each row and stores the row's position on
 * the holder. The holder's copy listener, created once per holder, reads that stored position to
 * copy the row's plain content from the shared list.
 */
package com.zenremex.easypay.organization.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.FlowDetailsListBean;

import java.util.List;

public class OrgTransactionDetailsAdapter extends BaseRecyclerViewAdapter {

    private final Context mContext;
    /**
     * Held by reference, so any change callers make to this list must be followed by an adapter
     * notify call.
     */
    private final List<FlowDetailsListBean> mList;

    public OrgTransactionDetailsAdapter(Context context, List<FlowDetailsListBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(mContext, R.layout.item_flow_detail, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        FlowDetailsListBean bean = mList.get(position);
        if (!CommonUtils.isEmpty(bean.getTitle())) {
            mHolder.tvTitle.setVisibility(View.VISIBLE);
            mHolder.tvTitle.setText(bean.getTitle());
        } else {
            // INVISIBLE keeps the title's layout space, unlike GONE.
            mHolder.tvTitle.setVisibility(View.INVISIBLE);
        }
        // Content is hidden only when both plain and spannable content are empty; when both are
        // set, the plain content wins.
        if (CommonUtils.isEmpty(bean.getContent()) && CommonUtils.isEmpty(bean.getSpannableString())) {
            mHolder.tvContent.setVisibility(View.INVISIBLE);
        } else {
            mHolder.tvContent.setVisibility(View.VISIBLE);
            if (!CommonUtils.isEmpty(bean.getContent())) {
                mHolder.tvContent.setText(bean.getContent());
                // Restores the layout's own pixel size, because a recycled holder may still carry
                // the 20f size from an earlier spannable row.
                mHolder.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mHolder.mDefaultContentSize);
            } else {
                mHolder.tvContent.setText(bean.getSpannableString());
                // The one-argument setTextSize uses sp units, unlike the pixel size restored in
                // the plain branch.
                mHolder.tvContent.setTextSize(20f);
            }
            // Max lines are applied only when content is shown, so a hidden content view keeps its
            // last value.
            mHolder.tvContent.setMaxLines(bean.getMaxLine());
        }

        mHolder.ivCopy.setVisibility(bean.isCopy() ? View.VISIBLE : View.GONE);
        // Lets the copy listener, bound once per holder, find the row this holder currently shows.
        mHolder.mPosition = position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvContent, tvOther;
        ImageView ivCopy;
        int mPosition;
        float mDefaultContentSize;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            // Read before any bind changes the size, so this is the size set by the layout itself.
            mDefaultContentSize = tvContent.getTextSize();
            tvOther = itemView.findViewById(R.id.tv_other);
            ivCopy = itemView.findViewById(R.id.iv_copy);
            ivCopy.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) return;
                // Copies getContent() of the row last bound to this holder; the spannable text is
                // not used here.
                Utils.copyToast(mContext, mList.get(mPosition).getContent());
            });
        }
    }
}

/*
 * Shows received payments grouped under date headers in one flat list, where each RecordModelBean
 * is either a header or a content row, told apart by getMType. Content rows show the payer's
 * nickname, the time of day and the amount. A divider appears under a content row unless it is the
 * last row or the next row is a header. A tap on a content row opens RecordDetailsActivity with
 * that row's payment.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.ReceiveFlowsBean;
import com.zenremex.easypay.model.RecordModelBean;
import com.zenremex.easypay.ui.activity.RecordDetailsActivity;
import com.zenremex.easypay.utils.DateFormatUtil;

import java.util.List;

public class RecordAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<RecordModelBean> mList;
    private OnItemClickListener onItemClickListener;

    public RecordAdapter(Context mContext, List<RecordModelBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the enum ordinal taken from getMType; any value other than the header
        // ordinal gets a content row.
        if (viewType == ITEM_TYPE.ITEM_TYPE_TIME.ordinal()) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_time, parent, false);
            return new TimeHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_record, parent, false);
            return new ContentHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        RecordModelBean bean = mList.get(position);
        if (vh instanceof TimeHolder) {
            ((TimeHolder) vh).mTextView.setText(bean.getName());
        } else if (vh instanceof ContentHolder) {
            // Content rows must carry a ReceiveFlowsBean as their data bean, or this cast throws
            // ClassCastException.
            displayContent((ContentHolder) vh, position, (ReceiveFlowsBean) bean.getDataBean());
        }
    }

    /**
     * Only the time of day is shown because the date comes from the header above. The position is
     * stored for the click handler.
     */
    private void displayContent(ContentHolder viewHolder, int position, ReceiveFlowsBean dataBean) {
        viewHolder.tvTitle.setText(dataBean.getPayUserNickname());
        viewHolder.tvTime.setText(DateFormatUtil.longToHHMMss(dataBean.getPayTime()));
        viewHolder.tvMoney.setText(NumberUtils.decimal(dataBean.getMoney()));
        viewHolder.mPosition = position;
        // Reset to visible first so that a recycled holder whose divider was hidden can show it
        // again.
        viewHolder.vLine.setVisibility(View.VISIBLE);
        // In a list of header, content, content, header, content, the divider shows only under the
        // first content row, since the second is followed by a header and the last row has none.
        if (position == getItemCount() - 1) {
            viewHolder.vLine.setVisibility(View.GONE);
        } else {
            if (mList.get(position + 1).getMType() == ITEM_TYPE.ITEM_TYPE_TIME.ordinal())
                viewHolder.vLine.setVisibility(View.GONE);
        }
    }

    /**
     * getMType values must equal these ordinals: 0 for a date header, 1 for a payment row.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_TIME,
        ITEM_TYPE_CONTENT
    }

    @Override
    public int getItemViewType(int position) {
        // Feeds onCreateViewHolder, so headers and content rows are inflated from different
        // layouts and never share holders.
        return mList.get(position).getMType();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public class TimeHolder extends RecyclerView.ViewHolder {
        TextView mTextView;

        TimeHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.tv_date);
        }

    }

    class ContentHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvTime, tvMoney;
        View vLine;
        int mPosition;

        public ContentHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
            tvMoney = view.findViewById(R.id.tv_money);
            vLine = view.findViewById(R.id.v_line);
            // Ignores rapid repeat taps and passes the payment bound at mPosition under the key
            // "bean".
            view.setOnClickListener(view1 -> {
                if (Utils.isFastDoubleClick()) return;
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", ((ReceiveFlowsBean) mList.get(mPosition).getDataBean()));
                SystemUtils.startActivity(mContext, RecordDetailsActivity.class, bundle);
            });
        }
    }
}

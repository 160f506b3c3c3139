/*
 * Feeds a RecyclerView from a list of RmbquotBean rows and shows each row either as a single name
 * cell or as a seven-column row of prices, date and time. The type field makes this choice once
 * for the whole adapter: 0 gives name cells and any other value gives price rows, so every row of
 * one adapter uses the same layout. A nonzero limit caps how many rows are shown, and add swaps in
 * a new list and redraws. Each holder stores its bean through setData and copies it into its views
 * in refreshView, so those two calls must run in that order.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.model.RmbquotBean;

import java.util.List;

/**
 * 汇率
 */
public class RMBPriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<RmbquotBean> mList;
    /**
     * 0 selects the name layout for every row. The two-argument constructor leaves it at this
     * default.
     */
    private int type;
    /**
     * 0 means no cap on the row count. Fields left unset by a constructor stay at this value.
     */
    private int limit;
    /**
     * TITLE and CONTENT are the only view-type codes getItemViewType returns, and
     * onCreateViewHolder checks for them.
     */
    private int TITLE=1;
    private int CONTENT=2;

    /**
     * Leaves type and limit at 0, so rows show name cells with no cap.
     */
    public RMBPriceAdapter(Context context, List<RmbquotBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public RMBPriceAdapter(Context context, List<RmbquotBean> list, int type) {
        this.mContext = context;
        this.mList = list;
        this.type = type;

    }
    public RMBPriceAdapter(Context context, List<RmbquotBean> list, int type,int limit) {
        this.mContext = context;
        this.mList = list;
        this.type = type;
        this.limit = limit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than TITLE gets the price-row layout. In practice only CONTENT
        // reaches this branch.
        if (viewType == TITLE) {
            View view;
            view = LayoutInflater.from(mContext).inflate(R.layout.item_lv_good_name, parent, false);
            return new TitleHolder(view);
        }else {
            View view;
            view = LayoutInflater.from(mContext).inflate(R.layout.table_right_item, parent, false);
            return new ContentViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than on the view type. position stays below
        // mList.size() because getItemCount never exceeds the list size.
        if (holder instanceof TitleHolder) {
            TitleHolder titleHolder = (TitleHolder) holder;
            titleHolder.setData(mList.get(position));
            titleHolder.refreshView();
        }else if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            contentViewHolder.setData(mList.get(position));

            contentViewHolder.refreshView();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // position is ignored: the view type depends only on the adapter-wide type field.
        if (type == 0) {
            return TITLE;
        }
        return CONTENT;
    }

    @Override
    public int getItemCount() {
        if (mList != null) {
            // With a limit of 5, a list of 10 beans shows 5 rows and a list of 3 shows 3. A null
            // list shows none.
            if (limit != 0) {
               return mList.size() <= limit ? mList.size() : limit;
            }
            return mList.size();
        }
        return 0;
    }
    /**
     * Replaces the held list reference rather than appending to it. notifyDataSetChanged then
     * makes every visible row rebind.
     */
    public void add( List<RmbquotBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    class TitleHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        RmbquotBean bean;

        private TitleHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_name);
        }

        /**
         * Only stores the bean. refreshView reads it, so this call must come first or refreshView
         * meets a null bean.
         */
        public void setData(RmbquotBean bean) {
            this.bean=bean;
        }
        //这里改变每条数据的布局
        void refreshView() {
            tvTitle.setText(bean.getName());
        }
    }
    /**
     * 内容item
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up from item0 to item6 in this order, matching the column order filled
         * in refreshView.
         */
        private TextView tvCurrentPurchasePrice, tvBidPrice, tvCurrentOffer, tvCashOffer,tvMiddlePrice,tvReleaseDate, tvReleaseTime;
        RmbquotBean bean;
        public ContentViewHolder(View itemView) {
            super(itemView);
            tvCurrentPurchasePrice = (TextView) itemView.findViewById(R.id.tv_table_content_right_item0);
            tvBidPrice = (TextView) itemView.findViewById(R.id.tv_table_content_right_item1);
            tvCurrentOffer = (TextView) itemView.findViewById(R.id.tv_table_content_right_item2);
            tvCashOffer = (TextView) itemView.findViewById(R.id.tv_table_content_right_item3);
            tvMiddlePrice = (TextView) itemView.findViewById(R.id.tv_table_content_right_item4);
            tvReleaseDate = (TextView) itemView.findViewById(R.id.tv_table_content_right_item5);
            tvReleaseTime = (TextView) itemView.findViewById(R.id.tv_table_content_right_item6);
        }
        public void setData(RmbquotBean data) {
            this.bean=data;
        }
        //这里改变每条数据的布局
        void refreshView() {
            // The bean's seven string values are copied as returned into the columns, left to
            // right, with no formatting.
            tvCurrentPurchasePrice.setText(bean.getFBuyPri());
            tvBidPrice.setText(bean.getMBuyPri());
            tvCurrentOffer.setText(bean.getFSellPri());
            tvCashOffer.setText(bean.getMSellPri());
            tvMiddlePrice.setText(bean.getBankConversionPri());
            tvReleaseDate.setText(bean.getDate());
            tvReleaseTime.setText(bean.getTime());
        }
    }

}

/*
 * Lists price-graph entries as date and price rows, and draws the entry flagged as default in
 * theme colors. The date text depends on the ticket type held in the FlightDetailsCache singleton
 * when the row is bound, so after that type changes the list must be rebound to show the new
 * format. A tap hands the whole entry to the listener.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.databinding.ItemDateListBinding;
import com.peldevo.module.enums.TicketType;
import com.peldevo.module.model.FlightSearchBean;
import com.peldevo.module.repository.FlightDetailsCache;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class DateListAdapter extends RecyclerView.Adapter<DateListAdapter.ViewHolder> {
    private OnItemClickListener listener;

    /**
     * setData keeps the caller's reference. The list starts empty, so no rows show before data
     * arrives.
     */
    private List<FlightSearchBean.PriceGraphData> mList = new ArrayList<>();

    public void setData(List<FlightSearchBean.PriceGraphData> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDateListBinding mBinding = ItemDateListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull DateListAdapter.ViewHolder holder, int position) {
        FlightSearchBean.PriceGraphData bean = mList.get(position);
        holder.bind(bean);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemDateListBinding mBinding;

        public ViewHolder(ItemDateListBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public void bind(FlightSearchBean.PriceGraphData bean) {
            // Both branches set the background and both text colors, because a recycled row would
            // otherwise keep the colors of its previous entry.
            if (bean.isDefault()) {
                mBinding.llMain.setBackgroundColor(mBinding.llMain.getContext().getColor(R.color.color_1A1D80F5));
                mBinding.tvDate.setTextColor(mBinding.llMain.getContext().getColor(R.color.theme_color));
                mBinding.tvPrice.setTextColor(mBinding.llMain.getContext().getColor(R.color.theme_color));
            } else {
                mBinding.llMain.setBackgroundColor(mBinding.llMain.getContext().getColor(R.color.white));
                mBinding.tvDate.setTextColor(mBinding.llMain.getContext().getColor(R.color.black));
                mBinding.tvPrice.setTextColor(mBinding.llMain.getContext().getColor(R.color.black));
            }

            // For RETURN the row shows the departure and return dates joined by " - "; any other
            // type shows the departure date alone.
            if (FlightDetailsCache.getInstance().selectType == TicketType.RETURN) {
                mBinding.tvDate.setText(Utils.dateToDateByWordingWithoutDate(bean.getDepartureDate()) + " - " + Utils.dateToDateByWordingWithoutDate(bean.getReturnDate()));
            } else {
                mBinding.tvDate.setText(Utils.dateToDateByWordingWithoutDate(bean.getDepartureDate()));
            }

            // The price goes through formatInt and then formatNumber, followed by a space and the
            // currency code.
            mBinding.tvPrice.setText(CommonUtils.formatNumber(CommonUtils.formatInt(bean.getPrice())) + " " + bean.getCurrencyCode());

            // The listener is read at tap time, so taps before it is set do nothing.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(bean);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(FlightSearchBean.PriceGraphData bean);
    }
}

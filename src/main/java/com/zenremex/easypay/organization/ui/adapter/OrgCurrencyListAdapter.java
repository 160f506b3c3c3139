/*
 * Shows the currency codes of a list of CurrencyAmount entries as a single-choice strip in which
 * one position is highlighted. The highlight depends only on selectedPosition. Taps are forwarded
 * as adapter positions, and the adapter does not move the highlight itself. The caller is expected
 * to call setSelectedPosition and then refresh the affected rows.
 */
package com.zenremex.easypay.organization.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.organization.listener.OnItemClickListener;
import com.zenremex.easypay.organization.model.OrgTransactionAmountsBean;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

public class OrgCurrencyListAdapter extends BaseRecyclerViewAdapter {

    private final Activity mContext;
    private final List<OrgTransactionAmountsBean.CurrencyAmount> mList;
    private OnItemClickListener onItemClick;
    /**
     * The default of 0 makes the first currency appear selected before any tap. There is no range
     * check, so a value outside 0..size-1 highlights no row.
     */
    private int selectedPosition = 0;

    public OrgCurrencyListAdapter(Activity context, List<OrgTransactionAmountsBean.CurrencyAmount> list) {
        mContext = context;
        mList = list;
    }

    /**
     * This only stores the index and does not trigger a rebind. Both the old and the new row must
     * be notified, or the whole data set refreshed, for their colours to change.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(mContext, R.layout.item_org_currency, null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.getTvCurrency().setText(mList.get(position).getCurrencyCode());
        // The selected row gets the light blue text and a visible indicator. Other rows get the
        // other colour and an INVISIBLE indicator, which keeps its space so the label does not
        // shift between states.
        viewHolder.getTvCurrency().setTextColor(ResUtils.getColor(selectedPosition == position
                ? R.color.org_light_blue_text : R.color.message_receive_background));
        viewHolder.getIndicator().setVisibility(selectedPosition == position
                ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The setters only replace the cached references. onBindViewHolder writes to whatever view is
     * cached at that moment, and the click listener stays on the container found in the
     * constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout container;
        TextView tvCurrency;
        View indicator;

        ViewHolder(View itemView) {
            super(itemView);
            tvCurrency = itemView.findViewById(R.id.tv_currency);
            indicator = itemView.findViewById(R.id.iv_indicate);
            container = itemView.findViewById(R.id.container);
            // The adapter position is read at tap time, so it reflects inserts and removals made
            // after binding.
            container.setOnClickListener(v -> {
                if (onItemClick != null) {
                    onItemClick.onItemClick(getAdapterPosition());
                }
            });
        }

        public TextView getTvCurrency() {
            return tvCurrency;
        }

        public void setTvCurrency(TextView tvCurrency) {
            this.tvCurrency = tvCurrency;
        }

        public View getIndicator() {
            return indicator;
        }

        public void setIndicator(View indicator) {
            this.indicator = indicator;
        }

        public ConstraintLayout getContainer() {
            return container;
        }

        public void setContainer(ConstraintLayout container) {
            this.container = container;
        }
    }

    public void setOnItemClick(OnItemClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }
}

/*
 * Lists reload plans as selectable cards, each showing name, amount, validity and a nested
 * non-scrolling list of the plan's data rows from QuickReloadDataAdapter. At most one position is
 * selected at a time, tracked in selectedPosition. A card tap moves the selection, rebinds the old
 * and new cards so their backgrounds swap, and reports the position to the listener. Lifting a
 * touch on the nested list clicks the card, so taps there select the plan too.
 */
package com.zenremex.easypay.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.QuickReloadContentBean;

import java.util.ArrayList;
import java.util.List;

public class QuickReloadPlanAdapter extends BaseRecyclerViewAdapter {

    private List<QuickReloadContentBean> mList = new ArrayList<>();
    /**
     * -1 means no card has been selected yet, so every card gets the normal background until the
     * first tap.
     */
    private int selectedPosition = -1;
    private OnItemClickListener onItemClickListener;

    public QuickReloadPlanAdapter() {
    }

    public void setData(List<QuickReloadContentBean> list) {
        if (list != null) {
            mList = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quick_reload_plan, parent, false);
        return new QuickReloadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuickReloadViewHolder quickReloadViewHolder = (QuickReloadViewHolder) holder;

        QuickReloadContentBean quickReloadContentBean = mList.get(position);
        quickReloadViewHolder.tvPackageName.setText(quickReloadContentBean.getPackageName());
        // Shows the currency code followed by the amount with no decimals, so currency "USD" with
        // amount 30.0 reads "USD 30".
        quickReloadViewHolder.tvAmount.setText(String.format("%s %.0f", quickReloadContentBean.getCurrencyCode(), quickReloadContentBean.getAmount()));
        // An empty validity still sets the text to "", so a recycled card does not keep the
        // previous plan's validity.
        if (!CommonUtils.isEmpty(quickReloadContentBean.getValidity())) {
            quickReloadViewHolder.tvValidity.setText(quickReloadContentBean.getValidity());
        } else {
            quickReloadViewHolder.tvValidity.setText("");
        }
        if (selectedPosition == position) {
            quickReloadViewHolder.llMain.setBackgroundResource(R.drawable.quick_plan_bg_select);
        } else {
            quickReloadViewHolder.llMain.setBackgroundResource(R.drawable.quick_plan_bg);
        }

        // When a plan has no data, the nested list is only hidden. Its adapter keeps the old rows
        // until a plan with data is bound to this holder.
        if (quickReloadContentBean.getData() != null && !quickReloadContentBean.getData().isEmpty()) {
            quickReloadViewHolder.rvQuickReloadData.setVisibility(View.VISIBLE);
            quickReloadViewHolder.dataAdapter.setData(quickReloadContentBean.getData());
        } else {
            quickReloadViewHolder.rvQuickReloadData.setVisibility(View.GONE);
        }
        // Taps landing on the nested list are forwarded to the card so they also select the plan.
        // This runs only when a touch is lifted, not on down or move. Returning false leaves the
        // event unconsumed.
        quickReloadViewHolder.rvQuickReloadData.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                quickReloadViewHolder.llMain.performClick();
            }
            return false;
        });
        quickReloadViewHolder.llMain.setOnClickListener(v -> {
            // The old position is saved before it is overwritten, so both the previous and the new
            // card are notified. On rebind each card picks its background from the
            // selectedPosition == position check above.
            int lastPosition = selectedPosition;
            selectedPosition = position;
            notifyItemChanged(lastPosition);
            notifyItemChanged(selectedPosition);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class QuickReloadViewHolder extends RecyclerView.ViewHolder {
        TextView tvPackageName;
        TextView tvAmount;
        TextView tvValidity;
        RecyclerView rvQuickReloadData;
        LinearLayout llMain;

        /**
         * Each holder owns its own nested adapter. It is created once here and refilled through
         * setData on every bind.
         */
        QuickReloadDataAdapter dataAdapter;


        public QuickReloadViewHolder(View view) {
            super(view);
            tvPackageName = view.findViewById(R.id.tvPackageName);
            tvAmount = view.findViewById(R.id.tvAmount);
            tvValidity = view.findViewById(R.id.tvValidity);
            rvQuickReloadData = view.findViewById(R.id.rvQuickReloadData);
            llMain = view.findViewById(R.id.llMain);
            dataAdapter = new QuickReloadDataAdapter();
            // Subclassed only to turn off vertical scrolling, so the inner list never takes
            // vertical scroll gestures for itself.
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false; // 禁止 RecyclerView 滚动
                }
            };
            rvQuickReloadData.setLayoutManager(layoutManager);
            rvQuickReloadData.setNestedScrollingEnabled(false);
            rvQuickReloadData.setAdapter(dataAdapter);
        }
    }
}

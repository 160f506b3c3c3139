/*
 * Shows fare family options for one flight as cards with price, baggage allowance and cancellation
 * and change terms, and lets the user pick one. The selection lives in the beans themselves.
 * Tapping Select clears every bean's flag, sets the tapped one, redraws all rows so only that card
 * gets a theme-coloured stroke, and then passes its offer id to the listener. The first row always
 * carries a badge whose wording depends on the bean's agency.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.databinding.ItemFairFamilyListBinding;
import com.peldevo.module.model.FairFamilyBean;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.Utils;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FairFamilyAdapter extends RecyclerView.Adapter<FairFamilyAdapter.ViewHolder> {

    /**
     * Optional; while it is null, tapping Select changes neither the selection nor the highlight.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private List<FairFamilyBean.FairFamily> mList = new ArrayList<>();
    private String agency;

    @NonNull
    @Override
    public FairFamilyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFairFamilyListBinding binding = ItemFairFamilyListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FairFamilyAdapter.ViewHolder holder, int position) {
        holder.bind(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setData(List<FairFamilyBean.FairFamily> list, String agency) {
        mList = list;
        this.agency = agency;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemFairFamilyListBinding binding;

        public ViewHolder(@NonNull ItemFairFamilyListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position, FairFamilyBean.FairFamily bean) {
            // The adult total fare is rounded half-up to whole units before formatting, so 1234.5
            // shows as 1235 and 1234.49 as 1234, prefixed with the currency code and a space.
            binding.tvPrice.setText(String.format("%s %s", bean.getCurrencyCode(), CommonUtils.formatNumber(bean.getAdtTotalFare().setScale(0, RoundingMode.HALF_UP).intValue())));
            initBaggage(bean);
            initCancellation(bean);

            binding.tvSelect.setOnClickListener(v -> {
                // Taps are ignored when Utils.isFastDoubleClick reports a repeat, before any
                // selection state changes.
                if (Utils.isFastDoubleClick()) return;
                if (onItemClickListener != null) {
                    // Selection is single-choice: all beans are reset before the tapped one is
                    // set, and the full redraw repaints the card that was selected before.
                    for (FairFamilyBean.FairFamily fairFamily : mList) {
                        fairFamily.setSelected(false);
                    }
                    bean.setSelected(true);
                    notifyDataSetChanged();
                    onItemClickListener.onItemClick(bean.getOfferId());
                }
            });

            // A zero-width white stroke removes the border on unselected cards; both branches are
            // needed because holders are recycled.
            if (bean.isSelected()) {
                binding.llBackground.setStroke(2, itemView.getContext().getColor(R.color.theme_color));
            } else {
                binding.llBackground.setStroke(0, itemView.getContext().getColor(R.color.white));
            }

            // Only position 0 shows the badge: agency "NDC" gets value_pick and any other agency
            // gets recommend. Setting GONE in the else branch hides it on a recycled holder.
            if (position == 0) {
                binding.tvRecommend.setVisibility(View.VISIBLE);
                if ("NDC".equals(bean.getAgency())) {
                    binding.tvRecommend.setText(R.string.value_pick);
                } else {
                    binding.tvRecommend.setText(R.string.recommend);
                }
            } else {
                binding.tvRecommend.setVisibility(View.GONE);
            }
        }

        private void initBaggage(FairFamilyBean.FairFamily bean) {
            binding.tvCheckedBaggage.setText(formatBaggage(bean.getAdtBaggage().getCheckedBagCount(), bean.getAdtBaggage().getCheckedBagWeight(), R.string.no_free_checked_baggage));
            binding.tvCarryBaggage.setText(formatBaggage(bean.getAdtBaggage().getCarryOnBagCount(), bean.getAdtBaggage().getCarryOnBagWeight(), R.string.no_free_carry_on_baggage));
        }

        /**
         * Returns the resId text only when count and weight are both 0. Otherwise count 2 and
         * weight 23 give "2Pcs 23Kg", count 1 and weight 0 give "1Pcs", and count 0 and weight 7
         * give "7Kg". Negative values are left out, and two negative values produce an empty
         * string.
         */
        private String formatBaggage(int count, int weight, int resId) {
            boolean flag = count == 0 && weight == 0;
            if (flag) {
                return itemView.getContext().getString(resId);
            }
            StringBuilder builder = new StringBuilder();
            if (count > 0) {
                builder.append(count).append("Pcs");
            }
            if (weight > 0) {
                if (builder.length() > 0) {
                    builder.append(" ");
                }
                builder.append(weight).append("Kg");
            }
            return builder.toString();
        }

        private void initCancellation(FairFamilyBean.FairFamily bean) {
            // Only the exact status "PERMITTED" shows an amount; any other value, null included,
            // shows non_refundable. The amount goes through intValue, so a fraction is cut off
            // rather than rounded like the fare.
            if (Objects.equals(bean.getCancellation().getStatus(), "PERMITTED")) {
                binding.tvCancellationFees.setText(String.format(itemView.getContext().getString(R.string.refund_up_to),
                        bean.getCurrencyCode(), CommonUtils.formatNumber(bean.getCancellation().getAmount().intValue())));
            } else {
                binding.tvCancellationFees.setText(R.string.non_refundable);
            }

            // Flight changes follow the same rule: "PERMITTED" fills the cancellation_fees_from
            // string with the currency and change amount, and anything else shows non_changeable.
            if (Objects.equals(bean.getFlightChange().getStatus(), "PERMITTED")) {
                binding.tvChangingFees.setText(String.format(itemView.getContext().getString(R.string.cancellation_fees_from),
                        bean.getCurrencyCode(), CommonUtils.formatNumber(bean.getFlightChange().getAmount().intValue())));
            } else {
                binding.tvChangingFees.setText(R.string.non_changeable);
            }
        }
    }

    /**
     * Receives only the offer id of the chosen fare family.
     */
    public interface OnItemClickListener {
        void onItemClick(String offerId);
    }
}

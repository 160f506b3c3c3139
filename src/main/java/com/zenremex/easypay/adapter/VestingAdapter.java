/*
 * Displays vesting records as cards showing the total, released and per-release amounts, the next
 * release as a relative day count, creation and lock dates, and a status icon, with a details
 * section that expands and collapses in place. The adapter keeps one list reference, which
 * setVestingList replaces before a full refresh; null lists are ignored, so the field never holds
 * null. Each VestingViewHolder keeps its own expansion flag and resets it to collapsed on every
 * bind, so a recycled card always starts closed. Height changes run on a ValueAnimator over 300
 * ms, the same duration as the arrow rotation.
 */
package com.zenremex.easypay.adapter;

import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.model.Vesting;
import com.zenremex.easypay.utils.ResUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class VestingAdapter extends RecyclerView.Adapter<VestingAdapter.VestingViewHolder> {
    /**
     * Starts as an empty list so that a null constructor argument still leaves a working, empty
     * adapter.
     */
    private List<Vesting> vestingList = new ArrayList<>();

    public VestingAdapter(List<Vesting> list) {
        if (list != null) {
            // The caller's list is kept by reference, so later changes to it show only after a
            // refresh is triggered.
            vestingList = list;
        }
    }

    public void setVestingList(List<Vesting> list) {
        // A null list keeps the current data and skips the refresh.
        if (list != null) {
            this.vestingList = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public VestingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_c2c_vesting, parent, false);
        return new VestingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VestingViewHolder holder, int position) {
        holder.bind(vestingList.get(position));
    }

    @Override
    public int getItemCount() {
        return vestingList != null ? vestingList.size() : 0;
    }

    public static class VestingViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivVestingStatus;
        private final ImageView ivVestingDropdown;
        private final TextView tvVestingAmount;
        private final TextView tvExecutedAmount;
        private final TextView tvDripAmount;
        private final TextView tvNextDrip;
        private final TextView tvCreateTime;
        private final TextView tvLockUntil;
        private final LinearLayout llVestingDetails;
        /**
         * Belongs to the holder, not to the Vesting, so an open card is not remembered once it
         * scrolls away and its holder is rebound.
         */
        private boolean isExpanded = false;

        public VestingViewHolder(View v) {
            super(v);
            ivVestingStatus = v.findViewById(R.id.iv_vesting_status);
            ivVestingDropdown = v.findViewById(R.id.iv_vesting_dropdown);
            tvVestingAmount = v.findViewById(R.id.tv_vesting_amount);
            tvExecutedAmount = v.findViewById(R.id.tv_executed_amount);
            tvDripAmount = v.findViewById(R.id.tv_drip_amount);
            tvNextDrip = v.findViewById(R.id.tv_next_drip);
            tvCreateTime = v.findViewById(R.id.tv_create_time);
            tvLockUntil = v.findViewById(R.id.tv_lock_until);
            llVestingDetails = v.findViewById(R.id.ll_vesting_details);
        }

        public void bind(Vesting vesting) {
            // 设置总额
            if (vesting.getInitialAmount() != null) {
                // A null amount shows the literal text 0.00 instead of going through the
                // formatter.
                tvVestingAmount.setText(C2CUtils.decimalLegalTenderMoney(vesting.getInitialAmount()));
            } else {
                tvVestingAmount.setText("0.00");
            }

            // 设置已释放
            if (vesting.getExecutedAmount() != null) {
                tvExecutedAmount.setText(C2CUtils.decimalLegalTenderMoney(vesting.getExecutedAmount()));
            } else {
                tvExecutedAmount.setText("0.00");
            }

            // 设置释放数量
            if (vesting.getDripAmount() != null) {
                // The per-release amount uses formatCurrencyWithSeparators, a different formatter
                // from the total and released amounts.
                tvDripAmount.setText(C2CUtils.formatCurrencyWithSeparators(vesting.getDripAmount()));
            } else {
                tvDripAmount.setText("0.00");
            }

            // 设置下次释放时间
            String nextDripText = calculateNextDrip(vesting.getNextDripOn());
            tvNextDrip.setText(nextDripText);

            // 设置创建时间
            if (vesting.getCreateTime() > 0) {
                // Timestamps are treated as epoch milliseconds; zero or less shows a dash. Output
                // uses the device locale and default time zone.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                tvCreateTime.setText(dateFormat.format(new Date(vesting.getCreateTime())));
            } else {
                tvCreateTime.setText("-");
            }

            // 设置锁定时间
            if (vesting.getLockUntil() > 0) {
                // The lock time also shows hours and minutes, after a bullet separator.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd • HH:mm", Locale.getDefault());
                tvLockUntil.setText(dateFormat.format(new Date(vesting.getLockUntil())));
            } else {
                tvLockUntil.setText("-");
            }

            // 设置状态图标
            if ("PROCESSING".equals(vesting.getStatus())) {
                // PROCESSING maps to the unlocked icon and LOCKED to the locked icon; any other
                // status, including null, gets the finished icon.
                ivVestingStatus.setImageResource(R.drawable.ic_vesting_unlocked);
            } else if ("LOCKED".equals(vesting.getStatus())) {
                ivVestingStatus.setImageResource(R.drawable.ic_vesting_locked);
            } else {
                ivVestingStatus.setImageResource(R.drawable.ic_vesting_finished);
            }

            // 设置点击事件
            ivVestingDropdown.setOnClickListener(v -> {
                // The listener replaces any earlier one on each bind and reads isExpanded at tap
                // time; the flag flips after the height animation starts, so the arrow turns to
                // 180 degrees when opening and back to 0 when closing.
                if (isExpanded) {
                    collapse(llVestingDetails);
                } else {
                    expand(llVestingDetails);
                }
                isExpanded = !isExpanded;

                // 旋转箭头动画
                ivVestingDropdown.animate()
                        .rotation(isExpanded ? 180 : 0)
                        .setDuration(300)
                        .start();
            });

            // 重置展开状态
            llVestingDetails.setVisibility(View.GONE);
            // Runs after the listener is set, forcing a recycled holder closed with its arrow
            // unrotated so the flag and the views agree for the new item.
            ivVestingDropdown.setRotation(0);
            isExpanded = false;
        }

        private void expand(View view) {
            // The section is measured to find the height it will grow to before it is shown.
            view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int targetHeight = view.getMeasuredHeight();

            // Zero height is set before the view becomes visible so the section does not appear at
            // full size ahead of the first animation frame.
            view.getLayoutParams().height = 0;
            view.setVisibility(View.VISIBLE);

            ValueAnimator animator = ValueAnimator.ofInt(0, targetHeight);
            animator.addUpdateListener(animation -> {
                // Each frame writes a fixed pixel height and requests layout; a 200 px target
                // grows from 0 to 200 over 300 ms and keeps that fixed height afterwards.
                view.getLayoutParams().height = (int) animation.getAnimatedValue();
                view.requestLayout();
            });
            animator.setDuration(300);
            animator.start();
        }

        private void collapse(View view) {
            // Starts from the height measured in the last layout pass.
            int finalHeight = view.getMeasuredHeight();

            ValueAnimator animator = ValueAnimator.ofInt(finalHeight, 0);
            animator.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                // At 0 the view is hidden rather than given zero height, so its height parameter
                // keeps the last nonzero frame's value; expand sets it to 0 again before showing.
                if (value == 0) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = value;
                    view.requestLayout();
                }
            });
            animator.setDuration(300);
            animator.start();
        }

        private String calculateNextDrip(String nextDripOn) {
            // A missing or empty date shows a dash.
            if (nextDripOn == null || nextDripOn.isEmpty()) {
                return "-";
            }

            try {
                // A string that cannot be parsed from its start as yyyy-MM-dd throws, the
                // exception is caught below, and the input text is returned unchanged.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date date = sdf.parse(nextDripOn);
                if (date != null) {
                    // The date parses as local midnight and is compared with today's local
                    // midnight, so the count is in whole calendar days.
                    Date today = sdf.parse(sdf.format(new Date()));
                    long diff = date.getTime() - today.getTime();
                    // Rounding rather than truncating absorbs a one-hour daylight-saving shift: 47
                    // hours is 1.96 days and rounds to 2.
                    long daysDiff = Math.round((double) diff / TimeUnit.DAYS.toMillis(1));

                    // A date three days ahead gives 3, a space and the days string; today gives
                    // the today string; two days past gives 2 directly followed by the days_ago
                    // string, with no space added.
                    if (daysDiff > 0) {
                        return daysDiff + " " + ResUtils.getString(R.string.days);
                    } else if (daysDiff == 0) {
                        return ResUtils.getString(R.string.today);
                    } else {
                        // 统一处理负数天数
                        return Math.abs(daysDiff) + ResUtils.getString(R.string.days_ago);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached when parsing throws or yields null; the input text is shown as it came.
            return nextDripOn;
        }
    }
}

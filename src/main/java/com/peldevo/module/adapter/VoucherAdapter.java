/*
 * Lists vouchers in one of two modes chosen by setFromProfile. In selection mode each row has a
 * Select button that reflects one selected index. In profile mode the button is hidden and rows
 * can open a terms dialog. Pressing Select only reports the proposed position to the listener and
 * never changes the stored index. The highlight therefore moves only when the owner calls
 * setSelectedPosition or setVouchers.
 */
package com.peldevo.module.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.databinding.ItemVoucherBinding;
import com.peldevo.module.model.VoucherBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 代金券列表适配器
 */
public class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.VoucherViewHolder> {
    private List<VoucherBean> vouchers = new ArrayList<>();
    private int selectedPosition = -1; // -1 表示未选中任何代金券
    /**
     * While null, Select taps do nothing.
     */
    private OnVoucherSelectedListener listener;
    private boolean isFromProfile = false; // 是否来自Profile页面

    /**
     * 代金券选择监听器
     */
    public interface OnVoucherSelectedListener {
        /**
         * 当代金券被选择时回调
         *
         * @param voucher  选中的代金券
         * @param position 位置，-1 表示未选中
         */
        void onVoucherSelected(VoucherBean voucher, int position);
    }

    /**
     * 设置是否来自Profile页面
     * @param fromProfile true 表示来自Profile页面
     */
    public void setFromProfile(boolean fromProfile) {
        // Triggers no redraw, so rows already bound keep the old mode until rebound. Calling it
        // before setVouchers makes the first pass use the right mode.
        this.isFromProfile = fromProfile;
    }

    /**
     * 设置代金券列表
     *
     * @param vouchers     代金券列表
     * @param selectedIndex 选中的索引，-1 表示未选中
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setVouchers(List<VoucherBean> vouchers, int selectedIndex) {
        // Keeps the caller's list and index as given. The index is not checked against the list
        // size.
        this.vouchers = vouchers;
        this.selectedPosition = selectedIndex;
        notifyDataSetChanged();
    }

    /**
     * 设置选中的代金券位置
     *
     * @param position 代金券位置，-1 表示取消选中
     */
    public void setSelectedPosition(int position) {
        // Rebinds only the old and new rows. With 2 selected, passing 5 refreshes rows 2 and 5,
        // while passing -1 refreshes row 2 alone.
        int oldPosition = selectedPosition;
        selectedPosition = position;

        // 通知旧选中位置和新选中位置的项目变化
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition);
        }
        if (position != -1) {
            notifyItemChanged(position);
        }
    }

    /**
     * 设置代金券选择监听器
     *
     * @param listener 监听器
     */
    public void setOnVoucherSelectedListener(OnVoucherSelectedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public VoucherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVoucherBinding binding = ItemVoucherBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new VoucherViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VoucherViewHolder holder, int position) {
        holder.bind(vouchers.get(position), position);
    }

    @Override
    public int getItemCount() {
        return vouchers.size();
    }

    class VoucherViewHolder extends RecyclerView.ViewHolder {
        private final ItemVoucherBinding binding;

        public VoucherViewHolder(ItemVoucherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(VoucherBean voucher, int position) {
            // 设置基本信息
            binding.tvTitle.setText(voucher.getTitle());
            // Rows are recycled, so every view is written on each bind rather than only when a
            // value exists.
            binding.tvDescription.setText(voucher.getDescription());
            
            // 构建有效期文本：Valid to 使用灰色，日期使用黑色加粗
            String validToLabel = binding.getRoot().getContext().getString(R.string.valid_to);
            // validTo is read as epoch milliseconds. It is formatted as day, full month name and
            // year in the device locale.
            String dateText = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                    .format(new Date(voucher.getValidTo()));
            String fullText = validToLabel + " " + dateText;
            
            SpannableString spannable = new SpannableString(fullText);
            
            // "Valid to" 部分使用灰色
            int grayColor = ContextCompat.getColor(binding.getRoot().getContext(), R.color.text_color_gray);
            ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(grayColor);
            // If the label has 8 characters, the gray span covers indices 0 to 8. Index 8 is the
            // plain space.
            spannable.setSpan(grayColorSpan, 0, validToLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            
            // 日期部分使用黑色加粗
            int blackColor = ContextCompat.getColor(binding.getRoot().getContext(), R.color.global_black);
            ForegroundColorSpan blackColorSpan = new ForegroundColorSpan(blackColor);
            // The +1 skips the separating space, so the color and bold spans cover just the date,
            // up to the end of the text.
            spannable.setSpan(blackColorSpan, validToLabel.length() + 1, fullText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), 
                    validToLabel.length() + 1, fullText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            
            binding.tvValidTo.setText(spannable);

            // 如果来自Profile页面，隐藏Select按钮并根据termsAndConditions显示Terms & Conditions
            if (isFromProfile) {
                binding.btnSelect.setVisibility(View.GONE);
                // 如果termsAndConditions不为空，显示Terms & Conditions文本
                if (voucher.getTermsAndConditions() != null && !voucher.getTermsAndConditions().isEmpty()) {
                    binding.tvTermsAndConditions.setVisibility(View.VISIBLE);
                    // 设置点击事件，显示Terms & Conditions对话框
                    binding.tvTermsAndConditions.setOnClickListener(v -> {
                        showTermsAndConditionsDialog(voucher);
                    });
                } else {
                    binding.tvTermsAndConditions.setVisibility(View.GONE);
                }
            } else {
                binding.btnSelect.setVisibility(View.VISIBLE);
                binding.tvTermsAndConditions.setVisibility(View.GONE);
                // 设置选择按钮状态
                updateButtonState(selectedPosition == position);

                // 点击事件
                binding.btnSelect.setOnClickListener(v -> {
                    // The new index is left to the listener, which must call setSelectedPosition
                    // for the highlight to change.
                    if (listener != null) {
                        // 如果当前位置已被选中，则取消选中
                        // 如果当前位置未被选中，则选中它
                        int finalPosition = selectedPosition == position ? -1 : position;
                        listener.onVoucherSelected(voucher, finalPosition);
                    }
                });
            }
        }

        /**
         * 显示Terms & Conditions对话框
         */
        private void showTermsAndConditionsDialog(VoucherBean voucher) {
            Dialog dialog = new Dialog(binding.getRoot().getContext());
            // Must come before setContentView, since Android rejects window features requested
            // after content is added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_terms_and_conditions);
            
            ImageView ivClose = dialog.findViewById(R.id.iv_close);
            TextView tvTermsContent = dialog.findViewById(R.id.tv_terms_content);
            
            // 设置条款与条件内容
            String termsAndConditions = voucher.getTermsAndConditions();
            // The body is parsed as HTML in legacy mode, so markup in the terms renders as styled
            // text. Empty terms leave the layout's default text.
            if (termsAndConditions != null && !termsAndConditions.isEmpty()) {
                tvTermsContent.setText(android.text.Html.fromHtml(termsAndConditions, android.text.Html.FROM_HTML_MODE_LEGACY));
            }
            
            // 关闭按钮点击事件
            ivClose.setOnClickListener(v -> dialog.dismiss());
            
            // 设置对话框大小
            if (dialog.getWindow() != null) {
                // Full width with content height. The transparent background replaces the default
                // window frame so only the layout's own drawing shows.
                dialog.getWindow().setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
            
            dialog.show();
        }

        /**
         * 更新按钮状态
         */
        private void updateButtonState(boolean isSelected) {
            // Each branch sets text, background and text color together, so a recycled button
            // never mixes the selected and unselected looks.
            if (isSelected) {
                binding.btnSelect.setText(R.string.selected);
                binding.btnSelect.setBackground(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.theme_color_radius_6));
                binding.btnSelect.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.white));
            } else {
                binding.btnSelect.setText(R.string.select);
                binding.btnSelect.setBackground(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.light_gray_radius_6));
                binding.btnSelect.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.text_color_gray));
            }
        }
    }
}

/*
 * Lists languages as tappable rows, marking the selected one in the theme color with a tick on the
 * right. Selection state lives in each LanguageModel: the adapter only reads it. The caller
 * updates the models and hands them back through setData to move the mark. Taps go to the
 * registered OnClickListener with the row's model and position.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.databinding.ItemLanguageBinding;
import com.peldevo.module.model.LanguageModel;
import com.peldevo.module.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 until setData supplies a list.
     */
    private List<LanguageModel> mList = new ArrayList<>();
    private OnClickListener onClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLanguageBinding itemLanguageBinding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemLanguageBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mList.get(position), position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemLanguageBinding mBinding;

        public ViewHolder(ItemLanguageBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public void bind(LanguageModel model, int position) {
            mBinding.tvContent.setText(model.getLanguage());

            // Both branches set the color and the drawable because RecyclerView reuses holders; a
            // holder that last showed a selected row would otherwise keep its tick on an
            // unselected one.
            if (model.isSelected()) {
                mBinding.tvContent.setTextColor(itemView.getContext().getColor(R.color.theme_color));
                mBinding.tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.vc_success_tick, 0);
            } else {
                mBinding.tvContent.setTextColor(itemView.getContext().getColor(R.color.black));
                mBinding.tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            // The row is last when position + 1 equals the size, e.g. position 4 in a list of 5,
            // and that row gets no divider below it.
            if (mList.size() == position + 1) {
                mBinding.divider.setVisibility(View.GONE);
            } else {
                mBinding.divider.setVisibility(View.VISIBLE);
            }

            itemView.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // The listener is called without a null check, so setOnClickListener must run
                // before any row can be tapped; the model and position passed are the ones
                // captured at this bind.
                onClickListener.onClick(model, position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(LanguageModel model, int position);
    }

    /**
     * Replaces the held list reference and redraws every row, which is how a new selection becomes
     * visible.
     */
    public void setData(List<LanguageModel> list) {
        this.mList = list;
        notifyDataSetChanged();
    }
}

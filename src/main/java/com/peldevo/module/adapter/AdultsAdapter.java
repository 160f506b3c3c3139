/*
 * Lists adult passengers as tappable rows, each showing a checked or unchecked icon taken from
 * isSelectedForInfant, plus the first and last name. A tap does not change the bean; it reports
 * the opposite of the current flag to the listener. The owner must therefore update the data and
 * call setData again before the icon changes. setOnItemClickListener must be called before rows
 * can be tapped, since the click handler calls the listener with no null check.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.R;
import com.peldevo.module.databinding.ItemAdultsAdapterBinding;
import com.peldevo.module.model.UserInformationBean;

import java.util.ArrayList;
import java.util.List;

public class AdultsAdapter extends RecyclerView.Adapter<AdultsAdapter.ViewHolder> {

    private List<UserInformationBean> mList = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    public AdultsAdapter() {
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAdultsAdapterBinding viewDataBinding = ItemAdultsAdapterBinding.inflate(LayoutInflater.from(parent.getContext())
                , parent, false);
        return new ViewHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemAdultsAdapterBinding mBinding;

        public ViewHolder(ItemAdultsAdapterBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            mBinding = viewDataBinding;
        }

        public void bind(int position, UserInformationBean userInformationBean) {
            mBinding.rbContent.setImageDrawable(itemView.getContext().getDrawable(userInformationBean.isSelectedForInfant() ? R.drawable.vc_check_rb : R.drawable.vc_uncheck_rb));
            mBinding.tvContent.setText(String.format("%s %s", userInformationBean.getFirstName(), userInformationBean.getLastName()));
            // Example: tapping a row whose flag is false reports isSelected true together with
            // that same bean.
            itemView.setOnClickListener(v -> onItemClickListener.onItemSelect(!userInformationBean.isSelectedForInfant(), userInformationBean));
        }
    }

    /**
     * Keeps the caller's list itself and redraws every row.
     */
    public void setData(List<UserInformationBean> adultsList) {
        this.mList = adultsList;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemSelect(boolean isSelected, UserInformationBean userInformationBean);
    }
}

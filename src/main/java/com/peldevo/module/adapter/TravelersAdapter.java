/*
 * Lists travelers. Each row shows the full name, the number and expiry date of the first document,
 * the gender and a traveler type label. Tapping the row or its delete view reports to the
 * OnItemClickListener with the position captured at bind time. setData keeps the caller's list
 * object and redraws all rows.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.databinding.ItemGeneralInformationUserDetailsBinding;
import com.peldevo.module.model.UserInformationBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TravelersAdapter extends RecyclerView.Adapter<TravelersAdapter.ViewHolder> {
    private List<UserInformationBean> mList = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setData(List<UserInformationBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGeneralInformationUserDetailsBinding binding =
                ItemGeneralInformationUserDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserInformationBean bean = mList.get(position);
        holder.bind(position, bean);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemGeneralInformationUserDetailsBinding mBinding;

        public ViewHolder(@NonNull ItemGeneralInformationUserDetailsBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public void bind(int position, UserInformationBean bean) {
            mBinding.tvName.setText(String.format("%s %s",bean.getFirstName(),bean.getLastName() ));
            // Only the first document is shown, so every traveler needs at least one; get(0) on an
            // empty document list throws IndexOutOfBoundsException.
            mBinding.tvIdNumber.setText(bean.getDocuments().get(0).getNumber());
            mBinding.tvGender.setText(bean.getGender());
            mBinding.tvDate.setText(bean.getDocuments().get(0).getExpiryDate());
            mBinding.tvType.setText(travelerType(bean.getTravelerType()));
            // The listener is used without a null check, so setOnItemClickListener must be called
            // before any row can be tapped.
            mBinding.click.setOnClickListener(v ->   onItemClickListener.onDelete(position,bean.getId()));
            itemView.setOnClickListener(v ->  onItemClickListener.onItemClick(position,bean));
        }

        /**
         * HELD_INFANT is shown as INFANT, and ADULT and CHILD pass through unchanged. Any other
         * value, including null, gives an empty string, since Objects.equals handles null.
         */
        private String travelerType(String bean) {
            if(Objects.equals(bean, "HELD_INFANT")){
                return "INFANT";
            }
            if(Objects.equals(bean,"ADULT")){
                return "ADULT";
            }
            if(Objects.equals(bean,"CHILD")){
                return "CHILD";
            }
            return "";
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, UserInformationBean bean);

        /**
         * Receives the traveler's id from getId along with the row position at bind time.
         */
        void onDelete(int position, long id);
    }

}

/*
 * Shows a read-only list of booked passengers; each row gives the full name, the gender, and the
 * number and nationality from the passenger's first document.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.databinding.ItemConfirmedPassengersBinding;
import com.peldevo.module.model.UserInformationBean;

import java.util.ArrayList;
import java.util.List;

public class BookedPassengersAdapter extends RecyclerView.Adapter<BookedPassengersAdapter.ViewHolder> {

    private List<UserInformationBean> mList = new ArrayList<>();

    public BookedPassengersAdapter() {
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemConfirmedPassengersBinding viewDataBinding = ItemConfirmedPassengersBinding.inflate(LayoutInflater.from(parent.getContext())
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

    /**
     * Static because binding needs nothing from the adapter beyond the row's bean.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        ItemConfirmedPassengersBinding mBinding;

        public ViewHolder(ItemConfirmedPassengersBinding viewDataBinding) {
            super(viewDataBinding.getRoot());
            mBinding = viewDataBinding;
        }

        public void bind(int position, UserInformationBean userInformationBean) {
            mBinding.tvName.setText(String.format("%s %s", userInformationBean.getFirstName(), userInformationBean.getLastName()));
            mBinding.tvGender.setText(userInformationBean.getGender());
            // Every passenger must have at least one document, since the first entry is read
            // directly for both the passport number and the nationality.
            mBinding.tvPassport.setText(userInformationBean.getDocuments().get(0).getNumber());
            mBinding.tvNationality.setText(userInformationBean.getDocuments().get(0).getNationality());
        }
    }

    /**
     * Keeps the caller's list itself and redraws every row.
     */
    public void setData(List<UserInformationBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }


}

/*
 * Lays out one continent's countries as tappable name cells and reports the tapped country's name,
 * position and id to a single listener. The list is fixed at construction and has no setter, so
 * showing other countries needs a new adapter, which is what ContinentListAdapter creates on each
 * bind.
 */
package com.peldevo.module.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.databinding.ItemCountryListGridBinding;
import com.peldevo.module.model.DestinationBean;

import java.util.List;

public class CountryListGridAdapter extends RecyclerView.Adapter<CountryListGridAdapter.ViewHolder> {

    /**
     * Held by reference and never modified here; its size drives the cell count.
     */
    private final List<DestinationBean.DestinationsBean> mList;
    private OnCountrySelectListener onCountrySelectListener;

    public CountryListGridAdapter(List<DestinationBean.DestinationsBean> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCountryListGridBinding mBinding = ItemCountryListGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CountryListGridAdapter.ViewHolder holder, int position) {
        holder.bind(position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

   class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCountryListGridBinding mBinding;

        public ViewHolder(ItemCountryListGridBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        public void bind(int position, DestinationBean.DestinationsBean bean) {
            mBinding.countryName.setText(bean.getName());

            // The listener is read at click time, so taps made before a listener is set are
            // ignored. The name and id come from the bean bound to this cell.
            itemView.setOnClickListener(v -> {
                if (onCountrySelectListener != null) {
                    onCountrySelectListener.onClickCountry(bean.getName(), position, bean.getId());
                }
            });
        }
    }

    public interface OnCountrySelectListener {
        void onClickCountry(String countryName, int position, String countryId);
    }

    public void setOnCountrySelectListener(OnCountrySelectListener listener) {
        this.onCountrySelectListener = listener;
    }
}

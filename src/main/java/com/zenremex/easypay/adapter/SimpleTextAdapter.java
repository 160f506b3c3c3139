/*
 * Lists exchange rates as plain text rows and adds the same currency code, given at construction,
 * after every rate.
 */
package com.zenremex.easypay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.model.HomePageDataBean;

import java.util.List;

public class SimpleTextAdapter extends RecyclerView.Adapter<SimpleTextAdapter.CategoryViewHolder> {
    /**
     * The list is kept as the reference that was passed in, so the caller must notify the adapter
     * after changing it.
     */
    private final List<HomePageDataBean.Rate> categories;
    private final String currencyCode;


    public SimpleTextAdapter(List<HomePageDataBean.Rate> categories, String currencyCode) {
        this.categories = categories;
        this.currencyCode = currencyCode;
    }


    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rate_item, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {

        // Joins the rate, a space and the code: a rate of 7.2 with code "USD" shows "7.2 USD".
        holder.textViewRate.setText(categories.get(position).getRate() + " " + currencyCode);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView textViewRate;


        public CategoryViewHolder(View itemView) {
            super(itemView);
            textViewRate = itemView.findViewById(R.id.tv_exchange);
        }
    }
}

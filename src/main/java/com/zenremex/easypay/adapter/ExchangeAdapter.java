/*
 * Shows one row per currency rate, with an image loaded from the rate's currencySymbol field and
 * the label "1 " followed by the currency code. The list is kept final and read directly, so the
 * caller owns any changes and notifications.
 */
package com.zenremex.easypay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.model.HomePageDataBean;

import java.util.List;

public class ExchangeAdapter extends RecyclerView.Adapter<ExchangeAdapter.CategoryViewHolder> {

    private final List<HomePageDataBean.Rate> categories;

    public ExchangeAdapter(List<HomePageDataBean.Rate> categories) {
        this.categories = categories;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the XML layout params and
        // leaves attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.exchange_rate_layout, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        HomePageDataBean.Rate category = categories.get(position);
        ImageUtils.loadImage(category.getCurrencySymbol(), holder.imageView);
        // The label never includes a rate value. For code "USD" it reads "1 USD".
        holder.textViewRate.setText("1" + " " + category.getCurrencyCode());
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        CircleImageView imageView;
        TextView textViewRate;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_flag);
            textViewRate = itemView.findViewById(R.id.tv_exchange_rate);
        }
    }
}

/*
 * Shows ChannelMainBean channel names. The row at selectedPosition gets a blue-border background
 * and every other row gets the default background. selectedPosition starts at 0 with the
 * two-argument constructor, or at the given index with the three-argument one. A tap sets
 * selectedPosition to the holder's adapter position and reports that position. The adapter does
 * not notify itself, so the highlight moves only when the rows are rebound.
 */
package com.zenremex.easypay.c2c.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.c2c.model.ChannelMainBean;
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.ResUtils;

import java.util.List;

/**
 * 选择网络适配器
 */
public class C2CSelectNetWorkAdapter extends BaseRecyclerViewAdapter {

    private List<ChannelMainBean> mList;
    private Context mContext;
    OnItemClickListener onItemClickListener;
    /**
     * Stays 0 when the two-argument constructor is used, so the first row starts highlighted.
     */
    private int selectedPosition;

    public C2CSelectNetWorkAdapter(Context context, List<ChannelMainBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public C2CSelectNetWorkAdapter(Context context, List<ChannelMainBean> list, int pos) {
        this.mContext = context;
        this.mList = list;
        this.selectedPosition = pos;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c2c_select_gray, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        ChannelMainBean model = mList.get(position);
        h.tvContent.setText(model.getChannelName());
        h.mPosition = position;
        // Example: selectedPosition 2 with four rows gives row 2 choose_network_border_blue, and
        // rows 0, 1 and 3 get the default background. Both drawables are fetched on every bind.
        if (position == selectedPosition) {
            h.tvContent.setBackground(ResUtils.getDrawable(R.drawable.choose_network_border_blue));
        } else {
            h.tvContent.setBackground(ResUtils.getDrawable(R.drawable.choose_network_background_default));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        int mPosition;

        TextView tvContent;

        public ViewHolder(View view) {
            super(view);
            tvContent = view.findViewById(R.id.tv_content);
            view.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Uses the holder's current adapter position rather than mPosition. The new
                // selection appears only after the caller triggers a rebind.
                selectedPosition = getAdapterPosition();
                onItemClickListener.onItemClick(getAdapterPosition());
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}

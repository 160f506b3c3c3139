/*
 * Shows a list of strings as tappable text rows separated by divider lines, with the final row's
 * divider hidden. Binding records each holder's position. A tap on the text passes that recorded
 * position to the listener installed through setOnItemClickListener, unless
 * Utils.isFastDoubleClick reports a rapid repeat.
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
import com.zenremex.easypay.circle.interfaces.OnItemClickListener;
import com.zenremex.easypay.im.utils.Utils;

import java.util.List;

public class RightAdapter extends BaseRecyclerViewAdapter {
    private List<String> mList;
    private Context context;

    public RightAdapter(Context context, List<String> mList) {
        this.context = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public RightAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_adapter_right, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vholder, int mPosition) {
        ViewHolder holder = (ViewHolder) vholder;
        // The holder keeps the bound position because its click lambda is created once in the
        // constructor, so after recycling it still reports the row it currently shows.
        holder.tvContent.setText(mList.get(mPosition));
        holder.mPosition = mPosition;
        // Only the last index hides the line: with three items, positions 0 and 1 show it and
        // position 2 hides it.
        holder.vLine.setVisibility(mPosition == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        TextView tvContent;
        View vLine;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_item);
            vLine = itemView.findViewById(R.id.v_line);
            tvContent.setOnClickListener(view -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // The listener field is read at tap time, so setOnItemClickListener has to be
                // called before rows can be tapped. A listener set later still applies to holders
                // already created.
                onItemClickListener.onItemClick(mPosition);
            });

        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}

/*
 * RecyclerView adapter that shows emoji strings, one per item_show_emo row. A row click reports
 * the string at the holder's last bound position to the listener. The listener is set only through
 * setEmoItemClickListener, and while it is null clicks are ignored. mList is kept by reference, so
 * changes to it appear after the caller notifies the adapter.
 */
package com.zenremex.easypay.utils.emjoy;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class ShowEmoAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    private List<String> mList;

    private OnEmoJiActionListener listener;
    private int position;

    public ShowEmoAdapter(Activity mContext, List<String> mList,int position) {
        this.mContext = mContext;
        this.mList = mList;
        this.position = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_show_emo, parent , false);
        return new ShowEmoAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;

        String data = mList.get(position);

        // Holders are recycled, so mPosition is refreshed on every bind and read at click time.
        // For example, a holder moved from row 2 to row 15 reports mList.get(15) when tapped.
        mHolder.mPosition = position;
        mHolder.tvValue.setText(data);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }



    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        int mPosition;
        TextView tvValue;

        private ViewHolder(View itemView) {
            super(itemView);
            tvValue = itemView.findViewById(R.id.tv_value);
            itemView.setOnClickListener(v -> {
                // The listener is checked on each click, so clicks that arrive before
                // setEmoItemClickListener is called do nothing.
                if (listener != null){
                    listener.onEmoJiSelected(mList.get(mPosition));
                }
            });
        }
    }

    public void setEmoItemClickListener(OnEmoJiActionListener listener) {
        this.listener = listener;
    }
}

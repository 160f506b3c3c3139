/*
 * Shows a list of appeal reason strings and reports a tapped row's position to the
 * OnNextPositionListener set through setOnNextPositionListener().
 */
package com.zenremex.easypay.c2c.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BaseRecyclerViewAdapter;
import com.zenremex.easypay.im.interfaces.OnNextPositionListener;
import com.zenremex.easypay.im.utils.Utils;

import java.util.List;

public class C2CAppealReasonAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<String> mList;
    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    OnNextPositionListener onNextPositionListener;

    public C2CAppealReasonAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_c2c_appeal_reason, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mHolder = (ViewHolder) holder;
        mHolder.tvContent.setText(mList.get(position));
        // The click listener is attached once per holder, so this field carries the row's current
        // position to it.
        mHolder.mPosition=position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;
        int mPosition;

        public ViewHolder(View view) {
            super(view);
            tvContent = view.findViewById(R.id.tv_content);
            view.setOnClickListener(v -> {
                // A tap that Utils.isFastDoubleClick() reports as a repeat is ignored, so the
                // listener is not triggered twice.
                if (Utils.isFastDoubleClick()) return;
                onNextPositionListener.onNext(mPosition);
            });

        }
    }

    /**
     * Replaces any earlier listener; later taps go only to the new one.
     */
    public void setOnNextPositionListener(OnNextPositionListener onNextPositionListener){
        this.onNextPositionListener=onNextPositionListener;
    }

}

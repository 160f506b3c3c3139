/*
 * Lists quick-pay bank entries as selectable rows, each showing the bank number and a check icon
 * that reflects the bean's isCheck flag. Click and long-click listeners are attached once per
 * holder and report the position the holder stored at its latest bind. Callers can then change the
 * check flags and refresh the list. getChoiceModel reads the current choice back from the same
 * list.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.interfaces.OnItemLongClickListener;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.QuickPayListBean;

import java.util.List;

public class SriPayAdapter extends RecyclerView.Adapter<SriPayAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener=null;
    private OnItemLongClickListener onItemLongClickListener;
    private List<QuickPayListBean> mList;
    private Activity mContext;

    public SriPayAdapter(Activity context1, List<QuickPayListBean> data) {
        this.mContext = context1;
        mList = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_sri_card, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QuickPayListBean bean = mList.get(position);
        // Saved so that the listeners attached in the holder constructor, which fire long after
        // binding, know which entry the recycled view now shows.
        holder.mPosition = position;

        holder.tvContent.setText(bean.getBankNum());
        // A checked bean gets the received icon and an unchecked one gets the empty circle, so the
        // icon always follows the bean's current flag.
        holder.ivCheck.setImageResource(bean.isCheck() ? R.drawable.vector_news_received : R.drawable.vector_default_circle);
        // Only the last row shows the line: with 3 items, position 2 is VISIBLE and positions 0
        // and 1 are GONE.
        holder.vLine.setVisibility(position == getItemCount()-1?View.VISIBLE:View.GONE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Returns the first entry whose isCheck is true, or null when none is checked or the list is
     * empty; if several are checked, the earliest in list order wins.
     */
    public QuickPayListBean getChoiceModel() {
        return mList.stream().filter(QuickPayListBean::isCheck).findFirst().orElse(null);
    }

   public class ViewHolder extends RecyclerView.ViewHolder {
       int mPosition;
       private TextView tvContent;
       private ImageView ivCheck;
       private View vLine;

        public ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            ivCheck = itemView.findViewById(R.id.iv_check);
            vLine = itemView.findViewById(R.id.v_line);
            // The listener fields are read at click time, so the setters still work when called
            // after holders exist.
            itemView.setOnClickListener((view) -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mPosition);
                }
            });
            itemView.setOnLongClickListener(view->{
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(mPosition,view);
                }
                // A handled long press is consumed, so the normal click listener does not also
                // fire on release.
                return onItemLongClickListener != null;
            });


        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }
}

/*
 * Lists quick message texts in a RecyclerView, one text per row. Tapping the text reports the row
 * position to the registered OnItemClickListener. Tapping the edit icon opens
 * EditQuickMessageActivity with that message's text and id, then posts a "hide_quick_message"
 * event on RxBus. Click handlers are built once per holder and read the position saved on the
 * holder at bind time.
 */
package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.OnItemClickListener;
import com.zenremex.easypay.model.QuickMessageBean;
import com.zenremex.easypay.ui.activity.EditQuickMessageActivity;
import com.zenremex.mvvmbase.bus.RxBus;

import java.util.List;

public class LvQuickMessageAdapter extends BaseRecyclerViewAdapter {

    private Activity mContext;
    /**
     * Held by reference: edits made by the caller show up only after the caller notifies the
     * adapter.
     */
    private List<QuickMessageBean> mList;
    private OnItemClickListener onItemClickListener;

    public LvQuickMessageAdapter(Activity activity, List<QuickMessageBean> list) {
        this.mContext = activity;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        View itemView = null;

        itemView = LayoutInflater.from(mContext).inflate(R.layout.item_qucik_message, parent, false);
        holder = new FriendCircleHolder(itemView);

        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int mPosition) {

        FriendCircleHolder myViewHolder = (FriendCircleHolder) holder;
        QuickMessageBean quickMessageBean = mList.get(mPosition);
        // Stored so the click handlers made in the holder constructor resolve the row currently
        // bound, not the one first shown.
        myViewHolder.mPosition = mPosition;

        myViewHolder.tvContent.setText(quickMessageBean.getValue());

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    class FriendCircleHolder extends RecyclerView.ViewHolder {

        int mPosition;
        TextView tvContent;
        ImageView ivEdit;

        private FriendCircleHolder(View itemView) {
            super(itemView);

            tvContent = itemView.findViewById(R.id.tv_content);
            ivEdit = itemView.findViewById(R.id.iv_edit);

            tvContent.setOnClickListener(v -> {
                // Ignores a tap that follows another too quickly, so one message is not sent
                // twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // No listener means a text tap does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mPosition);
                }
            });

            ivEdit.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // The editor screen receives the message under the "quickMessage" key and its id
                // under "quickMessageId", so both sides must use these exact keys.
                Bundle bundle = new Bundle();
                bundle.putString("quickMessage", mList.get(mPosition).getValue());
                bundle.putLong("quickMessageId", mList.get(mPosition).getId());
                SystemUtils.startActivity(mContext, EditQuickMessageActivity.class, bundle);
                // Posted after starting the editor so that subscribers to this event text can hide
                // the quick message panel.
                RxBus.getDefault().post(new MsgEvent("hide_quick_message"));
            });

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}

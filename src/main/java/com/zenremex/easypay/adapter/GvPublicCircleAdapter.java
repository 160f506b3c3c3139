/*
 * Declares a CommonAdapter over FriendCircleBean, handing the layout id and list to the base
 * class. It also declares a listener interface with a per-post callback and a check-more callback.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;

import com.zenremex.easypay.adapter.common.CommonAdapter;
import com.zenremex.easypay.adapter.common.ViewHolder;
import com.zenremex.easypay.model.FriendCircleBean;

import java.util.List;

public class GvPublicCircleAdapter extends CommonAdapter<FriendCircleBean> {


    private Context mContext;
    private onItemClickListener onItemClickListener;

    public GvPublicCircleAdapter(Context context, int layoutLanguage, List<FriendCircleBean> list) {
        super(context, layoutLanguage, list);
        mContext = context;
    }

    public void setOnItemClickListener(GvPublicCircleAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * onItemClick carries the circle id along with the position, so receivers need not index the
     * list themselves.
     */
    public interface onItemClickListener{
        void onItemClick(long circleId,int position);
        void onCheckMoreClick();
    }

    @Override
    protected void convert(ViewHolder viewHolder, FriendCircleBean circleBean, int position) {

    }
}

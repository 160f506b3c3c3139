package com.zenremex.easypay.im.keyboard;

import android.app.Activity;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * BaseAdapter over a list; subclasses supply getView.
 */
public abstract class CustomBaseAdapter<T> extends BaseAdapter {
    protected Activity mContext;
    protected List<T> mDatas;

    public CustomBaseAdapter(Activity context, List<T> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public void setData(List<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

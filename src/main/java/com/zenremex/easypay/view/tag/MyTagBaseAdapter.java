package com.zenremex.easypay.view.tag;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenremex.easypay.R;

import java.util.List;

/**
 * The tags of a TagCloudLayout: each TagBean's text in the item layout, in the app colour when
 * checked.
 */
public class MyTagBaseAdapter extends BaseAdapter {

    private final Context context;
    private final List<TagBean> list;
    private final int layoutId;

    public MyTagBaseAdapter(Context context, List<TagBean> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewGroup item = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, parent, false);
        item.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tv = new TextView(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad * 2, pad, pad * 2, pad);
        TagBean bean = list.get(position);
        tv.setText(bean.getName());
        tv.setTextColor(bean.isCheck() ? ContextCompat.getColor(context, R.color.app_color) : Color.DKGRAY);
        item.addView(tv);
        return item;
    }
}

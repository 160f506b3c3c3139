package com.zenremex.easypay.view.payDialog.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenremex.easypay.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * The keys of the password keypad: each item's "name" text; the last key (index 11) is the
 * backspace and shows the delete icon.
 */
public class KeyBoardAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<Map<String, String>> valueList;

    public KeyBoardAdapter(Context context, ArrayList<Map<String, String>> valueList) {
        this.context = context;
        this.valueList = valueList;
    }

    @Override
    public int getCount() {
        return valueList.size();
    }

    @Override
    public Object getItem(int position) {
        return valueList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView key = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        key.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (52 * context.getResources().getDisplayMetrics().density)));
        key.setGravity(Gravity.CENTER);
        key.setTextSize(22);
        key.setTextColor(Color.BLACK);
        key.setBackgroundColor(Color.WHITE);
        key.setText(valueList.get(position).get("name"));
        key.setCompoundDrawablesWithIntrinsicBounds(null, null,
                position == 11 ? ContextCompat.getDrawable(context, R.drawable.vector_delete) : null, null);
        return key;
    }
}

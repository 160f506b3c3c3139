package com.zenremex.easypay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;
import com.zenremex.easypay.R;

import java.util.List;

/**
 * Places around the map centre with one selected row; the getters describe the selected place.
 */
public class PoiInfoAdapter extends BaseAdapter {

    public interface OnChoiceListener {
        void onChoice(int index, PoiInfo item);
    }

    private final Activity mActivity;
    private List<PoiInfo> mList;
    private int selectPosition;
    private String selectUid;
    private OnChoiceListener onChoiceListener;

    public PoiInfoAdapter(Activity activity, List<PoiInfo> list) {
        mActivity = activity;
        mList = list;
    }

    public void setData(List<PoiInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnChoiceListener(OnChoiceListener onChoiceListener) {
        this.onChoiceListener = onChoiceListener;
    }

    public void setSelect(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    public String getSelectUid() {
        return selectUid;
    }

    public void setSelectUid(String selectUid) {
        this.selectUid = selectUid;
    }

    private PoiInfo getSelected() {
        return mList.get(selectPosition);
    }

    public String getTitle() {
        return getSelected().getName();
    }

    public String getAddress() {
        return getSelected().getAddress();
    }

    public double getLongitude() {
        return getSelected().getLocation().longitude;
    }

    public double getLatitude() {
        return getSelected().getLocation().latitude;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public PoiInfo getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_poi_info, parent, false);
        }
        PoiInfo item = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(item.getName());
        ((TextView) convertView.findViewById(R.id.tv_address)).setText(item.getAddress());
        ImageView ivCheck = convertView.findViewById(R.id.iv_check);
        ivCheck.setVisibility(position == selectPosition ? View.VISIBLE : View.INVISIBLE);
        convertView.setOnClickListener(v -> {
            selectPosition = position;
            notifyDataSetChanged();
            if (onChoiceListener != null) {
                onChoiceListener.onChoice(position, item);
            }
        });
        return convertView;
    }
}

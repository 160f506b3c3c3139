// Stand-in for the modified XPopup's list popups: a title, a list of menu rows and, at the bottom of the
// window, a cancel row (layout _xpopup_list). Tapping a row runs its listener and closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class ListPopupView extends BasePopupView {
    private final boolean bottom;
    private final CharSequence title;
    private final RecyclerView.Adapter<?> adapter;

    /** The adapter must close the popup after a row is tapped (see XPopup.Builder). */
    public ListPopupView(Context context, boolean bottom, CharSequence title, RecyclerView.Adapter<?> adapter) {
        super(context);
        this.bottom = bottom;
        this.title = title;
        this.adapter = adapter;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_list;
    }

    @Override
    protected boolean isBottomPopup() {
        return bottom;
    }

    @Override
    protected int getMaxWidth() {
        return bottom ? 0 : (int) (XPopupUtils.getWindowWidth(getContext()) * 0.8f);
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.7f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView titleView = findViewById(R.id.tv_title);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        TextView cancel = findViewById(R.id.tv_cancel);
        cancel.setVisibility(bottom ? VISIBLE : GONE);
        cancel.setOnClickListener(v -> dismiss());
    }
}

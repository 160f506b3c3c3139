package com.zenremex.easypay.view.sidebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical A-Z/# index. Touching or sliding over a letter reports it to the listener; the list
 * reports the first letter it shows through OnItemScrollUpdateText, which highlights it.
 */
public class SideBarLayout extends LinearLayout {

    public interface OnSideBarLayoutListener {
        void onSideBarScrollUpdateItem(String letter);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private static final int NORMAL_COLOR = Color.parseColor("#666666");
    private static final int SELECTED_COLOR = Color.parseColor("#1D80F5");

    private OnSideBarLayoutListener listener;
    private TextView selected;

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        for (String letter : LETTERS) {
            TextView tv = new TextView(context);
            tv.setText(letter);
            tv.setTextSize(11);
            tv.setTextColor(NORMAL_COLOR);
            tv.setGravity(Gravity.CENTER);
            addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1));
        }
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        this.listener = listener;
    }

    public void OnItemScrollUpdateText(String letter) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            if (tv.getText().toString().equals(letter)) {
                select(tv);
                return;
            }
        }
    }

    private void select(TextView tv) {
        if (selected != null) {
            selected.setTextColor(NORMAL_COLOR);
        }
        selected = tv;
        tv.setTextColor(SELECTED_COLOR);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) && getHeight() > 0) {
            int index = (int) (event.getY() / getHeight() * getChildCount());
            if (index >= 0 && index < getChildCount()) {
                TextView tv = (TextView) getChildAt(index);
                if (tv != selected) {
                    select(tv);
                    if (listener != null) {
                        listener.onSideBarScrollUpdateItem(tv.getText().toString());
                    }
                }
            }
        }
        return true;
    }
}

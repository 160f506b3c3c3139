package com.zenremex.easypay.view.bottom;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenremex.easypay.R;

/**
 * One tab of a BottomBarLayout: its title, with an unread count or a notify dot after it.
 */
public class BottomBarItem extends LinearLayout {

    private final TextView title;
    private final TextView badge;

    public BottomBarItem(Context context, CharSequence text) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        title = new TextView(context);
        title.setText(text);
        addView(title);
        badge = new TextView(context);
        badge.setTextColor(Color.RED);
        badge.setPadding(pad / 2, 0, 0, 0);
        addView(badge);
        setStatus(false);
    }

    void setStatus(boolean selected) {
        title.setTextColor(selected ? ContextCompat.getColor(getContext(), R.color.app_color) : Color.GRAY);
    }

    void setUnread(int count) {
        badge.setText(count > 0 ? String.valueOf(count) : "");
    }

    void setNotify(boolean show) {
        badge.setText(show ? "\u2022" : "");
    }
}

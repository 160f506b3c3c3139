package com.zenremex.easypay.view.payDialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenremex.easypay.R;

/**
 * The password keypad: a bar with a close control (getLayoutBack) over a 3-column grid of keys
 * (getGridView), filled by the password view.
 */
public class VirtualKeyboardView extends LinearLayout {

    private final FrameLayout layoutBack;
    private final GridView gridView;

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#E5E5E5"));
        layoutBack = new FrameLayout(context);
        ImageView arrow = new ImageView(context);
        arrow.setImageResource(R.drawable.vector_drawable_chat_keyboard);
        layoutBack.addView(arrow, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        layoutBack.setPadding(pad, pad, pad, pad);
        addView(layoutBack, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        gridView = new GridView(context);
        gridView.setNumColumns(3);
        gridView.setHorizontalSpacing(1);
        gridView.setVerticalSpacing(1);
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public FrameLayout getLayoutBack() {
        return layoutBack;
    }

    public GridView getGridView() {
        return gridView;
    }
}

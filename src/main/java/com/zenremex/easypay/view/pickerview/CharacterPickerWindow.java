package com.zenremex.easypay.view.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.zenremex.easypay.R;

import java.util.List;

/**
 * A bottom popup with one wheel of texts and a Confirm button, which closes it and reports the
 * picked index and text.
 */
public class CharacterPickerWindow extends PopupWindow {

    CharacterPickerWindow(Context context, List<String> items, OptionsWindowHelper.OnOptionsSelectListener listener) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        Button confirm = new Button(context);
        confirm.setText(R.string.confirm);
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (!items.isEmpty()) {
            wheel.setMinValue(0);
            wheel.setMaxValue(items.size() - 1);
            wheel.setDisplayedValues(items.toArray(new String[0]));
        }
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null && !items.isEmpty()) {
                listener.onOptionsSelect(wheel.getValue(), items.get(wheel.getValue()));
            }
        });
        root.addView(confirm);
        root.addView(wheel);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }
}

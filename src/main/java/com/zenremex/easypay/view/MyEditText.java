package com.zenremex.easypay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A read-only, selectable text of a chat message. A long press calls the listener given to
 * setMyClickListener (the message menu); each change of the selection is reported to the
 * OnSelectedTextChangeListener.
 */
public class MyEditText extends AppCompatEditText {

    public interface OnSelectedTextChangeListener {
        void onSelectedTextChange(String selectText);
    }

    private OnSelectedTextChangeListener textChangeListener;

    public MyEditText(Context context) {
        this(context, null);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setShowSoftInputOnFocus(false);
        setCursorVisible(false);
        setBackground(null);
    }

    public void setMyClickListener(View.OnClickListener listener) {
        setOnLongClickListener(v -> {
            listener.onClick(v);
            return false;
        });
    }

    public void setOnTextChangeListener(OnSelectedTextChangeListener listener) {
        this.textChangeListener = listener;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (textChangeListener != null && getText() != null) {
            int start = Math.min(selStart, selEnd);
            int end = Math.max(selStart, selEnd);
            if (start >= 0 && end <= getText().length()) {
                textChangeListener.onSelectedTextChange(getText().subSequence(start, end).toString());
            }
        }
    }
}

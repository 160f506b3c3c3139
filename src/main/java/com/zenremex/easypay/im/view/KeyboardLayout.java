package com.zenremex.easypay.im.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * FrameLayout that tells a listener when the soft keyboard opens or closes, judged by how much of
 * the window the visible frame leaves uncovered.
 */
public class KeyboardLayout extends FrameLayout {

    public interface KeyboardLayoutListener {
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);
    }

    private KeyboardLayoutListener listener;
    private boolean keyboardActive;
    private int keyboardHeight;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
        Rect frame = new Rect();
        getWindowVisibleDisplayFrame(frame);
        int screenHeight = getRootView().getHeight();
        int height = screenHeight - frame.bottom;
        // A covered part larger than a fifth of the screen is taken as the keyboard.
        boolean active = height > screenHeight / 5;
        if (active != keyboardActive || (active && height != keyboardHeight)) {
            keyboardActive = active;
            if (active) {
                keyboardHeight = height;
            }
            if (listener != null) {
                listener.onKeyboardStateChanged(active, height);
            }
        }
    };

    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    public void setKeyboardListener(KeyboardLayoutListener listener) {
        this.listener = listener;
    }

    public boolean isKeyboardActive() {
        return keyboardActive;
    }
}

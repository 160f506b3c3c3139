/*
 * Tracks soft keyboard visibility for a root view by watching global layout passes and comparing
 * the window's visible display height with the last recorded height. A drop of more than 200
 * pixels counts as the keyboard showing, and a rise of more than 200 counts as it hiding. Each
 * such change updates the showing flag, notifies the optional listener and records the new height.
 * The first detected keyboard height is saved through SpUtil, so the static getKeyBoardHeight can
 * return it later and falls back to 600 otherwise. Static helpers show or hide the keyboard for a
 * given view or field.
 */
package com.zenremex.easypay.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.zenremex.easypay.im.utils.SpUtil;

public class SoftInputManager {

    /**
     * Fallback returned by getKeyBoardHeight while no height has been stored.
     */
    public static final int keyBoardHeightDefault = 600;
    /**
     * Preference key under which the first detected keyboard height is saved.
     */
    private static final String SOFT_INPUT_HEIGHT = "soft_input_height";
    private View mRootView;
    /**
     * Visible frame height from the last accepted layout; zero means no baseline has been taken
     * yet.
     */
    private int mLastVisibleHeight;
    private boolean mIsKeyboardShowing;
    private OnSoftInputListener mOnSoftInputListener;

    /**
     * The layout listener is registered in the constructor, so rootView must be non-null.
     */
    public SoftInputManager(View rootView) {
        mRootView = rootView;
        startListen();
    }

    private void startListen() {
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        mRootView.getWindowVisibleDisplayFrame(rect);
                        int visibleHeight = rect.height();
                        // The first layout pass only sets the baseline and reports nothing,
                        // because there is no earlier height to compare.
                        if (mLastVisibleHeight == 0) {
                            mLastVisibleHeight = visibleHeight;
                            return;
                        }

                        if (mLastVisibleHeight == visibleHeight) {
                            return;
                        }

                        // 根据可见高度的变化（超过200）判断软键盘的显示与隐藏
                        if (mLastVisibleHeight - visibleHeight > 200) {
                            mIsKeyboardShowing = true;
                            // Only the first detected height is stored; later shows never
                            // overwrite it.
                            if (!SpUtil.isExits(SOFT_INPUT_HEIGHT)) {
                                SpUtil.putIntImediately(SOFT_INPUT_HEIGHT, mLastVisibleHeight - visibleHeight);
                            }
                            if (mOnSoftInputListener != null)
                                mOnSoftInputListener.onShow(mLastVisibleHeight - visibleHeight, visibleHeight);
                            mLastVisibleHeight = visibleHeight;
                        } else if (visibleHeight - mLastVisibleHeight > 200) {
                            mIsKeyboardShowing = false;
                            if (mOnSoftInputListener != null)
                                mOnSoftInputListener.onHide(visibleHeight - mLastVisibleHeight, visibleHeight);
                            mLastVisibleHeight = visibleHeight;
                        }
                    }
                });
    }

    public boolean isKeyboardShowing() {
        return mIsKeyboardShowing;
    }

    /**
     * 打开输入法键盘
     */
    public static void showSoftKeyboard(View view) {
        // The keyboard is requested only if the view actually took focus.
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Reads the height persisted on the first detected show, or 600 if none was saved.
     */
    public static int getKeyBoardHeight() {
        return SpUtil.getInt(SOFT_INPUT_HEIGHT, keyBoardHeightDefault);
    }

    /**
     * 软键盘隐藏
     */
    public static void hideSoftKeyboard(EditText editText) {
        // A null field is ignored. Focus is cleared before the input method manager is asked to
        // hide the keyboard for the field's window token.
        if (editText != null) {
            editText.clearFocus();
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && editText != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    /**
     * 键盘变化的回调
     */
    public interface OnSoftInputListener {
        /**
         * 键盘弹出
         *
         * @param keyboardHeight 键盘高度
         * @param rootViewHeight RootView的可见高度
         */
        void onShow(int keyboardHeight, int rootViewHeight);

        /**
         * 键盘隐藏
         *
         * @param keyboardHeight 键盘高度
         * @param rootViewHeight RootView的可见高度
         */
        void onHide(int keyboardHeight, int rootViewHeight);
    }

    public void setOnSoftInputListener(OnSoftInputListener onSoftInputListener) {
        mOnSoftInputListener = onSoftInputListener;
    }
    /**
     * Makes the field focusable and focused, then sets the activity window's soft input state to
     * always visible so the keyboard is shown for that window.
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText){
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}

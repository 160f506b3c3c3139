/*
 * Scroll view that replaces the system overscroll glow with a rubber-band pull: at the top or
 * bottom edge, finger movement shifts the single child by translationY at half speed, and on
 * release a spring brings it back to zero. onInterceptTouchEvent records the down point and takes
 * the gesture from children once it moves past the touch slop toward an edge. onTouchEvent then
 * applies the translation and starts the spring. lastY is shared by both methods, so the
 * intercept's DOWN must run before onTouchEvent's moves.
 */
package com.peldevo.module.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

public class BounceNestedScrollView extends NestedScrollView {
    private float lastY;
    private SpringAnimation springAnim;

    /**
     * There is no switch for the bottom pull; only the top pull can be turned off.
     */
    private boolean topOverscrollEnabled = true;

    public BounceNestedScrollView(@NonNull Context context) {
        super(context);
        init();
    }

    public BounceNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public BounceNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        setOverScrollMode(OVER_SCROLL_NEVER);
        springAnim = new SpringAnimation(this, SpringAnimation.TRANSLATION_Y);
        SpringForce force = new SpringForce(0f);
        force.setStiffness(200f);
        force.setDampingRatio(0.75f);
        springAnim.setSpring(force);
    }

    public void setTopOverscrollEnabled(boolean enabled) {
        this.topOverscrollEnabled = enabled;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // A new touch stops any spring still running, so the child stays where the finger
                // catches it.
                springAnim.cancel();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getY() - lastY;
                int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

                // lastY is not updated here, so deltaY is measured from the DOWN point, and any
                // move beyond the touch slop toward the edge takes the gesture away from children.
                boolean pullingTop = getScrollY() <= 0 && deltaY > touchSlop && topOverscrollEnabled;
                boolean pullingBottom = isAtBottom() && deltaY < -touchSlop;
                if (pullingTop || pullingBottom) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float deltaY = y - lastY;
                lastY = y;

                boolean pullingTop = getScrollY() <= 0 && deltaY > 0 && topOverscrollEnabled;
                boolean pullingBottom = isAtBottom() && deltaY < 0;
                if (pullingTop || pullingBottom) {
                    // simulate overscroll by applying translationY on inner child
                    if (getChildCount() > 0) {
                        // Half damping: a 40 px finger move adds 20 px of translation, and
                        // repeated moves add up.
                        getChildAt(0).setTranslationY(getChildAt(0).getTranslationY() + deltaY * 0.5f);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // bounce back
                if (getChildCount() > 0 && getChildAt(0).getTranslationY() != 0) {
                    // A new spring is built on the child at each release; it starts from the
                    // child's current translation and settles at 0 with stiffness 200 and damping
                    // 0.75.
                    springAnim = new SpringAnimation(getChildAt(0), SpringAnimation.TRANSLATION_Y, 0f);
                    springAnim.setSpring(new SpringForce(0f).setDampingRatio(0.75f).setStiffness(200f));
                    springAnim.start();
                    // The parent gets a cancel instead of the up, so it ends its drag and nested
                    // scroll.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }


    private boolean isAtBottom() {
        if (getChildCount() == 0) return false;
        int contentHeight = getChildAt(0).getMeasuredHeight();
        // Example: 2000 px of content in an 800 px view is at the bottom once scrollY reaches
        // 1200. Content shorter than the view gives a negative limit, so it always counts as at
        // the bottom.
        return getScrollY() >= contentHeight - getMeasuredHeight();
    }

    /**
     * 获取“真实滚动距离”
     */
    public int getCurrentScrollY() {
        // Subtracts the child's translation so a pull reads as scrolling past the edge: scrollY 0
        // with the child pulled down 30 px returns -30.
        if (getChildCount() == 0) return getScrollY();
        float translate = getChildAt(0).getTranslationY();
        return (int) (getScrollY() - translate);
    }
}

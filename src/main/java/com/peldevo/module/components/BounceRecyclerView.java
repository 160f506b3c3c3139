/*
 * RecyclerView with a rubber-band pull at either end that shifts the laid-out children through the
 * layout manager instead of translating the view. Moves past an edge add half their distance to a
 * float offset, which is applied to the children in whole pixels. On release a spring drives a
 * value holder from that offset back to 0, and its update listener moves the children by each
 * rounded change. innerOffset, previousSpringValue and offsetHolder are shared between the touch
 * code and the spring callbacks, and all three are reset when the spring ends.
 */
package com.peldevo.module.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.FloatValueHolder;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.recyclerview.widget.RecyclerView;

public class BounceRecyclerView extends RecyclerView {
    private float lastY;
    private boolean topOverscrollEnabled = true;
    private boolean bottomOverscrollEnabled = true;

    private float innerOffset = 0f;
    private float previousSpringValue = 0f;

    private final FloatValueHolder offsetHolder = new FloatValueHolder(0f);
    /**
     * Built in the field initializer, so offsetHolder must be declared above this field to be
     * non-null when createSpring runs.
     */
    private final SpringAnimation offsetSpring = createSpring();

    public BounceRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public BounceRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BounceRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 关闭系统 overscroll，改为我们自己的“弹回视觉”效果
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private SpringAnimation createSpring() {
        SpringAnimation spring = new SpringAnimation(offsetHolder);
        SpringForce force = new SpringForce(0f);
        force.setStiffness(200f);
        force.setDampingRatio(0.75f);
        spring.setSpring(force);

        spring.addUpdateListener((animation, value, velocity) -> {
            // The children follow the rounded spring value, so sub-pixel remainders add up
            // instead of being dropped frame by frame.
            int dy = Math.round(value) - Math.round(previousSpringValue);
            if (dy != 0 && getLayoutManager() != null) {
                // 按弹簧值的变化量移动子视图
                getLayoutManager().offsetChildrenVertical(dy);
            }
            previousSpringValue = value;
        });

        spring.addEndListener(new DynamicAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
                // In the code shown, a cancel comes only from a new ACTION_DOWN in
                // onInterceptTouchEvent. The children are moved by the negative of the last
                // applied value, so they return to their resting layout before the state is
                // zeroed.
                if (canceled && getLayoutManager() != null) {
                    // 取消时把子视图移回原位
                    int back = -Math.round(previousSpringValue);
                    if (back != 0) {
                        getLayoutManager().offsetChildrenVertical(back);
                    }
                }
                innerOffset = 0f;
                previousSpringValue = 0f;
                offsetHolder.setValue(0f);
            }
        });

        return spring;
    }

    public void setTopOverscrollEnabled(boolean enabled) {
        this.topOverscrollEnabled = enabled;
    }

    public void setBottomOverscrollEnabled(boolean enabled) {
        this.bottomOverscrollEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // 按下时记录位置并停止回弹
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = e.getY();
            offsetSpring.cancel();
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                float dy = y - lastY;
                lastY = y;

                // canScrollVertically(-1) being false means the list is already at its top, so
                // only moves that pull further past that edge are damped; each switch turns off
                // its own end.
                boolean pullTop = !canScrollVertically(-1) && dy > 0 && topOverscrollEnabled;
                boolean pullBottom = !canScrollVertically(1) && dy < 0 && bottomOverscrollEnabled;

                if (pullTop || pullBottom) {
                    // 阻尼
                    float delta = dy * 0.5f;

                    // 内容跟随手指移动
                    int idy = Math.round(innerOffset + delta) - Math.round(innerOffset);
                    if (idy != 0 && getLayoutManager() != null) {
                        getLayoutManager().offsetChildrenVertical(idy);
                    }

                    // 记录累计偏移（供 spring 回弹用）
                    innerOffset += delta;
                    // Matching previousSpringValue to the offset makes the spring's first frame
                    // move the children from where the drag left them, not from 0.
                    previousSpringValue = innerOffset; // 同步一下
                    offsetHolder.setValue(innerOffset);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (innerOffset != 0f) {
                    offsetSpring.setStartValue(innerOffset);
                    // Negative offsets from a bottom pull return to 0 the same way, with the
                    // children moving back down.
                    offsetSpring.animateToFinalPosition(0f);
                    // Consuming UP/CANCEL keeps super from flinging during the bounce; super gets
                    // a cancel instead, so it ends its drag and nested scroll.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
            }
        }
        return super.onTouchEvent(ev);
    }
}

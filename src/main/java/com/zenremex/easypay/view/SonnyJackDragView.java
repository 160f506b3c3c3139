package com.zenremex.easypay.view;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Puts a view floating over an activity at a start position; the user can drag it (a tap
 * still clicks it), and with needNearEdge it snaps to the nearer side edge when let go. Sizes and positions are in dp.
 */
public class SonnyJackDragView {

    public static class Builder {
        private Activity activity;
        private View view;
        private int left;
        private int top;
        private int size;
        private boolean needNearEdge;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setDefaultLeft(int left) {
            this.left = left;
            return this;
        }

        public Builder setDefaultTop(int top) {
            this.top = top;
            return this;
        }

        public Builder setNeedNearEdge(boolean needNearEdge) {
            this.needNearEdge = needNearEdge;
            return this;
        }

        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public SonnyJackDragView build() {
            float density = activity.getResources().getDisplayMetrics().density;
            FrameLayout content = activity.findViewById(android.R.id.content);
            int px = (int) (size * density);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(px, px);
            lp.leftMargin = (int) (left * density);
            lp.topMargin = (int) (top * density);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            content.addView(view, lp);
            final float[] last = new float[2];
            final float[] down = new float[2];
            view.setOnTouchListener((v, event) -> {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        last[0] = down[0] = event.getRawX();
                        last[1] = down[1] = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        v.setX(v.getX() + event.getRawX() - last[0]);
                        v.setY(v.getY() + event.getRawY() - last[1]);
                        last[0] = event.getRawX();
                        last[1] = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (Math.abs(event.getRawX() - down[0]) + Math.abs(event.getRawY() - down[1]) < 10 * density) {
                            v.performClick();
                        } else if (needNearEdge) {
                            boolean leftSide = v.getX() + v.getWidth() / 2f < content.getWidth() / 2f;
                            v.animate().x(leftSide ? 0 : content.getWidth() - v.getWidth()).start();
                        }
                        return true;
                    default:
                        return false;
                }
            });
            return new SonnyJackDragView();
        }
    }
}

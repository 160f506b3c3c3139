/*
 * A RecyclerView that posts gesture start and end events on the app's RxBus and offers a scroll
 * listener for paging a linear list. ACTION_DOWN seen while intercepting posts "ACTION_DOWN". Up,
 * cancel and outside events, seen while intercepting or in this view's own touch handling, post
 * "ACTION_CANCEL". addScrollEventListener calls autoLoadLimitReached when fewer than 20 items
 * remain past the last visible one and the count has grown since the last call, tracking this in
 * lastLoadedMessageCount. It calls scrolledToBottom when position 0 is visible.
 */
package com.zenremex.easypay.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.mvvmbase.bus.RxBus;

/**
 * 仅作为对{@link RecyclerView}的一个增强
 */
public class MyRecyclerView extends RecyclerView {
    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Item count at the last auto-load callback; it fires again only after the count grows past
     * this. resetLoadedCount sets it back when the list is reloaded from its first page.
     */
    private int lastLoadedMessageCount = 0;

    public void resetLoadedCount() {
        lastLoadedMessageCount = 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            RxBus.getDefault().post(new MsgEvent("ACTION_DOWN",""));
        } else if (MotionEvent.ACTION_UP == event.getAction()  //手指抬起
                || MotionEvent.ACTION_CANCEL == event.getAction()  //触摸突然终止
                || MotionEvent.ACTION_OUTSIDE == event.getAction()){ //触摸位置在窗口外面
            // Up, cancel and outside all post the same "ACTION_CANCEL" event, so subscribers get
            // one end signal however the gesture stops.
            RxBus.getDefault().post(new MsgEvent("ACTION_CANCEL",""));
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (MotionEvent.ACTION_UP == event.getAction()  //手指抬起
                || MotionEvent.ACTION_CANCEL == event.getAction()  //触摸突然终止
                || MotionEvent.ACTION_OUTSIDE == event.getAction()){ //触摸位置在窗口外面
            // Gestures handled by this view itself, not only those seen while intercepting, also
            // post the end event.
            RxBus.getDefault().post(new MsgEvent("ACTION_CANCEL",""));
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void addOnScrollListener(OnScrollListener listener) {
        super.addOnScrollListener(listener);
    }

    public void addScrollEventListener(final OnEventOccurred onEventOccurred) {
        this.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = getLayoutManager();

                // 判断是否为 LinearLayoutManager，如果是才执行后续逻辑
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager
                            = (LinearLayoutManager) layoutManager;
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int topPosition
                            = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastPosition
                            = linearLayoutManager.findLastVisibleItemPosition();
                    // For 100 items with the last visible at index 85, remaining is 15. With no
                    // items, the last position is -1 and remaining is 1, but a count of 0 never
                    // exceeds lastLoadedMessageCount, so nothing fires.
                    int remaining = totalItemCount - lastPosition;
                    // The count recorded here stops the callback repeating until more items
                    // arrive; 15 remaining with 100 items fires once, then not again while the
                    // count stays 100.
                    if (remaining < 20 && totalItemCount > lastLoadedMessageCount) {
                        lastLoadedMessageCount = totalItemCount;
                        onEventOccurred.autoLoadLimitReached();
                    }
                    // Checked independently of paging, so both callbacks can fire in the same
                    // state change.
                    if (topPosition == 0) {
                        onEventOccurred.scrolledToBottom();
                    }
                }
            }
        });
    }


    /**
     * 自定义事件
     */
    public interface OnEventOccurred {
        /**
         * 剩余未显示条目少于20且条目数增加时回调
         */
        void autoLoadLimitReached();

        /**
         * 第一个可见条目位置为0时回调
         */
        void scrolledToBottom();
    }

}

/*
 * Builds pages that each hold a vertical inner list of rates, and advances each inner list by one
 * row every 8 seconds. The Timer driving a page is stored as a view tag on its inner RecyclerView
 * under R.id.recyclerView. Binding, attach, detach and recycling all find and cancel it through
 * that tag. Binding installs a fresh ExchangeAdapter and timer, and detaching or recycling cancels
 * the timer. Reattaching restarts the timer only when no tag remains. Inner lists keep layout
 * suppressed except during the jump back to the top.
 */
package com.zenremex.easypay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.model.HomePageDataBean;
import com.zenremex.easypay.view.CustomLinearLayoutManager;

import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CustomPagerAdapter extends RecyclerView.Adapter<CustomPagerAdapter.PageViewHolder> {

    private Context context;
    private List<List<HomePageDataBean.Rate>> pages;
    private final String currencyCode;

    public CustomPagerAdapter(Context context ,List<List<HomePageDataBean.Rate>> pages,String currencyCode){
        this.context = context;
        this. pages = pages;
        this.currencyCode =currencyCode;
    }
    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.page_layout, parent, false);
        PageViewHolder holder = new PageViewHolder(view);
        // The listener is added once per holder, at creation. On attach it restarts scrolling only
        // if the tag is clear and a bind has already installed an ExchangeAdapter and a
        // CustomLinearLayoutManager. On detach it stops the timer so nothing keeps posting to an
        // off-screen list.
        holder.recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                RecyclerView rv = (RecyclerView) v;
                if (rv.getTag(R.id.recyclerView) == null && rv.getAdapter() instanceof ExchangeAdapter
                        && rv.getLayoutManager() instanceof CustomLinearLayoutManager) {
                    setupAutoScroll(rv, (CustomLinearLayoutManager) rv.getLayoutManager(), (ExchangeAdapter) rv.getAdapter());
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                cancelAutoScroll((RecyclerView) v);
            }
        });
        return holder;
    }

    @Override
    public void onViewRecycled(@NonNull PageViewHolder holder) {
        super.onViewRecycled(holder);
        cancelAutoScroll(holder.recyclerView);
    }

    /**
     * Works whether or not a timer is stored. Clearing the tag is what lets the attach listener
     * set up a new timer later.
     */
    private static void cancelAutoScroll(RecyclerView recyclerView) {
        Object timer = recyclerView.getTag(R.id.recyclerView);
        if (timer instanceof Timer) {
            ((Timer) timer).cancel();
        }
        recyclerView.setTag(R.id.recyclerView, null);
    }

    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
        Date currentTime = new Date();
        List<HomePageDataBean.Rate> data = pages.get(position);
        holder.recyclerView.setHasFixedSize(true);
        holder.recyclerView.setNestedScrollingEnabled(false);
        // Each bind makes a new layout manager and a new ExchangeAdapter, replacing whatever a
        // recycled holder held before.
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        holder.recyclerView.setLayoutManager(linearLayoutManager);
        ExchangeAdapter exchangeAdapter = new ExchangeAdapter(data);
        holder.recyclerView.setAdapter(exchangeAdapter);
        // Layout stays suppressed from here on; the wrap-around branch lifts it only around the
        // jump back to position 0.
        holder.recyclerView.suppressLayout(true);
        new LinearSnapHelper().attachToRecyclerView(holder.recyclerView);

        // 设置定时器以自动滚动列表
        setupAutoScroll(holder.recyclerView, linearLayoutManager,exchangeAdapter);
    }

    private void setupAutoScroll(RecyclerView recyclerView, CustomLinearLayoutManager layoutManager, ExchangeAdapter adapter) {
        // Any earlier timer is cleared first, so binding the same holder twice does not leave two
        // timers running on one list.
        cancelAutoScroll(recyclerView);
        final Timer timer = new Timer();
        recyclerView.setTag(R.id.recyclerView, timer);
        // The Timer runs on its own thread, so the scroll work is posted to the view. The first
        // run starts at delay 0 and repeats every 8000 ms.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Steps to one row past the last visible row. With 5 rates and rows 0 to 2
                        // visible it scrolls to 3; once row 4 is visible, the next tick jumps back
                        // to 0.
                        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                        if (lastVisiblePosition < adapter.getItemCount() - 1) {
                            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), lastVisiblePosition + 1);
                        } else {
                            // Suppression is lifted around scrollToPosition so the jump to 0 gets
                            // laid out, then it is restored.
                            recyclerView.suppressLayout(false);
                            layoutManager.scrollToPosition(0); // Wrap around to the start
                            recyclerView.suppressLayout(true);
                        }
                    }
                });
            }
        }, 0, 8000); // 每8秒自动滚动一次
    }

    @Override
    public int getItemCount() {
        return pages.size(); // 返回页面数
    }

    static class PageViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public PageViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }


}

package com.zenremex.easypay.view.tag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Lays out the views of a BaseAdapter left to right, wrapping to new lines (tags). It rebuilds
 * when the adapter's data changes; a tap on a tag reports its position.
 */
public class TagCloudLayout extends ViewGroup {

    public interface TagItemClickListener {
        void itemClick(int position);
    }

    private BaseAdapter adapter;
    private TagItemClickListener itemClickListener;
    private final int spacing;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public TagCloudLayout(Context context) {
        this(context, null);
    }

    public TagCloudLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setItemClickListener(TagItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setAdapter(BaseAdapter adapter) {
        resetAdapter();
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        rebuild();
    }

    /**
     * Drops the current adapter and its tags.
     */
    public void resetAdapter() {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
            adapter = null;
        }
        removeAllViews();
    }

    private void rebuild() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = adapter.getView(i, null, this);
            final int position = i;
            child.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.itemClick(position);
                }
            });
            addView(child);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                height += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                y += lineHeight + spacing;
                x = 0;
                lineHeight = 0;
            }
            int left = getPaddingLeft() + x;
            child.layout(left, y, left + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + spacing;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}

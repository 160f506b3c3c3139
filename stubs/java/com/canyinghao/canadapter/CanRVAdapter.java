// Stand-in for CanAdapter's CanRVAdapter: a RecyclerView adapter of one row layout over a list; subclasses
// fill a row in setView and wire its listeners once in setItemListener.
package com.canyinghao.canadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class CanRVAdapter<T> extends RecyclerView.Adapter<CanHolderHelper> {

    private final RecyclerView recyclerView;
    private final int layoutId;
    private List<T> list = new ArrayList<>();
    private int ratio;

    public CanRVAdapter(RecyclerView recyclerView, int layoutId) {
        this.recyclerView = recyclerView;
        this.layoutId = layoutId;
    }

    protected abstract void setView(CanHolderHelper helper, int viewType, T bean);

    protected abstract void setItemListener(CanHolderHelper helper);

    public void setList(List<T> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /** Shows this many rows per screen along the list's direction (each row gets 1/ratio of the list's size). */
    public void setRatio(int ratio) {
        this.ratio = ratio;
        notifyDataSetChanged();
    }

    @Override
    public CanHolderHelper onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        if (ratio > 0) {
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            boolean horizontal = lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
            int size = (horizontal ? recyclerView.getWidth() : recyclerView.getHeight()) / ratio;
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (horizontal) lp.width = size > 0 ? size : ViewGroup.LayoutParams.MATCH_PARENT;
            else lp.height = size > 0 ? size : ViewGroup.LayoutParams.MATCH_PARENT;
        }
        CanHolderHelper helper = new CanHolderHelper(view);
        setItemListener(helper);
        return helper;
    }

    @Override
    public void onBindViewHolder(CanHolderHelper helper, int position) {
        setView(helper, getItemViewType(position), list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

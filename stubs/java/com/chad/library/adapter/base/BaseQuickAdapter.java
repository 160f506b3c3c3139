// Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter. The app only names the type (generated
// bindings pass a null of it), so the bare adapter base is enough.
package com.chad.library.adapter.base;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseQuickAdapter<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {
}

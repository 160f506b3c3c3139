/*
 * Common RecyclerView adapter base type that the adapters here extend; it adds no members.
 */
package com.zenremex.easypay.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerViewAdapter extends RecyclerView.Adapter {
}

package com.zenremex.mvvmbase.binding.viewadapter.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

/**
 * Binding adapters for RecyclerView.
 */
public class ViewAdapter {

    /**
     * Applies only the parts given: a null adapter, factory or command leaves the list as the
     * view model set it up. onLoadMoreCommand runs when the last visible item is within
     * preLoadNumber of the end, onScrollTopCommand when the list is scrolled back to its top.
     */
    public static void setBindAdapter(RecyclerView recyclerView, BaseQuickAdapter adapter,
                                      LayoutManagers.LayoutManagerFactory layoutManagerFactory,
                                      BindingCommand onLoadMoreCommand, int preLoadNumber,
                                      BindingCommand onScrollTopCommand) {
        if (layoutManagerFactory != null) {
            recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
        }
        Object listAdapter = adapter;
        if (listAdapter instanceof RecyclerView.Adapter) {
            recyclerView.setAdapter((RecyclerView.Adapter<?>) listAdapter);
        }
        if (onLoadMoreCommand == null && onScrollTopCommand == null) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
                if (layoutManager == null || layoutManager.getChildCount() == 0) {
                    return;
                }
                int last = layoutManager.getPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1));
                if (dy > 0 && onLoadMoreCommand != null && last >= layoutManager.getItemCount() - 1 - preLoadNumber) {
                    onLoadMoreCommand.execute();
                }
                if (dy < 0 && onScrollTopCommand != null && !view.canScrollVertically(-1)) {
                    onScrollTopCommand.execute();
                }
            }
        });
    }
}

/*
 * Holds a RecyclerView row inflated through data binding so adapters can fetch its binding later.
 */
package com.zenremex.easypay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingHolder extends RecyclerView.ViewHolder {

    public static BindingHolder newInstance(int layout,ViewGroup parent){
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),layout,parent,false);
        return new BindingHolder(binding.getRoot());
    }


    public BindingHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Returns the binding attached to the row view, cast to whatever type the caller expects. A
     * holder built from a view not inflated through data binding gets null.
     */
    public <T extends ViewDataBinding>T getBinding(){
        return DataBindingUtil.getBinding(itemView);
    }
}

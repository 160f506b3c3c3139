/*
 * Concrete binding for the newchat_receive_msg_image layout. A static table assigns each of 22
 * view ids a slot from 1 to 22. mapBindings walks the inflated tree and fills a 23-slot array,
 * with slot 0 holding the root LinearLayout, and the constructor casts each slot into the matching
 * superclass field. The layout declares no variables or observables, so the dirty flag only
 * records that a rebind is pending, and executeBindings clears it without touching any view.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.R;

public class NewchatReceiveMsgImageBindingImpl extends NewchatReceiveMsgImageBinding {

    /**
     * There are no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must stay unique, stay below the 23 passed to mapBindings, and agree
        // with the indices read in the constructor. For example, R.id.image maps to slot 11, which
        // the constructor reads as bindings[11] and casts to NiceImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_split_line, 1);
        sViewsWithIds.put(R.id.tv_split_line, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.layout_image, 4);
        sViewsWithIds.put(R.id.cb_select_delete, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.layout_contains_image, 9);
        sViewsWithIds.put(R.id.cl_image, 10);
        sViewsWithIds.put(R.id.image, 11);
        sViewsWithIds.put(R.id.download_image, 12);
        sViewsWithIds.put(R.id.cpi_loading_indicator, 13);
        sViewsWithIds.put(R.id.tv_time_msg_receive, 14);
        sViewsWithIds.put(R.id.ll_reaction_list, 15);
        sViewsWithIds.put(R.id.iv_heart, 16);
        sViewsWithIds.put(R.id.iv_laugh, 17);
        sViewsWithIds.put(R.id.iv_thumbs_up, 18);
        sViewsWithIds.put(R.id.iv_thumbs_down, 19);
        sViewsWithIds.put(R.id.iv_surprise, 20);
        sViewsWithIds.put(R.id.iv_angry, 21);
        sViewsWithIds.put(R.id.tv_reaction_count, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewchatReceiveMsgImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the root at slot 0 plus the 22 slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private NewchatReceiveMsgImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing observable is tracked, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.zenremex.easypay.im.view.NiceImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (com.zenremex.easypay.view.RoundRelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zenremex.easypay.view.LimitTextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to root, so DataBindingUtil.getBinding on that view can
        // return it.
        setRootTag(root);
        // Sets the pending flag and schedules executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set. With no variables, a single bit is enough
                // to mean that everything needs rebinding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use when writing the
        // flag, so a clear on one thread is seen by callers on another.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, after which hasPendingBindings returns false; there are no
            // expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the transfer layout. The public constructor has mapBindings fill a 27-slot
 * array, with slot 0 for the root and slots 1 to 26 from the id table. The private constructor
 * then routes those views into the parent's fields and keeps the root in its own field. The
 * dirty-flag methods follow the invalidate, request-rebind, execute cycle, but with no variables
 * or observables executeBindings only resets the flag.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenremex.easypay.R;

public class NewchatSendMsgTransferBindingImpl extends NewchatSendMsgTransferBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers are reused as array indexes in the private constructor, so changing
        // one here means changing it there too. For example, layout_split_line is slot 1 and
        // iv_have_read is slot 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_split_line, 1);
        sViewsWithIds.put(R.id.tv_split_line, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.ll_message, 4);
        sViewsWithIds.put(R.id.cb_select_delete, 5);
        sViewsWithIds.put(R.id.layout_item, 6);
        sViewsWithIds.put(R.id.pg_status, 7);
        sViewsWithIds.put(R.id.layout_transfer, 8);
        sViewsWithIds.put(R.id.rl_transfer, 9);
        sViewsWithIds.put(R.id.iv_transfer, 10);
        sViewsWithIds.put(R.id.iv_tra_icon, 11);
        sViewsWithIds.put(R.id.tv_tra_money, 12);
        sViewsWithIds.put(R.id.tv_tra_msg, 13);
        sViewsWithIds.put(R.id.tv_time_msg_send, 14);
        sViewsWithIds.put(R.id.iv_msg_status, 15);
        sViewsWithIds.put(R.id.ll_reaction_list, 16);
        sViewsWithIds.put(R.id.iv_heart, 17);
        sViewsWithIds.put(R.id.iv_laugh, 18);
        sViewsWithIds.put(R.id.iv_thumbs_up, 19);
        sViewsWithIds.put(R.id.iv_thumbs_down, 20);
        sViewsWithIds.put(R.id.iv_surprise, 21);
        sViewsWithIds.put(R.id.iv_angry, 22);
        sViewsWithIds.put(R.id.tv_reaction_count, 23);
        sViewsWithIds.put(R.id.iv_head, 24);
        sViewsWithIds.put(R.id.iv_error, 25);
        sViewsWithIds.put(R.id.iv_have_read, 26);
    }
    /**
     * Root LinearLayout from slot 0, kept privately because the parent class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewchatSendMsgTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must exceed every slot number in sViewsWithIds: the highest is 26, so the
        // count is 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private NewchatSendMsgTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the views in the parent's alphabetical parameter order.
        // For example, ivAngry takes bindings[22] because iv_angry maps to 22, and layoutSplitLine
        // takes bindings[1].
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[26]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root. setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used. requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This locked read pairs with the locked writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so this returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields (count 0), no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the views keep whatever callers set on
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

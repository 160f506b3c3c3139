/*
 * Fills the newchat_send_msg_file binding. A static table assigns each view id a slot from 1 to
 * 29, mapBindings builds a 30-slot array from the root, and the private constructor casts the
 * slots to the parent's field types, keeping slot 0 as the root RelativeLayout. No variable or
 * observable field is handled, so the only state is mDirtyFlags, shared by invalidateAll,
 * hasPendingBindings and executeBindings under the object's lock. The constructor ends with
 * invalidateAll, which queues a rebind that only zeroes the flags.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NewchatSendMsgFileBindingImpl extends NewchatSendMsgFileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers differ from the card binding's table for the same ids; rl_item is slot 1
        // here but slot 4 there. The indices in the constructor below are valid only against this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.rl_item, 1);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_split_line, 2);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_split_line, 3);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_time, 4);
        sViewsWithIds.put(com.zenremex.easypay.R.id.cb_select_delete, 5);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_message, 6);
        sViewsWithIds.put(com.zenremex.easypay.R.id.pg_status, 7);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_file, 8);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_card, 9);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_card_head_layer, 10);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_card_head, 11);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_time_msg_send, 12);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_msg_status, 13);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_file_name, 14);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_size, 15);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_reaction_list, 16);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_heart, 17);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_laugh, 18);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_thumbs_up, 19);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_thumbs_down, 20);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_surprise, 21);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_angry, 22);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_reaction_count, 23);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_head, 24);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_error, 25);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_have_read, 26);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_member, 27);
        sViewsWithIds.put(com.zenremex.easypay.R.id.lv_member, 28);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_lave, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NewchatSendMsgFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 is one root slot plus the 29 mapped ids. Adding an id to the table means raising
        // this count, since the array has exactly 30 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private NewchatSendMsgFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parent's parameter type in the parent's alphabetical order. For
        // example, bindings[7], found through R.id.pg_status, becomes the BGAProgressBar pgStatus.
        // bindings[11] and bindings[10] become ivCardHead and ivCardHeadLayer, so their slots run
        // opposite to their argument order.
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[26]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[28]
            , (com.zenremex.easypay.im.view.BGAProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // The root is kept privately as mboundView0 rather than in a public field. Clearing its
        // plain tag and then calling setRootTag leaves this binding recorded on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Ends construction with a rebind queued, so hasPendingBindings is true right after the
        // object is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit. It replaces the all-ones starting value, and any
                // nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so the answer reflects a flag written on another thread by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and true is returned regardless of the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so a change notification never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags is all the rebind does; the views keep whatever state callers gave
        // them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

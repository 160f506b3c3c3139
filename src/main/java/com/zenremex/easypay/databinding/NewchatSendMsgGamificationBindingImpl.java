/*
 * Holds the views of the newchat_send_msg_gamification row in the fields of its binding
 * superclass, and runs a binding pass that changes none of them. A static table gives each view id
 * a slot number. mapBindings fills 17 slots from the inflated root, with slot 0 for the root
 * RelativeLayout. The private constructor casts each slot and passes it in the order the
 * superclass constructor takes. The layout has no variables or observed fields, so the only state
 * is mDirtyFlags: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads
 * it.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewchatSendMsgGamificationBindingImpl extends NewchatSendMsgGamificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbering starts at 1 because slot 0 belongs to the root view, which gets no entry here.
        // The top index, 16 for tv_lave, is why 17 slots are requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.rl_item, 1);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_split_line, 2);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_split_line, 3);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_time, 4);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_image, 5);
        sViewsWithIds.put(com.zenremex.easypay.R.id.cb_select_delete, 6);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_error, 7);
        sViewsWithIds.put(com.zenremex.easypay.R.id.pg_status, 8);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_image, 9);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_time_msg_send, 10);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_msg_status, 11);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_head, 12);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_have_read, 13);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_member, 14);
        sViewsWithIds.put(com.zenremex.easypay.R.id.lv_member, 15);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_lave, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NewchatSendMsgGamificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 must stay one more than the largest index in sViewsWithIds. Otherwise the array
        // has no room for slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NewchatSendMsgGamificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange never
        // reporting a change. Arguments follow the superclass parameter order, not slot order:
        // slot 6 (cb_select_delete) is the first argument, while slot 1 (rl_item) is the twelfth.
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[13]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[15]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // The root reaches slot 0 by position. Clearing its tag removes the layout tag that
        // inflation used to find it, and setRootTag then links the root to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled even though nothing will ever be
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. With no variables, one bit means "rebind everything". It is
                // written under the same lock that executeBindings uses to clear it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass for a later frame instead of running it inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass writes nothing to the views. Clearing the flag is its only effect, which
            // makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

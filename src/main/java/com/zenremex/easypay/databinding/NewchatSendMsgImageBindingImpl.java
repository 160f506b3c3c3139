/*
 * Matches the views of the newchat_send_msg_image row to the fields of NewchatSendMsgImageBinding.
 * Its binding pass leaves every view unchanged. A static table puts 25 view ids in slots 1 to 25,
 * and mapBindings fills 26 slots, with the root RelativeLayout in slot 0. The private constructor
 * reorders the slots into the superclass's alphabetical parameters. mDirtyFlags is the only state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings checks it.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewchatSendMsgImageBindingImpl extends NewchatSendMsgImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root's, so numbering starts at 1. A new view takes index 26 and raises the
        // count passed to mapBindings to 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.rl_item, 1);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_split_line, 2);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_split_line, 3);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_time, 4);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_image, 5);
        sViewsWithIds.put(com.zenremex.easypay.R.id.cb_select_delete, 6);
        sViewsWithIds.put(com.zenremex.easypay.R.id.pg_status, 7);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_contains_image, 8);
        sViewsWithIds.put(com.zenremex.easypay.R.id.image, 9);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_time_msg_send, 10);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_msg_status, 11);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_reaction_list, 12);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_heart, 13);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_laugh, 14);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_thumbs_up, 15);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_thumbs_down, 16);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_surprise, 17);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_angry, 18);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_reaction_count, 19);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_head, 20);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_error, 21);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_have_read, 22);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_member, 23);
        sViewsWithIds.put(com.zenremex.easypay.R.id.lv_member, 24);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_lave, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NewchatSendMsgImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the top index 25 used by tv_lave, so every mapped view has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private NewchatSendMsgImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: layout_contains_image is slot 8 and the 13th
        // argument, layout_image is slot 5 and the 14th, and rl_item is slot 1 but the 20th. The 0
        // declares no observable fields.
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[6]
            , (com.zenremex.easypay.im.view.NiceImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[22]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[24]
            , (com.zenremex.easypay.im.view.BGAProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // The root fills slot 0 by position. Its tag is cleared and then replaced through
        // setRootTag so it points at this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial pass even though the pass has nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable needs its own flag.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero, including the initial all-ones value, means a pass is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted, and nothing is kept, since the image layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

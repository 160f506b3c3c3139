/*
 * Builds the card-message binding from a live view tree and records whether a rebind is pending.
 * mapBindings places 23 id-bearing views and the root into a 24-slot array, following the slot
 * numbers in sViewsWithIds. The private constructor casts each slot into the base constructor's
 * parameter order and keeps slot 0 as rootLayout. With no variables or observable fields,
 * invalidateAll only sets a dirty bit and requests a rebind, and executeBindings only clears it.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class NewchatReceiveMsgCardBindingImpl extends NewchatReceiveMsgCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 23 follow the layout's view order; slot 0 stays free for the root, which
        // mapBindings fills separately.
        sViewsWithIds.put(R.id.layout_split_line, 1);
        sViewsWithIds.put(R.id.tv_split_line, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.ll_message, 4);
        sViewsWithIds.put(R.id.cb_select_delete, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.layout_card, 9);
        sViewsWithIds.put(R.id.iv_card_head, 10);
        sViewsWithIds.put(R.id.tv_nickname, 11);
        sViewsWithIds.put(R.id.tv_card_name, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.tv_personal_card, 14);
        sViewsWithIds.put(R.id.tv_time_msg_receive, 15);
        sViewsWithIds.put(R.id.ll_reaction_list, 16);
        sViewsWithIds.put(R.id.iv_heart, 17);
        sViewsWithIds.put(R.id.iv_laugh, 18);
        sViewsWithIds.put(R.id.iv_thumbs_up, 19);
        sViewsWithIds.put(R.id.iv_thumbs_down, 20);
        sViewsWithIds.put(R.id.iv_surprise, 21);
        sViewsWithIds.put(R.id.iv_angry, 22);
        sViewsWithIds.put(R.id.tv_reaction_count, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NewchatReceiveMsgCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the 23 mapped ids plus the root slot and must exceed the largest slot number (23).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private NewchatReceiveMsgCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: iv_card_head is slot 10 and becomes ivCardHead, while iv_head is slot 6
        // and becomes ivHead; both are CircleImageView, so swapping these two slot numbers would
        // compile and run yet show each image in the other place.
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[5]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[10]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (com.zenremex.easypay.view.LimitTextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout tag and then setting the root tag makes DataBindingUtil return this
        // instance for the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first pending rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; the write takes the lock on this, matching
                // hasPendingBindings and executeBindings, and replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still pending; it reads 0 only after
            // executeBindings.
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
        // No local fields are registered (count 0), so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind step, since there are no bound values to
            // apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

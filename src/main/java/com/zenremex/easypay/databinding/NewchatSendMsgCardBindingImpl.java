/*
 * Connects the views of one chat row layout to a binding object. A static table gives each view id
 * a slot number, the public constructor has mapBindings fill a 30-slot array from the root view,
 * and the private constructor hands slots 1 to 29 to the parent class while keeping slot 0 as the
 * root LinearLayout. No variable or observed field is handled, so a rebind only clears
 * mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings share that flag word under
 * the object's lock, and a nonzero value means a rebind is pending.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewchatSendMsgCardBindingImpl extends NewchatSendMsgCardBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for this table.
     */
    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array. Slot 0 is reserved for
        // the root, so the numbers run 1 to 29 and must stay below the count of 30 passed to
        // mapBindings. For example, R.id.tv_time is stored at slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_split_line, 1);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_split_line, 2);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_time, 3);
        sViewsWithIds.put(com.zenremex.easypay.R.id.rl_item, 4);
        sViewsWithIds.put(com.zenremex.easypay.R.id.cb_select_delete, 5);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_message, 6);
        sViewsWithIds.put(com.zenremex.easypay.R.id.pg_status, 7);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_card, 8);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_card_head, 9);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_nickName, 10);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_name, 11);
        sViewsWithIds.put(com.zenremex.easypay.R.id.divider, 12);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_personal_card, 13);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_time_msg_send, 14);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_msg_status, 15);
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
    private final android.widget.LinearLayout mboundView0;

    public NewchatSendMsgCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns 30 entries: the root at index 0 and
        // each view whose id appears in sViewsWithIds at its mapped index. The array goes straight
        // into the private constructor because Java allows no statement before this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private NewchatSendMsgCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast must match the view class in the
        // layout, or a ClassCastException is thrown here. Arguments follow the parent
        // constructor's order, not slot order; for example, bindings[3], found through
        // R.id.tv_time, sits second to last.
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[5]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[26]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[28]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 holds the root. Its plain tag is cleared, and setRootTag then records this
        // binding on root, so a later lookup on that view yields this object.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks the binding dirty once every view is assigned, replacing the field's all-ones
        // starting value with 0x1 and scheduling a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is written under the same lock that hasPendingBindings and executeBindings
        // use, so a change from another thread is seen by the rebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later. The flag set above keeps hasPendingBindings
        // returning true until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; the value is ignored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed local fields were passed to the parent, so there is no field whose change
        // could call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, and no view is written. Afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

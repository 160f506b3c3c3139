/*
 * Concrete binding for newchat_send_msg_address: the constructor gathers 28 views into an array,
 * passes 27 of them to the parent's fields, keeps the root in its own field, tags the root with
 * this binding and schedules a first rebind. The layout has no variables or observed fields, so
 * the rebind cycle only sets and clears mDirtyFlags. invalidateAll and executeBindings change that
 * flag while holding the object's lock, and hasPendingBindings reads it there.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class NewchatSendMsgAddressBindingImpl extends NewchatSendMsgAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 2 to 27. Slots 0 and 1 have no id entry and are filled from the binding
        // tags on those views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_split_line, 2);
        sViewsWithIds.put(R.id.tv_split_line, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.rl_item, 5);
        sViewsWithIds.put(R.id.cb_select_delete, 6);
        sViewsWithIds.put(R.id.ll_message, 7);
        sViewsWithIds.put(R.id.pg_status, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_sub_title, 10);
        sViewsWithIds.put(R.id.iv_preview, 11);
        sViewsWithIds.put(R.id.tv_time_msg_send, 12);
        sViewsWithIds.put(R.id.iv_msg_status, 13);
        sViewsWithIds.put(R.id.ll_reaction_list, 14);
        sViewsWithIds.put(R.id.iv_heart, 15);
        sViewsWithIds.put(R.id.iv_laugh, 16);
        sViewsWithIds.put(R.id.iv_thumbs_up, 17);
        sViewsWithIds.put(R.id.iv_thumbs_down, 18);
        sViewsWithIds.put(R.id.iv_surprise, 19);
        sViewsWithIds.put(R.id.iv_angry, 20);
        sViewsWithIds.put(R.id.tv_reaction_count, 21);
        sViewsWithIds.put(R.id.iv_head, 22);
        sViewsWithIds.put(R.id.iv_error, 23);
        sViewsWithIds.put(R.id.iv_have_read, 24);
        sViewsWithIds.put(R.id.layout_member, 25);
        sViewsWithIds.put(R.id.lv_member, 26);
        sViewsWithIds.put(R.id.tv_lave, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewchatSendMsgAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 28 slots: slot 0 for the root, slot 1 for layoutAddress and 26 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private NewchatSendMsgAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // bindings[20] (iv_angry) is the second argument and becomes ivAngry, and bindings[1] is
        // the thirteenth and becomes layoutAddress. A wrong index here either casts an unrelated
        // view into a field or throws ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[24]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[26]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // layoutAddress comes from slot 1 through its binding tag, so that tag is cleared now that
        // the lookup is done.
        this.layoutAddress.setTag(null);
        // Slot 0 is the root LinearLayout. The parent has no field for it, so this class keeps its
        // own reference and clears its lookup tag too.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root, after the tag clearing above, so the binding
        // can be retrieved from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the binding dirty, and requestRebind schedules executeBindings
                // rather than running it in this call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the value is discarded and any id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind; with 0 local fields none
        // are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply to the 28 views, so resetting the flags completes
            // the rebind and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete quote-row binding that finds each view once and hands it to the abstract parent's
 * constructor. A static table maps view ids to slots in an array that mapBindings fills from the
 * inflated tree, and the constructor casts each slot to its field type. A single dirty flag,
 * guarded by synchronized(this), tracks pending rebinds; since the layout has no expressions,
 * executeBindings only clears it.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class NewchatSendMsgQuoteBindingImpl extends NewchatSendMsgQuoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root and slot 1 has
        // no entry, so it is found by its view tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 2);
        sViewsWithIds.put(R.id.layout_split_line, 3);
        sViewsWithIds.put(R.id.tv_split_line, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.cb_select_delete, 6);
        sViewsWithIds.put(R.id.layout_text, 7);
        sViewsWithIds.put(R.id.tv_quote_body, 8);
        sViewsWithIds.put(R.id.pg_status, 9);
        sViewsWithIds.put(R.id.tv_msg, 10);
        sViewsWithIds.put(R.id.tv_translate, 11);
        sViewsWithIds.put(R.id.tv_translate_success, 12);
        sViewsWithIds.put(R.id.tv_translate_failed, 13);
        sViewsWithIds.put(R.id.iv_head, 14);
        sViewsWithIds.put(R.id.iv_error, 15);
        sViewsWithIds.put(R.id.iv_msg_status, 16);
        sViewsWithIds.put(R.id.iv_have_read, 17);
        sViewsWithIds.put(R.id.layout_member, 18);
        sViewsWithIds.put(R.id.lv_member, 19);
        sViewsWithIds.put(R.id.tv_lave, 20);
    }
    /**
     * The root RelativeLayout in slot 0; it has no id and no field in the parent class.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NewchatSendMsgQuoteBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 21 slots, indexes 0 to 20, one more than the highest index in
        // sViewsWithIds; for example R.id.tv_msg maps to 10, so bindings[10] becomes tvMsg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private NewchatSendMsgQuoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as no observables are bound. Casts follow the parent's parameter
        // order, so ivError takes slot 15 and ivHaveRead slot 17.
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[17]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[19]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (com.zenremex.easypay.view.MyEditText) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // layoutTranslate comes from slot 1, which is found by its tag, not by id; clearing that
        // tag and the root's tag frees them for other code.
        this.layoutTranslate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root so it can be looked up from that view;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending; 1 is the only bit this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has run and set the
            // flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a pass only resets the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

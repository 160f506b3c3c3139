/*
 * Concrete binding for the goods-message layout. A static table maps each of 21 view ids to a
 * slot, mapBindings walks the inflated tree into a 22-slot array, and the private constructor
 * hands the slots to the base class in its parameter order. The long mDirtyFlags, touched only
 * under the instance lock, marks pending work. invalidateAll sets it and requests a rebind;
 * executeBindings clears it and writes nothing, since no values are bound.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class NewchatReceiveMsgGoodsBindingImpl extends NewchatReceiveMsgGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0, so ids take 1 to 21; each id needs a distinct slot below 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_split_line, 1);
        sViewsWithIds.put(R.id.tv_split_line, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.ll_message, 4);
        sViewsWithIds.put(R.id.cb_select_delete, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.layout_good, 9);
        sViewsWithIds.put(R.id.iv_shop_head, 10);
        sViewsWithIds.put(R.id.tv_shop_name, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(R.id.image, 13);
        sViewsWithIds.put(R.id.tv_time_msg_receive, 14);
        sViewsWithIds.put(R.id.ll_reaction_list, 15);
        sViewsWithIds.put(R.id.iv_heart, 16);
        sViewsWithIds.put(R.id.iv_laugh, 17);
        sViewsWithIds.put(R.id.iv_thumbs_up, 18);
        sViewsWithIds.put(R.id.iv_thumbs_down, 19);
        sViewsWithIds.put(R.id.iv_surprise, 20);
        sViewsWithIds.put(R.id.iv_angry, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewchatReceiveMsgGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 counts the root plus the 21 table entries; views whose ids are not in the table get
        // no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private NewchatReceiveMsgGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Read in the base constructor's order. For example, R.id.image sits at 13, so
        // bindings[13] becomes image, the second view argument, and slots 6 and 10 go to the two
        // CircleImageView fields. The 0 declares no observable fields.
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[5]
            , (com.zenremex.easypay.im.view.NiceImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (com.zenremex.easypay.view.LimitTextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 holds the root LinearLayout, kept privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which mapBindings has already used.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Called after every field is assigned. It sets the flags to 1 and schedules an
        // executeBindings pass with nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the reset in executeBindings from interleaving;
        // requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs, the only method that sets the flags
        // to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, the id is not checked and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind; views keep whatever content other code gave
        // them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Supplies the concrete binding for the file-message layout. A static table gives each view id a
 * slot number, the public constructor has mapBindings walk the inflated tree into an array of that
 * many slots, and the private constructor hands the slots to the base class in its parameter
 * order. Pending work is tracked in one long, mDirtyFlags, read and written only under the
 * instance lock. invalidateAll sets it and requests a rebind; executeBindings clears it without
 * writing to any view, because no variables or expressions are bound.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class NewchatReceiveMsgFileBindingImpl extends NewchatReceiveMsgFileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only this layout's own tree is mapped.
        sIncludes = null;
        // Slot 0 is reserved for the root view, so ids start at 1. Each id needs a distinct slot
        // below the count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_split_line, 1);
        sViewsWithIds.put(R.id.tv_split_line, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.ll_message, 4);
        sViewsWithIds.put(R.id.cb_select_delete, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.layout_file, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.ll_card, 10);
        sViewsWithIds.put(R.id.iv_card_head_layer, 11);
        sViewsWithIds.put(R.id.iv_card_head, 12);
        sViewsWithIds.put(R.id.tv_time_msg_receive, 13);
        sViewsWithIds.put(R.id.tv_file_name, 14);
        sViewsWithIds.put(R.id.tv_size, 15);
        sViewsWithIds.put(R.id.ll_reaction_list, 16);
        sViewsWithIds.put(R.id.iv_heart, 17);
        sViewsWithIds.put(R.id.iv_laugh, 18);
        sViewsWithIds.put(R.id.iv_thumbs_up, 19);
        sViewsWithIds.put(R.id.iv_thumbs_down, 20);
        sViewsWithIds.put(R.id.iv_surprise, 21);
        sViewsWithIds.put(R.id.iv_angry, 22);
        sViewsWithIds.put(R.id.tv_reaction_count, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewchatReceiveMsgFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root plus the 23 ids in the table; a view whose id is not in the table gets no
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private NewchatReceiveMsgFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of table order to match the base constructor. For example,
        // R.id.iv_angry was put at 22, so bindings[22] fills ivAngry, the second view argument.
        // The 0 declares no observable fields, and that is why onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[5]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.zenremex.easypay.view.LimitTextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // The root LinearLayout takes slot 0 and is held privately; no base-class field exposes
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout set on the root, after mapBindings has already used it.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view returns this
        // instance rather than building another.
        setRootTag(root);
        // Must follow the field assignments. It sets the flags to 1 and schedules a first pass of
        // executeBindings, which has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against a concurrent executeBindings; requestRebind runs
        // outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings runs, because only that method sets
        // the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and nothing is stored.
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
            // Only clears the flags. No view is written, so text and images are left to the code
            // that holds the binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

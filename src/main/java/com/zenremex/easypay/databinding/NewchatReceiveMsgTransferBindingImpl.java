/*
 * Finds the 24 mapped views of a layout in one tree walk and passes them to
 * NewchatReceiveMsgTransferBinding, whose public fields then hold them. The id table in the static
 * block gives each view a slot, and mapBindings fills a 25-entry array starting from the root. The
 * private constructor hands the slots to the parent in its alphabetical parameter order, then tags
 * the root and marks the binding dirty. The rebind cycle has nothing to bind: setVariable stores
 * nothing, onFieldChange reports no change, and executeBindings only clears mDirtyFlags.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class NewchatReceiveMsgTransferBindingImpl extends NewchatReceiveMsgTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 24, and slot 0 is the root. A new view needs a slot here, a larger
        // array size in the constructor and an argument at the matching position in the parent
        // call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_split_line, 1);
        sViewsWithIds.put(R.id.tv_split_line, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.ll_message, 4);
        sViewsWithIds.put(R.id.cb_select_delete, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.layout_transfer, 9);
        sViewsWithIds.put(R.id.rl_transfer, 10);
        sViewsWithIds.put(R.id.iv_transfer, 11);
        sViewsWithIds.put(R.id.iv_tra_icon, 12);
        sViewsWithIds.put(R.id.tv_tra_money, 13);
        sViewsWithIds.put(R.id.tv_tra_msg, 14);
        sViewsWithIds.put(R.id.tv_time_msg_send, 15);
        sViewsWithIds.put(R.id.pg_status, 16);
        sViewsWithIds.put(R.id.ll_reaction_list, 17);
        sViewsWithIds.put(R.id.iv_heart, 18);
        sViewsWithIds.put(R.id.iv_laugh, 19);
        sViewsWithIds.put(R.id.iv_thumbs_up, 20);
        sViewsWithIds.put(R.id.iv_thumbs_down, 21);
        sViewsWithIds.put(R.id.iv_surprise, 22);
        sViewsWithIds.put(R.id.iv_angry, 23);
        sViewsWithIds.put(R.id.tv_reaction_count, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NewchatReceiveMsgTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the 24 mapped slots plus the root in slot 0; no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private NewchatReceiveMsgTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the parent's ninth parameter, ivTraIcon, gets bindings[12], which the table
        // maps from R.id.iv_tra_icon, and ivTransfer after it gets bindings[11]. Both are
        // ImageViews, so the compiler would not catch a swap of the two.
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.zenremex.easypay.view.LimitTextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on root after its tag is cleared, so a later bind on the
        // same view can find it instead of mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and 0x1L is the only bit this
                // binding sets.
                mDirtyFlags = 0x1L;
        }
        // executeBindings runs later from the scheduled rebind, not inside this call.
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
        // Returns true for every id without storing anything.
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
            // Clearing the flags is the entire pass, and it ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

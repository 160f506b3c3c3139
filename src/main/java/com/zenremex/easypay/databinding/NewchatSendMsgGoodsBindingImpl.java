/*
 * Links the views of the newchat_send_msg_goods row to the fields declared by
 * NewchatSendMsgGoodsBinding. Its binding pass has nothing to update. A static table assigns 27
 * view ids to slots 1 to 27, and mapBindings fills a 28-slot array starting from the root
 * LinearLayout in slot 0. The private constructor reorders those slots into the superclass's
 * alphabetical parameter list. State is limited to mDirtyFlags: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewchatSendMsgGoodsBindingImpl extends NewchatSendMsgGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root keeps slot 0 and has no entry. Adding a view means giving it the next free
        // index and raising the 28 in the constructor to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_split_line, 1);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_split_line, 2);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_time, 3);
        sViewsWithIds.put(com.zenremex.easypay.R.id.rl_item, 4);
        sViewsWithIds.put(com.zenremex.easypay.R.id.cb_select_delete, 5);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_message, 6);
        sViewsWithIds.put(com.zenremex.easypay.R.id.pg_status, 7);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_good, 8);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_shop_head, 9);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_shop_name, 10);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_content, 11);
        sViewsWithIds.put(com.zenremex.easypay.R.id.image, 12);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_time_msg_send, 13);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_msg_status, 14);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_reaction_list, 15);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_heart, 16);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_laugh, 17);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_thumbs_up, 18);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_thumbs_down, 19);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_surprise, 20);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_angry, 21);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_head, 22);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_error, 23);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_have_read, 24);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_member, 25);
        sViewsWithIds.put(com.zenremex.easypay.R.id.lv_member, 26);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_lave, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewchatSendMsgGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots, one more than the top index 27 used by tv_lave. A smaller count leaves later
        // views without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private NewchatSendMsgGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers and argument positions differ. iv_angry sits in slot 21 but is the third
        // argument, and ll_message sits in slot 6 but is the seventeenth, matching llMessage's
        // place in the alphabetical list. The 0 declares no observable fields.
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[5]
            , (com.zenremex.easypay.im.view.NiceImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[24]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[26]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // The root gets slot 0 by position, not by id. Clearing the tag and calling setRootTag
        // moves the root's tag from the inflation marker to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending pass, even though the pass has no bindings to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for "rebind everything", since no variable exists that would need a
                // separate bit.
                mDirtyFlags = 0x1L;
        }
        // Only schedules the pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also counts, so a new instance reports pending work
            // until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, because the goods layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the answer is always "no change".
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only effect is clearing the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

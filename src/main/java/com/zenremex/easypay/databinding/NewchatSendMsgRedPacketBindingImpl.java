/*
 * Concrete red-packet row binding. A static table maps 30 view ids to slots 1 to 30; mapBindings
 * walks the inflated tree and fills a 31-slot array, and the constructor casts each slot and hands
 * it to the parent in field order. The root RelativeLayout sits in slot 0 and has no parent field.
 * A dirty flag under synchronized(this) marks a pending pass, which only clears the flag because
 * the layout binds no expressions.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class NewchatSendMsgRedPacketBindingImpl extends NewchatSendMsgRedPacketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every field view has an id entry here, so only the root, in slot 0, is found without
        // one; e.g. R.id.tv_reaction_count maps to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 1);
        sViewsWithIds.put(R.id.layout_split_line, 2);
        sViewsWithIds.put(R.id.tv_split_line, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.ll_message, 5);
        sViewsWithIds.put(R.id.cb_select_delete, 6);
        sViewsWithIds.put(R.id.pg_status, 7);
        sViewsWithIds.put(R.id.layout_details, 8);
        sViewsWithIds.put(R.id.iv_background, 9);
        sViewsWithIds.put(R.id.iv_red_image, 10);
        sViewsWithIds.put(R.id.layout_content, 11);
        sViewsWithIds.put(R.id.tv_message, 12);
        sViewsWithIds.put(R.id.tv_red_status, 13);
        sViewsWithIds.put(R.id.v_line, 14);
        sViewsWithIds.put(R.id.tv_time_msg_send, 15);
        sViewsWithIds.put(R.id.iv_msg_status, 16);
        sViewsWithIds.put(R.id.ll_reaction_list, 17);
        sViewsWithIds.put(R.id.iv_heart, 18);
        sViewsWithIds.put(R.id.iv_laugh, 19);
        sViewsWithIds.put(R.id.iv_thumbs_up, 20);
        sViewsWithIds.put(R.id.iv_thumbs_down, 21);
        sViewsWithIds.put(R.id.iv_surprise, 22);
        sViewsWithIds.put(R.id.iv_angry, 23);
        sViewsWithIds.put(R.id.tv_reaction_count, 24);
        sViewsWithIds.put(R.id.iv_head, 25);
        sViewsWithIds.put(R.id.iv_error, 26);
        sViewsWithIds.put(R.id.iv_have_read, 27);
        sViewsWithIds.put(R.id.layout_member, 28);
        sViewsWithIds.put(R.id.lv_member, 29);
        sViewsWithIds.put(R.id.tv_lave, 30);
    }
    /**
     * The root RelativeLayout from slot 0; it has no id and no field in the parent.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NewchatSendMsgRedPacketBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots, indexes 0 to 30, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private NewchatSendMsgRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: ivAngry is slot 23 and ivBackground slot 9, so
        // each cast must keep to the parent's parameter list.
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[27]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[25]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[29]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, the one view not found by id, once it has been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be looked up from that view, then marks the
        // first pass as pending.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending; bit 1 is the only one in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings runs.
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
        // No observable fields are registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, a pass only resets the flag to 0, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

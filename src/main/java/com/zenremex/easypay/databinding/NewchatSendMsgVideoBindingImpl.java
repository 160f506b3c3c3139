/*
 * Fills the video chat row binding from its inflated view tree and keeps only a dirty flag as
 * state, because the layout has no variables or expressions. The constructor has the library
 * collect the listed views into a 28-slot array and passes them to the parent in its declared
 * order. invalidateAll, executeBindings and hasPendingBindings then set, clear and read that flag.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class NewchatSendMsgVideoBindingImpl extends NewchatSendMsgVideoBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so ids
     * start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_item, 1);
        sViewsWithIds.put(R.id.layout_split_line, 2);
        sViewsWithIds.put(R.id.tv_split_line, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.layout_image, 5);
        sViewsWithIds.put(R.id.cb_select_delete, 6);
        sViewsWithIds.put(R.id.pg_status, 7);
        sViewsWithIds.put(R.id.layout_contains_image, 8);
        sViewsWithIds.put(R.id.video_img, 9);
        sViewsWithIds.put(R.id.iv_play, 10);
        sViewsWithIds.put(R.id.tv_video_time, 11);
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
        // The highest slot is 27, so the array requested below has 28 entries; adding a view means
        // using slot 28 and raising the size.
        sViewsWithIds.put(R.id.tv_lave, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public NewchatSendMsgVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.video_img is found in the tree and stored at index 9, and R.id.iv_play at
        // index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private NewchatSendMsgVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameters. bindings[10] arrives as ivPlay,
        // ninth in the list, and bindings[9] arrives last as videoImg. Reordering same-typed lines
        // here still compiles but misassigns views.
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[24]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[26]
            , (com.zenremex.easypay.im.view.BGAProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared, and the binding is attached to
        // the root view so it can be found from that view later.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag from its all-ones starting value to 1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until the first executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every call is accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a rebind only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

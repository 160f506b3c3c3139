/*
 * Builds a NewchatSendMsgShareBinding from an inflated view tree. A static table assigns each view
 * ID a slot, and mapBindings walks the tree once to fill a 30-entry array. The private constructor
 * then casts each slot into the matching base-class field. Slot 0 is the root LinearLayout and
 * slots 1 to 29 are the views with IDs. A single long, mDirtyFlags, guarded by synchronized(this),
 * records whether a rebind is pending. There are no variables or expressions to apply, so
 * executeBindings only clears that flag.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class NewchatSendMsgShareBindingImpl extends NewchatSendMsgShareBinding  {

    /**
     * Null, so mapBindings resolves no included-layout bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to an array slot. Slots must be unique, must stay below the size given
        // to mapBindings, and must match the constructor's indices. For example, cb_select_delete
        // is put in slot 5, and bindings[5] becomes cbSelectDelete.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_split_line, 1);
        sViewsWithIds.put(R.id.tv_split_line, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.rl_item, 4);
        sViewsWithIds.put(R.id.cb_select_delete, 5);
        sViewsWithIds.put(R.id.ll_message, 6);
        sViewsWithIds.put(R.id.pg_status, 7);
        sViewsWithIds.put(R.id.layout_share, 8);
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.tv_other_name, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.layout_image, 12);
        sViewsWithIds.put(R.id.image, 13);
        sViewsWithIds.put(R.id.tv_time_msg_send, 14);
        sViewsWithIds.put(R.id.iv_msg_status, 15);
        sViewsWithIds.put(R.id.ll_reaction_list, 16);
        sViewsWithIds.put(R.id.iv_heart, 17);
        sViewsWithIds.put(R.id.iv_laugh, 18);
        sViewsWithIds.put(R.id.iv_thumbs_up, 19);
        sViewsWithIds.put(R.id.iv_thumbs_down, 20);
        sViewsWithIds.put(R.id.iv_surprise, 21);
        sViewsWithIds.put(R.id.iv_angry, 22);
        sViewsWithIds.put(R.id.tv_reaction_count, 23);
        sViewsWithIds.put(R.id.iv_head, 24);
        sViewsWithIds.put(R.id.iv_error, 25);
        sViewsWithIds.put(R.id.iv_have_read, 26);
        sViewsWithIds.put(R.id.layout_member, 27);
        sViewsWithIds.put(R.id.lv_member, 28);
        sViewsWithIds.put(R.id.tv_lave, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NewchatSendMsgShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is 29 ID slots plus slot 0 for the root; adding an ID with slot 30 without raising
        // this number would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Indices follow the base constructor's parameter order, not slot order: ivAngry is the third
     * argument but reads bindings[22]. Passing 0 local fields means no observable is registered.
     */
    private NewchatSendMsgShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[5]
            , (com.zenremex.easypay.im.view.NiceImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[26]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (com.zenremex.easypay.view.RoundRelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[28]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 holds the root. Its layout tag is cleared here, and setRootTag then stores this
        // binding on the root so later bind calls on the same view can find it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones start value; any nonzero value counts as
                // dirty.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings through ViewDataBinding rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same monitor that invalidateAll and executeBindings write under; there
        // are no child bindings to consult.
        synchronized(this) {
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
        // With a local field count of 0, no observable is registered, so nothing reaches this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole bind step; no view is touched here, so view content is
            // set by callers through the fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the voice message item. A static id-to-slot table lets mapBindings fill a
 * 28-slot array in one walk of the view tree. The private constructor then casts each slot to the
 * type its field expects and passes them up in field order. No variables are bound, so the rebind
 * methods only manage a dirty flag: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it, each under the instance lock.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class NewchatSendMsgAudioBindingImpl extends NewchatSendMsgAudioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the 27 ids here plus the root give the 28 slots passed
        // to mapBindings. For example, R.id.iv_angry maps to 20, and bindings[20] becomes ivAngry,
        // the second view argument to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_split_line, 1);
        sViewsWithIds.put(R.id.tv_split_line, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.rl_item, 4);
        sViewsWithIds.put(R.id.ll_message, 5);
        sViewsWithIds.put(R.id.cb_select_delete, 6);
        sViewsWithIds.put(R.id.pg_status, 7);
        sViewsWithIds.put(R.id.iv_voice, 8);
        sViewsWithIds.put(R.id.tv_voice_time, 9);
        sViewsWithIds.put(R.id.voice_sortmsg_llayer, 10);
        sViewsWithIds.put(R.id.voiceAnim, 11);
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

    public NewchatSendMsgAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Slots follow the table above while arguments follow the alphabetical field order, so the
     * indexes jump around (6, 20, 23, 24, ...). Adding a view means updating both the table and
     * this list, and the array size if the highest slot grows.
     */
    private NewchatSendMsgAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[24]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[26]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            );
        // The root is cast to LinearLayout, so the layout's top-level element must be one.
        // Clearing its tag drops the marker used to match the layout during bind.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later binding lookups on that view find this
        // instance.
        setRootTag(root);
        // Sets the dirty flag to 1 and queues the first pass. That pass only clears the flag,
        // since nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later rather than calling it now, so
        // several invalidations before the next pass collapse into one.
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
        // Accepts any variable id and value without storing anything, and always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, because the local field count passed up is 0, so no
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass consists only of resetting the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

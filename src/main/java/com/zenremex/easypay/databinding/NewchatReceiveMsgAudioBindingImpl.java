/*
 * Builds the audio-message binding from a live view tree and tracks whether a rebind is pending.
 * mapBindings walks the root and, guided by sViewsWithIds, stores 22 views plus the root in a
 * 23-slot array. The private constructor casts the slots in base-constructor order and keeps slot
 * 0 as rootLayout. The dirty flag moves from set to cleared: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without touching any view, since no variables are
 * declared.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class NewchatReceiveMsgAudioBindingImpl extends NewchatReceiveMsgAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order of the views in the layout, 1 to 22, while the base constructor
        // takes them in a different order, so each cast below picks its slot by number.
        sViewsWithIds.put(R.id.layout_split_line, 1);
        sViewsWithIds.put(R.id.tv_split_line, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.ll_message, 4);
        sViewsWithIds.put(R.id.cb_select_delete, 5);
        sViewsWithIds.put(R.id.iv_head, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.iv_voice, 9);
        sViewsWithIds.put(R.id.voiceAnim, 10);
        sViewsWithIds.put(R.id.tv_voice_time, 11);
        sViewsWithIds.put(R.id.voice_sortmsg_llayer, 12);
        sViewsWithIds.put(R.id.tv_time_msg_receive, 13);
        sViewsWithIds.put(R.id.voice_readstatus, 14);
        sViewsWithIds.put(R.id.ll_reaction_list, 15);
        sViewsWithIds.put(R.id.iv_heart, 16);
        sViewsWithIds.put(R.id.iv_laugh, 17);
        sViewsWithIds.put(R.id.iv_thumbs_up, 18);
        sViewsWithIds.put(R.id.iv_thumbs_down, 19);
        sViewsWithIds.put(R.id.iv_surprise, 20);
        sViewsWithIds.put(R.id.iv_angry, 21);
        sViewsWithIds.put(R.id.tv_reaction_count, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NewchatReceiveMsgAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 mapped ids plus slot 0 for the root; it must stay above the largest slot
        // number (22).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private NewchatReceiveMsgAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: iv_angry sits in slot 21 and is passed second as ivAngry, right after
        // cb_select_delete from slot 5; keep slot numbers and argument positions in step when
        // views change.
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (com.zenremex.easypay.view.LimitTextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removing the root's layout tag and calling setRootTag leaves the root tagged with this
        // instance, so DataBindingUtil can return it for that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, marking the first rebind as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is the only dirty state used; the write holds the lock on
                // this, as the reads in hasPendingBindings and executeBindings do.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings resets the flag to 0.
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
        // The base receives a local field count of 0, so there is no observed field and false is
        // the only answer.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state; no view value is written because nothing is
            // bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

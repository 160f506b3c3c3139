/*
 * Fills the abstract binding from a real view tree and keeps the state that records whether a
 * rebind is pending. The public constructor calls mapBindings, which uses sViewsWithIds to put
 * each id-bearing view into a fixed slot of an Object array. The private constructor casts those
 * slots and passes them to the base constructor. No variables or observable fields are bound, so
 * the dirty-flag cycle only tracks whether a rebind is pending: invalidateAll sets the flag and
 * requests a rebind, and executeBindings clears it.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class NewchatReceiveMsgAudioAndVideoBindingImpl extends NewchatReceiveMsgAudioAndVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array; slot 0 is kept for the root, so
        // the nine ids take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_split_line, 1);
        sViewsWithIds.put(R.id.tv_split_line, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.cb_select_delete, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.iv_msg_type, 7);
        sViewsWithIds.put(R.id.tv_msg, 8);
        sViewsWithIds.put(R.id.tv_time_msg_receive, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NewchatReceiveMsgAudioAndVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 10 is the nine mapped ids plus the root slot; it must stay at least the
        // highest slot number plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewchatReceiveMsgAudioAndVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange never handling a field; slot 4
        // (cb_select_delete) is passed first because cbSelectDelete is the first view parameter.
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[4]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.zenremex.easypay.view.LimitTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag ties this instance to the
        // root view, so DataBindingUtil lookups on that view return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so that a rebind never sees unset views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written while holding the lock on this, the same lock hasPendingBindings and
        // executeBindings take; this runs during construction and replaces the all-ones starting
        // value with the single bit 0x1.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, so the state is true from construction until
            // the first executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because there are no variables whose values
            // could be pushed into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

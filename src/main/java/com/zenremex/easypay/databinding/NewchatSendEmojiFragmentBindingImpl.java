/*
 * Concrete binding for newchat_send_emoji_fragment: the constructor gathers three views into an
 * array, hands them to the parent's fields, tags the root with this binding and marks it dirty.
 * Because the layout has no variables or observed fields, a rebind does nothing except reset
 * mDirtyFlags. invalidateAll and executeBindings change that flag only while holding the object's
 * lock.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class NewchatSendEmojiFragmentBindingImpl extends NewchatSendEmojiFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 1 and 2 come from view ids. Slot 0, the root, is located by its binding tag,
        // so the array needs 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_model, 1);
        sViewsWithIds.put(R.id.face_viewpager, 2);
    }

    public NewchatSendEmojiFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewchatSendEmojiFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: bindings[2] (face_viewpager) is the first
        // argument, bindings[0] becomes layoutEmoji and bindings[1] becomes lvModel.
        super(bindingComponent, root, 0
            , (com.zenremex.easypay.defaultDir.DefaultViewPager) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[1]
            );
        // Clearing the lookup tag before setRootTag leaves this binding as the root view's tag.
        this.layoutEmoji.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the binding dirty, and requestRebind defers executeBindings to a
                // later pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored and any id is reported as handled, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, because there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

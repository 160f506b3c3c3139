/*
 * Concrete binding for the card assistant chat layout: it maps six view slots, keeps a dirty bit
 * mask, and on a full rebind configures the recycler view through a binding adapter before running
 * the included toolbar's bindings. setViewModel only stores the reference, and executeBindings
 * reads nothing from the model, so a model change alters no views. The change callbacks set bits
 * 0x1 and 0x2, but only bit 0x4, set by invalidateAll, leads to view updates.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCardAssistantChatBindingImpl extends ActivityCardAssistantChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total; the toolbar_public include inside the root fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {2},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        // Id-based lookups: fl_container goes to slot 3, pl_refresh to slot 4 and
        // tv_jump_bottom_new_msg to slot 5. Slot 1, the recycler view, has no entry here and is
        // found by its layout tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.fl_container, 3);
        sViewsWithIds.put(com.zenremex.easypay.R.id.pl_refresh, 4);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_jump_bottom_new_msg, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Stale state flags
    private long mDirtyFlags = -1L;

    public ActivityCardAssistantChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCardAssistantChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed sources: local field 0 is the view model and 1 is the toolbar binding.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (com.zenremex.easypay.im.view.MyRecyclerView) bindings[1]
            , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout) bindings[4]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The tag is cleared because the recycler view was located through it.
        this.lvList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and the only one executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 2; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.im.ui.viewmodel.CardAssistantChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.im.ui.viewmodel.CardAssistantChatViewModel ViewModel) {
        // Only stores the reference: no listener is registered and no rebind is requested, which
        // matches executeBindings never reading the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id; a true result schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.im.ui.viewmodel.CardAssistantChatViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.im.ui.viewmodel.CardAssistantChatViewModel ViewModel, int fieldId) {
        // Only whole-object changes set the bit; a single-property notification returns false.
        if (fieldId == com.zenremex.easypay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId == com.zenremex.easypay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask atomically, so changes arriving during the bind get a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs once per full invalidation, including the first bind scheduled from the
        // constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            // Hands the recycler view to the shared adapter helper with a null adapter, a null
            // layout-manager factory and two null commands, plus the integer 3. What these
            // arguments produce is decided inside that helper.
            com.zenremex.mvvmbase.binding.viewadapter.recyclerview.ViewAdapter.setBindAdapter((androidx.recyclerview.widget.RecyclerView) this.lvList, (com.chad.library.adapter.base.BaseQuickAdapter) null, (com.zenremex.mvvmbase.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory) null, (com.zenremex.mvvmbase.binding.command.BindingCommand) null, (int) 3, (com.zenremex.mvvmbase.binding.command.BindingCommand) null);
        }
        // Flushes the included toolbar's bindings in the same pass.
        executeBindingsOn(toolBar);
    }
}

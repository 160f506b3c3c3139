/*
 * Binds the assistant chat screen's views to an AssistantChatViewModel and an included toolbar
 * binding, and tracks pending work in a bitmask of dirty flags. The constructor maps the inflated
 * view tree into a six-slot array, passes the named views to the parent class, then calls
 * invalidateAll so the first executeBindings pass runs. Change callbacks and invalidateAll set
 * bits under the object lock, and executeBindings takes and clears them together before applying
 * the list adapter and forwarding to the toolbar binding. setViewModel here only stores the
 * reference: it sets no dirty bit and requests no rebind.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenremex.easypay.R;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.binding.viewadapter.recyclerview.LayoutManagers;
import com.zenremex.mvvmbase.binding.viewadapter.recyclerview.ViewAdapter;

public class ActivityAssistantChatBindingImpl extends ActivityAssistantChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the bindings array built in the constructor; slot 0, the root,
        // includes toolbar_public, whose binding is placed at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {2},
            new int[] {R.layout.toolbar_public});
        // Views located by resource ID, with their index in the bindings array: container 3,
        // refresh layout 4, jump-to-new-message text 5. The list at index 1 is not listed here and
        // is found through its layout tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 3);
        sViewsWithIds.put(R.id.pl_refresh, 4);
        sViewsWithIds.put(R.id.tv_jump_bottom_new_msg, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAssistantChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 6-element array whose indices are the ones
        // used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAssistantChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the view model and slot 1 for the
        // toolbar, the same numbers onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (com.zenremex.easypay.im.view.MyRecyclerView) bindings[1]
            , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout) bindings[4]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the marker tag that let mapBindings find this view, so the view's tag is free
        // again.
        this.lvList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so its own change callbacks reach this binding
        // as field 1.
        setContainedBinding(this.toolBar);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Must come after toolBar is assigned, because invalidateAll calls into the toolbar
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so the initial all-ones value is replaced by just the
                // invalidate-all bit.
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
        // A pending toolbar rebind also counts, since executeBindings runs the toolbar too.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this layout accepts; any other id returns false so the
        // caller knows it was not taken.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.im.ui.viewmodel.AssistantChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.im.ui.viewmodel.AssistantChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner so its observations follow the same
        // lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.im.ui.viewmodel.AssistantChatViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.im.ui.viewmodel.AssistantChatViewModel ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the view model dirty; other property ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets a
            // new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate-all bit (0x4) reaches this call, so the list adapter setup runs on
        // the first pass or after invalidateAll, not on view-model or toolbar changes.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewAdapter.setBindAdapter((RecyclerView) this.lvList, (BaseQuickAdapter) null, (LayoutManagers.LayoutManagerFactory) null, (BindingCommand) null, 3, (BindingCommand) null);
        }
        // Runs on every pass; the toolbar decides from its own flags whether anything changes.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

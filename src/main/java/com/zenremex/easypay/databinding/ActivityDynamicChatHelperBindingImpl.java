/*
 * Binds the dynamic chat helper screen's layout: a root LinearLayout holding an included
 * group-chat toolbar binding, a MyRecyclerView list, a pull-to-refresh layout, a FrameLayout
 * container and a text view. The constructor maps the inflated views into a six-slot array and
 * hands them to the base class, then calls invalidateAll to schedule the first pass. Change
 * callbacks and invalidation set bits in mDirtyFlags under the object lock. executeBindings takes
 * and clears those bits, sets up the list only on a full rebind, and always lets the toolbar
 * binding run its own pending work.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.mvvmbase.binding.viewadapter.recyclerview.ViewAdapter;

public class ActivityDynamicChatHelperBindingImpl extends ActivityDynamicChatHelperBinding {

    /**
     * Describes the one include: slot 0, the root, contains the toolbar_group_chat layout, whose
     * binding lands in slot 2 of the six-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_group_chat"},
            new int[] {2},
            new int[] {R.layout.toolbar_group_chat});
        // Views that have an id but no binding expression are found by id; each id maps to its
        // slot, 3 to 5, in the array that the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 3);
        sViewsWithIds.put(R.id.pl_refresh, 4);
        sViewsWithIds.put(R.id.tv_jump_bottom_new_msg, 5);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public ActivityDynamicChatHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a six-entry array before delegating: slot
        // 0 is the root, 1 the list, 2 the toolbar binding, and 3 to 5 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicChatHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the view model and 1 for the toolbar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (com.zenremex.easypay.im.view.MyRecyclerView) bindings[1]
            , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshChatLayout) bindings[4]
            , (com.zenremex.easypay.databinding.ToolbarGroupChatBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.lvList.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included toolbar binding as a child of this one, so its invalidation and
        // bindings run through this binding's passes.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces every pending bit with 0x4, the full-rebind bit, so the next executeBindings
        // redoes the list setup; the toolbar is invalidated as well because its bindings run from
        // this binding's pass.
        synchronized(this) {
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
        // Pending work in the included toolbar also counts, so this returns true even when this
        // binding's own flags are clear.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and it goes to setViewModel; any other id leaves the
        // binding untouched and returns false, so the caller can tell it was not handled.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.im.ui.viewmodel.DynamicChatHelperViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.zenremex.easypay.im.ui.viewmodel.DynamicChatHelperViewModel ViewModel) {
        // Only stores the reference: it neither registers the view model for change callbacks nor
        // sets a dirty bit or requests a rebind, and executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the observed object, 0 for the view model and 1 for the toolbar;
        // returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.im.ui.viewmodel.DynamicChatHelperViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarGroupChatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.im.ui.viewmodel.DynamicChatHelperViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarGroupChatBinding ToolBar, int fieldId) {
        // Same rule as onChangeViewModel, but the change is recorded in bit 0x2 for the toolbar.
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
        // The flags are copied and zeroed under the lock, so changes that arrive while views are
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind (0x4) sets up the list; bits 0x1 and 0x2 alone skip this call. Every
        // argument except the literal 3 is null.
        if ((dirtyFlags & 0x4L) != 0) {
                ViewAdapter.setBindAdapter(this.lvList, (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) null, (com.zenremex.mvvmbase.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory)null, (com.zenremex.mvvmbase.binding.command.BindingCommand)null, 3, (com.zenremex.mvvmbase.binding.command.BindingCommand)null);
        }
        // Runs on every pass, so the toolbar flushes its own pending bindings even when this
        // binding had nothing to do.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): full rebind
    flag mapping end*/
}

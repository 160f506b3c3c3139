/*
 * Concrete binding for the create-new-chat screen. The constructor maps the inflated tree into
 * seven slots, passes them to the parent's fields and schedules a first bind. Pending work is kept
 * as bits in mDirtyFlags. setViewModel, observable callbacks and invalidateAll set those bits
 * under the object's lock, and executeBindings later takes and clears them in one step. The only
 * expression binds the view model's selectGroup command as the click handler of tvCreateNewChat.
 * The included toolbar binding is kept in step by forwarding invalidation, pending checks,
 * lifecycle owner and execution to it.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityCreateNewChatBindingImpl extends ActivityCreateNewChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total; slot 0, the root LinearLayout, includes toolbar_public, whose
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {2},
            new int[] {R.layout.toolbar_public});
        // Views with an id but no expression fill slots 3 to 6. Slot 1, tvCreateNewChat, is not in
        // this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gv_choice, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.contact_list, 5);
        sViewsWithIds.put(R.id.letter_view, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreateNewChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 7 views or bindings in slot order before
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCreateNewChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the view model and 1 for the toolbar binding, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[3]
            , (com.zenremex.easypay.view.LetterView) bindings[6]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for slot lookup during mapBindings.
        this.mboundView0.setTag(null);
        // Marks this binding as the container of the toolbar binding, linking the two bindings.
        setContainedBinding(this.toolBar);
        this.tvCreateNewChat.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings binds the click handler even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing pending bits with 0x4, which lies inside
                // the 0x5 mask checked by executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included toolbar too, so a full rebind also refreshes its views.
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
        // Pending work in the included toolbar also counts, so this returns true if either binding
        // still has to run.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and routed to setViewModel; any other id changes nothing
        // and returns false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.CreateNewChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.CreateNewChatViewModel ViewModel) {
        // Moves the observer in slot 0 from the previous model to the new one; passing null just
        // drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings; bit 0x1 makes it reread selectGroup.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included toolbar observes with the same lifecycle.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.CreateNewChatViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 dirties the view model and returns true; other property ids return false and
     * cause no rebind.
     */
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.CreateNewChatViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which neither 0x5 check reads; the toolbar's own views are refreshed by
     * executeBindingsOn below.
     */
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
        // Copy and clear under one lock, so a change that arrives mid-bind sets bits for the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.CreateNewChatViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSelectGroup = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x5 = 1, so selectGroup is
        // read. With a null viewModel the command stays null, and null is passed to the click
        // adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                // read viewModel.selectGroup
                viewModelSelectGroup = viewModel.selectGroup;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCreateNewChat, viewModelSelectGroup, false);
        }
        // Runs the toolbar's pending bindings after this binding's own, on every pass whatever the
        // flags.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Concrete binding for the call-recharge list layout: it maps the inflated views into numbered
 * slots, records which inputs changed as bits in mDirtyFlags, and on each rebind pushes the view
 * model's time text and click command into the text view. Changes arrive through setViewModel,
 * through observable callbacks routed by onFieldChange, or through invalidateAll; each one sets
 * bits and requests a rebind. executeBindings later takes and clears the mask to decide which
 * views to touch. The text view is two-way, because edits flow back into viewModel.time through
 * timeTextAttrChanged, and the included toolbar binding is invalidated and executed alongside this
 * one.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCallRechargeListBindingImpl extends ActivityCallRechargeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots in total. Slot 0, the root, contains the toolbar_public include, whose
        // binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {2},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        // Views found by id rather than by tag: pl_list goes to slot 3 and lv_list to slot 4,
        // matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.pl_list, 3);
        sViewsWithIds.put(com.zenremex.easypay.R.id.lv_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener timeTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text view's text changes. It reads the current string and writes it into
        // viewModel.time, and does nothing if either the view model or its time field is null, so
        // an edit made while no model is bound is simply not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.time.get()
            //         is viewModel.time.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            com.zenremex.easypay.ui.viewmodel.CallRechargeListViewModel viewModel = mViewModel;
            // viewModel.time != null
            boolean viewModelTimeJavaLangObjectNull = false;
            // viewModel.time
            androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTime = viewModel.time;

                viewModelTimeJavaLangObjectNull = (viewModelTime) != (null);
                if (viewModelTimeJavaLangObjectNull) {




                    viewModelTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Stale state flags
    private long mDirtyFlags = -1L;

    /**
     * Maps all five slots from the root view, then hands the array to the private constructor,
     * which casts each slot to its view type.
     */
    public ActivityCallRechargeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCallRechargeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable sources: local field 0 is the view model, 1 is the toolbar binding and
        // 2 is viewModel.time. These ids are the cases onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[4]
            , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout) bindings[3]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used so this view could be located during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included toolbar binding to this one so that its changes and rebinds are
        // coordinated with this binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full rebind; the change callbacks set 0x1 (view model), 0x2
                // (toolbar) and 0x4 (viewModel.time). Replacing the mask instead of OR-ing into it
                // is enough, because 0x8 alone passes every check in executeBindings.
                mDirtyFlags = 0x8L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit, or pending work in the toolbar binding, means the views are
            // stale.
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
        // Only variable id 2 is accepted. Any other id leaves the state untouched and returns
        // false, so the caller knows nothing was applied.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.CallRechargeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.CallRechargeListViewModel ViewModel) {
        // Moves the change listener from the previous model to this one under local field 0, so
        // that a notification from the model reaches onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model dirty, so the next executeBindings re-reads both time and the
            // setTime command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id used at registration; a true result asks the framework
        // to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.CallRechargeListViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.CallRechargeListViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. A notification for a single
        // property returns false and causes no rebind.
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
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == com.zenremex.easypay.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.setTime
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSetTime = null;
        // viewModel
        com.zenremex.easypay.ui.viewmodel.CallRechargeListViewModel viewModel = mViewModel;
        // viewModel.time
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        // viewModel.time.get()
        java.lang.String viewModelTimeGet = null;

        // 0xd covers full rebind, model change and time change. For example, if only
        // viewModel.time fired, dirtyFlags is 0x4: this block re-reads the text, while the 0x9
        // block is skipped and the click command is left as it was.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelSetTime = viewModel.setTime;
                }
            }
            if (viewModel != null) {
                viewModelTime = viewModel.time;
            }
            // Re-registers local field 2 on the current time field, or drops the registration when
            // it is null, so a replaced ObservableField is the one being observed.
            updateRegistration(2, viewModelTime);

            if (viewModelTime != null) {
                // read viewModel.time.get()
                viewModelTimeGet = viewModelTime.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or a null time field yields null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTimeGet);
        }
        // The watcher is attached only on a full rebind, since the listener object never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timeTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The click command is rebound only when the model itself changed or on a full rebind;
            // with no model, a null command is passed.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelSetTime, false);
        }
        // Runs the included toolbar's pending bindings in the same pass.
        executeBindingsOn(toolBar);
    }
}

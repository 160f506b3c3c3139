/*
 * Keeps the cash-out record header in step with CashOutRecordViewModel. The time ObservableField
 * is shown in mboundView1, edits to that view are copied back into time, and taps on the same view
 * go to the model's setTime command. Callbacks only set bits in mDirtyFlags and request a rebind,
 * and executeBindings consumes the bits and refreshes what they select. Slot order differs from
 * the cash-out-cloud binding: 0 is the model, 1 is the toolbar and 2 is time. The flag bits follow
 * that order, with 0x8 meaning full invalidation.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityCashOutRecordBindingImpl extends ActivityCashOutRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // mapBindings fills five slots. The root in slot 0 includes toolbar_public, whose binding
        // goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {2},
            new int[] {com.zenremex.easypay.R.layout.toolbar_public});
        // pl_list and lv_list have no expressions and are captured by id into slots 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.pl_list, 3);
        sViewsWithIds.put(com.zenremex.easypay.R.id.lv_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1TextAttrChanged = new InverseBindingListener() {
        // Copies mboundView1's text into viewModel.time after an edit, skipping the copy when the
        // model or the field is null. The resulting field change sets bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.time.get()
            //         is viewModel.time.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zenremex.easypay.ui.viewmodel.CashOutRecordViewModel viewModel = mViewModel;
            // viewModel.time != null
            boolean viewModelTimeJavaLangObjectNull = false;
            // viewModel.time
            androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;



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
    /**
     * Every bit starts set, and invalidateAll in the constructor then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityCashOutRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCashOutRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: the model, the toolbar and time.
        super(bindingComponent, root, 3
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[4]
            , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout) bindings[3]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[2]
            );
        // Removes the placeholder tags mapBindings relied on to find these views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone selects every branch of executeBindings, so the older bits need not be
                // kept.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar tracks its own flags and has to be invalidated on its own.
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
        // 2 is the viewModel variable id, also sent through notifyPropertyChanged below. Other ids
        // report false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.CashOutRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.CashOutRecordViewModel ViewModel) {
        // Unlike the cash-out-cloud binding, the model lives in slot 0 here. The old model's
        // listener is moved to the new one, or dropped when the new one is null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on so the included toolbar uses the same one.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each slot id back to its handler. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.CashOutRecordViewModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 2 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.CashOutRecordViewModel ViewModel, int fieldId) {
        // Only BR._all marks the model dirty. A notification naming a single property returns
        // false and schedules nothing.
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
                    // Bit 0x2 matches no mask in executeBindings, so a toolbar-only change is
                    // handled entirely by executeBindingsOn.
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
        // Taking and clearing the flags under the lock keeps changes made during the update for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.time.get()
        java.lang.String viewModelTimeGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zenremex.easypay.ui.viewmodel.CashOutRecordViewModel viewModel = mViewModel;
        // viewModel.setTime
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSetTime = null;
        // viewModel.time
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;

        // 0xd is the model, time or full invalidation. For example, a change to time alone (0x4)
        // passes this check but fails 0x9, so only the text is refreshed and setTime is not
        // re-read.
        if ((dirtyFlags & 0xdL) != 0) {


            // setTime is not observed, so it is read again only when the model changed or on full
            // invalidation.
            if ((dirtyFlags & 0x9L) != 0) {


                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.setTime
                    viewModelSetTime = viewModel.setTime;
                }
            }

                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
                // Re-points slot 2 at the current model's time field, or clears it when there is
                // none, so a replaced model's field no longer triggers rebinds.
                updateRegistration(2, viewModelTime);
                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or null field leaves null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only on full invalidation. It stays in place and reads
            // mViewModel each time it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1TextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The same view also forwards taps to setTime. With a null model the command is null.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelSetTime, false);
        }
        // Runs the toolbar's own pending updates in this same pass.
        executeBindingsOn(toolBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolBar
        flag 2 (0x4L): viewModel.time
        flag 3 (0x8L): null
    flag mapping end*/
}

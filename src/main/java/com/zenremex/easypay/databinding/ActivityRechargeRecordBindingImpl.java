/*
 * Binds the recharge record screen to a RechargeRecordViewModel, keeping one TextView in two-way
 * sync with the view model's time field and wiring a click on it to the view model's setTime
 * command. Changes come in through setViewModel or through observers that onFieldChange routes to
 * per-source handlers, each of which ORs a bit into mDirtyFlags. executeBindings later reads and
 * clears those bits and updates only the affected views. The bits are 0x1 for the view model, 0x2
 * for the toolbar include, 0x4 for the time field and 0x8 for a full refresh. Invalidation,
 * pending checks, lifecycle owner and execution all cascade to the included toolbar binding.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.RechargeRecordViewModel;

public class ActivityRechargeRecordBindingImpl extends ActivityRechargeRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are five binding slots: 0 is the root LinearLayout, 1 the time TextView, 2 the
        // toolbar include placed in the root, and 3 and 4 the pull-to-refresh layout and list
        // matched by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_public"}, new int[]{2}, new int[]{R.layout.toolbar_public});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pl_list, 3);
        sViewsWithIds.put(R.id.lv_list, 4);
    }

    /**
     * Runs when the time TextView's text changes and writes the new text back into viewModel.time;
     * if the view model or its time field is null, the edit is dropped silently.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.time.get()
            //         is viewModel.time.set((java.lang.String) text)
            String text = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            RechargeRecordViewModel viewModel = mViewModel;
            // viewModel.time != null
            boolean viewModelTimeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.time
            androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTime = viewModel.time;

                viewModelTimeJavaLangObjectNull = (viewModelTime) != (null);
                if (viewModelTimeJavaLangObjectNull) {




                    viewModelTime.set(((java.lang.String) (text)));
                }
            }
        }
    };
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Starts with every bit set so the binding counts as dirty from the outset; the constructor's
     * invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityRechargeRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityRechargeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local observable count of 3, matching ids 0 (view model), 1 (toolbar) and 2
        // (time field) in onFieldChange.
        super(bindingComponent, root, 3
                , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[4]
                , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout) bindings[3]
                , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[2]
        );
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
        synchronized (this) {
            // Assigns rather than ORs, so any partial bits are replaced; 0x8 is the only bit that
            // reinstalls the text watcher in executeBindings.
            mDirtyFlags = 0x8L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((RechargeRecordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RechargeRecordViewModel ViewModel) {
        // Observes the new view model under local id 0 and drops the old registration, so later
        // notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations: 0 from setViewModel, 1 for the toolbar, 2 from
        // executeBindings. An unknown id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RechargeRecordViewModel) object, fieldId);
            case 1:
                return onChangeToolBar((ToolbarPublicBinding) object, fieldId);
            case 2:
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(RechargeRecordViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the view model dirty; a notification for any other property id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolBar(ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeGet = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSetTime = null;
        com.zenremex.easypay.ui.viewmodel.RechargeRecordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;

        // 0xd is 0x1|0x4|0x8, so the text is re-read when the view model, its time field or
        // everything changed. For example, a time-only change (0x4) passes this test but fails the
        // 0x9 test, so setTime is not re-read.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.setTime
                    viewModelSetTime = viewModel.setTime;
                }
            }
            if (viewModel != null) {
                // read viewModel.time
                viewModelTime = viewModel.time;
            }
            // Moves the id 2 observer onto the current time field, or clears it when there is
            // none, so a later time.set reaches onChangeViewModelTime.
            updateRegistration(2, viewModelTime);


            if (viewModelTime != null) {
                // read viewModel.time.get()
                viewModelTimeGet = viewModelTime.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The inverse listener is installed only on a full refresh and stays attached across
            // later partial rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Rebinds the click command only when the view model or everything changed; a null
            // view model passes a null command.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelSetTime, false);
        }
        // Runs the toolbar include's pending bindings after this layout's own views have been
        // updated.
        executeBindingsOn(toolBar);
    }
}

/*
 * Binds the bill screen to a BillViewModel: a date label shows and edits viewModel.time, and that
 * label plus the all, earnings and disbursement labels carry the view model's click commands.
 * Changes come in through setViewModel or onFieldChange as bits in mDirtyFlags (0x1 time, 0x2
 * viewModel, 0x4 toolBar, 0x8 full refresh). executeBindings clears them under the lock and
 * refreshes only the views those bits cover, then runs the toolbar's bindings.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.ui.viewmodel.BillViewModel;

public class ActivityBillBindingImpl extends ActivityBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots; the root at slot 0 includes toolbar_public, bound into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {7},
            new int[] {R.layout.toolbar_public});
        // Id-only views at fixed slots: noData 6, v_all 8, v_earnings 9, v_disbursement 10,
        // lv_list 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noData, 6);
        sViewsWithIds.put(R.id.v_all, 8);
        sViewsWithIds.put(R.id.v_earnings, 9);
        sViewsWithIds.put(R.id.v_disbursement, 10);
        sViewsWithIds.put(R.id.lv_list, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Writes the date label's text into viewModel.time after a user edit, dropping it when the
        // view model or time is null. The resulting change marks bit 0x1, and the rebind writes
        // the same text back, which setText skips.
        @Override
        public void onChange() {
            // Inverse of viewModel.time.get(time)
            //         is viewModel.time.set((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1)
            java.lang.String timeGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.time != null
            boolean viewModelTimeJavaLangObjectNull = false;
            // viewModel
            BillViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                // viewModel.time != null
                viewModelTimeJavaLangObjectNull = (viewModel.time) != (null);
                if (viewModelTimeJavaLangObjectNull) {




                    viewModel.time.set(((java.lang.String) timeGet));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    public ActivityBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts observed local fields: time (0), the view model (1) and the toolbar (2).
        // Slots are passed in the base constructor's order, so plList is 5, tvAll 2,
        // tvDisbursement 4, tvEarnings 3, and the underline views are 8, 10 and 9.
        super(bindingComponent, root, 3
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[11]
            , (android.view.View) bindings[6]
            , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout) bindings[5]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags on views mapBindings found are cleared after they are stored.
        this.plList.setTag(null);
        // Links the toolbar binding so its rebind requests go through this one.
        setContainedBinding(this.toolBar);
        this.tvAll.setTag(null);
        this.tvDisbursement.setTag(null);
        this.tvEarnings.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings (0xb, 0xa, 0x8), so it alone
                // refreshes all views and attaches the text watcher.
                mDirtyFlags = 0x8L;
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
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((BillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model as local field 1, marks bit 0x2 and schedules a rebind. Bit 0x2 is in
     * masks 0xb and 0xa, so the time text and all four click commands are rebound, but the text
     * watcher stays as already attached.
     */
    public void setViewModel(@Nullable BillViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id to the handler that sets the matching bit; unknown ids return
     * false and request nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((BillViewModel) object, fieldId);
            case 2 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change of the observable itself; other ids return false.
     */
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(BillViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock, so a change arriving mid-pass leaves a bit for
     * the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelEarnings = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelSetTime = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAll = null;
        java.lang.String viewModelTimeGet = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelDisbursement = null;
        BillViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;

        // Example: a time change alone sets 0x1, and 0x1 & 0xb is non-zero, so all four commands
        // and the time are read. Yet only the label text is set, because 0x1 & 0xa is zero and the
        // click wiring below is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.earnings
                    viewModelEarnings = viewModel.earnings;
                    // read viewModel.setTime
                    viewModelSetTime = viewModel.setTime;
                    // read viewModel.all
                    viewModelAll = viewModel.all;
                    // read viewModel.disbursement
                    viewModelDisbursement = viewModel.disbursement;
                }
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
                // Moves local field 0's registration to the current time observable, or drops it
                // when that is null.
                updateRegistration(0, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTimeGet);
        }
        // The text watcher is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // The date label both shows the time and runs setTime when clicked; a null view model
        // passes null commands.
        if ((dirtyFlags & 0xaL) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelSetTime, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAll, viewModelAll, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvDisbursement, viewModelDisbursement, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvEarnings, viewModelEarnings, false);
        }
        // Toolbar bindings run on every pass, whatever bits were set.
        executeBindingsOn(toolBar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Connects the transaction-history layout to a TransactionHistoryViewModel in both directions.
 * Observer slots track the view model's time field (slot 0), the view model (slot 1) and the
 * included toolbar (slot 2), with dirty bits 0x1, 0x2 and 0x4, and invalidateAll sets 0x8.
 * executeBindings copies and clears the bits and writes time into the TextView in slot 1. On a
 * full invalidate only, it installs a text watcher on that view, and it attaches the setTime, CNT
 * and USDT commands as click handlers. Edits to that TextView flow back into time through the
 * inverse listener, which sets 0x1 again.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenremex.easypay.R;

public class ActivityTransactionHistoryBindingImpl extends ActivityTransactionHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots; the root in slot 0 includes toolbar_public, and that layout's binding goes to
        // slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {6},
            new int[] {R.layout.toolbar_public});
        // Views known only by id: noData in 5, v_usdt in 7, v_cnt in 8 and lv_list in 9. Slots 1
        // to 4 hold the time TextView, tvUsdt, tvCnt and plList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noData, 5);
        sViewsWithIds.put(R.id.v_usdt, 7);
        sViewsWithIds.put(R.id.v_cnt, 8);
        sViewsWithIds.put(R.id.lv_list, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the view's current text and stores it in viewModel.time. If the view model or its
        // time field is null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.time.get()
            //         is viewModel.time.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel.time
            androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
            // viewModel.time != null
            boolean viewModelTimeJavaLangObjectNull = false;
            // viewModel
            com.zenremex.easypay.ui.viewmodel.TransactionHistoryViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTime = viewModel.time;

                viewModelTimeJavaLangObjectNull = (viewModelTime) != (null);
                if (viewModelTimeJavaLangObjectNull) {




                    // Setting time makes the field notify slot 0. That sets bit 0x1, so the next
                    // pass writes the same text back.
                    viewModelTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityTransactionHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots. vCnt takes index 8 and vUsdt index 7, matching sViewsWithIds.
        super(bindingComponent, root, 3
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[9]
            , (android.view.View) bindings[5]
            , (com.zenremex.easypay.view.pulltorefresh.PullToRefreshLayout) bindings[4]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.plList.setTag(null);
        setContainedBinding(this.toolBar);
        this.tvCnt.setTag(null);
        this.tvUsdt.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x8, the only bit that installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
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
        // A pending toolbar change counts as pending here as well.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.TransactionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.TransactionHistoryViewModel ViewModel) {
        // The view model uses observer slot 1 and bit 0x2, because slot 0 belongs to its time
        // field.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar binding uses the same lifecycle owner.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the time field, 1 the view model and 2 the toolbar; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.TransactionHistoryViewModel) object, fieldId);
            case 2 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        // Only field id 0 counts as a change; other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.TransactionHistoryViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Bit 0x4 is in none of the masks in executeBindings, so a toolbar change is
                    // handled only by executeBindingsOn.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change flagged during the pass
            // is kept for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        com.zenremex.easypay.ui.viewmodel.TransactionHistoryViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand usdtAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand setTimeAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand cntAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommand = null;

        // 0xb covers time, the view model and a full invalidate.
        if ((dirtyFlags & 0xbL) != 0) {



                // With a null view model, time and all three commands stay null.
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                    // read viewModel.USDT
                    usdtAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommand = viewModel.USDT;
                    // read viewModel.setTime
                    setTimeAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommand = viewModel.setTime;
                    // read viewModel.CNT
                    cntAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommand = viewModel.CNT;
                }


                // Points slot 0 at the current view model's time field, or at null when there is
                // none, so that later set calls on it reach onChangeViewModelTime.
                updateRegistration(0, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTimeGet);
        }
        // Only a full invalidate (0x8) installs the inverse listener, so a value change does not
        // add the watcher again.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // 0xa covers the view-model and full-invalidate bits. Example: a time change gives 0x1,
        // and 0x1 & 0xa is 0, so the three click handlers stay as they are.
        if ((dirtyFlags & 0xaL) != 0) {

            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, setTimeAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCnt, cntAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUsdt, usdtAndroidxDatabindingViewAdapterViewViewAdapterOnClickCommand, false);
        }
        // The toolbar's bindings run last, in the same pass.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Connects the bind-device layout to a BindDeviceViewModel by handing six click commands from the
 * view model to six views. There is no two-way field here. setViewModel and change notices from
 * the view model or the included toolbar set bits in mDirtyFlags. executeBindings takes and clears
 * those bits and re-applies the commands when the view model bit or the full-rebind bit is set.
 * The toolbar binding is invalidated, checked for pending work, given the lifecycle owner and
 * rebound together with this one.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityBindDeviceBindingImpl extends ActivityBindDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: the root at 0, tagged views at 1 to 6, the toolbar_public include at 7, and
        // id-only views at 8 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {7},
            new int[] {R.layout.toolbar_public});
        // Views with an id but no expression are found by id. Their slots feed the constructor's
        // phone layout, account, mail, bind-other layout and code arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_phone, 8);
        sViewsWithIds.put(R.id.et_account, 9);
        sViewsWithIds.put(R.id.et_mail, 10);
        sViewsWithIds.put(R.id.layout_bind_other, 11);
        sViewsWithIds.put(R.id.et_code, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityBindDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBindDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the toolbar and 1 for the view model, and the cases in
        // onFieldChange follow these numbers.
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.view.ClearEditText) bindings[9]
            , (com.zenremex.easypay.view.ClearEditText) bindings[12]
            , (com.zenremex.easypay.view.ClearEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.zenremex.easypay.view.CountDownButtonView) bindings[5]
            );
        // Only views that carried binding tags get setTag(null); the id-only views in slots 8 to
        // 12 are passed to the superclass as found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setContainedBinding(this.toolBar);
        this.tvArea.setTag(null);
        this.tvEmail.setTag(null);
        this.tvPhone.setTag(null);
        this.tvQuery.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because the only mask tested in executeBindings, 0x6,
                // includes it.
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
        // Variable id 2 is viewModel; any other id returns false and has no effect.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.BindDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.BindDeviceViewModel ViewModel) {
        // Slot 1 now watches the new view model; a null argument just drops the previous listener.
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
        this.toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A toolbar notice sets 0x1, which executeBindings never tests; the toolbar's own work is
        // done through executeBindingsOn.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBar((com.zenremex.easypay.databinding.ToolbarPublicBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.BindDeviceViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBar(com.zenremex.easypay.databinding.ToolbarPublicBinding ToolBar, int fieldId) {
        // Only field id 0, the whole-object notice, sets a bit; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.BindDeviceViewModel ViewModel, int fieldId) {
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
            // Snapshot and clear under the lock, so a change made during binding starts a new pass
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.BindDeviceViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelPhoneBinder = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelQueryCodeBinder = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelNextStepBinder = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelEmptyClickBinder = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelEmailBinder = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAreaBinder = null;

        // 0x6 means the view model changed or a full rebind is pending. A toolbar-only change
        // (0x1) skips both blocks and leaves all six click commands in place.
        if ((dirtyFlags & 0x6L) != 0) {
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A null view model leaves all six commands null, and each view then receives null.
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneBinder = viewModel.phone;
                viewModelQueryCodeBinder = viewModel.queryCode;
                viewModelNextStepBinder = viewModel.nextStep;
                viewModelEmptyClickBinder = viewModel.emptyClick;
                viewModelEmailBinder = viewModel.email;
                viewModelAreaBinder = viewModel.area;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // mboundView1 gets emptyClick and mboundView6 gets nextStep. tvQuery's call is the
            // only one passing true as the last argument; the other five pass false.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelEmptyClickBinder, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelNextStepBinder, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvArea, viewModelAreaBinder, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvEmail, viewModelEmailBinder, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPhone, viewModelPhoneBinder, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvQuery, viewModelQueryCodeBinder, true);
        }
        // The included toolbar binds in this same pass.
        executeBindingsOn(toolBar);
    }
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

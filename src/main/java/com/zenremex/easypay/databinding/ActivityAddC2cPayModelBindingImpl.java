package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityAddC2cPayModelBindingImpl extends ActivityAddC2cPayModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {6},
            new int[] {R.layout.toolbar_public});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_account, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.layout_extra, 3);
        sViewsWithIds.put(R.id.pg_status, 5);
        sViewsWithIds.put(R.id.tv_model_title, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityAddC2cPayModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddC2cPayModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.zenremex.easypay.im.view.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.zenremex.easypay.view.RoundRelativeLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.layoutUpload.setTag(null);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.c2c.ui.viewmodel.AddC2cPayModelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.c2c.ui.viewmodel.AddC2cPayModelViewModel ViewModel) {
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
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.c2c.ui.viewmodel.AddC2cPayModelViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelUpload = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelConfirm = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.upload
                    viewModelUpload = viewModel.upload;
                    // read viewModel.confirm
                    viewModelConfirm = viewModel.confirm;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutUpload, viewModelUpload, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelConfirm, false);
        }
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_public"},
            new int[] {11},
            new int[] {R.layout.toolbar_public});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_select_delete, 1);
        sViewsWithIds.put(R.id.et_again, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.et_mail, 4);
        sViewsWithIds.put(R.id.et_nick_name, 5);
        sViewsWithIds.put(R.id.et_pwd, 6);
        sViewsWithIds.put(R.id.et_referrer, 7);
        sViewsWithIds.put(R.id.et_user_name, 8);
        sViewsWithIds.put(R.id.iv_country_flag, 9);
        sViewsWithIds.put(R.id.lv_send_otp, 10);
        sViewsWithIds.put(R.id.tv_agreement, 12);
        sViewsWithIds.put(R.id.tv_country, 13);
        sViewsWithIds.put(R.id.tv_id_email, 14);
        sViewsWithIds.put(R.id.tv_query, 15);
        sViewsWithIds.put(R.id.tv_user_name_login, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.zenremex.easypay.defaultDir.DefaultCheckBox) bindings[1]
            , (com.zenremex.easypay.view.ClearEditText) bindings[2]
            , (com.zenremex.easypay.view.ClearEditText) bindings[3]
            , (com.zenremex.easypay.view.ClearEditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.zenremex.easypay.view.ClearEditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zenremex.easypay.databinding.ToolbarPublicBinding) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.zenremex.easypay.view.CountDownButtonView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRegister.setTag(null);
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
            setViewModel((com.zenremex.easypay.ui.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.RegisterViewModel ViewModel) {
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
        com.zenremex.easypay.ui.viewmodel.RegisterViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelRegister = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelQueryCode = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelRegWithMail = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelRegWithUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.register
                    viewModelRegister = viewModel.register;
                    viewModelQueryCode = viewModel.queryCode;
                    viewModelRegWithMail = viewModel.regWithMail;
                    viewModelRegWithUserName = viewModel.regWithUserName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRegister, viewModelRegister, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvQuery, viewModelQueryCode, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvIdEmail, viewModelRegWithMail, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvUserNameLogin, viewModelRegWithUserName, false);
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

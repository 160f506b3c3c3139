/*
 * Connects the login layout's views to a LoginViewModel by attaching the view model's click
 * commands to the views. The public constructor finds every view once through mapBindings, and the
 * private constructor stores them and schedules the first bind. setViewModel registers the view
 * model as an observable at slot 0 and marks it dirty. A change reported on that slot also sets a
 * dirty bit. executeBindings then reads the ten commands and attaches them to twelve views. All
 * reads and writes of mDirtyFlags happen under this object's lock, so setters and the bind pass
 * can run on different threads.
 */
package com.zenremex.easypay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Stays null because the layout has no included layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by their id rather than by a binding tag fill slots 13 to 23 of the 24-slot
        // array. For example, et_account lands in slot 19, which the private constructor passes as
        // the first ClearEditText argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_top, 13);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_middle, 14);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ln_id_email, 15);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ln_phone, 16);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_account_prefix, 17);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_phone, 18);
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_account, 19);
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_mail_id, 20);
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_pwd, 21);
        sViewsWithIds.put(com.zenremex.easypay.R.id.lv_login_model, 22);
        sViewsWithIds.put(com.zenremex.easypay.R.id.tv_agreement, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Tagged views that receive click commands here but are not exposed as fields of the base
     * class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings scans the root once into a 24-element array. Slots 0 to 12 come from view tags
     * and slots 13 to 23 come from sViewsWithIds.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which setViewModel fills with the
        // view model at index 0. Each cast throws ClassCastException if the inflated view in that
        // slot has a different type.
        super(bindingComponent, root, 1
            , (com.zenremex.easypay.view.ClearEditText) bindings[19]
            , (com.zenremex.easypay.view.ClearEditText) bindings[20]
            , (com.zenremex.easypay.view.ClearEditText) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (com.zenremex.easypay.defaultDir.DefaultRecyclerView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the tags that mapBindings relied on leaves these views without leftover binding
        // tags.
        this.ivBack.setTag(null);
        this.ivDisplay.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvArea.setTag(null);
        this.tvIdEmail.setTag(null);
        this.tvOtpLogin.setTag(null);
        this.tvPhoneLogin.setTag(null);
        // Tags the root so later lookups on it return this instance. invalidateAll comes last so
        // the first rebind runs only after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 replaces any bits already set. Since executeBindings tests 0x3, this bit
        // alone forces every click command to be rebound.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero dirty bit means a bind pass has not yet consumed the latest change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.LoginViewModel ViewModel) {
        // Moves the change listener from the old view model to the new one at local slot 0.
        // Passing null leaves the slot with nothing observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding under variable id 2, the same id setVariable accepts,
        // after the new value is stored and marked dirty.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.LoginViewModel ViewModel, int fieldId) {
        // Only field id 0 sets the view-model bit. A change reported under any other id returns
        // false and leaves the bindings as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.LoginViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelForgetandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelPhoneLoginandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelIdEmailLoginandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelOtpLoginandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelEmptyClickandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelDisplayandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelRegisterandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelLoginandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelReturnClickandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelAreaandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick = null;

        // Bit 0x1 (new view model) or 0x2 (full invalidation) is enough to reread the commands.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model all ten locals stay null, so every view below is rebound
                // with a null command.
                if (viewModel != null) {
                    // read viewModel.forget
                    viewModelForgetandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick = viewModel.forget;
                    // read viewModel.phoneLogin
                    viewModelPhoneLoginandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick = viewModel.phoneLogin;
                    // read viewModel.IdEmailLogin
                    viewModelIdEmailLoginandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick = viewModel.IdEmailLogin;
                    // read viewModel.otpLogin
                    viewModelOtpLoginandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick = viewModel.otpLogin;
                    // read viewModel.emptyClick
                    viewModelEmptyClickandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick = viewModel.emptyClick;
                    // read viewModel.display
                    viewModelDisplayandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick = viewModel.display;
                    // read viewModel.register
                    viewModelRegisterandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick = viewModel.register;
                    // read viewModel.login
                    viewModelLoginandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick = viewModel.login;
                    // read viewModel.returnClick
                    viewModelReturnClickandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick = viewModel.returnClick;
                    // read viewModel.area
                    viewModelAreaandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick = viewModel.area;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Twelve views receive ten commands. IdEmailLogin goes to both mboundView1 and
            // tvIdEmail, and phoneLogin goes to both mboundView3 and tvPhoneLogin.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelLoginandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelIdEmailLoginandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelRegisterandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelPhoneLoginandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelForgetandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvArea, viewModelAreaandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvIdEmail, viewModelIdEmailLoginandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDisplay, viewModelDisplayandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPhoneLogin, viewModelPhoneLoginandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvOtpLogin, viewModelOtpLoginandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelEmptyClickandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelReturnClickandroidxDatabindingAdapterViewAdapterViewViewAdapterOnClickCommandViewModelLoginOnClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

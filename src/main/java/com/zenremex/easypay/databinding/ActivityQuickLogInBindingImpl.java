/*
 * Binds the quick log-in layout to its view model, wiring three of the view model's click commands
 * onto views. Setting the view model registers it for change events, marks bit 0 dirty and
 * requests a rebind; a change event on that object sets the same bit. On each pass executeBindings
 * takes a snapshot of the dirty bits, reads the wechatClick, getMailOTP and logIn commands when
 * the view model or the invalidate-all bit is dirty, and passes them to the shared click adapter.
 * There is no included layout, so all state sits in this binding's own dirty word.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityQuickLogInBindingImpl extends ActivityQuickLogInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; every view lives directly in this tree.
        sIncludes = null;
        // Slots 0 to 3 hold views bound by expressions (root, count-down button, log-in text,
        // WeChat row); views kept only by id take slots 4 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenremex.easypay.R.id.rl_toolbar, 4);
        sViewsWithIds.put(com.zenremex.easypay.R.id.iv_back, 5);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_top, 6);
        sViewsWithIds.put(com.zenremex.easypay.R.id.layout_middle, 7);
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_mail, 8);
        sViewsWithIds.put(com.zenremex.easypay.R.id.lv_send_otp, 9);
        sViewsWithIds.put(com.zenremex.easypay.R.id.et_email_otp, 10);
        sViewsWithIds.put(com.zenremex.easypay.R.id.ll_bottom, 11);
    }
    // views
    @Nullable
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityQuickLogInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: four bound views plus eight kept by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityQuickLogInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, id 0, the view model.
        super(bindingComponent, root, 1
            , (com.zenremex.easypay.view.ClearEditText) bindings[10]
            , (com.zenremex.easypay.view.ClearEditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.zenremex.easypay.view.CountDownButtonView) bindings[1]
            );
        // Each bound view has its marker tag cleared so it is no longer seen as an unbound layout
        // node.
        this.layoutWechat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvIdEmailOtp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the invalidate-all flag, which the pass below treats like a
                // view model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Variable id 2 is the view model; any other id returns false.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.QuickLogInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.QuickLogInViewModel ViewModel) {
        // Registering before storing the reference moves change listening from any previous view
        // model to the new one; a null argument drops the registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model bit so the next pass re-reads its three commands.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that property id 2, the view model variable, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.QuickLogInViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.QuickLogInViewModel ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the view model dirty; other property ids
        // are ignored.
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
        // The dirty word is copied and cleared under the lock, so the rest of the pass works on a
        // stable snapshot and later changes schedule a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.QuickLogInViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelWechatClick = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelGetMailOTP = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelLogIn = null;

        // Mask 0x3 covers the view model bit and the invalidate-all bit; e.g. right after
        // construction the flags are 0x2, 0x2 & 0x3 is non-zero, so the commands are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model all three commands stay null and are passed on as null.
                if (viewModel != null) {
                    // read viewModel.wechatClick
                    viewModelWechatClick = viewModel.wechatClick;
                    // read viewModel.getMailOTP
                    viewModelGetMailOTP = viewModel.getMailOTP;
                    // read viewModel.logIn
                    viewModelLogIn = viewModel.logIn;
                }
        }
        // Same mask as above, so the adapters run whenever the commands were just read.
        if ((dirtyFlags & 0x3L) != 0) {
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutWechat, viewModelWechatClick, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelLogIn, false);
            // This binding passes true as the third argument where the WeChat row and log-in text
            // pass false.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvIdEmailOtp, viewModelGetMailOTP, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

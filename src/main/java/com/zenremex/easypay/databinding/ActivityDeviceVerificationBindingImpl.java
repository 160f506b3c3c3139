/*
 * Concrete binding for the device verification screen. The constructor maps the inflated tree into
 * sixteen slots, passes fourteen views to the parent and schedules a first bind. Pending work is
 * kept as bits in mDirtyFlags. setViewModel, model change callbacks and invalidateAll set them
 * under the object's lock, and executeBindings takes and clears them together. Each pass with a
 * dirty bit reads five BindingCommand fields from the view model and attaches them as click
 * handlers. The targets are the WeChat layout, the unnamed text view in slot 4, both OTP buttons
 * and the try-another-way text.
 */
package com.zenremex.easypay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;

public class ActivityDeviceVerificationBindingImpl extends ActivityDeviceVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression occupy slots 6 to 15. Slots 1 to 5 hold the views
        // that get click commands, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.ll_otp, 7);
        sViewsWithIds.put(R.id.tv_email_mask, 8);
        sViewsWithIds.put(R.id.layout_middle, 9);
        sViewsWithIds.put(R.id.layout_sms, 10);
        sViewsWithIds.put(R.id.et_sms_otp, 11);
        sViewsWithIds.put(R.id.layout_email, 12);
        sViewsWithIds.put(R.id.lv_send_otp, 13);
        sViewsWithIds.put(R.id.et_email_otp, 14);
        sViewsWithIds.put(R.id.la_bottom, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityDeviceVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 16 entries in slot order; the private constructor then
        // casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, which holds the view model; the casts follow the parent
        // constructor's parameter order, e.g. bindings[14] is etEmailOtp.
        super(bindingComponent, root, 1
            , (com.zenremex.easypay.view.ClearEditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.zenremex.easypay.view.CountDownButtonView) bindings[2]
            , (com.zenremex.easypay.view.CountDownButtonView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // These setTag(null) calls clear the lookup tag on each view that has a click binding and
        // on the root.
        this.layoutWechat.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvIdEmailOtp.setTag(null);
        this.tvSmsOtp.setTag(null);
        this.tvTryAnotherWay.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass attaches the commands, null ones included, before any
        // view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x2 falls inside the 0x3 mask, so every click
                // handler is rebound.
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
        // Only variable id 2 is handled, by casting to the view model type; any other id returns
        // false and changes nothing.
        if (2 == variableId) {
            setViewModel((com.zenremex.easypay.ui.viewmodel.DeviceVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenremex.easypay.ui.viewmodel.DeviceVerificationViewModel ViewModel) {
        // Moves the observer in slot 0 to the new model; with null, the old model's observer is
        // dropped and no new one is added.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings; bit 0x1 makes it reread all five commands.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.zenremex.easypay.ui.viewmodel.DeviceVerificationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.zenremex.easypay.ui.viewmodel.DeviceVerificationViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the model dirty and returns true; other property ids return false.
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
        // Snapshot and clear under one lock, so bits set during this pass stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenremex.easypay.ui.viewmodel.DeviceVerificationViewModel viewModel = mViewModel;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelGetMobileOTPAndroidViewViewOnClickCommand1 = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelGetMobileOTPAndroidViewViewOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelNextAndroidViewViewOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelTryAnotherWayAndroidViewViewOnClickCommand = null;
        com.zenremex.mvvmbase.binding.command.BindingCommand viewModelWechatClickAndroidViewViewOnClickCommand = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so all five fields are
        // read. With a null viewModel every command stays null and null is passed to each view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMobileOTP
                    viewModelGetMobileOTPAndroidViewViewOnClickCommand1 = viewModel.getMobileOTP;
                    // read viewModel.getMailOTP
                    viewModelGetMobileOTPAndroidViewViewOnClickCommand = viewModel.getMailOTP;
                    // read viewModel.next
                    viewModelNextAndroidViewViewOnClickCommand = viewModel.next;
                    // read viewModel.tryAnotherWay
                    viewModelTryAnotherWayAndroidViewViewOnClickCommand = viewModel.tryAnotherWay;
                    // read viewModel.wechatClick
                    viewModelWechatClickAndroidViewViewOnClickCommand = viewModel.wechatClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutWechat, viewModelWechatClickAndroidViewViewOnClickCommand, false);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelNextAndroidViewViewOnClickCommand, false);
            // The two OTP buttons pass true as the third argument, while the other three views
            // pass false.
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvIdEmailOtp, viewModelGetMobileOTPAndroidViewViewOnClickCommand, true);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSmsOtp, viewModelGetMobileOTPAndroidViewViewOnClickCommand1, true);
            com.zenremex.mvvmbase.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTryAnotherWay, viewModelTryAnotherWayAndroidViewViewOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

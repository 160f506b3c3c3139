/*
 * Sets up the Add Address screen's toolbar and holds the phone, name and details text in
 * ObservableFields. The area and confirm commands only run the fast-double-click check and take no
 * further action.
 */
package com.zenremex.easypay.ui.viewmodel;

import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityAddAddressBinding;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

public class AddAddressViewModel extends BaseMVVMViewModel {
    private ActivityAddAddressBinding mBinding;
    /**
     * Each field starts as "" so that reading it before any input returns an empty string rather
     * than null.
     */
    public ObservableField<String> phoneNumber = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> details = new ObservableField<>("");

    public AddAddressViewModel(BaseMVVMActivity context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityAddAddressBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.add_address);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
    }


    public BindingCommand area = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
    });

    /**
     * A tap that passes the double-click check ends without sending or validating anything.
     */
    public BindingCommand confirm = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
    });
}

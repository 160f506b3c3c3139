/*
 * Holds one bindable command, open, whose action is empty, so binding it to a view makes taps do
 * nothing.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

public class CopyViewModel extends BaseMVVMViewModel {

    public CopyViewModel(BaseMVVMActivity baseActivity) {
        super(baseActivity);
    }


    public BindingCommand open = new BindingCommand(() -> {
    });
}

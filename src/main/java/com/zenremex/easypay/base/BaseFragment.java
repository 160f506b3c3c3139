/*
 * Fragment base that adds nothing to BaseMVVMFragment beyond the V and VM type parameters for
 * subclasses.
 */
package com.zenremex.easypay.base;

import androidx.databinding.ViewDataBinding;

import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseMVVMViewModel> extends BaseMVVMFragment {
}

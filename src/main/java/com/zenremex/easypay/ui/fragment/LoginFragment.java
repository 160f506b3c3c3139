/*
 * Unlike the other fragments shown, this one extends BaseMVVMFragment directly, pairing a
 * LoginFragmentViewModel bound to this fragment with the fragment_login layout; initView runs the
 * base setup and then shows the normal view at once.
 */
package com.zenremex.easypay.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.FragmentLoginBinding;
import com.zenremex.easypay.ui.viewmodel.LoginFragmentViewModel;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;

public class LoginFragment extends BaseMVVMFragment<FragmentLoginBinding, LoginFragmentViewModel> {

    @Override
    protected LoginFragmentViewModel initViewModel() {
        return new LoginFragmentViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        showNormalView();
    }

    @Override
    protected int getContentResId(LayoutInflater inflater, ViewGroup container) {
        return R.layout.fragment_login;
    }
}

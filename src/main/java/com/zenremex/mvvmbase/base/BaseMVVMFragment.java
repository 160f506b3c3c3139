package com.zenremex.mvvmbase.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.zenremex.easypay.BR;

/**
 * Fragment base: inflates getContentResId with data binding, binds the view model from
 * initViewModel as the viewModel variable and forwards the view's lifecycle to it. Visibility
 * changes (pager hint or hide/show) reach the view model as onMytUserVisibleHint.
 */
public abstract class BaseMVVMFragment<V extends ViewDataBinding, VM extends BaseMVVMViewModel> extends Fragment {
    public V mBinding;
    protected VM mViewModel;

    protected abstract VM initViewModel();

    protected abstract int getContentResId(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getContentResId(inflater, container), container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mViewModel = initViewModel();
        mBinding.setVariable(BR.viewModel, mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        mViewModel.onCreate();
        mViewModel.registerRxBus();
    }

    public void initView() {
    }

    /**
     * Shows the fragment's content.
     */
    public void showNormalView() {
        mBinding.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewModel.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mViewModel.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pagers give the first hint before the view, and so the view model, exists.
        if (mViewModel != null) {
            mViewModel.onMytUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mViewModel != null) {
            mViewModel.onMytUserVisibleHint(!hidden);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mViewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewModel.removeRxBus();
        mViewModel.onDestroy();
    }
}

package com.zenremex.mvvmbase.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.BR;
import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityBaseBinding;

/**
 * Screen base: the activity_base frame (toolbar, content container, loading/empty/error views)
 * with the subclass layout inflated into its container. The view model from initMVVMViewModel is
 * set as the layout's viewModel variable and receives the screen's lifecycle calls.
 */
public abstract class BaseMVVMActivity<V extends ViewDataBinding, VM extends BaseMVVMViewModel> extends AppCompatActivity {
    public V mBinding;
    protected VM mViewModel;
    protected ActivityBaseBinding mBaseBinding;

    protected abstract int getContentResId();

    protected abstract VM initMVVMViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        // The content goes below the loading, empty and error views of the container, which all
        // start hidden.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), getContentResId(), mBaseBinding.container, false);
        mBaseBinding.container.addView(mBinding.getRoot(), 0);
        mBaseBinding.loadingView.getRoot().setVisibility(View.GONE);
        mBaseBinding.emptyView.setVisibility(View.GONE);
        mBaseBinding.errorRefreshView.setVisibility(View.GONE);
        mBinding.setLifecycleOwner(this);
        // The view model exists and is bound before initView, which may read it through the
        // binding; its onCreate runs after initView.
        mViewModel = initMVVMViewModel();
        mBinding.setVariable(BR.viewModel, mViewModel);
        initView();
        mViewModel.onCreate();
        mViewModel.registerRxBus();
    }

    public void initView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewModel.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mViewModel.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mViewModel.onNewIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mViewModel.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mViewModel.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back is left to the view model, which closes the screen unless it overrides onBackPressed.
     */
    @Override
    public void onBackPressed() {
        mViewModel.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewModel.removeRxBus();
        mViewModel.onDestroy();
    }
}

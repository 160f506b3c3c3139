package com.bridera.ican.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bridera.ican.R;
import com.bridera.ican.ui.viewmodel.SelectLocationViewModel;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivitySelectLocationGoogleBinding;

/* 选择位置 (Google Maps) */
public class SelectLocationActivity extends BaseActivity<ActivitySelectLocationGoogleBinding, SelectLocationViewModel> {
    private Bundle savedState;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The MapView restores its own state from this bundle in the view model.
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected SelectLocationViewModel initMVVMViewModel() {
        return new SelectLocationViewModel(this, savedState);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_select_location_google;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}

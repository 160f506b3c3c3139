package com.bridera.ican.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bridera.ican.R;
import com.bridera.ican.ui.viewmodel.ShowLocationViewModel;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityShowLocationGoogleBinding;

/* 显示位置 (Google Maps) */
public class ShowLocationActivity extends BaseActivity<ActivityShowLocationGoogleBinding, ShowLocationViewModel> {
    private Bundle savedState;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The MapView restores its own state from this bundle in the view model.
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ShowLocationViewModel initMVVMViewModel() {
        return new ShowLocationViewModel(this, savedState);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_show_location_google;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}

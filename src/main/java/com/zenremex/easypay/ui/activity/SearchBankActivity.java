/*
 * Bank search screen that supplies BaseActivity with its view model, layout resource and white
 * status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivitySearchBankBinding;
import com.zenremex.easypay.ui.viewmodel.SearchBankViewModel;

public class SearchBankActivity extends BaseActivity<ActivitySearchBankBinding, SearchBankViewModel> {


    @Override
    protected SearchBankViewModel initMVVMViewModel() {
        return new SearchBankViewModel(this);
    }


    @Override
    protected int getContentResId() {
        // This must name the layout that ActivitySearchBankBinding is generated from, so the two
        // refer to the same layout.
        return R.layout.activity_search_bank;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}

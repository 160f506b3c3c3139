/*
 * Contact search screen that supplies BaseActivity with a SearchContactViewModel, the
 * activity_search_contact layout and a white status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivitySearchContactBinding;
import com.zenremex.easypay.ui.viewmodel.SearchContactViewModel;

public class SearchContactActivity extends BaseActivity<ActivitySearchContactBinding, SearchContactViewModel> {


    @Override
    protected SearchContactViewModel initMVVMViewModel() {
        // Each call builds a new view model and passes this activity to its constructor.
        return new SearchContactViewModel(this);
    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_search_contact;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}

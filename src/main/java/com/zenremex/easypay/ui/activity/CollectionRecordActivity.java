/*
 * Sets up the collection record screen. It pairs ActivityCollectionRecordBinding with a
 * CollectionRecordViewModel and supplies its layout and a white status color.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityCollectionRecordBinding;
import com.zenremex.easypay.ui.viewmodel.CollectionRecordViewModel;

public class CollectionRecordActivity extends BaseActivity<ActivityCollectionRecordBinding, CollectionRecordViewModel> {

    /**
     * Creates the view model with this activity passed in as its owner.
     */
    @Override
    protected CollectionRecordViewModel initMVVMViewModel() {
        return new CollectionRecordViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_collection_record;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}

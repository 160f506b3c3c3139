/*
 * Binds the show-more-search-message layout to a ShowMoreSearchMessageViewModel through
 * BaseActivity hooks; no state is held here and every hook returns a fixed value.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityShowMoreSearchMessageBinding;
import com.zenremex.easypay.ui.viewmodel.ShowMoreSearchMessageViewModel;

public class ShowMoreSearchMessageActivity extends BaseActivity<ActivityShowMoreSearchMessageBinding, ShowMoreSearchMessageViewModel> {

    @Override
    protected ShowMoreSearchMessageViewModel initMVVMViewModel() {
        return new ShowMoreSearchMessageViewModel(this);
    }

    @Override
    protected int getContentResId() {
        // Resource id of the layout supplied as this screen's content.
        return R.layout.activity_show_more_search_message;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }

}

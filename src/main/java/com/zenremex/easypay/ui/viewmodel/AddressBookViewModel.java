/*
 * Sets up the address book screen: a titled toolbar with a back button and an add button, and the
 * contact list fragment placed in the fl_layout container.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityAddressBookBinding;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.ui.activity.AddFriendActivity;
import com.zenremex.easypay.ui.fragment.ContactListFragment;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public class AddressBookViewModel extends BaseMVVMViewModel {
    private ActivityAddressBookBinding mBinding;
    private ContactListFragment contactListFragment;

    public AddressBookViewModel(BaseMVVMActivity baseMVVMActivity) {
        super(baseMVVMActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityAddressBookBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.address_book);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.toolBar.ivRight.setImageResource(R.drawable.vector_chat_add);
        mBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        // The add button opens AddFriendActivity unless Utils.isFastDoubleClick reports a repeated
        // tap.
        mBinding.toolBar.ivRight.setOnClickListener(v -> {
            // 添加好友
            if (Utils.isFastDoubleClick()) {
                return;
            }
            startActivity(AddFriendActivity.class);
        });
        contactListFragment = new ContactListFragment();
        // replace removes whatever fragment fl_layout already holds before adding this one, and
        // commit schedules the transaction instead of running it at once.
        mActivity.getSupportFragmentManager().beginTransaction().replace(R.id.fl_layout, contactListFragment).commit();
    }
}

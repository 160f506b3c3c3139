/*
 * Sets up the address list screen: a toolbar with back and add actions, and a list bound to
 * MyAddressAdapter. onCreate empties mList and builds the adapter over it. The add button opens
 * AddAddressActivity after a double-tap check.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.MyAddressAdapter;
import com.zenremex.easypay.databinding.ActivityMyAddressBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.ui.activity.AddAddressActivity;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyAddressViewModel extends BaseMVVMViewModel {
    private ActivityMyAddressBinding mBinding;
    /**
     * A raw List handed to the adapter by reference, so changes to it are what the adapter shows.
     */
    private List mList = new ArrayList<>();
    private MyAddressAdapter mAdapter;


    public MyAddressViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMyAddressBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        mBinding.toolBar.tvContent.setText(R.string.my_address);
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setText(R.string.friend_new_btn_add);
        mBinding.toolBar.tvRight.setOnClickListener(v -> {
            // Drops a repeat tap so AddAddressActivity opens only once during a quick burst of
            // taps.
            if (Utils.isFastDoubleClick()) {
                return;
            }
            startActivity(AddAddressActivity.class);
        });
        // Clearing before initAdapter means the adapter starts from an empty list on each
        // onCreate.
        mList.clear();
        initAdapter();
    }

    private void initAdapter() {
        DefaultLinearLayoutManager manage = new DefaultLinearLayoutManager(mActivity);
        mBinding.lvList.setLayoutManager(manage);
        mAdapter = new MyAddressAdapter(mActivity, mList);
        mAdapter.setOnItemClickListener(position -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
        });
        mBinding.lvList.setAdapter(mAdapter);


    }
}

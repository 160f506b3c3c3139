/*
 * Shows a customer-service contact list for the screen that hosts this view model. onCreate sets
 * up the toolbar and reads two serializable lists from the launching intent's "webList" and
 * "userList" extras. It then binds only one of them to the list view: the web list when it has
 * entries, otherwise the user list.
 */
package com.zenremex.easypay.im.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ShopUserServiceAdapter;
import com.zenremex.easypay.adapter.ShopWebServiceAdapter;
import com.zenremex.easypay.databinding.ActivityImCustomServiceListBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.model.CustomerServicesBean;
import com.zenremex.easypay.model.ServiceListBean;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

public class ImCustomServiceListViewModel extends BaseMVVMViewModel {
    private ActivityImCustomServiceListBinding mBinding;
    private List<ServiceListBean> mList = new ArrayList<>();
    private ShopWebServiceAdapter mWebAdapter;
    private ShopUserServiceAdapter mUserAdapter;

    public ImCustomServiceListViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    private List<CustomerServicesBean.CsWebListBean> mWebList;
    private List<CustomerServicesBean.CsUserListBean> mUserList;

    @Override
    public void onCreate() {
        super.onCreate();
        // The host activity's binding must be this layout's binding, or the cast throws
        // ClassCastException.
        mBinding = (ActivityImCustomServiceListBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.custom);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());

        // The cast is unchecked, and a missing extra leaves the field null.
        mWebList = (List<CustomerServicesBean.CsWebListBean>) mActivity.getIntent().getSerializableExtra("webList");
        mUserList = (List<CustomerServicesBean.CsUserListBean>) mActivity.getIntent().getSerializableExtra("userList");

        // The web list wins whenever CommonUtils.isEmpty says it has entries; otherwise the user
        // list is bound, even if it is also empty.
        if (CommonUtils.isEmpty(mWebList)) {
            initUserAdapter();
        } else {
            initWebAdapter();
        }
    }

    /**
     * Only one init method runs per onCreate, so the other adapter field stays null.
     */
    private void initWebAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mWebAdapter = new ShopWebServiceAdapter(mActivity, mWebList);
        mBinding.lvList.setAdapter(mWebAdapter);
    }

    private void initUserAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mUserAdapter = new ShopUserServiceAdapter(mActivity, mUserList);
        mBinding.lvList.setAdapter(mUserAdapter);
    }

}

/*
 * Builds the About Us screen: it sets the toolbar title and back button, shows the version text,
 * and fills a list with three agreement rows plus one version-update row, bound to a
 * FunctionHorizontalAdapter. Taps reach the OnFunctionClickListener switch, which opens the
 * matching AgreementUtils page. The update row and its click both depend on the
 * "app_latest_version" value in SpUtil, compared against "1.9.184" through SystemUtils.needUpdate.
 * onCreate must assign mBinding before initFunctionAdapter runs, because that method writes into
 * the bound views.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.FunctionHorizontalAdapter;
import com.zenremex.easypay.databinding.ActivityAboutUsBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.listener.OnFunctionClickListener;
import com.zenremex.easypay.model.FindFunctionBean;
import com.zenremex.easypay.utils.AgreementUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

public class AboutUsViewModel extends BaseMVVMViewModel {
    private ActivityAboutUsBinding mBinding;
    private FunctionHorizontalAdapter mAdapter;
    private List<FindFunctionBean> mList = new ArrayList<>();

    public AboutUsViewModel(BaseMVVMActivity context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The activity's binding is cast here, so this view model only works with an activity
        // inflated from the About Us layout.
        mBinding = (ActivityAboutUsBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.about_us);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        // "%s %s" joins the localized hint and the literal version with one space, giving for
        // example the hint text followed by " 1.9.184".
        mBinding.tvAppVersion.setText(String.format("%s %s", ResUtils.getString(R.string.version_hint), "1.9.184"));
        initFunctionAdapter();
    }

    private void initFunctionAdapter() {
        // Clearing first means a repeated call rebuilds the same four rows instead of appending
        // duplicates.
        mList.clear();
        mList.add(new FindFunctionBean(R.string.privacy_agreement, "", FindFunctionBean.ShowType.PRIVACY_POLICY, true, false, false, true, false, ""));
        mList.add(new FindFunctionBean(R.string.service_agreement, "", FindFunctionBean.ShowType.USER_AGREEMENT, true, true, false, true, false, ""));
        mList.add(new FindFunctionBean(R.string.cash_agreement, "", FindFunctionBean.ShowType.CASH_AGREEMENT, true, true, false, true, false, ""));
        // The update row is appended after the three agreement rows, so it always sits last, at
        // position 3.
        initUpdateInfo();
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new FunctionHorizontalAdapter(mActivity, mList);
        mAdapter.setFunctionListener(new OnFunctionClickListener() {
            @Override
            public void onItemClick(FindFunctionBean.ShowType showType, FindFunctionBean bean, int position) {
                // Each handled case opens its page and then calls setEnable(true) on the tapped
                // bean. There is no default branch, so any other ShowType does nothing.
                switch (showType) {
                    case PRIVACY_POLICY:
                        AgreementUtils.jumpToPrivacy(mActivity);
                        bean.setEnable(true);
                        break;
                    case USER_AGREEMENT:
                        AgreementUtils.jumpToUser(mActivity);
                        bean.setEnable(true);
                        break;
                    case CASH_AGREEMENT:
                        AgreementUtils.jumpToCash(mActivity);
                        bean.setEnable(true);
                        break;
                    case CHECK_UPDATE:
                        // The stored latest version is read again at tap time, so a value saved
                        // after the list was built still counts. When needUpdate returns false, no
                        // page opens, but setEnable(true) still runs.
                        if (SystemUtils.needUpdate(SpUtil.getString("app_latest_version"), "1.9.184")) {
                            AgreementUtils.jumpToUpdate("", mActivity);
                        }
                        bean.setEnable(true);
                        break;
                }
            }

            @Override
            public void onToggle(FindFunctionBean.ShowType showType, boolean state, int position) {

            }
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    private void initUpdateInfo() {
        // With no stored latest version, the row gets false in its ninth argument and "1.9.184" as
        // its last argument. Otherwise the ninth argument is the needUpdate result and the last is
        // the stored version.
        if (CommonUtils.isEmpty(SpUtil.getString("app_latest_version"))) {
            mList.add(new FindFunctionBean(R.string.version_update, "", FindFunctionBean.ShowType.CHECK_UPDATE, true, true, false,
                    true, false, "1.9.184"));
        } else {
            mList.add(new FindFunctionBean(R.string.version_update, "", FindFunctionBean.ShowType.CHECK_UPDATE, true, true, false,
                    true, SystemUtils.needUpdate(SpUtil.getString("app_latest_version"), "1.9.184"),
                    SpUtil.getString("app_latest_version")));
        }
    }
}

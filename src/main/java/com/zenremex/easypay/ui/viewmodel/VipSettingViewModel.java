/*
 * Shows a member-settings screen whose list holds one toggle row, controlling whether others can
 * delete messages. onCreate sets up the toolbar and calls initFunctionAdapter. That method fills
 * mList and routes the adapter's toggle callback to preventMessage. preventMessage sends the
 * change through VipUtils.whetherMessage, and its callback stores the new value and refreshes the
 * row.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.FunctionHorizontalAdapter;
import com.zenremex.easypay.databinding.ActivityVipSettingBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.im.utils.VipUtils;
import com.zenremex.easypay.listener.OnFunctionClickListener;
import com.zenremex.easypay.model.FindFunctionBean;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

public class VipSettingViewModel extends BaseMVVMViewModel {

    private ActivityVipSettingBinding mBinding;

    public VipSettingViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityVipSettingBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.member_settings);
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });

        initFunctionAdapter();
    }

    private FunctionHorizontalAdapter mAdapter;
    private List<FindFunctionBean> mList = new ArrayList<>();

    private void initFunctionAdapter() {
        mList.clear();
        // The row's initial on/off state is read from the stored LoginUserUtils value.
        mList.add(new FindFunctionBean(R.string.prevent_others_from_deleting_messages, ResUtils.getString(R.string.vip_setting_hint), FindFunctionBean.ShowType.PREVENT_MESSAGE, true, false, false, false, true, LoginUserUtils.getVipWhetherMessage()));

        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new FunctionHorizontalAdapter(mActivity, mList);
        mAdapter.setFunctionListener(new OnFunctionClickListener() {
            @Override
            public void onToggle(FindFunctionBean.ShowType key, boolean isOpen, int position) {
                // Only PREVENT_MESSAGE toggles are handled, and other keys are ignored.
                switch (key) {
                    case PREVENT_MESSAGE:
                        preventMessage(isOpen, position);
                        break;
                }
            }

            // Item clicks are ignored.
            @Override
            public void onItemClick(FindFunctionBean.ShowType key, FindFunctionBean findFunctionBean, int position) {

            }
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    // 防止他人删除消息（vip 用）
    private void preventMessage(boolean isOpen, int position) {
        // A loading dialog is shown first. The stored flag, the row's state and the dialog change
        // only inside the callback passed to VipUtils.whetherMessage. The "toggle" payload lets
        // the adapter rebind just that part of the row.
        showDialog();
        VipUtils.whetherMessage(isOpen, () -> {
            LoginUserUtils.setVipWhetherMessage(isOpen);
            mList.get(position).setOpen(isOpen);
            mAdapter.notifyItemChanged(position, "toggle");
            hideDialog();
        });
    }

}

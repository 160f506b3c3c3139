/*
 * Shows a notice on a screen opened with a "loginTime" extra, building the hint from two string
 * resources around that time as formatted by DateFormatUtil.getMessageTime, and clears the cached
 * login user data during creation. The confirm command, guarded against fast repeat clicks, posts
 * a "LOGIN_ERROR" MsgEvent on RxBus.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityTopBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;

public class TopViewModel extends BaseMVVMViewModel {
    private ActivityTopBinding mBinding;

    public TopViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityTopBinding) mActivity.mBinding;
        // The extra is a string, parsed to a long by CommonUtils.formatLong before formatting.
        String lastLoginJsonStr = mActivity.getIntent().getStringExtra("loginTime");
        // The three %s placeholders join hint_1, the time and hint_2 with no separators added.
        mBinding.tvHint.setText(String.format("%s%s%s", ResUtils.getString(R.string.login_error_hint_1), DateFormatUtil.getMessageTime(CommonUtils.formatLong(lastLoginJsonStr)),
                ResUtils.getString(R.string.login_error_hint_2)));
        LoginUserUtils.clearCache();
    }

    public BindingCommand confirm = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Posts with an empty payload; this command does not finish the screen itself.
        RxBus.getDefault().post(new MsgEvent("LOGIN_ERROR", ""));
    });

}

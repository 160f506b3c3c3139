/*
 * Runs the forward screen, which handles the back key in one of two ways. If the launching intent
 * marked it as a share from another app, back returns to the app whose package name is saved under
 * SDK_PACKAGE_NAME and then closes this screen. Otherwise back simply finishes.
 */
package com.zenremex.easypay.ui.activity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.BaseActivity;
import com.zenremex.easypay.databinding.ActivityForwardBinding;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.ui.viewmodel.ForwardViewModel;
import com.zenremex.easypay.utils.SDKUtils;

public class ForwardActivity extends BaseActivity<ActivityForwardBinding, ForwardViewModel> {

    /**
     * Starts as false, so a launch without the extra behaves as a normal in-app forward.
     */
    boolean isOtherShare = false;

    @Override
    protected ForwardViewModel initMVVMViewModel() {
        return new ForwardViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        // Read once, after the base setup. A missing extra falls back to false.
        isOtherShare = getIntent().getBooleanExtra("isOtherShare", false);
    }

    /**
     * Replaces the default back handling instead of calling super, so in both branches finish() is
     * what closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (isOtherShare) {
            backTip();
        } else {
            finish();
        }
    }

    /**
     * Asks SDKUtils to open the saved package with the argument "2", then finishes so this screen
     * does not stay on the back stack.
     */
    public void backTip() {
        SDKUtils.jumpToApp(this, SpUtil.getString("SDK_PACKAGE_NAME", ""), "2");
        finish();
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_forward;
    }

    @Override
    public int getStatusColor() {
        return R.color.white;
    }
}

/*
 * Centered confirmation popup showing a nickname and an account: cancel closes it, and confirm
 * closes it and then calls the NextListener. All setters must be called before the popup is first
 * created, because onCreate copies nickName and account into the views only once and the confirm
 * handler calls the listener without a null check.
 */
package com.zenremex.easypay.c2c.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class C2CConfirmTransferCenterDialog extends CenterPopupView {

    private Activity mActivity;
    private TextView tvName, tvAccount;
    private String nickName, account;
    private NextListener onNextListener;

    public C2CConfirmTransferCenterDialog(Activity activity) {
        super(activity);
        this.mActivity = activity;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        tvName = findViewById(R.id.tv_name);
        tvAccount = findViewById(R.id.tv_account);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Unlike the bottom transfer dialog, this one dismisses first and calls the listener
            // afterwards.
            dismiss();
            onNextListener.onNext();
        });
        setInfo();

    }

    private void setInfo() {
        tvName.setText(nickName);
        tvAccount.setText(account);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * Only stores the value; it is shown when onCreate runs setInfo.
     */
    public C2CConfirmTransferCenterDialog setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public C2CConfirmTransferCenterDialog setAccount(String account) {
        this.account = account;
        return this;
    }

    @Override
    protected int getMaxWidth() {
        // Limits the width to 85% of the window, for example 918 px on a 1080 px wide window.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * 0.85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_c2c_confirm_trasfer_center;
    }

    public C2CConfirmTransferCenterDialog setNextListener(NextListener nextListener) {
        this.onNextListener = nextListener;
        return this;
    }
}

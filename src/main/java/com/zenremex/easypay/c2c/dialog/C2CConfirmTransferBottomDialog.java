/*
 * Bottom confirmation popup that shows an account, a currency code and a nickname set through
 * setData, and on the affirm button calls the NextListener and then closes. setData and
 * setNextListener must both be called before the popup is first created, since onCreate copies the
 * strings into the views only once and the click handler calls the listener without a null check.
 */
package com.zenremex.easypay.c2c.dialog;

import android.content.Context;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class C2CConfirmTransferBottomDialog extends BottomPopupView {

    private TextView tvMoney, tvAccount, tvCurrency, tvName;
    private NextListener nextListener;

    private Context mContext;
    private String code, account, nickName;

    public C2CConfirmTransferBottomDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Stores the values only; they reach the views in setInfo during onCreate, so calls after
     * creation do not refresh what is shown.
     */
    public C2CConfirmTransferBottomDialog setData(String account, String code, String nickName) {
        this.code = code;
        this.account = account;
        this.nickName = nickName;
        return this;
    }

    public C2CConfirmTransferBottomDialog setNextListener(NextListener nextListener) {
        this.nextListener = nextListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvMoney = findViewById(R.id.tv_money);
        tvAccount = findViewById(R.id.tv_account);
        tvCurrency = findViewById(R.id.tv_currency);
        tvName = findViewById(R.id.tv_name);
        findViewById(R.id.tv_affirm).setOnClickListener(v -> {
            // The listener runs before dismiss, so its work starts while the popup is still on
            // screen.
            nextListener.onNext();
            dismiss();
        });
        setInfo();

    }

    private void setInfo() {
        tvAccount.setText(account);
        tvCurrency.setText(code);
        tvMoney.setText(code);
        tvName.setText(nickName);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_c2c_confirm_trasfer_bottom;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.75f);
    }

}

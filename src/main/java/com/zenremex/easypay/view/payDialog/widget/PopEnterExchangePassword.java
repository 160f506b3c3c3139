/*
 * Hosts a password view inflated from pop_enter_exchange_password in a popup and turns its results
 * into calls on an InputFinish listener. Finish, failure, the cancel icon and the keypad's back
 * area each forward to the listener when one is set and then dismiss the popup. The dismiss
 * override adds onDismiss afterwards, so the listener sees inputFinish or onCancel before
 * onDismiss. The other setters pass amounts, hints and payment sources straight to the view, and
 * setInputFinishListener should be called before the user can finish.
 */
package com.zenremex.easypay.view.payDialog.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.model.C2CWalletBean;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.model.BalanceBean;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.payDialog.OnPasswordInputFinish;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;

/**
 * 输入支付密码框
 */
public class PopEnterExchangePassword extends PopupWindow {
    private Activity mContext;
    private ExchangePasswordView pwdView;
    /**
     * Optional listener; every callback site checks it for null, so a popup without one simply
     * closes.
     */
    private InputFinish inputFinish;

    public PopEnterExchangePassword(final Activity context) {
        super(context);
        mContext = context;
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_enter_exchange_password, null);
        pwdView = view.findViewById(R.id.pwd_view);
        pwdView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String password, String payType, String price) {
                if (inputFinish != null) {
                    inputFinish.inputFinish(password, payType, price);
                }
                dismiss();
            }

            @Override
            public void onFailed() {
                if (inputFinish != null) {
                    inputFinish.onCancel();
                }
                dismiss();
            }
        });
        pwdView.getImgCancel().setOnClickListener(v -> {
            if (null != inputFinish) {
                inputFinish.onCancel();
            }
            dismiss();
        });
        pwdView.getVirtualKeyboardView().getLayoutBack().setOnClickListener(v -> {
            if (null != inputFinish) {
                inputFinish.onCancel();
            }
            dismiss();
        });
        setContentView(view);
        // Full width and content height; focusable so the popup takes input.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.pop_add_ainm);

        // Translucent black backdrop: ARGB with alpha 0x66 out of 0xFF.
        ColorDrawable dw = new ColorDrawable(0x66000000);
        setBackgroundDrawable(dw);
        // 关闭键盘
        SystemUtils.closeSoftKeyBoard(mContext);
    }

    @Override
    public void dismiss() {
        // Runs on every dismissal, so onDismiss always follows inputFinish or onCancel on these
        // paths.
        super.dismiss();
        if (inputFinish != null) {
            inputFinish.onDismiss();
        }
    }

    public void setType(String type, String money) {
        pwdView.setType(type, money);
    }
    public void setChannelType(String channelType) {
        pwdView.setChannelType(channelType);
    }
    public void setHint(String hint) {
        pwdView.setHint(hint);
    }

    public void setBank(String icon, String name) {
        pwdView.setBank(icon, name);
    }

    private void setBank(int iconId, String name) {
        pwdView.setBank(iconId, name);
    }

    private void setBalanceAvatar(String icon, String name) {
        pwdView.setBalanceAvatar(icon, name);
    }

    public void setInputFinishListener(InputFinish inputFinish) {
        this.inputFinish = inputFinish;
    }

    /**
     * BigDecimal.valueOf(m) uses the double's decimal string, so 12.5 stays 12.5. If the amount
     * exceeds the balance, such as 120 against 100, the source switches to the no-change icon
     * labelled with the balance.
     */
    public void setBalanceInfoBean(BalanceBean bean, double m) {
        BigDecimal balance = bean.getBalance();
        pwdView.setMoney(balance, BigDecimal.valueOf(m));
        if (BigDecimal.valueOf(m).compareTo(balance) > 0) {
            setBank(R.drawable.vector_drawable_change_no, ResUtils.getString(R.string.small_change) + "(" + balance + ")");
        }
    }

    public void setOnlyPay(boolean onlyPay, String currencyCode, BigDecimal price, int decimal) {
        pwdView.setOnlyPay(onlyPay, currencyCode, price, decimal);
    }

    public void setBalanceInfoBean(BalanceBean bean, BigDecimal m) {
        BigDecimal balance = bean.getBalance();
        pwdView.setMoney(balance, m);
        if (m.compareTo(balance) > 0) {
            setBank(R.drawable.vector_drawable_change_no, ResUtils.getString(R.string.small_change) + "(" + balance + ")");
        }
    }

    public void setBalanceInfoBean(List<C2CWalletBean> list, String currencyCode, BigDecimal m) {
        // Uses the first wallet whose code equals currencyCode exactly; if none matches, the view
        // is left unchanged.
        Optional<C2CWalletBean> wallet = list.stream().filter(bean -> bean.getCode().equals(currencyCode)).findFirst();
        if (!wallet.isPresent())
            return;

        C2CWalletBean walletBean = wallet.get();
        pwdView.setMoney(walletBean.getMoney(), m, currencyCode, C2CCurrencyUtils.getCurrencyIcon(currencyCode));
    }

    public void setIsCash(BalanceBean bean, double m) {
        pwdView.setIsCash(bean, m);
    }

    /**
     * Outcome callbacks: inputFinish with the password, payment type and price; onCancel on
     * failure, the cancel icon or back; onDismiss after every dismissal.
     */
    public interface InputFinish {
        void inputFinish(String password,String type,String price);
        void onCancel();
        void onDismiss();
    }
}

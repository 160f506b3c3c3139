/*
 * Shows a password-entry popup whose content is a PasswordView and passes that view's outcomes to
 * one InputFinish listener. Completing the entry calls inputFinish, while a failed entry, the
 * cancel icon or the keyboard back key calls onCancel; every path then dismisses the popup, which
 * in turn calls onDismiss. The listener field is read only when an event fires, so it can be set
 * after construction. The public setters forward amounts, balances and labels to the PasswordView,
 * and the balance setters also flag a balance that is smaller than the cost.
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

public class PopEnterPassword extends PopupWindow {
    private Activity mContext;
    private PasswordView pwdView;

    private InputFinish inputFinish;

    public interface InputFinish {
        void inputFinish(String pwd, String pwd2, String pwd3);

        void onDismiss();

        void onCancel();
    }

    @Override
    public void dismiss() {
        // The parent dismisses first and onDismiss follows, so after a completed or cancelled
        // entry the listener gets two calls: inputFinish or onCancel, then onDismiss.
        super.dismiss();
        if (inputFinish != null) {
            inputFinish.onDismiss();
        }
    }

    public PopEnterPassword(Activity context) {
        super(context);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_enter_password, null);


        pwdView = view.findViewById(R.id.pwd_view);
        pwdView.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String pwd, String pwd2, String pwd3) {
                // With no listener set, the popup still closes and the entered values are dropped.
                if (inputFinish != null) {
                    inputFinish.inputFinish(pwd, pwd2, pwd3);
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
            if (inputFinish != null) {
                inputFinish.onCancel();
            }
            dismiss();
        });

        // The back key on the in-view virtual keyboard behaves exactly like the cancel icon.
        pwdView.getVirtualKeyboardView().getLayoutBack().setOnClickListener(v -> {
            if (inputFinish != null) {
                inputFinish.onCancel();
            }
            dismiss();
        });
        setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.pop_add_ainm);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x66000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Hides the activity's soft keyboard when the popup is built; input is taken through the
        // PasswordView's own virtual keyboard.
        SystemUtils.closeSoftKeyBoard(mContext);
    }

    public void setType(String type, String currency) {
        pwdView.setType(type, currency);
    }

    public void setChannelType(String type) {
        pwdView.setChannelType(type);
    }

    public void setHint(String hint) {
        pwdView.setHint(hint);
    }


    public void setBank(String bankName, String bankCode) {
        pwdView.setBank(bankName, bankCode);
    }

    /**
     * Used only by the balance setters, to show an icon and a title for a balance that cannot
     * cover the cost.
     */
    private void setBank(int iconRes, String title) {
        pwdView.setBank(iconRes, title);
    }

    private void setBalanceAvatar(String avatar, String address) {
        pwdView.setBalanceAvatar(avatar, address);
    }

    public void setInputFinishListener(InputFinish inputFinish) {
        this.inputFinish = inputFinish;
    }

    public void setBalanceInfoBean(BalanceBean balance, double cost) {
        BigDecimal balanceCost = balance.getBalance();
        pwdView.setMoney(balanceCost, BigDecimal.valueOf(cost));
        // For example, with a balance of 50 and a cost of 80.5, compareTo returns 1, so the title
        // becomes the small_change text followed by "(50)".
        if (BigDecimal.valueOf(cost).compareTo(balanceCost) > 0) {
            setBank(R.drawable.vector_drawable_change_no, ResUtils.getString(R.string.small_change) + "(" + balanceCost + ")");
        }
    }

    public void setOnlyPay(boolean isWithdraw, String address, BigDecimal money, int decimals) {
        pwdView.setOnlyPay(isWithdraw, address, money, decimals);
    }

    public void setBalanceInfoBean(BalanceBean balance, BigDecimal cost) {
        BigDecimal balanceCost = balance.getBalance();
        pwdView.setMoney(balanceCost, cost);
        // compareTo ignores scale, so a cost of 5.00 against a balance of 5.0 counts as equal and
        // is not flagged.
        if (cost.compareTo(balanceCost) > 0) {
            setBank(R.drawable.vector_drawable_change_no, ResUtils.getString(R.string.small_change) + "(" + balanceCost + ")");
        }
    }

    public void setBalanceInfoBean(List<C2CWalletBean> balance, String currency, BigDecimal cost) {
        // Takes the first wallet whose code matches the currency. If the list is empty or has no
        // match, the method returns and the view keeps its earlier amounts.
        Optional<C2CWalletBean> walletOpt = balance.stream()
                .filter(e -> e.getCode().equals(currency))
                .findFirst();

        if (!walletOpt.isPresent()) {
            return;
        }

        C2CWalletBean balanceCost = walletOpt.get();
        // This overload also passes the currency and its icon, so the view can show a C2C currency
        // instead of the plain balance.
        pwdView.setMoney(balanceCost.getMoney(), cost, currency, C2CCurrencyUtils.getCurrencyIcon(currency));
    }
    public  void setIsCash(BalanceBean balanceCost, double cost){
        pwdView.setIsCash(balanceCost,cost);
    }
}

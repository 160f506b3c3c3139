/*
 * Shows the PIN entry panel in a focusable, full-width popup and turns its events into InputFinish
 * callbacks. A completed code goes to inputFinish, while a failure, the cancel image and the
 * keyboard's back area go to onCancel. Each path then dismisses the popup, and the overridden
 * dismiss reports onDismiss afterwards. The listener is read at call time, so it can be set after
 * construction.
 */
package com.zenremex.easypay.organization.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.organization.listener.OnOrgPasswordInputFinish;

public class PopEnterOrgPassword extends PopupWindow {
    private final Activity mContext;
    private InputFinish inputFinish;
    private final OrgPasswordView pwdView;

    public PopEnterOrgPassword(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pop_enter_org_password, null);
        pwdView = view.findViewById(R.id.pwd_view);
        // Registering here installs the panel's completion watchers, so each six-digit entry is
        // reported without further setup.
        pwdView.setOnFinishInput(new OnOrgPasswordInputFinish() {
            @Override
            public void inputFinish(String password) {
                if (inputFinish != null) {
                    inputFinish.inputFinish(password);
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
        pwdView.getImgCancel().setOnClickListener(view1 -> {
            if (inputFinish != null) {
                inputFinish.onCancel();
            }
            dismiss();
        });

        pwdView.getVirtualKeyboardView().getLayoutBack().setOnClickListener(view12 -> {
            if (inputFinish != null) {
                inputFinish.onCancel();
            }
            dismiss();
        });

        this.setContentView(view);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.pop_add_ainm);
        ColorDrawable dw = new ColorDrawable(0x66000000);
        this.setBackgroundDrawable(dw);
        // The panel supplies its own keypad, so any open system keyboard is closed.
        SystemUtils.closeSoftKeyBoard(mContext);
    }

    @Override
    public void dismiss() {
        // onDismiss follows the window's removal on every call, including those made by the
        // handlers above.
        super.dismiss();
        if (inputFinish != null) {
            inputFinish.onDismiss();
        }
    }

    public void setHint(String hint) {
        pwdView.setHint(hint);
    }

    public void setTitle(String title) {
        pwdView.setTitle(title);
    }

    public void setInputFinishListener(InputFinish i) {
        this.inputFinish = i;
    }

    /**
     * onDismiss arrives after inputFinish or onCancel on each path that this class handles.
     */
    public interface InputFinish {
        void inputFinish(String password);

        void onCancel();

        void onDismiss();
    }
}

/*
 * Shows the app-update prompt as a styled Dialog. When a bean is given, its forced flag picks the
 * title and body strings and decides whether the close icon shows and whether back presses or
 * outside touches can close the dialog. The upgrade button opens the bean's URL through
 * AgreementUtils.jumpToUpdate when the Play Services check passes, and otherwise opens the web
 * update page. Without a bean, the layout shows its default text and the upgrade button has no
 * handler.
 */
package com.zenremex.easypay.im.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.VersionsBean;
import com.zenremex.easypay.utils.AgreementUtils;
import com.zenremex.easypay.utils.FlavorUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;

public class UpdateVersionsDialog extends Dialog {

    private Activity mContext;

    /**
     * Set only by the two-argument constructor; onCreate reads it once.
     */
    private VersionsBean bean;

    public UpdateVersionsDialog(BaseMVVMActivity context, VersionsBean bean) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
        this.bean = bean;
    }

    public UpdateVersionsDialog(BaseMVVMActivity context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
    }

    private TextView tvTitle, tvContent, tvUpgrade;
    private ImageView ivCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_versions);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvUpgrade = findViewById(R.id.tv_upgrade);
        ivCancel = findViewById(R.id.iv_cancel);

        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        // cancel() fires any cancel listener and then dismisses the dialog. For a forced update
        // the icon is invisible, so this path is not reachable from the screen.
        findViewById(R.id.iv_cancel).setOnClickListener(v -> onClickCancel());
        initWindow();
        if (bean != null) {
            initInfo(bean);
        }
    }

    private void initWindow() {
        Window window = getWindow();
        if (window != null) {
            // Applies the dialogBack style to the window's animations. The null check covers the
            // case where getWindow returns no window.
            window.setWindowAnimations(R.style.dialogBack);
        }
    }

    private void initInfo(VersionsBean bean) {
        tvTitle.setText(ResUtils.getString(bean.isForced()?R.string.update_title_required:R.string.update_title));
        tvContent.setText(ResUtils.getString(bean.isForced()?R.string.update_content_required:R.string.update_content));
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so the header does not
        // shift between forced and optional prompts.
        ivCancel.setVisibility(bean.isForced() ? View.INVISIBLE : View.VISIBLE);

        // For a forced update, neither the back key nor a touch outside closes the dialog, so the
        // only remaining action is upgrading.
        setCancelable(!bean.isForced());
        setCanceledOnTouchOutside(!bean.isForced());

        // A fast double tap is ignored, so one tap does not open the update target twice. The
        // dialog stays open after the jump.
        tvUpgrade.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            if (FlavorUtils.checkPlayServices(getContext())) {
                AgreementUtils.jumpToUpdate(CommonUtils.formatNull(bean.getUrl()), mContext);
            } else {
                AgreementUtils.jumpToUpdateWeb(mContext);
            }
        });
    }

    private void onClickCancel() {
        cancel();
    }

    /**
     * Dismisses only when the activity exists, is not finishing and the dialog is showing; any
     * exception is printed and not thrown again.
     */
    private void dismissDialog() {
        try {
            if (mContext != null && !mContext.isFinishing() && isShowing()) {
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Centre popup that asks the user to confirm, showing an avatar and a remainder value formatted
 * into the meal_remainder_hint string. Callers set it up through the chained setters before it is
 * shown. This order matters because onCreate reads avatar and remainder only once, in setInfo. The
 * cancel and close buttons only dismiss; confirm, unless rejected as a fast double click, calls
 * the NextListener and then dismisses.
 */
package com.zenremex.easypay.circle.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenremex.easypay.R;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.utils.ResUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class MFConfirmConsumptionDialog extends CenterPopupView {

    private TextView tvReMainer;
    private CircleImageView ivAvatar;
    private String avatar;
    private long remainder;
    private NextListener onConfirmListener;
    private Activity mActivity;

    public MFConfirmConsumptionDialog(@NonNull Activity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
        });
        findViewById(R.id.iv_cancel).setOnClickListener(view -> {
            dismiss();
        });
        ivAvatar = findViewById(R.id.iv_avatar);
        tvReMainer = findViewById(R.id.tv_remainder);
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            if (Utils.isFastDoubleClick())return;
            // The listener runs before dismiss, so its work starts while the popup is still on
            // screen.
            onConfirmListener.onNext();
            dismiss();
        });
        setInfo();
    }


    private void setInfo() {
        ImageLoaderUtils.loadHeadImage(mActivity, avatar, ivAvatar);
        // remainder is a long, so the format string's placeholder must take an integer, such as
        // %d.
        tvReMainer.setText(String.format(ResUtils.getString(R.string.meal_remainder_hint), remainder));
    }

    @Override
    protected int getMaxWidth() {
        // Caps the width at 85% of the window, for example 918 pixels on a 1080-pixel-wide window.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_mf_confirm_consumption;
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * Each setter returns this so calls can be chained; values set after onCreate are not shown.
     */
    public MFConfirmConsumptionDialog setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public MFConfirmConsumptionDialog setRemainder(long remainder) {
        this.remainder = remainder;
        return this;
    }

    public MFConfirmConsumptionDialog setConfirmListener(NextListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return this;
    }
}

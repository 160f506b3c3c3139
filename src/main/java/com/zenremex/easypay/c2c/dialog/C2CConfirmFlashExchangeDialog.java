/*
 * Bottom sheet that confirms a currency swap. It shows the source and target amounts with their
 * codes and icons, plus the fee or a no-fee text. setData must be called before the popup is
 * created, because setInfo reads the fields during onCreate. Confirm calls the NextListener and
 * then dismisses the sheet; the optional dismiss callback runs from onDismiss, so it also follows
 * a confirm.
 */
package com.zenremex.easypay.c2c.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class C2CConfirmFlashExchangeDialog extends BottomPopupView {
    private TextView tvFromAmount;
    private TextView tvToAmount;
    private ImageView ivFromImage;
    private ImageView ivToImage;
    private TextView tvFee;
    private String fromCode;
    private String fromAmount;
    private String fromImage;
    private String toCode;
    private String toAmount;
    private String toImage;
    /**
     * fee is boxed and is unboxed in setInfo through doubleValue, so a null fee throws when the
     * popup is created.
     */
    private Double fee;

    private Context mContext;
    private NextListener nextListener;
    private Runnable dismissListener;

    public C2CConfirmFlashExchangeDialog(Context context) {
        super(context);
    }

    public C2CConfirmFlashExchangeDialog setData(String fromCode, String fromAmount, String fromImage, String toCode, String toAmount, String toImage, Double fee) {
        this.fromCode = fromCode;
        this.fromAmount = fromAmount;
        this.fromImage = fromImage;
        this.toCode = toCode;
        this.toAmount = toAmount;
        this.fee = fee;
        this.toImage = toImage;
        return this;
    }

    public C2CConfirmFlashExchangeDialog setNextListener(NextListener nextListener) {
        this.nextListener = nextListener;
        return this;
    }

    public C2CConfirmFlashExchangeDialog setDismissListener(Runnable dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_c2c_confirm_flash_exchange_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvFromAmount = findViewById(R.id.tv_from_amount);
        tvToAmount = findViewById(R.id.tv_to_amount);
        ivFromImage = findViewById(R.id.iv_from_image);
        ivToImage = findViewById(R.id.iv_to_image);
        tvFee = findViewById(R.id.tv_ex_fee);

        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            // The listener is called directly before dismissal, so setNextListener must be called
            // before confirm can be tapped.
            nextListener.onNext();
            dismiss();
        });
        setInfo();
    }

    private void setInfo() {
        // Amount and code are joined with a space; for example, "12.5" and "USDT" give "12.5
        // USDT". A null field prints as "null".
        tvFromAmount.setText(fromAmount + " " + fromCode);
        ImageUtils.loadImage(fromImage, ivFromImage);
        tvToAmount.setText(toAmount + " " + toCode);
        ImageUtils.loadImage(toImage, ivToImage);
        // Any nonzero fee is shown after a colon, so 0.5 becomes ": 0.5"; exactly 0 shows the
        // no_fee string instead.
        if (fee.doubleValue() != 0) {
            tvFee.setText(": " + fee);
        } else {
            tvFee.setText(ResUtils.getString(R.string.no_fee));
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Runs after the base dismissal work, and is skipped when no callback was set.
        if (dismissListener != null) dismissListener.run();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at three quarters of the window height.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.75f);
    }
}

/*
 * A Dialog, despite its name, that shows layout_verify_popup on a transparent window with the
 * keyboard raised, and exposes its OTP field, confirm view and close icon as public fields for the
 * caller to wire up.
 */
package com.zenremex.easypay.c2c.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenremex.easypay.R;

public class VerifyOTPCodeActivity extends Dialog {

    /**
     * All three stay null until onCreate runs on first show.
     */
    public EditText et_otp;
    public TextView tv_confirm;
    public ImageView iv_close;

    public VerifyOTPCodeActivity(Context mContext) {
        super(mContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        setContentView(R.layout.layout_verify_popup);
        et_otp = findViewById(R.id.et_otp);
        // The confirm view is looked up by the tv_add_btn id.
        tv_confirm = findViewById(R.id.tv_add_btn);
        iv_close = findViewById(R.id.iv_close);
    }
}

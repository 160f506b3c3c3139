/*
 * Shows the outcome of a payment: the amount from the intent and a sentence naming the other
 * party, with the success word tinted. initUserInfo looks up the contact for userCode through a
 * callback, loads its avatar and picks the sentence by type. receive selects the paid-for-you
 * wording, and any other value selects the paid wording. The open command turns on pay-free mode
 * and closes the screen.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityPayResultBinding;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

public class PayResultViewModel extends BaseMVVMViewModel {

    private ActivityPayResultBinding mBinding;

    public PayResultViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mBinding = (ActivityPayResultBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.pay_result);

        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());

        String userCode = mActivity.getIntent().getStringExtra("userCode");
        String money = mActivity.getIntent().getStringExtra("money");

        String type = mActivity.getIntent().getStringExtra("type");

        // The intent must carry a type extra, because initUserInfo calls equals on it.
        initUserInfo(userCode, type);

        // The money string is shown exactly as it was passed in, with no formatting.
        mBinding.tvMoney.setText(money);
    }

    private void initUserInfo(String userCode, String type) {
        UserInfoUtils.getUser(userCode, contact -> {
            ImageLoaderUtils.loadHeadImageGender(mActivity, contact.getAvatar(), mBinding.ivImage, contact.getGender());

            String text = "";

            if (type.equals("receive")) {
                text = String.format(ResUtils.getString(R.string.successfully_paid_for_you_hint),
                        UserInfoUtils.getUserShowName(userCode));
            } else {
                text = String.format(ResUtils.getString(R.string.successfully_paid_hint),
                        UserInfoUtils.getUserShowName(userCode));
            }

            String finalDesc = ResUtils.getString(R.string.success);

            // indexOf finds the first occurrence of the success string, or -1 when the formatted
            // text lacks it, and the text is then shown unstyled. For example, in Paid Bob
            // successfully with the word success, the index is 9 and the span covers 9 to 16.
            int hintIndex = text.indexOf(finalDesc);

            SpannableString spannableString = new SpannableString(text);

            // Highlight the "success" word in the theme colour without underline
            if (hintIndex > -1) {
                // An UnderlineSpan subclass carries the custom paint: it applies the theme colour
                // and switches the underline off.
                spannableString.setSpan(new UnderlineSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(ResUtils.getColor(R.color.app_theme_color));
                        ds.setUnderlineText(false);
                    }
                }, hintIndex, hintIndex + finalDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            mBinding.tvDescribe.setText(spannableString);
        });

    }

    public BindingCommand open = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }

        // This turns on pay-free mode; PayMoneyViewModel.confirm checks getUserPayPassFree before
        // asking for a password.
        LoginUserUtils.setUserPayPassFree(true);
        mActivity.finish();
    });
}

/*
 * Drives the screen that links an Alipay account. The confirm command checks the single account
 * field and calls bindAliPay. bindAliPay posts the account as JSON behind a progress dialog that
 * both callbacks hide. On success it posts REFRESH_ALI_PAY_LIST on the bus and moves on to a
 * success screen. onCreate wires the toolbar and turns the tail of the agreement text into a
 * tappable link.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityBindAlipayBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.ui.activity.BindSuccessActivity;
import com.zenremex.easypay.utils.AgreementUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.RegexUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BindAliPayViewModel extends BaseMVVMViewModel {

    /**
     * Bound input for the account; confirm trims it before checking, so a value of only spaces
     * counts as empty.
     */
    public ObservableField<String> cardNumber = new ObservableField<>("");

    //确认绑定
    public BindingCommand confirm = new BindingCommand(() -> {
        // Skips the tap when Utils.isFastDoubleClick() returns true, so rapid taps cannot send two
        // bind requests.
        if (Utils.isFastDoubleClick()) return;
        String account = cardNumber.get().trim();
        if (CommonUtils.isEmpty(account)) {
            MyToastUtils.show(R.string.please_input_alipay_account);
            return;
        }
        if (!RegexUtils.isPureNumber(account) && !RegexUtils.isEmail(account)) {
            MyToastUtils.show(mContext.getString(R.string.account_error_hint));
            return;
        }
        bindAliPay(account);
    });

    public BindAliPayViewModel(BaseMVVMActivity activity) {
        super(activity);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        ActivityBindAlipayBinding mBinding = (ActivityBindAlipayBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.add_alipay);
        mBinding.toolBar.ivBack.setOnClickListener(view -> {
            mActivity.finish();
        });
        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the text
        // shows colored but does nothing.
        mBinding.tvAgreement.setText(getClickableSpan());
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }


    private SpannableString getClickableSpan() {
        String agreementText = ResUtils.getString(R.string.watch_cash_agreement);
        String clickKey = ResUtils.getString(R.string.cash_agreement_symbol);
        SpannableString spannableString = new SpannableString(agreementText);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                AgreementUtils.jumpToCash(mActivity);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Drops the default link underline; the color comes from the separate
                // ForegroundColorSpan.
                ds.setUnderlineText(false);
            }
        };
        // Both spans cover everything from the first occurrence of the symbol text to the end of
        // the string, e.g. a 20-character text with the symbol at 12 styles characters 12 to 19.
        int clickIndex = agreementText.indexOf(clickKey);
        spannableString.setSpan(clickableSpan, clickIndex, agreementText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.app_color)),
                clickIndex, agreementText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }


    private void bindAliPay(String account) {
        showDialog();
        HashMap<String, String> hashMap = new HashMap();
        hashMap.put("account", account);
        String json = new Gson().toJson(hashMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class).bindAliPay(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void aVoid) {
                //发消息给上一页并finish , 刷新列表
                RxBus.getDefault().post(new MsgEvent("REFRESH_ALI_PAY_LIST", ""));
                // This page is finished before BindSuccessActivity starts, so going back from the
                // success screen does not return to this form; the dialog is hidden last.
                mActivity.finish();
                startActivity(BindSuccessActivity.class);
                hideDialog();
            }

            @Override
            public void onError(String msg) {
                // Shows the returned message and hides the dialog, leaving the form open so the
                // user can edit and retry.
                MyToastUtils.show(msg);
                hideDialog();
            }
        });
    }
}

/*
 * Shows a bottom sheet asking the user to approve or decline a card authentication request
 * described by a CardAuthModel, then reports the choice to the server. onCreate finds the views,
 * fills them from the model and wires the two buttons. Either button checks expiry, then starts a
 * strong-biometric prompt; success, or any error after falling back to pay-password entry, ends in
 * action, which posts the decision with the transaction id and closes the sheet. The approved flag
 * chosen by the button is carried unchanged through every step.
 */
package com.zenremex.easypay.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.zenremex.easypay.R;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.model.chat.CardAuthModel;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.pay.password.utils.PayUtils;

import java.util.HashMap;
import java.util.concurrent.Executor;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CardPaymentAuthenticationDialog extends BottomPopupView {
    /**
     * Request data whose expire time, transaction id and display fields are read at several points
     * without a null check, so it has to be non-null.
     */
    private final CardAuthModel bean;
    /**
     * Kept as its own field because checkAuth casts it to FragmentActivity and the password entry
     * needs it.
     */
    private final Context context;
    private TextView tvAmount,tvTime,tvMerchant,tvCard,tvCardHeader,tvDecline,tvProceed;

    public CardPaymentAuthenticationDialog(@NonNull Context context, CardAuthModel bean) {
        super(context);
        this.context=context;
        this.bean=bean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Order matters: the views must be found before setValues and initClickEvents use them.
        initViews();
        setValues();
        initClickEvents();
    }

    private void initClickEvents() {
        tvDecline.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            // Expire time is compared as epoch milliseconds with a strict greater-than, so a
            // request expiring at exactly the current millisecond counts as expired. An expired
            // request is never sent; it only shows a toast and closes the sheet.
            if (bean.getExpireTime()>System.currentTimeMillis()){
                checkAuth(false);
            }else {
                MyToastUtils.show(R.string.expired);
                dismiss();
            }
        });

        tvProceed.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            if (bean.getExpireTime()>System.currentTimeMillis()){
                checkAuth(true);
            }else {
                MyToastUtils.show(R.string.expired);
                dismiss();
            }
        });
    }
    /**
     * The prompt allows only strong biometrics, which is why a negative button text is set. The
     * sheet's context has to be a FragmentActivity, or the cast below throws ClassCastException.
     */
    private void checkAuth(boolean approved) {
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.use_fingerprint_or_device_credentials)) // 标题
                .setSubtitle("") // 副标题
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG) // 仅允许强生物识别
                .setNegativeButtonText(context.getString(R.string.cancel)) // 取消按钮文本
                .build();

        FragmentActivity fragmentActivity = (FragmentActivity) context;
        // The main executor makes the callbacks, and so the network call and dismiss, run on the
        // UI thread.
        Executor executor = ContextCompat.getMainExecutor(context);
        BiometricPrompt.AuthenticationCallback callback = createBiometricCallback(approved);

        BiometricPrompt biometricPrompt = new BiometricPrompt(fragmentActivity, executor, callback);
        biometricPrompt.authenticate(promptInfo); // 发起验证
    }
    private BiometricPrompt.AuthenticationCallback createBiometricCallback(boolean approved) {
        return new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                // Biometric success sends an empty password string with authType BIOMETRIC.
                action(approved, "BIOMETRIC","");
            }

            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // Any error, including the user tapping the cancel button, falls back to
                // pay-password entry instead of aborting. A finger that is merely not recognised
                // does not reach this method, so the prompt keeps waiting.
                authenticateWithPassword(approved);
            }
        };
    }
    private void authenticateWithPassword(boolean approved) {
        // The lambda receives the entered password s and forwards it with authType PAY_PASSWORD;
        // as a Kotlin function type it must return Unit.INSTANCE.
        PayUtils.INSTANCE.payPasswordWithoutBalance(context, tvCard, s -> {
            action(approved,"PAY_PASSWORD",s);
            return Unit.INSTANCE;
        });
    }
    private void setValues(){
        tvAmount.setText(String.format("%s %s",bean.getAmount().toString(),bean.getCurrencyCode()));
        tvTime.setText(bean.getExpireTime()+"");
        tvCard.setText(bean.getCardNumber());
        tvCardHeader.setText(bean.getCardNumber());
        tvMerchant.setText(bean.getMerchantName());

    }
    private void initViews() {
        tvAmount = findViewById(R.id.tv_amount);
        tvTime = findViewById(R.id.tv_time);
        tvMerchant = findViewById(R.id.tv_merchant);
        tvCard = findViewById(R.id.tv_card);
        tvCardHeader = findViewById(R.id.tv_card_header);
        tvDecline = findViewById(R.id.tv_decline);
        tvProceed = findViewById(R.id.tv_proceed);
    }

    /**
     * Builds a JSON body with the keys approved, authType, payPassword and transactionId, for
     * example approved true, BIOMETRIC and an empty password. Both outcomes dismiss the sheet, and
     * on error the message is toasted first, so the sheet never stays open after a response.
     */
    private void action(boolean approved,String authType,String payPassword) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("approved",approved);
        params.put("authType",authType);
        params.put("payPassword",payPassword);
        params.put("transactionId",bean.getTransactionId());
        Gson gson=new Gson();
        String json=gson.toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class).approve3dsr(requestBody).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void result) {
                dismiss();
            }

            @Override
            public void onError(String error) {
               MyToastUtils.show(error);
               dismiss();
            }
        });
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.card_auth_bottom_sheet_layout;
    }
}

package com.peldevo.module.utils;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.peldevo.module.R;
import com.peldevo.module.dialogs.RewardsDialog;
import com.peldevo.module.http.Api;
import com.peldevo.module.http.HttpCallback;
import com.peldevo.module.http.RetrofitProvider;
import com.peldevo.module.listener.ConfirmListener;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginUserUtil {

    /**
     * Logged in only when the flag is set and a token is stored.
     */
    public static boolean checkLoginStatus() {
        return SpUtil.getBoolean(SpUtil.IS_LOGIN, false) && !CommonUtils.isEmpty(SpUtil.getString(SpUtil.X_TOKEN));
    }

    public static void showLoginDialog(Activity activity, ConfirmListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.notice)
                .setMessage(R.string.login_message)
                .setPositiveButton(R.string.confirm, (d, which) -> {
                    d.dismiss();
                    if (listener != null) listener.onNext();
                })
                .setNegativeButton(R.string.cancel, (d, which) -> {
                    if (listener != null) listener.onCancel();
                    d.dismiss();
                })
                .create();
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity, R.color.theme_color));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(activity, R.color.text_color_gray));
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.popup_window_background);
        });
        dialog.show();
    }

    /**
     * Asks for a referral code and saves it with /user/referral; the dialog closes on success.
     */
    public static void showRewardsDialog(Activity activity) {
        RewardsDialog dialog = new RewardsDialog(activity);
        dialog.setOnReferralSubmitListener(code -> {
            Map<String, String> map = new HashMap<>();
            map.put("referralCode", code);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
            RetrofitProvider.getInstance().create(Api.class).saveReferralCode(body).enqueue(new HttpCallback<Void>() {
                @Override
                public void onResult(Void unused) {
                    SpUtil.putString(SpUtil.PENDING_REFERRAL_CODE, "");
                    dialog.dismiss();
                }

                @Override
                public void onError(String errorMessage) {
                }
            });
        });
        dialog.show();
    }
}

/*
 * Builds the retried request that OkHttp sends after a server challenge, putting the c2c token in
 * a "token" header. Before retrying, it may refresh the chat token, the c2c token, or both,
 * depending on which ones TokenManger reports as within 10 seconds of expiry. It shares the static
 * fields in TokenManger and the SpUtil keys "token", "token_refreshing", "c2c_token" and
 * "c2c_token_refresh" with ChatTokenAuthenticator. A successful chat refresh ends by calling
 * refreshC2CToken, and that call's result becomes the overall outcome. Returning null makes OkHttp
 * stop retrying and hand the failing response back to the caller.
 */
package com.pay.password.https;

import android.util.Log;

import com.pay.password.base.AppConfig;
import com.pay.password.utils.CommonUtils;
import com.pay.password.utils.SpUtil;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

public class C2CTokenAuthenticator implements Authenticator {

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // The lock only covers this instance. Concurrent challenges on the same instance refresh
        // one at a time, but ChatTokenAuthenticator coordinates with this class only through the
        // shared token_refreshing flag.
        synchronized (this) {
            // With no chat token stored there is nothing to refresh from, so null ends the retry.
            if (CommonUtils.INSTANCE.isEmpty(SpUtil.INSTANCE.getString("token"))) {
                return null;
            }
            // The chat token is checked first because a successful chat refresh also refreshes the
            // c2c token. The token_refreshing flag keeps this path from starting a second chat
            // refresh while another one has the flag set.
            if (TokenManger.isChatTokenExpiring()&&!SpUtil.INSTANCE.getBoolean("token_refreshing")) {
                if (!refreshChatToken()) {
                    return null;
                }
            } else if (TokenManger.isC2CTokenExpiring()&&SpUtil.INSTANCE.getBoolean("token_refreshing")){
                // A chat refresh is underway elsewhere and the c2c token is expiring. Rather than
                // refresh the c2c token in parallel, the currently stored c2c token is retried as
                // is, and the duplicate-token check below is skipped.
                return response.request().newBuilder()
                        .removeHeader("token")
                        .header("token", SpUtil.INSTANCE.getString("c2c_token"))
                        .build();
            } else if (TokenManger.isC2CTokenExpiring()) {
                // This branch covers only the case where the c2c token is expiring and no chat
                // refresh is in progress.
                if (!refreshC2CToken()) {
                    return null;
                }
            }
            // Reached after a successful refresh, or when neither token is within 10 s of expiry.
            // A token that was already rejected is not sent again.
            String c2cToken = SpUtil.INSTANCE.getString("c2c_token");
            if (c2cToken != null && c2cToken.equals(response.request().header("token"))) {
                return null;
            }
            return response.request().newBuilder()
                    .removeHeader("token")
                    .header("token", SpUtil.INSTANCE.getString("c2c_token"))
                    .build();
        }
    }

    /**
     * Fetches a new c2c token with a GET to c2c/refreshToken. On success it stores the result in
     * both TokenManger and SpUtil. A non-2xx reply or any exception yields false, which makes
     * authenticate give up.
     */
    private boolean refreshC2CToken() {
        try {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // The new client has no authenticator set, so a 401 from the refresh endpoint comes
            // back here as a plain response instead of re-entering authenticate.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new MyInterceptor())
                    .addNetworkInterceptor(loggingInterceptor)
                    .build();
            String refreshToken = SpUtil.INSTANCE.getString("c2c_token_refresh");
            // Only null triggers the fallback to the c2c token itself; an empty stored value is
            // sent unchanged.
            if (refreshToken == null) {
                refreshToken = SpUtil.INSTANCE.getString("c2c_token");
            }
            Request request = new Request.Builder()
                    .url(AppConfig.INSTANCE.getCHAT_BASE_URL() + "c2c/refreshToken")
                    .header("refreshToken", refreshToken)
                    .get()
                    .build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    return false;
                }
                if (response.code() == 401) {
                    return false;
                }
                if (response.code() == 502) {
                    // 服务端错误，暂缓本次更新
                    return true;
                }
                // The body must contain token, refreshToken and tokenExpireAt. A missing key
                // throws JSONException, which the catch below turns into false.
                JSONObject jsonObject = new JSONObject(response.body().string());
                TokenManger.c2cToken = jsonObject.getString("token");
                TokenManger.c2cRefreshToken = jsonObject.getString("refreshToken");
                // The expiry is kept only in memory, not in SpUtil, so in a new process it starts
                // at 0 and isC2CTokenExpiring reports true until the next refresh. It is compared
                // with System.currentTimeMillis, so it is read as epoch milliseconds.
                TokenManger.c2cTokenExpireTime = jsonObject.getLong("tokenExpireAt");
                SpUtil.INSTANCE.putString("c2c_token", jsonObject.getString("token"));
                SpUtil.INSTANCE.putString("c2c_token_refresh", jsonObject.getString("refreshToken"));
                SpUtil.INSTANCE.putBoolean("c2c_token_expired", false);
                return true;
            }
        } catch (Exception e) {
            Log.e("C2cTokenAuthenticator", "c2c token refresh error: " + e.getMessage());
            return false;
        }
    }

    /**
     * Posts an empty body to user/login/refresh with the stored token_refresh value. On success it
     * updates TokenManger and SpUtil, clears token_refreshing, and then returns whatever
     * refreshC2CToken returns.
     */
    private boolean refreshChatToken() {
        try {
            // 设置刷新状态为true，防止递归调用
            SpUtil.INSTANCE.putBoolean("token_refreshing", true);
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new MyInterceptor())
                    .addNetworkInterceptor(loggingInterceptor)
                    .build();
            // 从SharedPreferences获取refreshToken
            String refreshToken = SpUtil.INSTANCE.getString("token_refresh");
            if (refreshToken == null || refreshToken.isEmpty()) {
                // Every exit from this method clears token_refreshing. If the flag stayed set,
                // authenticate would keep taking the plain c2c retry branch and never refresh the
                // chat token again.
                SpUtil.INSTANCE.putBoolean("token_refreshing", false);
                return false;
            }
            Request request = new Request.Builder()
                    .url(AppConfig.INSTANCE.getCHAT_BASE_URL() + "user/login/refresh")
                    .header("refreshToken", refreshToken)
                    .post(RequestBody.create(null, new byte[0]))
                    .build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    SpUtil.INSTANCE.putBoolean("token_refreshing", false);
                    return false;
                }
                if (response.code() == 401) {
                    SpUtil.INSTANCE.putBoolean("token_refreshing", false);
                    return false;
                }
                if (response.code() >= 500) {
                    SpUtil.INSTANCE.putBoolean("token_refreshing", false);
                    return true;
                }
                String responseBody = response.body().string();
                JSONObject jsonObject = new JSONObject(responseBody);
                String newToken = jsonObject.getString("token");
                // When the reply has no refreshToken, the in-memory chat refresh token is reused,
                // and that same value is written back to SpUtil below.
                String newRefreshToken = jsonObject.optString("refreshToken", TokenManger.chatRefreshToken);
                long expireTime = jsonObject.getLong("tokenExpireTime");
                // 确保新Token不为空
                if (newToken.isEmpty()) {
                    SpUtil.INSTANCE.putBoolean("token_refreshing", false);
                    return false;
                }
                // 更新 TokenManger 的值
                TokenManger.chatToken = newToken;
                TokenManger.chatRefreshToken = newRefreshToken;
                TokenManger.chatTokenExpireTime = expireTime;
                // The stored creation time is what TokenManger.isNewChatToken reads, so
                // ChatTokenAuthenticator treats this token as fresh for 10 s.
                TokenManger.chatTokenCreateTime = System.currentTimeMillis();
                SpUtil.INSTANCE.putLong("token_create_time", System.currentTimeMillis());
                // 更新 SharedPreferences 存储
                SpUtil.INSTANCE.putString("token", newToken);
                SpUtil.INSTANCE.putString("token_refresh", newRefreshToken);
                SpUtil.INSTANCE.putBoolean("token_expired", false);
                // 重置刷新状态
                SpUtil.INSTANCE.putBoolean("token_refreshing", false);
                // The flag is already cleared at this point, so the c2c refresh runs without a
                // chat refresh marked as in progress.
                return refreshC2CToken();
            }
        }
        catch (IOException e) {
            // 重置刷新状态
            SpUtil.INSTANCE.putBoolean("token_refreshing", false);
            Log.e("ChatTokenAuthenticator", "Chat token refresh IO error: " + e.getMessage());
            return false;
        }
        catch (Exception e) {
            // 重置刷新状态
            SpUtil.INSTANCE.putBoolean("token_refreshing", false);
            Log.e("ChatTokenAuthenticator", "Chat token refresh error: " + e.getMessage());
            return false;
        }
    }
}

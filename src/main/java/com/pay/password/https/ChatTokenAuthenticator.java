/*
 * Handles server challenges for requests that carry the chat token in a "Token" header. It
 * refreshes the chat token when TokenManger reports it within 10 seconds of expiry, then retries
 * with the stored token, or gives up by returning null. It shares the SpUtil flag token_refreshing
 * and the TokenManger statics with C2CTokenAuthenticator, so a refresh started by either one shows
 * up in the other's checks. The static refreshChatToken1 performs the same refresh outside
 * OkHttp's challenge flow and can follow it with an IM reconnect. triggerImReconnection runs that
 * reconnect on its own thread through reflection, and a missing ImManager class is logged and
 * ignored.
 */
package com.pay.password.https;

import android.util.Log;

import com.pay.password.base.AppConfig;
import com.pay.password.utils.CommonUtils;
import com.pay.password.utils.SpUtil;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

public class ChatTokenAuthenticator implements Authenticator {

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // The lock covers only this instance, so challenges arriving together on it are handled
        // one after another.
        synchronized (this) {
            // A refresh starts only when the token is near expiry and no other refresh has the
            // shared flag set.
            if (TokenManger.isChatTokenExpiring()&&!SpUtil.INSTANCE.getBoolean("token_refreshing")) {
                if (!refreshChatToken()) {
                    return null;
                }
            } else {
                // Null is returned only when the token is not expiring, no refresh is running and
                // the stored token is older than 10 s. Otherwise the call retries with whatever
                // token is stored. Example: another call refreshed the token 3 s ago, so
                // isNewChatToken is true and the rejected request is resent with that newer token.
                if (!TokenManger.isChatTokenExpiring() && !SpUtil.INSTANCE.getBoolean("token_refreshing")&&!TokenManger.isNewChatToken()){
                    return null;
                }
            }
            // This check comes after any refresh, so a token just written by refreshChatToken lets
            // the retry go ahead.
            if (CommonUtils.INSTANCE.isEmpty(SpUtil.INSTANCE.getString("token"))) {
                return null;
            }
            // OkHttp matches header names case-insensitively, so this replaces any existing token
            // header whatever its case.
            return response.request().newBuilder()
                    .removeHeader("Token")
                    .header("Token", SpUtil.INSTANCE.getString("token"))
                    .build();
        }
    }

    /**
     * Runs the same refresh request as refreshChatToken1 but never triggers an IM reconnect. A
     * true result makes authenticate retry with the newly stored "token".
     */
    private boolean refreshChatToken() {
        try {
            // 设置刷新状态为true，防止递归调用
            SpUtil.INSTANCE.putBoolean("token_refreshing", true);
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // A new client without an authenticator means a 401 from the refresh call does not
            // come back into authenticate.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new MyInterceptor())
                    .addNetworkInterceptor(loggingInterceptor)
                    .build();

            // 从SharedPreferences获取refreshToken
            String refreshToken = SpUtil.INSTANCE.getString("token_refresh");
            if (refreshToken == null || refreshToken.isEmpty()) {
                SpUtil.INSTANCE.putBoolean("token_refreshing", false);
                return false;
            }

            Request request = new Request.Builder()
                        .url(AppConfig.INSTANCE.getCHAT_BASE_URL() + "user/login/refresh")
                        .header("refreshToken", refreshToken)
                        .post(RequestBody.create(null, new byte[0]))
                        .build();

            // try-with-resources closes the response on every return path, including the early
            // ones.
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
                // If the reply lacks refreshToken, the current in-memory refresh token is kept and
                // written back to SpUtil.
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
                // Both the in-memory and the stored creation times are set; isNewChatToken reads
                // only the stored token_create_time.
                TokenManger.chatTokenCreateTime = System.currentTimeMillis();
                SpUtil.INSTANCE.putLong("token_create_time", System.currentTimeMillis());
                // 更新 SharedPreferences 存储
                SpUtil.INSTANCE.putString("token", newToken);
                SpUtil.INSTANCE.putString("token_refresh", newRefreshToken);
                SpUtil.INSTANCE.putBoolean("token_expired", false);

                // 重置刷新状态
                SpUtil.INSTANCE.putBoolean("token_refreshing", false);
                return true;
            }
        } catch (IOException e) {
            // 重置刷新状态
            SpUtil.INSTANCE.putBoolean("token_refreshing", false);
            Log.e("ChatTokenAuthenticator", "Chat token refresh IO error: " + e.getMessage());
            return false;
        } catch (Exception e) {
            // 重置刷新状态
            SpUtil.INSTANCE.putBoolean("token_refreshing", false);
            Log.e("ChatTokenAuthenticator", "Chat token refresh error: " + e.getMessage());
            return false;
        }
    }

    /**
     * 刷新 Chat Token（静态方法）
     * 使用 SharedPreferences 中存储的 refresh token，为空则直接返回 false
     */
    public static boolean refreshChatToken1(boolean isReconnect) {
        // Shares the shared flag with both authenticators. While this call holds it, their refresh
        // branches are skipped, and ChatTokenAuthenticator retries with the stored token instead.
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

                if (response.code() == 502) {
                    SpUtil.INSTANCE.putBoolean("token_refreshing", false);
                    return true;
                }

                String responseBody = response.body().string();
                JSONObject jsonObject = new JSONObject(responseBody);
                String newToken = jsonObject.getString("token");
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
                TokenManger.chatTokenCreateTime = System.currentTimeMillis();
                SpUtil.INSTANCE.putLong("token_create_time", System.currentTimeMillis());

                // 更新 SharedPreferences 存储
                SpUtil.INSTANCE.putString("token", newToken);
                SpUtil.INSTANCE.putString("token_refresh", newRefreshToken);
                SpUtil.INSTANCE.putBoolean("token_expired", false);
                SpUtil.INSTANCE.putBoolean("token_refreshing", false);

                // Token刷新成功后，按需触发IM重连
                if (isReconnect) {
                    // The reconnect is started only after the new token and flags are written, and
                    // this method returns true without waiting for it.
                    triggerImReconnection();
                }

                return true;
            }
        } catch (IOException e) {
            // 重置刷新状态
            SpUtil.INSTANCE.putBoolean("token_refreshing", false);
            Log.e("ChatTokenAuthenticator", "Chat token refresh IO error: " + e.getMessage());
            return false;
        } catch (Exception e) {
            // 重置刷新状态
            SpUtil.INSTANCE.putBoolean("token_refreshing", false);
            Log.e("ChatTokenAuthenticator", "Chat token refresh error: " + e.getMessage());
            return false;
        }
    }

    /**
     * 触发IM重连，通过反射调用ImManager
     */
    public static void triggerImReconnection() {
        // 在后台线程中执行，避免阻塞主线程
        new Thread(() -> {
            try {
                // The 100 ms pause happens on the background thread, so the refresh caller is
                // never delayed by it.
                Thread.sleep(100);
                // The class is looked up by name at runtime, so this module compiles and runs
                // without a direct dependency on ImManager.
                Class<?> imManagerClass = Class.forName("com.zenremex.easypay.im.ImManager");
                // getInstance is invoked with a null receiver, so it has to be a static method for
                // the call to succeed.
                Object imManagerInstance = imManagerClass.getMethod("getInstance").invoke(null);
                Method reconnectionMethod = imManagerClass.getMethod("reconnection");
                Log.d("ChatTokenAuthenticator", "Triggering IM reconnection after chat token refresh");
                reconnectionMethod.invoke(imManagerInstance);
                Log.d("ChatTokenAuthenticator", "IM reconnection triggered successfully");
            } catch (ClassNotFoundException e) {
                // ImManager 类不存在时不做重连
                Log.d("ChatTokenAuthenticator", "ImManager not available - running as library");
            } catch (Exception e) {
                Log.e("ChatTokenAuthenticator", "Error triggering IM reconnection", e);
            }
        }, "IMReconnectThread").start();
    }
}

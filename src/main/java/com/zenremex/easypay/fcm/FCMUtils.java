/*
 * Fetches the device's Firebase Cloud Messaging registration token and posts it to the backend's
 * push-token binding endpoint. bindFCMToken asks Firebase for the token asynchronously and, only
 * when that task succeeds, passes it to sendFCMToken. sendFCMToken wraps the token in a JSON body
 * and enqueues the Retrofit call. Both steps report failures only to the log.
 */
package com.zenremex.easypay.fcm;

import android.util.Log;

import androidx.annotation.NonNull;

import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FCMUtils {

    private static final String TAG = "FCMUtils";

    public static void bindFCMToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // A failed token task ends here with a warning, so no request is sent and
                        // nothing retries.
                        if (!task.isSuccessful()) {
                            Log.w("Firebase", "Fetching FCM registration token failed", task.getException());
                            return;
                        }
                        // Get token
                        String token = task.getResult();
                        // Send token to server
                        sendFCMToken(token);
                    }
                });
    }

    public static void sendFCMToken(String token) {
        // The body is a JSON object with keys token and tokenType, the latter always the literal
        // FCM.
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", token);
        map.put("tokenType", "FCM");
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The call is enqueued, so this returns before the server answers, and a successful
        // response is ignored.
        RetrofitProvider.getInstance().create(Api.class).bindPushToken(body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onError(String errMessage) {
                        Log.e(TAG, errMessage);
                    }

                    @Override
                    public void onResult(Void data) {

                    }
                });
    }
}

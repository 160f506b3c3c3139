/*
 * OkHttp interceptor that lets each request proceed, then logs its endpoint and the time between
 * sending the request and receiving the response. The line goes to Logcat and is also appended to
 * a text file on external storage.
 */
package com.zenremex.easypay.http;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Response;

public class TimingInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        // Query and fragment are cleared only for the log text, so the logged endpoint carries no
        // parameters; the request sent on keeps them.
        String url = chain.request().url().newBuilder()
                .query(null)
                .fragment(null)
                .build()
                .toString();

        Response response = chain.proceed(chain.request());
        long requestTime = response.sentRequestAtMillis();
        long responseTime = response.receivedResponseAtMillis();
        // Both timestamps come from the response, so 1000 and 1250 give a difference of 250 ms.
        long timeDiff = responseTime - requestTime;

        String logMessage = String.format("API Endpoint: %s | Request Time: %s | Response Time: %s | Time Difference: %d ms",
                url, formatTime(requestTime), formatTime(responseTime), timeDiff);
        Log.d("TimingInterceptor", logMessage);
        saveLogToFile(logMessage);
        return response;
    }

    private String formatTime(long timeMillis) {
        // A new formatter per call means no SimpleDateFormat, which is not thread-safe, is shared
        // across concurrent requests.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
        return dateFormat.format(new Date(timeMillis));
    }


    private void saveLogToFile(String logMessage) {
        try {
            File logFile = new File(Environment.getExternalStorageDirectory(), "api_logs.txt");
            FileWriter writer = new FileWriter(logFile, true);
            try {
                writer.write(logMessage + "\n<!-------------------------------------------------------------------------------!>"+"\n");
                writer.flush();
            } finally {
                writer.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

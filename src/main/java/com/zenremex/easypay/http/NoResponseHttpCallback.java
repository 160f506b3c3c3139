/*
 * Turns the outcome of an asynchronous Retrofit call into one of two subclass callbacks: onResult
 * with the body for a 2xx response, or onError with a message for display. Non-2xx responses go
 * through errorHandle, which picks a message by status code, reads the server's error JSON for the
 * remaining 4xx codes, and posts a LOGIN_ERROR event on the RxBus for 401 and 403. Transport
 * failures go through handleException, which classifies the throwable into a ResponseThrowable
 * with an ERROR code and a message. Only that message reaches onError.
 */
package com.zenremex.easypay.http;

import android.net.ParseException;

import com.zenremex.easypay.R;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.model.ErrorTipsBean;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.http.ResponseThrowable;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class NoResponseHttpCallback<T> implements Callback<T> {
    /**
     * Status codes matched by both handleException and errorHandle; any other code falls to a
     * default or range branch.
     */
    private static final int NOT_FOUND = 404;
    private static final int FORBIDDEN = 403;
    private static final int UNAUTHORIZED = 401;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int SERVICE_UNAVAILABLE = 503;

    /**
     * Called with the response body only when the status is in the 2xx range.
     */
    public abstract void onResult(T result);

    /**
     * Receives the text chosen by the failure paths; subclasses get no status code or exception,
     * and a non-2xx response without an error body triggers neither callback.
     */
    public abstract void onError(String msg);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onResult(response.body());
        } else {
            errorHandle(response.code(), response.errorBody());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Only the message of the classified ResponseThrowable is passed on; its ERROR code is
        // dropped here.
        onError(handleException(call, t).message);
    }

    /**
     * Maps a throwable to a ResponseThrowable by testing types in order, so the first matching
     * branch wins; for example a SocketTimeoutException lands in the TIMEOUT_ERROR branch with the
     * connect_time_out text. It returns the object rather than calling onError, so a caller can
     * also read the ERROR code.
     */
    public ResponseThrowable handleException(Call<T> call, Throwable e) {
        if (e instanceof HttpException) {   //HTTP错误
            HttpException httpException = (HttpException) e;
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.HTTP_ERROR);
            // Each listed status code gets a fixed message; for example 503 gives the
            // service-unavailable text, while 502, not listed, falls to the generic network
            // message.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                    ex.message = "操作未授权";
                    break;
                case FORBIDDEN:
                    ex.message = "请求被拒绝";
                    break;
                case NOT_FOUND:
                    ex.message = "资源不存在";
                    break;
                case REQUEST_TIMEOUT:
                    ex.message = "服务器执行超时";
                    break;
                case INTERNAL_SERVER_ERROR:
                    ex.message = "服务器内部错误";
                    break;
                case SERVICE_UNAVAILABLE:
                    ex.message = "服务器不可用";
                    break;
                default:
                    ex.message = "网络错误";
                    break;
            }
            return ex;
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException || e instanceof MalformedJsonException) {
            //均视为解析错误
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            ex.message = ResUtils.getString(R.string.parse_error);
            return ex;
        } else if (e instanceof ConnectException) {
            //均视为网络错误
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.NETWORD_ERROR);
            ex.message = ResUtils.getString(R.string.connect_error);
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            //SSL错误
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
            return ex;
        } else if (e instanceof ConnectTimeoutException) {
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = ResUtils.getString(R.string.connect_time_out);
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = ResUtils.getString(R.string.connect_time_out);
            return ex;
        } else if (e instanceof UnknownHostException) {
            // An unresolved host reuses TIMEOUT_ERROR but shows the network_not_available text.
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = ResUtils.getString(R.string.network_not_available);
            return ex;
        } else {
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            // The message joins the un_know_error text, the exception's toString, a newline and
            // the Call's request description, so an unclassified failure shows which request it
            // came from.
            ex.message = ResUtils.getString(R.string.un_know_error) + e.toString() + "\n" + call.request();
            return ex;
        }
    }


    /**
     * Numeric categories stored on ResponseThrowable; 1004 is not assigned.
     */
    static class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * http状态码错误
         */
        public static final int HTTP_ERROR = 1003;
        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;

        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1006;

    }

    /**
     * Chooses the message for a non-2xx response. Exact matches for 403, 401 and 404 are tested
     * before the ranges, and 500 and above before 400 and above, so 503 gets the server hint and
     * only the remaining 4xx codes read the body. A null error body returns before any callback
     * fires.
     */
    private void errorHandle(int responseCode, ResponseBody errorBody) {
        if (errorBody == null) {
            return;
        }
        if (responseCode == FORBIDDEN) {
            onError(ResUtils.getString(R.string.error_403_hint));
            // After the 403 hint, a LOGIN_ERROR event is posted on the RxBus so listeners can
            // react to the failed session; the 401 branch does the same.
            RxBus.getDefault().post(new MsgEvent("LOGIN_ERROR", ""));

        } else if (responseCode == UNAUTHORIZED) {
            onError(ResUtils.getString(R.string.login_status_error_hint));
            RxBus.getDefault().post(new MsgEvent("LOGIN_ERROR", ""));
        } else if (responseCode == NOT_FOUND) {
            onError(ResUtils.getString(R.string.interface_not_found));
        } else if (responseCode >= 500) {
            onError(ResUtils.getString(R.string.error_500_hint));
        } else if (responseCode >= 400) {
            try {
                // string() reads the whole body, which can be consumed only once; an empty body
                // makes Gson return null, which leads to the generic hint.
                String body = errorBody.string();
                Gson gson = new Gson();
                ErrorTipsBean msgBean = gson.fromJson(body, ErrorTipsBean.class);
                if (msgBean != null) {
                    onError(msgBean.getDesc());
                } else {
                    onError(ResUtils.getString(R.string.error_hint));
                }
            } catch (IOException | JsonParseException e) {
                // A read failure and malformed JSON both fall back to the generic hint, so onError
                // is still called once.
                onError(ResUtils.getString(R.string.error_hint));
                e.printStackTrace();
            }
        } else {
            // Reached for non-2xx codes below 400, such as 304.
            onError(ResUtils.getString(R.string.error_hint));
        }
    }
}

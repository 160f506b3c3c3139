/*
 * Adapts Retrofit responses into two hooks, onResult and onError, so subclasses receive either a
 * body or a ready-to-show message. A 2xx response goes straight to onResult. Any other HTTP status
 * goes to errorHandle, which turns the status code, and for some 4xx codes the JSON error body,
 * into a localized string. A transport or conversion failure goes to handleException, which sorts
 * the Throwable into a ResponseThrowable carrying a code and a message. onFailure then passes on
 * only that message.
 */
package com.zenremex.easypay.circle.http;

import android.net.ParseException;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.interfaces.OnIfErrorListener;
import com.zenremex.easypay.model.ErrorTipsBean;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.http.ResponseThrowable;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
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

public abstract class CircleHttpCallback<T> implements Callback<T> {

    //验证错误码
    static class ERROR {
        /**
         * Numeric categories stored in ResponseThrowable; since onFailure forwards only the
         * message, these codes reach only callers of the public handleException.
         */
        public static final int UNKNOWN = 1000;
        public static final int PARSE_ERROR = 1001;

        public static final int NETWORD_ERROR = 1002;
        public static final int HTTP_ERROR = 1003;

        public static final int SSL_ERROR = 1005;
        public static final int TIMEOUT_ERROR = 1006;
    }

    // =====以下是服务器错误代码===========
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int SERVICE_UNAVAILABLE = 503;

    private OnIfErrorListener ifErrorListener;

    public CircleHttpCallback(OnIfErrorListener ifErrorListener) {
        this.ifErrorListener = ifErrorListener;
    }

    public CircleHttpCallback() {
    }

    /**
     * Gets the body of a 2xx response, which can be null, for example on Call<Void> endpoints.
     */
    public abstract void onResult(T result);

    /**
     * Gets a user-facing string; for an EOFException it is empty.
     */
    public abstract void onError(String msg);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // isSuccessful covers codes 200 to 299; anything else, including 3xx, falls through to
        // errorHandle.
        if (response.isSuccessful()) {
            onResult(response.body());
        } else {
            ResponseBody responseBody = response.errorBody();
            int code = response.code();
            errorHandle(code, responseBody, call);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        ResponseThrowable throwable = handleException(call, t);
        onError(throwable.message);
    }

    /**
     * The instanceof checks run top to bottom and the first match wins, so more specific types
     * must come before broader ones; any Throwable that matches none, such as a plain IOException,
     * falls to the UNKNOWN branch.
     */
    public ResponseThrowable handleException(Call<T> call, Throwable t) {
        if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            ResponseThrowable ex;
            ex = new ResponseThrowable(t, ERROR.HTTP_ERROR);
            // For example, code 404 gives HTTP_ERROR with "资源不存在", and an unlisted code such as
            // 429 gives "网络错误".
            switch (httpException.code()) {
                case UNAUTHORIZED:
                    ex.message = "操作未授权";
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
                case FORBIDDEN:
                    ex.message = "请求被拒绝";
                    break;
                case NOT_FOUND:
                    ex.message = "资源不存在";
                    break;
                default:
                    ex.message = "网络错误";
                    break;
            }
            return ex;
        } else if (t instanceof JsonParseException
                || t instanceof JSONException
                || t instanceof ParseException || t instanceof MalformedJsonException) {
            ResponseThrowable ex = new ResponseThrowable(t, ERROR.PARSE_ERROR);
            ex.message = ResUtils.getString(R.string.parse_error);
            return ex;
        } else if (t instanceof ConnectException) {
            ResponseThrowable ex = new ResponseThrowable(t, ERROR.NETWORD_ERROR);
            ex.message = ResUtils.getString(R.string.connect_error);
            return ex;
        } else if (t instanceof SSLHandshakeException) {
            ResponseThrowable ex = new ResponseThrowable(t, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
            return ex;
        } else if (t instanceof ConnectTimeoutException) {
            ResponseThrowable ex = new ResponseThrowable(t, ERROR.TIMEOUT_ERROR);
            ex.message = ResUtils.getString(R.string.connect_time_out);
            return ex;
        } else if (t instanceof SocketTimeoutException) {
            ResponseThrowable ex = new ResponseThrowable(t, ERROR.TIMEOUT_ERROR);
            ex.message = ResUtils.getString(R.string.connect_time_out);
            return ex;
        } else if (t instanceof EOFException) {
            // An EOFException is filed under TIMEOUT_ERROR with an empty message, so onError
            // receives "".
            ResponseThrowable ex = new ResponseThrowable(t, ERROR.TIMEOUT_ERROR);
            ex.message = "";
            return ex;
        } else if (t instanceof UnknownHostException) {
            // A failed host lookup shares the timeout code but shows the network_not_available
            // text.
            ResponseThrowable ex = new ResponseThrowable(t, ERROR.TIMEOUT_ERROR);
            ex.message = ResUtils.getString(R.string.network_not_available);
            return ex;
        } else {
            ResponseThrowable ex = new ResponseThrowable(t, ERROR.UNKNOWN);
            // Request.toString includes the method and URL, so the message shows which call
            // failed.
            ex.message = ResUtils.getString(R.string.un_know_error) + t.toString() + "\n" + call.request();
            return ex;
        }
    }

    /**
     * Codes are checked in a fixed order: 403, 401 and 404 get fixed strings, then any code of 500
     * or more, then the remaining 4xx codes try the JSON body. For example, 409 with a parsable
     * body shows its desc, and 302 gets the generic error_hint.
     */
    private void errorHandle(int code, ResponseBody response, Call<T> call) {
        if (response != null) {
            if (code == FORBIDDEN) {
                if (call.request() != null) {
                    // The 403 message adds the request URL on a new line.
                    onError(ResUtils.getString(R.string.login_status_error_hint) + "\n" + call.request().url());
                } else {
                    onError(ResUtils.getString(R.string.login_status_error_hint));
                }
            } else if (code == UNAUTHORIZED) {

                onError(ResUtils.getString(R.string.login_time_out_hint));
            } else if (code == NOT_FOUND) {
                onError(ResUtils.getString(R.string.interface_not_found));
            } else if (code >= 500) {
                onError(ResUtils.getString(R.string.error_500_hint));
            } else if (code >= 400) {
                try {
                    // string() reads and closes the error body, so it can be consumed only once.
                    String str = response.string();
                    Gson gson = new Gson();
                    // Gson returns null for an empty body, which leads to the generic hint below.
                    ErrorTipsBean errorMsg = gson.fromJson(str, ErrorTipsBean.class);
                    if (errorMsg != null) {
                        onError(errorMsg.getDesc());
                    } else {
                        onError(ResUtils.getString(R.string.error_hint));
                    }
                } catch (IOException | JsonParseException e) {
                    onError(ResUtils.getString(R.string.error_hint));
                    e.printStackTrace();
                }
            } else {
                onError(ResUtils.getString(R.string.error_hint));
            }
        }
    }

}

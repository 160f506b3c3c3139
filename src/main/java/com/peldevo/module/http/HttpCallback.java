/*
 * Adapts Retrofit's Callback to two hooks, onResult for a 2xx body and onError for a message
 * string. A 2xx response goes straight to onResult. For any other HTTP status, errorHandle picks a
 * message by status code, shows it as a toast and passes a message to onError; for most 4xx codes
 * it reads the text from the server's JSON error body. A transport or conversion failure goes
 * through handleException, which maps the exception type to a ResponseThrowable carrying an ERROR
 * code and a message, and only that message reaches onError.
 */
package com.peldevo.module.http;

import android.net.ParseException;
import android.util.MalformedJsonException;

import com.peldevo.module.model.ErrorTipsBean;
import com.peldevo.module.rxbus.MsgEvent;
import com.peldevo.module.rxbus.RxBus;
import com.peldevo.module.utils.ErrorUtil;
import com.peldevo.module.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.io.EOFException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLProtocolException;

import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * A subclass implements onResult and onError, and both are called from whatever thread Retrofit
 * delivers the callback on.
 */
public abstract class HttpCallback<T> implements Callback<T> {
    private final static int UNAUTHORIZED = 401;
    private final static int FORBIDDEN = 403;
    private final static int NOT_FOUND = 404;
    private final static int REQUEST_TIMEOUT = 408;
    private final static int INTERNAL_SERVER_ERROR = 500;
    private final static int SERVICE_UNAVAILABLE = 503;

    /**
     * The category codes stored in a ResponseThrowable by handleException; onFailure passes on
     * only the message, so these codes never reach onError.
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
        public static final int NETWORK_ERROR = 1002;
        /**
         * 协议出错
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

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // isSuccessful covers statuses 200 to 299; for a Call<Void>, or an empty 2xx body,
        // onResult can receive null.
        if (response.isSuccessful()) {
            //服务器响应成功
            onResult(response.body());
        } else {
            //服务器响应失败
            errorHandle(response.code(), response.errorBody(), call);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // The exception is classified first, and the subclass sees only the resulting text.
        ResponseThrowable responseThrowable = handleException(call, t);
        onError(responseThrowable.message);
    }

    /**
     * The instanceof checks run in order and the first match wins. For example, a
     * SocketTimeoutException gets TIMEOUT_ERROR with "Connection Time out", while an unlisted
     * IOException falls through to UNKNOWN.
     */
    public ResponseThrowable handleException(Call<T> call, Throwable e) {
        // we had network error
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.HTTP_ERROR);
            // Each of these statuses gets its own text; any other status takes the default branch.
            int statusCode = httpException.code();
            switch (statusCode) {
                case REQUEST_TIMEOUT:
                    ex.message = "服务器执行超时";
                    break;
                case NOT_FOUND:
                    ex.message = "资源不存在";
                    break;
                case FORBIDDEN:
                    ex.message = "请求被拒绝";
                    break;
                case UNAUTHORIZED:
                    ex.message = "操作未授权";
                    break;
                case INTERNAL_SERVER_ERROR:
                    ex.message = "服务器内部错误";
                    break;
                case SERVICE_UNAVAILABLE:
                    ex.message = "服务器不可用";
                    break;
                default:
                    ex.message = "网络错误";
            }
            return ex;
        }
        // we had server error
        else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof MalformedJsonException) {
            // Covers Gson, org.json, Android parse and malformed-JSON failures alike, all with the
            // same message.
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "parse error";
            return ex;
        } else if (e instanceof ConnectException) {
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.NETWORK_ERROR);
            ex.message = "not connected";
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
            return ex;
        } else if (e instanceof ConnectTimeoutException) {
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "Connection Time out";
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "Connection Time out";
            return ex;
        } else if (e instanceof EOFException) {
            // The end of the stream is filed under TIMEOUT_ERROR but carries an empty message, so
            // onError receives "".
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "";
            return ex;
        } else if (e instanceof UnknownHostException) {
            // A failed host lookup and an SSL protocol failure both share the timeout code and the
            // "Network Unavailable" text.
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "Network Unavailable";
            return ex;
        } else if (e instanceof SSLProtocolException) {
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "Network Unavailable";
            return ex;
        } else {
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            // The message includes the exception text and the request line from call.request(), so
            // onError can show the failing URL.
            ex.message = "Unknown Error" + e.toString() + "\n" + call.request();
            return ex;
        }
    }

    /**
     * 服务器响应失败
     */
    private void errorHandle(int code, ResponseBody body, Call<T> call) {
        if (body != null) {
            // 403 is tested before 401, and each branch both toasts and calls onError with the
            // same text.
            if (code == FORBIDDEN) {
                ToastUtil.show("Login Again");
                onError("Login Again");
            } else if (code == UNAUTHORIZED) {
                ToastUtil.show("No Authorized");
                onError("No Authorized");
                // After onError returns, a LOGIN_ERROR event goes out on RxBus so that any
                // subscriber can react to the lost session.
                RxBus.getInstance().post(new MsgEvent("LOGIN_ERROR", ""));
            } else if (code == NOT_FOUND) {
                ToastUtil.show("Interface not found");
                onError("Interface not found");
            } else if (code >= INTERNAL_SERVER_ERROR) {
                ToastUtil.show("Service is under maintenance");
                onError("Service is under maintenance");
            } else if (code >= 400) {
                // Reached for 4xx codes other than 401, 403 and 404, for example 400 or 422, where
                // the server's JSON error body supplies the text.
                try {
                    // string() reads and consumes the error body, so it can be read only this
                    // once.
                    String error = body.string();
                    Gson gson = new Gson();
                    ErrorTipsBean errorTips = gson.fromJson(error, ErrorTipsBean.class);
                    // Gson returns null for an empty body, which this branch handles.
                    if (errorTips != null) {
                        // The toast shows the desc after ErrorUtil maps it, but onError receives
                        // the raw desc from the server.
                        ToastUtil.show(ErrorUtil.getErrorMessage(errorTips.getDesc()));
                        onError(errorTips.getDesc());
                    } else {
                        ToastUtil.show("Unknown Error");
                        onError("Unknown Error");
                    }
                } catch (IOException | JsonSyntaxException e) {
                    ToastUtil.show("Unknown Error");
                    onError("Unknown Error");
                    e.printStackTrace();
                }
            } else {
                // Reached by non-2xx statuses below 400, such as a 3xx that was not followed.
                ToastUtil.show("Unknown Error");
                onError("Unknown Error");
            }
        }
    }

    /**
     * Receives the converted body of a 2xx response, which may be null.
     */
    public abstract void onResult(T t);

    /**
     * Receives a short, readable message; the status code and the exception are not passed on.
     */
    public abstract void onError(String errorMessage);

}

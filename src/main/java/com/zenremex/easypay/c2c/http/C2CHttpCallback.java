/*
 * Turns the outcome of a Retrofit call into user-facing text delivered through the two abstract
 * callbacks: onResult for 2xx bodies, onError for HTTP errors and transport failures. Non-2xx
 * responses go through errorHandle, which picks a localized message by status code. On 401 or 403
 * it also broadcasts a C2C_LOGIN_ERROR MsgEvent on RxBus, so other parts of the app can react to a
 * lost session. Transport failures go through handleException, which classifies the Throwable into
 * a ResponseThrowable carrying an ERROR code and a message; only the message reaches onError.
 * Subclasses implement the two callbacks, and the class keeps no state between calls.
 */
package com.zenremex.easypay.c2c.http;

import android.net.ParseException;

import com.zenremex.easypay.R;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.model.ErrorTipsBean;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.bus.RxBus;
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

/*
 * 自定义Callback，处理请求结果
 * @param <T>
 */
public abstract class C2CHttpCallback<T> implements Callback<T> {
    private static final int UNAUTHORIZED = 401;// 访问是要求授权
    private static final int FORBIDDEN = 403;// 请求被拒绝
    private static final int NOT_FOUND = 404;// 资源未找到
    private static final int REQUEST_TIMEOUT = 408;// 请求过期
    private static final int INTERNAL_SERVER_ERROR = 500;// 服务器内部错误
    private static final int SERVICE_UNAVAILABLE = 503;// 服务不可用

    //请求成功回调
    public abstract void onResult(T response);

    //请求失败回调
    public abstract void onError(String msg);

    /**
     * Retrofit treats only status 200–299 as successful, and the body passed on may be null (for
     * example on a 204 reply), so onResult implementations must tolerate null.
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onResult(response.body());
        } else {
            // 请求失败时候的回调
            errorHandle(response.code(), response.errorBody(), call);
        }
    }

    /**
     * Retrofit calls this when no usable HTTP response exists, such as an I/O or conversion
     * failure; the ERROR code of the mapped ResponseThrowable is dropped here and only its message
     * is forwarded.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // 网络请求失败的回调
        ResponseThrowable responseThrowable = handleException(call, t);
        onError(responseThrowable.message);
    }

    /**
     * Classifies the Throwable by runtime type, first match wins, and returns a ResponseThrowable
     * whose code is one of the ERROR constants and whose message is user text, partly from string
     * resources; call is used only by the fallback branch.
     */
    public ResponseThrowable handleException(Call<T> call,Throwable e) {
        //网络请求异常
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ResponseThrowable throwable = new ResponseThrowable(e, ERROR.HTTP_ERROR);
            // Example: an HttpException with code 404 yields HTTP_ERROR with "资源不存在", while 502
            // matches no case and gets the default "网络错误".
            switch (httpException.code()) {
                case UNAUTHORIZED:
                    throwable.message = "操作未授权";
                    break;
                case FORBIDDEN:
                    throwable.message = "请求被拒绝";
                    break;
                case NOT_FOUND:
                    throwable.message = "资源不存在";
                    break;
                case REQUEST_TIMEOUT:
                    throwable.message = "服务器执行超时";
                    break;
                case INTERNAL_SERVER_ERROR:
                    throwable.message = "服务器内部错误";
                    break;
                case SERVICE_UNAVAILABLE:
                    throwable.message = "服务器不可用";
                    break;
                default:
                    throwable.message = "网络错误";
                    break;
            }
            return throwable;
        }
        //对接口返回内容进行解析，这里Converter.Factory用的是GsonFactory来解析数据，所以可能出现这些异常
        else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof MalformedJsonException
                ) {
            // All four parse exception types give the same PARSE_ERROR code and parse_error text,
            // so callers cannot tell them apart.
            ResponseThrowable throwable = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            throwable.message = ResUtils.getString(R.string.parse_error);
            return throwable;
        } else if (e instanceof ConnectException) {
            //  连接错误
            ResponseThrowable throwable = new ResponseThrowable(e, ERROR.NETWORD_ERROR);
            throwable.message = ResUtils.getString(R.string.connect_error);
            return throwable;
        } else if (e instanceof SSLHandshakeException) {
            // 证书错误
            ResponseThrowable throwable = new ResponseThrowable(e, ERROR.SSL_ERROR);
            throwable.message ="证书验证失败";
            return throwable;
        } else if (e instanceof ConnectTimeoutException) {
            //  连接超时
            ResponseThrowable throwable = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            // The Apache ConnectTimeoutException and the SocketTimeoutException below share
            // TIMEOUT_ERROR and the connect_time_out text.
            throwable.message = ResUtils.getString(R.string.connect_time_out);
            return throwable;
        } else if (e instanceof SocketTimeoutException) {
            //  连接超时
            ResponseThrowable throwable = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            throwable.message = ResUtils.getString(R.string.connect_time_out);
            return throwable;
        } else if (e instanceof EOFException){
        // An EOFException is also reported as TIMEOUT_ERROR, and its message is set empty, so
        // onError receives an empty string in this case.
        ResponseThrowable throwable = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
        throwable.message = "";
        return throwable;
    }else if (e instanceof UnknownHostException){
        // An unresolvable host is reported under TIMEOUT_ERROR as well, but with the
        // network_not_available text, so only the message separates it from a real timeout.
        ResponseThrowable throwable = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
        throwable.message = ResUtils.getString(R.string.network_not_available);
        return throwable;
    } else {
            ResponseThrowable throwable = new ResponseThrowable(e, ERROR.UNKNOWN);
            // The fallback joins the resource text, the exception's toString and, after a newline,
            // the request's toString, so the method and URL of the call become part of what
            // onError shows.
            throwable.message = ResUtils.getString(R.string.un_know_error) + e.toString() + "\n" + call.request();
            return throwable;
        }
    }

    /**
     * Chooses the onError text for a non-2xx response from its status code; the exact 403, 401 and
     * 404 checks come before the range checks, so those codes never reach the body-parsing branch.
     */
    private void errorHandle(int code, ResponseBody errorBody,Call<T> call) {
        if (errorBody != null) {
            if (code == FORBIDDEN) {
                if (call.request() != null) {
                    // For 403 the request URL is appended after a newline, so the hint is followed
                    // by the full URL of the rejected call.
                    onError(ResUtils.getString(R.string.c2c_login_status_error_hint) + "\n" + call.request().url());
                }else {
                    onError(ResUtils.getString(R.string.c2c_login_status_error_hint));
                }
                // This C2C_LOGIN_ERROR event with an empty payload signals that the C2C session is
                // no longer valid; the 401 branch posts the same event.
                RxBus.getDefault().post(new MsgEvent("C2C_LOGIN_ERROR", ""));
            }else if (code == UNAUTHORIZED) {
                //token过期了，需要重新登录
                onError(ResUtils.getString(R.string.c2c_login_status_error_hint));
                RxBus.getDefault().post(new MsgEvent("C2C_LOGIN_ERROR", ""));
            } else if (code == NOT_FOUND) {
                onError(ResUtils.getString(R.string.interface_not_found));
            } else if (code >= 500) {
                // Every status from 500 upward, for example 500, 502 or 503, gets the same
                // error_500_hint.
                onError(ResUtils.getString(R.string.error_500_hint));
            } else if(code >= 400){
                try {
                    // ResponseBody.string() reads the whole body and closes it, so it can be
                    // consumed only once; the raw JSON is kept in json for Gson.
                    String json = errorBody.string();
                    // Gson returns null for an empty body, which leads to the generic error_hint
                    // below.
                    ErrorTipsBean bean = new Gson().fromJson(json, ErrorTipsBean.class);
                    if (bean != null) {
                        // A bean whose code is pay.password.error and whose extra is present is
                        // handed to PayUtils to record payment-password attempt details, before
                        // the server's desc is shown. Example: a 400 reply carrying that code does
                        // both.
                        if (bean.getCode().equals("pay.password.error") && !CommonUtils.isNull(bean.getExtra())) {
                            PayUtils.AddPaymentPwdAttemptsDetails(bean);
                        }
                        onError(bean.getDesc());
                    } else {
                        onError(ResUtils.getString(R.string.error_hint));
                    }
                } catch (IOException | JsonParseException e) {
                    onError(ResUtils.getString(R.string.error_hint));
                    e.printStackTrace();
                }
            }else {
                // The remaining non-successful codes below 400, such as 3xx, get the generic
                // error_hint.
                onError(ResUtils.getString(R.string.error_hint));
            }

        }
    }

    /**
     * 约定异常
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
}

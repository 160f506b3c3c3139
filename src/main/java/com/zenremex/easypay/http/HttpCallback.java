/*
 * Adapts Retrofit callbacks so that subclasses get either a parsed body through onResult or one
 * readable message through onError. A 2xx response goes straight to onResult. Any other HTTP
 * status goes to errorHandle, which turns the status into a message and, for the remaining 4xx
 * codes, reads the server's JSON error body; it may also post a LOGIN_ERROR or
 * password_not_set_error event on RxBus. Transport failures reach onFailure, where handleException
 * sorts the Throwable into an ERROR category and a localized message before calling onError.
 * Payment-password errors go through a separate hook, onPayPwdError, which by default passes the
 * description to onError.
 */
package com.zenremex.easypay.http;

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
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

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
 * Subclasses supply onResult and onError; T is the body type Retrofit deserializes for a
 * successful response.
 */
public abstract class HttpCallback<T> implements Callback<T> {
    /**
     * Of these status constants, only 401, 403 and 404 are tested in errorHandle; 408, 500 and 503
     * matter only in the switch inside handleException.
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int SERVICE_UNAVAILABLE = 503;


    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // isSuccessful covers codes 200 to 299, and the body is handed to onResult as is, which
        // may be null for a response with no content.
        if (response.isSuccessful()) {
            onResult(response.body());
        } else {
            // If errorBody is null, errorHandle does nothing, so onError is not called for that
            // response at all.
            errorHandle(response.code(), response.errorBody(),call);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Only the message of the mapped ResponseThrowable reaches subclasses; its ERROR category
        // is dropped here.
        ResponseThrowable responseThrowable = handleException(call,t);
        onError(responseThrowable.message);
    }

    /**
     * Classifies a failure by its runtime type, tested in the order written, and returns a
     * ResponseThrowable with an ERROR category and display text. For example, a
     * SocketTimeoutException fails the HTTP, parse, connect, SSL handshake and ConnectTimeout
     * checks and ends as TIMEOUT_ERROR with the connect_time_out string.
     */
    public ResponseThrowable handleException(Call<T> call, Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.HTTP_ERROR);
            // Each listed status gets a fixed message; any other code, such as 502, falls to the
            // generic network message in default.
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
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException||e instanceof MalformedJsonException) {
            // Gson, org.json and android.net parse failures all give the same PARSE_ERROR result
            // and parse_error text.
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            ex.message = ResUtils.getString(R.string.parse_error);
            return ex;
        } else if (e instanceof ConnectException) {
            // A failed connection is the only case tagged NETWORD_ERROR.
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.NETWORD_ERROR);
            ex.message = ResUtils.getString(R.string.connect_error);
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
            return ex;
        }
        else if (e instanceof ConnectTimeoutException) {
            // ConnectTimeoutException and SocketTimeoutException share the TIMEOUT_ERROR category
            // and the connect_time_out text.
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = ResUtils.getString(R.string.connect_time_out);
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = ResUtils.getString(R.string.connect_time_out);
            return ex;
        } else if (e instanceof EOFException) {
            // An EOFException is also tagged TIMEOUT_ERROR but gets an empty message, so onError
            // receives empty text.
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "";
            return ex;
        } else if (e instanceof UnknownHostException) {
            // UnknownHostException and SSLProtocolException are tagged TIMEOUT_ERROR yet show the
            // network_not_available text.
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = ResUtils.getString(R.string.network_not_available);
            return ex;
        }else if (e instanceof SSLProtocolException) {
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = ResUtils.getString(R.string.network_not_available);
            return ex;
        }
        else{
            // Anything unmatched becomes UNKNOWN, and its message appends the exception's toString
            // and, on a new line, the request, so this text can be long.
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            ex.message = ResUtils.getString(R.string.un_know_error) + e.toString() + "\n" + call.request();
            return ex;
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
    /**
     * Receives the body of each 2xx response.
     */
    public abstract void onResult(T t);
    /**
     * errorHandle calls this for a pay.password.error response whose extra is present, after
     * PayUtils has recorded the attempt; without an override, the server's desc goes to onError.
     */
    public void onPayPwdError(ErrorTipsBean errorTipsBean) {
        onError(errorTipsBean.getDesc());
    }

    /**
     * Receives each error message this class produces; it is empty for EOFException, and for
     * user.already.exists it holds the server code rather than a description.
     */
    public abstract void onError(String msg);

    /**
     * Maps a non-2xx status in a fixed order: 403, then 401, then 404, then anything from 500 up,
     * then the rest of 400 to 499 by reading the JSON body, and finally lower statuses to
     * error_hint. A 401 posts LOGIN_ERROR without calling onError, so the subclass is told only
     * through the event.
     */
    private void errorHandle(int code, ResponseBody responseBody,Call<T> call) {
        if (responseBody != null) {
            if (code == FORBIDDEN) {
                if (call.request() != null) {
                    //登录状态异常
                    onError(ResUtils.getString(R.string.login_status_error_hint) + "\n" + call.request().url());
                } else {
                    //登录状态异常
                    onError(ResUtils.getString(R.string.login_status_error_hint));
                }
                // Requests whose URL contains /dialog/list still get the 403 message but do not
                // post LOGIN_ERROR.
                if (!String.valueOf(call.request().url()).contains("/dialog/list")) {
                    RxBus.getDefault().post(new MsgEvent("LOGIN_ERROR", ""));
                }
            }
            else if (code == UNAUTHORIZED) {
                //登录错误
                RxBus.getDefault().post(new MsgEvent("LOGIN_ERROR", ""));
            }
            else if (code == NOT_FOUND) {
                //接口错误
                onError(ResUtils.getString(R.string.interface_not_found));
            }
            else if (code >= 500) {
                //服务器异常
                onError(ResUtils.getString(R.string.error_500_hint));
            }
            else if (code >= 400) {

                try {
                    // string() consumes the body, so it can be read only once here.
                    String response = responseBody.string();
                    // Gson returns null for an empty body, which leads to the error_hint branch;
                    // malformed JSON throws JsonSyntaxException, which is caught below.
                    ErrorTipsBean errorTipsBean = new Gson().fromJson(response, ErrorTipsBean.class);
                    if (errorTipsBean != null) {
                        // A payment-password error is handled specially only when
                        // CommonUtils.isNull says extra is present; otherwise it falls through to
                        // the final desc branch.
                        if ("pay.password.error".equals(errorTipsBean.getCode()) &&!CommonUtils.isNull(errorTipsBean.getExtra())) {
                            PayUtils.AddPaymentPwdAttemptsDetails(errorTipsBean);
                            onPayPwdError(errorTipsBean);
                        } else if ("email.password.not.set".equals(errorTipsBean.getCode())) {
                            // The event is posted before desc is reported, so both RxBus listeners
                            // and onError are notified.
                            RxBus.getDefault().post(new MsgEvent("password_not_set_error", ""));
                            onError(errorTipsBean.getDesc());
                        }else if ("user.already.exists".equals(errorTipsBean.getCode())) {
                            // For this code, onError receives the raw code string instead of desc.
                            onError(errorTipsBean.getCode());
                        }
                        else {
                            onError(errorTipsBean.getDesc());
                        }
                    } else {
                        onError(ResUtils.getString(R.string.error_hint));
                    }
                } catch (IOException e) {
                    // A read failure and unparseable JSON both end in the generic error_hint
                    // message, with the stack trace printed.
                    onError(ResUtils.getString(R.string.error_hint));
                    e.printStackTrace();
                }catch (JsonSyntaxException e){
                    onError(ResUtils.getString(R.string.error_hint));
                    e.printStackTrace();
                }
            } else {
                // Reached for non-2xx statuses below 400, such as a 3xx response that was not
                // followed.
                onError(ResUtils.getString(R.string.error_hint));

            }
        }
    }

}

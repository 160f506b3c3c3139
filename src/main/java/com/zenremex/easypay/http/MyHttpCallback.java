/*
 * Adapts Retrofit responses so that subclasses get a parsed body through onResult, or a code
 * string and a message through onError. 2xx responses go to onResult. Other statuses go to the
 * three-argument errorHandle, which posts LOGIN_ERROR on RxBus for 401 and 403 and, for 4xx and
 * 5xx, tries to parse the server's JSON error body into a code and message. Transport failures
 * pass through handleException, which sorts the Throwable into an ERROR category and localized
 * text, then reach onError with an empty code. Unlike HttpCallback, a 4xx body that fails to parse
 * is shown raw in a toast and passed on as the message.
 */
package com.zenremex.easypay.http;

import android.net.ParseException;

import com.zenremex.easypay.R;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.model.ErrorTipBean;
import com.zenremex.easypay.model.ErrorTipsBean;
import com.zenremex.easypay.utils.MyToastUtils;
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

/**
 * Subclasses implement onResult and the two-argument onError; T is the body type for successful
 * responses.
 */
public abstract class MyHttpCallback<T> implements Callback<T> {
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int SERVICE_UNAVAILABLE = 503;


    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Successful statuses hand the body, possibly null, straight to onResult.
        if (response.isSuccessful()) {
            onResult(response.body());
        } else {
            // The Call is passed along so the 401/403 message can include the request URL.
            errorHandle(response.code(), response.errorBody(),call);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        ResponseThrowable responseThrowable = handleException(call,t);
        // Transport failures have no server or HTTP code, so the code argument is empty here.
        onError("",responseThrowable.message);
    }

    /**
     * Uses the same ordered classification as HttpCallback, but with no EOFException or
     * SSLProtocolException cases, so those fall to UNKNOWN. For example, an EOFException reaches
     * the final else, and its message becomes un_know_error followed by its toString and the
     * request.
     */
    public ResponseThrowable handleException(Call<T> call, Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.HTTP_ERROR);
            // Listed statuses map to fixed messages; others, such as 502, get the generic network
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
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException||e instanceof MalformedJsonException) {
            // Any of the four parse exception types yields PARSE_ERROR with the parse_error
            // string.
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            ex.message = ResUtils.getString(R.string.parse_error);
            return ex;
        } else if (e instanceof ConnectException) {
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.NETWORD_ERROR);
            ex.message = ResUtils.getString(R.string.connect_error);
            return ex;
        } else if (e instanceof SSLHandshakeException) {
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
            return ex;
        }
        else if (e instanceof ConnectTimeoutException) {
            // Both timeout types share TIMEOUT_ERROR and the connect_time_out text.
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = ResUtils.getString(R.string.connect_time_out);
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = ResUtils.getString(R.string.connect_time_out);
            return ex;
        } else if (e instanceof UnknownHostException) {
            // An unresolved host is tagged TIMEOUT_ERROR but shows network_not_available.
            ResponseThrowable ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = ResUtils.getString(R.string.network_not_available);
            return ex;
        }else{
            // The fallback message joins un_know_error, the exception text and, on a new line, the
            // request.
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
     * code holds the HTTP status as text, the server's own code from the error JSON, or an empty
     * string for transport failures.
     */
    public abstract void onError(String code,String msg);

    /**
     * Maps a status to a code and message without using the Call. 403 and 401 report different
     * hint strings and both post LOGIN_ERROR; 404 and 5xx give fixed strings; other 4xx parse
     * ErrorTipsBean; anything else gets error_hint. A null body produces no callback.
     */
    private void errorHandle(int code, ResponseBody responseBody) {
        if (responseBody != null) {
            if (code == FORBIDDEN) {
                //登录状态超时
                onError(code+"",ResUtils.getString(R.string.error_403_hint));
                RxBus.getDefault().post(new MsgEvent("LOGIN_ERROR", ""));
            } else if (code == UNAUTHORIZED) {
                //登录状态超时
                onError(code+"",ResUtils.getString(R.string.login_status_error_hint));
                RxBus.getDefault().post(new MsgEvent("LOGIN_ERROR", ""));
            } else if (code == NOT_FOUND) {
                //接口错误
                onError(code+"",ResUtils.getString(R.string.interface_not_found));
            } else if (code >= 500) {
                //服务器异常
                onError(code+"",ResUtils.getString(R.string.error_500_hint));
            } else if (code >= 400) {

                try {
                    // Reading the body consumes it; a read failure or a parse failure ends in
                    // error_hint with the HTTP status as the code.
                    String response = responseBody.string();
                    ErrorTipsBean errorTipsBean = new Gson().fromJson(response, ErrorTipsBean.class);
                    if (errorTipsBean != null) {
                        onError(errorTipsBean.getCode(), errorTipsBean.getDesc());
                    } else {
                        onError(code+"",ResUtils.getString(R.string.error_hint));
                    }
                } catch (IOException | JsonParseException e) {
                    onError(code+"",ResUtils.getString(R.string.error_hint));
                    e.printStackTrace();
                }
            } else {
                onError(code+"",ResUtils.getString(R.string.error_hint));

            }
        }
    }

    /**
     * Maps a failed status to onError in order: 401 or 403, then 404, then 500 and up, then 400 to
     * 499, then anything lower. For example, a 422 whose body parses to an ErrorTipsBean passes
     * that bean's code and desc. If the body is not valid JSON, it is toasted and passed as the
     * message with code "422". A null body produces no callback.
     */
    private void errorHandle(int code, ResponseBody responseBody,Call<T> call) {
        if (responseBody != null) {
            // 401 and 403 are treated alike: the message names the status, plus the URL when a
            // request exists, and LOGIN_ERROR is posted in both cases.
            if (code == FORBIDDEN || code == UNAUTHORIZED) {
                if (call.request() != null) {
                    //登录状态异常
                    onError(code+"", ResUtils.getString(R.string.login_time_out_hint) + " " + code+ "\n" + call.request().url());
                } else {
                    //登录状态异常
                    onError(code+"", ResUtils.getString(R.string.login_time_out_hint) + " " + code);
                }
                RxBus.getDefault().post(new MsgEvent("LOGIN_ERROR", ""));
            }
            else if (code == NOT_FOUND) {
                //接口错误
                onError(code+"",ResUtils.getString(R.string.interface_not_found));
            }
            else if (code >= 500) {
                //服务器异常
                try {
                    // 5xx bodies are read as ErrorTipBean, the singular type, for their message; a
                    // read failure falls back to error_500_hint.
                    String response = responseBody.string();
                    try {
                        // The inner catch takes any exception from parsing, and an empty body
                        // makes Gson return null, so each 5xx still ends in exactly one onError
                        // call.
                        ErrorTipBean errorTipBean = new Gson().fromJson(response, ErrorTipBean.class);
                        if (errorTipBean != null) {
                            onError(code + "", errorTipBean.getMessage());
                        } else {
                            onError(code + "", ResUtils.getString(R.string.error_500_hint));
                        }
                    }catch (Exception e1){
                        onError(code+"",ResUtils.getString(R.string.error_500_hint));
                    }
                } catch (IOException e) {
                    onError(code+"",ResUtils.getString(R.string.error_500_hint));
                    e.printStackTrace();
                }

            }
            else if (code >= 400) {

                try {
                    // The body text is kept in response so the catch below can still show it when
                    // it is not valid ErrorTipsBean JSON.
                    String response = responseBody.string();
                    try {
                        ErrorTipsBean errorTipsBean = new Gson().fromJson(response, ErrorTipsBean.class);
                        if (errorTipsBean != null) {
                            // Here the server's own code and desc replace the HTTP status in the
                            // callback.
                            onError(errorTipsBean.getCode(), errorTipsBean.getDesc());

                        } else {
                            onError(code + "", ResUtils.getString(R.string.error_hint));
                        }
                    }catch (Exception e1){
                        // An unparseable body is shown raw in a toast and also passed to onError
                        // with the status code.
                        MyToastUtils.show(response);
                        onError(code+"",response);
                    }
                } catch (IOException e) {
                    onError(code+"",ResUtils.getString(R.string.error_hint));
                    e.printStackTrace();
                }
            }
            else {
                // Non-2xx statuses below 400, such as 3xx, get the generic error_hint.
                onError(code+"",ResUtils.getString(R.string.error_hint));

            }
        }
    }
}

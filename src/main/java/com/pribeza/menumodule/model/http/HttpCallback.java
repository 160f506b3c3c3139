/*
 * Adapts a Retrofit callback into two abstract hooks: onResult for the body of a 2xx response and
 * onError for a string resource id. onResponse sends every non-2xx response to errorHandle.
 * errorHandle reads the JSON error body and picks a message from the HTTP status and the server's
 * error code. For some codes it also posts MsgEvent notices on RxBus. onFailure, and any exception
 * raised while reading the error body, go through handleException, which maps the throwable's type
 * to an Error code and a message resource.
 */
package com.pribeza.menumodule.model.http;

import android.net.ParseException;
import android.util.MalformedJsonException;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.pribeza.menumodule.R;
import com.pribeza.menumodule.model.bus.RxBus;
import com.pribeza.menumodule.model.enums.Error;
import com.pribeza.menumodule.model.event.MsgEvent;

import java.io.EOFException;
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

public abstract class HttpCallback<T> implements Callback<T> {
    /**
     * HTTP statuses that handleException maps to their own message resources; any other status
     * falls to the default network_error message.
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int SERVICE_UNAVAILABLE = 503;

    /**
     * Called with response.body() only when the status is 2xx.
     */
    public abstract void onResult(T data);

    /**
     * Receives a string resource id chosen by errorHandle or handleException, not an HTTP status.
     */
    public abstract void onError(int msg);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // isSuccessful is true only for 2xx statuses; every other status is decoded from the error
        // body.
        if (response.isSuccessful()) {
            onResult(response.body());
        } else {
            errorHandle(response.code(), response.errorBody());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable throwable) {
        // The trace is printed before mapping; the subclass only gets the message resource, not
        // the error code or the throwable.
        throwable.printStackTrace();
        onError(handleException(throwable).messageResId);
    }

    /**
     * Static, so other code can map a throwable the same way; the returned ResponseThrowable keeps
     * e as its cause.
     */
    public static ResponseThrowable handleException(Throwable e) {
        // maps the failure type to an error code and a message resource
        if (e instanceof HttpException) {
            // A retrofit2.HttpException always gets the HTTP_ERROR code and only its message
            // depends on the status, e.g. 404 gives resource_does_not_exist while 502 falls to
            // network_error.
            HttpException httpException = (HttpException) e;
            ResponseThrowable responseThrowable = new ResponseThrowable(e, Error.HTTP_ERROR.getCode());
            switch (httpException.code()) {
                case UNAUTHORIZED:
                    responseThrowable.messageResId = R.string.operation_not_authorized;
                    break;
                case FORBIDDEN:
                    responseThrowable.messageResId = R.string.request_denied;
                    break;
                case NOT_FOUND:
                    responseThrowable.messageResId = R.string.resource_does_not_exist;
                    break;
                case REQUEST_TIMEOUT:
                    responseThrowable.messageResId = R.string.server_execution_time_out;
                    break;
                case INTERNAL_SERVER_ERROR:
                    responseThrowable.messageResId = R.string.internal_server_error;
                    break;
                case SERVICE_UNAVAILABLE:
                    responseThrowable.messageResId = R.string.server_unavailable;
                    break;
                default:
                    responseThrowable.messageResId = R.string.network_error;
                    break;
            }

            return responseThrowable;
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException || e instanceof MalformedJsonException) {
            ResponseThrowable responseThrowable = new ResponseThrowable(e, Error.PARSE_ERROR.getCode());
            responseThrowable.messageResId = Error.PARSE_ERROR.getError();
            return responseThrowable;
        } else if (e instanceof ConnectException) {
            ResponseThrowable responseThrowable = new ResponseThrowable(e, Error.NETWORK_ERROR.getCode());
            responseThrowable.messageResId = Error.NETWORK_ERROR.getError();
            return responseThrowable;
        } else if (e instanceof SSLHandshakeException) {
            ResponseThrowable responseThrowable = new ResponseThrowable(e, Error.SSL_ERROR.getCode());
            responseThrowable.messageResId = Error.SSL_ERROR.getError();
            return responseThrowable;
        } else if (e instanceof ConnectTimeoutException) {
            ResponseThrowable responseThrowable = new ResponseThrowable(e, Error.TIMEOUT_ERROR.getCode());
            responseThrowable.messageResId = Error.TIMEOUT_ERROR.getError();
            return responseThrowable;
        } else if (e instanceof SocketTimeoutException) {
            ResponseThrowable responseThrowable = new ResponseThrowable(e, Error.TIMEOUT_ERROR.getCode());
            responseThrowable.messageResId = Error.TIMEOUT_ERROR.getError();
            return responseThrowable;
        } else if (e instanceof EOFException) {
            ResponseThrowable responseThrowable = new ResponseThrowable(e, Error.EMPTY_BODY.getCode());
            responseThrowable.messageResId = Error.EMPTY_BODY.getError();
            return responseThrowable;
        } else if (e instanceof UnknownHostException) {
            // Besides returning NETWORK_ERROR, an unresolved host posts a "NetWork_Error" MsgEvent
            // on RxBus, the only branch of this method with a side effect.
            RxBus.getDefault().post(new MsgEvent("NetWork_Error"));
            ResponseThrowable responseThrowable = new ResponseThrowable(e, Error.NETWORK_ERROR.getCode());
            responseThrowable.messageResId = Error.NETWORK_ERROR.getError();
            return responseThrowable;
        } else {
            // Anything not matched above, including runtime exceptions, maps to UNKNOWN.
            ResponseThrowable responseThrowable = new ResponseThrowable(e, Error.UNKNOWN.getCode());
            responseThrowable.messageResId = Error.UNKNOWN.getError();
            return responseThrowable;
        }
    }

    /**
     * Runs only for non-2xx responses, and when errorBody is null neither onResult nor onError is
     * called. The body is read once with string(), which consumes it, and is then parsed into an
     * ErrorResponse with Gson.
     */
    private void errorHandle(int code, ResponseBody errorBody) {
        if (errorBody != null)
            try {
                String errorResp = errorBody.string();
                Gson gson = new Gson();
                ErrorResponse errorResponse = gson.fromJson(errorResp, ErrorResponse.class);
                System.out.println("Error response : " + errorResponse.getCode());

                // business errors are told apart by the server's error code
                if (code == Error.SOMETHING_WRONG.getCode()) {
                    // Invalid coordinates or a missing user address only post LOCATION_ERROR and
                    // do not call onError; MOBILE_ERROR below behaves the same way.
                    if (errorResponse.getCode().equals("INVALID.LATITUDE.AND.LONGITUDE") || errorResponse.getCode().equals("USER.ADDRESS.NULL")) {
                        RxBus.getDefault().post(new MsgEvent("LOCATION_ERROR", ""));
                    } else if (errorResponse.getCode().equals("MOBILE.NUMBER.ALREADY.EXISTS")) {
                        RxBus.getDefault().post(new MsgEvent("MOBILE_ERROR", ""));
                    } else if (errorResponse.getCode().equals("PRODUCT.OUT.OF.STOCK")) {
                        // Out of stock both reports a message to the caller and posts
                        // PRODUCT_OUT_OF_STOCK for bus listeners.
                        onError(R.string.out_of_stock);
                        RxBus.getDefault().post(new MsgEvent("PRODUCT_OUT_OF_STOCK", ""));
                    } else if (errorResponse.getCode().equals("PAY.DO.NOT.PAY.TWICE")) {
                        onError(R.string.do_not_pay_twice);
                    } else if (errorResponse.getCode().equals("SKU.NOT.AVAILABLE") || errorResponse.getCode().equals("PRODUCT.TAKEN.OFF.THE.SHELF")) {
                        onError(R.string.product_not_available);
                    } else {
                        onError(Error.SOMETHING_WRONG.getError());
                    }
                } else if (code == Error.NO_OPERATION_AUTHORITY.getCode()) {
                    // The no-authority and unauthorised statuses each report their own message and
                    // both post LOGIN_ERROR on the bus.
                    onError(Error.NO_OPERATION_AUTHORITY.getError());
                    RxBus.getDefault().post(new MsgEvent("LOGIN_ERROR", ""));
                } else if (code == Error.UNAUTHORISED.getCode()) {
                    onError(Error.UNAUTHORISED.getError());
                    RxBus.getDefault().post(new MsgEvent("LOGIN_ERROR", ""));
                } else if (code == Error.INTERFACE_NOT_FOUND.getCode()) {
                    onError(Error.INTERFACE_NOT_FOUND.getError());
                } else {
                    // Every remaining status, whatever its value, reports the NO_SERVICE message.
                    if (code >= Error.NO_SERVICE.getCode()) {
                        onError(Error.NO_SERVICE.getError());
                    } else {
                        onError(Error.NO_SERVICE.getError());
                    }
                }
            } catch (Exception e) {
                // Reading or parsing failures, such as Gson's JsonSyntaxException on a body that
                // is not JSON, go through handleException. JsonSyntaxException is a
                // JsonParseException, so it yields the PARSE_ERROR message.
                e.printStackTrace();
                onError(handleException(e).messageResId);
            }
    }
}

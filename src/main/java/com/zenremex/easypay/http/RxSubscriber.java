/*
 * Base RxJava observer that ties a request to three data-binding fields owned by the caller: a
 * view state number, a dialog flag and an event field. onNext sets the state to 2 and hands each
 * item to the subclass's onResult. onError(Throwable) toggles the dialog flag, shows a toast on
 * JSON parse failures, optionally sets the state to 4, and turns an HttpException into a message
 * for the subclass's onError(String). onComplete toggles the dialog flag as well, and onStart
 * calls it directly when no network is available.
 */
package com.zenremex.easypay.http;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.model.ErrorTipsBean;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.EventData;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.utils.NetworkUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class RxSubscriber<T> extends DisposableObserver<T> {

    private boolean isShowError = false;
    /**
     * These initial values are replaced by the constructor arguments; showCodeOrMessage is stored
     * but not written anywhere in this class.
     */
    public ObservableInt mViewState = new ObservableInt(2);
    public ObservableBoolean hideDialogState = new ObservableBoolean(false);
    public ObservableField<EventData> showCodeOrMessage = new ObservableField<>();

    public RxSubscriber(ObservableInt observableInt, ObservableField<EventData> viewField, ObservableBoolean isShowDialog) {
        this.mViewState = observableInt;
        this.hideDialogState = isShowDialog;
        this.showCodeOrMessage = viewField;
    }

    /**
     * Same as the three-argument form, but with isShowError true the view state is set to 4 on any
     * error.
     */
    public RxSubscriber(ObservableInt observableInt, ObservableField<EventData> viewField, ObservableBoolean isShowDialog, boolean isShowError) {
        this.mViewState = observableInt;
        this.hideDialogState = isShowDialog;
        this.showCodeOrMessage = viewField;
        this.isShowError = isShowError;
    }

    public abstract void onResult(T result);

    /**
     * An overload separate from Observer.onError(Throwable); it receives only the message chosen
     * by errorHandle.
     */
    public abstract void onError(String msg);

    @Override
    public void onStart() {
        super.onStart();
        Log.i("TAG", "=================================onStart");
        // With no network, a toast is shown and onComplete runs, which flips the dialog flag.
        if (!NetworkUtil.isNetworkAvailable(MyApplication.getContext())) {
            Toast.makeText(MyApplication.getContext(), "无网络，请检查网络设置", Toast.LENGTH_SHORT).show();
            onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The flag is inverted rather than set, so each call to onError or onComplete changes its
        // value and notifies its observers; false becomes true, and a second call turns it back to
        // false.
        hideDialogState.set(!hideDialogState.get());
        if (e instanceof JSONException
                || e instanceof JsonParseException
                || e instanceof ParseException) {
            Toast.makeText(MyApplication.getContext(), "Json解析异常", Toast.LENGTH_SHORT).show();
        }

        if (isShowError) {
            mViewState.set(4);
        }

        // Only an HttpException reaches errorHandle; parse and other failures produce no
        // onError(String) call.
        if (e instanceof HttpException) {
            errorHandle(e);
        }
        e.printStackTrace();
    }

    @Override
    public void onNext(T result) {
        // Each emitted item resets the view state to 2 before the subclass sees it.
        mViewState.set(2);
        onResult(result);
    }

    @Override
    public void onComplete() {
        Log.i("TAG", "=================================onComplete");
        hideDialogState.set(!hideDialogState.get());
    }

    /**
     * Returns without a message if either the exception's text or its message is empty. The exact
     * codes 403, 401 and 404 are checked before the ranges; here only 401 posts LOGIN_ERROR.
     */
    private void errorHandle(Throwable e) {
        String errorBody = e.toString();
        String errorMessage = e.getMessage();
        if (TextUtils.isEmpty(errorBody)
                || TextUtils.isEmpty(errorMessage)) {
            return;
        }

        HttpException httpException = (HttpException) e;
        int responseCode = httpException.code();

        if (responseCode == 403) {
            onError(ResUtils.getString(R.string.error_403_hint));
        } else if (responseCode == 401) {
            onError(ResUtils.getString(R.string.login_status_error_hint));
            RxBus.getDefault().post(new MsgEvent("LOGIN_ERROR", ""));
        } else if (responseCode == 404) {
            onError(ResUtils.getString(R.string.interface_not_found));
        } else if (responseCode >= 500) {
            onError(ResUtils.getString(R.string.error_500_hint));
        } else if (responseCode >= 400) {
            try {
                // Reading errorBody().string() consumes the body; an IOException or malformed JSON
                // is caught below and falls back to the generic hint.
                String errorStr = httpException.response().errorBody().string();
                Gson gson = new Gson();
                ErrorTipsBean msgBean = gson.fromJson(errorStr, ErrorTipsBean.class);
                if (msgBean != null) {
                    msgBean.getDesc();
                    onError(msgBean.getDesc());
                } else {
                    onError(ResUtils.getString(R.string.error_hint));
                }
            } catch (IOException | JsonParseException e1) {
                onError(ResUtils.getString(R.string.error_hint));
                e1.printStackTrace();
            }
        } else {
            // Codes below 400 pass the exception's own message through unchanged.
            onError(e.getMessage());
        }
    }
}

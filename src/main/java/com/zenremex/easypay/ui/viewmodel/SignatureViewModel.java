/*
 * Drives the signature edit screen. On creation it fills the field with the stored signature. A
 * text watcher then compares every edit against that stored value, which sets an edited flag and
 * enables or greys out the confirm button. The back arrow reads the same flag to either call the
 * activity's back prompt or close at once. Confirming sends the text as JSON; only after the
 * server accepts it is the value stored locally, an "update_signature" event posted and the screen
 * closed, while an error hides the dialog and keeps the screen open.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivitySignatureBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.manager.SoftInputManager;
import com.zenremex.easypay.ui.activity.SignatureActivity;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SignatureViewModel extends BaseMVVMViewModel {
    private ActivitySignatureBinding mBinding;
    /**
     * True only while the field text differs from oldSignature; written by the text watcher and
     * read by the back arrow.
     */
    private boolean isEdit;

    /**
     * Signature stored when the screen opened; the baseline each edit is compared against.
     */
    private String oldSignature;
    private SignatureActivity signatureActivity;

    public SignatureViewModel(BaseMVVMActivity a) {
        super(a);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both casts assume the host is a SignatureActivity whose binding is
        // ActivitySignatureBinding; any other host throws ClassCastException here.
        mBinding = (ActivitySignatureBinding) mActivity.mBinding;
        signatureActivity = (SignatureActivity) mActivity;

        mBinding.toolBar.tvContent.setText(R.string.signature);
        mBinding.toolBar.ivBack.setOnClickListener(view -> {
            if (isEdit) {
                signatureActivity.backTip();
            } else {
                mActivity.finish();
            }
        });

        SoftInputManager.showSoftKeyboard(mBinding.etSignature);
        // The watcher is attached before the stored text is set, so the setText below already runs
        // it: the text equals oldSignature, confirm stays disabled and the counter is filled in,
        // e.g. "Hello" shows "5/30".
        initEditText();
        oldSignature = UserInfoUtils.getUserSignature();
        if (!CommonUtils.isEmpty(oldSignature)) {
            mBinding.etSignature.setText(oldSignature);
            mBinding.etSignature.setSelection(mBinding.etSignature.getText().length());
        }

        mBinding.toolBar.ivRight.setVisibility(View.GONE);
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setText(R.string.affirm);
        mBinding.toolBar.tvRight.setTextColor(ResUtils.getColor(R.color.color_999999));
        // Starts disabled; only the text watcher enables it, once the text differs from the stored
        // signature.
        mBinding.toolBar.tvRight.setEnabled(false);
        mBinding.toolBar.tvRight.setOnClickListener(view -> {
            // Rapid repeat taps are dropped so one tap sends one request.
            if (Utils.isFastDoubleClick()) {
                return;
            }
            setSignature();
        });

        if (!CommonUtils.isEmpty(oldSignature)) {
            mBinding.etSignature.setSelection(mBinding.etSignature.getText().length());
        }
    }

    private void initEditText() {
        mBinding.etSignature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing an existing signature also counts as an edit, so an empty signature can
                // be confirmed and sent.
                if (CommonUtils.formatNull(charSequence).equals(oldSignature)) {
                    isEdit = false;
                    mBinding.toolBar.tvRight.setEnabled(false);
                    mBinding.toolBar.tvRight.setTextColor(ResUtils.getColor(R.color.color_999999));
                } else {
                    isEdit = true;
                    mBinding.toolBar.tvRight.setEnabled(true);
                    mBinding.toolBar.tvRight.setTextColor(ResUtils.getColor(R.color.app_theme_color));
                }
                // Uses the raw length, so pasting past the limit first computes e.g. "31/30"; the
                // trim in afterTextChanged re-enters this watcher and overwrites it with "30/30".
                mBinding.tvTextNumber.setText(String.format("%d/%d", charSequence.length(), 30));
            }

            @Override
            public void afterTextChanged(Editable editable) {
                textChange(CommonUtils.formatNull(editable));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SoftInputManager.hideSoftKeyboard(mBinding.etSignature);
    }

    /**
     * Keeps the first 30 characters. The setText re-runs the watcher once, and that pass sees
     * exactly 30, so it does not trim again. The cursor is moved to the end because setText resets
     * it.
     */
    private void textChange(String content) {
        if (content.length() > 30) {
            mBinding.etSignature.setText(content.substring(0, 30));
            mBinding.etSignature.setSelection(mBinding.etSignature.getText().length());
        }
    }

    /**
     * 修改个性签名
     */
    private void setSignature() {
        // The dialog is hidden explicitly only on error; on success the screen finishes instead.
        showDialog();
        String signature = UIUtils.getStrEditView(mBinding.etSignature);
        HashMap<String, Object> map = new HashMap<>();
        map.put("signature",signature);
        String json =  new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        RetrofitProvider.getInstance().create(Api.class)
                .setSignature(body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void aVoid) {
                        MyToastUtils.show(R.string.set_success);
                        // The local copy changes only after the server accepted the request, so a
                        // failed call leaves the old value in place.
                        UserInfoUtils.setUserSignature(signature);
                        RxBus.getDefault().post(new MsgEvent("update_signature", ""));
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        hideDialog();
                    }
                });
    }
}

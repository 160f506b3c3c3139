/*
 * Collects complaint text and posts it as a JSON report through reportUser, using complaintId, key
 * and type passed in as intent extras. The keyboard is opened on the content field in onCreate and
 * hidden again in onDestroy. The confirm command returns early on a quick repeated tap, otherwise
 * shows a loading dialog and sends the report. Success toasts and finishes the activity; failure
 * toasts and hides the dialog, leaving the text in place for another try.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityComplaintSubmitBinding;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.manager.SoftInputManager;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ComplaintSubmitViewModel extends BaseMVVMViewModel {
    private ActivityComplaintSubmitBinding mBinding;

    private String complaintId;
    private String key;
    private String type;

    public ComplaintSubmitViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityComplaintSubmitBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.complaint);
        mBinding.toolBar.ivBack.setOnClickListener((v) -> mActivity.finish());
        complaintId = mActivity.getIntent().getStringExtra("complaintId");
        key = mActivity.getIntent().getStringExtra("key");
        type = mActivity.getIntent().getStringExtra("type");
        SoftInputManager.showSoftKeyboard(mBinding.etContent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SoftInputManager.hideSoftKeyboard(mBinding.etContent);
    }

    /**
     * Returns early when Utils.isFastDoubleClick reports a repeated tap, so a double tap does not
     * send the report twice.
     */
    public BindingCommand confirm = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        reportUser();
    });

    private void reportUser() {
        showDialog();
        UIUtils.getStrEditView(mBinding.etContent);
        HashMap<String, Object> map = new HashMap<>();
        // reportType is the key chosen on the list screen, content is the typed text and type
        // comes from the intent; complaintId is passed to reportUser separately from the body.
        map.put("reportType", key);
        map.put("content", UIUtils.getStrEditView(mBinding.etContent));
        map.put("type", type);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        RetrofitProvider.getInstance().create(Api.class)
                .reportUser(complaintId, body)
                .enqueue(new HttpCallback<Void>() {

                    @Override
                    public void onResult(Void result) {
                        // The dialog is not hidden here because the activity is finished right
                        // after.
                        MyToastUtils.show(R.string.successful_complaint);
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        // Hiding the dialog returns control to the form with the typed text
                        // intact.
                        hideDialog();
                    }
                });
    }
}

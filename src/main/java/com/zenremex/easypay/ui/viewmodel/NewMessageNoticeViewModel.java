/*
 * Shows and stores the new-message notification settings. Four toggles are read from and written
 * to SpUtil keys, and each defaults to on. onCreate binds the toolbar and calls initCheckBox,
 * which sets each toggle from its stored value and then attaches listeners that write every change
 * straight back under the same key. getPreferences and setPreferences exchange the notify and
 * show-detail flags with the server and copy the result into the same two keys. getPreferences
 * also sets up the toggles again afterwards.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityNewMessageNoticeBinding;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.model.GetPreferencesBean;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.view.togglebutton.ToggleButton;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewMessageNoticeViewModel extends BaseMVVMViewModel {

    private ActivityNewMessageNoticeBinding mBinding;

    public NewMessageNoticeViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityNewMessageNoticeBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.new_message_notification);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        initCheckBox();
    }


    /**
     * Fetches the server copy of the two flags, stores them locally, then reruns initCheckBox so
     * the toggles show them. The dialog is hidden on both success and failure.
     */
    private void getPreferences() {
        showDialog();
        Api api = RetrofitProvider.getInstance().create(Api.class);
        api.getPreferences().enqueue(new HttpCallback<GetPreferencesBean>() {
            @Override
            public void onResult(GetPreferencesBean getPreferencesBean) {
                SpUtil.putBoolean("NEW_MESSAGE_IS_SHOW_NOTIFICATION", getPreferencesBean.isMessageNotice());
                SpUtil.putBoolean("NEW_MESSAGE_IS_SHOW_DETAIL", getPreferencesBean.isMessageNoticeDetail());
                initCheckBox();
                hideDialog();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                hideDialog();
            }
        });
    }

    private void initCheckBox() {
        // A missing key reads as true, so a fresh install shows every toggle switched on.
        mBinding.cbReceiveNew.setToggleStatus(SpUtil.getBoolean("NEW_MESSAGE_IS_SHOW_NOTIFICATION", true));
        mBinding.cbNoticeShowDetails.setToggleStatus(SpUtil.getBoolean("NEW_MESSAGE_IS_SHOW_DETAIL", true));
        mBinding.cbVoice.setToggleStatus(SpUtil.getBoolean("NEW_MESSAGE_IS_VOICE", true));
        mBinding.cbShock.setToggleStatus(SpUtil.getBoolean("NEW_MESSAGE_IS_SHOCK", true));


        // Each listener writes only to local storage. No change made here is sent to the server.
        mBinding.cbReceiveNew.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                SpUtil.putBoolean("NEW_MESSAGE_IS_SHOW_NOTIFICATION", on);
            }
        });

        mBinding.cbNoticeShowDetails.setOnToggleChanged(on -> SpUtil.putBoolean("NEW_MESSAGE_IS_SHOW_DETAIL", on));

        mBinding.cbVoice.setOnToggleChanged(on -> SpUtil.putBoolean("NEW_MESSAGE_IS_VOICE", on));

        mBinding.cbShock.setOnToggleChanged(on -> SpUtil.putBoolean("NEW_MESSAGE_IS_SHOCK", on));
    }

    /**
     * Posts {"messageNotice": a, "messageNoticeDetail": b} as JSON. The same two values are
     * written locally only on success, so a failed call leaves the stored settings as they were.
     */
    private void setPreferences(boolean isReceiveNew, boolean isNoticeShowDetails) {
        Map<String, Object> map = new HashMap<>();
        map.put("messageNotice", isReceiveNew);
        map.put("messageNoticeDetail", isNoticeShowDetails);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
        Api api = RetrofitProvider.getInstance().create(Api.class);
        api.setPreferences(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void data) {
                SpUtil.putBoolean("NEW_MESSAGE_IS_SHOW_NOTIFICATION", isReceiveNew);
                SpUtil.putBoolean("NEW_MESSAGE_IS_SHOW_DETAIL", isNoticeShowDetails);
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                hideDialog();
            }
        });
    }
}

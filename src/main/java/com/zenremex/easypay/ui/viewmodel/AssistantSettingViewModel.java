/*
 * The view model for an assistant chat's settings screen. onCreate reads the assistant code and an
 * optional merchant id from the launching intent. initInfo then sets the do-not-disturb and
 * pin-to-top toggles from locally stored values and attaches their listeners afterward. initInfo
 * picks the local store by whether merchantId is empty, while the write paths pick it by whether
 * the code equals "Dynamic_Message". Do-not-disturb is sent to the server first and saved locally
 * only on success; pinning is saved locally only. Clearing history asks for confirmation, then
 * deletes both message rows and record rows of the matching type.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.TextUtils;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityAssistantSettingBinding;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.MessageRecordUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.objectbox.MessageRecordTable;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

//运营小助手设置
public class AssistantSettingViewModel extends BaseMVVMViewModel {

    private ActivityAssistantSettingBinding mBinding;
    /**
     * Empty until onCreate reads it from the intent. It selects the server field, the local
     * storage key and the message type to clear.
     */
    private String assistantCode = "";//助手编号

    /**
     * An empty value makes initInfo read the per-assistant settings instead of the per-merchant
     * ones.
     */
    private String merchantId = "";

    public AssistantSettingViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    //清空记录
    public BindingCommand clear_chat_records = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Dynamic messages are cleared by merchantId through their own dialog. Every other code
        // clears by assistantCode.
        if (assistantCode.equals("Dynamic_Message")) {
            showClearDynamicMessageRecordDialog();
        } else {
            showClearRecordDialog();
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityAssistantSettingBinding) mActivity.mBinding;
        //设置页面标题
        mBinding.toolBar.tvContent.setText(ResUtils.getResources().getString(R.string.set_up));
        // The back arrow simply closes the activity.
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        //获取对应助手编号
        assistantCode = mActivity.getIntent().getStringExtra(SpUtil.ASSISTANT_CODE);
        merchantId = mActivity.getIntent().getStringExtra(SpUtil.MERCHANT_ID);
        initInfo();
    }

    private void initInfo() {
        if (TextUtils.isEmpty(merchantId)) {
            mBinding.cbNoInterruptionNews.setToggleStatus(LoginUserUtils.getAssistantNoDisturb(assistantCode));
            // The pin state is stored as a timestamp. Any value above 0 counts as pinned.
            mBinding.cbTopChat.setToggleStatus(LoginUserUtils.getPayAssistantTopChat(assistantCode) > 0);
        }else{
            mBinding.cbNoInterruptionNews.setToggleStatus(LoginUserUtils.getDynamicMessageNoDisturb(assistantCode, merchantId));
            mBinding.cbTopChat.setToggleStatus(LoginUserUtils.getDynamicMessageTopChat(assistantCode, merchantId) > 0);
        }

        // The listeners are attached only after the initial states are set, so the setup happens
        // before any listener is registered.
        mBinding.cbTopChat.setOnToggleChanged(this::setTopChat);
        mBinding.cbNoInterruptionNews.setOnToggleChanged(this::setDisturbing);
    }

    //免打扰
    private void setDisturbing(boolean isChecked) {
        // The progress dialog is closed in both callbacks, whether the request succeeds or fails.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // Maps the assistant code to the server's field name. For example, "Assistant" becomes
        // "payHelper" and "Shop_Helper" becomes "mallHelper". A code not listed leaves the map
        // empty, so the body sent is "{}".
        switch (assistantCode){
            case "System":
                map.put("systemHelper",isChecked);
                break;
            case "Assistant":
                map.put("payHelper",isChecked);
                break;
            case "C2C":
                map.put("C2CHelper",isChecked);
                break;
            case "Announcement":
                map.put("AnnouncementHelper",isChecked);
                break;
            case "Dynamic_Message":
                map.put("Dynamic_Message",isChecked);
                break;
            case "Notice_OTP":
                map.put("Notice_OTP",isChecked);
                break;
            case "Shop_Helper":
                map.put("mallHelper",isChecked);
                break;
        }
        String json = new Gson().toJson(map);//map 转成 json
        // The map is sent as a UTF-8 JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class).setHelperDisturb(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void bean) {
                // The local value is written only after the server accepts it. Dynamic messages
                // are stored per merchant.
                if(assistantCode.equals("Dynamic_Message")){
                    LoginUserUtils.setDynamicMessageNoDisturb(assistantCode, isChecked, merchantId);
                }else{
                    LoginUserUtils.setAssistantNoDisturb(assistantCode, isChecked);
                }
                hideDialog();
            }

            @Override
            public void onError(String msg) {
                hideDialog();
                // Puts the switch back to its previous state, because the server did not accept
                // the change.
                mBinding.cbNoInterruptionNews.setToggleStatus(!isChecked);
                MyToastUtils.show(msg);
            }
        });
    }

    private void setTopChat(boolean isChecked) {
        if(assistantCode.equals("Dynamic_Message")) {
            // Pinning stores the current time in milliseconds and unpinning stores 0, which
            // matches the "> 0" test in initInfo. No server call is made.
            LoginUserUtils.setDynamicMessageTopChat(assistantCode, isChecked ? System.currentTimeMillis() : 0, merchantId);
        }else{
            LoginUserUtils.setPayAssistantTopChat(assistantCode, isChecked ? System.currentTimeMillis() : 0);
        }
    }

    //判断清除的记录类别 后,弹框提示是否确定清除记录
    private void showClearRecordDialog() {
        DialogUtils.showClearRecordDialog(mActivity, () -> {
            // Defaults to ASSISTANT, so codes missing from the switch clear assistant-type rows.
            MessageTable.MsgType msgType = MessageTable.MsgType.ASSISTANT;
            MessageRecordTable.MsgType type = MessageRecordTable.MsgType.ASSISTANT;
            switch (assistantCode) {
                case "System":
                    msgType = MessageTable.MsgType.SYSTEM_ASSISTANT;
                    type = MessageRecordTable.MsgType.SYSTEM_ASSISTANT;
                    break;
                case "Assistant":
                    msgType = MessageTable.MsgType.ASSISTANT;
                    type = MessageRecordTable.MsgType.ASSISTANT;
                    break;
                case "C2C":
                    msgType = MessageTable.MsgType.C2C_HELPER;
                    type = MessageRecordTable.MsgType.C2C_HELPER;
                    break;
                case "Announcement":
                    msgType = MessageTable.MsgType.SYSTEM_ANNOUNCEMENT;
                    type = MessageRecordTable.MsgType.SYSTEM_ANNOUNCEMENT;
                    break;
                case "Notice_OTP":
                    msgType = MessageTable.MsgType.OTP_ASSISTANT;
                    type = MessageRecordTable.MsgType.OTP_ASSISTANT;
                    break;
                case "Shop_Helper":
                    msgType = MessageTable.MsgType.SHOP_ASSISTANT;
                    type = MessageRecordTable.MsgType.SHOP_ASSISTANT;
                    break;
                case "CARD_ASSISTANT":
                    msgType = MessageTable.MsgType.CARD_ASSISTANT;
                    type = MessageRecordTable.MsgType.CARD_ASSISTANT;
                    break;
                case "MACHINE_ASSISTANT":
                    msgType = MessageTable.MsgType.MACHINE_ASSISTANT;
                    type = MessageRecordTable.MsgType.MACHINE_ASSISTANT;
                    break;
            }
            // Both the message table and the conversation record table are cleared for the same
            // code and type.
            MessageDbUtils.deleteFriendOrGroupMessage(assistantCode, msgType);
            MessageRecordUtils.clearContentRecord(assistantCode, type);
        });
    }

    private void showClearDynamicMessageRecordDialog() {
        DialogUtils.showClearDynamicMessageRecordDialog(mActivity, () -> {
            MessageTable.MsgType msgType = MessageTable.MsgType.DYNAMIC_MESSAGE;
            MessageRecordTable.MsgType type = MessageRecordTable.MsgType.DYNAMIC_MESSAGE;
            // Both tables are keyed by merchantId here, not by assistantCode.
            MessageDbUtils.deleteFriendOrGroupMessage(merchantId, msgType);
            MessageRecordUtils.clearContentRecord(merchantId, type);
        });
    }

}

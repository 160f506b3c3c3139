/*
 * Shows a group's announcement and, when the intent marks the viewer as isGroupMater, lets them
 * edit and publish it. onCreate reads the group id, the previous announcement and that flag from
 * the intent extras, fills the text field, and for that viewer adds a send button that stays grey
 * and disabled until the text differs from the previous announcement. A text watcher keeps isEdit,
 * the button state and the character counter in step, and cuts input past 300 characters.
 * Confirming the dialog runs setAnnounce, which posts the text to the server; on success a
 * non-empty announcement is also sent into the group chat as an @all message, events go out on
 * RxBus, and the screen closes.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityGroupAnnounceBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.ImManager;
import com.zenremex.easypay.im.MessageTypeConfig;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.manager.SoftInputManager;
import com.zenremex.easypay.ui.activity.GroupAnnounceActivity;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GroupAnnounceViewModel extends BaseMVVMViewModel {
    private ActivityGroupAnnounceBinding mBinding;
    private String groupId, oldAnnounce;
    /**
     * Read from the intent; only when true does the send button get a listener, otherwise the text
     * field is disabled.
     */
    private boolean isGroupMater;
    /**
     * True while the field text differs from oldAnnounce; the back button uses it to decide
     * between backTip and finishing.
     */
    private boolean isEdit;
    private GroupAnnounceActivity groupAnnounceActivity;

    public GroupAnnounceViewModel(BaseMVVMActivity baseMVVMActivity) {
        super(baseMVVMActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityGroupAnnounceBinding)mActivity.mBinding;
        groupAnnounceActivity = (GroupAnnounceActivity)mActivity;
        mBinding.toolBar.tvContent.setText(R.string.group_announcement);
        mBinding.toolBar.ivBack.setOnClickListener(v->{
            // A viewer with isGroupMater set who has unsaved changes is routed through the
            // activity's backTip instead of closing at once.
            if (isGroupMater && isEdit){
                groupAnnounceActivity.backTip();
            }else
                mActivity.finish();
        });
        // getExtras() is dereferenced directly, so this screen must be started with extras holding
        // these keys.
        groupId = mActivity.getIntent().getExtras().getString("groupId");
        oldAnnounce = mActivity.getIntent().getExtras().getString("announce");
        isGroupMater = mActivity.getIntent().getExtras().getBoolean("isGroupMater");
        if (isGroupMater) {
            SoftInputManager.showSoftKeyboard(mBinding.etAnnounce);
        }
        // The text is filled before initEditText attaches the watcher, so the untouched
        // announcement does not count as an edit and the send button stays disabled.
        if (!CommonUtils.isEmpty(oldAnnounce)){
            mBinding.etAnnounce.setText(oldAnnounce);
            // Puts the cursor after the last character of the loaded announcement.
            mBinding.etAnnounce.setSelection(mBinding.etAnnounce.getText().length());
        }else
            mBinding.etAnnounce.setHint(R.string.none_group_announce);
        if (isGroupMater){
            mBinding.toolBar.ivRight.setVisibility(View.GONE);
            mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
            mBinding.toolBar.tvRight.setText(R.string.send);
            // The button starts grey and disabled; onTextChanged enables it once the text differs
            // from oldAnnounce.
            mBinding.toolBar.tvRight.setTextColor(ResUtils.getColor(R.color.color_999999));
            mBinding.toolBar.tvRight.setEnabled(false);
            mBinding.toolBar.tvRight.setOnClickListener(v->{
                // Ignores a second tap that follows the first too quickly, so the confirm dialog
                // opens once.
                if (Utils.isFastDoubleClick()) return;
                showConfirmSendDialog();
            });
        }else {
            mBinding.etAnnounce.setEnabled(false);
        }
        initEditText();
    }

    /**
     * 输入框变化监听
     */
    private void initEditText(){
        mBinding.etAnnounce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Returning to the original text turns editing off again, e.g. old "Hi", typing
                // "Hi!" enables the button in the theme colour, deleting the "!" disables it and
                // greys it again.
                if (CommonUtils.formatNull(charSequence).equals(oldAnnounce)){
                    isEdit = false;
                    mBinding.toolBar.tvRight.setEnabled(false);
                    mBinding.toolBar.tvRight.setTextColor(ResUtils.getColor(R.color.color_999999));
                }else {
                    isEdit = true;
                    mBinding.toolBar.tvRight.setEnabled(true);
                    mBinding.toolBar.tvRight.setTextColor(ResUtils.getColor(R.color.app_theme_color));
                }
                // Shows the current length against the 300 limit, e.g. a 12-character text gives
                // "12/300".
                mBinding.tvTextNumber.setText(String.format("%d/%d", charSequence.length(), 300));
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Passes the finished text to textChange, which applies the 300-character cut.
                textChange(CommonUtils.formatNull(editable));
            }
        });
    }

    /**
     * 文本长度变化提示
     * @param value
     */
    private void textChange(String value){
        // Text over 300 characters is cut to its first 300, e.g. a 301-character paste leaves 300.
        // The setText runs the watcher again with at most 300 characters, so this does not recurse
        // further.
        if (value.length()>300){
            mBinding.etAnnounce.setText(value.substring(0, 300));
            MyToastUtils.show(R.string.group_announce_limit_hint);
        }
    }

    /**
     * 弹出确认发送对话框
     */
    private void showConfirmSendDialog(){
        // The dialog calls setAnnounce only when the user confirms.
        DialogUtils.showConfirmSendAnnounceDialog(mActivity, this::setAnnounce);
    }

    /**
     * 设置公告信息
     */
    private void setAnnounce(){
        // Shows the loading dialog; both onResult and onError hide it.
        showDialog();
        // The text is read from the field when sending, so the JSON is {"announce": text,
        // "groupId": groupId as a long}.
        String newGroupAnnounce = UIUtils.getStrEditView(mBinding.etAnnounce);
        Map<String, Object> params = new HashMap<>();
        params.put("announce", newGroupAnnounce);
        params.put("groupId", CommonUtils.formatLong(groupId));
        Gson gson = new Gson();
        String json=gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Api api=RetrofitProvider.getInstance().create(Api.class);
        api.setAnnounce(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void info) {
                MyToastUtils.show(R.string.set_successfully_set_in_chat);
                hideDialog();
                // An empty announcement sends no chat message; only the RELEASE_GROUP_ANNOUNCE
                // event below goes out.
                if (!CommonUtils.isEmpty(newGroupAnnounce)) {//将设置的群公告发送到聊天中
                    // The chat text is "@", the all_people string, a newline, then the
                    // announcement.
                    String time = "@"+ResUtils.getString(R.string.all_people)+"\n";
                    String body = time + newGroupAnnounce;
                    String extra = MessageTypeConfig.getAtAllMessageExtra(body);

                    // Builds a local TEXT message for the group, sends it over IM as AT_ALL with
                    // the @all extra, then posts receive_new_msg with the same record.
                    MessageTable messageTable = MessageUtils.createSendMessage(MessageUtils.getMsgId(),"",groupId,body,"","", MessageTable.ViewType.TEXT);
                    ImManager.getInstance().sendGroupMessage(messageTable.getStanzaId(),messageTable.getContactJid(),extra, MessageTable.ViewType.AT_ALL,messageTable.getTime());
                    RxBus.getDefault().post(new MsgEvent("receive_new_msg", messageTable));
                }
                // Posted even for an empty announcement, carrying the new text.
                RxBus.getDefault().post(new MsgEvent("RELEASE_GROUP_ANNOUNCE",newGroupAnnounce));
                mActivity.finish();
            }

            @Override
            public void onError(String message) {
                // On failure the screen stays open with the edited text, so the user can send
                // again.
                MyToastUtils.show(message);
                hideDialog();
            }
        });
    }
}

/*
 * Drives the per-contact chat settings screen, with a separate mode for the AI conversation whose
 * incoming code is "Chat_Ai". onCreate reads the contact code from the intent, decides AI mode and
 * fills the views from the locally stored contact via initData. For ordinary contacts it also
 * refetches the contact from the server, and initData runs again once that record is saved. Each
 * toggle or menu choice writes the ContactTable (or, for AI pinning, a preference), syncs the
 * message record list and posts RxBus events. Mute and burn-after-reading changes go to the server
 * first and are stored only on success. The userCode field is shared state: several methods
 * rewrite "Chat_Ai" to "1126" before lookups.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.databinding.ActivityChatSettingBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.model.notice.NoticeScreencastMessage;
import com.zenremex.easypay.im.ui.activity.SecretSingleChatActivity;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.MessageRecordUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.ui.activity.ChatAppearanceActivity;
import com.zenremex.easypay.ui.activity.FriendListActivity;
import com.zenremex.easypay.ui.activity.TransactionHistoryActivity;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PrivateParameterUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingAction;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.objectbox.MessageTable;
import com.lxj.xpopup.adapter.MenuModelBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * @Description 好友设置
 */
public class ChatSettingViewModel extends BaseMVVMViewModel {
    /**
     * Binding owned by the hosting activity and cast in onCreate, so no method that touches views
     * may run before onCreate.
     */
    private ActivityChatSettingBinding mBinding;
    /**
     * Bus subscription created in registerRxBus and handed back in removeRxBus.
     */
    private Disposable mSubscription;

    /**
     * 用户code
     */
    private String userCode;
    /**
     * 是否为ai
     */
    private Boolean isAIChat;

    public ChatSettingViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityChatSettingBinding) mActivity.mBinding;
        userCode = mActivity.getIntent().getStringExtra("userCode");
        mBinding.toolBar.tvContent.setText(ResUtils.getResources().getString(R.string.set_up));
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        mBinding.llTransactionHistory.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("userCode", userCode);
            startActivity(TransactionHistoryActivity.class, bundle);
        });

        // isAIChat must be set here, before initData replaces "Chat_Ai" with "1126" in userCode;
        // after that, only this flag tells the two modes apart.
        isAIChat = "Chat_Ai".equals(userCode);
        initData();
        if (!isAIChat) {
            // The contact is refetched from the server; when the save finishes, initData runs
            // again so the screen shows the fresh record.
            queryFriend(userCode);
            mBinding.tvPrivateChat.setVisibility(PrivateParameterUtils.isShowSecret() ? View.VISIBLE : View.GONE);
        }
        // Runs after initData, so for the AI chat userCode is already "1126" and the chat-type
        // lookup is skipped.
        initView();

    }


    /**
     * 加载联系人信息并初始化设置项
     */
    private void initData() {
        // From here on userCode holds "1126" for the AI chat, the key its contact row is read and
        // stored under.
        if (userCode.equals("Chat_Ai")) {
            userCode = "1126";
        }
        ContactTable contact = UserInfoUtils.getUser(userCode);
        // A non-AI contact not yet stored locally leaves the views at their layout defaults and
        // gets no toggle listeners; the queryFriend callback calls this method again after saving.
        if (contact == null && !isAIChat) {
            return;
        }
        // The AI chat uses a fixed avatar and gender 0; other contacts use their stored avatar and
        // gender.
        ImageLoaderUtils.loadHeadImageGender(mActivity, isAIChat ? "https://cdn.example/system/head_img/ai/avatar.png" : contact.getAvatar(), mBinding.ivAvatar, isAIChat ? 0 : contact.getGender());//AI用默认性别，其他用户用gender
        // A non-empty remark wins over the nickname; the AI chat always shows the ican_ai string.
        if (!isAIChat && !CommonUtils.isEmpty(contact.getRemark())) {
            mBinding.tvNickname.setText(contact.getRemark());
        } else {
            mBinding.tvNickname.setText(isAIChat ? ResUtils.getString(R.string.ican_ai) : contact.getNickname());
        }

        // AI mode hides the mute, screenshot-notice, private-chat, burn-after-reading and
        // add-member rows and shows the first translation language label; its pin state comes from
        // the "ai_chat_on_top" preference that setTopChat writes.
        if (isAIChat) {
            //聊天是否置顶
            boolean isChatTop = SpUtil.getLong("ai_chat_on_top", 0) > 0;
            mBinding.cbTopChat.setToggleStatus(isChatTop);
            mBinding.llMuteNotification.setVisibility(View.GONE);
            // The AI contact row may be missing, in which case translation shows as off.
            mBinding.cbTranslation.setToggleStatus(contact != null && contact.isTypingTranslate());
            mBinding.llScreenshotNotice.setVisibility(View.GONE);
            mBinding.tvPrivateChat.setVisibility(View.GONE);
            mBinding.llBurnAfterRead.setVisibility(View.GONE);
            mBinding.ivAdd.setVisibility(View.GONE);
            String selectedLanguage = CommonUtils.formatNull(AppConfig.translateLanguageItems[0]);
            mBinding.tvSelectedLanguage.setText(selectedLanguage);
        } else {
            //聊天是否置顶
            boolean isChatTop = contact.getTopChat() > 0;
            // topChat holds a pin timestamp; any value above zero means pinned.
            mBinding.cbTopChat.setToggleStatus(isChatTop);
            //消息破坏时间
            int destructionTime = contact.getDestroyTime();
            mBinding.cbNoInterruptionNews.setToggleStatus(contact.getNoDisturb());
            mBinding.cbScreenshotNotice.setToggleStatus(contact.getScreenshotNotice());
            mBinding.cbTranslation.setToggleStatus(contact.isTypingTranslate());

            // The index returned for the stored destruction time in AppConfig.BurnTime picks the
            // label at the same index of AppConfig.BurnItems, so the two arrays must stay aligned.
            int position = CommonUtils.getIndex(AppConfig.BurnTime, destructionTime);
            String burnTime = CommonUtils.formatNull(AppConfig.BurnItems[position]);
            mBinding.tvBurnTime.setText(burnTime);
            String locale = contact.getSelectedLanguageCode();
            // The stored language code is matched in translateLanguageCode; a result of -1 keeps
            // the current label text.
            int translateToLanguagePosition = CommonUtils.getStringAarrayIndex(AppConfig.translateLanguageCode, locale);
            if (translateToLanguagePosition != -1) {
                String selectedLanguage = CommonUtils.formatNull(AppConfig.translateLanguageItems[translateToLanguagePosition]);
                mBinding.tvSelectedLanguage.setText(selectedLanguage);
            }
        }

        // Listeners are attached only after the initial states are set. Because initData can run
        // several times (server refresh, set_destroy_time event), they are reassigned each time.
        initCheckBox();

    }

    /**
     * 查看不同类型用户不同界面显示
     */
    private void initView() {
        try {
            // Skipped for the AI code "1126". The get() call blocks the calling thread until the
            // chat type is known; a MALL contact loses the member list, screenshot, burn,
            // private-chat and clear-history rows.
            if (!userCode.equals("1126") && UserInfoUtils.isDefaultUser(userCode).get().equals(UserInfoBean.ChatType.MALL.name())) {
                mBinding.llUserList.setVisibility(View.GONE);
                mBinding.llScreenshotNotify.setVisibility(View.GONE);
                mBinding.llBurnAfterRead.setVisibility(View.GONE);
                mBinding.tvPrivateChat.setVisibility(View.GONE);
                mBinding.tvClearChat.setVisibility(View.GONE);
            }
        } catch (ExecutionException | InterruptedException e) {
            // If the lookup fails, the layout keeps all rows.
            e.printStackTrace();
        }
    }

    private void initCheckBox() {
        mBinding.cbNoInterruptionNews.setOnToggleChanged(this::setDisturbing);
        mBinding.cbTopChat.setOnToggleChanged(this::setTopChat);
        mBinding.cbScreenshotNotice.setOnToggleChanged(this::setScreenCaptureNotice);
        mBinding.cbTranslation.setOnToggleChanged(this::setTranslation);
    }

    /**
     * 开启翻译
     */
    private void setTranslation(boolean isOpen) {
        // checkIfLanguageSelected is true when no target language is stored. In that case the
        // toggle opens the language picker instead, and translateToLanguage switches translation
        // on once a language is picked.
        if (checkIfLanguageSelected()) {
            translateToLanguage();
            return;
        }

        // For the AI chat, userCode is already "1126" here because checkIfLanguageSelected rewrote
        // it.
        ContactTable contactTable = UserInfoUtils.getUser(userCode);
        contactTable.setTypingTranslate(isOpen);
        BoxUtil.getContactBox().put(contactTable);
        MessageRecordUtils.updateMessageRecordSetting(contactTable);
        // REFRESH_TRANSLATION carries the new state as the string "true" or "false".
        RxBus.getDefault().post(new MsgEvent("REFRESH_TRANSLATION", isOpen ? "true" : "false"));
        RxBus.getDefault().post(new MsgEvent("REFRESH_MESSAGE_RECORD_LIST", ""));
        MyToastUtils.show(R.string.modify_success);

    }

    /**
     * Set up not to disturb mode
     */
    private void setDisturbing(boolean check) {
        ContactTable friendTable = UserInfoUtils.getUser(userCode);
        // The contact's userId string is parsed to a long for the mute request.
        long userId = Long.parseLong(friendTable.getUserId());
        // The local contact is changed only after the server confirms; on error nothing is stored,
        // the toggle is set back and the error is shown.
        RetrofitProvider.getInstance().create(Api.class).muteUser(userId, check).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void bean) {
                friendTable.setNoDisturb(check);
                BoxUtil.getContactBox().put(friendTable);
                MessageRecordUtils.updateMessageRecordSetting(friendTable);
                RxBus.getDefault().post(new MsgEvent("REFRESH_MESSAGE_RECORD_LIST", ""));
                MyToastUtils.show(R.string.modify_success);
            }

            @Override
            public void onError(String errMsg) {
                // The toggle is set back to the previous state because nothing was saved.
                mBinding.cbNoInterruptionNews.setToggleStatus(!check);
                MyToastUtils.show(errMsg);
            }
        });

    }

    /**
     * Chat is at the top
     */
    private void setTopChat(boolean check) {
        ContactTable friendTable = UserInfoUtils.getUser(userCode);
        // Ordinary contacts store the current time as the pin value and 0 to unpin; initData reads
        // any value above 0 as pinned.
        if (friendTable != null && !isAIChat) {
            if (check) {
                friendTable.setTopChat(System.currentTimeMillis());
            } else {
                friendTable.setTopChat(0L);
            }
            BoxUtil.getContactBox().put(friendTable);
            MessageRecordUtils.updateMessageRecordSetting(friendTable);
            RxBus.getDefault().post(new MsgEvent("REFRESH_MESSAGE_RECORD_LIST", ""));
        } else {
            // The AI chat is kept under the same preference key that initData reads; for other
            // users without a stored contact the toggle is not saved.
            if (isAIChat) {
                // For example, switching on at time T stores T, switching off stores 0, and the
                // "Chat_Ai" record setting receives the same value.
                long onTopTime = check ? System.currentTimeMillis() : 0;
                SpUtil.putLong("ai_chat_on_top", onTopTime);
                MessageRecordUtils.updateMessageRecordSetting("Chat_Ai", false, onTopTime);
                RxBus.getDefault().post(new MsgEvent("REFRESH_MESSAGE_RECORD_LIST", ""));
            }
        }
    }

    /**
     * 是否开启截屏通知
     */
    private void setScreenCaptureNotice(boolean check) {
        ContactTable friendTable = UserInfoUtils.getUser(userCode);
        // Without a stored contact, nothing is saved or sent.
        if (friendTable != null) {
            friendTable.setScreenshotNotice(check);
            BoxUtil.getContactBox().put(friendTable);
            String str = ResUtils.getString(check ? R.string.open_screenshot_notification : R.string.close_screenshot_notification);
            // A local notification message records the change. Its id, contact and type are passed
            // to sendScreencastNotice with OPEN or CLOSE mode, and receive_new_msg lets an open
            // chat show the message.
            MessageTable message = MessageDbUtils.createMessage(MessageUtils.getMsgId(), userCode, str, MessageTable.ViewType.NOTIFICATION, "");
            MessageUtils.sendScreencastNotice(message.getStanzaId(), message.getContactJid(), message.getMsgType(), check ? NoticeScreencastMessage.ScreencastMode.OPEN : NoticeScreencastMessage.ScreencastMode.CLOSE);
            RxBus.getDefault().post(new MsgEvent("receive_new_msg", message));
        }
    }

    /**
     * 设置破坏时间
     */
    private void setDestructionTime(int value, String text) {
        String msg;
        // Value 0 picks the close text and 35 the close-immediately text. Any other value fills
        // the close_read_after_burn_colon pattern with the label. In every case text still becomes
        // the shown label.
        switch (value) {
            case 0:
                msg = mActivity.getString(R.string.close_read_after_burn);
                break;
            case 35:
                msg = mActivity.getString(R.string.close_read_after_burn_immediately);
                break;
            default:
                msg = String.format(ResUtils.getString(R.string.close_read_after_burn_colon), text);
                break;
        }
        // Reached only from updateDestructionTime's success callback, so the stored time, the
        // notice message and the label change only after the server accepted the value.
        UserInfoUtils.setDestroyTime(userCode, value);
        MessageTable message = MessageDbUtils.createMessage(MessageUtils.getMsgId(), userCode, msg, MessageTable.ViewType.NOTIFICATION, "");
        RxBus.getDefault().post(new MsgEvent("receive_new_msg", message));
        mBinding.tvBurnTime.setText(text);

    }

    /**
     * 阅后即焚设置
     */
    private void burnAfterReading() {
        // The picked position indexes BurnItems and BurnTime together: picking index i sends
        // BurnTime[i] to the server with BurnItems[i] as its label.
        DialogUtils.showCenterListDialog(mActivity, R.string.friend_chat_info_burn_after_reading_choose_tips,
                AppConfig.BurnItems, position -> {
                    String text = AppConfig.BurnItems[position];
                    int value = AppConfig.BurnTime[position];
                    updateDestructionTime(value, text);
                });
    }

    /**
     * 检查是否选中需要翻译的语言
     */
    private boolean checkIfLanguageSelected() {
        // Same AI code rewrite as in initData. The getUser result is used directly, so a stored
        // contact is a precondition.
        if (userCode.equals("Chat_Ai")) {
            userCode = "1126";
        }

        return CommonUtils.isEmpty(UserInfoUtils.getUser(userCode).getSelectedLanguage());
    }

    private void translateToLanguage() {
        // On a pick, the language name and the code at the same index are stored and translation
        // is switched on, all in one ContactTable write.
        DialogUtils.showCenterListDialog(mActivity, R.string.set_language, AppConfig.translateLanguageItems, position -> {
            String language = AppConfig.translateLanguageItems[position];
            String languageCode = AppConfig.translateLanguageCode[position];
            if (userCode.equals("Chat_Ai")) {
                userCode = "1126";
            }
            ContactTable contactTable = UserInfoUtils.getUser(userCode);

            contactTable.setSelectedLanguage(language);
            contactTable.setSelectedLanguageCode(languageCode);
            contactTable.setTypingTranslate(true);

            BoxUtil.getContactBox().put(contactTable);
            MessageRecordUtils.updateMessageRecordSetting(contactTable);

            mBinding.tvSelectedLanguage.setText(language);
            RxBus.getDefault().post(new MsgEvent("REFRESH_SELECTED_TRANSLATION_LANGUAGE", ""));
        });
    }

    /*
     * 阅后即焚
     * */
    public BindingCommand burn_after_reading = new BindingCommand<>(this::burnAfterReading);
    //翻译
    public BindingCommand translate_to_language = new BindingCommand<>(this::translateToLanguage);

    /**
     * Burn after reading
     */
    private void updateDestructionTime(int time, String text) {
        // The server is asked first. setDestructionTime runs only on success; on error only the
        // message is shown and the label and stored time stay unchanged.
        RetrofitProvider.getInstance().create(Api.class).setDestructionTime(userCode, time)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void bean) {
                        setDestructionTime(time, text);
                    }

                    @Override
                    public void onError(String errMsg) {
                        MyToastUtils.show(errMsg);
                    }
                });
    }

    /*
     *私密聊天
     * */
    public BindingCommand private_chat = new BindingCommand<>(() -> {
        // Rapid repeated taps are ignored, so only one secret chat screen opens.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("contactJid", userCode);

        // Get the nickname and avatar URL of the contact
        ContactTable contact = UserInfoUtils.getUser(userCode);
        // The nickname and avatar extras are added only when a stored contact exists.
        if (contact != null) {
            bundle.putString("nickname", contact.getNickname());
            bundle.putString("avatarUrl", contact.getAvatar());
        }
        startActivity(SecretSingleChatActivity.class, bundle);
    });

    /*
     * 聊天外观
     * */
    public BindingCommand appearance = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(ChatAppearanceActivity.class);
    });
    /*
     * 清空聊天记录
     * */
    public BindingCommand clear_chat_records = new BindingCommand<>(() -> {
        // Ignores double taps, then the menu decides between local and all-device deletion.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        showBottomMenuDialog();
    });

    /**
     * 查看好友详情
     */
    public BindingCommand friends = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The AI chat has no friend details page.
            if (Utils.isFastDoubleClick() || isAIChat) {
                return;
            }
            FriendsUtils.jumpToFriendDetails(mActivity, CommonUtils.formatNull(userCode));
        }
    });


    /*
     * create group chat
     * */
    public BindingCommand add_group_chat = new BindingCommand<>(() -> {
        // The current contact is preselected as a member of the new group.
        if (isAIChat) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean("isCreateGroup", true);

        ArrayList<String> list = new ArrayList<>();
        list.add(userCode);

        // The list is passed as a Serializable under "defaultMember", alongside "isCreateGroup"
        // set to true.
        bundle.putSerializable("defaultMember", list);
        startActivity(FriendListActivity.class, bundle);
    });

    /**
     * register eventbus
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(event -> {
                    // Events that carry a different contact code are dropped, and events with an
                    // empty code apply here. For the AI chat, userCode is "1126" at this point.
                    String jid = event.getOneValue();
                    if (!CommonUtils.isEmpty(jid) && !jid.equals(userCode)) {
                        return;
                    }
                    String key = event.getBussinessKey();
                    switch (key) {
                        // A remark change reloads the display name, the deletion events close the
                        // screen, and set_destroy_time reruns initData to redraw every setting.
                        case "set_remark_success"://修改昵称成功
                            mBinding.tvNickname.setText(UserInfoUtils.getUserShowName(userCode));
                            break;
                        case "del_friend"://删除好友成功
                        case "receive_delete_friend"://收到删除好友消息
                            mActivity.finish();
                            break;
                        case "set_destroy_time":
                            initData();
                            break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Pairs with registerRxBus so the subscription ends with the screen.
        RxSubscriptions.remove(mSubscription);
    }

    private void queryFriend(String userCode) {
        RetrofitProvider.getInstance().create(Api.class).getUserInfo(userCode)
                .enqueue(new HttpCallback<UserInfoBean>() {
                    @Override
                    public void onResult(UserInfoBean bean) {
                        // The save runs as a background task; initData is then posted to the UI
                        // thread because it touches views.
                        ThreadPool.newTask(() -> {
                            if (bean.isFriend()) {
                                UserInfoUtils.saveFriendInfo(bean);
                            } else {
                                UserInfoUtils.saveUserInfo(bean);
                            }

                            ThreadPool.newUITask(() -> {
                                initData();
                            });

                        });
                    }

                    @Override
                    public void onError(String errMsg) {
                        MyToastUtils.show(errMsg);
                        hideDialog();
                    }
                });

    }


    /**
     * Show bottom menu dialog
     */
    private void showBottomMenuDialog() {
        List<MenuModelBean> list = new ArrayList<>();

        // The all-devices option appears only when the stored "user_vip" level is 5 or more; a
        // missing value reads as -1, so then only the local option is shown.
        if (SpUtil.getInt("user_vip", -1) >= 5) {
            list.add(new MenuModelBean(ResUtils.getString(R.string.delete_all_device_message), MenuModelBean.ShowType.DELETE_ALL));
        }
        list.add(new MenuModelBean(ResUtils.getString(R.string.delete_my_device_message), MenuModelBean.ShowType.DELETE));

        DialogUtils.showBottomMenuDialog(mContext, list, ResUtils.getColor(R.color.shop_money_color),
                (position, showType) -> {
                    // The show type, not the list position, decides the action, because the list
                    // length depends on the option above.
                    switch (showType) {
                        case DELETE:
                            deleteChatRecord(false);
                            break;
                        case DELETE_ALL:
                            deleteChatRecord(true);
                            break;
                    }
                });

    }

    /**
     * delete chat record
     */
    private void deleteChatRecord(boolean deleteAll) {
        // The AI chat's history is never cleared here.
        if (isAIChat) {
            return;
        }
        if (deleteAll) {
            // DELETE_ALL asks the server via removeFriendMessage with true.
            MessageUtils.removeFriendMessage(userCode, true).enqueue(new HttpCallback<Void>() {
                @Override
                public void onResult(Void bean) {

                }

                @Override
                public void onError(String errMsg) {

                }
            });
        } else {
            // DELETE clears only CHAT-type messages for this contact in the local database.
            MessageDbUtils.clearMessagesOnLocally(userCode, MessageTable.MsgType.CHAT);
        }
    }
}

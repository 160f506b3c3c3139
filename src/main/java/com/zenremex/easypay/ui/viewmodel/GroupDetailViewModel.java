/*
 * Backs the group detail screen: it shows a group's cached info, settings toggles and member grid,
 * and turns user actions into server requests that update the local store when they succeed.
 * onCreate first fills the screen from the local database (initData, initCheckBox), then fetches
 * the group and its members from the server, and each response is saved before the views are
 * redrawn. Settings changes follow one pattern: a server call, then on success a write to the
 * GroupTable row, an update to the message-record settings, and an RxBus event so other screens
 * refresh. The isMaster flag, set in initGroupInfo, decides which controls are shown and which
 * actions go ahead. registerRxBus listens for events about this group and refreshes the view,
 * reloads data or closes the screen.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.GroupDetailAdapter;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.databinding.ActivityGroupDetailBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.gallery.GlideGalleyLoader;
import com.zenremex.easypay.im.gallery.config.GalleryConfig;
import com.zenremex.easypay.im.gallery.config.GalleryPick;
import com.zenremex.easypay.im.gallery.inter.IHandlerCallBack;
import com.zenremex.easypay.im.interfaces.MyUploadProgressListener;
import com.zenremex.easypay.im.interfaces.OnNextListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MyOSSUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupMemberInfoUtils;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.MessageRecordUtils;
import com.zenremex.easypay.model.GroupDetailBean;
import com.zenremex.easypay.model.GroupMemberBean;
import com.zenremex.easypay.ui.activity.ChatAppearanceActivity;
import com.zenremex.easypay.ui.activity.FriendListActivity;
import com.zenremex.easypay.ui.activity.GroupAnnounceActivity;
import com.zenremex.easypay.ui.activity.GroupManagementActivity;
import com.zenremex.easypay.ui.activity.GroupMemberActivity;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MessageUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.view.MyGridLayoutManager;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.GroupMemberTable;
import com.zenremex.objectbox.GroupTable;
import com.zenremex.objectbox.MessageRecordTable;
import com.zenremex.objectbox.MessageTable;
import com.google.gson.Gson;
import com.lxj.xpopup.adapter.MenuModelBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GroupDetailViewModel extends BaseMVVMViewModel {


    /**
     * Cast from the hosting activity's binding in onCreate; every view access depends on this, so
     * no other method may run before onCreate.
     */
    private ActivityGroupDetailBinding mBinding;
    /**
     * Handed to each new GroupDetailAdapter; initGroupMemberInfo clears and refills it each time,
     * so it holds only the members currently shown in the grid.
     */
    private List<GroupMemberTable> mMemberList = new ArrayList<>();
    /**
     * Read from the launching intent in onCreate and used as the key for every local lookup,
     * server request and event filter in this class.
     */
    private String groupId;
    /**
     * Cached row from GroupUtils.getGroupTable, refreshed by initGroupInfo; the group-code command
     * and the announcement event read and write it.
     */
    private GroupTable groupInfo;
    /**
     * Set from GroupUtils.isOwnerOrAdministrator in initGroupInfo and false until a local group
     * row is found; it gates screenshot notice, burn time, renaming, avatar and management
     * actions.
     */
    private boolean isMaster;
    /**
     * Kept so removeRxBus can drop the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;
    /**
     * Built once in initGallery and reused each time the avatar picker opens.
     */
    private GalleryConfig galleryConfig;

    private ArrayList<String> receivePicture = new ArrayList<>(); //选择的图片

    public GroupDetailViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityGroupDetailBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.group_detail);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());

        // groupId has to be set before the calls below, because each of them reads it; the local
        // fill runs first so the screen shows cached data while getGroupDetail waits for the
        // server.
        groupId = mActivity.getIntent().getExtras().getString("groupId");
        initData();
        initCheckBox();
        getGroupDetail();
        initGallery();
    }


    /**
     * Called from onCreate and again after each group-detail response, so the toggles always show
     * the newest stored flags, and the listeners are registered again on every call.
     */
    private void initCheckBox() {

        GroupTable boxGroupTable = BoxUtil.getBoxGroupTable(groupId);
        if (boxGroupTable != null) {
            mBinding.tbNoDisturb.setToggleStatus(boxGroupTable.getNoDisturb()); //消息免打扰
            mBinding.tbScreenshot.setToggleStatus(boxGroupTable.getScreenCaptureNotice()); //截屏通知
            // The pin state is stored as a timestamp, and 0 means not pinned (see setTopChat), so
            // any nonzero value turns the toggle on.
            mBinding.tbTop.setToggleStatus(boxGroupTable.getTopChat() != 0L);  //置顶聊天
            mBinding.tbShow.setToggleStatus(boxGroupTable.getShowNickName()); //显示群成员昵称
            mBinding.tbTranslation.setToggleStatus(boxGroupTable.isTypingTranslate());//翻译开关
        }

        mBinding.tbNoDisturb.setOnToggleChanged(this::changeNoDisturb);

        mBinding.tbScreenshot.setOnToggleChanged(open -> {
            // Only an owner or administrator may change the screenshot notice; anyone else gets a
            // toast and the toggle is set back to the opposite of its new state, which undoes the
            // tap.
            if (isMaster) {
                screenCaptureNotice(open);
            } else {
                MyToastUtils.show(R.string.only_group_master_set_shot_notification);
                mBinding.tbScreenshot.setToggleStatus(!mBinding.tbScreenshot.getToggleOn());
            }
        });
        mBinding.tbTop.setOnToggleChanged(this::changeTopChat);
        mBinding.tbShow.setOnToggleChanged(this::changeShowName);
        mBinding.tbTranslation.setOnToggleChanged(this::setTranslation);

    }

    /**
     * Shows the stored translation language: the stored code is looked up in
     * AppConfig.translateLanguageCode, and the same index selects the label in
     * translateLanguageItems; for example, a code at index 2 shows translateLanguageItems[2]. With
     * no local row, or a code that isn't found, idx is -1 and the label stays as it is.
     */
    private void initTranslationView() {
        GroupTable boxGroupTable = BoxUtil.getBoxGroupTable(groupId);
        String selectedLanguageCode = boxGroupTable != null ? boxGroupTable.getSelectedLanguageCode() : null;
        int idx = boxGroupTable != null ? CommonUtils.getStringAarrayIndex(AppConfig.translateLanguageCode, selectedLanguageCode) : -1;
        if (idx != -1) {
            String selectedLanguage = CommonUtils.formatNull(AppConfig.translateLanguageItems[idx]);
            mBinding.tvSelectedLanguage.setText(selectedLanguage);
        }

        mBinding.llLanguageSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                translateToLanguage();
            }
        });
    }


    /**
     * checkIfLanguageSelected returns true when no language is stored, so in that case the toggle
     * opens the language picker, which stores a language and switches translation on itself.
     * Otherwise the requested on/off state is written locally, pushed to the message-record
     * settings, and two events tell listeners to refresh.
     */
    private void setTranslation(boolean open) {
        if (checkIfLanguageSelected()) {
            translateToLanguage();
        } else {
            GroupTable boxGroupTable = BoxUtil.getBoxGroupTable(groupId);
            boxGroupTable.setTypingTranslate(open);
            BoxUtil.getGroupBox().put(boxGroupTable);
            MessageRecordUtils.updateMessageRecordSetting(boxGroupTable);
            RxBus.getDefault().post(new MsgEvent("REFRESH_GROUP_TRANSLATION", open ? "true" : "false"));
            RxBus.getDefault().post(new MsgEvent("REFRESH_MESSAGE_RECORD_LIST", ""));
            MyToastUtils.show(R.string.modify_success);
        }
    }

    /**
     * Reads the group row without a null check, so a local row must exist; returns true when the
     * stored language is empty.
     */
    private boolean checkIfLanguageSelected() {
        String language = BoxUtil.getBoxGroupTable(groupId).getSelectedLanguage();
        return CommonUtils.isEmpty(language);
    }

    /**
     * Bound command that opens the same language picker as the language row click.
     */
    public BindingCommand translate_to_language = new BindingCommand(this::translateToLanguage);

    /**
     * The item index picks both the display name and the code from the two parallel AppConfig
     * arrays; picking any language also forces typingTranslate to true, updates the label and
     * notifies the chat list and the chat screen.
     */
    private void translateToLanguage() {
        DialogUtils.showCenterListDialog(mActivity, R.string.set_language, AppConfig.translateLanguageItems, item -> {
            String selectedLanguage = AppConfig.translateLanguageItems[item];
            String selectedLanguageCode = AppConfig.translateLanguageCode[item];
            GroupTable boxGroupTable = BoxUtil.getBoxGroupTable(groupId);
            boxGroupTable.setSelectedLanguage(selectedLanguage);
            boxGroupTable.setSelectedLanguageCode(selectedLanguageCode);
            boxGroupTable.setTypingTranslate(true);
            BoxUtil.getGroupBox().put(boxGroupTable);
            MessageRecordUtils.updateMessageRecordSetting(boxGroupTable);
            mBinding.tvSelectedLanguage.setText(selectedLanguage);
            RxBus.getDefault().post(new MsgEvent("REFRESH_MESSAGE_RECORD_LIST", ""));
            RxBus.getDefault().post(new MsgEvent("REFRESH_SELECTED_GROUP_TRANSLATION_LANGUAGE", ""));
        });
    }

    private void screenCaptureNotice(boolean open) {
        setScreenCaptureNotice(open);
    }

    private void changeNoDisturb(boolean isCheck) {
        setMessageNotDisturb(isCheck);
    }

    /**
     * The request sends only the group id; the new value comes from the toggle and is written
     * locally only after the server succeeds. On error a toast is shown and the stored flag is
     * left unchanged.
     */
    private void setMessageNotDisturb(boolean isChecked) {
        RetrofitProvider.getInstance().create(Api.class).setMessageNotDisturb(groupId).enqueue(new HttpCallback<Void>() {
            @Override
            public void onError(String errMsg) {
                MyToastUtils.show(errMsg);
            }

            @Override
            public void onResult(Void result) {
                GroupTable boxGroupTable = BoxUtil.getBoxGroupTable(groupId);
                if (boxGroupTable != null) {
                    boxGroupTable.setNoDisturb(isChecked);  //设置免打扰
                    BoxUtil.getGroupBox().put(boxGroupTable);
                    MessageRecordUtils.updateMessageRecordSetting(boxGroupTable); //修改消息记录设置
                    RxBus.getDefault().post(new MsgEvent("REFRESH_MESSAGE_RECORD_LIST", ""));
                }
            }
        });
    }


    /**
     * Writes only the local screenshot-notice flag; it runs from setScreenCaptureNotice after the
     * server accepts the change and does not touch the message-record settings.
     */
    private void changeScreenshotNotice(boolean open) {
        GroupTable boxGroupTable = BoxUtil.getBoxGroupTable(groupId);
        if (boxGroupTable != null) {
            boxGroupTable.setScreenCaptureNotice(open);//设置截屏状态
            BoxUtil.getGroupBox().put(boxGroupTable);
        }
    }


    private void changeShowName(boolean isCheck) {
        setShowNickName(isCheck);
    }

    /**
     * Same flow as setMessageNotDisturb, but the event carries "1" or "0" so listeners can apply
     * the new nickname display without reading the database.
     */
    private void setShowNickName(boolean isCheck) {
        RetrofitProvider.getInstance().create(Api.class).setShowNickName(groupId).enqueue(new HttpCallback<Void>() {
            @Override
            public void onError(String errMsg) {
                MyToastUtils.show(errMsg);
            }

            @Override
            public void onResult(Void result) {
                GroupTable boxGroupTable = BoxUtil.getBoxGroupTable(groupId);
                if (boxGroupTable != null) {
                    boxGroupTable.setShowNickName(isCheck);
                    BoxUtil.getGroupBox().put(boxGroupTable);
                    MessageRecordUtils.updateMessageRecordSetting(boxGroupTable);
                    RxBus.getDefault().post(new MsgEvent("REFRESH_SHOW_NAME", isCheck ? "1" : "0"));
                }
            }
        });
    }


    private void changeTopChat(boolean isCheck) {
        setTopChat(isCheck);
    }

    /**
     * A pinned chat stores the time of pinning, not a boolean, which lets the record list sort
     * pinned chats by when they were pinned; unpinning stores 0.
     */
    private void setTopChat(boolean isChecked) {
        RetrofitProvider.getInstance().create(Api.class).setTopChat(groupId).enqueue(new HttpCallback<Void>() {
            @Override
            public void onError(String errMsg) {
                MyToastUtils.show(errMsg);
            }

            @Override
            public void onResult(Void result) {
                GroupTable boxGroupTable = BoxUtil.getBoxGroupTable(groupId);
                if (boxGroupTable != null) {
                    if (isChecked) {
                        boxGroupTable.setTopChat(System.currentTimeMillis());//设置置顶时间
                    } else {
                        boxGroupTable.setTopChat(0L);
                    }
                    BoxUtil.getGroupBox().put(boxGroupTable);
                    MessageRecordUtils.updateMessageRecordSetting(boxGroupTable);
                    RxBus.getDefault().post(new MsgEvent("REFRESH_MESSAGE_RECORD_LIST", ""));
                }
            }
        });

    }


    /**
     * Renders header, avatar, ids, names and announcement from the local row and works out
     * isMaster. Returns early when no row exists, which leaves isMaster at its earlier value and
     * the views untouched.
     */
    private void initGroupInfo() {
        groupInfo = GroupUtils.getGroupTable(groupId);
        if (groupInfo == null) {
            return;
        }
        mBinding.toolBar.tvContent.setText(String.format("%s", groupInfo.getGroupName()));
        // Member count shown in brackets next to the title, for example 12 becomes "(12)".
        mBinding.toolBar.tvNumber.setText(String.format("(%d)", groupInfo.getUserCount()));
        // 群头像
        ImageLoaderUtils.loadHeadImage(mActivity, groupInfo.getGroupImage(), mBinding.ivGroupAvatar, R.drawable.avatar_group_usr);
        // 群号
        mBinding.tvGroupId.setText(CommonUtils.formatNull(groupInfo.getGroupNumberId()));
        // 我的群昵称
        mBinding.tvMyNickname.setText(groupInfo.getGroupNickName());
        // 群名称
        mBinding.tvGroupName.setText(groupInfo.getGroupName());
        // 群公告
        mBinding.tvGroupAnnouncement.setText(groupInfo.getAnnounce());
        // 判断是否可修改群信息
        isMaster = GroupUtils.isOwnerOrAdministrator(groupId);
        // INVISIBLE keeps the arrow's space so the row layout doesn't shift, while GONE removes
        // the whole management section.
        if (!isMaster) { // 如果不是群主或管理员
            mBinding.ivGroupJump.setVisibility(View.INVISIBLE);
            mBinding.layoutGroupManagement.setVisibility(View.GONE);
        }
        //销毁状态
        int index = CommonUtils.getIndex(AppConfig.BurnTime, groupInfo.getDestroyTime());
        String s = CommonUtils.formatNull(AppConfig.BurnItems[index]);
        mBinding.tvBurnTime.setText(s);

    }


    /**
     * Rebuilds the member grid from the local member table in the order given by
     * queryGroupMemberVipOrderList. Because it reads isMaster, it must run after initGroupInfo.
     */
    private void initGroupMemberInfo() {
        mMemberList.clear();
        List<GroupMemberTable> groupMemberList = GroupMemberInfoUtils.queryGroupMemberVipOrderList(groupId);
        MyGridLayoutManager lm = new MyGridLayoutManager(mActivity, 5);
        // The grid has 5 columns; owners and administrators see at most 18 members and others at
        // most 19. For example, with 30 members a master gets the first 18 and a non-master the
        // first 19, and with 12 members all 12 are shown.
        if (isMaster && groupMemberList.size() > 18) {
            mMemberList.addAll(groupMemberList.subList(0, 18));
        } else if (groupMemberList.size() > 19) {
            mMemberList.addAll(groupMemberList.subList(0, 19));
        } else {
            mMemberList.addAll(groupMemberList);
        }
        mBinding.lvMember.setHasFixedSize(true);
        mBinding.lvMember.setNestedScrollingEnabled(false);
        mBinding.lvMember.setFocusable(false);
        // A new adapter is created on each call and receives isMaster, which it uses when building
        // its items.
        final GroupDetailAdapter adapter = new GroupDetailAdapter(mActivity, mMemberList, isMaster);
        lm.setSmoothScrollbarEnabled(true);
        lm.setAutoMeasureEnabled(true);
        mBinding.lvMember.setLayoutManager(lm);
        adapter.setOnItemClickListener(new GroupDetailAdapter.onItemClickListener() {
            @Override
            public void onItemAdd() {
                // Opens the friend list in add-to-group mode for this group.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSelectAddToGroup", true);
                bundle.putString("groupId", groupId);
                startActivity(FriendListActivity.class, bundle);
            }

            @Override
            public void onItemRemove() {
                // Opens the member list in kicking mode for this group.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("isKicking", true);
                bundle.putString("groupId", groupId);
                startActivity(GroupMemberActivity.class, bundle);
            }

            @Override
            public void onItemClick(GroupMemberTable bean) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Tapping your own entry does nothing; any other member opens only if
                // ChatUtils.checkSeeGroupPeople allows viewing that person in this group.
                String contactJid = CommonUtils.formatNull(bean.getContactJid());
                boolean loginUser = LoginUserUtils.isLoginUser(contactJid);
                if (loginUser) {
                    return;
                }
                //群聊判断该用户是否可以进入
                boolean result = ChatUtils.checkSeeGroupPeople(groupId, CommonUtils.formatNull(contactJid));
                if (result) {
                    FriendsUtils.jumpToFriendDetails(mContext,
                            CommonUtils.formatNull(contactJid),
                            bean.getInvitedBy(),
                            bean.getJoinType(),
                            bean.getFriendNumberId(),
                            Integer.valueOf(bean.getRole()),
                            groupId
                    );
                }
            }
        });
        mBinding.lvMember.setAdapter(adapter);
    }


    /**
     * Order matters: initGroupInfo sets isMaster, which the member grid reads next.
     */
    private void initData() {
        initGroupInfo();
        initGroupMemberInfo();
        initTranslationView();
    }

    /**
     * Starts two independent requests; only the group-info response hides the loading dialog on
     * success.
     */
    private void getGroupDetail() {
        getGroupInfo();
        getGroupMember();
    }

    /**
     * Posts {"groupId": ...} as a JSON body. The response is saved on a worker thread, one
     * saveGroupMemberInfo per member followed by synchronizeGroupMember with the full list, and
     * the grid is then rebuilt on the UI thread. The grid is rebuilt even for a null or empty
     * result.
     */
    private void getGroupMember() {
        HashMap map = new HashMap();
        map.put("groupId", groupId);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class).getGroupMember(body).enqueue(new HttpCallback<List<GroupMemberBean>>() {
            @Override
            public void onError(String errMsg) {
                MyToastUtils.show(errMsg);
                hideDialog();
            }

            @Override
            public void onResult(List<GroupMemberBean> result) {
                ThreadPool.newTask(() -> {
                    if (!CommonUtils.isNull(result)) {
                        for (GroupMemberBean groupMemberBean : result) {
                            GroupMemberInfoUtils.saveGroupMemberInfo(groupId, groupMemberBean);
                        }
                        GroupMemberInfoUtils.synchronizeGroupMember(groupId, result);
                    }
                    ThreadPool.newUITask(() -> {
                        initGroupMemberInfo();
                    });
                });
            }
        });
    }

    /**
     * On success the server details are saved first, so that initGroupInfo and initCheckBox read
     * the fresh row and not the old one.
     */
    private void getGroupInfo() {
        RetrofitProvider.getInstance().create(Api.class).getGroupDetails(groupId).enqueue(new HttpCallback<GroupDetailBean>() {
            @Override
            public void onError(String errMsg) {
                MyToastUtils.show(errMsg);
                hideDialog();
            }

            @Override
            public void onResult(GroupDetailBean result) {
                GroupUtils.saveGroupInfo(result);
                initGroupInfo();
                initCheckBox();
                hideDialog();
            }
        });
    }


    /**
     * The chosen BurnTime value is sent as a string; on success the label shows the chosen item
     * text and the local destroy time is updated.
     */
    private void setDestructionTime(int timeId, String time) {
        RetrofitProvider.getInstance().create(Api.class).setDestructionTime(groupId, "" + timeId).enqueue(new HttpCallback<Void>() {
            @Override
            public void onError(String errMsg) {
                MyToastUtils.show(errMsg);
            }

            @Override
            public void onResult(Void result) {
                MyToastUtils.show(R.string.modify_success);
                mBinding.tvBurnTime.setText(time);
                GroupUtils.setDestroyTime(groupId, timeId);
            }
        });
    }


    /**
     * The request carries only the group id; the requested state is applied locally in
     * changeScreenshotNotice after success.
     */
    private void setScreenCaptureNotice(boolean isOpen) {
        RetrofitProvider.getInstance().create(Api.class).screenCaptureNotice(groupId).enqueue(new HttpCallback<Void>() {
            @Override
            public void onError(String errMsg) {
                MyToastUtils.show(errMsg);
            }

            @Override
            public void onResult(Void result) {
                MyToastUtils.show(R.string.modify_success);
                changeScreenshotNotice(isOpen);
            }
        });
    }

    /**
     * 阅后即焚
     */
    public BindingCommand burnAfterReading = new BindingCommand(() -> {
        // Only owners or administrators can set the self-destruct time; others get a toast.
        if (isMaster) {
            burnAfterReading();
        } else {
            MyToastUtils.show(R.string.onley_group_master_set_message_deal_time);
        }
    });

    private void burnAfterReading() {
        // The index of the chosen entry maps BurnItems to BurnTime, so both arrays must stay the
        // same length and order.
        DialogUtils.showCenterListDialog(mActivity, R.string.friend_chat_info_burn_after_reading_choose_tips, AppConfig.BurnItems,
                item -> {
                    String s = AppConfig.BurnItems[item];
                    setDestructionTime(AppConfig.BurnTime[item], s);
                });
    }


    /**
     * 显示菜单
     */
    private void showBottomMenuDialog() {
        // The delete-on-all-devices entry is offered only to owners or administrators; everyone
        // can clear this device.
        List<MenuModelBean> list = new ArrayList<>();
        if (isMaster) {
            MenuModelBean modelBean = new MenuModelBean(ResUtils.getString(R.string.delete_all_device_message), MenuModelBean.ShowType.DELETE_ALL);
            list.add(modelBean);
        }
        MenuModelBean modelBean = new MenuModelBean(ResUtils.getString(R.string.delete_my_device_message), MenuModelBean.ShowType.DELETE);
        list.add(modelBean);
        DialogUtils.showBottomMenuDialog(mContext, list, ResUtils.getColor(R.color.shop_money_color), (item, type) -> {
            switch (type) {
                case DELETE_ALL:
                    // Both choices clear local messages and the record preview and notify the chat
                    // list; DELETE_ALL also asks the server to remove the group messages, and its
                    // callback ignores both outcomes.
                    MessageDbUtils.deleteFriendOrGroupMessage(groupId, MessageTable.MsgType.GROUP);
                    MessageRecordUtils.clearContentRecord(groupId, MessageRecordTable.MsgType.GROUP);
                    RxBus.getDefault().post(new MsgEvent("CLEAR_RECORD_REFRESH_CHAT_LIST", ""));
                    MessageUtils.removeGroupMessage(groupId, true).enqueue(new HttpCallback<Void>() { //删除记录
                        @Override
                        public void onError(String errMsg) {
                        }

                        @Override
                        public void onResult(Void result) {
                        }
                    });
                    break;
                case DELETE:
                    MessageDbUtils.deleteFriendOrGroupMessage(groupId, MessageTable.MsgType.GROUP);
                    MessageRecordUtils.clearContentRecord(groupId, MessageRecordTable.MsgType.GROUP);
                    RxBus.getDefault().post(new MsgEvent("CLEAR_RECORD_REFRESH_CHAT_LIST", ""));
                    break;
                default:
                    break;
            }
        });
    }


    /**
     * 清除聊天记录
     */
    public BindingCommand clearRecord = new BindingCommand(() -> {
        // Debounced so a quick double tap opens only one menu.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        showBottomMenuDialog();
    });

    /**
     * 退出群
     */
    public BindingCommand logout = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        showLogoutDialog();
    });

    /**
     * 业务逻辑 退出
     */
    private void showLogoutDialog() {
        // exitGroup runs only when the dialog's confirm callback fires.
        DialogUtils.showLogoutGroupDialog(mActivity, this::exitGroup);
    }

    /**
     * 群名称
     */
    public BindingCommand groupName = new BindingCommand(() -> {
        // Renaming is limited to owners or administrators.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (isMaster) {
            showGroupNameDialog();
        } else {
            MyToastUtils.show(R.string.only_master_update_group_name);
        }
    });

    /**
     * 更换群名称
     */

    private void showGroupNameDialog() {
        // The dialog opens with the current name; an empty entry shows a hint and sends nothing.
        DialogUtils.showSoftInputDialog(mActivity, R.string.update_group_name, UIUtils.getStrTextView(mBinding.tvGroupName), R.string.please_input_group_name,
                new OnNextListener() {
                    @Override
                    public void onNext(String groupName) {
                        if (TextUtils.isEmpty(groupName)) {
                            MyToastUtils.show(R.string.group_name_is_empty_hint);
                            return;
                        }
                        updateGroup(groupName);
                    }
                });
    }


    /**
     * Posts the new name with the id converted by CommonUtils.formatLong; on success
     * getGroupDetail reloads everything, and its group-info response hides the dialog opened here.
     */
    private void updateGroup(String groupName) {
        showDialog();
        HashMap map = new HashMap();
        map.put("groupId", CommonUtils.formatLong(groupId));
        map.put("groupName", groupName);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class).updateGroupName(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onError(String errMsg) {
                MyToastUtils.show(errMsg);
                hideDialog();
            }

            @Override
            public void onResult(Void result) {
                getGroupDetail();
            }
        });
    }


    public BindingCommand appearance = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(ChatAppearanceActivity.class);
    });

    public BindingCommand watchAll = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Opens the member list for this group without kicking mode.
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        startActivity(GroupMemberActivity.class, bundle);
    });

    public BindingCommand groupAvatar = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        //点击进入群头像修改
        if (isMaster) {
            // Opens the single-image picker only after the camera permission check passes;
            // initGallery must already have built galleryConfig.
            PermissionUtils.checkCameraPermission(mActivity, () -> GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(mActivity));
        }

    });

    public BindingCommand groupCode = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Uses the cached groupInfo, so the caption reads like "name(12)".
        LoginUserUtils.showGroupCode(mActivity, groupId, groupInfo.getGroupName() + "(" + groupInfo.getUserCount() + ")", groupInfo.getGroupImage());
    });

    public BindingCommand groupAnnouncement = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        // The announcement screen gets the group id, the permission flag and the text currently
        // shown.
        bundle.putSerializable("groupId", groupId);
        bundle.putBoolean("isGroupMater", isMaster);
        bundle.putString("announce", CommonUtils.formatNull(mBinding.tvGroupAnnouncement.getText()));
        startActivity(GroupAnnounceActivity.class, bundle);
    });

    public BindingCommand groupManagement = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (isMaster) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("groupId", groupId);
            startActivity(GroupManagementActivity.class, bundle);
        }
    });

    public BindingCommand findRecord = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
    });

    public BindingCommand myNickName = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Opens the nickname dialog prefilled with the current group nickname.
        showGroupNickNameDialog();
    });

    private void showGroupNickNameDialog() {

        DialogUtils.showSoftInputDialog(mActivity, R.string.update_nick_name, UIUtils.getStrTextView(mBinding.tvMyNickname),
                R.string.please_input_group_nick_name, new OnNextListener() {
                    @Override
                    public void onNext(String groupName) {
                        updateGroupNickName(groupName);
                    }
                });
    }


    /**
     * Same request pattern as updateGroup; on success the label is set right away, before
     * getGroupDetail refreshes everything.
     */
    private void updateGroupNickName(String groupNickName) {
        showDialog();
        HashMap map = new HashMap();
        map.put("groupId", CommonUtils.formatLong(groupId));
        map.put("groupUserNickname", groupNickName);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class).updateGroupNickName(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onError(String errMsg) {
                MyToastUtils.show(errMsg);
                hideDialog();
            }

            @Override
            public void onResult(Void result) {
                mBinding.tvMyNickname.setText(groupNickName);
                getGroupDetail();
            }
        });
    }

    /**
     * 退群
     */
    private void exitGroup() {
        // On success GroupUtils.exitGroupAfter handles the local side of leaving; a loading dialog
        // covers the request.
        showDialog();
        RetrofitProvider.getInstance().create(Api.class).quitGroup(groupId).enqueue(new HttpCallback<Void>() {
            @Override
            public void onError(String errMsg) {
                MyToastUtils.show(errMsg);
                hideDialog();
            }

            @Override
            public void onResult(Void result) {
                GroupUtils.exitGroupAfter(groupId);
                hideDialog();
            }
        });
    }


    /**
     * 群头像获取
     */
    private void initGallery() {
        // Only onSuccess does anything: it takes the first picked path, uploads it as a
        // group-avatar image, and on upload success passes the returned full url to
        // updateGroupAvatar. A failed upload shows the text it reports as a toast.
        IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {

            }


            @Override
            public void onSuccess(List<String> photoList, boolean isOriginalPhoto) {
                String loaclImagePath = photoList.get(0);
                ChatUtils.uploadImage(mActivity, loaclImagePath, true, true, false,
                        MyOSSUtils.UploadImageType.GROUP_AVATAR, new MyUploadProgressListener() {
                            @Override
                            public void onSuccess(String partUrl, String url) {

                                updateGroupAvatar(url);
                            }

                            @Override
                            public void onFailed(String partUrl) {
                                MyToastUtils.show(partUrl);
                            }

                            @Override
                            public void inProgress(long progress) {
                            }
                        });

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {

            }
        };

        // Single selection with at most one image and no cropping, so photoList in onSuccess holds
        // one path; the camera option is shown and receivePicture is given as the path list.
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideGalleyLoader())
                .iHandlerCallBack(iHandlerCallBack)
                .provider("com.bridera.ican.fileprovider")
                .pathList(receivePicture)
                .multiSelect(false)
                .multiSelect(false, 1)
                .maxSize(1)
                .crop(false)
                .crop(false, 1.0F, 1.0F, 500, 500)
                .isShowCamera(true)
                .filePath("/ican/Pictures")
                .build();
    }


    /**
     * Sends the new avatar url; on success the image view, the local group row and the message
     * record are updated, and UPDATE_GROUP_AVATAR is posted so other screens reload it.
     */
    private void updateGroupAvatar(String url) {
        HashMap map = new HashMap();
        map.put("groupId", CommonUtils.formatLong(groupId));
        map.put("headImgUrl", url);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class).updateGroupAvatar(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onError(String errMsg) {
                MyToastUtils.show(errMsg);
                hideDialog();
            }

            @Override
            public void onResult(Void result) {
                ImageLoaderUtils.loadHeadImage(mActivity, url, mBinding.ivGroupAvatar, R.drawable.avatar_group_usr);
                GroupUtils.updateGroupAvatar(groupId, url);
                MessageRecordUtils.updateGroupAvatar(groupId, url);
                RxBus.getDefault().post(new MsgEvent("UPDATE_GROUP_AVATAR", ""));
                hideDialog();
            }
        });
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each event's first value is normalized with formatNull, so the equals checks below never
        // see null; most cases act only when that value equals this groupId.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(event -> {
                    final String data = CommonUtils.formatNull(event.getOneValue());
                    switch (event.getBussinessKey()) {
                        case "GROUP_SHOW_USER_INFO":
                        // Only non-masters re-render on these events, via the UI thread.
                        case "GROUP_ALL_SHUT_UP":
                            if (data.equals(groupId) && !isMaster) {
                                ThreadPool.newUITask(this::initGroupInfo);
                            }
                            break;
                        // The text is stored on the cached groupInfo, persisted and shown at once,
                        // with no group-id comparison.
                        case "RELEASE_GROUP_ANNOUNCE":
                            groupInfo.setAnnounce(data);
                            BoxUtil.getGroupBox().put(groupInfo);
                            mBinding.tvGroupAnnouncement.setText(data);
                            break;
                        //设置销毁时间刷新状态
                        case "set_destroy_time":
                            // The id check runs inside the UI task, after which initGroupInfo
                            // redraws the burn-time label from the updated row.
                            ThreadPool.newUITask(() -> {
                                if (data.equals(groupId)) {
                                    initGroupInfo();
                                }
                            });

                            break;
                        case "screencast_notice":
                            if (data.equals(groupId)) {
                                mBinding.tbScreenshot.setToggleStatus(event.getOneBooleanValue());
                            }
                            break;
                        case "update_group_info":

                        // update_group_info falls through to this case, so both reload group
                        // details from the server for a matching id.
                        case "update_group_name":
                            ThreadPool.newUITask(() -> {
                                if (data.equals(groupId)) {
                                    getGroupDetail();
                                }
                            });
                            break;
                        case "invited_success":
                        case "remove_success":
                            // Membership changes reload info and members without an id check.
                            getGroupDetail();
                            break;
                        case "update_group_role":
                            // A role change can change isMaster, so initData recomputes it and
                            // rebuilds the grid and the translation label.
                            initData();
                            break;
                        case "exit_group_success":
                        case "receive_exit_group_my":
                            if (data.equals(groupId)) {
                                mActivity.finish();
                            }
                            break;
                        case "update_group_nick_name":
                            if (data.equals(groupId)) {
                                // Only the nickname label changes, and only when the event's
                                // operator is the logged-in user.
                                ThreadPool.newUITask(() -> {
                                    HashMap map = event.getBussinessMap();
                                    updateGroupNickNameDb(map);
                                });

                            }
                            break;
                        case "friend_to_chat":
                            // Closes this screen whatever the event value.
                            mActivity.finish();
                            break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    /**
     * The map's "operator" entry identifies who changed a nickname; for any other user the label
     * is left alone, and otherwise it shows the "nickName" entry.
     */
    private void updateGroupNickNameDb(HashMap<String, Object> map) {
        String userId = CommonUtils.formatNull(map.get("operator"));
        boolean loginUser = LoginUserUtils.isLoginUser(userId);
        if (!loginUser) {
            return;
        }
        mBinding.tvMyNickname.setText(CommonUtils.formatNull(map.get("nickName")));
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription added in registerRxBus; the two calls must stay paired so no
        // listener outlives the screen.
        RxSubscriptions.remove(mSubscription);
    }

}

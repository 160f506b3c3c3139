package com.zenremex.easypay.im.ui.viewmodel;

import android.view.View;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.FragmentMessageBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.adapter.RecentChatAdapter;
import com.zenremex.easypay.im.ui.activity.DynamicChatHelperActivity;
import com.zenremex.easypay.im.ui.activity.MachineAssistantChatActivity;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.easypay.im.utils.db.MessageRecordUtils;
import com.zenremex.easypay.ui.activity.AddressBookActivity;
import com.zenremex.easypay.ui.activity.PrivateChatRecordActivity;
import com.zenremex.easypay.ui.activity.SearchContactActivity;
import com.zenremex.easypay.ui.activity.ShareActivity;
import com.zenremex.easypay.ui.activity.UserInfoActivity;
import com.zenremex.easypay.ui.viewmodel.TabFindViewModel;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.objectbox.MessageRecordTable;
import com.zenremex.objectbox.MessageTable;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息（会话列表）页：密聊、圈子和 C2C 会话不在此列表，密聊由未读数入口进入。
 */
public class MessageViewModel extends BaseMVVMViewModel {

    private FragmentMessageBinding mBinding;
    private RecentChatAdapter mAdapter;
    private final List<MessageRecordTable> recordList = new ArrayList<>();
    private Disposable mSubscription;

    public BindingCommand nearby = new BindingCommand(() -> ChatUtils.jumpToNearby(mFragment.getActivity()));

    public BindingCommand addressBook = new BindingCommand(() -> startActivity(AddressBookActivity.class));

    public BindingCommand userInfo = new BindingCommand(() -> startActivity(UserInfoActivity.class));

    public BindingCommand share = new BindingCommand(() -> startActivity(ShareActivity.class));

    public BindingCommand aiChat = new BindingCommand(() ->
            ChatUtils.jumpToSingleChat(mFragment.getActivity(), MessageDbUtils.AI_CHAT_CODE, "", ""));

    public BindingCommand search = new BindingCommand(() -> startActivity(SearchContactActivity.class));

    // The Find tab's + menu: group chat, add friends, scan, QR code, secret chat.
    public BindingCommand addMenu = new BindingCommand(() -> TabFindViewModel.showTopMenu(this, mFragment.getActivity(), mBinding.getRoot().findViewById(R.id.add_menu)));

    public MessageViewModel(BaseMVVMFragment fragment) {
        super(fragment);
        onRefresh = new BindingCommand(this::initData);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (FragmentMessageBinding) mFragment.mBinding;
        mBinding.tvPrivateCount.setOnClickListener(v -> startActivity(PrivateChatRecordActivity.class));
        mBinding.lvMessage.setLayoutManager(new DefaultLinearLayoutManager(mContext));
        ((SimpleItemAnimator) mBinding.lvMessage.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new RecentChatAdapter(mFragment.getActivity(), recordList, mBinding.lvMessage, ChatUtils.AuthorityType.friend);
        mAdapter.setOnAdapterClick(new RecentChatAdapter.onAdapterClick() {
            @Override
            public void onClick(int position) {
                if (position < 0 || position >= recordList.size()) return;
                MessageRecordTable record = recordList.get(position);
                openChat(record);
                record.setUnReadCount(0);
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onLongClick(int position) {
                if (position < 0 || position >= recordList.size()) return;
                MessageRecordTable record = recordList.get(position);
                DialogUtils.showConfirmDeleteDialog(mContext, () -> {
                    MessageRecordUtils.deleteFriendOrGroupMessageRecord(record.getContactJid(), record.getMsgType());
                    initData();
                });
            }
        });
        mBinding.lvMessage.setAdapter(mAdapter);
    }

    private void openChat(MessageRecordTable record) {
        switch (record.getMsgType()) {
            case DYNAMIC_MESSAGE:
                startActivity(DynamicChatHelperActivity.class);
                break;
            case MACHINE_ASSISTANT:
                startActivity(MachineAssistantChatActivity.class);
                break;
            default:
                MessageTable.MsgType msgType = MessageTable.MsgType.valueOf(record.getMsgType().name());
                ChatUtils.jumpToChatAv(mContext, record.getContactJid(), msgType,
                        ChatUtils.AuthorityType.friend.name(), record.getOtherExtra(), record.getOtherUserId(), record.getContactJid());
                break;
        }
    }

    /**
     * 加载本地会话；未登录时不加载
     */
    private void initData() {
        if (mBinding == null || !LoginUserUtils.checkLoginStatus()) {
            return;
        }
        mAdapter.refresh(MessageRecordUtils.queryMessageRecord());
        int privateCount = MessageRecordUtils.queryPrivateChatCount();
        mBinding.tvPrivateCount.setText(String.valueOf(privateCount));
    }

    private void changeConnectStatus(boolean on, boolean error) {
        mBinding.tvImConnect.setVisibility(error || on ? View.GONE : View.VISIBLE);
        mBinding.tvImConnectError.setVisibility(error ? View.VISIBLE : View.GONE);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
            switch (msgEvent.getBussinessKey()) {
                case "receive_new_msg":
                case "REFRESH_MESSAGE_RECORD_LIST":
                case "refresh_char_record":
                case "CLEAR_RECORD_REFRESH_CHAT_LIST":
                case "WITHDRAW_MESSAGE":
                case "receive_delete_friend":
                    ThreadPool.newUITask(this::initData);
                    break;
                case "network_connect":
                case "NetWork_Success":
                    ThreadPool.newUITask(() -> mBinding.tvError.setVisibility(View.GONE));
                    break;
                case "NetWork_Error":
                    ThreadPool.newUITask(() -> mBinding.tvError.setVisibility(View.VISIBLE));
                    break;
                case "im_connect_failed":
                    ThreadPool.newUITask(() -> changeConnectStatus(false, true));
                    break;
                case "im_connect_success":
                    ThreadPool.newUITask(() -> changeConnectStatus(true, false));
                    break;
                case "im_connect_ing":
                    ThreadPool.newUITask(() -> changeConnectStatus(false, false));
                    break;
            }
        });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}

package com.zenremex.easypay.ui.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.chat.C2CChatActivity;
import com.zenremex.easypay.databinding.ActivityMainBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.ImManager;
import com.zenremex.easypay.im.ui.activity.GroupChatActivity;
import com.zenremex.easypay.im.ui.activity.SingleChatActivity;
import com.zenremex.easypay.im.ui.fragment.MessageFragment;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.ui.activity.LoginActivity;
import com.zenremex.easypay.ui.activity.TopActivity;
import com.zenremex.easypay.ui.fragment.TabFindFragment;
import com.zenremex.easypay.ui.fragment.HomeFragment;
import com.zenremex.easypay.ui.fragment.MyFragment;
import com.zenremex.easypay.ui.fragment.TabWalletFragment;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.objectbox.MessageTable;

import io.reactivex.disposables.Disposable;

/**
 * Bottom tabs (messages, home, find, wallet, me) over one FrameLayout, each fragment made on first
 * use and then shown or hidden. Also opens the chat a notification or chat link points at, and
 * leaves for the login screen when the login is lost.
 */
public class MainViewModel extends BaseMVVMViewModel {
    private ActivityMainBinding mBinding;
    private final Fragment[] mFragments = new Fragment[5];
    private Fragment mCurrent;
    private Disposable mSubscription;
    private boolean isLeaving = false;

    public MainViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMainBinding) mActivity.mBinding;
        mBinding.rgTab.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        mBinding.rbMessage.setChecked(true);
        handleIntent(mActivity.getIntent());
        // The chat connection opens once logged in; ImManager's CLOSED and NetStateReceiver ask again with check_login.
        ThreadPool.newTask(() -> ImManager.getInstance().reconnection());
    }

    private int tabIndex(int checkedId) {
        if (checkedId == R.id.rb_home) return 1;
        if (checkedId == R.id.rb_find) return 2;
        if (checkedId == R.id.rb_wallet) return 3;
        if (checkedId == R.id.rb_me) return 4;
        return 0;
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 1:
                return new HomeFragment();
            case 2:
                return new TabFindFragment();
            case 3:
                return new TabWalletFragment();
            case 4:
                return new MyFragment();
            default:
                return new MessageFragment();
        }
    }

    private void showTab(int checkedId) {
        for (int i = 0; i < mBinding.rgTab.getChildCount(); i++) {
            RadioButton button = (RadioButton) mBinding.rgTab.getChildAt(i);
            button.setTextColor(ResUtils.getColor(button.getId() == checkedId ? R.color.app_theme_color : R.color.gray));
        }
        int index = tabIndex(checkedId);
        FragmentManager manager = mActivity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (mCurrent != null) {
            transaction.hide(mCurrent);
        }
        for (int i = 0; i < mFragments.length; i++) {
            if (mFragments[i] == null) {
                mFragments[i] = manager.findFragmentByTag("tab" + i);
            }
            if (i != index && mFragments[i] != null) {
                transaction.hide(mFragments[i]);
            }
        }
        if (mFragments[index] == null) {
            mFragments[index] = newTab(index);
            transaction.add(R.id.fl_content, mFragments[index], "tab" + index);
        } else {
            transaction.show(mFragments[index]);
        }
        mCurrent = mFragments[index];
        transaction.commitAllowingStateLoss();
    }

    /**
     * "contactCode" comes from ChatUtils.jumpToChatAvFromMain; "contactJid" (with "groupId" for a
     * group) from notifications. Other starts open no chat.
     */
    public void handleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        String contactCode = extras.getString("contactCode");
        String contactJid = extras.getString("contactJid");
        if (!CommonUtils.isEmpty(contactCode) && extras.getSerializable("msgType") instanceof MessageTable.MsgType) {
            ChatUtils.jumpToChatAv(mActivity, contactCode, (MessageTable.MsgType) extras.getSerializable("msgType"),
                    extras.getString("authority"), extras.getString("orderId"), extras.getString("c2cUserId"), contactCode);
        } else if (!CommonUtils.isEmpty(contactJid)) {
            Class<?> chat;
            if (!CommonUtils.isEmpty(extras.getString("groupId"))) {
                chat = GroupChatActivity.class;
            } else if (!CommonUtils.isEmpty(extras.getString("orderId"))) {
                chat = C2CChatActivity.class;
            } else {
                chat = SingleChatActivity.class;
            }
            Intent chatIntent = new Intent(mActivity, chat);
            chatIntent.putExtras(extras);
            mActivity.startActivity(chatIntent);
        }
    }

    private void toLogin() {
        if (isLeaving) {
            return;
        }
        isLeaving = true;
        LoginUserUtils.clearCache();
        Intent intent = new Intent(mActivity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mActivity.startActivity(intent);
        mActivity.finish();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msg -> {
                    switch (msg.getBussinessKey()) {
                        case "LOGIN_ERROR":
                            toLogin();
                            break;
                        case "check_login":
                            if (LoginUserUtils.checkLoginStatus()) {
                                ImManager.getInstance().reconnection();
                            }
                            break;
                        case "LOGIN_TOP": {
                            // Logged in elsewhere: TopActivity says when, and its confirm posts
                            // LOGIN_ERROR.
                            Intent intent = new Intent(mActivity, TopActivity.class);
                            intent.putExtra("loginTime", CommonUtils.formatNull(msg.getOneValue()));
                            mActivity.startActivity(intent);
                            break;
                        }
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

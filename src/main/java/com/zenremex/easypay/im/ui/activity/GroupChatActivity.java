/*
 * Runs the group chat screen on BaseChatActivity. After the base setup, initView caches the typed
 * binding, hides the base toolbar and reads the contactJid and from_fcm extras, storing the flag
 * on the view model. onBackPressed posts a from_fcm event whenever that flag is set. It then
 * undoes one UI layer per press, multi-select first and then the magic box, and leaves the screen
 * only when neither is open.
 */
package com.zenremex.easypay.im.ui.activity;

import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityGroupChatBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.BaseChatActivity;
import com.zenremex.easypay.im.ui.viewmodel.GroupChatViewModel;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.mvvmbase.bus.RxBus;

/**
 * 群聊界面
 */

public class GroupChatActivity extends BaseChatActivity<ActivityGroupChatBinding, GroupChatViewModel> {

    /**
     * Typed cast of the inherited mBinding, assigned in initView and read by onBackPressed.
     */
    ActivityGroupChatBinding mGroupChatBinding;
    /**
     * Read from the contactJid extra; it is null if the intent lacks that extra.
     */
    String jid;

    @Override
    protected GroupChatViewModel initMVVMViewModel() {
        return new GroupChatViewModel(this);
    }


    @Override
    public void initView() {
        // Runs the base setup before the inherited bindings are cast and used below.
        super.initView();
        mGroupChatBinding = (ActivityGroupChatBinding) mBinding;
        mBaseBinding.toolBar.setVisibility(View.GONE);
        jid = getIntent().getStringExtra("contactJid");
        // Defaults to false when the extra is absent.
        mGroupChatBinding.getViewModel().fromFcm = getIntent().getBooleanExtra("from_fcm", false);
    }


    @Override
    public void onBackPressed() {


        // This is tested before the early returns, so the event is posted on every back press
        // while the flag is set, including presses that only close multi-select or the magic box.
        if(mGroupChatBinding.getViewModel().fromFcm){
            RxBus.getDefault().post(new MsgEvent("from_fcm"));
        }


        //如果正在多选状态，则退出多选
        if (mGroupChatBinding.getViewModel().mChattingAdapter.isSendMore()) {
            //取消显示多选
            mGroupChatBinding.getViewModel().mChattingAdapter.cancelSendMore();

            // Here llSendMore and llInputBox sit directly on the group binding, unlike the nested
            // input box of the single chat layouts.
            mGroupChatBinding.llSendMore.setVisibility(View.GONE);
            mGroupChatBinding.llInputBox.setVisibility(View.VISIBLE);
            return;
        }
        //隐藏底部魔术视图
        if (mGroupChatBinding.flMagicBox.getVisibility() == View.VISIBLE) {
            mGroupChatBinding.flMagicBox.setVisibility(View.GONE);
            mGroupChatBinding.getViewModel().mInputBoxManager.unlockContentView(0);
            return;
        }
        // Each early return above consumes the press, so the activity goes back only when neither
        // multi-select nor the magic box is open.
        SystemUtils.closeSoftKeyBoard(this);
        super.onBackPressed();
    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_group_chat;
    }


    /**
     * 设置状态栏颜色
     */
    @Override
    public int getStatusColor() {
        // Gray, unlike the white used by the helper and assistant screens.
        return R.color.main_gray_normal;
    }
}

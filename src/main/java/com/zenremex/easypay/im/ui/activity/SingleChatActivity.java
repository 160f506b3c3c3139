/*
 * Runs the one-to-one chat screen on BaseChatActivity. After the base setup, initView caches the
 * typed binding, hides the base toolbar and reads contactJid and the from_fcm flag into the view
 * model. It also finishes a launcher-started instance that is not the task root. onBackPressed
 * posts a from_fcm event while that flag is set, then undoes one layer per press: multi-select,
 * then the bottom layout. Finally, unless the emotion keyboard is showing, it closes the soft
 * keyboard and goes back.
 */
package com.zenremex.easypay.im.ui.activity;

import android.content.Intent;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivitySingleChatBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.BaseChatActivity;
import com.zenremex.easypay.im.ui.viewmodel.SingleChatViewModel;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.mvvmbase.bus.RxBus;

/**
 * 单聊界面
 */

public class SingleChatActivity extends BaseChatActivity<ActivitySingleChatBinding, SingleChatViewModel> {

    /**
     * Typed cast of the inherited mBinding, assigned in initView and read by onBackPressed.
     */
    ActivitySingleChatBinding mSingleChatBinding;
    /**
     * Read from the contactJid extra; it is null when the intent does not carry it.
     */
    String jid;

    @Override
    protected SingleChatViewModel initMVVMViewModel() {
        return new SingleChatViewModel(this);
    }


    @Override
    public void initView() {
        // The base setup runs first so the inherited bindings can be cast and used below.
        super.initView();
        mSingleChatBinding = (ActivitySingleChatBinding) mBinding;
        mBaseBinding.toolBar.setVisibility(View.GONE);
        jid = getIntent().getStringExtra("contactJid");
        // Stored on the view model so onBackPressed can read it later; it is false when the extra
        // is absent.
        mSingleChatBinding.getViewModel().fromFcm = getIntent().getBooleanExtra("from_fcm", false);
        //在栈中避免产生重复的Activity
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            // The null check precedes equals, so an intent without an action is never finished
            // here.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
            }
        }
    }


    @Override
    public void onBackPressed() {

        // This is tested before the early returns, so the event is posted on every back press
        // while the flag is set, including presses that only close multi-select or the bottom
        // layout.
        if(mSingleChatBinding.getViewModel().fromFcm){
            RxBus.getDefault().post(new MsgEvent("from_fcm"));
        }
        //如果正在多选状态，则退出多选
        if (mSingleChatBinding.getViewModel().mChattingAdapter.isSendMore()) {
            //取消显示多选
            mSingleChatBinding.getViewModel().mChattingAdapter.cancelSendMore();

            // llInputBox is a nested binding: the multi-select row inside it is hidden and its
            // root shown again.
            mSingleChatBinding.llInputBox.llSendMore.setVisibility(View.GONE);
            mSingleChatBinding.llInputBox.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        //隐藏底部魔术视图
        if (mSingleChatBinding.getViewModel().mInputBoxManager.isBottomLayoutShow()) {
            mSingleChatBinding.getViewModel().mInputBoxManager.hideBottomLayout();
            return;
        }
        // While the emotion keyboard is showing, the press does nothing here and the screen stays
        // open.
        if (!mSingleChatBinding.getViewModel().mInputBoxManager.isEmotionKeyBoardShowing()) {
            SystemUtils.closeSoftKeyBoard(this);
            super.onBackPressed();
        }
    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_single_chat;
    }


    /**
     * 设置状态栏颜色
     */
    @Override
    public int getStatusColor() {
        return R.color.main_gray_normal;
    }

}

/*
 * Runs the secret single chat screen on BaseChatActivity. After the base setup, initView caches
 * the typed binding, hides the base toolbar and reads the contactJid extra. It finishes itself
 * when a MAIN/LAUNCHER intent opened it while it is not the task root. onBackPressed undoes one
 * layer per press, multi-select first and then the bottom layout. Only when the emotion keyboard
 * is not showing does it close the soft keyboard and go back.
 */
package com.zenremex.easypay.im.ui.activity;

import android.content.Intent;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivitySecretSingleChatBinding;
import com.zenremex.easypay.im.BaseChatActivity;
import com.zenremex.easypay.im.ui.viewmodel.SecretSingleChatViewModel;
import com.zenremex.easypay.im.utils.SystemUtils;

/**
 * 密友单聊界面
 */

public class SecretSingleChatActivity extends BaseChatActivity<ActivitySecretSingleChatBinding, SecretSingleChatViewModel> {

    /**
     * Typed cast of the inherited mBinding, assigned in initView and read by onBackPressed.
     */
    ActivitySecretSingleChatBinding mSingleChatBinding;
    /**
     * Taken from the contactJid extra; it is null when the extra is missing.
     */
    String jid;

    @Override
    protected SecretSingleChatViewModel initMVVMViewModel() {
        return new SecretSingleChatViewModel(this);
    }


    @Override
    public void initView() {
        // The base setup must run before the inherited mBinding and mBaseBinding are used below.
        super.initView();
        mSingleChatBinding = (ActivitySecretSingleChatBinding) mBinding;
        mBaseBinding.toolBar.setVisibility(View.GONE);
        jid = getIntent().getStringExtra("contactJid");

        //在栈中避免产生重复的Activity
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            // The null check comes before equals, so an intent with no action never matches and
            // the screen stays open.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
            }
        }
    }


    @Override
    public void onBackPressed() {
        //如果正在多选状态，则退出多选
        if (mSingleChatBinding.getViewModel().mChattingAdapter.isSendMore()) {
            //取消显示多选
            mSingleChatBinding.getViewModel().mChattingAdapter.cancelSendMore();

            // llInputBox is a nested binding: its llSendMore row is hidden and its root shown
            // again to restore normal input.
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
            //表情键盘未显示时关闭软键盘并返回
            SystemUtils.closeSoftKeyBoard(this);
            super.onBackPressed();
        }
    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_secret_single_chat;
    }

    /**
     * 设置状态栏颜色
     */
    @Override
    public int getStatusColor() {
        // Gray, matching the other one-to-one and group chat screens.
        return R.color.main_gray_normal;
    }

}

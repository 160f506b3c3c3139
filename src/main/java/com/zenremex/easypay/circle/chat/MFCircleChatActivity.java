/*
 * Hosts a circle chat screen on top of BaseChatActivity, supplying its layout, status bar colour
 * and CircleChatViewModel. initView hides the shared toolbar, keeps the typed binding and reads
 * the contact jid from the launching intent. Back presses are handled in steps: first leaving
 * multi-select send mode, then closing the bottom input panel. Only after both does the screen
 * close the soft keyboard and leave.
 */
package com.zenremex.easypay.circle.chat;

import android.content.Intent;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityMfCircleChatBinding;
import com.zenremex.easypay.im.BaseChatActivity;
import com.zenremex.easypay.im.utils.SystemUtils;

public class MFCircleChatActivity extends BaseChatActivity<ActivityMfCircleChatBinding, CircleChatViewModel> {
    String jid;

    ActivityMfCircleChatBinding mSingleChatBinding;

    @Override
    protected int getContentResId() {
        return R.layout.activity_mf_circle_chat;
    }

    @Override
    public int getStatusColor() {
        return R.color.main_gray_normal;
    }

    @Override
    protected CircleChatViewModel initMVVMViewModel() {
        return new CircleChatViewModel(this);
    }

    @Override
    public void initView() {
        super.initView();
        // The typed binding is kept so onBackPressed can reach the view model and the input box
        // views.
        mSingleChatBinding = (ActivityMfCircleChatBinding) mBinding;
        mBaseBinding.toolBar.setVisibility(View.GONE);
        // Stays null when the intent has no contactJid extra.
        jid = getIntent().getStringExtra("contactJid");
        if (!isTaskRoot()) {
            //不是任务栈的根且是通过桌面图标启动时，直接关闭
            Intent intent = getIntent();
            String action = intent.getAction();
            // Checking the action for null first avoids calling equals on an intent without an
            // action.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (mSingleChatBinding.getViewModel().mChattingAdapter.isSendMore()) {
            mSingleChatBinding.getViewModel().mChattingAdapter.cancelSendMore();
            // Swaps the multi-select bar back for the normal input box.
            mSingleChatBinding.llInputBox.llSendMore.setVisibility(View.GONE);
            mSingleChatBinding.llInputBox.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        if (mSingleChatBinding.getViewModel().mInputBoxManager.isBottomLayoutShow()) {
            mSingleChatBinding.getViewModel().mInputBoxManager.hideBottomLayout();
            return;
        }

        // While the emotion keyboard is showing, the press is swallowed and nothing else happens.
        if (mSingleChatBinding.getViewModel().mInputBoxManager.isEmotionKeyBoardShowing()) {
            return;
        }
        SystemUtils.closeSoftKeyBoard(this);
        super.onBackPressed();
    }

}

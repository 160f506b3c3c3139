/*
 * Sets up the one-to-one chat screen on top of BaseChatActivity. It supplies the view model and
 * layout, hides the base toolbar and reads the contact id from the launching intent. The back key
 * removes the chat's overlays one layer at a time: multi-select first, then the bottom panel, and
 * only then the screen itself.
 */
package com.zenremex.easypay.c2c.chat;

import android.content.Intent;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityC2cChatBinding;
import com.zenremex.easypay.im.BaseChatActivity;
import com.zenremex.easypay.im.utils.SystemUtils;

public class C2CChatActivity extends BaseChatActivity<ActivityC2cChatBinding, C2CChatViewModel> {
    ActivityC2cChatBinding mSingleChatBinding;
    String jid;

    @Override
    protected C2CChatViewModel initMVVMViewModel() {
        return new C2CChatViewModel(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_c2c_chat;
    }

    @Override
    public void initView() {
        super.initView();
        // The cast relies on getContentResId returning activity_c2c_chat; it gives access to
        // getViewModel and llInputBox, which the base binding type does not expose.
        mSingleChatBinding = (ActivityC2cChatBinding) mBinding;
        mBaseBinding.toolBar.setVisibility(View.GONE);
        // jid stays null when the intent carries no "contactJid" extra; nothing here checks for
        // that.
        jid = getIntent().getStringExtra("contactJid");
        // A launcher start on top of an existing task just returns to that task
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Leaving multi-select mode also swaps the send-more bar back to the normal input box, and
        // the press ends there.
        if (mSingleChatBinding.getViewModel().mChattingAdapter.isSendMore()) {
            mSingleChatBinding.getViewModel().mChattingAdapter.cancelSendMore();
            mSingleChatBinding.llInputBox.llSendMore.setVisibility(View.GONE);
            mSingleChatBinding.llInputBox.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        if (mSingleChatBinding.getViewModel().mInputBoxManager.isBottomLayoutShow()) {
            mSingleChatBinding.getViewModel().mInputBoxManager.hideBottomLayout();
            return;
        }
        // The screen closes only when the emotion keyboard is not showing; otherwise the press is
        // consumed with no further action.
        if (!mSingleChatBinding.getViewModel().mInputBoxManager.isEmotionKeyBoardShowing()) {
            SystemUtils.closeSoftKeyBoard(this);
            super.onBackPressed();
        }

    }

    @Override
    public int getStatusColor() {
        return R.color.main_gray_normal;
    }
}

/*
 * Adds or edits one quick message. A "quickMessageId" extra above 0 means edit mode: the given
 * text is loaded and the save and delete commands are shown. A 0 or missing id means add mode,
 * saved through tvAdd. A TextWatcher keeps a live counter and truncates input past 300 characters.
 * Each network action disables its button during the request, closes the screen on success and
 * re-enables the button on failure.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityEditQuickMessageBinding;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.manager.SoftInputManager;
import com.zenremex.easypay.utils.QuickMessageUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

public class EditQuickMessageViewModel extends BaseMVVMViewModel {
    private ActivityEditQuickMessageBinding mBinding;
    private long quickMessageId;

    public EditQuickMessageViewModel(BaseMVVMActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityEditQuickMessageBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        SoftInputManager.showSoftKeyboard(mBinding.etQuick);        // 弹出键盘
        quickMessageId = mActivity.getIntent().getLongExtra("quickMessageId", 0);
        // In edit mode the "quickMessage" extra must be present, since its length is read
        // directly.
        if (quickMessageId > 0) {
            mBinding.toolBar.tvContent.setText(R.string.edit_quick_send);
            mBinding.layoutBottom.setVisibility(View.VISIBLE);
            mBinding.etQuick.setText(mActivity.getIntent().getStringExtra("quickMessage"));
            // The text is set before initEditText attaches the watcher, so the counter and cap are
            // applied by hand here. A 350-character message first shows 350/300, then textChange
            // cuts it to 300, and the second counter line shows 300/300.
            mBinding.tvTextNumber.setText(String.format("%d/%d", mActivity.getIntent().getStringExtra("quickMessage").length(), 300));
            textChange(CommonUtils.formatNull(mActivity.getIntent().getStringExtra("quickMessage")));
            mBinding.tvTextNumber.setText(String.format("%d/%d", mBinding.etQuick.length(), 300));
        } else {
            mBinding.toolBar.tvContent.setText(R.string.add_quick_send);
            // tvRight is hidden in add mode but still gets the save text and listener; tvAdd is
            // the visible save control.
            mBinding.toolBar.tvRight.setVisibility(View.GONE);
            mBinding.layoutBottomAdd.setVisibility(View.VISIBLE);
            mBinding.toolBar.tvRight.setTextColor(ResUtils.getColor(R.color.app_theme_color));
            mBinding.toolBar.tvRight.setText(R.string.save);
            mBinding.toolBar.tvRight.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                saveQuickMessage();
            });
            mBinding.tvAdd.setOnClickListener(v -> {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                saveQuickMessage();
            });
        }
        initEditText();
    }

    private void initEditText() {
        mBinding.etQuick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count can briefly pass the cap. Pasting up to 320 characters shows 320/300,
                // then afterTextChanged truncates, and that setText fires this method again to
                // show 300/300.
                mBinding.tvTextNumber.setText(String.format("%d/%d", s.length(), 300));
            }

            @Override
            public void afterTextChanged(Editable s) {
                textChange(CommonUtils.formatNull(s));

            }
        });
    }

    /**
     * Setting the cut text re-enters the watcher with exactly 300 characters, which fails this
     * check, so the loop stops after one round.
     */
    private void textChange(String s) {
        if (s.length() > 300) {
            mBinding.etQuick.setText(s.substring(0, 300));
        }

    }

    private void updateQuickMessage() {
        mBinding.tvSave.setEnabled(false);
        QuickMessageUtils.updateQuickMessage(quickMessageId, UIUtils.getStrEditView(mBinding.etQuick), new MyCallBackListener() {
            @Override
            public void onSuccess() {
                mActivity.finish();
            }

            @Override
            public void onFailed() {
                mBinding.tvSave.setEnabled(true);
            }
        });
    }

    private void deleteQuickMessage() {
        mBinding.tvDelete.setEnabled(false);
        QuickMessageUtils.deleteQuickMessage(quickMessageId, new MyCallBackListener() {
            @Override
            public void onSuccess() {
                mActivity.finish();
            }

            @Override
            public void onFailed() {
                mBinding.tvDelete.setEnabled(true);
            }
        });
    }

    /**
     * delete and save belong to edit mode, where quickMessageId names the stored message; both
     * ignore rapid repeat taps.
     */
    public BindingCommand delete = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        deleteQuickMessage();

    });
    public BindingCommand save = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        updateQuickMessage();

    });

    @Override
    public void onDestroy() {
        super.onDestroy();
        SoftInputManager.hideSoftKeyboard(mBinding.etQuick);
    }

    /**
     * Only reached in add mode, where quickMessageId is 0; it posts the edit text to
     * addQuickMessage.
     */
    private void saveQuickMessage() {
        // The toolbar save button and tvAdd are disabled during the add request and re-enabled
        // only if it fails.
        mBinding.toolBar.tvRight.setEnabled(false);
        mBinding.tvAdd.setEnabled(false);
        QuickMessageUtils.addQuickMessage(UIUtils.getStrEditView(mBinding.etQuick), new MyCallBackListener() {
            @Override
            public void onSuccess() {
                mActivity.finish();
            }

            @Override
            public void onFailed() {
                mBinding.toolBar.tvRight.setEnabled(true);
                mBinding.tvAdd.setEnabled(true);
            }
        });

    }


}

/*
 * Shows the text passed in the "content" extra on a detail screen, after running it through
 * SpannableMaker.buildEmotionSpannable; the back button finishes the activity.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.SpannableString;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityShowTextBinding;
import com.zenremex.easypay.im.emoji.SpannableMaker;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

/**
 * 显示文本
 */
public class ShowTextViewModel extends BaseMVVMViewModel {
    private ActivityShowTextBinding mBinding;
    /**
     * Starts empty, but onCreate overwrites it with the extra, which is null when the intent does
     * not carry one.
     */
    private String content = "";

    public ShowTextViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityShowTextBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.Detail);
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        content = mActivity.getIntent().getStringExtra("content");
        // 表情转化为表情符号
        SpannableString spannableString = SpannableMaker.buildEmotionSpannable(mActivity, content, 0);
        mBinding.tvContent.setText(spannableString);
    }

}

/*
 * Shows the bind-success screen: sets the toolbar title and back action, and fills the hint text
 * with the success word highlighted in the app color.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.annotation.NonNull;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityBindSuccessBinding;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

/**
 * 绑定成功
 */
public class BindSuccessViewModel extends BaseMVVMViewModel {


    public BindSuccessViewModel(@NonNull BaseMVVMActivity activity) {

        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ActivityBindSuccessBinding mBinding = (ActivityBindSuccessBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.bind_success);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        mBinding.tvHint.setText(getClickableSpan());
    }


    /**
     * 绑定手机和邮箱 文字部分高亮
     */
    private SpannableString getClickableSpan() {
        String hint = ResUtils.getString(R.string.bind_success_hint);
        String span = ResUtils.getString(R.string.success);
        SpannableString spannableString = new SpannableString(hint);
        try {
            // Colors only the first occurrence of the success word; e.g. hint "Bind success" with
            // word "success" colors indices 5 to 12. If the word is absent, indexOf gives -1,
            // setSpan throws, and the catch returns the hint uncolored.
            spannableString.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.app_color)), hint.indexOf(span), hint.indexOf(span) + span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (IndexOutOfBoundsException e) {
            Log.e("BindSuccessViewModel", "IndexOutOfBoundsException : " + e);
        }
        return spannableString;
    }

}

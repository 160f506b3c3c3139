/*
 * Shows a file the app does not display itself and lets the user open it with another app.
 * onCreate reads filePath and description from the intent extras and uses the description as both
 * the title and the file name. It also shows a menu icon whose bottom dialog runs otherOpen, the
 * same method the other command runs.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityUnSupportFileBinding;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

import java.io.File;

/**
 * 描述: 其他文件打开
 */
public class UnSupportFileViewModel extends BaseMVVMViewModel {
    private ActivityUnSupportFileBinding mBinding;
    private String filePath;
    public UnSupportFileViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityUnSupportFileBinding) mActivity.mBinding;
        // getExtras() must be non-null. otherOpen later builds a File from this path, and a null
        // path makes new File throw.
        filePath = mActivity.getIntent().getExtras().getString("filePath");
        String description = mActivity.getIntent().getExtras().getString("description");
        mBinding.toolBar.tvContent.setText(description);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        mBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.ivRight.setImageResource(R.drawable.vector_more_point);
        mBinding.toolBar.ivRight.setOnClickListener(v -> showUtilsDialog());
        mBinding.tvName.setText(description);
    }

    private void showUtilsDialog() {
        // The dialog is given otherOpen as its action, so choosing it behaves exactly like the
        // other command.
        DialogUtils.showBottomOtherOpenMenuDialog(mActivity, this::otherOpen);
    }

    public BindingCommand other = new BindingCommand(this::otherOpen);

    /**
     * If the file exists, it is opened with the type from SystemUtils.getMIMEType. If that step
     * throws, the code retries with the wildcard type, and that retry is not wrapped in its own
     * try. A missing file only shows the file_expired toast.
     */
    private void otherOpen(){
        if (Utils.isFastDoubleClick()) {
            return;
        }
        File file = new File(filePath);
        if (file.exists()) {
            try{
                String minType = SystemUtils.getMIMEType(file);
                SystemUtils.jumpToFile(mActivity, minType, file);
            }catch (Exception e){
                SystemUtils.jumpToFile(mActivity, "*/*", file);
            }
        } else {
            MyToastUtils.show(R.string.file_expired);
        }
    }
}

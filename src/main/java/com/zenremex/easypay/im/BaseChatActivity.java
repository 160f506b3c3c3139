/*
 * Base for chat screens: it lets content draw behind the system bars and paints the window
 * background from the subclass's status color. It also hides the toolbar inherited from the MVVM
 * base and closes the soft keyboard each time the screen resumes.
 */
package com.zenremex.easypay.im;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.WindowCompat;
import androidx.databinding.ViewDataBinding;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public abstract class BaseChatActivity<V extends ViewDataBinding, VM extends BaseMVVMViewModel> extends BaseMVVMActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // A subclass that returns 0 from getStatusColor gets R.color.white instead. Either way the
        // value is passed on as a color resource id.
        getWindow().setBackgroundDrawable(Utils.getColorDrawable(this,getStatusColor()!=0?getStatusColor():R.color.white));
    }
    @Override
    public void initView() {
        super.initView();
        mBaseBinding.toolBar.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        SystemUtils.closeSoftKeyBoard(this);
        super.onResume();
    }

    public abstract int getStatusColor();

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

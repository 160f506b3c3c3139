/*
 * Sets up the phone-contact invite screen, where the toolbar swaps its right icon for a text
 * button. The class also holds a contacts projection, two contact lists and an account text field
 * for data binding.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.view.View;

import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityInvitedMailListBinding;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.objectbox.ContactTable;

import java.util.ArrayList;
import java.util.List;

public class InvitedMailListViewModel extends BaseMVVMViewModel {
    ActivityInvitedMailListBinding mBinding;
    /**
    * 联系人名称
    */
    private static final int PHONES_DISPLAY_NAME = 0;
    /**
    * 电话号码
    */
    private static final int PHONES_NUMBER = 1;
    /**
    * 头像ID
    */
    private static final int PHONES_PHOTO_ID = 2;
    /**
    * 联系人的ID
    */
    private static final int PHONES_CONTACT_ID = 3;

    /**
     * The column order here fixes the cursor indices in the constants above: display name 0,
     * number 1, photo id 2, contact id 3.
     */
    private static final String[] PHONES_PROJECTION = new String[] {
            Phone.DISPLAY_NAME, Phone.NUMBER, Photo.PHOTO_ID,Phone.CONTACT_ID
    };

    private List<ContactTable> mDatas=new ArrayList<>();
    private List<ContactTable> mShowDatas =new ArrayList<>();


    /**
     * Starts as an empty string so that bound views never read null.
     */
    public ObservableField<String> account = new ObservableField<>("");
    public InvitedMailListViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
       mBinding= (ActivityInvitedMailListBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.invited_phone_mail_list);
        // The icon gets a finish listener but is hidden on the next line, leaving the text button
        // as the only action on the right.
        mBinding.toolBar.ivRight.setOnClickListener(v->mActivity.finish());
        mBinding.toolBar.ivRight.setVisibility(View.GONE);
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setText(R.string.invited_hint);
        mBinding.toolBar.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quick repeated taps return early through the fast-click guard.
                if (Utils.isFastDoubleClick()){
                    return;
                }

            }
        });

    }


}

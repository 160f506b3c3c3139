/*
 * Runs the second step of starting an organization: the user may pick an icon picture, must enter
 * a name, and taps next to create the organization. If a picture was chosen, it is uploaded first
 * and the returned file name is passed to createOrg. Without a picture, createOrg gets null. A
 * successful create stores the name, verified flag and icon in shared preferences, opens
 * OrgMainActivity with the returned bean and closes the current activity.
 */
package com.zenremex.easypay.organization.ui.viewmodel;

import android.util.Log;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.FragmentStartOrgSecondBinding;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.MyUploadProgressListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.MyOSSUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.organization.http.Api;
import com.zenremex.easypay.organization.model.CreateOrganizationBean;
import com.zenremex.easypay.organization.ui.activity.OrgMainActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StartOrgSecondViewModel extends BaseMVVMViewModel {

    private static final String TAG = "StartOrgSecondViewModel";
    private FragmentStartOrgSecondBinding mBinding;
    /**
     * Local path of the picked picture. It stays null until the picker returns one, and the null
     * check in the next-button handler decides between uploading first and creating directly.
     */
    private String content;

    public StartOrgSecondViewModel(BaseMVVMFragment fragment) {
        super(fragment);
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (FragmentStartOrgSecondBinding) mFragment.mBinding;
        mBinding.ivOrgEditIcon.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // The picked picture is shown as a preview at once, with a default avatar drawable
            // passed along, but it is only uploaded when next is tapped.
            ImageUtils.selectOnePicture(mFragment.getActivity(), path -> {
                ImageUtils.loadImage(mFragment.getActivity(), path, mBinding.ivOrgIcon, R.drawable.avatar_b_usr);
                setContent(path);
            });
        });

        mBinding.llNext.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // A true result from validateEditText stops here with the empty-content hint, so
            // neither the upload nor the create request is sent.
            if (CommonUtils.validateEditText(mBinding.etOrgName)) {
                MyToastUtils.show(ResUtils.getString(R.string.org_empty_content_hint));
                return;
            }
            if (content != null) {
                uploadHeadImage();
            } else
                createOrg(null);
        });
    }

    private void uploadHeadImage() {
        // Uploaded as a group avatar, and createOrg receives the file name rather than the full
        // image URL. On failure only a log line is written, so createOrg is never called.
        ChatUtils.uploadImage(mFragment.getActivity(), getContent(), true, true, false, MyOSSUtils.UploadImageType.GROUP_AVATAR, new MyUploadProgressListener() {
            @Override
            public void onSuccess(String ossImgUrl, String fileName) {
                createOrg(fileName);
            }

            @Override
            public void inProgress(long progress) {
                Log.d(TAG, "inProgress: " + progress);
            }

            @Override
            public void onFailed(String msg) {
                Log.e(TAG, "onFailed: " + msg);
            }
        });
    }

    private void createOrg(String fileName) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // The name is trimmed before sending. organizationImageUrl holds the uploaded file name,
        // or null when no picture was chosen.
        paramsMap.put("name", mBinding.etOrgName.getText().toString().trim());
        paramsMap.put("organizationImageUrl", fileName);
        String details = new Gson().toJson(paramsMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), details);
        RetrofitProvider.getInstance().create(Api.class).createOrganization(requestBody).enqueue(new HttpCallback<CreateOrganizationBean>() {
            @Override
            public void onResult(CreateOrganizationBean detailsBean) {
                // The preferences are written before the main screen starts, and finish() takes
                // this activity off the back stack. Errors are only logged.
                SpUtil.putString(SpUtil.ORG_NAME, detailsBean.getName());
                SpUtil.putBoolean(SpUtil.ORG_IS_VERIFIED, detailsBean.isVerified());
                SpUtil.putString(SpUtil.ORG_ICON, detailsBean.getOrganizationImageUrl());
                SystemUtils.startActivity(mFragment.getActivity(), OrgMainActivity.class, BundleUtils.getBundleSerializable("detailsBean", detailsBean));
                mFragment.getActivity().finish();
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "onError: " + error);
            }
        });
    }
}

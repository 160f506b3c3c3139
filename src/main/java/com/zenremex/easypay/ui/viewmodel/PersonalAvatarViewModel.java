/*
 * Shows the current avatar and lets the user replace it. The toolbar's right text button checks
 * camera permission and opens a single-image gallery, whose success callback hands the first
 * chosen path to uploadHeadImage. The upload yields a remote URL that updateHeadImage saves on the
 * server. Only after that reply does the screen reload the image, store the URL locally and post
 * an UPDATE_USER_AVATAR bus event. galleryConfig is built inside onCreate, before any tap can use
 * it.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityPersonalAvatarBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.gallery.GlideGalleyLoader;
import com.zenremex.easypay.im.gallery.config.GalleryConfig;
import com.zenremex.easypay.im.gallery.config.GalleryPick;
import com.zenremex.easypay.im.gallery.inter.IHandlerCallBack;
import com.zenremex.easypay.im.interfaces.MyUploadProgressListener;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.MyOSSUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonalAvatarViewModel extends BaseMVVMViewModel {

    private ActivityPersonalAvatarBinding mBinding;
    /**
     * Handed to the gallery as its list of already-chosen paths; being final, the same list object
     * stays attached to the config.
     */
    private final ArrayList<String> receivePicture = new ArrayList<>();
    /**
     * Built once by initGallery and reused every time the gallery is opened.
     */
    private GalleryConfig galleryConfig;

    public PersonalAvatarViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityPersonalAvatarBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.personal_avatar);
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        // The toolbar's icon slot is hidden and its text slot used instead, labelled with
        // set_profile_photo.
        mBinding.toolBar.ivRight.setVisibility(View.GONE);
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setText(R.string.set_profile_photo);
        mBinding.toolBar.tvRight.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // Opening the gallery is deferred to the callback given to checkCameraPermission, so
            // the permission check always comes first.
            PermissionUtils.checkCameraPermission(mActivity, () -> GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(mActivity));
        });

        initGallery();

        Bundle bundle = mActivity.getIntent().getExtras();
        // Gender and URL come from the launching intent. A gender of 2 selects avatar_g_usr as the
        // placeholder; any other value, including a missing key that getInt reads as 0, selects
        // avatar_b_usr.
        int gender = bundle.getInt("gender");
        String avatarUrl = bundle.getString("avatar_url");
        ImageUtils.loadImage(mActivity, avatarUrl, mBinding.ivImage, gender == 2 ? R.drawable.avatar_g_usr : R.drawable.avatar_b_usr);
    }

    private void initGallery() {
        IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {
            }
            @Override
            public void onSuccess(List<String> photoList, boolean isSelectOriginal) {
                // Only the first path is used, which matches the single-select, max-size 1
                // configuration built below.
                uploadHeadImage(photoList.get(0));
            }
            @Override
            public void onCancel() {
            }
            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {

            }
        };
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideGalleyLoader())    // ImageLoader 加载框架（必填）
                .iHandlerCallBack(iHandlerCallBack)     // 监听接口（必填）
                .provider("com.bridera.ican.fileprovider")   // provider(必填)
                .pathList(receivePicture)                         // 记录已选的图片
                .multiSelect(false)                      // 是否多选
                .multiSelect(false, 1)                   // 配置是否多选的同时 配置多选数量
                .maxSize(1)                             // 配置多选时 的多选数量
                .crop(false)                             // 快捷开启裁剪功能
                .crop(false, 1, 1, 500, 500)   // 配置裁剪功能的参数
                .isShowCamera(true)                     // 是否显示相机按钮
                .filePath("/ican/Pictures")          // 图片存放路径
                .build();
    }

    private void uploadHeadImage(String headPath) {
        // The upload is tagged USER_AVATAR. Progress is ignored and a failure only shows a toast,
        // so updateHeadImage runs only with the URL of a finished upload.
        ChatUtils.uploadImage(mActivity, headPath, true, true, false, MyOSSUtils.UploadImageType.USER_AVATAR, new MyUploadProgressListener() {
            @Override
            public void inProgress(long progress) {
            }

            @Override
            public void onFailed(String error) {
                MyToastUtils.show(error);
            }

            @Override
            public void onSuccess(String localPath, String url) {
                updateHeadImage(url);
            }
        });
    }

    private void updateHeadImage(String url) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // The request body is {"headImgUrl": url}.
        paramsMap.put("headImgUrl", url);
        String strEntity = new Gson().toJson(paramsMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        RetrofitProvider.getInstance().create(Api.class)
                .updateHeadImage(body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void bean) {
                        // The placeholder here comes from the logged-in user's cached gender
                        // rather than the intent extra, with the same rule: 2 selects
                        // avatar_g_usr.
                        ImageUtils.loadImage(mActivity, url, mBinding.ivImage, UserInfoUtils.getUserGender(LoginUserUtils.getLoginUserCode())==2?R.drawable.avatar_g_usr:R.drawable.avatar_b_usr);
                        // The new URL is saved under "myHeadUrl" and written to the user cache
                        // before the bus event is posted.
                        SpUtil.putString("myHeadUrl", url);
                        UserInfoUtils.updateUserAvatar("", url);
                        RxBus.getDefault().post(new MsgEvent("UPDATE_USER_AVATAR", ""));
                        hideDialog();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        hideDialog();
                    }
                });
    }
}

/*
 * Reads a QR code from one gallery image and opens a friend or group page based on its text.
 * initGallery builds galleryConfig with a callback that decodes the picked photo, and openPicture
 * opens the gallery with that config, so initGallery must run before openPicture. handleResult
 * routes on '/'-separated segments and finishes the activity whatever the outcome.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityScanBinding;
import com.zenremex.easypay.im.gallery.GlideGalleyLoader;
import com.zenremex.easypay.im.gallery.config.GalleryConfig;
import com.zenremex.easypay.im.gallery.config.GalleryPick;
import com.zenremex.easypay.im.gallery.inter.IHandlerCallBack;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.scanLibary.QrUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 扫码vm
 */
public class ScanCodeViewModel extends BaseMVVMViewModel {
    /**
     * 接收新的数据
     */
    private ArrayList<String> receivePicture=new ArrayList<>();
    /**
     * Null until initGallery runs.
     */
    private GalleryConfig galleryConfig;
    public ScanCodeViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ActivityScanBinding mBinding = (ActivityScanBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.scan_it);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
    }

    public void initGallery(){
        IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<String> photoList, boolean isSelectOriginal) {
                // Only the first path is decoded, which matches the single-image config. A null
                // result means no code was found.
                Result result = QrUtils.decodeBarcodeRGB(photoList.get(0));
                if (result != null){
                    handleResult(CommonUtils.formatNull(result.getText()));
                }else {
                    MyToastUtils.show(R.string.no_recognized);
                }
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
        // Multi-select, cropping and the camera are all turned off and maxSize is 1, so the user
        // picks at most one existing image.
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideGalleyLoader())
                .iHandlerCallBack(iHandlerCallBack)
                .provider("com.bridera.ican.fileprovider")
                .pathList(receivePicture)
                .multiSelect(false)
                .multiSelect(false, 1)
                .maxSize(1)   //最大数
                .crop(false)
                .crop(false, 1, 1, 500, 500)
                .isShowCamera(false)
                .filePath("/ican/Pictures")  //图片存放路径
                .build();

    }

    /**
     * 打开相册
     */
    public BindingCommand openPicture = new BindingCommand(() -> {
        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(mActivity);
    });

    /**
     * 处理结果
     */
    public void handleResult(String result){
        try {
            // Splits the text on '/' and matches whole segments. Example: "x/userCard/42" opens
            // friend details for "42", and "x/groupCard/7/abc" passes "7" and "abc". Text without
            // either segment shows no_support, and any exception shows scan_error_hint.
            List<String> data = Arrays.asList(result.split("/"));
            if (data.contains("userCard")) {//好友分享的二维码
                FriendsUtils.jumpToFriendDetails(mContext, CommonUtils.formatNull(data.get(data.size() - 1)));
            } else if (data.contains("groupCard")) {//群分享的二维码
               GroupUtils.jumpToGroupSimpleDetails(mActivity, data.get(data.size() - 2), data.get(data.size() - 1));
            } else {
                MyToastUtils.show(R.string.no_support);
            }
        }catch (Exception e){
            e.printStackTrace();
            MyToastUtils.show(R.string.scan_error_hint);
        }

        // Finishes on every path, including unsupported or failed scans.
        mActivity.finish();
    }
}

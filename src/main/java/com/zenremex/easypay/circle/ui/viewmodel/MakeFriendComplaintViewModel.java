/*
 * Collects a complaint about the user given by the "targetUserId" extra: a required reason plus
 * optional pictures shown in a three-column grid. confirm validates the reason, shows a progress
 * dialog and uploads the pictures one at a time, collecting the returned URLs in uploadImageList.
 * It then posts the content, URLs and target id. Success finishes the screen, while an error
 * dismisses the dialog so the user can retry.
 */
package com.zenremex.easypay.circle.ui.viewmodel;

import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.AddImageAdapter;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.http.CircleApi;
import com.zenremex.easypay.circle.http.CircleHttpCallback;
import com.zenremex.easypay.circle.http.CircleRetrofitProvider;
import com.zenremex.easypay.circle.utils.MyCircleOSSUtils;
import com.zenremex.easypay.databinding.ActivityMakeFriendComplaintBinding;
import com.zenremex.easypay.defaultDir.DefaultGridLayoutManager;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.OnAddImageClickListener;
import com.zenremex.easypay.utils.GridSpacingItemDecoration;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MakeFriendComplaintViewModel extends BaseMVVMViewModel {

    private ActivityMakeFriendComplaintBinding mBinding;
    private AddImageAdapter mImageAdapter;
    /**
     * Holds the locally picked image paths, which the adapter displays.
     */
    private List<String> mImageList = new ArrayList<>();
    /**
     * Holds the URLs returned by uploads, in the same order as mImageList.
     */
    private List<String> uploadImageList = new ArrayList<>();
    /**
     * Defaults to 0 when the extra is absent.
     */
    private long targetUserId;

    public BindingCommand confirm = new BindingCommand(() -> {

        if (Utils.isFastDoubleClick()) {
            return;
        }

        // Only the reason is mandatory, and submitting with no pictures is allowed.
        if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etReason))) {
            MyToastUtils.show(R.string.please_enter_complaint_reason);
            return;
        }

        showDialog();
        // Clearing first keeps a retry after a failed submit from sending URLs twice.
        uploadImageList.clear();
        uploadImage(mImageList, mImageList.size(), 0);
    });

    public MakeFriendComplaintViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMakeFriendComplaintBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.complaint);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());

        targetUserId = mActivity.getIntent().getLongExtra("targetUserId", 0);

        initImageAdapter();
    }

    private void initImageAdapter() {

        // This method runs again after every deletion. Removing the old decoration first stops the
        // spacing from being added once per rebuild.
        if (mBinding.gvImage.getItemDecorationCount() != 0) {
            mBinding.gvImage.removeItemDecorationAt(0);
        }
        mBinding.gvImage.addItemDecoration(new GridSpacingItemDecoration(3, CommonUtils.getGridMangerSpacing(), false));

        mBinding.gvImage.setLayoutManager(new DefaultGridLayoutManager(mActivity, 3));

        mImageAdapter = new AddImageAdapter(mActivity, mImageList, true);
        mImageAdapter.setOnAddImageClickListener(new OnAddImageClickListener() {
            @Override
            public void onAdd(int position) {
                selectPicture();
            }

            @Override
            public void onDeleteClick(int position) {
                mImageList.remove(position);
                // The counter text shows the current image count out of 9, for example "2/9".
                mBinding.tvNumber.setText(String.format("%d/9", mImageList.size()));
                // The adapter is rebuilt over the same list rather than notified of the removal.
                initImageAdapter();
            }

            @Override
            public void onItemClick(View view, int position) {

            }
        });
        // Stable ids and no item animator keep the grid from animating or flickering when it is
        // refreshed.
        mImageAdapter.setHasStableIds(true);
        mBinding.gvImage.setAdapter(mImageAdapter);
        mBinding.gvImage.setItemAnimator(null);
    }

    private void selectPicture() {

        // Photo permission is checked before the picker opens. The picker receives the current
        // list and its result replaces mImageList entirely.
        PermissionUtils.checkPhotoPermission(mActivity, () -> {
            ImageUtils.selectPicture(mActivity, mImageList, dataList -> {
                mImageList.clear();
                mImageList.addAll(dataList);
                mImageAdapter.notifyDataSetChanged();
                mBinding.tvNumber.setText(String.format("%d/9", mImageList.size()));
            });
        });
    }

    /**
     * 逐张上传图片
     */
    private void uploadImage(List<String> imgList, int total, int index) {
        // With no pictures, the complaint is submitted at once with an empty images array.
        if (CommonUtils.isEmpty(imgList)) {
            complaints();
        } else {
            // Each upload starts only in the previous upload's callback, so the URLs keep the
            // selection order. For example, with total 3, indexes 0, 1 and 2 upload in turn, and
            // after index 2 (3 == 2 + 1) complaints runs.
            CircleUtils.uploadImage(mActivity, imgList.get(index), MyCircleOSSUtils.UploadImageType.USER_PICTURE, url -> {
                uploadImageList.add(url);
                if (total == index + 1) {
                    complaints();
                } else {
                    uploadImage(imgList, total, index + 1);
                }
            });
        }
    }

    /**
     * 举报
     */
    private void complaints() {
        CircleRetrofitProvider circleRetrofitProvider = CircleRetrofitProvider.getInstance();

        Map<String, Object> map = new HashMap<>();
        // The reason is read again from the text field at send time, not from the validation step.
        map.put("content", UIUtils.getStrEditView(mBinding.etReason));
        map.put("images", uploadImageList);
        map.put("targetUserId", targetUserId);

        String json = new Gson().toJson(map);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                        , json);
        circleRetrofitProvider.create(CircleApi.class).complaints(requestBody)
                .enqueue(new CircleHttpCallback<Void>() {
                    @Override
                    public void onResult(Void obj) {
                        MyToastUtils.show(R.string.complaint_submitted);
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String msg) {
                        // The dialog is dismissed only on error, because on success the activity
                        // finishes.
                        dismissDialog();
                        MyToastUtils.show(msg);
                    }
                });
    }
}

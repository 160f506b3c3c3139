/*
 * Runs the appeal screen for the C2C order passed in the intent: the user picks a reason, enters
 * contact details and a description, and attaches up to five images and a video as evidence. When
 * the order already has an appeal, the form is filled from it, locked, and the evidence records
 * are rebuilt from its stored string. Chosen images stay as paths in mImageList, while uploadList
 * holds upload results, and a video is uploaded as soon as it is picked. On confirm, images are
 * uploaded one after another on a worker thread, their URLs replace the image records, and
 * appeal() posts everything as one JSON request.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.AddImageAdapter;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.AdOrderAppealBean;
import com.zenremex.easypay.c2c.model.C2COrderBean;
import com.zenremex.easypay.c2c.model.ReasonBean;
import com.zenremex.easypay.c2c.utils.C2CUploadUtils;
import com.zenremex.easypay.c2c.utils.MyC2COSSUtils;
import com.zenremex.easypay.databinding.ActivityC2CAppealBinding;
import com.zenremex.easypay.defaultDir.DefaultGridLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.interfaces.MyUploadProgressListener;
import com.zenremex.easypay.im.interfaces.MyUploadVideoProgressListener;
import com.zenremex.easypay.im.interfaces.OnNextPositionListener;
import com.zenremex.easypay.im.interfaces.OnPostUploadListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.VideoUtils;
import com.zenremex.easypay.listener.OnAddImageClickListener;
import com.zenremex.easypay.model.UploadBean;
import com.zenremex.easypay.ui.activity.recoder.NormalProgressDialog;
import com.zenremex.easypay.ui.activity.videoPlay.VideoPlayActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.GridSpacingItemDecoration;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.utils.StringUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 申诉订单
 */
public class C2CAppealViewModel extends BaseMVVMViewModel {

    private ActivityC2CAppealBinding mBinding;
    private C2COrderBean bean;
    /**
     * Shown as a three-column grid capped at five images; it works on mImageList itself.
     */
    private AddImageAdapter mAdapter;//图片选择
    /**
     * Paths of the chosen images, or stored URLs when an existing appeal is restored. The adapter
     * holds this same list object, so it is changed in place with clear/addAll and never
     * reassigned.
     */
    private List<String> mImageList = new ArrayList<>();//已经选择的图片
    /**
     * Evidence records: IMAGE entries hold an image URL, and a VIDEO entry holds cover and video
     * URLs. Entries are added only after a successful upload or when restoring, so checkVideo()
     * reflects finished uploads only.
     */
    private List<UploadBean> uploadList = new ArrayList<>();//上传信息载体
    /**
     * Key of the chosen reason, not its display text; it stays null until a reason is picked,
     * which confirm checks.
     */
    private String reason;//申诉原因

    public C2CAppealViewModel(BaseMVVMActivity baseMVVMActivity) {
        super(baseMVVMActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CAppealBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.appeal);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        // The order must arrive under the extra key "bean"; initInfo dereferences it without a
        // check.
        bean = (C2COrderBean) mActivity.getIntent().getSerializableExtra("bean");
        // The adapter must exist before initInfo runs, because restoring images updates mAdapter.
        initImageAdapter();
        initEdit();
        initInfo();
    }

    private void initEdit() {
        mBinding.etHint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts description characters against the shown limit of 500, e.g. 42 characters
                // gives (42/500).
                mBinding.tvTextNumber.setText(String.format("(%d/500)", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Restores an existing appeal into the form in read-only mode; when the order has no appeal,
     * the form stays empty and editable.
     */
    private void initInfo() {
        AdOrderAppealBean appeal = bean.getAdOrderAppeal();
        if (appeal != null) {
            mBinding.tvRepresentation.setText(C2CUtils.getAppealReason(appeal.getReason()));
            mBinding.etContact.setText(appeal.getContact());
            mBinding.etContactNumber.setText(appeal.getContactNumber());
            String description = CommonUtils.formatNull(appeal.getDescription());
            mBinding.etHint.setText(description);
            mBinding.tvTextNumber.setText(String.format("(%d/500)", description.length()));
            mBinding.tvRepresentation.setEnabled(false);
            mBinding.etContact.setEnabled(false);
            mBinding.etContactNumber.setEnabled(false);
            mBinding.etHint.setEnabled(false);
            // The submit button is relabelled and disabled only while the appeal is under review.
            if (appeal.getStatus().equals("UnderAppeal")) {
                mBinding.tvAppeal.setText(R.string.under_appeal);
                mBinding.tvAppeal.setEnabled(false);
            }
            // Each stored item is either one image URL or "coverUrl videoUrl" separated by a
            // space, the format getEvidence writes. For example, "cover.jpg clip.mp4" becomes a
            // VIDEO record and "a.jpg" becomes an IMAGE record.
            List<String> evidenceList = StringUtil.string2List(appeal.getEvidence());
            if (CommonUtils.isEmpty(evidenceList)) {
                mBinding.layoutImage.setVisibility(View.GONE);
                mBinding.layoutVideo.setVisibility(View.GONE);
            } else {
                evidenceList.forEach(s -> {
                    String[] arr = s.split(" ");
                    if (arr.length > 1) {
                        // A later VIDEO item replaces an earlier one, since updateUploadInfo drops
                        // existing video records first.
                        updateUploadInfo("", arr[0], "", arr[1], UploadBean.UploadFileType.VIDEO);
                    } else {
                        updateUploadInfo("", s, "", "", UploadBean.UploadFileType.IMAGE);
                    }
                });
                if (checkVideo()) {
                    ImageLoaderUtils.loadOriginalImage(mActivity, getUploadVideoInfo().getImageUrl(), mBinding.ivVideoImage);
                } else {
                    mBinding.layoutVideo.setVisibility(View.GONE);
                }
                if (checkImage()) {
                    mImageList.clear();
                    // Refills mImageList in place from the IMAGE records, so the grid shows the
                    // restored URLs.
                    mImageList.addAll(uploadList.stream().filter(bean -> bean.getType().equals(UploadBean.UploadFileType.IMAGE)).map(UploadBean::getImageUrl).collect(Collectors.toList()));
                    // Hides the add tile, so restored images cannot be added to.
                    mAdapter.setNeedAdd(false);
                    mAdapter.notifyDataSetChanged();
                    initImageNumber();
                } else {
                    mBinding.layoutImage.setVisibility(View.GONE);
                }
            }
        }
    }

    //图片适配器初始化
    private void initImageAdapter() {
        // The method runs again after each delete. Removing the old decoration first keeps the
        // spacing from stacking up on every rebuild.
        if (mBinding.gvImage.getItemDecorationCount() != 0) {
            mBinding.gvImage.removeItemDecorationAt(0);
        }
        mBinding.gvImage.addItemDecoration(new GridSpacingItemDecoration(3, CommonUtils.getGridMangerSpacing(), false));
        mBinding.gvImage.setLayoutManager(new DefaultGridLayoutManager(mActivity, 3));
        mAdapter = new AddImageAdapter(mActivity, mImageList, 5, true);
        mAdapter.setOnAddImageClickListener(new OnAddImageClickListener() {
            @Override
            public void onAdd(int position) {
                selectPicture();
            }

            @Override
            public void onItemClick(View view, int postion) {
                ImageUtils.showImageList(mBinding.gvImage, mActivity, mImageList, mImageList.get(postion));
            }

            @Override
            public void onDeleteClick(int postion) {
                // The tapped position is matched to the same position among IMAGE records, so a
                // record is dropped only if one exists there. Before any upload there are no IMAGE
                // records, and only the local path is removed.
                if (!uploadList.isEmpty() && !mImageList.isEmpty()) {
                    List<UploadBean> imageUploads = uploadList.stream().filter(bean -> bean.getType().equals(UploadBean.UploadFileType.IMAGE)).collect(Collectors.toList());
                    if (postion < imageUploads.size()) {
                        uploadList.remove(imageUploads.get(postion));
                    }
                }
                if (!mImageList.isEmpty()) {
                    mImageList.remove(postion);
                }
                // Rebuilds the adapter rather than notifying it, which also refreshes the image
                // count.
                initImageAdapter();
            }
        });
        mAdapter.setHasStableIds(true);
        mBinding.gvImage.setAdapter(mAdapter);
        mBinding.gvImage.setItemAnimator(null);
        initImageNumber();
    }

    //申诉入口
    private void startAppeal() {
        // The loading dialog stays up until appeal() finishes or an upload fails; releaseError and
        // the error branch of appeal() close it.
        NormalProgressDialog.showLoading(mActivity, ResUtils.getString(R.string.in_process), false);
        // With no images, any evidence is a video that was already uploaded on selection, so the
        // request goes out at once.
        if (CommonUtils.isEmpty(mImageList)) {
            appeal();
        } else {
            uploadImageList();
        }

    }

    /**
     * 批量上传图片
     */
    private void uploadImageList() {
        // Runs on a pool thread. Uploads are chained one at a time, so the returned URLs keep the
        // order of mImageList.
        ThreadPool.newTask(() -> {
            List<String> uList = new ArrayList<>();
            uploadImageList(mImageList, 0, mImageList.size(), uList, list -> {
                // Old IMAGE records are replaced as a whole, pairing local path i with uploaded
                // URL i; the VIDEO record is kept.
                uploadList.removeIf(bean -> bean.getType().equals(UploadBean.UploadFileType.IMAGE));
                for (int finalI = 0; finalI < list.size(); finalI++) {
                    updateUploadInfo(mImageList.get(finalI), list.get(finalI), "", "", UploadBean.UploadFileType.IMAGE);
                }
                // appeal() touches views and dialogs, so it is posted back to the UI thread.
                ThreadPool.newUITask(() -> appeal());
            });
        });
    }

    /**
     * Uploads list[index]; on success it recurses with index + 1 until index + 1 equals count,
     * then passes all collected URLs to the listener. A failure ends the chain, so the listener is
     * never called and no request is sent. Needs count >= 1 and list.size() >= count.
     */
    private void uploadImageList(List<String> list, int index, int count, List<String> uList, OnPostUploadListener onPostUploadListener) {
        C2CUtils.uploadImage(mActivity, CommonUtils.formatNull(list.get(index)),
                true, MyC2COSSUtils.C2CUploadType.APPEAL, new MyUploadProgressListener() {
                    @Override
                    public void onSuccess(String name, String imagePath) {
                        uList.add(imagePath);
                        if ((index + 1) == count) {
                            onPostUploadListener.onNext(uList);
                        } else {
                            uploadImageList(list, index + 1, count, uList, onPostUploadListener);
                        }
                    }

                    @Override
                    public void inProgress(long progress) {
                        // Progress text shows the current image and its percent, e.g. the second
                        // of three at 40 percent reads 2/3(40%).
                        String s = (index + 1) + "/" + count + "(" + progress + "%)";
                        ThreadPool.newUITask(() -> {
                            NormalProgressDialog.setsDialogMessage(s);
                        });
                    }

                    @Override
                    public void onFailed(String message) {
                        releaseError(message);
                    }
                });

    }

    /**
     * Shows the error and closes the loading dialog on the UI thread, leaving the form unchanged
     * for another try.
     */
    private void releaseError(String message) {
        ThreadPool.newUITask(() -> {
            MyToastUtils.show(message);
            NormalProgressDialog.stopLoading();
        });
    }

    private void selectPicture() {
        PermissionUtils.checkPhotoPermission(mActivity, () ->
                ImageUtils.selectPictureAndVideo(mActivity, mImageList, 5, list -> {
                    mImageList.clear();
                    mImageList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    initImageNumber();
                }));
    }

    private void initImageNumber() {
        mBinding.tvImageNumber.setText(String.format(ResUtils.getString(R.string.c2c_hint_49), mImageList.size()));
    }

    private void selectVideo() {
        PermissionUtils.checkPhotoPermission(mActivity, () ->
                VideoUtils.selectOneVideo(mActivity, localPath -> {
                    //选择之后上传视屏
                    mBinding.layoutUpload.setEnabled(false);
                    // The upload area is disabled and a progress bar shown while the video
                    // uploads; both success and failure restore them.
                    mBinding.pgStatus.setVisibility(View.VISIBLE);
                    // Every view change in these callbacks is posted through ThreadPool.newUITask
                    // rather than made directly.
                    C2CUploadUtils.uploadVideo(mActivity, localPath, true, new MyUploadVideoProgressListener() {
                        @Override
                        public void onSuccess(String videoPath, String fullImage, String image, String video) {
                            //将视频的信息记录,替换掉原有的视屏信息
                            updateUploadInfo(videoPath, fullImage, image, video, UploadBean.UploadFileType.VIDEO);
                            ThreadPool.newUITask(() -> {
                                ImageLoaderUtils.loadOriginalImage(mActivity, fullImage, mBinding.ivVideoImage);
                                mBinding.layoutUpload.setEnabled(true);
                                mBinding.pgStatus.setVisibility(View.GONE);
                                mBinding.ivVideoDelete.setVisibility(View.VISIBLE);
                            });
                        }

                        @Override
                        public void inProgress(long progress) {
                            ThreadPool.newUITask(() -> {
                                // Progress arrives as a long percentage and is cast to int for the
                                // progress bar.
                                mBinding.pgStatus.setProgress((int) progress);
                            });
                        }

                        @Override
                        public void onFailed(String message) {
                            ThreadPool.newUITask(() -> {
                                MyToastUtils.show(message);
                                mBinding.pgStatus.setVisibility(View.GONE);
                                mBinding.layoutUpload.setEnabled(true);
                                // On failure no record is added, so checkVideo() stays false and
                                // the next tap on the upload area opens the picker again.
                                mBinding.ivVideoDelete.setVisibility(View.GONE);
                            });
                        }
                    });
                }));
    }

    /**
     * 记录上传上来的内容
     * 1.视屏的时候，需要保存图片和视屏本地地址，网络地址信息。
     * 2.图片的时候，需要保存图片网络地址
     * 3.如果换了视屏，将原有的视屏信息抛弃
     */
    private void updateUploadInfo(String videoPath, String fullImage, String image, String video, UploadBean.UploadFileType type) {
        // Only the newest video is kept, since adding a VIDEO first clears earlier ones, while
        // image records simply build up.
        if (type.equals(UploadBean.UploadFileType.VIDEO)) {
            removeVideoUploadInfo();
        }
        uploadList.add(new UploadBean(videoPath, fullImage, image, video, type));
    }

    private void removeVideoUploadInfo() {
        // Drops the first VIDEO record, then the next one if another remains, so one call removes
        // up to two. When there are none, both steps do nothing.
        uploadList.remove(getUploadVideoInfo());
        uploadList.stream().filter(bean -> bean.getType().equals(UploadBean.UploadFileType.VIDEO)).findFirst().ifPresent(bean -> uploadList.remove(bean));
    }

    private UploadBean getUploadVideoInfo() {
        return uploadList.stream().filter(bean -> bean.getType().equals(UploadBean.UploadFileType.VIDEO)).findFirst().orElse(null);
    }

    /**
     * Builds one evidence item: a VIDEO record gives "coverUrl videoUrl" and an IMAGE record just
     * its URL, the format initInfo splits on a space.
     */
    private String getEvidence(UploadBean uploadBean) {
        if (uploadBean.getType().equals(UploadBean.UploadFileType.VIDEO)) {
            return uploadBean.getImageUrl() + " " + uploadBean.getVideoUrl();
        } else {
            return uploadBean.getImageUrl();
        }
    }

    private boolean checkVideo() {
        return uploadList.stream().filter(bean -> bean.getType().equals(UploadBean.UploadFileType.VIDEO)).findFirst().isPresent();
    }

    private boolean checkImage() {
        return uploadList.stream().filter(bean -> bean.getType().equals(UploadBean.UploadFileType.IMAGE)).findFirst().isPresent();
    }

    private void jumpToShowVideo() {
        UploadBean uploadBean = getUploadVideoInfo();
        // Opens the player in view-only mode with the recorded video and cover. Callers check
        // checkVideo() first, because uploadBean is null when there is no VIDEO record.
        startActivity(VideoPlayActivity.class, BundleUtils.getBundleBoolean1String2("isJustShow", true, "videoUrl", uploadBean.getVideoUrl(), "imageUrl", uploadBean.getImageUrl()));
    }

    private void appeal() {
        // showDialog is separate from NormalProgressDialog, which is why the error path closes
        // both.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("adOrderId", bean.getAdOrderId());
        map.put("contact", UIUtils.getStrEditView(mBinding.etContact));
        map.put("contactNumber", UIUtils.getStrEditView(mBinding.etContactNumber));
        map.put("description", UIUtils.getStrEditView(mBinding.etHint));
        //拼接多个照片到一个参数里面
        if (!CommonUtils.isEmpty(uploadList)) {
            String evidence = null;
            for (UploadBean uploadBean : uploadList) {
                if (CommonUtils.isEmpty(evidence)) {
                    evidence = getEvidence(uploadBean);
                } else {
                    evidence = evidence + "," + getEvidence(uploadBean);
                }
            }
            map.put("evidence", evidence);
        }
        map.put("reason", reason);

        // The map is serialized by Gson and posted as a UTF-8 JSON body.
        String json = new Gson().toJson(map);
        C2CRetrofitProvider.getInstance()
                .create(C2CApi.class)
                .appeal(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void result) {
                        MyToastUtils.show(R.string.appeal_successful);
                        // Other screens learn which order was appealed through an RxBus event that
                        // carries the order id as a string.
                        RxBus.getDefault().post(new MsgEvent("c2c_appeal_success", bean.getAdOrderId() + ""));
                        hideDialog();
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        hideDialog();
                        NormalProgressDialog.stopLoading();
                    }
                });

    }

    private void initReasonList() {
        List<ReasonBean> mList = new ArrayList<>();
        // Each option pairs the key sent to the server with the text shown; the dialog position
        // maps back to the same index in mList.
        mList.add(new ReasonBean("#A1000000001", ResUtils.getString(R.string.c2c_appeal_reason_1)));
        mList.add(new ReasonBean("#A1000000002", ResUtils.getString(R.string.c2c_appeal_reason_2)));
        mList.add(new ReasonBean("#A1000000003", ResUtils.getString(R.string.c2c_appeal_reason_3)));
        mList.add(new ReasonBean("#A1000000004", ResUtils.getString(R.string.c2c_cancel_reason_4)));
        DialogUtils.showBottomListDialog(mActivity, mList.stream().map(ReasonBean::getContent).collect(Collectors.toList()), new OnNextPositionListener() {
            @Override
            public void onNext(int position) {
                reason = mList.get(position).getKey();
                mBinding.tvRepresentation.setText(mList.get(position).getContent());
            }
        });
    }

    public BindingCommand reasonList = new BindingCommand(() -> {
        // Repeated fast taps are ignored, in this and every command below.
        if (Utils.isFastDoubleClick()) return;
        initReasonList();
    });

    public BindingCommand uploadVideo = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        // Once a video is recorded, tapping the area plays it; otherwise it starts picking one.
        if (checkVideo()) {
            jumpToShowVideo();
        } else {
            selectVideo();
        }
    });

    public BindingCommand videoDelete = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        mBinding.ivVideoDelete.setVisibility(View.GONE);
        // With the video record gone, confirm then needs at least one chosen image.
        removeVideoUploadInfo();
    });


    /**
     * Checks the reason, contact, contact number and evidence in that order, shows a message for
     * the first missing one and stops. Evidence is met by an uploaded video or any chosen image.
     */
    public BindingCommand confirm = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        if (CommonUtils.isEmpty(reason)) {
            MyToastUtils.show(R.string.please_select_the_reason_for_appeal);
            return;
        }
        if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etContact))) {
            MyToastUtils.show(R.string.please_enter_contact);
            return;
        }
        if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etContactNumber))) {
            MyToastUtils.show(R.string.please_enter_correct_money_or_number);
            return;
        }
        if (checkVideo() || !CommonUtils.isEmpty(mImageList)) {
            startAppeal();
        } else {
            MyToastUtils.show(R.string.please_upload_credentials);
        }
    });
}

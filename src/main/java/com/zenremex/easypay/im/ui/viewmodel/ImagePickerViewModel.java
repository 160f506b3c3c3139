/*
 * Drives a media picker screen. It reads picker options from the ConfigManager singleton, scans
 * device images and videos on a background executor, and shows them in a three-column grid with a
 * popup for switching folders. The current selection lives in the shared SelectionManager
 * singleton. Taps either launch the system camera or pass a path to the selection, within
 * single-type and count limits. The finish button, bus events and camera or crop results all end
 * by sending the paths back as the "selectItems" result and to the configured callback. onCreate
 * must bind views and load config before the scan starts, and the selection singleton is cleared
 * on commit and on destroy.
 */
package com.zenremex.easypay.im.ui.viewmodel;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityImagepickerBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.ImageVideoPicker.ImagePreviewActivity;
import com.zenremex.easypay.im.ImageVideoPicker.adapter.ImageFoldersAdapter;
import com.zenremex.easypay.im.ImageVideoPicker.adapter.ImagePickerAdapter;
import com.zenremex.easypay.im.ImageVideoPicker.data.MediaFile;
import com.zenremex.easypay.im.ImageVideoPicker.data.MediaFolder;
import com.zenremex.easypay.im.ImageVideoPicker.executors.CommonExecutor;
import com.zenremex.easypay.im.ImageVideoPicker.listener.MediaLoadCallback;
import com.zenremex.easypay.im.ImageVideoPicker.manager.ConfigManager;
import com.zenremex.easypay.im.ImageVideoPicker.manager.SelectionManager;
import com.zenremex.easypay.im.ImageVideoPicker.provider.ImagePickerProvider;
import com.zenremex.easypay.im.ImageVideoPicker.task.ImageLoadTask;
import com.zenremex.easypay.im.ImageVideoPicker.task.MediaLoadTask;
import com.zenremex.easypay.im.ImageVideoPicker.task.VideoLoadTask;
import com.zenremex.easypay.im.ImageVideoPicker.utils.MediaFileUtil;
import com.zenremex.easypay.im.ImageVideoPicker.view.ImageFolderPopupWindow;
import com.zenremex.easypay.im.gallery.inter.IHandlerCallBack;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.FileUtil;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.imageEdit.IMGEditActivity;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the grid's item-click listener and the folder popup's folder-change listener, so both
 * adapters report back into this one object.
 */
public class ImagePickerViewModel extends BaseMVVMViewModel implements ImagePickerAdapter.OnItemClickListener, ImageFoldersAdapter.OnImageFolderChangeListener {
    private static final int REQUEST_CODE_CAPTURE = 0x02;//拍照请求码
    /**
     * When a result with this request code comes back OK, onActivityResult commits the current
     * selection.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 0x01;
    private static final int REQUEST_PERMISSION_CAMERA_CODE = 0X03;
    /**
     * LIGHT_ON and LIGHT_OFF are the only values setLightMode handles; any other value leaves the
     * window alpha as it is.
     */
    private static final int LIGHT_ON = 0x01;
    private static final int LIGHT_OFF = 0x00;
    //标题
    private String mTitle;
    private RelativeLayout mRlBottom;
    private GridLayoutManager mGridLayoutManager;
    //adapter数据
    private List<MediaFile> mMediaFileList;
    //全部图片列表
    private List<MediaFolder> mMediaFolderList;
    //图片适配器
    private ImagePickerAdapter mImagePickerAdapter;
    //图片文件夹切换弹窗
    private ImageFolderPopupWindow mImageFolderPopupWindow;
    /**
     * Absolute path of the photo file built in showCamera. It must hold its value until the
     * capture result arrives, because onActivityResult scans, selects and may crop this same path.
     */
    private String mFilePath;
    //是否显示照相机
    private boolean isShowCamera;
    //是否显示图片
    private boolean isShowImage;
    //是否显示视频
    private boolean isShowVideo;
    //是否是单一类型 图片和视频不能同时选择
    private boolean isSingleType;
    /**
     * Shown in initViews, cancelled when the scan callback runs, and dismissed again in onDestroy
     * in case the scan never reported.
     */
    private ProgressDialog mProgressDialog;
    private ActivityImagepickerBinding mBinding;
    //最大的选择数量
    private int mMaxCount;
    private IHandlerCallBack mHandlerCallBack;
    /**
     * Paths the caller asked to have preselected, copied from config in initConfig.
     */
    private List<String> mImagePaths;
    /**
     * Bus subscription created in registerRxBus and handed back to RxSubscriptions in removeRxBus.
     */
    private Disposable mSubscription;

    public ImagePickerViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    /**
     * 初始化配置
     */
    private void initConfig() {
        // Each option is copied into a field once, so changes made to ConfigManager after this
        // point do not affect this screen.
        mTitle = ConfigManager.getInstance().getTitle();
        isShowCamera = ConfigManager.getInstance().isShowCamera();
        isShowImage = ConfigManager.getInstance().isShowImage();
        isShowVideo = ConfigManager.getInstance().isShowVideo();
        isSingleType = ConfigManager.getInstance().isSingleType();
        mMaxCount = ConfigManager.getInstance().getMaxCount();
        mHandlerCallBack = ConfigManager.getInstance().getIHandlerCallBack();
        if (mHandlerCallBack != null) {
            mHandlerCallBack.onStart();
        }
        //设置最大值
        SelectionManager.getInstance().setMaxCount(mMaxCount);
        mImagePaths = ConfigManager.getInstance().getImagePaths();
        // With no preselected paths the singleton is emptied, so entries left over from an earlier
        // use of SelectionManager do not show as checked.
        if (mImagePaths != null && !mImagePaths.isEmpty()) {
            SelectionManager.getInstance().addImagePathsToSelectList(mImagePaths);
        } else {
            SelectionManager.getInstance().removeAll();
        }
        //为true时直接打开相机
        if (ConfigManager.getInstance().isOpenCamera()) {
            showCamera(ConfigManager.getInstance().isCameraFont());
            // The open-camera flags are one-shot: they are reset after use, so the next picker
            // opened from the same config shows the grid instead of jumping straight to the
            // camera.
            ConfigManager.getInstance().setOpenCamera(false);
            ConfigManager.getInstance().setCameraFont(false);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assumes the owning activity inflated ActivityImagepickerBinding; any other binding type
        // fails this cast.
        mBinding = (ActivityImagepickerBinding) mActivity.mBinding;
        // Order matters. initViews builds the adapter and loads config before getData starts the
        // scan, whose branch choice reads isShowImage and isShowVideo.
        initViews();
        initListener();
        getData();
    }

    private void initViews() {
        // The dialog stays up until MediaLoader cancels it on the UI thread.
        mProgressDialog = ProgressDialog.show(mActivity, null, ResUtils.getString(R.string.scanner_image));
        mBinding.toolBar.tvGalleryContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup only exists after a scan has returned at least one folder, so until
                // then this tap does nothing.
                if (mImageFolderPopupWindow != null) {
                    setLightMode(LIGHT_OFF);
                    mImageFolderPopupWindow.showAsDropDown(mBinding.rlMainBottom, 0, 0);
                }
            }
        });

        mGridLayoutManager = new GridLayoutManager(mActivity, 3);
        mBinding.rvMainImages.setLayoutManager(mGridLayoutManager);
        //设置固定大小
        mBinding.rvMainImages.setHasFixedSize(true);
        // Keeps up to 60 off-screen cells built, so short scrolls back do not rebind.
        mBinding.rvMainImages.setItemViewCacheSize(60);
        //适配器与数据
        mMediaFileList = new ArrayList<>();
        // The adapter holds this same list instance. Later code changes it in place with clear and
        // addAll and then notifies, so assigning a new list to mMediaFileList would leave the
        // adapter showing stale data.
        mImagePickerAdapter = new ImagePickerAdapter(mActivity, mMediaFileList);
        mImagePickerAdapter.setOnItemClickListener(this);
        mBinding.rvMainImages.setAdapter(mImagePickerAdapter);

        initOriginalButton();
        initEditButton();
        // Runs after the adapter exists, because initConfig may already call showCamera when the
        // config asks to open the camera directly.
        initConfig();

        if (TextUtils.isEmpty(mTitle)) {
            mBinding.toolBar.tvGalleryContent.setText(R.string.picture);
        } else {
            mBinding.toolBar.tvGalleryContent.setText(mTitle);
        }

    }

    private void initOriginalButton() {
        if (ConfigManager.getInstance().isNeedOriginal()) {
            mBinding.cbSelect.setVisibility(View.VISIBLE);
            mBinding.cbSelect.setOnClickListener(v -> {
                // Flips the flag from its current value. That value is later passed to onSuccess
                // and to the preview screen.
                changeOriginalStatus(!isUploadOriginal);
            });
        } else {
            mBinding.cbSelect.setVisibility(View.GONE);
        }
    }

    /**
     * Also set through the CHOICE_ORIGINAL bus event, so the preview screen can change it while
     * this screen is in the background.
     */
    private boolean isUploadOriginal = false;

    /**
     * Updates the field and the checkbox together so the box always matches the value that is
     * sent.
     */
    private void changeOriginalStatus(boolean isUploadOriginal) {
        this.isUploadOriginal = isUploadOriginal;
        mBinding.cbSelect.setChecked(isUploadOriginal);
    }

    private void initEditButton() {
        if (ConfigManager.getInstance().isNeedEdit()) {
            mBinding.tvPreview.setVisibility(View.VISIBLE);
            mBinding.tvPreview.setOnClickListener(v -> {
                // Copies the selected paths so the Bundle is not tied to the singleton's list.
                // With nothing selected, the tap does nothing.
                ArrayList<String> selectPaths = new ArrayList<>(SelectionManager.getInstance().getSelectPaths());
                if (!CommonUtils.isEmpty(selectPaths)) {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imageList", selectPaths);
                    bundle.putInt("maxCount", mMaxCount);
                    bundle.putBoolean("isUploadOriginal", isUploadOriginal);

                    startActivity(ImagePreviewActivity.class, bundle);
                }
            });
        } else {
            mBinding.tvPreview.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        //返回事件
        mBinding.toolBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving by the back arrow reports a cancel and does not clear the selection
                // here; onDestroy clears it.
                mActivity.setResult(Activity.RESULT_CANCELED);
                mActivity.finish();
            }
        });
        //完成
        mBinding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isFastDoubleClick()) return;
                // Disables the button so a second tap cannot commit twice. commitSelection turns
                // it back on only on the paths where it returns without finishing.
                mBinding.tvFinish.setEnabled(false);
                commitSelection();
            }
        });
        mBinding.rvMainImages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                updateImageTime();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateImageTime();

            }
        });

    }

    private Handler mMyHandler = new Handler();
    /**
     * When posted to mMyHandler, this fades the time label out through hideImageTime.
     */
    private Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hideImageTime();
        }
    };

    private void updateImageTime() {
    }

    /**
     * Tracks whether the time label is visible, so each fade runs only when the state actually
     * changes.
     */
    private boolean isShowTime;

    private void hideImageTime() {
        if (isShowTime) {
            isShowTime = false;
            // Fades alpha from 1 to 0 over 300 ms; showImageTime runs the reverse.
            ObjectAnimator.ofFloat(mBinding.tvImageTime, "alpha", 1.0f, 0.0f).setDuration(300).start();
        }
    }

    private void showImageTime() {
        if (!isShowTime) {
            isShowTime = true;
            ObjectAnimator.ofFloat(mBinding.tvImageTime, "alpha", 0.0f, 1.0f).setDuration(300).start();
        }
    }

    private void getData() {
        // startScannerTask is passed to checkCameraPermission as its callback, so the scan starts
        // only through that utility.
        PermissionUtils.checkCameraPermission(mActivity, this::startScannerTask);

    }

    /**
     * 开启扫描任务
     */
    private void startScannerTask() {
        // Picks the loader from the two flags. Both true gives MediaLoadTask, video only gives
        // VideoLoadTask, and image only gives ImageLoadTask. Both false leaves runnable null, so
        // the check below falls back to MediaLoadTask. For example, isShowImage=false and
        // isShowVideo=false give MediaLoadTask.
        Runnable runnable = null;
        if (isShowImage && isShowVideo) {
            runnable = new MediaLoadTask(mActivity, new MediaLoader());
        }
        if (!isShowImage && isShowVideo) {
            //只显示视频
            runnable = new VideoLoadTask(mActivity, new MediaLoader());
        }
        if (isShowImage && !isShowVideo) {
            //只显示图片
            runnable = new ImageLoadTask(mActivity, new MediaLoader());
        }
        if (runnable == null) {
            //都不显示的时候 显示图片和视频
            runnable = new MediaLoadTask(mActivity, new MediaLoader());
        }

        // The scan runs on CommonExecutor; results arrive through MediaLoader.
        CommonExecutor.getInstance().execute(runnable);
    }

    /**
     * Receives the scanned folder list and applies it to the views.
     */
    class MediaLoader implements MediaLoadCallback {

        @Override
        public void loadMediaSuccess(final List<MediaFolder> mediaFolderList) {
            // Moves all view and adapter work onto the main thread, since Android views may only
            // be touched there.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //更新ui
                    if (!mediaFolderList.isEmpty()) {
                        // Folder 0 is used as the initial grid contents.
                        mMediaFileList.addAll(mediaFolderList.get(0).getMediaFileList());
                        mImagePickerAdapter.notifyDataSetChanged();

                        //初始化全部图片文件夹
                        mMediaFolderList = new ArrayList<>(mediaFolderList);
                        //初始化文件夹切换弹窗
                        mImageFolderPopupWindow = new ImageFolderPopupWindow(mActivity, mMediaFolderList);
                        mImageFolderPopupWindow.setAnimationStyle(R.style.imageFolderAnimator);
                        mImageFolderPopupWindow.getAdapter().setOnImageFolderChangeListener(ImagePickerViewModel.this);
                        // The window is dimmed when the popup opens, and this restores full
                        // brightness however the popup closes.
                        mImageFolderPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                //设置手机屏幕亮度 正常
                                setLightMode(LIGHT_ON);
                            }
                        });
                        //初始化预览和提交按钮文字
                        updateCommitButton();
                    }
                    // Cancelled even when no folders were found, so the dialog never stays up
                    // after a scan reports.
                    mProgressDialog.cancel();
                }
            });
        }
    }

    /**
     * 设置背景透明度
     */
    private void setLightMode(int lightMode) {
        // Changes the whole window's alpha. LIGHT_OFF gives 0.7 (70% opaque) while the folder
        // popup is shown, and LIGHT_ON restores 1.0.
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        switch (lightMode) {
            case LIGHT_ON:
                params.alpha = 1.0f;
                break;
            case LIGHT_OFF:
                params.alpha = 0.7f;
                break;
        }
        mActivity.getWindow().setAttributes(params);
    }

    /**
     * 图片item点击事件
     *
     * @param v
     * @param position
     */
    @Override
    public void onMediaClick(View v, int position) {
        // When the camera tile is enabled, adapter position 0 is the camera and not a file. The
        // camera opens only if SelectionManager still has room; otherwise the max-count toast is
        // shown.
        if (isShowCamera && position == 0) {
            //判断是否能使用拍照功能
            if (SelectionManager.getInstance().isCanChoose()) {
                showCamera(false);
            } else {
                MyToastUtils.show(String.format(ResUtils.getString(R.string.select_image_max), mMaxCount));
            }
        } else {
            // A null file skips selection but still refreshes the button text.
            MediaFile mediaFile = mImagePickerAdapter.getMediaFile(position);
            if (null != mediaFile) {
                String filePath = mediaFile.getPath();
                // In single-type mode the first selected path sets the type. A file of another
                // type is rejected, and once a video is selected no new path can be added; a path
                // already in the selection skips this video check.
                if (isSingleType) {
                    //图片和视频不能同时选择
                    ArrayList<String> paths = SelectionManager.getInstance().getSelectPaths();
                    if (!paths.isEmpty()) {
                        //是否是同类型的文件
                        if (!SelectionManager.isCanAddSelectionPaths(filePath, paths.get(0))) {
                            MyToastUtils.show(R.string.single_type_choose);
                            return;
                        }
                        //如果超过了一个视频的时候
                        if (!SelectionManager.getInstance().containsPath(filePath)
                                && SelectionManager.isHaveVideo(paths)) {
                            MyToastUtils.show(R.string.max_choice_video_hint);
                            return;
                        }
                    }

                }
                // A false return is reported as hitting the maximum count.
                if (SelectionManager.getInstance().addImageToSelectList(filePath)) {
                    mImagePickerAdapter.notifyItemChanged(position);
                } else {
                    MyToastUtils.show(String.format(ResUtils.getString(R.string.select_image_max), mMaxCount));
                }
            }
            //更新预览和提交按钮文字
            updateCommitButton();
        }
    }

    /**
     * 图片item选择的监听
     *
     * @param v
     * @param position
     */
    @Override
    public void onMediaCheck(View v, int position) {
        // Same logic as onMediaClick for the check control, so any change to one should be made to
        // both.
        if (isShowCamera && position == 0) {
            //判断是否能使用拍照功能
            if (SelectionManager.getInstance().isCanChoose()) {
                showCamera(false);
            } else {
                MyToastUtils.show(String.format(ResUtils.getString(R.string.select_image_max), mMaxCount));
            }
        } else {
            MediaFile mediaFile = mImagePickerAdapter.getMediaFile(position);
            if (null != mediaFile) {
                String filePath = mediaFile.getPath();
                if (isSingleType) {
                    //图片和视频不能同时选择
                    ArrayList<String> paths = SelectionManager.getInstance().getSelectPaths();
                    if (!paths.isEmpty()) {
                        //是否是同类型的文件
                        if (!SelectionManager.isCanAddSelectionPaths(filePath, paths.get(0))) {
                            MyToastUtils.show(R.string.single_type_choose);
                            return;
                        }
                        //如果超过了一个视频的时候
                        if (!SelectionManager.getInstance().containsPath(filePath)
                                && SelectionManager.isHaveVideo(paths)) {
                            MyToastUtils.show(R.string.max_choice_video_hint);
                            return;
                        }
                    }

                }
                if (SelectionManager.getInstance().addImageToSelectList(filePath)) {
                    mImagePickerAdapter.notifyItemChanged(position);
                } else {
                    MyToastUtils.show(String.format(ResUtils.getString(R.string.select_image_max), mMaxCount));
                }
            }
            //更新预览和提交按钮文字
            updateCommitButton();
        }
    }

    /**
     * 更新预览和提交按钮文字
     */
    private void updateCommitButton() {
        // Button states by count. At 0 it is disabled with the plain label. From 1 up to mMaxCount
        // it is enabled and shows "count/max"; for example, 3 of 9 formats confirm_msg with 3 and
        // 9. A count above mMaxCount leaves the button unchanged.
        int selectCount = SelectionManager.getInstance().getSelectPaths().size();
        setPreviewCount(selectCount);
        if (selectCount == 0) {
            mBinding.tvFinish.setEnabled(false);
            mBinding.tvFinish.setText(ResUtils.getString(R.string.confirm));
        } else if (selectCount < mMaxCount) {
            mBinding.tvFinish.setEnabled(true);
            mBinding.tvFinish.setText(String.format(ResUtils.getString(R.string.confirm_msg), selectCount, mMaxCount));
        } else if (selectCount == mMaxCount) {
            mBinding.tvFinish.setEnabled(true);
            mBinding.tvFinish.setText(String.format(ResUtils.getString(R.string.confirm_msg), selectCount, mMaxCount));
        }
    }

    /**
     * Zero shows the plain preview label, and otherwise the count is formatted into preview_image.
     */
    private void setPreviewCount(int selectCount) {
        if (selectCount == 0) {
            mBinding.tvPreview.setText(R.string.image_preview);
        } else {
            mBinding.tvPreview.setText(String.format(ResUtils.getString(R.string.preview_image), selectCount));
        }
    }

    private void showCamera(boolean isFrontCamera) {
        // In single-type mode a photo cannot join a selection that starts with a video, so the
        // camera is not opened.
        if (isSingleType) {
            //图片和视频不能同时选择
            ArrayList<String> paths = SelectionManager.getInstance().getSelectPaths();
            if (!paths.isEmpty()) {
                //是否是同类型的文件
                if (MediaFileUtil.isVideoFileType(paths.get(0))) {
                    MyToastUtils.show(R.string.single_type_choose);
                    return;
                }
            }

        }
        //创建拍照存储的图片文件
        File path;
        // File.mkdir creates only the last directory level, so this relies on the storage
        // directory already existing.
        path = new File(PermissionUtils.getStorageDirectory(), Environment.DIRECTORY_PICTURES);
        if (!path.exists()) {
            path.mkdir();
        }
        // The file name uses the current time in milliseconds, such as IMG_<millis>.jpg under the
        // Pictures folder.
        mFilePath = path.getAbsolutePath() + "/" + "IMG_" + System.currentTimeMillis() + ".jpg";

        //跳转到系统照相机
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // These extras are not part of the standard capture intent, so a camera app may ignore
        // them.
        if (isFrontCamera) {
            intent.putExtra("camerasensortype", 2);
            // 调用前置摄像头
            intent.putExtra("autofocus", true);
            // 自动对焦
            intent.putExtra("fullScreen", false);
            // 非全屏
            intent.putExtra("showActionIcaons", false);
        }
        // Passes a FileProvider content Uri, so the camera app writes the photo straight to
        // mFilePath.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mActivity, ImagePickerProvider.getFileProviderName(mActivity), new File(mFilePath)));
        mActivity.startActivityForResult(intent, REQUEST_CODE_CAPTURE);
    }

    @Override
    public void onImageFolderChange(View v, int position) {
        // position indexes mMediaFolderList, the same list the popup was built from.
        MediaFolder mediaFolder = mMediaFolderList.get(position);
        //设置标题
        String folderName = mediaFolder.getFolderName();
        // An empty folder name keeps the current title.
        if (!TextUtils.isEmpty(folderName)) {
            mBinding.toolBar.tvGalleryContent.setText(folderName);
        }

        mMediaFileList.clear();
        mMediaFileList.addAll(mediaFolder.getMediaFileList());
        mImagePickerAdapter.notifyDataSetChanged();
        // Dismissing the popup also runs its dismiss listener, which restores window brightness.
        mImageFolderPopupWindow.dismiss();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // 111 is the request code used by openCropActivity. The cropped image's path becomes
            // the whole result, replacing any other selected paths.
            if (requestCode == 111) {
                String newPath = data.getStringExtra("path");
                ArrayList<String> imageList = new ArrayList<>();
                imageList.add(newPath);
                Intent resultIntent = new Intent();
                resultIntent.putStringArrayListExtra("selectItems", imageList);
                mActivity.setResult(Activity.RESULT_OK, resultIntent);
                if (mHandlerCallBack != null) {
                    mHandlerCallBack.onSuccess(imageList, isUploadOriginal);
                }
                mActivity.finish();
            }
            if (requestCode == REQUEST_CODE_CAPTURE) {
                //发送广播 刷新图片库
                mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + mFilePath)));
                //把拍照的图片加入选择列表
                SelectionManager.getInstance().addImageToSelectList(mFilePath);
                ArrayList<String> selectList = new ArrayList<>(SelectionManager.getInstance().getSelectPaths());

                Intent intent = new Intent();
                intent.putStringArrayListExtra("selectItems", selectList);

                mActivity.setResult(Activity.RESULT_OK, intent);
                // The selection is cleared before the crop check. When cropping is forced, the
                // screen stays open and the crop result later returns through request 111.
                SelectionManager.getInstance().removeAll();
                if (checkForciblyScreenshots(mFilePath)) {
                    return;
                }
                if (mHandlerCallBack != null) {
                    mHandlerCallBack.onSuccess(selectList, isUploadOriginal);
                }

                mActivity.finish();
            }
            if (requestCode == REQUEST_SELECT_IMAGES_CODE) {
                commitSelection();
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            // When the config shows the camera tile, any cancelled result, from the camera or the
            // crop editor, ends the screen.
            if (ConfigManager.getInstance().isShowCamera()) {
                finishActivity();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void commitSelection() {
        // Copies the paths first, because removeAll below would otherwise empty the list that is
        // sent.
        ArrayList<String> selectList = new ArrayList<>(SelectionManager.getInstance().getSelectPaths());
        if (CommonUtils.isEmpty(selectList)) {
            mBinding.tvFinish.setEnabled(true);
            return;
        }
        // With forced cropping only the first selected path is cropped. The selection is kept and
        // the button is re-enabled, so the user can commit again.
        if (checkForciblyScreenshots(selectList.get(0))) {
            mBinding.tvFinish.setEnabled(true);
            return;
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("selectItems", selectList);
        mActivity.setResult(Activity.RESULT_OK, intent);
        SelectionManager.getInstance().removeAll();
        if (mHandlerCallBack != null) {
            mHandlerCallBack.onSuccess(selectList, isUploadOriginal);
        }
        mActivity.finish();
    }

    /**
     * Returns the config flag even when imagePath is empty. In that case the caller stops, but no
     * crop editor opens.
     */
    private boolean checkForciblyScreenshots(String imagePath) {
        boolean isForcibly = ConfigManager.getInstance().getForciblyScreenshots();
        if (isForcibly && !CommonUtils.isEmpty(imagePath)) {
            openCropActivity(imagePath);
        }
        return isForcibly;
    }

    /**
     * Opens the editor in crop-only mode on oldPath, tells it to save to a new cache path, and
     * expects the result under request 111.
     */
    private void openCropActivity(String oldPath) {
        String newPath = FileUtil.getCacheFilePath(1);
        Intent intent = new Intent();
        intent.setClass(mActivity, IMGEditActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString("IMAGE_PATH", oldPath);
        bundle.putBoolean("EXTRA_IMAGE_ONLY_CROP", true);
        intent.putExtras(bundle);
        intent.putExtra("IMAGE_SAVE_PATH", newPath);
        mActivity.startActivityForResult(intent, 111);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Selection lives in the SelectionManager singleton, so the grid and buttons are redrawn
        // from it each time the screen returns to the front.
        mImagePickerAdapter.notifyDataSetChanged();
        updateCommitButton();
    }

    @Override
    public void onDestroy() {
        // Dismissed before the activity is torn down, so the dialog window does not outlive it.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
        // Clearing the selection and the image cache is wrapped so that a failure there only
        // prints a stack trace.
        try {
            SelectionManager.getInstance().removeAll();
            ConfigManager.getInstance().getImageLoader().clearMemoryCache();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Handles three business keys: refresh_image_path rewrites a grid item, CHOICE_ORIGINAL
        // sets the original-upload flag from "checked", and CONFIRM_CHOICE_IMAGE commits the
        // selection.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
            HashMap<String, Object> map = msgEvent.getBussinessMap();
            switch (msgEvent.getBussinessKey()) {
                case "refresh_image_path":
                    itemChange(map);
                    break;
                case "CHOICE_ORIGINAL":
                    changeOriginalStatus((Boolean) map.get("checked"));
                    break;
                case "CONFIRM_CHOICE_IMAGE":
                    commitSelection();
                    break;
            }

        });
        RxSubscriptions.add(mSubscription);
    }

    /**
     * Finds the first grid file whose path equals originalPath and rewrites it to newPath. Only
     * that cell is redrawn, and both paths are then passed to the selection in that order. For
     * example, with paths a, b, c and originalPath b, index 1 is updated. If nothing matches,
     * nothing changes.
     */
    private void itemChange(HashMap<String, Object> map) {
        String originalPath = CommonUtils.formatNull(map.get("originalPath"));
        String newPath = CommonUtils.formatNull(map.get("newPath"));

        int itemIndex = -1;
        int i = 0, count = mMediaFileList.size();
        while (i < count) {
            MediaFile mediaFile = mMediaFileList.get(i);
            String path = mediaFile.getPath();
            if (path.equals(originalPath)) {
                mediaFile.setPath(newPath);
                itemIndex = i;
                break;
            }
            i++;
        }

        if (itemIndex > -1) {
            mImagePickerAdapter.notifyItemChanged(itemIndex);
            SelectionManager.getInstance().addImageToSelectList(originalPath);
            SelectionManager.getInstance().addImageToSelectList(newPath);
        }
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Unregisters the subscription made in registerRxBus, so bus events stop reaching this
        // view model.
        RxSubscriptions.remove(mSubscription);
    }

}

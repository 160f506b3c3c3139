/*
 * Runs a screen for composing and publishing a post of text with optional images or one video, a
 * location, mentioned friends, a privacy range and a category. The media state lives in videoUrl,
 * which holds one video path, and in mImagePathRecords and mImageShowList, which hold image paths.
 * The picker callback, the camera and delete RxBus events and clearAllUrl each rewrite that state.
 * Tapping release takes one of three paths: upload the video and then its first-frame cover,
 * upload the images one after another, or send text only. Each path ends in releasePost on
 * success, and every failure goes through releaseError, which re-enables the button. onCreate must
 * run first, because the click commands and the event handlers all read mBinding and the objects
 * it sets up.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.PostImageShowAdapter;
import com.zenremex.easypay.databinding.ActivityReleasePostBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.ImageVideoPicker.GlideLoader;
import com.zenremex.easypay.im.ImageVideoPicker.ImagePicker;
import com.zenremex.easypay.im.ImageVideoPicker.manager.ConfigManager;
import com.zenremex.easypay.im.ImageVideoPicker.utils.MediaFileUtil;
import com.zenremex.easypay.im.gallery.inter.IHandlerCallBack;
import com.zenremex.easypay.im.interfaces.MyProgressListener;
import com.zenremex.easypay.im.interfaces.MyUploadProgressListener;
import com.zenremex.easypay.im.interfaces.OnPostUploadListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.MyOSSUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.VideoUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.im.view.MentionEditText;
import com.zenremex.easypay.manager.SoftInputManager;
import com.zenremex.easypay.model.CategoryBean;
import com.zenremex.easypay.model.ReleasePrivacyBean;
import com.zenremex.easypay.model.RemindBean;
import com.zenremex.easypay.ui.activity.FriendListActivity;
import com.zenremex.easypay.ui.activity.ReleasePrivacyActivity;
import com.zenremex.easypay.ui.activity.SelectCategoryActivity;
import com.zenremex.easypay.ui.activity.ShowReleaseVideoDetailsActivity;
import com.zenremex.easypay.ui.activity.recoder.ExtractVideoInfoUtil;
import com.zenremex.easypay.ui.activity.recoder.NormalProgressDialog;
import com.zenremex.easypay.ui.activity.recoder.VideoCameraActivity;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.FriendCircleUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyImageLoader;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.utils.emjoy.EmoJFragmentHelper;
import com.zenremex.easypay.utils.emjoy.EmoUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.objectbox.ContactTable;
import com.zenremex.transferState.utils.FileUtils;
import com.bridera.ican.ui.activity.SelectLocationActivity;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReleasePostViewModel extends BaseMVVMViewModel {

    private ActivityReleasePostBinding mBinding;
    /**
     * Maps each mentioned friend's user id to the display name typed for them. It is kept in step
     * with remindMember by the mention listener and the select_friends_remind event, and
     * releasePost turns it into the "ext" JSON string.
     */
    private HashMap<String, String> remindMap = new HashMap<>();
    /**
     * location, address and the two coordinates below are filled only by the select_location
     * event. releasePost sends the location block only when the latitude is non-zero, so a
     * latitude of exactly 0 counts as no location.
     */
    private String location = "";
    private String address = "";
    private double locationLatitude = 0;
    private double locationLongitude = 0;
    private SoftInputManager mSoftInputManager;
    private EmoJFragmentHelper mFaceHelper;
    /**
     * An empty string means no video. When it is non-empty, release takes the video path,
     * selectTake refuses the camera and the picker's maximum drops to 1.
     */
    private String videoUrl = "";
    /**
     * Read from the intent extra "type", with null turned into an empty string. Empty means
     * friend-circle mode: BUDDY is the default privacy, the privacy picker can open and success
     * may jump to the circle. The value "video" limits the picker and the camera to video.
     */
    public String type;
    private Disposable mSubscription;
    private PostImageShowAdapter postImageShowAdapter;
    /**
     * Must be non-null before releasePost or initPrivacyType run, because both switch on it and
     * switching on a null enum throws NullPointerException. onCreate sets it, and
     * select_release_privacy replaces it.
     */
    private ReleasePrivacyBean.PrivacyType privacyType;
    /**
     * Friend ids kept as strings and parsed with Long.parseLong only when a post is sent, so a
     * non-numeric id throws NumberFormatException at release time.
     */
    private ArrayList<String> privacyMember = new ArrayList<>();
    /**
     * Ordered list of mentioned user ids. Every add is guarded by contains, so an id appears at
     * most once.
     */
    private ArrayList<String> remindMember = new ArrayList<>();
    /**
     * After a video is chosen, this holds one entry, the video path. That is why the release click
     * checks videoUrl before this list.
     */
    private ArrayList<String> mImagePathRecords = new ArrayList<>();
    private boolean isNeedJump = true;
    private boolean isCompressed = false;//视频是否压缩 压缩后的视频 不能压缩第二次
    /**
     * width and height are sent with every post. Only the picker sets them: from the first image,
     * or from the video probe. Camera results and clearAllUrl leave the previous values in place.
     */
    private int width = 0;//视频或者图片宽度
    private int height = 0;//视频或者图片高度
    private CategoryBean selectedCategory; // 选中的分类
    /**
     * Registered while the view model is being built, because AndroidX accepts
     * registerForActivityResult only before the activity reaches STARTED. The callback only stores
     * the bean, and onResume writes its name to the label.
     */
    private ActivityResultLauncher<Intent> categorySelectionLauncher = mActivity.registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // -1 is Activity.RESULT_OK. A cancelled selection keeps the previous category.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        selectedCategory = (CategoryBean) data.getParcelableExtra("selectedCategory");
                    }
                }
            });


    public ReleasePostViewModel(BaseMVVMActivity baseMVVMActivity) {
        super(baseMVVMActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The activity's binding must be the release-post layout, or this cast throws
        // ClassCastException.
        mBinding = (ActivityReleasePostBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.release_post);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.toolBar.tvRight.setText(R.string.release);
        mBinding.toolBar.tvRight.setTextColor(ResUtils.getColor(R.color.text_default_color));
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // At least one of a video, an image or non-empty text is required, otherwise the post
            // is refused with a hint toast.
            if (CommonUtils.isEmpty(videoUrl) && CommonUtils.isEmpty(mImagePathRecords) && CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etContent))) {
                MyToastUtils.show(R.string.please_edit_content_hint);
                return;
            }
            if (mSoftInputManager.isKeyboardShowing()) {
                SoftInputManager.hideSoftKeyboard(mBinding.etContent);
            }
            // The dialog cannot be cancelled and the button is disabled, so a second release
            // cannot start while uploads run. Only releaseError turns the button back on; on
            // success the activity finishes.
            NormalProgressDialog.showLoading(mActivity, ResUtils.getString(R.string.in_process), false);
            mBinding.toolBar.tvRight.setEnabled(false);
            // Video is checked before images because choosing a video also puts its path into
            // mImagePathRecords. Checking the list first would upload the video file as an image.
            if (!CommonUtils.isEmpty(videoUrl)) {
                try {
                    releaseVideoPost(videoUrl);
                } catch (IOException e) {
                    e.printStackTrace();
                    releaseError(e.getMessage());
                }
            } else if (!CommonUtils.isEmpty(mImagePathRecords)) {
                uploadImageList();
            } else {
                releasePost(null, "");//纯文本
            }
        });
        // 初始化分类显示
        if (selectedCategory != null) {
            mBinding.tvCategories.setText(selectedCategory.getName());
        }
        // Privacy follows the mode: an empty type gives BUDDY and any other type gives PUBLIC.
        type = CommonUtils.formatNull(mActivity.getIntent().getStringExtra("type"));
        isNeedJump = mActivity.getIntent().getBooleanExtra("isNeedJump", true);
        if (CommonUtils.isEmpty(type)) {
            privacyType = ReleasePrivacyBean.PrivacyType.BUDDY;
        } else {
            privacyType = ReleasePrivacyBean.PrivacyType.PUBLIC;
        }
        // The order matters. initData reads the privacyType set just above. initEmotion creates
        // mSoftInputManager, which the release click listener uses. initImageAdapter must create
        // the adapter before any picker or camera result calls notifyDataSetChanged.
        initData();
        initEditText();
        initEmotion();
        initImageAdapter();
    }
    //视频封面创建
    private void createVideoView(String filePath) {
        ExtractVideoInfoUtil extractVideoInfoUtil = new ExtractVideoInfoUtil(filePath);
        Bitmap bitmap = extractVideoInfoUtil.extractFrame();
        if (bitmap.getWidth() > bitmap.getHeight()) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            float rate = (float) bitmap.getHeight() / (float) bitmap.getWidth();
            int vw = UIUtils.getScreenWidth(mActivity);
            layoutParams.height = (int) (rate * vw);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);//横向竖向均居中
            mBinding.ivThumb.setLayoutParams(layoutParams);
            mBinding.ivThumb.setImageBitmap(bitmap);
        }
    }
    //视频封面创建
    private void createVideoView(String filePath, int width, int height) {
        ExtractVideoInfoUtil extractVideoInfoUtil = new ExtractVideoInfoUtil(filePath);
        Bitmap fristBitmap = extractVideoInfoUtil.extractFrame();
        if (fristBitmap.getWidth() > fristBitmap.getHeight()) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            float rate = (float) fristBitmap.getHeight() / (float) fristBitmap.getWidth();
            int vw = UIUtils.getScreenWidth(mActivity);
            layoutParams.height = (int) (rate * vw);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);//横向竖向均居中
            mBinding.ivThumb.setLayoutParams(layoutParams);
            mBinding.ivThumb.setImageBitmap(fristBitmap);
        }
    }
    //点击相机
    private void selectTake() {
        if (!CommonUtils.isEmpty(videoUrl)) {
            //视频
            MyToastUtils.show(String.format(ResUtils.getString(R.string.select_video_max), 1));
            return;
        }
        // 259 is sent when nothing is attached yet. When images exist the value becomes 257, and
        // "video" mode later forces 258.
        int takeType = 259;//默认视频和图片都可以拍摄
        if (CommonUtils.isEmpty(mImagePathRecords) && CommonUtils.isEmpty(videoUrl)) {
            takeType = 259;//默认视频和图片都可以拍摄
        } else if (!CommonUtils.isEmpty(mImagePathRecords)) {
            takeType = 257;
        } else {
            takeType = 258;
        }
        //图片或者视频
        if (mImagePathRecords.size() >= 9) {
            MyToastUtils.show(String.format(ResUtils.getString(R.string.select_image_max), 9));
            return;
        }

        if (!CommonUtils.isEmpty(type) && type.equals("video")) {
            takeType = 258;
        }
        // Copied into an effectively final local so the permission lambda can capture it.
        int finalTakeType = takeType;
        PermissionUtils.checkShortVideoPermission(mActivity, () -> {
            Intent intent = new Intent(mActivity, VideoCameraActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isJustTake", true);
            bundle.putInt("takeType", finalTakeType);
            intent.putExtras(bundle);
            mActivity.startActivity(intent);
        });
    }

    //文件上传 所有的图片和视频
    private void uploadImageList() {
        // Runs on a background task with a new accumulator, so a retry after a failure starts from
        // the first image again. The URLs reach releasePost in the same order as
        // mImagePathRecords, because each upload starts only after the previous one succeeds.
        ThreadPool.newTask(() -> {
            ArrayList<String> mUploadList = new ArrayList<>();
            uploadImageList(mImagePathRecords, 0, mImagePathRecords.size(), mUploadList, urls -> {
                releasePost(urls, "");
            });
        });
    }

    /**
     * 上传图片集合
     */
    private void uploadImageList(List<String> list, int index, int size, List<String> mUploadList, OnPostUploadListener onPostUploadListener) {
        ChatUtils.uploadImage(mActivity, CommonUtils.formatNull(list.get(index)),true, true, false, 70, MyOSSUtils.UploadImageType.CIRCLE_IMAGE, new MyUploadProgressListener() {
            @Override
            public void onSuccess(String local, String internet) {
                mUploadList.add(internet);
                int nextIndex = index + 1;
                if (nextIndex == size) {
                    ThreadPool.newUITask(() -> NormalProgressDialog.setsDialogMessage(ResUtils.getString(R.string.publishing_hint)));
                    onPostUploadListener.onNext(mUploadList);
                } else {
                    uploadImageList(mImagePathRecords, nextIndex, size, mUploadList, onPostUploadListener);
                }
            }

            @Override
            public void inProgress(long progress) {
                // Shows the 1-based position, the total and the percent. For example, the second
                // of three images at 55% reads "2/3(55%)".
                ThreadPool.newUITask(() -> NormalProgressDialog.setsDialogMessage(((index + 1) + "/" + size + "(" + progress + "%)")));
            }

            @Override
            public void onFailed(String msg) {
                releaseError(msg);
            }

        });
    }

    //个人信息
    private void initData() {
        // Without a local record for the logged-in user, a dialog is shown and the method returns.
        // In that case initPrivacyType is skipped, so the privacy label and icon are not set.
        ContactTable contactTable = UserInfoUtils.getUser(LoginUserUtils.getLoginUserCode());
        if (contactTable == null) {
            showDialog();
            return;
        }
        mBinding.tvName.setText(CommonUtils.formatNull(contactTable.getNickname()));
        ImageLoaderUtils.loadHeadImageGender(mActivity, contactTable.getAvatar(), mBinding.ivImage, contactTable.getGender());
        initPrivacyType();
    }

    //富文本的操作
    private void initEditText() {
        // The mention field gets the contact list to pick from. Its callbacks keep remindMember
        // and remindMap matched to the mentions typed into or deleted from the text.
        mBinding.etContent.setFriendList(UserInfoUtils.queryContactList(false));
        mBinding.etContent.setOnMentionInputListener(new MentionEditText.OnMentionInputListener() {
            @Override
            public void onMentionCharacterInput(String text) {
            }

            @Override
            public void onRemindInput(String name, String userId) {
                // Mentioning the same friend again adds nothing, so an id is recorded once with
                // the first name given.
                if (!remindMember.contains(userId)) {
                    remindMember.add(userId);
                    remindMap.put(userId, name);
                }
            }

            @Override
            public void onRemove(String name, String userId) {
                // Deleting a mention removes the id from both the list and the map.
                remindMember.remove(userId);
                remindMap.remove(userId);
            }
        });
    }

    // 选择图片或者视频
    private List<List<String>> mImageShowList = new ArrayList<>();

    private void initImageAdapter() {
        mBinding.lvImage.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        postImageShowAdapter = new PostImageShowAdapter(mActivity, mImageShowList);
        postImageShowAdapter.setOnItemClickListener(position -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // Opens the whole image set at the tapped position, which is why only the single inner
            // list at index 0 is read.
            FriendCircleUtils.jumpToShowImageList(mActivity, mImageShowList.get(0), position, true);
        });
        mBinding.lvImage.setAdapter(postImageShowAdapter);
    }

    //表情
    private void initEmotion() {
        mSoftInputManager = new SoftInputManager(mBinding.getRoot());
        // Checking the toggle shows both the emoji layout and its container. Unchecking hides
        // both.
        mBinding.btnExpression.setOnCheckChangeListener((isChecked, fromUser) -> {
            if (isChecked) {
                mBinding.emojiLayout.getRoot().setVisibility(View.VISIBLE);
                mBinding.flMagicBox.setVisibility(View.VISIBLE);
                showEmotionView();
            } else {
                mBinding.flMagicBox.setVisibility(View.GONE);
                mBinding.emojiLayout.getRoot().setVisibility(View.GONE);
            }
        });
        // Touching the text field resets the emoji toggle and raises the keyboard. Returning false
        // leaves the touch unconsumed, so the field still handles it and places the cursor.
        mBinding.etContent.setOnTouchListener((v, event) -> {
            mBinding.btnExpression.setChecked(false);
            if (mBinding.etContent != null) {
                //弹出键盘
                SoftInputManager.showSoftKeyboard(mBinding.etContent);
            }
            return false;
        });
    }

    //显示表情布局
    private void showEmotionView() {
        // The emoji helper is created on the first opening and reused after that.
        if (mFaceHelper == null) {
            mFaceHelper = EmoUtils.showEmoHelper(mActivity, mBinding.emojiLayout.getRoot(), mBinding.etContent);
        }
        // The keyboard is hidden so the emoji panel takes its place instead of showing beside it.
        if (mSoftInputManager.isKeyboardShowing()) {
            SoftInputManager.hideSoftKeyboard(mBinding.etContent);
        }
    }

    //图片视频选择
    private void selectPicture() {
        IHandlerCallBack iHandlerCallBack = new IHandlerCallBack() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<String> photoList, boolean isSelectedOriginal) {
                // Reset first, so a failed video probe sends 0 instead of the size from an earlier
                // selection.
                width = 0;
                height = 0;
                // An empty result only hides the previews and gives the text field full height. It
                // does not clear videoUrl or mImagePathRecords.
                if (CommonUtils.isEmpty(photoList)) {//没有选择一张图片
                    mBinding.layoutVideo.setVisibility(View.GONE);
                    mBinding.lvImage.setVisibility(View.GONE);
                    setEditTextLayoutParams(1);//match_parent
                    return;
                }
                // A non-empty selection replaces everything chosen before rather than adding to
                // it, because both lists are cleared next.
                setEditTextLayoutParams(2);//wrap_content
                mImageShowList.clear();
                mImagePathRecords.clear();
                // Only the first path is inspected. This relies on setSingleType(true) below to
                // keep images and videos from being mixed.
                if (MediaFileUtil.isVideoFileType(photoList.get(0))) {//那么选择的是视频
                    mImagePathRecords.add(photoList.get(0));
                    mBinding.layoutVideo.setVisibility(View.VISIBLE);
                    // A video from the picker is marked as not compressed, so releaseVideoPost
                    // passes true for the compression argument. Camera videos are set the other
                    // way.
                    isCompressed = false;
                    videoUrl = photoList.get(0);
                    MyImageLoader.loadImageDefault(mActivity, mBinding.ivThumb, photoList.get(0));//设置视频第一针为封面
                    Integer[] integers = null;
                    try {
                        integers = VideoUtils.getVideoHeight(videoUrl);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // If getVideoHeight threw, integers stays null and width and height remain at
                    // the 0 set above.
                    if (integers != null) {
                        width = integers[0];
                        height = integers[1];
                    }
                    createVideoView(videoUrl, width, height);
                } else {
                    isCompressed = false;
                    videoUrl = "";
                    mImagePathRecords.addAll(photoList);
                    // The picker's own list object is wrapped for the adapter, while the paths are
                    // also copied into mImagePathRecords for upload.
                    mImageShowList.add(photoList);
                    mBinding.lvImage.setVisibility(View.VISIBLE);
                    postImageShowAdapter.notifyDataSetChanged();//处理图片的逻辑
                    // Only the first image's dimensions are stored and sent with the post.
                    Integer[] ints = VideoUtils.getPictureWH(photoList.get(0));
                    width = ints[0];
                    height = ints[1];
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFinish() {

            }
        };

        // Picking images is allowed except in "video" mode. The maximum is 9 only when images are
        // allowed and no video is attached, so "video" mode or an attached video gives 1.
        boolean isSelectImage = true;
        if (!CommonUtils.isEmpty(type) && type.equals("video")) {
            isSelectImage = false;
        }
        ImagePicker.getInstance()
                .setTitle(ResUtils.getString(isSelectImage ? R.string.pictures_and_videos : R.string.video))
                // 是否显示拍摄
                .showCamera(false)
                // 是否展示图片选择
                .showImage(isSelectImage)
                // 是否显示视频
                .showVideo(true)
                // 是否过滤gif图片
                .filterGif(false)
                // 配置视频和图片的最大数
                .setMaxCount(isSelectImage && CommonUtils.isEmpty(videoUrl) ? 9 : 1)
                // image和视频互斥
                .setSingleType(true)
                // 配置历史记录
                .setImagePaths(mImagePathRecords)
                // 配置图片加载引擎
                .setImageLoader(new GlideLoader())
                // 设置回调
                .setHandlerCallBack(iHandlerCallBack)
                // 是否选择了原图，如果有图片选择才有回调
                .openOriginal(false)
                // 创建
                .start(mActivity);

    }

    //根据是否有图片或视频调整输入框高度
    private void setEditTextLayoutParams(int type) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.etContent.getLayoutParams();
        if (type == 1) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        mBinding.etContent.setLayoutParams(layoutParams);
    }


    //发表失败
    private void releaseError(String tips) {
        // Posted to the UI thread because it is called from upload callbacks and the network
        // callback. It undoes the loading dialog and the disabled button set by the release click.
        ThreadPool.newUITask(() -> {
            MyToastUtils.show(tips);
            NormalProgressDialog.stopLoading();
            mBinding.toolBar.tvRight.setEnabled(true);
        });
    }

    //发表的视频 和 封面图
    private void releaseVideoPost(String path) throws IOException {
        String cover = VideoUtils.getFirstFrame(path);//获取视频第一张图片
        Integer[] integers = VideoUtils.getVideoHeight(path);
        // 绑定上传进度监听
        ChatUtils.uploadVideo2(mActivity, path, integers, 2, !isCompressed, new MyProgressListener() {
            @Override
            public void onSuccess(String localVideoPath, String videoInternetPath) {

                // A different loading dialog is shown before the cover upload, once the video
                // upload has succeeded.
                NormalProgressDialog.showDialogPostLoading(mActivity, ResUtils.getString(R.string.publishing_hint), false);
                ChatUtils.uploadImage(mActivity, cover, false, false, true, MyOSSUtils.UploadImageType.CIRCLE_IMAGE, new MyUploadProgressListener() {
                    @Override
                    public void onSuccess(String localPath, String internetPath) {
                        // The extracted frame file is deleted only after its upload succeeds. If
                        // that upload fails, the file stays on disk.
                        FileUtils.deleteFile(cover);
                        releasePostPrepare(internetPath, videoInternetPath);
                    }

                    @Override
                    public void inProgress(long progress) {
                        ThreadPool.newUITask(() -> NormalProgressDialog.setsDialogMessage(ResUtils.getString(R.string.upload_video_image_progress) + "(" + progress + "%)"));
                    }

                    @Override
                    public void onFailed(String msg) {
                        releaseError(msg);
                    }
                });

            }

            @Override
            public void inProgress(int type, long progress) {
                switch (type) {
                    case 1:
                        ThreadPool.newUITask(() -> NormalProgressDialog.setsDialogMessage(ResUtils.getString(R.string.compress_video_progress) + "(" + progress + "%)"));
                        break;
                    case 2:
                        ThreadPool.newUITask(() -> NormalProgressDialog.setsDialogMessage(ResUtils.getString(R.string.upload_video_progress) + "(" + progress + "%)"));
                        break;
                }
            }

            @Override
            public void onFailed(String msg) {
                releaseError(msg);
            }
        });
    }

    /**
     * The cover URL becomes the only entry in imageUrls, and the video URL becomes the second
     * argument, which releasePost sends as "videoUrl".
     */
    private void releasePostPrepare(String cover, String url) {
        List<String> imageUrls = new ArrayList<>();
        imageUrls.add(cover);
        NormalProgressDialog.setsDialogMessage(ResUtils.getString(R.string.publishing_hint));
        releasePost(imageUrls, url);
    }

    /**
     * Builds the JSON body. content, imageUrls, location, videoUrl, ext and categoryId are left
     * out when empty or unset, while visibleRange, width and height are always sent. For a
     * text-only post, the caller passes null and "" and width and height are sent as whatever they
     * last held, 0 if no media was ever picked.
     */
    private void releasePost(List<String> imageUrls, String videoCover) {
        HashMap<String, Object> params = new HashMap<>();
        if (!CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etContent))) {
            params.put("content", UIUtils.getStrEditView(mBinding.etContent));
        }
        if (!CommonUtils.isEmpty(imageUrls)) {
            params.put("imageUrls", imageUrls);
        }
        if (locationLatitude != 0) {
            HashMap<String, Object> locationMap = new HashMap<>();
            locationMap.put("longitude", locationLongitude);
            locationMap.put("latitude", locationLatitude);
            locationMap.put("name", location);
            locationMap.put("address", address);
            params.put("location", locationMap);
        }
        if (!CommonUtils.isEmpty(videoCover)) {
            params.put("videoUrl", videoCover);
        }
        String visibleRange = "";
        List<String> reminders = new ArrayList<>();
        switch (privacyType) {
            case PUBLIC:
                visibleRange = "Open";
                break;
            case BUDDY:
                visibleRange = "AllFriend";
                break;
            // Hidden friends go out as "shields", and mentioned friends are copied to reminders
            // only if they are not hidden. With remindMember [1, 2] and privacyMember [2], shields
            // is [2] and reminders is [1]. When privacyMember is empty, reminders stays empty.
            case BUDDY_EXCEPT:
                visibleRange = "ExceptSomeFriends";
                if (!CommonUtils.isEmpty(privacyMember)) {
                    params.put("shields", privacyMember.stream()
                            .map(Long::parseLong)
                            .collect(Collectors.toList()));
                    if (!CommonUtils.isEmpty(remindMember)) {
                        for (String id : remindMember) {
                            if (!privacyMember.contains(id)) {
                                reminders.add(id);
                            }
                        }
                    }
                }
                break;
            case SPECIFY_FRIENDS:
                visibleRange = "SomeFriends";
                if (!CommonUtils.isEmpty(privacyMember)) {
                    params.put("specifies", privacyMember.stream()
                            .map(Long::parseLong)
                            .collect(Collectors.toList()));
                }
                break;
            case ONLY_MYSELF:
                visibleRange = "OnlyMyself";
                break;
        }
        params.put("visibleRange", visibleRange);
        // For ExceptSomeFriends, "reminders" is always sent, even as an empty list. For every
        // other range it is sent only when remindMember has ids, and then the list is sent
        // unfiltered.
        if (visibleRange.equals("ExceptSomeFriends")) {
            params.put("reminders", reminders.stream()
                    .map(Long::parseLong)
                    .collect(Collectors.toList()));//需要提醒好友
        } else {
            if (!CommonUtils.isEmpty(remindMember)) {
                params.put("reminders", remindMember.stream()
                        .map(Long::parseLong)
                        .collect(Collectors.toList()));//需要提醒好友
            }
        }
        // Serialized to a JSON string and stored as a string value, so the outer toJson encodes it
        // again with escaped quotes. Entries follow HashMap iteration order, not the order of the
        // mentions in the text.
        if (!CommonUtils.isEmpty(remindMap)) {
            List<RemindBean> remindBeans = new ArrayList<>();
            for (Map.Entry<String, String> entry : remindMap.entrySet()) {
                String id = entry.getKey();
                String name = entry.getValue();
                RemindBean bean = new RemindBean();
                bean.setId(id);
                bean.setName(name);
                remindBeans.add(bean);
            }
            String ext = new Gson().toJson(remindBeans);
            params.put("ext", ext);//富文本
        }
        params.put("width", width);
        params.put("height", height);

        // 添加分类ID
        if (selectedCategory != null) {
            params.put("categoryId", selectedCategory.getId());
        }

        String json = new Gson().toJson(params);
        // Uses OkHttp 3's RequestBody.create(MediaType, String) to send the map as a UTF-8 JSON
        // body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Api api = RetrofitProvider.getInstance().create(Api.class);
        // The request is asynchronous. On success, a toast shows, a "release_success" MsgEvent is
        // posted on RxBus, the friend circle opens only in friend-circle mode with isNeedJump set,
        // and then the dialog closes and the activity finishes on the UI thread.
        api.releasePost(requestBody).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void data) {
                MyToastUtils.show(R.string.release_success);
                RxBus.getDefault().post(new MsgEvent("release_success", ""));
                if (CommonUtils.isEmpty(type) && isNeedJump) {
                    FriendCircleUtils.jumpToMyFriendCircle(mActivity);
                }
                ThreadPool.newUITask(() -> {
                    NormalProgressDialog.stopLoading();
                    mActivity.finish();
                });
            }

            @Override
            public void onError(String message) {
                // Both the base dialog and the loading dialog are closed, and releaseError
                // re-enables the release button.
                hideDialog();
                releaseError(message);
            }
        });
    }

    /**
     * Sets the privacy label and its left icon from privacyType. setBounds is required because
     * setCompoundDrawables draws with each drawable's own bounds, unlike the IntrinsicBounds
     * variant. The right-hand chooser arrow appears only when type is empty, matching btnPrivacy,
     * which ignores clicks in any other mode.
     */
    private void initPrivacyType() {
        Drawable drawable = ResUtils.getDrawable(R.drawable.vector_find_choice);
        Drawable drawableType = null;
        int visibleRangeName = 0;
        switch (privacyType) {
            case PUBLIC:
                drawableType = ResUtils.getDrawable(R.drawable.vector_find_friend_open);
                visibleRangeName = R.string.public_hint;
                break;
            case BUDDY:
                drawableType = ResUtils.getDrawable(R.drawable.vector_find_friend_see);
                visibleRangeName = R.string.buddy_hint;
                break;
            case BUDDY_EXCEPT:
                drawableType = ResUtils.getDrawable(R.drawable.vector_find_friend_eles);
                visibleRangeName = R.string.buddy_except;
                break;
            case SPECIFY_FRIENDS:
                drawableType = ResUtils.getDrawable(R.drawable.vector_find_friend_appoint);
                visibleRangeName = R.string.specify_friends;
                break;
            case ONLY_MYSELF:
                drawableType = ResUtils.getDrawable(R.drawable.vector_find_me_only);
                visibleRangeName = R.string.only_myself;
                break;
        }
        drawableType.setBounds(0, 0, drawableType.getMinimumWidth(), drawableType.getMinimumHeight());
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
        mBinding.tvType.setText(visibleRangeName);
        if (!CommonUtils.isEmpty(type)) {
            mBinding.tvType.setCompoundDrawables(drawableType, null, null, null);
        } else {
            mBinding.tvType.setCompoundDrawables(drawableType, null, drawable, null);
        }
    }

    /**
     * The same local video path is passed under both keys for the preview screen.
     */
    public BindingCommand playVideo = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("localPath", videoUrl);
        bundle.putString("imageUrl", videoUrl);
        startActivity(ShowReleaseVideoDetailsActivity.class, bundle);
    });
    /**
     * Works only in friend-circle mode. The current members and type are passed in, and the new
     * choice comes back as the select_release_privacy event.
     */
    public BindingCommand btnPrivacy = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (!CommonUtils.isEmpty(type)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("privacyMember", privacyMember);
        bundle.putSerializable("privacyType", privacyType);
        startActivity(ReleasePrivacyActivity.class, bundle);
    });
    /**
     * Opens the camera through selectTake.
     */
    public BindingCommand btnTake = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        selectTake();
    });
    /**
     * Opens the picker only after the photo permission callback runs.
     */
    public BindingCommand btnPicture = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        PermissionUtils.checkPhotoPermission(mActivity, this::selectPicture);
    });
    /**
     * Opens the friend list for mentions. A chosen friend comes back as the select_friends_remind
     * event.
     */
    public BindingCommand btnRemind = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelectRemindFriend", true);
        startActivity(FriendListActivity.class, bundle);
    });
    public BindingCommand btnLocation = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Opens the location chooser after the location permission callback. The choice comes back
        // as the select_location event.
        PermissionUtils.checkLocationPermission(mActivity, () -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isJustSelect", true);
            startActivity(SelectLocationActivity.class, bundle);
        });
    });

    /**
     * Passes the current category id so the chooser can preselect it. The result goes to
     * categorySelectionLauncher instead of an RxBus event.
     */
    public BindingCommand btnCategory = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromRelease", true);
        if (selectedCategory != null) {
            bundle.putInt("selectedCategoryId", selectedCategory.getId());
        }
        Intent intent = new Intent(mActivity, SelectCategoryActivity.class);
        intent.putExtras(bundle);
        categorySelectionLauncher.launch(intent);
    });

    /**
     * Drops every attached image and video, hides both previews and returns the text field to full
     * height. width and height keep their last values.
     */
    private void clearAllUrl() {
        videoUrl = "";
        mImageShowList.clear();
        mImagePathRecords.clear();
        isCompressed = false;
        mBinding.layoutVideo.setVisibility(View.GONE);
        mBinding.lvImage.setVisibility(View.GONE);
        setEditTextLayoutParams(1);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // A single subscription handles every MsgEvent and dispatches on the business key. It is
        // added to RxSubscriptions and removed again in removeRxBus.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(event -> {
            switch (event.getBussinessKey()) {
                case "select_location":
                    HashMap<String, Object> bussinessMap = event.getBussinessMap();
                    locationLongitude = CommonUtils.formatDouble(bussinessMap.get("longitude"));
                    locationLatitude = CommonUtils.formatDouble(bussinessMap.get("latitude"));
                    location = CommonUtils.formatNull(bussinessMap.get("title"));
                    address = CommonUtils.formatNull(bussinessMap.get("location"));
                    mBinding.tvLocation.setText(location);
                    break;
                case "select_friends_remind":
                    bussinessMap = event.getBussinessMap();
                    String user_code = CommonUtils.formatNull(bussinessMap.get("userCode"));
                    String nick_name = (String) bussinessMap.get("nick_name");
                    // A friend who is already mentioned is ignored. Otherwise the id and name are
                    // recorded and an "@name" span is inserted into the text.
                    if (!remindMember.contains(user_code)) {
                        remindMember.add(user_code);
                        remindMap.put(user_code, nick_name);
                        mBinding.etContent.addRemindJid("@" + nick_name, user_code);
                    }
                    break;
                case "select_release_privacy":
                    bussinessMap = event.getBussinessMap();
                    // The members are copied into the existing privacyMember list, not swapped for
                    // a new one, and the label and icon are then redrawn for the new type.
                    privacyType = (ReleasePrivacyBean.PrivacyType) bussinessMap.get("privacyType");
                    ArrayList<String> privacyMember1 = (ArrayList<String>) bussinessMap.get("privacyMember");
                    privacyMember.clear();
                    privacyMember.addAll(privacyMember1);
                    initPrivacyType();
                    break;
                case "take_photo":
                    // Posted to the UI thread. A photo is appended to the images already taken or
                    // picked, and any video reference is dropped.
                    ThreadPool.newUITask(() -> {
                        String imagePath = event.getOneValue();
                        mBinding.layoutVideo.setVisibility(View.GONE);
                        mBinding.lvImage.setVisibility(View.VISIBLE);
                        setEditTextLayoutParams(2);
                        videoUrl = "";
                        mImagePathRecords.add(imagePath);
                        mImageShowList.clear();
                        mImageShowList.add(mImagePathRecords);
                        postImageShowAdapter.notifyDataSetChanged();
                    });
                    break;
                case "take_video":
                    ThreadPool.newUITask(() -> {
                        // A recorded video replaces all images and is marked compressed. Unlike
                        // the picker path, it leaves width and height unchanged.
                        isCompressed = true;
                        mBinding.layoutVideo.setVisibility(View.GONE);
                        mBinding.lvImage.setVisibility(View.GONE);
                        setEditTextLayoutParams(2);
                        mImageShowList.clear();
                        mImagePathRecords.clear();
                        String videoPath = event.getOneValue();
                        mImagePathRecords.add(videoPath);
                        mBinding.layoutVideo.setVisibility(View.VISIBLE);
                        videoUrl = videoPath;
                        MyImageLoader.loadImageDefault(mActivity, mBinding.ivThumb, videoPath);//设置视频第一针为封面
                    });
                    break;
                case "delete_release_video":
                    clearAllUrl();
                    break;
                case "delete_release_picture":
                    bussinessMap = event.getBussinessMap();
                    ArrayList<String> list = (ArrayList<String>)bussinessMap.get("imageUrl");
                    // A missing or empty list clears all media. This return exits only this
                    // event's handler, not the subscription.
                    if (CommonUtils.isEmpty(list)) {
                        clearAllUrl();
                        return;
                    }
                    mBinding.layoutVideo.setVisibility(View.GONE);
                    mBinding.lvImage.setVisibility(View.VISIBLE);
                    setEditTextLayoutParams(2);
                    videoUrl = "";
                    // The remaining paths replace the records, and the records list itself is
                    // wrapped again for the adapter.
                    mImagePathRecords.clear();
                    mImagePathRecords.addAll(list);
                    mImageShowList.clear();
                    mImageShowList.add(mImagePathRecords);
                    postImageShowAdapter.notifyDataSetChanged();
                    break;
            }
        });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void onResume() {
        // 恢复分类显示
        if (selectedCategory != null) {
            mBinding.tvCategories.setText(selectedCategory.getName());
        }
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    public void onDestroy() {
        // Clears the history image paths held by the ConfigManager singleton before the base
        // teardown runs.
        ConfigManager.getInstance().clearHistoryImagePaths();
        super.onDestroy();
    }
}

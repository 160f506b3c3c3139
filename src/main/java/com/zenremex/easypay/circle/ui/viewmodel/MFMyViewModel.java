/*
 * Drives the user's own profile screen. onCreate starts three independent requests: profile info,
 * like counts and the good count. The profile shows the pending-review avatar, background and
 * signature in place of the approved ones, with review markers, and lays out the photo wall in a
 * three-column grid limited to 6 or 9 items. An AppBarLayout offset listener switches the title,
 * back icon and status-bar flags among expanded, intermediate and collapsed looks, using a height
 * threshold that is refreshed from the toolbar on the first pre-draw. Commands guarded against
 * double clicks open edit screens, upload images or run a paid publish-to-lobby flow. An RxBus
 * subscription from registerRxBus reacts to refresh, exit and payment events until removeRxBus
 * drops it.
 */
package com.zenremex.easypay.circle.ui.viewmodel;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.MFGvImageLimitHeightAdapter;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.http.CircleApi;
import com.zenremex.easypay.circle.http.CircleHttpCallback;
import com.zenremex.easypay.circle.http.CircleRetrofitProvider;
import com.zenremex.easypay.circle.model.ImageAuditBean;
import com.zenremex.easypay.circle.model.LikeMeOrMeLikeCountBean;
import com.zenremex.easypay.circle.model.MFUserInfoBean;
import com.zenremex.easypay.circle.model.PhotoModelBean;
import com.zenremex.easypay.circle.ui.activity.MFPhotoWallActivity;
import com.zenremex.easypay.circle.ui.activity.MFPurchasedPackageActivity;
import com.zenremex.easypay.circle.ui.activity.MakeFriendSetUpActivity;
import com.zenremex.easypay.circle.ui.activity.MakeFriendUserInfoActivity;
import com.zenremex.easypay.circle.utils.CircleUserInfoUtils;
import com.zenremex.easypay.circle.utils.MyCircleOSSUtils;
import com.zenremex.easypay.databinding.ActivityMFMyBinding;
import com.zenremex.easypay.defaultDir.DefaultGridLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.CircleGoodBean;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.GridSpacingItemDecoration;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.interfaces.OnConfirmCheckListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class MFMyViewModel extends BaseMVVMViewModel {
    private ActivityMFMyBinding mBinding;
    /**
     * Last profile delivered by getUserData; null until the first response, and watchAll,
     * collapseImage and releaseUser do nothing while it is null.
     */
    private MFUserInfoBean myInfoBean;
    /**
     * Guards measureHeight so the threshold is taken from the toolbar only on the first pre-draw
     * pass.
     */
    private boolean hasMeasured = false;
    /**
     * Offset threshold for the intermediate toolbar look: the back button height read in onCreate,
     * then replaced by the toolbar's measured height.
     */
    private int height;
    private Disposable mSubscription;


    private enum CollapsingToolbarLayoutState {
        EXPANDED, COLLAPSED, INTERNEDIATE
    }

    /**
     * Remembers the last applied look, so the expanded and intermediate branches reapply icons and
     * status-bar flags only on a transition.
     */
    private CollapsingToolbarLayoutState state = CollapsingToolbarLayoutState.EXPANDED;

    public BindingCommand infoEdit = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFirst", false);
        startActivity(MakeFriendUserInfoActivity.class, bundle);
    });

    /**
     * 修改头像
     */
    public BindingCommand headUpdate = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        updateHead();
    });
    /**
     * 修改背景
     */
    public BindingCommand bgUpdate = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        updateBg();
    });

    /**
     * 我喜欢的
     */
    public BindingCommand ILike = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        CircleUtils.jumpToILike(mActivity);
    });
    /**
     * 喜欢我的
     */
    public BindingCommand likeMine = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        CircleUtils.jumpToLikeMine(mActivity);
    });
    /**
     * 设置
     */
    public BindingCommand setUp = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(MakeFriendSetUpActivity.class);
    });
    /**
     * 查看我已购买套餐
     */
    public BindingCommand purchasedPackage = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }

        startActivity(MFPurchasedPackageActivity.class);
    });
    /**
     * 发布到大厅
     */
    public BindingCommand release = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        releaseUser();
    });
    /**
     * 图片墙
     */
    public BindingCommand watchPicture = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(MFPhotoWallActivity.class);
    });

    /**
     * 查看全部图片
     */
    public BindingCommand watchAll = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (myInfoBean != null) {
            // With limit 9 greater than 6, initImageList hides the watch-all text and shows the
            // collapse text whenever there are more than six photos.
            initImageList(myInfoBean, 9);
        }
    });
    /**
     * 图片收缩
     * */
    public BindingCommand collapseImage = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (myInfoBean != null) {
            initImageList(myInfoBean, 6);
        }
    });

    public MFMyViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMFMyBinding) mActivity.mBinding;
        // Pads left and right by the system bars and the bottom by the per-side maximum of system
        // bars and keyboard; the top stays 0. For example, a 48px navigation bar with an 800px
        // keyboard gives 800 of bottom padding.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
            Insets mergedInsets = Insets.max(systemBars, ime);
            v.setPadding(systemBars.left, 0, systemBars.right, mergedInsets.bottom);
            return insets;
        });
        mBinding.ivBack.setOnClickListener(v -> mActivity.finish());
        height = mBinding.ivBack.getHeight();
        mBinding.collapsingToolbar.setCollapsedTitleTextColor(ResUtils.getColor(R.color.text_default_color));
        // The offset listener is attached before the three requests below, which run independently
        // and update separate views.
        setAppBarListener();
        getUserData();
        getCount();
        getCircleGood();
    }

    private void setAppBarListener() {
        // Registers the one-time toolbar measurement before the offset listener that reads height.
        measureHeight();
        // 设置scroll changed listener
        mBinding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            // i is the vertical offset: 0 when fully expanded, negative while scrolling up, down
            // to minus the total scroll range when collapsed.
            if (i == 0) {
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    state = CollapsingToolbarLayoutState.EXPANDED;
                    // 修改状态标记为展开
                    mBinding.tvContent.setVisibility(View.GONE);
                    mBinding.ivBackImage.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_white_return));
                    mActivity.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }

            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                // Fully collapsed: title shown, dark back icon and light-status-bar flag,
                // reapplied on every callback at this extreme.
                mBinding.tvContent.setVisibility(View.VISIBLE);
                mBinding.ivBackImage.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_return));
                // 修改状态标记为折叠
                state = CollapsingToolbarLayoutState.COLLAPSED;
                mActivity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else if (Math.abs(i) > height) {
                // Scrolled past the threshold but not collapsed: the title fades in with ratio 1 -
                // height/|i|. For example, height 150 at |i| 300 gives 0.5, so alpha 127 after the
                // int cast; the ratio approaches 1 as |i| grows.
                mBinding.tvContent.setVisibility(View.VISIBLE);
                float alphaProportionate = 1f - (float) height / (Math.abs(i));
                // Icons and flags change only on entering this state. Coming from collapsed with a
                // ratio under 0.55, the white icon returns and the light-status-bar flag is
                // dropped; otherwise the flag is set.
                if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                    if (state == CollapsingToolbarLayoutState.COLLAPSED && alphaProportionate < 0.55) {
                        mBinding.ivBackImage.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_white_return));
                        mActivity.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        mActivity.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                    state = CollapsingToolbarLayoutState.INTERNEDIATE;// 中间状态
                }
                float alpha = 255 * alphaProportionate;
                Log.e("xwf", "alpha = " + alpha + " scale = " + alphaProportionate);
                // Only the alpha varies; the RGB of the title color stays fixed.
                mBinding.tvContent.setTextColor(Color.argb((int) alpha, 53, 55, 58));
                // Reads the applied flags back, so a light status bar is always paired with the
                // dark back icon.
                if ((mActivity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) {
                    mBinding.ivBackImage.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_return));
                }
            } else {
                // Between 0 and the threshold the title is hidden and the white icon is shown;
                // state is left as it was.
                mBinding.tvContent.setVisibility(View.GONE);
                mBinding.ivBackImage.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_white_return));
            }
        });
    }

    private void measureHeight() {
        ViewTreeObserver vto = mBinding.coordinatorlayout.getViewTreeObserver();
        // The listener stays registered and returns true so every draw proceeds; only its first
        // call changes height.
        vto.addOnPreDrawListener(() -> {
            if (!hasMeasured) {
                height = mBinding.toolbar.getMeasuredHeight();
                hasMeasured = true;
            }
            return true;
        });

    }

    private void getUserData() {
        CircleUtils.getUserInfo(mActivity, bean -> {
            // Stores the bean and binds the views inside ThreadPool.newUITask.
            ThreadPool.newUITask(() -> {
                myInfoBean = bean;
                initData(bean);
            });
        });
    }

    private void getCount() {
        CircleApi api = CircleRetrofitProvider.getInstance().create(CircleApi.class);
        api.getLikeMeOrMeLikeCount().enqueue(new CircleHttpCallback<LikeMeOrMeLikeCountBean>() {
            @Override
            public void onResult(LikeMeOrMeLikeCountBean bean) {
                // getMeLike fills the following count and getLikeMe fills the followers count.
                mBinding.tvFollowing.setText(String.format("%d", bean.getMeLike()));
                mBinding.tvFollowers.setText(String.format("%d", bean.getLikeMe()));
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
            }
        });
    }

    private void getCircleGood() {
        CircleApi api = CircleRetrofitProvider.getInstance().create(CircleApi.class);
        // The query is keyed by the logged-in user's circle code; onError is empty, so on failure
        // tvLikes keeps its previous text.
        api.getCircleGood(CircleUserInfoUtils.getLoginUserCircleLongCode()).enqueue(new HttpCallback<CircleGoodBean>() {
            @Override
            public void onResult(CircleGoodBean bean) {
                mBinding.tvLikes.setText(String.format("%d", bean.getGoodCount()));
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    //修改头像
    private void updateHead() {
        ImageUtils.selectOnePicture(mActivity, path -> {
            // The picked image is uploaded as a profile picture, and
            // CircleUtils.updateUserHeadInfo receives the upload result.
            CircleUtils.uploadImage(mActivity, path, MyCircleOSSUtils.UploadImageType.Profile_Picture, CircleUtils::updateUserHeadInfo);
        });
    }

    //修改背景图片
    private void updateBg() {
        ImageUtils.selectOnePicture(mActivity, false, 1, true, path -> {
            CircleUtils.uploadImage(mActivity, path, MyCircleOSSUtils.UploadImageType.User_Background_Image, CircleUtils::updateUserBackGroundInfo);
        });
    }

    /**
     * 发布自己
     */
    private void releaseUser() {
        // Publishing needs the loaded profile to check for pending reviews.
        if (myInfoBean == null) {
            return;
        }
        // Any pending item, whether signature, background, avatar or photos, stops publishing: a
        // hint dialog with no-op buttons is shown instead.
        if (!CommonUtils.isEmpty(myInfoBean.getCheckSignature()) || !CommonUtils.isEmpty(myInfoBean.getCheckBackground())
                || !CommonUtils.isEmpty(myInfoBean.getCheckAvatar()) || !CommonUtils.isEmpty(myInfoBean.getCheckPhotos())
        ) {
            DialogUtils.showConfirmDialog(
                    mActivity,
                    ResUtils.getString(R.string.tip),
                    ResUtils.getString(R.string.review_hint),
                    new DialogUtils.MyOnConfirmListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {

                        }
                    }
            );
            return;
        }
        // releaseBuy supplies the circle code and the price; the price is formatted into the
        // confirmation text.
        CircleUtils.releaseBuy((circleCode, payAmount) -> DialogUtils.showMFConfirmReleaseDialog(
                mActivity,
                ResUtils.getString(R.string.tip),
                String.format(ResUtils.getString(R.string.publish_to_the_lobby_hint), payAmount),
                new OnConfirmCheckListener() {
                    @Override
                    public void onConfirm(boolean checked) {
                        // After confirmation a prepared order yields the amount d, which is shown
                        // in the pay-password dialog.
                        PayUtils.getPrepareOrder(circleCode, d -> {
                            // The publish button is disabled while paying; the last callback
                            // passed to showPayPwdDialog re-enables it.
                            mBinding.tvRelease.setEnabled(false);
                            PayUtils.showPayPwdDialog(
                                    mActivity,
                                    CommonUtils.formatDouble(d).doubleValue(),
                                    ResUtils.getString(R.string.third_party_payment),
                                    mBinding.tvRelease,
                                    false,
                                    (pwd, payMode, thirdPayMode) -> PayUtils.payThirdOrder(circleCode, pwd, () -> {
                                        // On successful payment the checkbox choice is saved with
                                        // the user info, and the event posted next is what hides
                                        // the publish button in registerRxBus.
                                        CircleUtils.updateUserYueInfo(checked, null);
                                        MyToastUtils.show(R.string.release_success);
                                        RxBus.getDefault().post(new MsgEvent("pay_circle_release_success"));
                                    }),
                                    null,
                                    () -> mBinding.tvRelease.setEnabled(true)
                            );
                        });
                    }
                }
        ));
    }

    private void initData(MFUserInfoBean bean) {
        // The publish button's visibility is only touched when a date of birth exists; it is
        // hidden for profiles already published.
        if (!CommonUtils.isEmpty(bean.getDateOfBirth())) {
            mBinding.tvRelease.setVisibility(bean.isPublish() ? View.GONE : View.VISIBLE);
        }
        mBinding.tvName.setText(bean.getNickname());
        mBinding.tvContent.setText(bean.getNickname());
        // A pending avatar takes precedence and turns on its review marker; the background follows
        // the same rule below.
        boolean hasCheckingHead = !CommonUtils.isEmpty(bean.getCheckAvatar());
        String url = hasCheckingHead ? bean.getCheckAvatar() : bean.getAvatar();
        ImageLoaderUtils.loadHeadImage(mActivity, url, mBinding.ivImage, R.drawable.vector_head_portrait);
        mBinding.tvHeadAudit.setVisibility(hasCheckingHead ? View.VISIBLE : View.GONE);
        boolean hasCheckingBg = !CommonUtils.isEmpty(bean.getCheckBackground());
        String bgUrl = hasCheckingBg ? bean.getCheckBackground() : bean.getBackground();
        ImageLoaderUtils.loadOriginalImage(mActivity, bgUrl, mBinding.ivBackGround, CircleUtils.getDefaultBg());
        mBinding.tvBgAudit.setVisibility(hasCheckingBg ? View.VISIBLE : View.GONE);
        // A pending signature is shown with a colored review marker; otherwise the approved
        // signature is shown as plain text.
        if (!CommonUtils.isEmpty(bean.getCheckSignature())) {
            displaySignature(bean.getCheckSignature());
        } else {
            mBinding.tvIntroduction.setText(bean.getSignature());
        }
        initImageList(bean, 6);
    }

    private void displaySignature(String checkingSignature) {
        // For example, a review string "Under review" and the signature "Hi" give "(Under
        // review)Hi". The marker, starting at 0, takes the app color, and the signature, from its
        // index to the end, takes the hint color.
        String auditTip = "(" + ResUtils.getString(R.string.under_review) + ")";
        String content = auditTip + checkingSignature;
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan colorAuditTip = new ForegroundColorSpan(ResUtils.getColor(R.color.app_color));
        int start = content.indexOf(auditTip);
        spannableString.setSpan(colorAuditTip, start, start + auditTip.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorContent = new ForegroundColorSpan(ResUtils.getColor(R.color.text_hint_default_color));
        spannableString.setSpan(colorContent, content.indexOf(checkingSignature), content.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvIntroduction.setText(spannableString);
    }

    private void initImageList(MFUserInfoBean bean, int limit) {
        List<PhotoModelBean> photoWalls = bean.getPhotoWalls();
        // Photo-wall URLs, with a null or empty wall treated as an empty list.
        List<String> checking = (CommonUtils.isEmpty(photoWalls) ? new ArrayList<PhotoModelBean>() : photoWalls).stream()
                .map(PhotoModelBean::getUrl).collect(Collectors.toList());
        // With no photos, the grid and both toggles are hidden and only the add button is shown.
        if (CommonUtils.isEmpty(checking)) {
            mBinding.lvList.setVisibility(View.GONE);
            mBinding.tvWatchAll.setVisibility(View.GONE);
            mBinding.tvCollapse.setVisibility(View.GONE);
            mBinding.ivAdd.setVisibility(View.VISIBLE);
            return;
        }
        if (CommonUtils.isEmpty(checking)) {
            checking = new ArrayList<>();
        }
        mBinding.ivAdd.setVisibility(View.GONE);
        mBinding.lvList.setVisibility(View.VISIBLE); // hidden while there were no photos
        List<ImageAuditBean> listData = new ArrayList<>(checking.size());
        if (!CommonUtils.isEmpty(checking)) {
            for (String url : checking) {
                listData.add(new ImageAuditBean(url));
            }
        }
        // For example, 8 photos with limit 6 show watch-all and hide collapse, while limit 9 does
        // the reverse; 6 or fewer photos hide both. Collapse reads the visibility just set here,
        // so the order of these two lines matters.
        mBinding.tvWatchAll.setVisibility(listData.size() > 6 && limit <= 6 ? View.VISIBLE : View.GONE);
        mBinding.tvCollapse.setVisibility(listData.size() > 6 && mBinding.tvWatchAll.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        // 若有，先去除之前的分割线
        if (mBinding.lvList.getItemDecorationCount() != 0) {
            mBinding.lvList.removeItemDecorationAt(0);
        }
        // 添加分割线
        mBinding.lvList.addItemDecoration(new GridSpacingItemDecoration(3, 5, false));
        mBinding.lvList.setLayoutManager(new DefaultGridLayoutManager(mActivity, 3));
        // A fresh adapter is built on every call; a click opens the viewer over every photo, not
        // only the visible ones, starting at the clicked URL.
        MFGvImageLimitHeightAdapter adapter = new MFGvImageLimitHeightAdapter(mActivity, listData, limit, true);
        adapter.setOnItemClick((position, url) -> {
            ImageUtils.showImageRecyclerViewList(mActivity, mBinding.lvList, listData.stream().map(ImageAuditBean::getImage).collect(Collectors.toList()), url);
        });
        // The grid's own nested scrolling is turned off and it is not focusable.
        mBinding.lvList.setNestedScrollingEnabled(false);
        mBinding.lvList.setHasFixedSize(true);
        mBinding.lvList.setFocusable(false);
        mBinding.lvList.setAdapter(adapter);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Events: refresh the profile, finish the screen on logout or circle exit, hide the
        // publish button after payment, or reload the like counts.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msg -> {
            switch (msg.getBussinessKey()) {
                case "refresh_mf_user_info":
                    getUserData();
                    break;
                case "logout_user_success":
                case "CIRCLE_EXIT":
                    mActivity.finish();
                    break;
                case "pay_circle_release_success":
                    ThreadPool.newUITask(() -> mBinding.tvRelease.setVisibility(View.GONE));
                    break;
                case "REFRESH_MF_USER_ATTENTION_STATUS":
                    getCount();
                    break;
                default:
                    break;
            }
        });
        // Kept in mSubscription and registered with RxSubscriptions so removeRxBus can remove this
        // same Disposable.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}

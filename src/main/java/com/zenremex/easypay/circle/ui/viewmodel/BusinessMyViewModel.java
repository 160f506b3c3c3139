/*
 * Runs the business user's own profile screen. On create it pads the root for system bars and
 * keyboard, ties the collapsing app bar's scroll offset to the back icon and status bar style, and
 * loads the user info into name, avatar, background, bio, area, photo grid, counts and publish
 * button. Values still under review are shown in place of approved ones. Publishing leads from a
 * price prompt through order preparation, a password dialog and third-party payment to a bus event
 * that hides the publish button. Bus events can close the screen, refresh counts or reload the
 * profile, and the subscription lives between registerRxBus and removeRxBus.
 */
package com.zenremex.easypay.circle.ui.viewmodel;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.MFGvImageLimitHeightAdapter;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.model.BusinessPhotoWallList;
import com.zenremex.easypay.circle.model.BusinessUserInfoBean;
import com.zenremex.easypay.circle.model.ImageAuditBean;
import com.zenremex.easypay.circle.ui.activity.BusinessPhotoWallActivity;
import com.zenremex.easypay.circle.ui.activity.BusinessUserInfoActivity;
import com.zenremex.easypay.circle.utils.MyCircleOSSUtils;
import com.zenremex.easypay.databinding.ActivityBusinessMyBinding;
import com.zenremex.easypay.defaultDir.DefaultGridLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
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
import java.util.Objects;
import java.util.stream.Collectors;

public class BusinessMyViewModel extends BaseMVVMViewModel {
    private ActivityBusinessMyBinding mBinding;
    /**
     * Null until the first getUserData callback arrives; getFollowCount and releaseUser read it
     * without a check, and only the attention-status event handler tests for null first.
     */
    private BusinessUserInfoBean myInfoBean;
    private Disposable mSubscription;
    /**
     * Lets the pre-draw listener overwrite height only once, on the first frame, even though the
     * listener keeps firing on every draw.
     */
    private boolean hasMeasured = false;
    /**
     * Scroll distance past which the app bar counts as intermediate; first read from ivBack in
     * onCreate, then replaced by the toolbar's measured height on first draw.
     */
    private int height;
    /**
     * Starting at EXPANDED means the first zero offset changes nothing, because the expanded
     * branch only acts on a state change.
     */
    private CollapsingToolbarLayoutState state = CollapsingToolbarLayoutState.EXPANDED;

    public BusinessMyViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // mBinding is assigned inside this call, so it must run before any other use of mBinding.
        // Top padding stays 0 so content draws under the status bar; bottom takes the larger
        // inset, e.g. nav bar 48 and keyboard 300 gives 300.
        ViewCompat.setOnApplyWindowInsetsListener((mBinding = (ActivityBusinessMyBinding) mActivity.mBinding).getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
            int bottomInset = Math.max(systemBars.bottom, imeInsets.bottom);
            v.setPadding(systemBars.left, 0, systemBars.right, bottomInset);
            return insets;
        });
        mBinding.ivBack.setOnClickListener(view -> mActivity.finish());
        // Provisional value; measureHeight replaces it with the toolbar height before the first
        // draw.
        height = mBinding.ivBack.getHeight();
        mBinding.collapsingToolbar.setCollapsedTitleTextColor(ResUtils.getColor(R.color.text_default_color));
        setAppBarListener();
        getUserData();
    }

    private void setAppBarListener() {
        measureHeight();
        // Offsets are 0 or negative: 0 is fully expanded, a magnitude at or past the total scroll
        // range is fully collapsed, past height is intermediate, and anything smaller is just
        // below the top.
        mBinding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    state = CollapsingToolbarLayoutState.EXPANDED;
                    mBinding.ivBackImage.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_white_return));
                    mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                // Unlike the expanded branch, this runs on every collapsed offset, with no state
                // check.
                mBinding.ivBackImage.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_return));
                state = CollapsingToolbarLayoutState.COLLAPSED;
                mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else if (Math.abs(verticalOffset) > height) {
                // Since |offset| > height here, alpha lies between 0 and 1; e.g. height 100 and
                // offset -250 give 1 - 100/250 = 0.6.
                float alpha = 1f - (float) height / Math.abs(verticalOffset);
                // The status bar is restyled only on entering the intermediate state, not on every
                // offset inside it.
                if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                    // Leaving collapsed with alpha under 0.55 goes back to the white icon and
                    // non-light status bar; every other entry uses light status bar, which draws
                    // dark status icons.
                    if (state == CollapsingToolbarLayoutState.COLLAPSED && alpha < 0.55) {
                        mBinding.ivBackImage.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_white_return));
                        mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                    state = CollapsingToolbarLayoutState.INTERNEDIATE;
                }
                Log.e("BusinessMy", "alpha = " + (255 * alpha) + " scale = " + alpha);
                // Keeps the icon matching the status bar: whenever the light flag is set, the dark
                // return icon is shown.
                if ((mActivity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) {
                    mBinding.ivBackImage.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_return));
                }
            } else {
                // Offsets between 0 and height force the white icon without touching state or the
                // status bar flags.
                mBinding.ivBackImage.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_white_return));
            }
        });
    }

    private void measureHeight() {
        // The listener is never removed; returning true lets every frame draw, and the hasMeasured
        // check keeps later frames from changing height.
        mBinding.coordinatorlayout.getViewTreeObserver().addOnPreDrawListener(() -> {
            if (!hasMeasured) {
                height = mBinding.toolbar.getMeasuredHeight();
                hasMeasured = true;
            }
            return true;
        });
    }

    private void getUserData() {
        // The result is handed to ThreadPool.newUITask before views are touched; the field is set
        // first because initData and getFollowCount read myInfoBean.
        CircleUtils.getBusinessUserInfo(myAuthorBean -> ThreadPool.newUITask(() -> {
            myInfoBean = myAuthorBean;
            initData(myInfoBean);
        }));
    }

    /**
     * 显示关注数、粉丝数、获赞数
     */
    private void getFollowCount() {
        // Appending "" turns the counts into strings; String.format with no arguments returns the
        // digit string unchanged.
        mBinding.tvFollowing.setText(myInfoBean.getFollowingCount() + "");
        mBinding.tvFollowers.setText(myInfoBean.getFollowerCount() + "");
        mBinding.tvLikes.setText(String.format(myInfoBean.getLikeCount() + ""));
    }


    /**
     * 更改头像
     */
    private void updateHead() {
        ImageUtils.selectOnePicture(mActivity, cropPath -> {
            // The picked, cropped image is uploaded as a profile picture, and
            // updateBusinessUserHeadInfo is passed as the callback for the upload result.
            CircleUtils.uploadImage(mActivity, cropPath, MyCircleOSSUtils.UploadImageType.Profile_Picture, CircleUtils::updateBusinessUserHeadInfo);
        });
    }

    /**
     * 更改背景
     */
    private void updateBg() {
        ImageUtils.selectOnePicture(mActivity, false, 1, true, cropPath -> {
            // Same path as updateHead, but the upload is typed as background image and the
            // background update method is the callback.
            CircleUtils.uploadImage(mActivity, cropPath, MyCircleOSSUtils.UploadImageType.User_Background_Image, CircleUtils::updateBusinessUserBackGroundInfo);
        });
    }

    /**
     * Any non-empty pending description, background or avatar means the profile is under review;
     * the dialog then only informs, and both handlers do nothing.
     */
    private void releaseUser() {
        // 资料审核中时只提示，不能发布
        if (!CommonUtils.isEmpty(myInfoBean.getCheckBusinessDescription())
                || !CommonUtils.isEmpty(myInfoBean.getCheckBackground())
                || !CommonUtils.isEmpty(myInfoBean.getCheckAvatar())) {
            DialogUtils.showConfirmDialog(mActivity, ResUtils.getString(R.string.tip), ResUtils.getString(R.string.review_hint), new DialogUtils.MyOnConfirmListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            // releaseBuy supplies the transaction id and price; the price is formatted into the
            // confirm text, and allow2ByMyself from the dialog is carried into the post-payment
            // update.
            CircleUtils.releaseBuy((transactionId, price) -> DialogUtils.showMFConfirmReleaseDialog(mActivity, ResUtils.getString(R.string.tip), String.format(ResUtils.getString(R.string.publish_to_the_lobby_hint), price), new OnConfirmCheckListener() {
                @Override
                public void onConfirm(boolean allow2ByMyself) {
                    // 1. 获取下单信息
                    PayUtils.getPrepareOrder(transactionId, balance -> {
                        // The button stays disabled while the password dialog is up; the last
                        // lambda passed to showPayPwdDialog re-enables it, blocking a second order
                        // in the meantime.
                        mBinding.tvRelease.setEnabled(false);
                        PayUtils.showPayPwdDialog(mActivity, CommonUtils.formatDouble(balance).doubleValue(), ResUtils.getString(R.string.third_party_payment), mBinding.tvRelease, false, (password, bundle, onDismiss) -> {
                            // 2. 支付
                            PayUtils.payThirdOrder(transactionId, password, () -> {
                                CircleUtils.updateUserYueInfo(allow2ByMyself, null);
                                MyToastUtils.show(R.string.release_success);
                                // registerRxBus on this screen turns this event into hiding the
                                // publish button.
                                RxBus.getDefault().post(new MsgEvent("pay_circle_release_success"));
                            });
                        }, null, () -> mBinding.tvRelease.setEnabled(true));
                    });
                }
            }));
        }
    }


    private void initData(BusinessUserInfoBean mineInfo) {
        mBinding.tvName.setText(mineInfo.getBusinessName());
        // Pending (check) images and text win over approved ones so users see what they submitted.
        String avatar = !CommonUtils.isEmpty(mineInfo.getCheckAvatar()) ? mineInfo.getCheckAvatar() : mineInfo.getAvatar();
        ImageLoaderUtils.loadHeadImage(mActivity, avatar, mBinding.ivImage, R.drawable.vector_head_portrait);

        String background = !CommonUtils.isEmpty(mineInfo.getCheckBackground()) ? mineInfo.getCheckBackground() : mineInfo.getBackground();
        ImageLoaderUtils.loadOriginalImage(mActivity, background, mBinding.ivBackGround, CircleUtils.getDefaultBg());
        String bio = !CommonUtils.isEmpty(mineInfo.getCheckBusinessDescription()) ? mineInfo.getCheckBusinessDescription() : mineInfo.getBusinessDescription();
        mBinding.tvSignature.setText(CommonUtils.formatNull(bio));
        // Visibility is decided with isNull while the text goes through formatNull.
        mBinding.tvTown.setVisibility(CommonUtils.isNull(mineInfo.getAreaEn()) ? View.GONE : View.VISIBLE);
        mBinding.tvTown.setText(CommonUtils.formatNull(mineInfo.getAreaEn()));
        // 999 is passed as the adapter's limit number.
        initImageList(mineInfo, 999);
        initPublish(mineInfo);
        getFollowCount();
    }


    private void initPublish(BusinessUserInfoBean mineInfo) {
        // Already published hides the button; otherwise it is shown only with an approved avatar,
        // an approved description and at least three photo-wall entries, and is left as it was
        // when these fail.
        if (mineInfo.isPublish()) {
            mBinding.tvRelease.setVisibility(View.GONE);
        } else {
            // Entries are counted here before null photos are dropped, unlike in initImageList.
            List<String> photos = mineInfo.getPhotoWalls() == null ? new ArrayList<>() : mineInfo.getPhotoWalls().stream().map(BusinessPhotoWallList::getPhoto).collect(Collectors.toList());
            if (!CommonUtils.isEmpty(mineInfo.getAvatar()) &&
                    !CommonUtils.isEmpty(mineInfo.getBusinessDescription()) &&
                    photos.size() >= 3) {
                mBinding.tvRelease.setVisibility(View.VISIBLE);
            }
        }
    }


    private void initImageList(BusinessUserInfoBean mineInfo, int defultNum) {
        List<BusinessPhotoWallList> photoWallList = mineInfo.getPhotoWalls();
        if (photoWallList == null) {
            photoWallList = new ArrayList<>();
        }
        // Null photo URLs are filtered out, so a wall of only nulls shows the add button instead
        // of the grid.
        List<String> photoWalls = photoWallList.stream().map(BusinessPhotoWallList::getPhoto).filter(photo -> Objects.nonNull(photo)).collect(Collectors.toList());
        if (CommonUtils.isEmpty(photoWalls)) {
            mBinding.lvList.setVisibility(View.GONE);
            mBinding.ivAdd.setVisibility(View.VISIBLE);
        } else {
            List<String> images = photoWalls;
            if (CommonUtils.isEmpty(images)) {
                images = new ArrayList<>();
            } else {
                mBinding.ivAdd.setVisibility(View.GONE);
                mBinding.lvList.setVisibility(View.VISIBLE); // hidden while there were no photos
            }

            List<ImageAuditBean> imageAuditListBeans = new ArrayList<>(images.size());
            if (!CommonUtils.isEmpty(images)) {
                for (String str : images) {
                    imageAuditListBeans.add(new ImageAuditBean(str));
                }
            }

            // A reload through the refresh event reaches here again; removing the previous
            // decoration keeps spacing from stacking.
            if (mBinding.lvList.getItemDecorationCount() != 0) {
                mBinding.lvList.removeItemDecorationAt(0);
            }
            // Three spans, matching the three-column layout manager set next.
            mBinding.lvList.addItemDecoration(new GridSpacingItemDecoration(3, 5, false));
            mBinding.lvList.setLayoutManager(new DefaultGridLayoutManager(mActivity, 3));


            MFGvImageLimitHeightAdapter adapter = new MFGvImageLimitHeightAdapter(mActivity, imageAuditListBeans, defultNum, true);
            // The viewer gets every image URL in grid order plus the tapped position.
            adapter.setOnItemClick((view, position) -> ImageUtils.showImageRecyclerViewList(mActivity, mBinding.lvList, imageAuditListBeans.stream().map(ImageAuditBean::getImage).collect(Collectors.toList()), position));
            mBinding.lvList.setNestedScrollingEnabled(false);
            mBinding.lvList.setHasFixedSize(true);
            mBinding.lvList.setFocusable(false);
            mBinding.lvList.setAdapter(adapter);
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // No scheduler is set; UI work in these cases goes through getUserData's UI task or
        // ThreadPool.newUITask, apart from getFollowCount and finish.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(event -> {
                    switch (event.getBussinessKey()) {
                        case "CIRCLE_EXIT":
                        case "logout_user_success":
                            mActivity.finish();
                            break;
                        case "REFRESH_BUSINESS_USER_ATTENTION_STATUS":
                            if (myInfoBean != null) {
                                getFollowCount();
                            }
                            break;
                        case "refresh_business_user_info":
                            getUserData();
                            break;
                        case "pay_circle_release_success":
                            ThreadPool.newUITask(() -> mBinding.tvRelease.setVisibility(View.GONE));
                            break;
                    }
                });
        // Registered so removeRxBus can drop the same subscription.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    /**
     * Opens the info editor with isFirst false.
     */
    public BindingCommand infoEdit = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFirst", false);
        startActivity(BusinessUserInfoActivity.class, bundle);
    });

    public BindingCommand headUpdate = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        updateHead();
    });

    public BindingCommand bgUpdate = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        updateBg();
    });

    public BindingCommand watchPicture = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(BusinessPhotoWallActivity.class);
    });

    public BindingCommand release = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        releaseUser();
    });

    /**
     * Tracks the last app-bar zone so the status bar is restyled on transitions rather than on
     * every offset.
     */
    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }
}

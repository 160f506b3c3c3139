/*
 * Shows another user's circle profile screen. It loads that user's data and fills the header, the
 * stats, the detail rows and a photo grid, and it restyles the icons, the status bar and a fading
 * title as the app bar collapses. onCreate calls initInfoData, which renders and then calls
 * getCircleGood. That request's callbacks then load the follow counts and only afterwards attach
 * the app bar listener, on success and on error alike. infoBean, circleGoodBean, the collapse
 * state and the measured toolbar height are shared across these steps. Bound commands handle like,
 * follow, unfollow, chat, more and expanding or collapsing the grid, and an RxBus subscription
 * keeps the follow and dislike flags in sync with events from other screens.
 */
package com.zenremex.easypay.circle.ui.viewmodel;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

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
import com.zenremex.easypay.circle.ui.activity.MakeFriendMoreActivity;
import com.zenremex.easypay.circle.utils.DateUtil;
import com.zenremex.easypay.circle.utils.ProfessionUtils;
import com.zenremex.easypay.databinding.ActivityMFDetailsBinding;
import com.zenremex.easypay.defaultDir.DefaultGridLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.model.CircleGoodBean;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.GridSpacingItemDecoration;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.mvvmbase.utils.LanguageUtil;
import com.zenremex.mvvmbase.utils.StringUtil;
import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * View model for the profile details activity; it reads and writes the activity's data binding
 * directly rather than exposing observable fields, except for the BindingCommand fields the layout
 * binds to.
 */
public class MFDetailsViewModel extends BaseMVVMViewModel {
    /**
     * Taken from the owning activity in onCreate; every other method assumes it is already set.
     */
    private ActivityMFDetailsBinding mBinding;
    private MFGvImageLimitHeightAdapter gvImageLimitAdapter;
    private MFUserInfoBean infoBean;
    private CircleGoodBean circleGoodBean;
    /**
     * Created in registerRxBus and handed to RxSubscriptions, then removed again in removeRxBus.
     */
    private Disposable mSubscription;
    //collapsingToolbarLayout当前状态
    private CollapsingToolbarLayoutState state = CollapsingToolbarLayoutState.EXPANDED;
    /**
     * Lets measureHeight read the toolbar height on the first pre-draw pass only.
     */
    private boolean hasMeasured = false;
    /**
     * Pixel threshold of scroll offset at which the collapsed title starts to appear; it is first
     * read from the back icon in onCreate and later replaced by the toolbar's measured height.
     */
    private int height;

    public MFDetailsViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMFDetailsBinding) this.mActivity.mBinding;

        // Pads left, right and bottom but leaves the top at 0 so the header draws under the status
        // bar; the bottom uses the larger of the navigation bar and keyboard insets, e.g. 48 and
        // 800 give 800, so the action buttons stay above an open keyboard.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime());
            int bottom = Math.max(systemBars.bottom, imeInsets.bottom);
            v.setPadding(systemBars.left, 0, systemBars.right, bottom);
            return insets;
        });

        mBinding.ivBack.setOnClickListener(v -> mActivity.finish());
        // A view that has not been laid out yet reports a height of 0, so this value is normally
        // overwritten by measureHeight before the scroll math uses it.
        height = mBinding.ivBackImage.getHeight();
        mBinding.collapsingToolbar.setCollapsedTitleTextColor(ResUtils.getColor(R.color.text_default_color));
        initInfoData();
    }

    private void setAppBarListener() {
        measureHeight();
        // verticalOffset is 0 when fully expanded and becomes more negative while collapsing, down
        // to minus the total scroll range, so the branches below test its absolute value.
        mBinding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The expanded restyle runs only on the transition into EXPANDED, not on every
            // callback at offset 0.
            if (verticalOffset == 0) {
                //展开
                if (state != CollapsingToolbarLayoutState.EXPANDED) {
                    state = CollapsingToolbarLayoutState.EXPANDED;
                    mBinding.tvContent.setVisibility(View.GONE);
                    mBinding.ivBackImage.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_white_return));
                    mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    mBinding.vTrans.setVisibility(View.VISIBLE);
                    mBinding.ivRight.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_mf_white_more_settings));
                    setLikeIcon(true);
                }
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                mBinding.tvContent.setVisibility(View.VISIBLE);
                mBinding.ivBackImage.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_return));
                //折叠
                state = CollapsingToolbarLayoutState.COLLAPSED;
                mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                mBinding.vTrans.setVisibility(View.GONE);
                mBinding.ivRight.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_mf_more_settings));
                setLikeIcon(false);
            } else if (Math.abs(verticalOffset) > height) {
                mBinding.tvContent.setVisibility(View.VISIBLE);
                // scale approaches 1 as the offset grows past height; with height 150, an offset
                // of -300 gives 0.5 and -600 gives 0.75.
                float scale = 1 - (float) height / Math.abs(verticalOffset);
                // The icon and status-bar change runs once when entering the intermediate state;
                // coming back from COLLAPSED with scale below 0.55 restores the white icons,
                // otherwise only the light status bar is applied.
                if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                    if (state == CollapsingToolbarLayoutState.COLLAPSED && scale < 0.55) {
                        mBinding.ivBackImage.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_white_return));
                        mBinding.ivRight.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_mf_white_more_settings));
                        setLikeIcon(true);
                        mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                    state = CollapsingToolbarLayoutState.INTERNEDIATE;//中间状态
                }
                // Maps scale to a 0..255 alpha, e.g. scale 0.5 gives 127.5, truncated to 127 by
                // the int cast below.
                float alpha = 255 * scale;
                Log.e("xwf", "alpha = " + alpha + " scale = " + scale);
                mBinding.tvContent.setTextColor(Color.argb((int) alpha, 0x35, 0x37, 0x3a));
            } else {
                mBinding.tvContent.setVisibility(View.GONE);
                mBinding.ivBackImage.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_white_return));
                mBinding.ivRight.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_mf_white_more_settings));
                setLikeIcon(true);
            }
        });
    }

    /**
     * Registers a pre-draw listener that stays attached; it copies the toolbar's measured height
     * once, is a no-op on later passes, and returns true so drawing is never cancelled.
     */
    private void measureHeight() {
        mBinding.coordinatorlayout.getViewTreeObserver().addOnPreDrawListener(() -> {
            if (!hasMeasured) {
                height = mBinding.toolbar.getMeasuredHeight();
                hasMeasured = true;
            }
            return true;
        });
    }

    //collapsingToolbarLayout状态的枚举
    private enum CollapsingToolbarLayoutState {
        EXPANDED,//展开状态
        COLLAPSED,//折叠状态
        INTERNEDIATE//中间状态
    }

    /**
     * Requires infoBean to be set. Loads the current like state for this user, then chains the
     * follow-count request and the app bar listener from both callbacks, so a failure here still
     * leaves the counts and the scroll styling working.
     */
    @SuppressLint({"SetTextI18n", "RestrictedApi"})
    private void getCircleGood() {
        CircleRetrofitProvider.getInstance().create(CircleApi.class)
                .getCircleGood(infoBean.getId())
                .enqueue(new HttpCallback<CircleGoodBean>() {
                    @Override
                    public void onResult(CircleGoodBean bean) {
                        circleGoodBean = bean;
                        initLikeStatus();
                        getFollowCount();
                        setAppBarListener();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        getFollowCount();
                        setAppBarListener();
                    }
                });
    }

    /**
     * Fills the following count from getMeLike and the follower count from getLikeMe;
     * attentionUser and unsubscribeUser later parse the follower text back to a number to adjust
     * it by one.
     */
    private void getFollowCount() {
        CircleRetrofitProvider.getInstance().create(CircleApi.class)
                .getLikeMeOrMeLikeCount(infoBean.getId())
                .enqueue(new CircleHttpCallback<LikeMeOrMeLikeCountBean>() {
                    @Override
                    public void onResult(LikeMeOrMeLikeCountBean bean) {
                        mBinding.tvFollowing.setText(String.format("%d", bean.getMeLike()));
                        mBinding.tvFollowers.setText(String.format("%d", bean.getLikeMe()));
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }
                });
    }

    /**
     * Requires circleGoodBean. Shows the filled icon when liked and the outline when not, then
     * swaps in the white outline while the bar is expanded, and writes the like count.
     */
    private void initLikeStatus() {
        Drawable noLikeDrawable = ResUtils.getDrawable(R.drawable.vector_mf_fabulous_n);
        Drawable likeDrawable = ResUtils.getDrawable(R.drawable.vector_mf_fabulous_y);
        mBinding.ivLike.setImageDrawable(circleGoodBean.isIsGood() ? likeDrawable : noLikeDrawable);
        if (state == CollapsingToolbarLayoutState.EXPANDED) {
            setLikeIcon(true);
        }
        mBinding.tvLikes.setText(circleGoodBean.getGoodCount() + "");
    }

    /**
     * Only the not-liked outline has a white variant; when circleGoodBean is missing or the user
     * is liked, the icon is left as it is.
     */
    @SuppressLint("ResourceType")
    private void setLikeIcon(boolean isWhite) {
        if (circleGoodBean != null && !circleGoodBean.isIsGood()) {
            Drawable whiteDrawable = ResUtils.getDrawable(R.drawable.vector_mf_fabulous_n_white);
            Drawable noLikeDrawable = ResUtils.getDrawable(R.drawable.vector_mf_fabulous_n);
            mBinding.ivLike.setImageDrawable(isWhite ? whiteDrawable : noLikeDrawable);
        }
    }

    /**
     * Ignores rapid repeat taps, then passes likeUser as the callback to
     * CircleUtils.checkUserInfo.
     */
    public BindingCommand like = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        CircleUtils.checkUserInfo(mActivity, () -> {
            likeUser();
        });
    });
    /**
     * Opens MakeFriendMoreActivity with the user's id and current dislike flag; that flag is kept
     * current by the REFRESH_MF_USER_DISLIKE_STATUS event.
     */
    public BindingCommand more = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        CircleUtils.checkUserInfo(mActivity, () -> {
            Bundle bundle = new Bundle();
            bundle.putLong("userCode", infoBean.getId());
            bundle.putBoolean("disLike", infoBean.isDislike());
            startActivity(MakeFriendMoreActivity.class, bundle);
        });
    });
    /**
     * Unlike the other actions, this does not go through checkUserInfo; it just returns when the
     * user or the id is missing, and icanId is turned into a String by concatenation.
     */
    public BindingCommand chat = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (CommonUtils.isNull(infoBean) || CommonUtils.isNull(infoBean.getId())) {
            return;
        }
        ChatUtils.jumpToCircleChat(mActivity, infoBean.getId(), infoBean.getIcanId() + "", infoBean.getNickname(), infoBean.getAvatar());
    });
    public BindingCommand attention = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        CircleUtils.checkUserInfo(mActivity, () -> {
            attentionUser();
        });
    });
    /**
     * Goes straight to unsubscribeUser without the checkUserInfo step used by follow.
     */
    public BindingCommand unsubscribe = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        unsubscribeUser();
    });
    /**
     * Rebuilds the grid with a limit of 9; see initImageList for how this hides "watch all" and
     * shows "collapse".
     */
    public BindingCommand watchAll = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (CommonUtils.isNull(infoBean)) {
            return;
        }
        initImageList(infoBean.getPhotoWalls().stream()
                .map(PhotoModelBean::getUrl)
                .collect(Collectors.toList()), 9);
    });
    /**
     * Rebuilds the grid back to the 6-photo limit when there are any photos.
     */
    public BindingCommand collapseImage = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        List<PhotoModelBean> photoWalls = infoBean.getPhotoWalls();
        if (!CommonUtils.isEmpty(photoWalls) && !photoWalls.isEmpty()) {
            initImageList(photoWalls.stream()
                    .map(PhotoModelBean::getUrl)
                    .collect(Collectors.toList()), 6);
        }
    });

    /**
     * Shows a progress dialog, asks CircleUtils to follow this user, and on success updates the
     * local flag, the follower count and the buttons; the dialog is hidden on both outcomes.
     */
    @SuppressLint("CheckResult")
    private void attentionUser() {
        if (infoBean == null) {
            return;
        }
        showDialog();
        CircleUtils.addLikeUser(infoBean.getId(), new MyCallBackListener() {
            @SuppressLint({"SetTextI18n", "RestrictedApi"})
            @Override
            public void onSuccess() {
                infoBean.setMeLike(true);
                // Other screens listening for this key can update the same user; this view model's
                // own subscription also receives it and sets the same flag again.
                RxBus.getDefault().post(new MsgEvent("REFRESH_MF_USER_ATTENTION_STATUS", infoBean.getId(), true));
                // Parses the displayed follower count and adds one, e.g. "12" becomes "13",
                // instead of reloading it from the server.
                mBinding.tvFollowers.setText(String.format("%d", CommonUtils.formatLong(mBinding.tvFollowers.getText())+1));
                initButtonStatus();
                hideDialog();
            }

            @Override
            public void onFailed() {
                hideDialog();
            }
        });
    }

    private void getOnLine() {
    }

    /**
     * A deleted account ends the screen with a hint. A disabled one shows a notice and disables
     * chat, follow and unfollow and hides more and like, but the profile fields below are still
     * filled in.
     */
    @SuppressLint("SetTextI18n")
    private void initUserData() {
        if (infoBean != null && infoBean.isDeleted()) {
            MyToastUtils.show(R.string.user_has_logout_hint);
            mActivity.finish();
            return;
        }

        if (!infoBean.isEnable()) {
            DialogUtils.showConfirmNoCancelDialog(mActivity, R.string.tip, R.string.other_side_circle_limit_hint, new DialogUtils.MyOnConfirmListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                }
            });
            mBinding.tvChat.setEnabled(false);
            mBinding.tvAttention.setEnabled(false);
            mBinding.tvCancel.setEnabled(false);
            mBinding.tvCancel.setTextColor(ResUtils.getColor(R.color.text_hint_default_color));
            mBinding.ivRight.setVisibility(View.GONE);
            mBinding.ivLike.setVisibility(View.GONE);
        }

        mBinding.tvName.setText(CommonUtils.formatNull(infoBean.getNickname()));
        mBinding.tvContent.setText(CommonUtils.formatNull(infoBean.getNickname()));
        ImageLoaderUtils.loadHeadImageGender(mActivity, CommonUtils.formatNull(infoBean.getAvatar()),
                mBinding.ivImage, CircleUtils.getGenderInt(infoBean.getGender()));
        mBinding.tvAge.setText(infoBean.getAge() + "");
        // Height and weight get fixed cm and kg suffixes appended to whatever formatNull returns.
        mBinding.tvHeight.setText(CommonUtils.formatNull(infoBean.getBodyHeight()) + "cm");
        mBinding.tvWeight.setText(CommonUtils.formatNull(infoBean.getBodyWeight()) + "kg");
        if (!CommonUtils.isEmpty(infoBean.getConstellation())) {
            mBinding.tvConstellation.setText(DateUtil.getConstellation(infoBean.getConstellation()));
        }
        if (!CommonUtils.isEmpty(infoBean.getUserHobbyTags())) {
            // Hobby tags are joined into one string, using LanguageUtil to pick between each tag's
            // name and English name.
            mBinding.tvHobby.setText(StringUtil.list2String(infoBean.getUserHobbyTags().stream()
                    .map(o -> LanguageUtil.getShowContent(o.getName(),o.getNameEn()))
                    .collect(Collectors.toList())));
        }
        mBinding.tvEducation.setText(CircleUtils.getEducation(CommonUtils.formatNull(infoBean.getEducation())));
        ProfessionUtils.getProfessionName(infoBean.getProfessionId(), mBinding.tvProfession);
        mBinding.tvIntroduction.setText(CommonUtils.formatNull(infoBean.getSignature()));

        List<PhotoModelBean> photoWalls = infoBean.getPhotoWalls();
        if (!CommonUtils.isEmpty(photoWalls) && !photoWalls.isEmpty()) {
            initImageList(photoWalls.stream()
                    .map(PhotoModelBean::getUrl)
                    .collect(Collectors.toList()), 6);
        }
        initButtonStatus();
        // Swaps in a fresh copy of the user for later actions without re-rendering the screen.
        CircleUtils.getUserInfo(infoBean.getId(), userInfo -> {
            this.infoBean = userInfo;
        });
        // Loads the profile background, with CircleUtils' default background as the fallback
        // image.
        ImageLoaderUtils.loadOriginalImage(mActivity, infoBean.getBackground(), mBinding.ivBackGround, CircleUtils.getDefaultBg());
    }

    /**
     * Rebuilds the three-column photo grid showing at most limitCount items; an empty list hides
     * the grid and both toggle labels.
     */
    private void initImageList(List<String> photoWalls, int limitCount) {
        if (CommonUtils.isEmpty(photoWalls)) {
            mBinding.lvList.setVisibility(View.GONE);
            mBinding.tvWatchAll.setVisibility(View.GONE);
            mBinding.tvCollapse.setVisibility(View.GONE);
            return;
        }
        // Examples: 8 photos with limit 6 show "watch all"; 8 photos with limit 9 hide it; 5
        // photos hide it whatever the limit.
        mBinding.tvWatchAll.setVisibility((photoWalls.size() > 6 && limitCount <= 6) ? View.VISIBLE : View.GONE);
        // Reads the visibility set on the line above, so the two lines must stay in this order;
        // "collapse" appears only with more than 6 photos while "watch all" is hidden.
        mBinding.tvCollapse.setVisibility((photoWalls.size() > 6 && mBinding.tvWatchAll.getVisibility() == View.GONE) ? View.VISIBLE : View.GONE);

        // Each rebuild adds one spacing decoration, so removing the previous one keeps the gaps
        // from stacking on repeated calls.
        if (mBinding.lvList.getItemDecorationCount() != 0) {
            mBinding.lvList.removeItemDecorationAt(0);
        }
        List<ImageAuditBean> imageBeanList = new ArrayList<>(photoWalls.size());
        for (String url : photoWalls) {
            imageBeanList.add(new ImageAuditBean(url));
        }
        mBinding.lvList.addItemDecoration(new GridSpacingItemDecoration(3, 5, false));
        mBinding.lvList.setLayoutManager(new DefaultGridLayoutManager(mActivity, 3));
        gvImageLimitAdapter = new MFGvImageLimitHeightAdapter(mActivity, imageBeanList, limitCount, true);
        // A tap opens the viewer over the full URL list at the tapped position, not just the
        // visible items.
        gvImageLimitAdapter.setOnItemClick((v, position) -> ImageUtils.showImageList(mBinding.lvList, mActivity, photoWalls, position));
        mBinding.lvList.setNestedScrollingEnabled(false);
        mBinding.lvList.setHasFixedSize(true);
        mBinding.lvList.setFocusable(false);
        mBinding.lvList.setAdapter(gvImageLimitAdapter);
    }


    /**
     * With infoBean already set, it renders at once and refreshes the cached user in the
     * background. Otherwise it loads the user by the "userId" intent extra (default 0) and renders
     * in that callback.
     */
    private void initInfoData() {
        if (infoBean != null) {
            initUserData();
            getOnLine();
            getCircleGood();
            CircleUtils.getUserInfo(infoBean.getId(), userInfo -> infoBean = userInfo);//刷新缓存数据
            return;
        }
        CircleUtils.getUserInfo(mActivity.getIntent().getLongExtra("userId", 0L), userInfo -> {
            this.infoBean = userInfo;
            initUserData();
            getOnLine();
            getCircleGood();
        });
    }

    /**
     * Mirrors attentionUser but decrements the displayed follower count, e.g. "13" becomes "12",
     * and posts no RxBus event.
     */
    @SuppressLint("RestrictedApi")
    private void unsubscribeUser() {
        showDialog();
        CircleUtils.removeLikeUser(infoBean.getId(), new MyCallBackListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onSuccess() {
                infoBean.setMeLike(false);
                initButtonStatus();
                mBinding.tvFollowers.setText(String.format("%d", CommonUtils.formatLong(mBinding.tvFollowers.getText())-1));
                hideDialog();
            }

            @Override
            public void onFailed() {
                hideDialog();
            }
        });
    }

    /**
     * Exactly one of the follow and unfollow buttons is visible, chosen by isMeLike.
     */
    private void initButtonStatus() {
        mBinding.tvAttention.setVisibility(infoBean.isMeLike() ? View.GONE : View.VISIBLE);
        mBinding.tvCancel.setVisibility(infoBean.isMeLike() ? View.VISIBLE : View.GONE);
    }

    /**
     * Requires circleGoodBean from getCircleGood. A successful call flips the local like state: a
     * liked user with count 10 becomes unliked with 9, an unliked one with 10 becomes liked with
     * 11, and the icon and count are redrawn.
     */
    public void likeUser() {
        CircleRetrofitProvider.getInstance().create(CircleApi.class)
                .circleGood(infoBean.getId())
                .enqueue(new CircleHttpCallback<Void>() {
                    @Override
                    public void onResult(Void t) {
                        boolean lastGoodStatus = circleGoodBean.isIsGood();
                        circleGoodBean.setGoodCount(lastGoodStatus ? circleGoodBean.getGoodCount() - 1 : circleGoodBean.getGoodCount() + 1);
                        circleGoodBean.setIsGood(!lastGoodStatus);
                        initLikeStatus();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }
                });
    }

    /**
     * Listens for MsgEvent and acts only when the event's long value matches this user's id: a
     * dislike event updates the flag passed to the more screen, and an attention event updates
     * isMeLike and the buttons.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    switch (msgEvent.getBussinessKey()) {
                        case "REFRESH_MF_USER_DISLIKE_STATUS":
                            if (infoBean.getId() == msgEvent.getOneLongValue()) {
                                infoBean.setDislike(msgEvent.getOneBooleanValue());
                            }
                            break;
                        case "REFRESH_MF_USER_ATTENTION_STATUS":
                            if (infoBean.getId() == msgEvent.getOneLongValue()) {
                                infoBean.setMeLike(msgEvent.getOneBooleanValue());
                                initButtonStatus();
                            }
                            break;
                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    /**
     * Drops the subscription from RxSubscriptions so that bus events stop reaching this view
     * model.
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}

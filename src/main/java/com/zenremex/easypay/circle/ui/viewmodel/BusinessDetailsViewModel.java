/*
 * Drives a business profile screen. It pads the root view for the system bar and keyboard insets,
 * then fetches the business record for the id in the launching intent. When the record arrives it
 * fills the header, photo grid, counts and buttons, and attaches an app bar listener that swaps
 * icons, status bar style and the collapsed title's fade as the header scrolls. The like, more,
 * chat, follow and unfollow commands run behind a fast-click guard, and all but chat also pass
 * through CircleUtils.checkUserInfo. Follow changes are posted on RxBus, and this screen consumes
 * the same event to keep its follow buttons in sync. Most methods read infoBean, which is null
 * until the first fetch returns.
 */
package com.zenremex.easypay.circle.ui.viewmodel;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.zenremex.easypay.circle.model.BusinessPhotoWallList;
import com.zenremex.easypay.circle.model.BusinessUserInfoBean;
import com.zenremex.easypay.circle.model.ImageAuditBean;
import com.zenremex.easypay.circle.ui.activity.MakeFriendMoreActivity;
import com.zenremex.easypay.databinding.ActivityBusinessDetailsBinding;
import com.zenremex.easypay.defaultDir.DefaultGridLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.MyCallBackListener;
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
import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class BusinessDetailsViewModel extends BaseMVVMViewModel {
    /**
     * Set in onCreate by casting the activity's binding; every view access goes through it, so no
     * other method may run before onCreate.
     */
    private ActivityBusinessDetailsBinding mBinding;
    /**
     * A new adapter is created on each initImageList call and replaces the grid's previous one.
     */
    private MFGvImageLimitHeightAdapter gvImageLimitAdapter;

    /**
     * Created in registerRxBus and handed back to RxSubscriptions in removeRxBus.
     */
    private Disposable mSubscription;

    /**
     * Null until the initInfoData callback runs. It is later replaced by the refetch in
     * initUserData and changed in place by the like and follow actions, which keep the screen's
     * local copy of counts and flags.
     */
    private BusinessUserInfoBean infoBean;

    public BusinessDetailsViewModel(BaseMVVMActivity application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityBusinessDetailsBinding) mActivity.mBinding;
        setStatusBarTransparent();
        mBinding.ivBack.setOnClickListener(v -> mActivity.finish());
        // Read before layout, so this can be 0. measureHeight later overwrites it with the
        // toolbar's measured height, before the first draw after the app bar listener is attached.
        height = mBinding.ivBackImage.getHeight();
        mBinding.collapsingToolbar.setCollapsedTitleTextColor(ResUtils.getColor(R.color.text_default_color));
        // Starts the fetch; the rest of the screen setup waits for its callback.
        initInfoData();
    }

    private void setStatusBarTransparent(){
        // The top padding stays 0 so the header draws under the status bar. The bottom uses the
        // larger of the keyboard and navigation bar insets, which keeps the bottom bar above the
        // keyboard when it opens. The insets are returned unconsumed so child views still receive
        // them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (view, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            Insets imeInsets = windowInsets.getInsets(WindowInsetsCompat.Type.ime());
            int bottomPadding = Math.max(imeInsets.bottom, systemBars.bottom);
            view.setPadding(systemBars.left, 0, systemBars.right, bottomPadding);
            return windowInsets;
        });
    }


    private boolean hasMeasured = false;//布尔值, 用于判断:只在初始化时才得到宽高, 避免重复做无用功
    private int height;//工具栏高度

    /**
     * Attached once from getCircleGood, after infoBean is set, so setLikeIcon has data to check.
     */
    private void setAppBarListener() {
        measureHeight();
        mBinding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {//verticalOffset:当前垂直偏移量
                if (verticalOffset == 0) {
                    // Applies the expanded look only on entering this state, so repeated zero
                    // offsets redo no work.
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state = CollapsingToolbarLayoutState.EXPANDED;
                        mBinding.tvContent.setVisibility(View.GONE);//展开
                        mBinding.ivBackImage.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_white_return));
                        // Without the light status bar flag the status bar icons draw light,
                        // matching the white back, more and like icons over the header image.
                        mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        mBinding.vTrans.setVisibility(View.VISIBLE);
                        mBinding.ivRight.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_mf_white_more_settings));
                        setLikeIcon(true);
                    }
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    mBinding.tvContent.setVisibility(View.VISIBLE);//折叠
                    mBinding.ivBackImage.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_return));
                    state = CollapsingToolbarLayoutState.COLLAPSED;
                    mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    mBinding.vTrans.setVisibility(View.GONE);
                    mBinding.ivRight.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_mf_more_settings));
                    setLikeIcon(false);
                } else {
                    // Between expanded and collapsed, the collapsed title shows only once the
                    // offset passes the toolbar height.
                    if (Math.abs(verticalOffset) > height) {
                        mBinding.tvContent.setVisibility(View.VISIBLE);
                        // Example: height 150 and offset -300 give 1 - 150/300 = 0.5, so the alpha
                        // is 127.5, cast to 127. The ratio grows toward 1 as the header scrolls
                        // further but never reaches it.
                        float alphaRatio = 1 - (float) height / (float) Math.abs(verticalOffset);//例如，alpha=0.5为50%=透明度的127
                        // Runs only when first entering the intermediate state. Coming from
                        // collapsed with the ratio under 0.55 (offset -300 with height 150 gives
                        // 0.5), the white icons and the non-light status bar return; any other
                        // entry keeps the light status bar.
                        if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                            if (state == CollapsingToolbarLayoutState.COLLAPSED && alphaRatio < .55) {
                                mBinding.ivBackImage.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_white_return));
                                mBinding.ivRight.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_mf_white_more_settings));
                                setLikeIcon(true);
                                mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                            } else {
                                mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                            }
                            state = CollapsingToolbarLayoutState.INTERNEDIATE;//中间状态
                        }
                        float alphaNum = 255 * alphaRatio;
                        Log.e("xwf", "alpha = " + alphaNum + " scale = " + alphaRatio);
                        // Only the alpha changes; the title's RGB stays fixed.
                        mBinding.tvContent.setTextColor(Color.argb((int) alphaNum, 53, 55, 58));
                    } else {
                        // Within the toolbar height the title hides and the white icons return,
                        // but state is left as it was.
                        mBinding.tvContent.setVisibility(View.GONE);
                        mBinding.ivBackImage.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_white_return));
                        mBinding.ivRight.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_mf_white_more_settings));
                        setLikeIcon(true);
                    }
                }
            }
        });
    }

    /**
     * 测量工具栏高度
     */
    private void measureHeight() {
        // The pre-draw listener stays registered and returns true so drawing always goes ahead;
        // hasMeasured makes only the first pass copy the toolbar height.
        ViewTreeObserver viewTreeObserver = mBinding.coordinatorlayout.getViewTreeObserver();
        viewTreeObserver.addOnPreDrawListener(() -> {
            if (!hasMeasured) {
                height = mBinding.toolbar.getMeasuredHeight();
                hasMeasured = true;
            }
            return true;
        });
    }



    /**
     * Called after infoBean is set. It shows the like state, then the counts, then attaches the
     * scroll listener.
     */
    private void getCircleGood() {
        initLikeStatus();
        getFollowCount();
        setAppBarListener();
    }

    private void getFollowCount() {
        // The counts are shown as bare numbers; attentionUser later parses this follower text to
        // adjust it by one.
        mBinding.tvFollowing.setText(infoBean.getFollowingCount() + "");
        mBinding.tvFollowers.setText(infoBean.getFollowerCount() + "");
    }

    private enum CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

    /**
     * Starts EXPANDED to match the header's initial position; initLikeStatus reads it to pick the
     * white icon variant.
     */
    private CollapsingToolbarLayoutState state = CollapsingToolbarLayoutState.EXPANDED;

    private void initLikeStatus() {
        Drawable unLike = ResUtils.getDrawable(R.drawable.vector_mf_fabulous_n);
        Drawable like = ResUtils.getDrawable(R.drawable.vector_mf_fabulous_y);
        // The filled icon marks a like by the current user and the outline marks none. Only the
        // outline has a white variant, which is applied next while the header is expanded.
        mBinding.ivLike.setImageDrawable(infoBean.isLikeByMe() ? like : unLike);
        if (state == CollapsingToolbarLayoutState.EXPANDED) {
            setLikeIcon(true);
        }
        mBinding.tvLikes.setText(infoBean.getLikeCount() + "");
    }


    private void setLikeIcon(boolean isWhite) {
        // Does nothing before data arrives or when the filled liked icon is showing, since that
        // icon has no white form.
        if (infoBean == null || infoBean.isLikeByMe()) return;
        Drawable unLikeWhite = ResUtils.getDrawable(R.drawable.vector_mf_fabulous_n_white);
        Drawable unLikeNotWhite = ResUtils.getDrawable(R.drawable.vector_mf_fabulous_n);
        mBinding.ivLike.setImageDrawable(isWhite ? unLikeWhite : unLikeNotWhite);
    }


    private void attentionUser() {
        showDialog();
        if (infoBean == null) return;
        // The caller has already set isFollowingByMe to the wanted state, and that value is what
        // gets sent. On success the follower text moves by one, for example "10" becomes "11" on a
        // follow; on failure the flag is flipped back.
        CircleUtils.followBusiness(infoBean.getBusinessId(), infoBean.isFollowingByMe(), new MyCallBackListener() {
            @Override
            public void onSuccess() {
                // Carries the business id and the new follow state. This screen's own
                // registerRxBus subscriber receives it too and refreshes the buttons.
                RxBus.getDefault().post(new MsgEvent("REFRESH_BUSINESS_USER_ATTENTION_STATUS", infoBean.getBusinessId().longValue(),
                        infoBean.isFollowingByMe()));
                long followerNum = CommonUtils.formatLong(mBinding.tvFollowers.getText());
                if (infoBean.isFollowingByMe()) {
                    infoBean.setFollowingByMe(true);
                    mBinding.tvFollowers.setText(String.format("%d", ++followerNum));
                } else {
                    infoBean.setFollowingByMe(false);
                    mBinding.tvFollowers.setText(String.format("%d", --followerNum));
                }
                initButtonStatus();
                BusinessDetailsViewModel.this.hideDialog();
            }

            @Override
            public void onFailed() {
                // Undoes the flag that the attention or unsubscribe command set before the
                // request.
                infoBean.setFollowingByMe(!infoBean.isFollowingByMe());
                BusinessDetailsViewModel.this.hideDialog();
            }
        });
    }


    private void initUserData() {
        // A deleted business closes the screen after a toast, before any view is filled.
        if (infoBean != null && infoBean.isDeleted()) {
            MyToastUtils.show(R.string.user_has_logout_hint);
            mActivity.finish();
            return;
        }
        // Without permission a notice is shown, the chat and follow buttons are disabled, and the
        // more and like icons are hidden; the rest of the profile still fills in.
        if (!infoBean.isEnable()) { //没权限时
            DialogUtils.showConfirmNoCancelDialog(mActivity, R.string.tip, R.string.other_side_circle_limit_hint, new DialogUtils.MyOnConfirmListener() {
                @Override
                public void onCancel() { }

                @Override
                public void onConfirm() { }
            });
            mBinding.tvChat.setEnabled(false);
            mBinding.tvAttention.setEnabled(false);
            mBinding.tvCancel.setEnabled(false);
            mBinding.tvCancel.setTextColor(ResUtils.getColor(R.color.text_hint_default_color));
            mBinding.ivRight.setVisibility(View.GONE);
            mBinding.ivLike.setVisibility(View.GONE);
        }
        mBinding.tvName.setText(CommonUtils.formatNull(infoBean.getBusinessName()));
        // The same name feeds both the header and the title that fades in when the header
        // collapses.
        mBinding.tvContent.setText(CommonUtils.formatNull(infoBean.getBusinessName()));
        ImageLoaderUtils.loadHeadImage(mActivity, CommonUtils.formatNull(infoBean.getAvatar()), mBinding.ivImage);
        List<BusinessPhotoWallList> photoWallLists = infoBean.getPhotoWalls();
        if (!CommonUtils.isEmpty(photoWallLists)  && !photoWallLists.isEmpty() ) {
            // Only the photo URLs are passed on to the grid.
            initImageList(photoWallLists.stream().map(BusinessPhotoWallList::getPhoto).collect(Collectors.toList()));
        }
        initButtonStatus();

        // A second fetch for the same business replaces infoBean when it returns; the lines below
        // read whichever object infoBean holds at the moment they run.
        CircleUtils.getBusinessInfo(infoBean.getBusinessId(), info -> {
            infoBean = info;
        });
        ImageLoaderUtils.loadOriginalImage(mActivity, infoBean.getBackground(), mBinding.ivBackGround, CircleUtils.getDefaultBg());
        mBinding.tvSignature.setText(CommonUtils.formatNull(infoBean.getBusinessDescription()));
        // The distance and area views show or hide by CommonUtils.isNull on each value, while
        // their texts are set regardless.
        mBinding.tvDistance.setVisibility(CommonUtils.isNull(Double.valueOf(infoBean.getDistance())) ? View.GONE : View.VISIBLE);
        mBinding.tvTown.setVisibility(CommonUtils.isNull(infoBean.getAreaEn()) ? View.GONE : View.VISIBLE);

        mBinding.tvDistance.setText(CircleUtils.getDistance(infoBean.getDistance()));
        mBinding.tvTown.setText(CommonUtils.formatNull(infoBean.getAreaEn()));
        mBinding.layoutBottom.setVisibility(View.VISIBLE);
    }

    /**
     * 图片
     *
     * @param imageList
     */
    private void initImageList(List<String> imageList) {
        // An empty list hides the grid instead of building it.
        if (CommonUtils.isEmpty(imageList)) {
            mBinding.lvList.setVisibility(View.GONE);
            return;
        }
        // Removes the existing decoration so repeated calls do not stack the spacing.
        if (mBinding.lvList.getItemDecorationCount() != 0) {
            mBinding.lvList.removeItemDecorationAt(0);
        }
        List<ImageAuditBean> lvListBeans = new ArrayList<>(imageList.size());
        for (String s : imageList) {
            lvListBeans.add(new ImageAuditBean(s));
        }
        // Three columns with spacing 5, matching the layout manager's span count of 3.
        mBinding.lvList.addItemDecoration(new GridSpacingItemDecoration(3, 5, false));
        mBinding.lvList.setLayoutManager(new DefaultGridLayoutManager(mActivity, 3));
        gvImageLimitAdapter = new MFGvImageLimitHeightAdapter(mActivity, lvListBeans, 999, true);
        gvImageLimitAdapter.setOnItemClick((position, url) -> {
            // Opens the image viewer over the full URL list at the tapped URL.
            ImageUtils.showImageList(mBinding.lvList, mActivity, imageList, url);
        });
        // Scrolling is left to the outer layout, so the grid does not scroll on its own.
        mBinding.lvList.setNestedScrollingEnabled(false);
        mBinding.lvList.setHasFixedSize(true);
        mBinding.lvList.setFocusable(false);
        mBinding.lvList.setAdapter(gvImageLimitAdapter);

    }

    private void initInfoData() {
        showDialog();
        // The id comes from the "userId" extra and defaults to 0. The callback fills the views
        // before getCircleGood so the data exists when the scroll listener starts, then dismisses
        // the loading dialog.
        CircleUtils.getBusinessInfo(mActivity.getIntent().getLongExtra("userId", 0), info -> {
            infoBean = info;
            initUserData();
            getCircleGood();
            dismissDialog();
        });
    }

    private void initButtonStatus() {
        // Exactly one of the follow and cancel-follow buttons is visible at a time.
        mBinding.tvAttention.setVisibility(infoBean.isFollowingByMe() ? View.GONE : View.VISIBLE);
        mBinding.tvCancel.setVisibility(infoBean.isFollowingByMe() ? View.VISIBLE : View.GONE);
    }

    public BindingCommand like = new BindingCommand(() -> {
        // Each command first drops fast repeated taps.
        if (Utils.isFastDoubleClick()) return;
        CircleUtils.checkUserInfo(mActivity,this::likeUser);
    });

    public BindingCommand more = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        CircleUtils.checkUserInfo(mActivity, () -> {
            Bundle bundle = new Bundle();
            // Passes the business id and its dislike flag to the options screen.
            bundle.putLong("userCode", infoBean.getBusinessId());
            bundle.putBoolean("disLike", infoBean.isDislike());
            startActivity(MakeFriendMoreActivity.class, bundle);
        });
    });
    public BindingCommand chat = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        // Without an IM id there is no chat to open, so the tap is ignored.
        if (CommonUtils.isNull(infoBean.getIcanId())) {
            return;
        }
        ChatUtils.jumpToSingleChat(mActivity, infoBean.getIcanId() +"", "",  "");
    });

    public BindingCommand attention = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        // Sets the target state first, because attentionUser sends this flag and reverts it on
        // failure.
        infoBean.setFollowingByMe(true);
        CircleUtils.checkUserInfo(mActivity, this::attentionUser);
    });

    public BindingCommand unsubscribe = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        infoBean.setFollowingByMe(false);
        CircleUtils.checkUserInfo(mActivity, this::attentionUser);
    });

    /**
     * The same endpoint is called either way, and the local state flips only on success. Example:
     * a count of 4 while not liked becomes 5 and liked, and a second tap brings it back to 4.
     */
    public void likeUser() {
        CircleRetrofitProvider.getBusinessInstance()
                .create(CircleApi.class)
                .likeBusiness(infoBean.getBusinessId()).enqueue(new CircleHttpCallback<Void>() {
                    @Override
                    public void onResult(Void bean) {
                        boolean liked =  infoBean.isLikeByMe();
                        infoBean.setLikeCount(liked ? infoBean.getLikeCount() -1:infoBean.getLikeCount() + 1);
                        infoBean.setLikeByMe(!liked);
                        initLikeStatus();
                    }

                    @Override
                    public void onError(String message) {
                        MyToastUtils.show(message);
                    }
                });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every MsgEvent; only the follow-status key is handled, and other keys fall
        // through.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    switch (msgEvent.getBussinessKey()) {
                        case "REFRESH_BUSINESS_USER_ATTENTION_STATUS":
                            // Events for other businesses are ignored, so only a matching id
                            // updates the flag and buttons.
                            if (infoBean.getBusinessId().longValue() == msgEvent.getOneLongValue()) {
                                infoBean.setFollowingByMe(msgEvent.getOneBooleanValue());
                                initButtonStatus();
                            }
                            break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Hands back the subscription created in registerRxBus.
        RxSubscriptions.remove(mSubscription);
    }
}

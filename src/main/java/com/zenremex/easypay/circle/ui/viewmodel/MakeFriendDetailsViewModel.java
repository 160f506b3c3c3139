/*
 * Fills a user-profile detail screen from an MFUserInfoBean passed in the intent, or from one
 * fetched by the "userId" extra when none was passed, then asks the circle API for online status
 * and like data. The photo paths feed two views that share indices: a ViewPager of full images and
 * a horizontal thumbnail strip backed by mImageList. Swiping and thumbnail taps both go through
 * setChoiceImage, so the highlighted thumbnail follows the shown page. Binding commands handle
 * avatar preview, like, chat, follow and unfollow, and the follow state in infoBean is also kept
 * current by RxBus events received between registerRxBus and removeRxBus.
 */
package com.zenremex.easypay.circle.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.adapter.MFImagePreviewShowAdapter;
import com.zenremex.easypay.circle.adapter.MFPreViewImageVPAdapter;
import com.zenremex.easypay.circle.http.CircleApi;
import com.zenremex.easypay.circle.http.CircleHttpCallback;
import com.zenremex.easypay.circle.http.CircleRetrofitProvider;
import com.zenremex.easypay.circle.model.CircleOnLineBean;
import com.zenremex.easypay.circle.model.MFUserInfoBean;
import com.zenremex.easypay.circle.ui.activity.MakeFriendMoreActivity;
import com.zenremex.easypay.circle.utils.DateUtil;
import com.zenremex.easypay.circle.utils.ProfessionUtils;
import com.zenremex.easypay.databinding.ActivityMakeFriendDetailsBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.ImageVideoPicker.data.ImageBean;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.model.CircleGoodBean;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.mvvmbase.utils.LanguageUtil;
import com.zenremex.mvvmbase.utils.StringUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class MakeFriendDetailsViewModel extends BaseMVVMViewModel<BaseMVVMActivity> {

    /**
     * Cast from the activity's binding in onCreate; every view access in this class goes through
     * it, so it must be set before any other method runs.
     */
    private ActivityMakeFriendDetailsBinding mBinding;
    /**
     * Profile being shown; null until the intent extra or the getUserInfo callback supplies it,
     * and replaced when the refreshed profile arrives, so actions read whichever bean is current
     * at click time.
     */
    private MFUserInfoBean infoBean;
    private MFPreViewImageVPAdapter mVpAdapter;
    /**
     * Subscription created in registerRxBus and handed to RxSubscriptions so removeRxBus can
     * detach it.
     */
    private Disposable mSubscription;
    /**
     * Index of the page shown in the ViewPager, updated on each page selection and used as the
     * starting page when the pager adapter is set.
     */
    private int current = 0;
    /**
     * Thumbnail adapter, created in initHorAdapter; setChoiceImage calls notifyDataSetChanged on
     * it, so it must exist before the first highlight.
     */
    private MFImagePreviewShowAdapter mAdapter;

    /**
     * One thumbnail model per photo with a choice flag; the adapter holds this same list, so flag
     * changes appear after notifyDataSetChanged.
     */
    private List<ImageBean> mImageList = new ArrayList<>();
    /**
     * Like count and whether the current user has liked; null until getCircleGood succeeds, which
     * likeUser checks for.
     */
    private CircleGoodBean circleGoodBean;
    /**
     * Raw photo paths for the pager adapter, added in the same order as mImageList so a page index
     * is also a thumbnail index.
     */
    private List<String> originalPathList = new ArrayList<>();

    public MakeFriendDetailsViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMakeFriendDetailsBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText("");
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        // May be null; initInfoData then loads the profile by id instead.
        infoBean = (MFUserInfoBean) mActivity.getIntent().getSerializableExtra("infoBean");
        initInfoData();
        initRight();
    }

    private void getCircleGood() {
        // Errors are ignored here, so circleGoodBean keeps its previous value, or stays null if it
        // was never loaded.
        CircleRetrofitProvider.getInstance().create(CircleApi.class).getCircleGood(infoBean.getId()).enqueue(new HttpCallback<CircleGoodBean>() {
            @Override
            public void onResult(CircleGoodBean bean) {
                circleGoodBean = bean;
                initLikeStatus();
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    private void initLikeStatus() {
        mBinding.tvLike.setText(String.format(String.format(ResUtils.getString(R.string.people_number_hint), circleGoodBean.getGoodCount())));
        Drawable like = ResUtils.getDrawable(R.drawable.vector_mf_fabulous_n);
        // setCompoundDrawables draws using the drawable's own bounds, so without these bounds the
        // icon would have no size.
        like.setBounds(0, 0, like.getMinimumWidth(), like.getMinimumHeight());
        Drawable liked = ResUtils.getDrawable(R.drawable.vector_mf_fabulous_y);
        liked.setBounds(0, 0, liked.getMinimumWidth(), liked.getMinimumHeight());
        mBinding.tvLike.setCompoundDrawables(circleGoodBean.isIsGood() ? liked : like, null, null, null);
    }

    private void getOnLine() {
        // Online status is looked up by the IcanId, not by the profile id used by the other calls.
        CircleRetrofitProvider.getInstance().create(CircleApi.class).isOnLine(infoBean.getIcanId()).enqueue(new CircleHttpCallback<CircleOnLineBean>() {

            @Override
            public void onResult(CircleOnLineBean circleOnLineBean) {
                if (circleOnLineBean.isOnline()) {
                    mBinding.tvStatus.setText(R.string.online);
                } else {
                    // When offline, the last online time is formatted by
                    // DateFormatUtil.longToMMDDHHmm and placed into the last_login_colon string.
                    mBinding.tvStatus.setText(StringUtil.format2String(ResUtils.getString(R.string.last_login_colon), DateFormatUtil.longToMMDDHHmm(circleOnLineBean.getLastOnlineTime())));
                }
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
            }
        });
    }

    private void initUserData() {
        // A deleted account shows a notice and closes the screen.
        if (infoBean != null && infoBean.isDeleted()) {
            MyToastUtils.show(R.string.user_has_logout_hint);
            mActivity.finish();
        }
        mBinding.tvName.setText(infoBean.getNickname());
        ImageLoaderUtils.loadHeadImageGender(mActivity, infoBean.getAvatar(), mBinding.ivImage, CircleUtils.getGenderInt(infoBean.getGender()));
        CircleUtils.setDistance(infoBean.getDistance(), mBinding.tvDistance);
        CircleUtils.getInstance().setGender(mBinding.tvAge, infoBean.getGender(), infoBean.getAge() + "");
        mBinding.tvBirthday.setText(CommonUtils.formatNull(infoBean.getDateOfBirth()));
        mBinding.tvHeight.setText(String.format("%scm", CommonUtils.formatNull(infoBean.getBodyHeight())));
        mBinding.tvWeight.setText(String.format("%skg", CommonUtils.formatNull(infoBean.getBodyWeight())));
        mBinding.tvConstellation.setText(DateUtil.getConstellation(infoBean.getConstellation()));

        // Each hobby tag shows its name or nameEn as chosen by LanguageUtil, and the results are
        // joined by StringUtil.list2String; with no tags the view is left as it is.
        if (!CommonUtils.isEmpty(infoBean.getUserHobbyTags()))
            mBinding.tvHobby.setText(StringUtil.list2String(infoBean.getUserHobbyTags().stream().map(hobby -> LanguageUtil.getShowContent(hobby.getName(), hobby.getNameEn())).collect(Collectors.toList())));
        mBinding.tvEducation.setText(CircleUtils.getEducation(CommonUtils.formatNull(infoBean.getEducation())));
        ProfessionUtils.getProfessionName(infoBean.getProfessionId(), mBinding.tvOccupation);
        mBinding.tvPersonalSignature.setText(CommonUtils.formatNull(infoBean.getSignature()));
        // Must run before initImageList and setChoiceImage, because the adapter must already hold
        // mImageList when the photos are added and highlighted.
        initHorAdapter();
        initImageList(infoBean.getPhotos());
        // Highlights the first thumbnail to match the pager's starting page.
        setChoiceImage(0);
        initButtonStatus();
        //更新一下用户信息
        CircleUtils.getUserInfo(infoBean.getId(), userInfoBean -> infoBean = userInfoBean);

    }

    private void initInfoData() {
        // With a bean from the intent, the screen is drawn at once and the network requests
        // follow; otherwise drawing and both requests wait in the callback, because they all read
        // ids from infoBean.
        if (infoBean != null) {
            initUserData();
            getOnLine();
            getCircleGood();
            CircleUtils.getUserInfo(infoBean.getId(), userInfoBean -> infoBean = userInfoBean);
        } else {
            // A missing "userId" extra falls back to id 0.
            CircleUtils.getUserInfo(mActivity.getIntent().getLongExtra("userId", 0), userInfoBean -> {
                infoBean = userInfoBean;
                initUserData();
                getOnLine();
                getCircleGood();
            });
        }
    }

    private void initImageList(List<String> list) {
        // With no photos, neither the pager adapter nor the page listener is set, and mImageList
        // stays empty.
        if (CommonUtils.isEmpty(list))
            return;
        for (String path : list) {
            originalPathList.add(path);
            mImageList.add(new ImageBean(path, false));
        }
        mVpAdapter = new MFPreViewImageVPAdapter(mActivity, originalPathList);
        mBinding.vpImage.setAdapter(mVpAdapter);
        mBinding.vpImage.setCurrentItem(current);
        mBinding.vpImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the thumbnail highlight in step with swiping.
                current = position;
                setChoiceImage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initRight() {
        mBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.ivRight.setImageResource(R.drawable.vector_more_point);
        mBinding.toolBar.ivRight.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            // The more screen receives the id under the "userCode" key and the current dislike
            // flag, which the dislike RxBus event keeps up to date.
            CircleUtils.checkUserInfo(mContext, () -> {
                Bundle bundle = new Bundle();
                bundle.putLong("userCode", infoBean.getId());
                bundle.putBoolean("disLike", infoBean.isDislike());
                startActivity(MakeFriendMoreActivity.class, bundle);
            });
        });
    }

    private void initHorAdapter() {
        DefaultLinearLayoutManager defaultLinearLayoutManager = new DefaultLinearLayoutManager(mActivity);
        defaultLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        defaultLinearLayoutManager.setStackFromEnd(true);
        mBinding.gvChoice.setLayoutManager(defaultLinearLayoutManager);
        mAdapter = new MFImagePreviewShowAdapter(mActivity, mImageList);
        // setCurrentItem fires onPageSelected when the page changes, which calls setChoiceImage
        // again with the same index; this is harmless because the flags are set from the index
        // alone.
        mAdapter.setOnItemClick(positon -> {
            setChoiceImage(positon);
            mBinding.vpImage.setCurrentItem(positon);
        });
        mBinding.gvChoice.setAdapter(mAdapter);
    }

    private void setChoiceImage(int position) {
        // Only the given index is flagged; for example, with three photos and position 1 the flags
        // become false, true, false, and an index past the end flags none.
        for (int i = 0; i < mImageList.size(); i++) {
            if (i == position) {
                mImageList.get(i).setChoice(true);
            } else {
                mImageList.get(i).setChoice(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        // Scrolls the strip so the chosen thumbnail is visible.
        mBinding.gvChoice.scrollToPosition(position);
    }


    /**************************************************************** 底部功能逻辑 start *****************************************************************/
    public BindingCommand avatarClick = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        // infoBean can still be null while the profile loads, so the tap is ignored until then.
        if (infoBean != null) {
            ChatUtils.jumpToShowUserHeadImage(mBinding.ivImage, mActivity, CommonUtils.formatNull(infoBean.getAvatar()));
        }
    });

    public BindingCommand like = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        // Liking is only started through CircleUtils.checkUserInfo, unlike chat and unfollow.
        CircleUtils.checkUserInfo(mContext, this::likeUser);
    });


    public BindingCommand chat = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        // The IcanId is passed as a string next to the numeric profile id.
        ChatUtils.jumpToCircleChat(mActivity, infoBean.getId(), infoBean.getIcanId() + "", infoBean.getNickname(), infoBean.getAvatar());
    });

    public BindingCommand attention = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        CircleUtils.checkUserInfo(mContext, this::attentionUser);
    });


    public BindingCommand unsubscribe = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;

        unsubscribeUser();
    });

    private void attentionUser() {
        // The progress dialog is hidden in both the success and the failure callback.
        showDialog();
        CircleUtils.addLikeUser(infoBean.getId(), new MyCallBackListener() {
            @Override
            public void onSuccess() {
                infoBean.setMeLike(true);
                // The broadcast lets other screens showing this user update; this class's own
                // subscriber also receives it and applies the same value again.
                RxBus.getDefault().post(new MsgEvent("REFRESH_MF_USER_ATTENTION_STATUS", infoBean.getId(), true));
                initButtonStatus();
                hideDialog();
            }

            @Override
            public void onFailed() {
                hideDialog();
            }
        });
    }

    private void unsubscribeUser() {
        showDialog();
        CircleUtils.removeLikeUser(infoBean.getId(), new MyCallBackListener() {
            @Override
            public void onSuccess() {
                // Unfollowing updates only this screen; no event is posted.
                infoBean.setMeLike(false);
                initButtonStatus();
                hideDialog();
            }

            @Override
            public void onFailed() {
                hideDialog();
            }
        });
    }


    private void initButtonStatus() {
        // Shows exactly one of the follow and cancel buttons, chosen by meLike.
        mBinding.tvAttention.setVisibility(infoBean.isMeLike() ? View.GONE : View.VISIBLE);
        mBinding.tvCancel.setVisibility(infoBean.isMeLike() ? View.VISIBLE : View.GONE);
    }


    /**************************************************************** 底部功能逻辑 end *****************************************************************/

    public void likeUser() {
        // On error the message is shown and the local like state is left unchanged.
        CircleRetrofitProvider.getInstance().create(CircleApi.class).circleGood(infoBean.getId()).enqueue(new CircleHttpCallback<Void>() {
            @Override
            public void onResult(Void aVoid) {
                // Not loaded yet, or its load failed: the count after the toggle is fetched instead.
                if (circleGoodBean == null) {
                    getCircleGood();
                    return;
                }
                boolean isGood = circleGoodBean.isIsGood();
                // The server call toggles the like, so the local count moves by one in the
                // matching direction. For example, 5 likes and not liked becomes 6 and liked, and
                // pressing again goes back to 5.
                circleGoodBean.setGoodCount(isGood ? circleGoodBean.getGoodCount() - 1 : circleGoodBean.getGoodCount() + 1);
                circleGoodBean.setIsGood(!isGood);
                // Redraws the count and the icon from the updated bean.
                initLikeStatus();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
            }
        });
    }

    /**
     * RxBus 事件分发后的处理事件
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every MsgEvent and acts only on the two keys below, and only when the event's
        // long value matches this profile's id.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
            switch (msgEvent.getBussinessKey()) {
                case "REFRESH_MF_USER_ATTENTION_STATUS":
                    if (infoBean.getId() == msgEvent.getOneLongValue()) {
                        infoBean.setMeLike(msgEvent.getOneBooleanValue());
                        initButtonStatus();
                    }
                    break;
                case "REFRESH_MF_USER_DISLIKE_STATUS":
                    if (infoBean.getId() == msgEvent.getOneLongValue()) {
                        // The dislike flag only affects the bundle sent to the more screen, so no
                        // view is redrawn.
                        infoBean.setDislike(msgEvent.getOneBooleanValue());
                    }
                    break;

            }

        });
        // Registered with RxSubscriptions so removeRxBus can remove it.
        RxSubscriptions.add(mSubscription);
    }

    //将RxBus的注册移除
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Detaches the subscription made in registerRxBus.
        RxSubscriptions.remove(mSubscription);
    }
}

/*
 * Runs the user's own profile page. On create it sets up a horizontal image strip, loads the user
 * info to fill the name, avatar, gender, age and photo items, and separately loads the two like
 * counts. Bound commands open related screens, each guarded against rapid double taps. releaseUser
 * starts a paid publish flow through a confirm dialog. RxBus events reload the counts or the
 * profile, hide the release button after payment, or close the page.
 */
package com.zenremex.easypay.circle.ui.viewmodel;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.adapter.ShowMyImageAdapter;
import com.zenremex.easypay.circle.http.CircleApi;
import com.zenremex.easypay.circle.http.CircleHttpCallback;
import com.zenremex.easypay.circle.http.CircleRetrofitProvider;
import com.zenremex.easypay.circle.model.ImageAuditBean;
import com.zenremex.easypay.circle.model.LikeMeOrMeLikeCountBean;
import com.zenremex.easypay.circle.model.MFUserInfoBean;
import com.zenremex.easypay.circle.ui.activity.MFPurchasedPackageActivity;
import com.zenremex.easypay.circle.ui.activity.MakeFriendMyPictureActivity;
import com.zenremex.easypay.circle.ui.activity.MakeFriendSetUpActivity;
import com.zenremex.easypay.circle.ui.activity.MakeFriendUserInfoActivity;
import com.zenremex.easypay.databinding.ActivityMakeFriendMyBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MakeFriendMyViewModel extends BaseMVVMViewModel {
    private ActivityMakeFriendMyBinding mBinding;
    private Disposable mSubscription;

    /**
     * Cleared and refilled in place by initData. It is the list handed to ShowMyImageAdapter in
     * initImageAdapter.
     */
    private List<ImageAuditBean> mImageList = new ArrayList<>();
    private ShowMyImageAdapter mAdapter;

    public MakeFriendMyViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMakeFriendMyBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.tab_me);
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });

        // The adapter is created before either load starts, so initData always has an adapter to
        // notify.
        initImageAdapter();
        getUserData();
        getCount();
    }

    private void getUserData() {
        // The info callback is re-posted with ThreadPool.newUITask before initData touches any
        // views.
        CircleUtils.getUserInfo(mActivity, data -> {
            ThreadPool.newUITask(() -> {
                initData(data);
            });
        });
    }

    /**
     * Fetches the two like counts and writes them as plain integers. A failure only shows the
     * error text and leaves the previous numbers in place. This also reruns on
     * "REFRESH_MF_USER_ATTENTION_STATUS".
     */
    private void getCount() {
        CircleRetrofitProvider.getInstance().create(CircleApi.class).getLikeMeOrMeLikeCount()
                .enqueue(new CircleHttpCallback<LikeMeOrMeLikeCountBean>() {
                    @Override
                    public void onResult(LikeMeOrMeLikeCountBean data) {
                        mBinding.tvILikeNumber.setText(String.format("%d", data.getMeLike()));
                        mBinding.tvLikeMineNumber.setText(String.format("%d", data.getLikeMe()));
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                    }
                });
    }

    /**
     * 推送用户到大厅
     */
    private void releaseUser() {
        // releaseBuy supplies an order number and package price, and the price is formatted into
        // the confirm text. Only confirming sends the order to the payment screen; cancel does
        // nothing. This page hides the release button when a "pay_circle_release_success" event
        // arrives.
        CircleUtils.releaseBuy((orderNo, packagePrice) -> {
            DialogUtils.showConfirmDialog(mActivity,
                    R.string.tip,
                    String.format(ResUtils.getString(R.string.publish_to_the_lobby_hint),
                            packagePrice),
                    new DialogUtils.MyOnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            PayUtils.jumpToPayThird(mActivity, orderNo, PayUtils.PAY_TYPE.PAY_CIRCLE_RELEASE);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        });
    }

    private void initImageAdapter() {
        DefaultLinearLayoutManager linearLayoutManager = new DefaultLinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The horizontal list stacks from the end, so initData scrolls back to position 0 after
        // each load to start the strip at the first image.
        linearLayoutManager.setStackFromEnd(true);
        mBinding.gvImage.setLayoutManager(linearLayoutManager);
        mAdapter = new ShowMyImageAdapter(mActivity, mImageList);
        mBinding.gvImage.setAdapter(mAdapter);
    }

    /**
     * Every command below returns early on a fast repeat tap according to Utils.isFastDoubleClick.
     * This one opens the user info screen with isFirst set to false.
     */
    public BindingCommand infoEdit = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFirst", false);
        startActivity(MakeFriendUserInfoActivity.class, bundle);
    });

    public BindingCommand meal = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
    });

    public BindingCommand ILike = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        CircleUtils.jumpToILike(mActivity);
    });

    public BindingCommand likeMine = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        CircleUtils.jumpToLikeMine(mActivity);
    });

    public BindingCommand setUp = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(MakeFriendSetUpActivity.class);
    });
    public BindingCommand purchasedPackage = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(MFPurchasedPackageActivity.class);
    });
    public BindingCommand release = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        releaseUser();
    });
    public BindingCommand watchPicture = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(MakeFriendMyPictureActivity.class);
    });

    /**
     * Fills the page from one user info object. The release button's visibility only changes when
     * a date of birth is present: it is hidden if the user has already published and shown
     * otherwise. The avatar prefers the pending checkAvatar over the approved one.
     */
    private void initData(MFUserInfoBean userInfoBean) {
        if (!CommonUtils.isEmpty(userInfoBean.getDateOfBirth())) {
            mBinding.tvRelease.setVisibility(userInfoBean.isPublish() ? View.GONE :
                    View.VISIBLE);
        }

        mBinding.tvName.setText(userInfoBean.getNickname());
        String avatar = !CommonUtils.isEmpty(userInfoBean.getCheckAvatar()) ? userInfoBean.getCheckAvatar() : userInfoBean.getAvatar();
        ImageLoaderUtils.loadHeadImage(mActivity, avatar,
                mBinding.ivImage, R.drawable.vector_head_portrait);
        CircleUtils.getInstance().setGender(mBinding.tvAge,  userInfoBean.getGender(),
                ""+userInfoBean.getAge());

        // Same rule as the picture screen: pending photos win, each flagged unless it is also in
        // the approved list, and a null photos list flags all of them. Otherwise the approved
        // photos are shown unflagged.
        List<String> checkPhotos = userInfoBean.getCheckPhotos();
        List<String> photos = userInfoBean.getPhotos();
        mImageList.clear();
        if (!CommonUtils.isEmpty(checkPhotos)) {
            for (String image : checkPhotos) {
                ImageAuditBean bean = new ImageAuditBean(image);
                bean.setAudit(photos == null || !photos.contains(image));
                mImageList.add(bean);
            }
        } else if (!CommonUtils.isEmpty(photos)) {
            for (String image : photos) {
                ImageAuditBean bean = new ImageAuditBean(image);
                mImageList.add(bean);
            }
        }
        mAdapter.notifyDataSetChanged();
        // Resets the scroll after each reload, since the layout manager stacks from the end.
        mBinding.gvImage.scrollToPosition(0);

        // An empty list swaps the strip for the add button; a non-empty list swaps them back.
        if (CommonUtils.isEmpty(mImageList)) {
            mBinding.gvImage.setVisibility(View.GONE);
            mBinding.ivAdd.setVisibility(View.VISIBLE);
        } else {
            mBinding.gvImage.setVisibility(View.VISIBLE);
            mBinding.ivAdd.setVisibility(View.GONE);
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Dispatches by business key. Attention changes refresh the counts, and logout or exit
        // closes the page. A paid release hides the release button on the UI thread.
        // "refresh_mf_user_info", which the picture screen posts after a save, reloads the
        // profile. The subscription is kept for removal in removeRxBus.
        mSubscription = RxBus.getDefault()
                .toObservable(MsgEvent.class)
                .subscribe(event -> {
                    switch (event.getBussinessKey()) {
                        case "REFRESH_MF_USER_ATTENTION_STATUS":
                            getCount();
                            break;
                        case "logout_user_success":
                        case "CIRCLE_EXIT":
                            mActivity.finish();
                            break;
                        case "pay_circle_release_success":
                            ThreadPool.newUITask(() -> {
                                mBinding.tvRelease.setVisibility(View.GONE);
                            });
                            break;
                        case "refresh_mf_user_info":
                            getUserData();
                            break;
                        default:
                            break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}

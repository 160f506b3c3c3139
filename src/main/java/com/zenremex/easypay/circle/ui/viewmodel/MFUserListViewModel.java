/*
 * Shows a paged list of users for one mode taken from the launching intent: I_LIKE, LIKE_MINE or
 * NOT_INTERESTED. onCreate reads the mode, builds the adapter over the shared mList, registers
 * itself as the pull-to-refresh listener and loads page 1. The followed and followers tabs switch
 * between the I_LIKE and LIKE_MINE modes and restart at page 1. Each page is styled by gender
 * before it is appended to mList. RxBus events about follow or dislike changes then edit mList in
 * place.
 */
package com.zenremex.easypay.circle.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.adapter.MakeFriendUserAdapter;
import com.zenremex.easypay.circle.interfaces.OnMFUserDataListener;
import com.zenremex.easypay.circle.model.CircleRecommendListBean;
import com.zenremex.easypay.circle.model.MFUserInfoBean;
import com.zenremex.easypay.circle.utils.CircleUserInfoUtils;
import com.zenremex.easypay.circle.utils.ProfessionUtils;
import com.zenremex.easypay.databinding.ActivityMFUserListBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MFUserListViewModel extends BaseMVVMViewModel implements BaseRefreshListener {

    private ActivityMFUserListBinding mBinding;
    private List<MFUserInfoBean> mList = new ArrayList<>();
    /**
     * The I_LIKE default is overwritten in onCreate by the "showUserModel" intent extra.
     */
    private CircleUtils.ShowUserModel showUserModel = CircleUtils.ShowUserModel.I_LIKE;
    /**
     * The page number starts at 1. onRefresh resets it to 1, loadMore increments it, and a failed
     * load after page 1 steps it back.
     */
    private int page;

    private MakeFriendUserAdapter mAdapter;
    private Disposable mSubscription;   //注册RxBus

    /**
     * The assignment inside the argument updates showUserModel before changeModel runs, so the
     * onRefresh it triggers requests the newly chosen mode.
     */
    public BindingCommand followed = new BindingCommand(() -> changeModel(showUserModel = CircleUtils.ShowUserModel.I_LIKE));
    public BindingCommand followers = new BindingCommand(() -> changeModel(showUserModel = CircleUtils.ShowUserModel.LIKE_MINE));

    public MFUserListViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMFUserListBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.followed_followers_hint);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());

        // The extra must be present, because initAdapter and changeModel both call equals on this
        // value.
        showUserModel = (CircleUtils.ShowUserModel) mActivity.getIntent().getSerializableExtra("showUserModel");

        // This must run after the mode is read, since the adapter is built with it. It must also
        // run before changeModel, whose response path calls mAdapter.notifyDataSetChanged.
        initAdapter();

        mBinding.plList.setRefreshListener(this);

        changeModel(showUserModel);
    }

    private void changeModel(CircleUtils.ShowUserModel type) {
        // Reloading starts first and the tab styling follows. The adapter keeps the mode it was
        // given in initAdapter and is not rebuilt here.
        onRefresh();

        // Only I_LIKE highlights the followed tab and its underline. Every other mode highlights
        // followers.
        boolean isFollowed = type.equals(CircleUtils.ShowUserModel.I_LIKE);

        int unCheckColor = ResUtils.getColor(R.color.mf_text_hint_default_color);
        int checkColor = ResUtils.getColor(R.color.mf_text_default_color);

        mBinding.tvFollowed.setTextColor(isFollowed ? checkColor : unCheckColor);
        mBinding.tvFollowers.setTextColor(isFollowed ? unCheckColor : checkColor);

        mBinding.vFollowed.setVisibility(isFollowed ? View.VISIBLE : View.INVISIBLE);
        mBinding.vFollowers.setVisibility(isFollowed ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void loadMore() {
        page ++;
        getData();
    }

    private void getData() {
        // Load-more is re-enabled before every request, and initList turns it off again when a
        // page comes back short.
        mBinding.plList.setCanLoadMore(true);
        CircleUtils.getData(showUserModel, page, new OnMFUserDataListener() {
            @Override
            public void onDataSuccess(CircleRecommendListBean bean) {
                initList(bean);

                // The raw records are cached after initList has decorated them.
                CircleUserInfoUtils.saveCircleUserInfo(bean.getRecords());

                // Both indicators are stopped because the same request path serves pull-to-refresh
                // and load-more.
                finishRefresh();
            }

            @Override
            public void onDataError() {
                // Rolling back lets the next loadMore retry the same page. For example, going from
                // page 2 to 3 fails, so page returns to 2. Page 1 is never decremented.
                if (page > 1) {
                    page --;
                }
                finishRefresh();
            }
        });
    }

    private void finishRefresh(){
        mBinding.plList.finishRefresh();
        mBinding.plList.finishLoadMore();
    }
    private void initList(CircleRecommendListBean bean){
        // Page 1 replaces the list, and later pages are appended to it.
        if(page == 1){
            mList.clear();
        }
        List<MFUserInfoBean> records = bean.getRecords();
        if(!CommonUtils.isEmpty(records)){
            // The two gender icons are created once per page and shared by every item. setBounds
            // gives them their minimum size so they can be drawn without a view measuring them.
            Drawable drawable1 = ResUtils.getDrawable(com.zenremex.easypay.R.drawable.vector_mf_gender_female);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            Drawable drawable2 = ResUtils.getDrawable(com.zenremex.easypay.R.drawable.vector_mf_gender_male);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            for (MFUserInfoBean item : records) {
                // Women get the woman background, the female icon and color_EC4363 text. Everyone
                // else gets the man background, the male icon and the app theme colour.
                item.setBgDrawable(ResUtils.getDrawable(CircleUtils.isWomen(item.getGender()) ? R.drawable.bg_circle_woman_sex : R.drawable.bg_circle_man_sex));
                item.setGenderDrawable(CircleUtils.isWomen(item.getGender()) ? drawable1 : drawable2);
                item.setTextColor(ResUtils.getColor(CircleUtils.isWomen(item.getGender()) ? com.zenremex.easypay.R.color.color_EC4363 : com.zenremex.easypay.R.color.app_theme_color));
                // Display strings are precomputed on the item so the adapter does not derive them
                // while binding.
                item.setDistanceContent(CircleUtils.getDistance(item.getDistance()));
                item.setProfessionName(ProfessionUtils.getProfessionName(item.getProfessionId()));
                item.setGridSpacing(CommonUtils.getGridMangerSpacing(12));
            }
            mList.addAll(records);
        }
        // The adapter is notified even for an empty page, so a cleared page 1 shows as an empty
        // list.
        mAdapter.notifyDataSetChanged();

        // A page of fewer than 10 records is treated as the last one. For example, 7 records
        // disables load-more, while exactly 10 leaves it on.
        if (CommonUtils.isEmpty(records) || records.size() < 10) {
            mBinding.plList.setCanLoadMore(false);
        }
    }

    private void initAdapter(){
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new MakeFriendUserAdapter(mActivity, mList, showUserModel, false);
        mBinding.lvList.setAdapter(mAdapter);

        // Long-press removal is wired only in NOT_INTERESTED mode. mList is not edited here: a row
        // leaves only when a REFRESH_MF_USER_DISLIKE_STATUS event reaches updateDisLikeInfo.
        if (showUserModel.equals(CircleUtils.ShowUserModel.NOT_INTERESTED)) {
            mAdapter.setOnItemLongClickListener((position, v) -> {
                DialogUtils.showConfirmDialog(mActivity, R.string.tip, R.string.remove_user_list_hint, new DialogUtils.MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The position comes from the long-pressed row at the time of the press.
                        CircleUtils.removeDisLikeUser(mList.get(position).getId(), null);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            });
        }
    }

    private void updateUserInfo(long targetUserId, boolean addLike) {
        // A position of -1 means the user is not in the loaded pages, and the event is then
        // ignored.
        int position = CircleUtils.getIdWithPosition(mList, targetUserId);
        if (position > -1) {
            switch (showUserModel) {
                // In the followed list, any attention change removes the row, whatever addLike
                // says.
                case I_LIKE:
                    mList.remove(position);
                    mAdapter.notifyDataSetChanged();
                    break;
                default:
                    // Other modes keep the row, flip its meLike flag, and rebind just that row
                    // with the "attention" payload on the UI thread.
                    CircleUtils.getMFUserInfoBean(mList, position).setMeLike(addLike);
                    ThreadPool.newUITask(() -> {
                        mAdapter.notifyItemChanged(position, "attention");
                    });
                    break;
            }
        }
    }

    private void updateDisLikeInfo(long targetUserId, boolean addLike){
        int position = CircleUtils.getIdWithPosition(mList, targetUserId);
        if (position > -1) {
            // The user is dropped from the not-interested list whatever the boolean carries.
            mList.remove(position);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(event -> {
            // Events with other business keys fall through the switch and are ignored.
            switch (event.getBussinessKey()) {
                case "REFRESH_MF_USER_ATTENTION_STATUS":
                    updateUserInfo(event.getOneLongValue(), event.getOneBooleanValue());
                    break;
                case "REFRESH_MF_USER_DISLIKE_STATUS":
                    // Dislike changes only affect the list while it is showing NOT_INTERESTED
                    // users.
                    if (showUserModel.equals(CircleUtils.ShowUserModel.NOT_INTERESTED)) {
                        updateDisLikeInfo(event.getOneLongValue(), event.getOneBooleanValue());
                    }
                    break;
            }
        });
        // The subscription is kept in the field so removeRxBus can unregister this exact one.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}

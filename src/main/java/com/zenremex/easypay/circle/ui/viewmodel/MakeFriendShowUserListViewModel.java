/*
 * Shows a paged, pull-to-refresh list of users in one of three modes, I_LIKE, LIKE_MINE or
 * NOT_INTERESTED, read from the "showUserModel" intent extra. onRefresh and loadMore set the page
 * number and call getData, which requests that page through CircleUtils.getData. initList then
 * gives each record its display values and adds it to the list, and it turns load-more off once a
 * page comes back short. RxBus events keep the shown rows in step with attention and dislike
 * changes. In NOT_INTERESTED mode a long press lets the user remove someone from the list.
 */
package com.zenremex.easypay.circle.ui.viewmodel;

import android.graphics.drawable.Drawable;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.adapter.MakeFriendUserAdapter;
import com.zenremex.easypay.circle.interfaces.OnMFUserDataListener;
import com.zenremex.easypay.circle.model.CircleRecommendListBean;
import com.zenremex.easypay.circle.model.MFUserInfoBean;
import com.zenremex.easypay.circle.utils.CircleUserInfoUtils;
import com.zenremex.easypay.circle.utils.ProfessionUtils;
import com.zenremex.easypay.databinding.ActivityMakeFriendShowUserListBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MakeFriendShowUserListViewModel extends BaseMVVMViewModel implements BaseRefreshListener {
    private ActivityMakeFriendShowUserListBinding mBinding;
    private List<MFUserInfoBean> mList = new ArrayList<>();
    private MakeFriendUserAdapter mAdapter;
    /**
     * Page number starting at 1. onRefresh sets it to 1, loadMore raises it, and a failed later
     * page lowers it again.
     */
    private int page;
    /**
     * Read once in onCreate. It picks the title, the adapter mode, the data request and which bus
     * events apply.
     */
    private CircleUtils.ShowUserModel showUserModel;

    public MakeFriendShowUserListViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = ((ActivityMakeFriendShowUserListBinding) mActivity.mBinding);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());

        showUserModel = (CircleUtils.ShowUserModel) mActivity.getIntent().getSerializableExtra("showUserModel");
        initTitle();
        initAdapter();
        mBinding.plList.setRefreshListener(this);
        // The first load goes through onRefresh, so page is 1 before getData runs.
        onRefresh();
    }

    private void initTitle() {
        switch (showUserModel) {
            case I_LIKE:
                mBinding.toolBar.tvContent.setText(R.string.i_like);
                break;
            case LIKE_MINE:
                mBinding.toolBar.tvContent.setText(R.string.like_mine);
                break;
            case NOT_INTERESTED:
                mBinding.toolBar.tvContent.setText(R.string.not_interested);
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void loadMore() {
        page++;
        getData();
    }

    private void getData() {
        // Re-enabled on every request, and initList turns it off again when the page is short. A
        // refresh after reaching the end therefore allows paging again.
        mBinding.plList.setCanLoadMore(true);
        CircleUtils.getData(showUserModel, page, new OnMFUserDataListener() {
            @Override
            public void onDataSuccess(CircleRecommendListBean data) {
                initList(data);

                // Runs after initList, on the same records list.
                CircleUserInfoUtils.saveCircleUserInfo(data.getRecords());

                finishRefresh();
            }

            @Override
            public void onDataError() {
                // Undoes the increment from loadMore so the next load asks for the failed page
                // again. A failure on page 3 sets page back to 2, and the next loadMore requests 3
                // again. A failed first page stays at 1.
                if (page > 1) {
                    page--;
                }
                finishRefresh();
            }
        });
    }

    private void finishRefresh() {
        mBinding.plList.finishRefresh();
        mBinding.plList.finishLoadMore();
    }

    private void initList(CircleRecommendListBean bean) {
        // Page 1 replaces the list; later pages append to it.
        if (page == 1) {
            mList.clear();
        }

        List<MFUserInfoBean> userInfoBeanList = bean.getRecords();
        if (!CommonUtils.isEmpty(userInfoBeanList)) {
            // The two gender drawables are created once per batch, given their minimum width and
            // height as bounds, and shared by every user in that batch.
            Drawable womanDrawable = ResUtils.getDrawable(R.drawable.vector_mf_gender_female);
            womanDrawable.setBounds(0, 0, womanDrawable.getMinimumWidth(), womanDrawable.getMinimumHeight());
            Drawable manDrawable = ResUtils.getDrawable(R.drawable.vector_mf_gender_male);
            manDrawable.setBounds(0, 0, manDrawable.getMinimumWidth(), manDrawable.getMinimumHeight());

            // Each record's background, gender icon, text color, distance text, profession name
            // and grid spacing are set here from its gender, distance and professionId.
            for (MFUserInfoBean userInfoBean : userInfoBeanList) {
                userInfoBean.setBgDrawable(ResUtils.getDrawable(CircleUtils.isWomen(userInfoBean.getGender()) ?
                        R.drawable.bg_circle_woman_sex : R.drawable.bg_circle_man_sex));
                userInfoBean.setGenderDrawable(CircleUtils.isWomen(userInfoBean.getGender()) ? womanDrawable : manDrawable);
                userInfoBean.setTextColor(ResUtils.getColor(CircleUtils.isWomen(userInfoBean.getGender()) ? R.color.color_EC4363 : R.color.app_theme_color));
                userInfoBean.setDistanceContent(CircleUtils.getDistance(userInfoBean.getDistance()));
                userInfoBean.setProfessionName(ProfessionUtils.getProfessionName(userInfoBean.getProfessionId()));
                userInfoBean.setGridSpacing(CommonUtils.getGridMangerSpacing(12));
            }

            mList.addAll(userInfoBeanList);
        }
        mAdapter.notifyDataSetChanged();

        // Fewer than a full page means there is nothing more to load
        if (userInfoBeanList == null || userInfoBeanList.size() < 10) {
            // With 10 as the page size, a page of 7 records turns paging off and a full page of 10
            // leaves it on. A null or empty records list also turns it off.
            mBinding.plList.setCanLoadMore(false);
        }
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new MakeFriendUserAdapter(mActivity, mList, showUserModel, false);
        mBinding.lvList.setAdapter(mAdapter);

        // Long press is attached only in NOT_INTERESTED mode. Confirming calls removeDisLikeUser
        // with no callback and leaves mList alone. The row is removed later by updateDisLikeInfo,
        // when REFRESH_MF_USER_DISLIKE_STATUS arrives.
        if (showUserModel.equals(CircleUtils.ShowUserModel.NOT_INTERESTED)) {
            mAdapter.setOnItemLongClickListener((position, view) -> {
                DialogUtils.showConfirmDialog(mActivity, R.string.tip, R.string.remove_user_list_hint, new DialogUtils.MyOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        CircleUtils.removeDisLikeUser(mList.get(position).getId(), null);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            });
        }
    }

    /**
     * Finds the row by user id and ignores an id that is not in the list. In I_LIKE mode the row
     * is removed. In other modes only the meLike flag changes, and the row is redrawn with the
     * "attention" payload on the UI thread through ThreadPool.newUITask.
     */
    private void updateUserInfo(long id, boolean isLike) {
        int position = CircleUtils.getIdWithPosition(mList, id);
        if (position > -1) {
            switch (showUserModel) {
                case I_LIKE:
                    mList.remove(position);
                    mAdapter.notifyDataSetChanged();
                    break;
                default:
                    MFUserInfoBean bean = CircleUtils.getMFUserInfoBean(mList, position);
                    bean.setMeLike(isLike);
                    ThreadPool.newUITask(() -> mAdapter.notifyItemChanged(position, "attention"));
                    break;
            }
        }
    }

    /**
     * Removes the row for the given id when it is present and refreshes the whole adapter.
     */
    private void updateDisLikeInfo(long id, boolean isLike) {
        int position = CircleUtils.getIdWithPosition(mList, id);

        if (position > -1) {
            mList.remove(position);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(event -> {
                    switch (event.getBussinessKey()) {
                        // Dislike changes apply only in NOT_INTERESTED mode. Attention changes
                        // apply in every mode, and updateUserInfo handles them by mode.
                        case "REFRESH_MF_USER_DISLIKE_STATUS":
                            if (showUserModel.equals(CircleUtils.ShowUserModel.NOT_INTERESTED)) {
                                updateDisLikeInfo(event.getOneLongValue(), event.getOneBooleanValue());
                            }
                            break;
                        case "REFRESH_MF_USER_ATTENTION_STATUS":
                            updateUserInfo(event.getOneLongValue(), event.getOneBooleanValue());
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

    /**
     * Declared after the methods that use it. registerRxBus sets it and removeRxBus releases it.
     */
    private Disposable mSubscription;
}

/*
 * Shows a paged list of recommended business users, filtered by area and business type chosen
 * through a horizontal row of filter chips. The filter ids live in fields that every request
 * reads, and each filter change resets to page 1 and reloads. Replies fill a list owned by the
 * view model and shared with the list adapter. RxBus events keep follow status and the toolbar
 * avatar current, and close the screen on exit or logout.
 */
package com.zenremex.easypay.circle.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BusinessUserAdapter;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.adapter.GvListChoiceAdapter;
import com.zenremex.easypay.circle.http.CircleApi;
import com.zenremex.easypay.circle.http.CircleRetrofitProvider;
import com.zenremex.easypay.circle.model.BusinessRecommendListBean;
import com.zenremex.easypay.circle.model.BusinessUserInfoBean;
import com.zenremex.easypay.circle.model.MFSelectModelBean;
import com.zenremex.easypay.circle.ui.activity.BusinessMyActivity;
import com.zenremex.easypay.circle.utils.CircleLocationUtils;
import com.zenremex.easypay.circle.utils.CircleUserInfoUtils;
import com.zenremex.easypay.databinding.ActivityBusinessListBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BusinessListViewModel extends BaseMVVMViewModel implements BaseRefreshListener {

    private ActivityBusinessListBinding mBinding;
    /**
     * One-based page number sent with the next request: set to 1 by onRefresh, raised by loadMore
     * and lowered again when a later page fails.
     */
    private int page;
    /**
     * The same instance is handed to the list adapter, so it is changed in place and never
     * replaced.
     */
    private List<BusinessUserInfoBean> mList = new ArrayList<>();
    private BusinessUserAdapter mAdapter;
    private GvListChoiceAdapter mModelAdapter;
    /**
     * Filter chips, shared in place with mModelAdapter; once built they hold the area chip at
     * index 0, then business type, then clear.
     */
    private List<MFSelectModelBean> mModeList = new ArrayList<>();

    /**
     * Null ids are sent as they are with each request; the clear chip sets all six to null.
     */
    private Long countryId, provinceId, cityId, areaId, businessTypeId, businessSubTypeId;
    private Disposable mSubscription;

    public BusinessListViewModel(BaseMVVMActivity mvvmActivity) {
        super(mvvmActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Every later step reads views through mBinding, so this cast must run first.
        mBinding = (ActivityBusinessListBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        mBinding.toolBar.tvContent.setText(ResUtils.getString(R.string.business));
        // A default country filter that is in place before the chips are built and before the
        // first load.
        countryId = 659006000343l;
        mBinding.lvList.setHasFixedSize(true);
        mBinding.lvList.setNestedScrollingEnabled(false);
        mBinding.lvList.setFocusable(false);
        // Adapters are attached before onRefresh so that the first reply has a list adapter to
        // notify.
        initRightListener();
        initAdapter();
        initGvAdapter();
        mBinding.plList.setRefreshListener(this);
        checkUploadLocation(false);
        onRefresh();
        initUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location work that checkUploadLocation starts when the screen opens.
        CircleLocationUtils.getInstance(mActivity).stopLocation();
    }

    private void initUserInfo() {
        CircleUtils.getBusinessUserInfo(bean -> {
            // Once the business profile has been fetched, the toolbar avatar is reloaded through a
            // UI task.
            ThreadPool.newUITask(() -> {
                CircleUserInfoUtils.loadBusinessAvatar(mActivity, mBinding.toolBar.ivRight2);
            });
        });
    }

    private void getModeList() {
        // Rebuilds the chip list; the area chip is added first so that the appended type and clear
        // chips follow it.
        mModeList.clear();
        if (countryId != null) {
            // The area label is looked up from the current ids, and the other chips are only
            // appended once the lookup answers.
            CircleUtils.getUserArea(countryId, provinceId, cityId, areaId, result -> {
                if (!CommonUtils.isEmpty(result)) {
                    // A found area name becomes the chip text; otherwise the chip gets empty text
                    // and a different flag.
                    mModeList.add(new MFSelectModelBean(MFSelectModelBean.ShowType.AREA, result, ResUtils.getString(R.string.area), true, true, true));
                } else {
                    mModeList.add(new MFSelectModelBean(MFSelectModelBean.ShowType.AREA, "", ResUtils.getString(R.string.area), true, false, true));
                }
                getAllModeList();
            });
        } else {
            mModeList.add(new MFSelectModelBean(MFSelectModelBean.ShowType.AREA, "", ResUtils.getString(R.string.area), true, false, true));
            getAllModeList();
        }
    }

    private void getAllModeList() {
        mModeList.add(new MFSelectModelBean(MFSelectModelBean.ShowType.BUSINESS_TYPE, ResUtils.getString(R.string.business_type), ResUtils.getString(R.string.business_type), true, false, true));
        mModeList.add(new MFSelectModelBean(MFSelectModelBean.ShowType.CLEAR, ResUtils.getString(R.string.clear_select), ResUtils.getString(R.string.clear_select), false, false, true));
        // Both paths end here, so the adapter is refreshed only once the row is complete.
        mModelAdapter.notifyDataSetChanged();
        mBinding.gvSelect.scrollToPosition(0);
    }


    private void initGvAdapter() {
        mModelAdapter = new GvListChoiceAdapter(mActivity, mModeList);
        mModelAdapter.setChoiceModelClickListener((className, position) -> {
            // The chip is read by the clicked position, so the row must not be rebuilt while a
            // click is being handled.
            MFSelectModelBean bean = mModeList.get(position);
            switch (className) {
                case AREA:
                    choiceArea(bean, position);
                    break;
                case BUSINESS_TYPE:
                    choiceBusinessType(bean, position);
                    break;
                case CLEAR:
                    // Empties every chip's text and selection before giving the clear chip back
                    // its label; the row is not rebuilt, so the area chip stays empty.
                    mModeList.forEach(item -> {
                        item.setSelect(false);
                        item.setContent("");
                    });
                    bean.setContent(ResUtils.getString(R.string.clear_select));
                    // The default country is cleared too, so the following requests send no filter
                    // at all.
                    countryId = null;
                    provinceId = null;
                    cityId = null;
                    areaId = null;
                    businessSubTypeId = null;
                    businessTypeId = null;
                    mModelAdapter.notifyDataSetChanged();
                    onRefresh();
            }
        });
        DefaultLinearLayoutManager manager = new DefaultLinearLayoutManager(mActivity);
        manager.setOrientation(DefaultLinearLayoutManager.HORIZONTAL);
        // Horizontal manager laid out from the end; scrollToPosition(0) is called after each
        // change to show the first chip.
        manager.setStackFromEnd(true);
        mBinding.gvSelect.setLayoutManager(manager);
        mBinding.gvSelect.setAdapter(mModelAdapter);
        getModeList();
    }

    private void choiceArea(MFSelectModelBean bean, int position) {
        // The callback's parameters shadow the fields of the same names, so the fields are written
        // through this.
        DialogUtils.showWhereAreaDialog(mActivity, countryId, provinceId, cityId, areaId, true, (result1, result2, result3, result4, result5, countryId, provinceId, cityId, areaId) -> {
            // The chip shows the deepest level that was picked: result5 if it is non-empty, else
            // result4, else result3, else result2 as is.
            if (!CommonUtils.isEmpty(result5)) {
                bean.setContent(result5);
            } else if (!CommonUtils.isEmpty(result4)) {
                bean.setContent(result4);
            } else if (!CommonUtils.isEmpty(result3)) {
                bean.setContent(result3);
            } else {
                bean.setContent(result2);
            }
            this.countryId = countryId;
            this.provinceId = provinceId;
            this.cityId = cityId;
            this.areaId = areaId;
            bean.setSelect(true);
            // The "check" payload lets the adapter redraw only the selection state of this chip.
            mModelAdapter.notifyItemChanged(position, "check");
            mBinding.gvSelect.scrollToPosition(0);
            onRefresh();
        });
    }

    private void choiceBusinessType(MFSelectModelBean bean, int position) {
        // For the chip text, the sub-type name takes precedence over the type name; if both are
        // empty, the old text stays.
        DialogUtils.ShowBusinessTypeDialog(mActivity, businessTypeId, businessSubTypeId,true, (result1, result2, typeId, subId) -> {
            if (!CommonUtils.isEmpty(result2)) {
                bean.setContent(result2);
            } else if (!CommonUtils.isEmpty(result1)) {
                bean.setContent(result1);
            }
            // Both ids are stored even when null, so choosing only a type clears any earlier
            // sub-type.
            this.businessTypeId = typeId;
            this.businessSubTypeId = subId;
            bean.setSelect(true);
            mModelAdapter.notifyItemChanged(position, "check");
            mBinding.gvSelect.scrollToPosition(0);
            onRefresh();
        });
    }

    private void checkUploadLocation(boolean isLoop) {
        // A looping call returns early while the location helper is already looping; onCreate
        // passes false, so it always goes through.
        if (isLoop && CircleLocationUtils.isLoop) {
            return;
        }
        CircleLocationUtils.isLoop = false;
        CircleLocationUtils.getInstance(mActivity).checkLocation(mActivity, true);
    }

    private void initRightListener() {
        mBinding.toolBar.ivRight2.setOnClickListener((v -> {
            // Rapid repeated taps are ignored, so the profile page opens only once.
            if (Utils.isFastDoubleClick()) {
                return;
            }
            CircleUtils.checkUserInfo(mActivity, () -> {
                startActivity(BusinessMyActivity.class);
                //检查用户资料是否完善
            });
        }));
        // Draws the avatar from what CircleUserInfoUtils has now; initUserInfo reloads it after
        // the fetch.
        CircleUserInfoUtils.loadBusinessAvatar(mActivity, mBinding.toolBar.ivRight2);
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new BusinessUserAdapter(mActivity, mList, CircleUtils.ShowUserModel.RECOMMEND, true);
        mBinding.lvList.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh() {
        // A refresh always asks for page 1, and initList then replaces the list instead of
        // appending.
        page = 1;
        getData();
    }

    @Override
    public void loadMore() {
        page++;
        getData();
    }


    private void getData() {
        // Load-more is turned back on for each request; initList may turn it off again when a
        // short page comes back.
        mBinding.plList.setCanLoadMore(true);
        CircleRetrofitProvider.getBusinessInstance().create(CircleApi.class)
                .getBusinessRecommendList(countryId, provinceId, cityId, areaId, businessTypeId, businessSubTypeId, page, 20)
                .enqueue(new HttpCallback<BusinessRecommendListBean>() {
                    @Override
                    public void onResult(BusinessRecommendListBean result) {
                        // The list is filled before the pull view's spinners are stopped.
                        initList(result);
                        finishRefresh();
                        CircleUserInfoUtils.saveCircleBusinessInfo(result.getRecords());
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        // A failed load-more must request the same page again on the next scroll.
                        if (page > 1) {
                            // For example, if page 3 fails, page goes back to 2 and the next
                            // loadMore asks for 3 again.
                            page--;
                        }
                        finishRefresh();
                    }
                });
    }

    private void finishRefresh() {
        // Both are called because this single callback serves both pull-to-refresh and load-more.
        mBinding.plList.finishRefresh();
        mBinding.plList.finishLoadMore();
    }

    private void initList(BusinessRecommendListBean result) {
        // Page 1 replaces the old rows; later pages append to them.
        if (page == 1) {
            mList.clear();
        }
        List<BusinessUserInfoBean> list = result.getRecords();
        if (!CommonUtils.isEmpty(list)) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        // Decides between the list and the empty view from the whole list, not from this page
        // alone.
        UIUtils.checkData(mBinding.lvList, mBinding.noData, mList);
        // Each request asks for 20 rows, but load-more is turned off only when a page is empty or
        // has fewer than 10.
        if (CommonUtils.isEmpty(list) || list.size() < 10) {
            mBinding.plList.setCanLoadMore(false);
        }
    }

    private void updateUserInfo(long businessId, boolean isAttention) {
        int position = CircleUtils.getBusinessIdWithPosition(mList, businessId);
        // A position of -1 means the business is not on screen, so nothing changes.
        if (position > -1) {
            BusinessUserInfoBean item = CircleUtils.getBusinessInfoBean(mList, position);
            item.setFollowedByMe(isAttention);
            // The "attention" payload redraws only the follow state; it is posted as a UI task
            // because it runs from an RxBus event.
            ThreadPool.newUITask(() -> mAdapter.notifyItemChanged(position, "attention"));
        }
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The subscription is kept in a field so that removeRxBus can take this one out again.
        RxSubscriptions.add(mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    switch (msgEvent.getBussinessKey()) {
                        case "REFRESH_BUSINESS_USER_ATTENTION_STATUS":
                            // The event's long value is matched against the business ids in the
                            // list.
                            long userId = msgEvent.getOneLongValue();
                            boolean isAttention = msgEvent.getOneBooleanValue();
                            updateUserInfo(userId, isAttention);
                            break;
                        case "CIRCLE_EXIT":
                        case "logout_user_success":
                            mActivity.finish();
                            break;
                        case "refresh_business_user_info":
                            //更新头像
                            ThreadPool.newUITask(() -> {
                                CircleUserInfoUtils.loadBusinessAvatar(mActivity, mBinding.toolBar.ivRight2);
                            });
                            break;
                        default:
                            break;
                    }
                }));
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes only the subscription that registerRxBus added.
        RxSubscriptions.remove(mSubscription);
    }
}

/*
 * Lists nearby people page by page, optionally filtered by gender, and lets the user leave the
 * feature by turning nearby visibility off. Normal paging goes through getData: a refresh resets
 * page to 0, load-more increments it, and both call getNearbyList, whose results initList either
 * replaces (page 0) or appends to the shared mList behind the adapter. A second paging path runs
 * from adapter item clicks, guarded by needRefresh and tempPage. On creation it also starts a
 * location check with onRefresh as its callback and posts "check_upload_location"; on destroy it
 * stops location.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.NearbyAdapter;
import com.zenremex.easypay.databinding.ActivityNearbyBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.NearbyBean;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.SingleLocationUtils;
import com.zenremex.easypay.utils.TextViewUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.lxj.xpopup.adapter.MenuModelBean;

import java.util.ArrayList;
import java.util.List;

public class NearbyViewModel extends BaseMVVMViewModel implements BaseRefreshListener {
    private ActivityNearbyBinding mBinding;
    private NearbyAdapter mAdapter;
    /**
     * The adapter is built with this same list, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private List<NearbyBean> mList = new ArrayList<>();
    /**
     * Zero-based page index sent with each request; initList uses 0 to decide whether to replace
     * or append.
     */
    private int page = 0;
    /**
     * An empty string is used for "watch all"; the menu sets "Female" or "Male" for the other
     * filters.
     */
    private String gender = "";
    private Drawable femaleDrawable, manDrawable;
    /**
     * Set only after a non-empty page arrives and cleared by the first click-triggered load, so
     * each loaded page can trigger at most one extra request.
     */
    private boolean needRefresh = false;
    /**
     * The page last requested through the click path; comparing it with page stops a click from
     * requesting a page that paging has already moved past.
     */
    int tempPage = 0;

    public NearbyViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityNearbyBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.people_nearby);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.ivRight.setImageResource(R.drawable.vector_more_point);
        mBinding.toolBar.ivRight.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            showMoreDialog();
        });
        initDrawable();
        initAdapter();
        // The first load runs at page 0 with no gender filter; the location-check callback may
        // then refresh again.
        getNearbyList();
        mBinding.plList.setRefreshListener(this);
        //检查定位是否开启
        SingleLocationUtils.getInstance(mActivity).checkLocation(mActivity, this::onRefresh);
        //通知检查并上传位置
        RxBus.getDefault().post(new MsgEvent("check_upload_location"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SingleLocationUtils.getInstance(mActivity).stopLocation();
    }

    private void initDrawable() {
        femaleDrawable = ResUtils.getDrawable(R.drawable.vector_drawable_gender_girl);
        manDrawable = ResUtils.getDrawable(R.drawable.vector_drawable_gender_boy);
        // Bounds are set once here from the minimum size, so the same drawables can be reused
        // every time the filter changes.
        femaleDrawable.setBounds(0, 0, femaleDrawable.getMinimumWidth(), femaleDrawable.getMinimumHeight());
        manDrawable.setBounds(0, 0, manDrawable.getMinimumWidth(), manDrawable.getMinimumHeight());
    }

    private void showMoreDialog() {
        List<MenuModelBean> menuModelBeans = new ArrayList<>();
        menuModelBeans.add(new MenuModelBean(ResUtils.getString(R.string.only_watch_girl), MenuModelBean.ShowType.ONLY_WATCH_GIRL));
        menuModelBeans.add(new MenuModelBean(ResUtils.getString(R.string.only_watch_boy), MenuModelBean.ShowType.ONLY_WATCH_BOY));
        menuModelBeans.add(new MenuModelBean(ResUtils.getString(R.string.watch_all), MenuModelBean.ShowType.WATCH_ALL));
        menuModelBeans.add(new MenuModelBean(ResUtils.getString(R.string.clear_location_info_quit), MenuModelBean.ShowType.CLEAR_LOCATION_INFO_QUIT));
        DialogUtils.showBottomMenuDialog(mActivity, menuModelBeans, (position, type) -> {
            switch (type) {
                case ONLY_WATCH_GIRL:
                    //筛选女性
                    gender = "Female";
                    // Changing the filter always refreshes from page 0, so the filtered results
                    // replace the old list instead of being appended to it.
                    getData(true);
                    TextViewUtils.setTVDrawable(mBinding.toolBar.tvContent, null, null, femaleDrawable, null);
                    break;
                case ONLY_WATCH_BOY:
                    //筛选男性
                    gender = "Male";
                    TextViewUtils.setTVDrawable(mBinding.toolBar.tvContent, null, null, manDrawable, null);
                    getData(true);
                    break;
                case WATCH_ALL:
                    //查看所有
                    gender = "";
                    TextViewUtils.setTVDrawable(mBinding.toolBar.tvContent, null, null, null, null);
                    getData(true);
                    break;
                case CLEAR_LOCATION_INFO_QUIT:
                    //清除定位信息并退出
                    setNearbyVisible();
                    break;
            }
        });
    }

    //关闭附近可见并退出页面
    private void setNearbyVisible() {
        showDialog();
        // Only after visibility is closed does the callback hide the dialog and finish the screen.
        LoginUserUtils.closeNearbyVisible(() -> {
            hideDialog();
            mActivity.finish();
        });
    }

    private void getNearbyList() {
        // The gender at request time is captured; if the filter changes before the reply arrives
        // (for example a "" request, then the user picks Female), the stale reply is dropped. Only
        // gender is compared, not page.
        final String reqGender = gender;
        RetrofitProvider.getInstance().create(Api.class).getNearbyList(page, gender).enqueue(new HttpCallback<List<NearbyBean>>() {
            @Override
            public void onResult(List<NearbyBean> nearbyBeans) {
                if (!reqGender.equals(gender)) {
                    return;
                }
                initList(nearbyBeans);
            }

            @Override
            public void onError(String errMsg) {
                MyToastUtils.show(errMsg);
            }
        });
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new NearbyAdapter(mActivity, mList, 999);
        mBinding.lvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(position -> {
            // Positions 8, 18, 28 and so on trigger a load; with ten items per full page this is
            // the ninth item of each page.
            if (Math.abs(position) % 10 == 8 && needRefresh) {//如果加载到第八项，再加载更多
                needRefresh = false;
                // For example, after a refresh (page 0, tempPage 0), clicking item 8 requests page
                // 1 and sets tempPage to 1; if load-more has already moved page to 2, the click
                // requests nothing.
                if (tempPage == page) {
                    //当前页已加载
                    page++;
                    tempPage = page;
                    getNearbyList();
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting tempPage lets click-paging start again from page 0 after a refresh.
        tempPage = 0;
        getData(true);
    }

    @Override
    public void loadMore() {
        getData(false);
    }

    private void getData(boolean isByRefresh) {
        if (isByRefresh) {
            page = 0;
        } else {
            page++;
        }
        getNearbyList();
    }

    private void initList(List<NearbyBean> recentBeans) {
        // Page 0 means a fresh list, so old entries are cleared and load-more is enabled again
        // before the batch is added.
        if (page == 0) {
            mList.clear();
            mBinding.plList.setCanLoadMore(true);
        }
        if (!CommonUtils.isEmpty(recentBeans)) {
            needRefresh = true;
            mList.addAll(recentBeans);
        } else {
            needRefresh = false;
        }
        mAdapter.notifyDataSetChanged();
        // A batch of fewer than 10 items, an empty batch or a null batch is treated as the last
        // page; for example, 7 results turn load-more off.
        if (recentBeans == null || recentBeans.size() < 10) {
            mBinding.plList.setCanLoadMore(false);
        }
        // Both indicators are stopped, whichever of them started this load.
        finishRefresh();
    }

    private void finishRefresh() {
        mBinding.plList.finishRefresh();
        mBinding.plList.finishLoadMore();
    }
}

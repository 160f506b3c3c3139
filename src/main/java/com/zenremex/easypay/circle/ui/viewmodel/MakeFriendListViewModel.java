package com.zenremex.easypay.circle.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.adapter.GvListChoiceAdapter;
import com.zenremex.easypay.circle.adapter.MakeFriendUserAdapter;
import com.zenremex.easypay.circle.http.CircleApi;
import com.zenremex.easypay.circle.http.CircleRetrofitProvider;
import com.zenremex.easypay.circle.model.CircleRecommendListBean;
import com.zenremex.easypay.circle.model.MFSelectModelBean;
import com.zenremex.easypay.circle.model.MFUserInfoBean;
import com.zenremex.easypay.circle.ui.activity.CircleChatRecordActivity;
import com.zenremex.easypay.circle.ui.activity.MFMyActivity;
import com.zenremex.easypay.circle.utils.CircleLocationUtils;
import com.zenremex.easypay.circle.utils.CircleUserInfoUtils;
import com.zenremex.easypay.circle.utils.ProfessionUtils;
import com.zenremex.easypay.databinding.ActivityMakeFriendListBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.MessageRecordUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.pulltorefresh.BaseRefreshListener;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 交友
 */
public class MakeFriendListViewModel extends BaseMVVMViewModel implements BaseRefreshListener {

    /**
     * Every view access below goes through this binding, so the cast in onCreate must run before
     * any other setup.
     */
    private ActivityMakeFriendListBinding mBinding;

    //数据源
    private List<MFUserInfoBean> mList = new ArrayList<>();
    private List<MFSelectModelBean> mModeList = new ArrayList<>();
    private MakeFriendUserAdapter mAdapter;
    private GvListChoiceAdapter mModelAdapter;
    //页码
    private int page;

    //国家
    private Long countryId;
    //省份
    private Long provinceId;
    //地级市
    private Long cityId;
    //地区
    private Long areaId;
    //性别
    private String gender;
    //最小年龄
    private Integer minAge;
    //最大年龄
    private Integer maxAge;
    //是否新人
    private Boolean newUser;

    public MakeFriendListViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first: all of the init calls that follow read mBinding.
        mBinding = (ActivityMakeFriendListBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.toolBar.tvContent.setText(R.string.make_friend);
        mBinding.lvList.setHasFixedSize(true);
        mBinding.lvList.setNestedScrollingEnabled(false);
        mBinding.lvList.setFocusable(false);
        initRightListener();
        initAreaInfo();
        // The user adapter must exist before onRefresh, because initList notifies it when the
        // first page arrives.
        initAdapter();
        //初始化gv adapter
        initGvAdapter();
        mBinding.plList.setRefreshListener(this);
        // With false the guard below always passes, so opening this screen resets
        // CircleLocationUtils.isLoop and checks the location.
        checkUploadLocation(false);
        onRefresh();
        getCircleUnRead();
        initUserInfo();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //关闭轮询
        CircleLocationUtils.getInstance(mActivity).stopLocation();
    }

    private void initAreaInfo() {
    }

    private void initUserInfo(){
        // The avatar update is posted with ThreadPool.newUITask, so the callback may arrive on any
        // thread.
        CircleUtils.getUserInfo(mActivity,
                bean -> ThreadPool.newUITask(()->CircleUserInfoUtils.loadUserAvatar(mActivity, mBinding.toolBar.ivRight2)));
    }

    /**
     * 获取筛选列表数据
     */
    private void getModeList() {
        // The chip order is fixed: AREA at index 0, then GENDER, AGE, NEW_USER and CLEAR. With a
        // country set, the rebuild finishes in the async area callback.
        mModeList.clear();
        //获取用户描述地址
        if (countryId != null) {
            CircleUtils.getUserArea(countryId, provinceId, cityId, areaId, result -> {
                if (!CommonUtils.isEmpty(result)) {
                    mModeList.add(new MFSelectModelBean(MFSelectModelBean.ShowType.AREA, result, ResUtils.getString(R.string.area), true, true, true));
                } else {
                    // An empty area lookup gives the same item as having no country at all.
                    mModeList.add(new MFSelectModelBean(MFSelectModelBean.ShowType.AREA, "", ResUtils.getString(R.string.area), true, false, true));
                }
                //获取所有项目信息
                getAllModeList();
            });
        } else {
            mModeList.add(new MFSelectModelBean(MFSelectModelBean.ShowType.AREA, "", ResUtils.getString(R.string.area), true, false, true));
            //获取所有项目信息
            getAllModeList();
        }
    }

    /**
     * 获取所有模块列表数据
     */
    private void getAllModeList() {
        mModeList.add(new MFSelectModelBean(MFSelectModelBean.ShowType.GENDER, "", ResUtils.getString(R.string.personal_info_gender), true, false, true));
        mModeList.add(new MFSelectModelBean(MFSelectModelBean.ShowType.AGE, "", ResUtils.getString(R.string.age), true, false, true));
        // NEW_USER and CLEAR start with their label as content, unlike the dialog chips, which
        // start empty.
        mModeList.add(new MFSelectModelBean(MFSelectModelBean.ShowType.NEW_USER, ResUtils.getString(R.string.new_cute), ResUtils.getString(R.string.new_cute), false, false, true));
        mModeList.add(new MFSelectModelBean(MFSelectModelBean.ShowType.CLEAR, ResUtils.getString(R.string.clear_select), ResUtils.getString(R.string.clear_select), false, false, true));
        mModelAdapter.notifyDataSetChanged();
        mBinding.gvSelect.scrollToPosition(0);
    }

    /**
     * 初始化模块选择列表
     */
    private void initGvAdapter() {
        mModelAdapter = new GvListChoiceAdapter(mActivity, mModeList);
        mModelAdapter.setChoiceModelClickListener((type, position) -> {
            // position indexes mModeList directly, since the adapter was built on that same list.
            MFSelectModelBean selectModelBean = mModeList.get(position);
            switch (type) {
                case AREA:
                    //选择地区
                    choiceArea(selectModelBean, position);
                    break;
                case GENDER:
                    //选择性别
                    choiceGender(selectModelBean, position);
                    break;
                case AGE:
                    //选择年龄
                    choiceAge(selectModelBean, position);
                    break;
                case NEW_USER:
                    //选择新人可爱
                    choiceNewCute(selectModelBean, position);
                    break;
                case CLEAR:
                    //清除所有选择
                    mModeList.forEach(item->{
                        item.setSelect(false);
                        item.setContent("");
                    });
                    selectModelBean.setContent(ResUtils.getString(R.string.clear_select));
                    // null is the "no filter" value for every criterion, the same as the initial
                    // field state.
                    countryId = null;
                    provinceId = null;
                    cityId = null;
                    areaId = null;
                    gender = null;
                    maxAge = null;
                    minAge = null;
                    newUser = null;
                    mModelAdapter.notifyDataSetChanged();
                    onRefresh();
                    break;
            }
        });
        DefaultLinearLayoutManager linearLayoutManager = new DefaultLinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(DefaultLinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setStackFromEnd(true);
        mBinding.gvSelect.setLayoutManager(linearLayoutManager);
        mBinding.gvSelect.setAdapter(mModelAdapter);
        // Must run after setAdapter: getAllModeList calls mModelAdapter.notifyDataSetChanged and
        // scrolls gvSelect.
        getModeList();
    }

    /**
     * 选择地区
     *
     * @param selectModelBean 实体类
     * @param position        当前 item 的位置
     */
    private void choiceArea(MFSelectModelBean selectModelBean, int position) {
        DialogUtils.showWhereAreaDialog(mActivity, countryId,
                provinceId, cityId, areaId, true, (countryName, provinceName, cityName, areaName, countyName, countryId1, provinceId1, cityId1, areaId1) -> {
                    // The label uses the most specific name given: area, else city, else province.
                    // The country and county names are never shown.
                    if (!CommonUtils.isEmpty(areaName)) {
                        selectModelBean.setContent(areaName);
                    } else if (!CommonUtils.isEmpty(cityName)) {
                        selectModelBean.setContent(cityName);
                    } else {
                        selectModelBean.setContent(provinceName);
                    }
                    //保存选择id
                    countryId = countryId1;
                    provinceId = provinceId1;
                    cityId = cityId1;
                    areaId = areaId1;
                    // The chip counts as selected whenever the dialog returns, even if only a
                    // province was picked.
                    selectModelBean.setSelect(true);
                    mModelAdapter.notifyItemChanged(position, "check");
                    //回滚第一条位置
                    mBinding.gvSelect.scrollToPosition(0);
                    //刷新数据
                    onRefresh();
                });
    }

    /**
     * 选择年龄
     *
     * @param selectModelBean 实体类
     * @param position        当前 item 的位置
     */
    private void choiceAge(MFSelectModelBean selectModelBean, int position) {
        DialogUtils.showAgeInterval(mActivity, (minAge, maxAge, result) -> {
            this.minAge = minAge;
            this.maxAge = maxAge;
            selectModelBean.setContent(result);
            // The highlight depends on the dialog's display text matching no_limit. minAge and
            // maxAge are stored exactly as returned.
            selectModelBean.setSelect(!result.equals(ResUtils.getString(R.string.no_limit)));
            mModelAdapter.notifyItemChanged(position, "check");
            //刷新数据
            onRefresh();
        });
    }

    /**
     * 选择新人可爱
     *
     * @param selectModelBean 实体类
     * @param position        当前 item 的位置
     */
    private void choiceNewCute(MFSelectModelBean selectModelBean, int position) {
        // Toggles from the chip's current state rather than from the newUser field.
        newUser = !selectModelBean.isSelect();
        // CLEAR blanks this content, so the label is re-applied on every toggle.
        selectModelBean.setContent(ResUtils.getString(R.string.new_cute));
        selectModelBean.setSelect(newUser);
        mModelAdapter.notifyItemChanged(position, "check");
        //刷新数据
        if (!newUser) {
            newUser = null;
        }
        onRefresh();
    }

    /**
     * 选择性别
     *
     * @param selectModelBean 实体类
     * @param position        当前 item 的位置
     */
    private void choiceGender(MFSelectModelBean selectModelBean, int position) {
        DialogUtils.showGenderSelect(mActivity, gender -> {
            //选择性别
            this.gender = gender;
            // A null or empty gender shows no_limit and leaves the chip unselected. The field
            // keeps the value as returned.
            selectModelBean.setContent(CommonUtils.isEmpty(gender) ? ResUtils.getString(R.string.no_limit) : CircleUtils.getGender(gender));
            selectModelBean.setSelect(!CommonUtils.isEmpty(this.gender));
            mModelAdapter.notifyItemChanged(position, "check");
            //刷新数据
            onRefresh();
        });
    }

    /**
     * 检查上传的位置
     */
    private void checkUploadLocation(boolean isLoop) {
        // The check is skipped only when a loop call finds CircleLocationUtils.isLoop already
        // true.
        if (!isLoop || !CircleLocationUtils.isLoop) {
            CircleLocationUtils.isLoop = false;
            CircleLocationUtils.getInstance(mActivity).checkLocation(mActivity, false);
        }
    }

    /**
     * 功能跳转
     */
    private void initRightListener() {
        mBinding.toolBar.ivRight.setOnClickListener(v -> {
            // Every toolbar action is debounced and gated on CircleUtils.checkUserInfo before
            // navigating.
            if (Utils.isFastDoubleClick()) return;
            //检测用户信息，然后跳转我喜欢的人
            CircleUtils.checkUserInfo(mActivity, () -> {
                CircleUtils.jumpToILike(mActivity);
            });
        });
        mBinding.toolBar.ivRight2.setOnClickListener(v -> {
            //私人档案信息
            if (Utils.isFastDoubleClick()) return;
            CircleUtils.checkUserInfo(mActivity, () -> {
                startActivity(MFMyActivity.class);
            });
        });
        mBinding.toolBar.ivRecord.setOnClickListener(v -> {
            //聊天记录
            if (Utils.isFastDoubleClick()) return;
            CircleUtils.checkUserInfo(mActivity, () -> {
                startActivity(CircleChatRecordActivity.class);
            });
        });
        //加载用户的头像
        CircleUserInfoUtils.loadUserAvatar(mActivity, mBinding.toolBar.ivRight2);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new MakeFriendUserAdapter(mActivity, mList, CircleUtils.ShowUserModel.RECOMMEND,true);
        mBinding.lvList.setAdapter(mAdapter);
    }


    @Override
    public void onRefresh() {
        // Resetting to 1 also makes initList clear the old rows.
        page = 1;
        getData();
    }

    @Override
    public void loadMore() {
        page++;
        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Paging is re-enabled on each request. initList turns it off again when a page comes back
        // short.
        mBinding.plList.setCanLoadMore(true);
        // The page size 10 must match the threshold in initList. For example, 25 matches arrive as
        // pages of 10, 10 and 5, and the third page stops load-more.
        CircleRetrofitProvider.getInstance().create(CircleApi.class)
                .getRecommendList(countryId, provinceId, cityId, areaId, gender, minAge, maxAge, newUser, page, 10)
                .enqueue(new HttpCallback<CircleRecommendListBean>() {
                    @Override
                    public void onResult(CircleRecommendListBean bean) {
                        initList(bean);
                        finishRefresh();
                        //缓存数据
                        CircleUserInfoUtils.saveCircleUserInfo(bean.getRecords());
                    }

                    @Override
                    public void onError(String error) {
                        if (page > 1) {
                            page--;
                        }
                        MyToastUtils.show(error);
                        finishRefresh();
                    }
                });
    }

    /**
     * 结束刷新
     */
    private void finishRefresh() {
        mBinding.plList.finishRefresh();
        mBinding.plList.finishLoadMore();
    }

    /**
     * 初始化数据列表
     *
     * @param bean 数据
     */
    private void initList(CircleRecommendListBean bean) {
        // Page 1 replaces the list; later pages append.
        if (page == 1) {
            mList.clear();
        }
        List<MFUserInfoBean> beanList = bean.getRecords();
        if (!CommonUtils.isEmpty(beanList)) {
            // Both gender icons are created once per page and shared by every record. Their bounds
            // are set to their minimum size because a drawable starts with empty bounds.
            Drawable replyDrawable1 = ResUtils.getDrawable(R.drawable.vector_mf_gender_female);
            replyDrawable1.setBounds(0, 0, replyDrawable1.getMinimumWidth(), replyDrawable1.getMinimumHeight());
            Drawable replyDrawable2 = ResUtils.getDrawable(R.drawable.vector_mf_gender_male);
            replyDrawable2.setBounds(0, 0, replyDrawable2.getMinimumWidth(), replyDrawable2.getMinimumHeight());
            for (MFUserInfoBean userInfoBean : beanList) {
                // The background drawable is fetched separately for each record rather than
                // shared.
                userInfoBean.setBgDrawable(ResUtils.getDrawable(CircleUtils.isWomen(userInfoBean.getGender())?R.drawable.bg_circle_woman_sex:R.drawable.bg_circle_man_sex));
                userInfoBean.setGenderDrawable(CircleUtils.isWomen(userInfoBean.getGender())?replyDrawable1:replyDrawable2);
                userInfoBean.setTextColor(ResUtils.getColor(CircleUtils.isWomen(userInfoBean.getGender())?R.color.color_EC4363:R.color.app_theme_color));
                //距离内容
                userInfoBean.setDistanceContent(CircleUtils.getDistance(userInfoBean.getDistance()));
                //职业名称
                userInfoBean.setProfessionName(ProfessionUtils.getProfessionName(userInfoBean.getProfessionId()));
                if (!CommonUtils.isEmpty(userInfoBean.getPhotos())) {
                    // Grid spacing is set only for records that have photos.
                    userInfoBean.setGridSpacing(CommonUtils.getGridMangerSpacing(12));
                }
            }
            mList.addAll(beanList);
        }
        // The adapter is notified even for an empty page, so a refresh that returns nothing still
        // clears the screen.
        mAdapter.notifyDataSetChanged();
        // A null or short page (fewer than 10 records) means there is no next page.
        if (beanList == null || beanList.size() < 10) {
            //没有更多数据
            mBinding.plList.setCanLoadMore(false);
        }
    }

    /**
     * 更新用户点赞信息
     *
     * @param userId       用户id
     * @param isAttention 关注
     */
    private void updateUserInfo(long userId, boolean isAttention) {
        // A user id that is not in mList returns -1 and is ignored.
        int position = CircleUtils.getIdWithPosition(mList, userId);
        if (position > -1) {
            CircleUtils.getMFUserInfoBean(mList, position).setMeLike(isAttention);
            // The view update is posted to the UI thread, because the bus delivers on the posting
            // thread.
            ThreadPool.newUITask(() -> mAdapter.notifyItemChanged(position, "attention"));
        }
    }


    /**
     * 获取未读消息
     */
    private void getCircleUnRead() {
        // The count is read on the calling thread; only the badge update is posted.
        int unread = MessageRecordUtils.queryCircleChatCount();
        ThreadPool.newUITask(() -> {
            // A zero count hides the badge.
            if (unread > 0) {
                mBinding.toolBar.tvUnread.setVisibility(View.VISIBLE);
                mBinding.toolBar.tvUnread.setText(String.format("%d", unread));
            } else {
                mBinding.toolBar.tvUnread.setVisibility(View.GONE);
            }
        });
    }


    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // No scheduler is applied, so events are handled on the thread that posts them.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
            String bussinessKey = msgEvent.getBussinessKey();
            // Keys not listed here are ignored. The key must be non-null, because a switch on a
            // null String throws NullPointerException.
            switch (bussinessKey) {
                case "refresh_mf_user_info"://刷新个人信息
                    ThreadPool.newUITask(()->CircleUserInfoUtils.loadUserAvatar(mActivity, mBinding.toolBar.ivRight2));
                    break;
                case "refresh_circle_un_read"://刷新未读消息
                    getCircleUnRead();
                    break;
                // Both keys close this screen.
                case "CIRCLE_EXIT":
                case "logout_user_success"://退出登录成功，关闭界面
                    mActivity.finish();
                    break;
                case "REFRESH_MF_USER_ATTENTION_STATUS"://刷新用户点赞状态
                    updateUserInfo(msgEvent.getOneLongValue(),msgEvent.getOneBooleanValue());
                    break;
            }
        });
        // RxSubscriptions keeps the subscription until removeRxBus removes it.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

}

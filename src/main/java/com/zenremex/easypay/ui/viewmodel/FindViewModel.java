/*
 * Builds the list of entries on a discovery tab and routes taps on them to other screens.
 * initFunctionAdapter fills mList with fixed entries plus optional ones switched on by
 * PrivateParameterUtils flags, then attaches a FunctionHorizontalAdapter whose click listener
 * opens a screen for each ShowType. The first entry, the friend-circle row, shows an avatar from
 * FriendCircleUtils when a latest circle bean is returned; this check runs at creation and again
 * each time the tab becomes visible. RxBus events hide that avatar, rebuild the list after a
 * parameter change, or refresh the remind flag on the make-friend row.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.FunctionHorizontalAdapter;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.ui.activity.C2CActivity;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.ui.activity.MakeFriendListActivity;
import com.zenremex.easypay.databinding.FragmentFindBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.db.MessageRecordUtils;
import com.zenremex.easypay.listener.FriendCircleInterface;
import com.zenremex.easypay.listener.OnFunctionClickListener;
import com.zenremex.easypay.model.FindFunctionBean;
import com.zenremex.easypay.model.FriendCircleBean;
import com.zenremex.easypay.ui.activity.MyAssetsActivity;
import com.zenremex.easypay.ui.activity.RecommendPeopleActivity;
import com.zenremex.easypay.ui.activity.ScanActivity;
import com.zenremex.easypay.ui.activity.UtilityPaymentsActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.FriendCircleUtils;
import com.zenremex.easypay.utils.PrivateParameterUtils;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FindViewModel extends BaseMVVMViewModel {

    private FragmentFindBinding mBinding;
    /**
     * Replaced each time initFunctionAdapter runs; the methods below always read the field, so
     * they use the current adapter.
     */
    private FunctionHorizontalAdapter mAdapter;
    private Disposable mSubscription;

    /**
     * Passed to the adapter. Index 0 is always the friend-circle entry, because
     * initFunctionAdapter clears the list and adds that entry first; initLatestCircleTip and
     * hideFindNotify rely on this.
     */
    private List<FindFunctionBean> mList = new ArrayList<>();

    public FindViewModel(BaseMVVMFragment fragment){
        super(fragment);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binding must be set before initFunctionAdapter, which sets the layout manager and
        // adapter on it.
        mBinding = (FragmentFindBinding) mFragment.mBinding;
        initFunctionAdapter();
        // Runs after the list is built, because its callbacks write to entry 0 and notify the
        // adapter.
        initLatestCircleTip();
    }

    @Override
    public void onMytUserVisibleHint(boolean isVisibleToUser) {
        super.onMytUserVisibleHint(isVisibleToUser);
        // Checks again on every show, so the avatar reflects circle posts made while the tab was
        // hidden.
        if (isVisibleToUser) initLatestCircleTip();
    }

    private void initLatestCircleTip() {
        // Returns early for visibility calls that arrive before onCreate has set the binding.
        if (mBinding == null) return;
        FriendCircleUtils.checkLatestCircle(new FriendCircleInterface.OnCheckLatestCircleListener() {
            @Override
            public void onLatest(FriendCircleBean friendCircleBean) {
                // A null bean leaves row 0 unchanged: it is neither shown nor hidden.
                if (friendCircleBean != null) {
                    mList.get(0).setRightImageUrl(friendCircleBean.getHeadImgUrl());
                    mList.get(0).setShowRight(true);
                    // Notifies only row 0, passing "right" as the change payload.
                    mAdapter.notifyItemChanged(0,"right");
                    // Posts SHOW_FIND_NOTIFY for other subscribers; this class itself reacts only
                    // to HIDE_FIND_NOTIFY.
                    RxBus.getDefault().post(new MsgEvent("SHOW_FIND_NOTIFY"));
                }
            }

            @Override
            public void onNone() {
                hideFindNotify();
            }
        });
    }
    /**
     * Clears and hides the avatar on row 0; called when the check finds nothing and on the
     * HIDE_FIND_NOTIFY event.
     */
    private void hideFindNotify(){
        mList.get(0).setRightImageUrl("");
        mList.get(0).setShowRight(false);
        mAdapter.notifyItemChanged(0,"right");
    }



    /**
     * Clears the list first so it can be rerun when private parameters change without doubling
     * entries. The order of adds is the display order: circle, video, scan, then optional nearby,
     * recommend, shop, top-up and make-friend, then wallet and C2C.
     */
    private void initFunctionAdapter(){
        mList.clear();
        mList.add(new FindFunctionBean(R.string.circle_friends,
                R.drawable.vector_find_friend, FindFunctionBean.ShowType.FRIEND_CIRCLE,
                true,false,true,
                false, true));
        mList.add(new FindFunctionBean(R.string.video,
                R.drawable.vector_find_video,FindFunctionBean.ShowType.VIDEO,
                true,true,false,
                false, true));
        mList.add(new FindFunctionBean(R.string.scan_it,
                R.drawable.vector_find_scan,FindFunctionBean.ShowType.SCAN,
                true,false,true,
                false, true));

        if (PrivateParameterUtils.isShowNearby())
            mList.add(new FindFunctionBean(R.string.people_nearby,
                R.drawable.vector_find_nearby,FindFunctionBean.ShowType.NEARBY,
                    true,false,true,
                    false, true));

        if (PrivateParameterUtils.isShowRecommend()) {
                // The fifth and sixth constructor arguments take isShowNearby and its negation, so
                // this entry is built differently depending on whether the nearby entry was added
                // above it.
                mList.add(new FindFunctionBean(R.string.recommend_people,
                        R.drawable.vector_find_recommend, FindFunctionBean.ShowType.RECOMMEND,
                        true, PrivateParameterUtils.isShowNearby(), !PrivateParameterUtils.isShowNearby(),
                        false, true));
            }

        if (PrivateParameterUtils.isShowShop())
            mList.add(new FindFunctionBean(R.string.shopping,
               R.drawable.vector_find_shop,FindFunctionBean.ShowType.SHOPPING,
               true,false,true,
               false, true));

        if (PrivateParameterUtils.isShowTopUp())
            mList.add(new FindFunctionBean(R.string.recharge_find,
               R.drawable.vector_find_recharge, FindFunctionBean.ShowType.TOP_UP,
               true,true,false,
               false, true));


        // The remind flag starts true only when queryCircleChatCount is above zero;
        // getCircleUnRead updates it later.
        if (PrivateParameterUtils.isShowMaskFriend())
            mList.add(new FindFunctionBean(R.string.make_friend,
                R.drawable.vector_mf_make_friends,FindFunctionBean.ShowType.MAKE_FRIEND,
                true,true,false,
                MessageRecordUtils.queryCircleChatCount() > 0, true));

        mList.add(new FindFunctionBean(R.string.wallet, R.drawable.vector_find_wallet,
                FindFunctionBean.ShowType.I_CAN_WALLET,true,
                true,false,
                false, true));
        mList.add(new FindFunctionBean(R.string.c2c, R.drawable.vector_c2c,FindFunctionBean.ShowType.C2C
                ,true,false,true,
                false, true));
        // A new adapter is built on each rebuild and set on the list at the end, replacing the
        // earlier one.
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mFragment.getActivity()));
        mAdapter = new FunctionHorizontalAdapter(mFragment.getActivity(), mList);
        mAdapter.setFunctionListener(new OnFunctionClickListener() {

            @Override
            public void onToggle(FindFunctionBean.ShowType showType, boolean isOn, int position) {

            }

            @Override
            public void onItemClick(FindFunctionBean.ShowType showType, FindFunctionBean entity, int position) {
                // Most branches open a screen and then call setEnable(true) on the tapped entry at
                // once; MAKE_FRIEND and C2C instead make that call inside the callbacks passed to
                // their token helpers.
                switch (showType) {
                    case SHOPPING:
                        SystemUtils.jumpToShop(mFragment.getActivity());
                        entity.setEnable(true);
                        break;
                    case TOP_UP:
                        startActivity(UtilityPaymentsActivity.class);
                        entity.setEnable(true);
                        break;
                    case VIDEO:
                        FriendCircleUtils.jumpToMyVideoCircle(mFragment.getActivity());
                        entity.setEnable(true);
                        break;
                    case NEARBY:
                        ChatUtils.jumpToNearby(mFragment.getActivity());
                        entity.setEnable(true);
                        break;
                    case I_CAN_WALLET:
                        // Opens the assets screen with jumpIndex set to 1 in its bundle.
                        startActivity(MyAssetsActivity.class, BundleUtils.getBundleInt("jumpIndex",1));
                        entity.setEnable(true);
                        break;
                    case FRIEND_CIRCLE:
                        FriendCircleUtils.jumpToMyFriendCircle(mFragment.getActivity());
                        entity.setEnable(true);
                        break;
                    case SCAN:
                        // ScanActivity opens only from the permission helper's callback, but the
                        // entry is re-enabled right away after the call.
                        PermissionUtils.checkCameraPermission(mFragment.getActivity(), () -> {
                            startActivity(ScanActivity.class);
                        });
                        entity.setEnable(true);
                        break;
                    case MAKE_FRIEND:
                        // Needs location permission and then a circle token; the first token
                        // callback opens the list and re-enables the entry, and the second only
                        // re-enables it.
                        PermissionUtils.checkLocationPermission(mFragment.getActivity(), () -> {
                            CircleUtils.getCircleToken(()->{
                                startActivity(MakeFriendListActivity.class);
                                entity.setEnable(true);
                            },()->{
                                entity.setEnable(true);
                            });
                        });
                        break;
                    case C2C:
                        // The first lambda opens C2CActivity after the token step; the second
                        // re-enables the entry.
                        C2CUtils.getC2CToken(() -> startActivity(C2CActivity.class),
                                () -> entity.setEnable(true));
                        break;
                    case RECOMMEND:
                        startActivity(RecommendPeopleActivity.class);
                        entity.setEnable(true);
                        break;
                }
            }
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    /**
     * Recounts circle chats, sets the remind flag on the make-friend entry, then asks for a redraw
     * of that row.
     */
    private void getCircleUnRead(){

        int queryCircleChatCount = MessageRecordUtils.queryCircleChatCount();
        int position = -1;
        // Searches the whole list because the entry's index shifts with the optional rows above
        // it; for example, with nearby and recommend hidden but shop and top-up shown, it sits at
        // index 5.
        for (int i = 0; i < mList.size(); i++) {
            FindFunctionBean bean = mList.get(i);
            if (bean.getShowType().equals(FindFunctionBean.ShowType.MAKE_FRIEND)) {
                position = i;
                bean.setShowRemind(queryCircleChatCount > 0);
            }
        }
        // Copied to an effectively final local so the lambda can capture it.
        int finalPosition = position;
        ThreadPool.newUITask(()->mAdapter.notifyItemChanged(finalPosition));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Acts on three keys; a MsgEvent with any other key passes through the switch with no
        // effect.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(bus->{
                    bus.getBussinessMap();
                    String bussinessKey = bus.getBussinessKey();
                    switch (bussinessKey){
                        case "HIDE_FIND_NOTIFY":
                            hideFindNotify();
                            break;
                        case "privateParameter":
                            // The outer task gets a delay argument of 500, and the rebuild itself
                            // is queued as a further newUITask inside it.
                            ThreadPool.newUITask(()->ThreadPool.newUITask(this::initFunctionAdapter),500L);
                            break;

                        case "refresh_circle_un_read":
                            getCircleUnRead();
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

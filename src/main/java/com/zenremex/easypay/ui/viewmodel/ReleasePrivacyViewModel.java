/*
 * Shows a four-row visibility picker and hands the choice either back to the caller over RxBus or,
 * when editing an existing post, to the server. onCreate reads the starting type, member ids and
 * edit flag from the Intent and builds the list. Tapping a plain row selects it in place. The two
 * friend-list rows open FriendListActivity and wait for a "select_friends" RxBus event, which
 * fills selectMember and marks the row recorded in currentPosition. The complete button then
 * either posts "select_release_privacy" and closes, or calls updatePost.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.ReleasePrivacyAdapter;
import com.zenremex.easypay.databinding.ActivityReleasePrivacyBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.ReleasePrivacyBean;
import com.zenremex.easypay.model.ReleasePrivacyBean.PrivacyType;
import com.zenremex.easypay.ui.activity.FriendListActivity;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 发布隐私VM
 */
public class ReleasePrivacyViewModel extends BaseMVVMViewModel {
    private ActivityReleasePrivacyBinding mBinding;
    private Disposable mSubscription;
    private List<ReleasePrivacyBean> mList = new ArrayList<>();
    private ReleasePrivacyAdapter mAdapter;
    /**
     * Currently chosen visibility. A null from the Intent becomes BUDDY in initList, and the value
     * is replaced on each plain-row tap and on each friend selection.
     */
    private PrivacyType privacyType;//列表类型
    private boolean isUpdate;//是否修改已发布动态的可见范围
    /**
     * Member ids held as strings. updatePost turns each one into a number with Long.parseLong,
     * which throws NumberFormatException on any non-numeric entry.
     */
    private ArrayList<String> selectMember = new ArrayList<>();//选中集合
    /**
     * Index of the last tapped row. It stays -1 until a row is tapped and is read when the friend
     * selection event arrives.
     */
    private int currentPosition = -1;
    /**
     * Read from the Intent only when isUpdate is true; otherwise it stays 0.
     */
    private long postId;

    public ReleasePrivacyViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityReleasePrivacyBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.privacy_setting);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        mBinding.toolBar.tvRight.setText(ResUtils.getString(R.string.complete));
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) return;
            // The button is disabled before either branch so a second tap cannot send twice. Only
            // the updatePost error path enables it again, because every other path finishes the
            // activity.
            mBinding.toolBar.tvRight.setEnabled(false);
            if (isUpdate) {
                updatePost();
            } else {
                HashMap<String, Object> map = new HashMap<>();
                map.put("privacyType", privacyType);
                map.put("privacyMember", selectMember);
                RxBus.getDefault().post(new MsgEvent("select_release_privacy", map));
                mActivity.finish();
            }

        });
        // Extras are read after the listener is attached, which works because the listener reads
        // these fields only when tapped.
        privacyType = (PrivacyType) mActivity.getIntent().getSerializableExtra("privacyType");
        selectMember = (ArrayList<String>) mActivity.getIntent().getSerializableExtra("privacyMember");
        isUpdate = mActivity.getIntent().getBooleanExtra("isUpdate", false);
        if (isUpdate) {
            postId = mActivity.getIntent().getLongExtra("post_id", 0);
        }
        // A missing extra becomes an empty list, so the later clear, addAll and stream calls
        // always have a list to work on.
        if (selectMember == null) selectMember = new ArrayList<>();
        initList();
    }

    private void updatePost() {
        showDialog();
        HashMap map = new HashMap();
        String visibleRange = "";
        // Maps each type to the server's visibleRange string. Member ids are sent only for the two
        // friend-list types and only when the list is non-empty, as numbers under shields or
        // specifies. Example: BUDDY_EXCEPT with ["12","34"] sends shields [12,34] and visibleRange
        // "ExceptSomeFriends".
        switch (privacyType) {
            case PUBLIC:
                visibleRange = "Open";
                break;
            case BUDDY:
                visibleRange = "AllFriend";
                break;

            case BUDDY_EXCEPT:
                if (!CommonUtils.isEmpty(selectMember)) {
                    map.put("shields", selectMember.stream().map(s -> Long.parseLong(s)).collect(Collectors.toList()));
                }
                visibleRange = "ExceptSomeFriends";
                break;

            case SPECIFY_FRIENDS:
                if (!CommonUtils.isEmpty(selectMember)) {
                    map.put("specifies", selectMember.stream().map(s -> Long.parseLong(s)).collect(Collectors.toList()));
                }
                visibleRange = "SomeFriends";
                break;
            case ONLY_MYSELF:
                visibleRange = "OnlyMyself";
                break;
        }
        map.put("visibleRange", visibleRange);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Copied to an effectively final local so the anonymous callback can read it.
        String finalVisibleRange = visibleRange;
        RetrofitProvider.getInstance().create(Api.class)
                .updatePost(postId, body)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void result) {
                        MyToastUtils.show(R.string.update_success);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("visibleRange", finalVisibleRange);
                        // On success the new range is broadcast with postId under
                        // "update_friend_circle_range". The string ids are added only for the two
                        // member-based ranges, under except_friend or some_friend.
                        if (finalVisibleRange.equals("ExceptSomeFriends")) {
                            map.put("except_friend", selectMember);
                        } else if (finalVisibleRange.equals("SomeFriends")) {
                            map.put("some_friend", selectMember);
                        }
                        RxBus.getDefault().post(new MsgEvent("update_friend_circle_range", postId, map));
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        hideDialog();
                        mBinding.toolBar.tvRight.setEnabled(true);
                    }

                });

    }

    /**
     * 初始化列表
     */
    private void initList() {
        // Defaults to BUDDY so a row is preselected when no type was passed. A PUBLIC type from
        // the Intent leaves every row unselected, because no PUBLIC row is built.
        if (privacyType == null) {
            privacyType = PrivacyType.BUDDY;
        }

        // Each row is selected when its type matches privacyType. The sixth argument is true only
        // for the two friend-list rows, and those rows show the names of selectMember only when
        // they are the current type.
        mList.add(new ReleasePrivacyBean(R.drawable.vector_find_friend_see,
                R.string.buddy_hint,
                R.string.buddy_hint_annotate,
                PrivacyType.BUDDY,
                privacyType.ordinal() == PrivacyType.BUDDY.ordinal(), false, ""));

        mList.add(new ReleasePrivacyBean(R.drawable.vector_find_friend_eles,
                R.string.buddy_except,
                R.string.buddy_except_annotate,
                PrivacyType.BUDDY_EXCEPT,
                privacyType.ordinal() == PrivacyType.BUDDY_EXCEPT.ordinal(), true, privacyType.ordinal() == PrivacyType.BUDDY_EXCEPT.ordinal() ? UserInfoUtils.getUsersShowName(selectMember) : ""));

        mList.add(new ReleasePrivacyBean(R.drawable.vector_find_friend_appoint,
                R.string.specify_friends,
                R.string.specify_friends_annotate,
                PrivacyType.SPECIFY_FRIENDS,
                privacyType.ordinal() == PrivacyType.SPECIFY_FRIENDS.ordinal(), true, privacyType.ordinal() == PrivacyType.SPECIFY_FRIENDS.ordinal() ? UserInfoUtils.getUsersShowName(selectMember) : ""));

        mList.add(new ReleasePrivacyBean(R.drawable.vector_find_me_only,
                R.string.only_myself,
                R.string.only_myself_annotate,
                PrivacyType.ONLY_MYSELF,
                privacyType.ordinal() == PrivacyType.ONLY_MYSELF.ordinal(), false, ""));

        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new ReleasePrivacyAdapter(mActivity, mList);
        mAdapter.setOnAdapterClick(i -> {
            if (Utils.isFastDoubleClick()) return;
            ReleasePrivacyBean bean = mList.get(i);
            Bundle bundle = new Bundle();
            // Plain types are chosen at once: resetList clears every row first, so the toggle
            // always sets this row to selected.
            switch (bean.getPrivacyType()) {
                case ONLY_MYSELF:
                case PUBLIC:
                case BUDDY:
                    resetList();
                    bean.setSelect(!bean.isSelect());
                    mAdapter.notifyDataSetChanged();
                    privacyType = bean.getPrivacyType();
                    break;
                case BUDDY_EXCEPT://选择好友
                    bundle.putBoolean("isSelectFriend", true);
                    // The current members are passed only when this row is already the chosen
                    // type, so switching between the two friend-list types opens the friend list
                    // with no preselection.
                    if (privacyType.ordinal() == PrivacyType.BUDDY_EXCEPT.ordinal())
                        bundle.putSerializable("selectMember", selectMember);
                    startActivity(FriendListActivity.class, bundle);
                    break;
                case SPECIFY_FRIENDS://选择好友
                    bundle.putBoolean("isSelectFriend", true);
                    if (privacyType.ordinal() == PrivacyType.SPECIFY_FRIENDS.ordinal())
                        bundle.putSerializable("selectMember", selectMember);
                    startActivity(FriendListActivity.class, bundle);

                    break;
            }
            // Recorded for every tap so the select_friends handler knows which row to mark.
            currentPosition = i;
        });
        mBinding.lvList.setAdapter(mAdapter);

    }

    /**
     * 重置状态
     */
    private void resetList() {
        // Clears the selection and the names text of every row; selectMember itself is left
        // unchanged.
        for (ReleasePrivacyBean privacyBean : mList) {
            privacyBean.setSelect(false);
            privacyBean.setExtra("");
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Handles only select_friends. The ids replace selectMember's contents in place, and the
        // names are shown on the row at currentPosition, which then becomes the chosen type.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
            switch (msgEvent.getBussinessKey()) {
                case "select_friends":
                    resetList();
                    HashMap<String, Object> map = msgEvent.getBussinessMap();
                    ArrayList<String> ids = (ArrayList<String>) map.get("ids");
                    String names = CommonUtils.formatNull(map.get("names"));
                    selectMember.clear();
                    selectMember.addAll(ids);
                    ReleasePrivacyBean bean = mList.get(currentPosition);
                    bean.setExtra(names);
                    bean.setSelect(true);
                    privacyType = bean.getPrivacyType();
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        });
        // Registered with RxSubscriptions so that removeRxBus can remove this same subscription
        // later.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}

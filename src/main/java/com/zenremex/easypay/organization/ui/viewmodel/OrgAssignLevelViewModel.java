/*
 * Drives a screen that lists organization members, lets the user toggle members on and off, and
 * saves the picked ones to a new approval level. onCreate wires the toolbar, reads levelCount from
 * the intent, sets up search and the adapter, then loads all members. Each tap toggles a user id
 * in selectedMembers. changeSelectionUI copies that set onto the bean flags after every toggle and
 * every reload, so selections survive a new search. Saving posts the ids with level levelCount +
 * 1, broadcasts refresh_org_approve_levels and closes, while a refresh_org_members_list event
 * reloads the list.
 */
package com.zenremex.easypay.organization.ui.viewmodel;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityOrgAssignLevelBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.organization.http.Api;
import com.zenremex.easypay.organization.model.OrgUserInfoBean;
import com.zenremex.easypay.organization.ui.adapter.OrgAssignLevelAdapter;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrgAssignLevelViewModel extends BaseMVVMViewModel {
    static final String TAG = "OrgAssignLevelViewModel";
    private ActivityOrgAssignLevelBinding mBinding;
    private Disposable mSubscription;
    private OrgAssignLevelAdapter mAdapter;
    /**
     * User ids as strings; kept across searches, unlike mList, which each fetch replaces.
     */
    private final List<String> selectedMembers = new ArrayList<>();
    private List<OrgUserInfoBean> mList = new ArrayList<>();
    /**
     * Flipped by the search listener so that only every second qualifying editor event runs a
     * search.
     */
    private boolean isFirst = true;
    private int levelCount;

    public OrgAssignLevelViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = ((ActivityOrgAssignLevelBinding) mActivity.mBinding);

        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.toolBar.tvRight.setText(ResUtils.getString(R.string.org_save));
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            assignLevel();
        });
        init();
        initAdapter();
        getMembers("");
    }

    private void init() {
        // Defaults to 0 when the extra is absent, which gives level 1 on save.
        levelCount = mActivity.getIntent().getIntExtra("levelCount", 0);

        mBinding.etSearch.setInputType(EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mBinding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action or an Enter key event are handled here. Anything else falls
            // through to default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH &&
                    (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                return false;
            }
            // Trace: isFirst starts true, so the first search or Enter event only sets it false;
            // the second runs getMembers with the current text and sets it back to true, and the
            // cycle repeats.
            if (isFirst) {
                isFirst = false;
            } else {
                getMembers(UIUtils.getStrEditView(mBinding.etSearch));
                isFirst = true;
            }
            return true;
        });
    }


    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new OrgAssignLevelAdapter(mActivity, mList);
        mBinding.lvList.setAdapter(mAdapter);
        mAdapter.setOnItemClick(this::onClickSendMore);
    }

    /**
     * 获取成员列表
     *
     * @param key 关键字
     */
    private void getMembers(String key) {
        showDialog();
        // An empty key is sent as null instead of an empty string; the result then replaces mList
        // in place because the adapter holds the same list object.
        RetrofitProvider.getInstance().create(Api.class).getAllMembers(CommonUtils.isEmpty(key) ? null : key)
                .enqueue(new HttpCallback<List<OrgUserInfoBean>>() {
                    @Override
                    public void onResult(List<OrgUserInfoBean> res) {
                        mList.clear();
                        mList.addAll(res);
                        // Re-applies the kept selections to the fresh beans before the adapter
                        // redraws.
                        changeSelectionUI();
                        mAdapter.notifyDataSetChanged();
                        hideDialog();
                    }

                    @Override
                    public void onError(String msg) {
                        Log.e(TAG, "onError: " + msg);
                        hideDialog();
                    }
                });
    }


    /**
     * 为选中成员分配级别
     */
    private void assignLevel() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("isAdd", true);
        // With a levelCount extra of 2, the body carries level 3 and isAdd true; usersAssigned is
        // the selected id list, which may be empty.
        map.put("level", levelCount + 1);
        map.put("usersAssigned", selectedMembers);
        String body = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
        RetrofitProvider.getInstance().create(Api.class).editUserLevels(requestBody)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void res) {
                        // Tells RxBus listeners that approval levels changed before this screen
                        // closes.
                        RxBus.getDefault().post(new MsgEvent("refresh_org_approve_levels", ""));
                        hideDialog();
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String msg) {
                        Log.e(TAG, "onError: " + msg);
                        // The dialog is hidden and the screen stays open with its selection
                        // intact, so the user can save again.
                        MyToastUtils.show(msg);
                        hideDialog();
                    }
                });
    }

    /**
     * 切换成员的选中状态
     *
     * @param position 列表位置
     */
    private void onClickSendMore(int position) {
        // Membership is checked on the userId's string form, so a tap on a selected row removes it
        // and the same id is never added twice.
        if (selectedMembers.contains(mList.get(position).getUserId().toString())) {
            selectedMembers.remove(mList.get(position).getUserId().toString());
        } else {
            selectedMembers.add(mList.get(position).getUserId().toString());
        }
        changeSelectionUI();
        // Only the tapped row is redrawn, although changeSelectionUI has already updated every
        // bean's flag.
        mAdapter.notifyItemChanged(position);
    }

    private void changeSelectionUI() {
        mList.forEach(v -> {
            // Stream.of wraps the whole list as a single element, so f is selectedMembers itself
            // and the test amounts to selectedMembers.contains of this user's id.
            if (Stream.of(selectedMembers).anyMatch(f -> f.contains(v.getUserId().toString()))) {
                v.setSelected(true);
            } else {
                v.setSelected(false);
            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //注册事件
        RxSubscriptions.add(mSubscription = RxBus.getDefault()
                .toObservable(MsgEvent.class)
                .subscribe(event -> ThreadPool.newUITask(() -> {
                    // Posted by OrgContactsViewModel when its screen is left; reloads with no key,
                    // whatever the search box holds.
                    if ("refresh_org_members_list".equals(event.getBussinessKey())) {
                        getMembers("");
                    }
                })));
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}

/*
 * Drives the add-friend screen: it shows the user's own ID, a list of shortcut entries for scan,
 * an optional nearby-people entry and recommended people, and a search box that queries users and
 * groups by text. A search action calls searchUser, which sends one request and passes the
 * response to initSearchInfo. That method either opens a detail page and closes the screen, shows
 * a toast, or fills the user and group lists. Clearing the search box hides the results and shows
 * the default layout again.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.FriendFunctionAdapter;
import com.zenremex.easypay.adapter.SearchGroupAdapter;
import com.zenremex.easypay.adapter.SearchUserAdapter;
import com.zenremex.easypay.databinding.ActivityAddFriendBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.GroupUtils;
import com.zenremex.easypay.model.FindFunctionBean;
import com.zenremex.easypay.model.GroupDetailBean;
import com.zenremex.easypay.model.UserAndGroupBean;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.ui.activity.RecommendPeopleActivity;
import com.zenremex.easypay.ui.activity.ScanActivity;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PrivateParameterUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

public class AddFriendViewModel extends BaseMVVMViewModel {
    public ObservableField<String> account = new ObservableField<>("");

    private ActivityAddFriendBinding mBinding;
    /**
     * These three lists are the same objects handed to the adapters, so they are only cleared and
     * refilled, never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<GroupDetailBean> mGroupList = new ArrayList<>();
    private List<UserInfoBean> mList = new ArrayList<>();
    private List<FindFunctionBean> mFunctionList = new ArrayList<>();
    private SearchUserAdapter mAdapter;
    private SearchGroupAdapter mGroupAdapter;
    private FriendFunctionAdapter mFunctionAdapter;

    public AddFriendViewModel(BaseMVVMActivity baseMVVMActivity) {
        super(baseMVVMActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityAddFriendBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.add_user_group_hint);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        // The ID line is the label text followed by the "numberId" value from SpUtil, which falls
        // back to an empty string.
        mBinding.tvMyDim.setText(String.format(mActivity.getString(R.string.id_colon))+ SpUtil.getString("numberId",""));
        initEditText();
        initAdapter();
        initFunctionAdapter();
    }

    /**
     * The list holds two or three entries: scan and recommend always, and nearby only when
     * PrivateParameterUtils.isShowNearby() is true. The click handler switches on each entry's
     * ShowType rather than its position, so leaving nearby out and shifting the indexes does not
     * change what opens. The clear() at the start keeps a repeat call from duplicating entries.
     */
    private void initFunctionAdapter() {
        mFunctionList.clear();
        mFunctionList.add(new FindFunctionBean(R.string.scan_hint, R.drawable.vector_scan_f,
                ResUtils.getString(R.string.scan_code_add_friend), FindFunctionBean.ShowType.SCAN));
        if (PrivateParameterUtils.isShowNearby()) {
            mFunctionList.add(new FindFunctionBean(R.string.people_nearby, R.drawable.vector_nearby_people,
                    ResUtils.getString(R.string.watch_nearby_user), FindFunctionBean.ShowType.NEARBY));
        }
        mFunctionList.add(new FindFunctionBean(R.string.recommend_people, R.drawable.vector_chat_list_recommend,
                ResUtils.getString(R.string.can_view_recommended_people), FindFunctionBean.ShowType.RECOMMEND));
        mBinding.lvFunction.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mFunctionAdapter = new FriendFunctionAdapter(mActivity, mFunctionList);
        mFunctionAdapter.setOnItemClick(position -> {
            FindFunctionBean findFunctionBean = mFunctionList.get(position);
            switch (findFunctionBean.getShowType()) {
                case SCAN:
                    // The scanner is started only from the callback passed to the camera
                    // permission check.
                    PermissionUtils.checkCameraPermission(mActivity, () -> startActivity(ScanActivity.class));
                    break;
                case NEARBY:
                    ChatUtils.jumpToNearby(mActivity);
                    break;
                case RECOMMEND:
                    startActivity(RecommendPeopleActivity.class);
                    break;
            }
        });
        mBinding.lvFunction.setAdapter(mFunctionAdapter);
    }

    private void initEditText() {
        // The field takes plain text with the email-address variation, and the keyboard shows a
        // search action key.
        mBinding.etSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mBinding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The IME_ACTION_SEARCH check aside, Enter key events reach this listener too, and one
            // press can call it twice (down and up).
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // isFirst swallows every other key event call, so a down/up pair searches once. With empty
                // text isFirst stays false, so the next call searches without being skipped.
                if (event != null && isFirst) {
                    isFirst = false;
                    return true;
                }
                // Blank text is never sent, but the listener still returns true so the key press
                // is consumed.
                String editText = UIUtils.getStrEditView(mBinding.etSearch);
                if (!CommonUtils.isEmpty(editText)) {
                    searchUser(editText);
                    isFirst = true;
                }
                return true;
            }
            return false;
        });
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any edit that leaves the field empty resets the screen: the results area is
                // hidden, the user list is emptied and the default layout is shown. The group list
                // is left as it is until the next search replaces it.
                if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etSearch))) {
                    mBinding.svLayout.setVisibility(View.GONE);
                    mList.clear();
                    mAdapter.notifyDataSetChanged();
                    mBinding.layoutDetails.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });
    }

    /**
     * Utils.isFastDoubleClick drops a fast second tap before the user's code is shown.
     */
    public BindingCommand qrCode = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        LoginUserUtils.showUserCode(mActivity);
    });

    private void initAdapter() {
        mBinding.lvFriend.setNestedScrollingEnabled(false);
        mBinding.lvFriend.setFocusable(false);
        mBinding.lvGroup.setNestedScrollingEnabled(false);
        mBinding.lvGroup.setFocusable(false);
        mBinding.lvFriend.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new SearchUserAdapter(mActivity, mList);
        // Tapping a user opens that user's details, passing the id through formatNull, and then
        // closes this screen. Rapid repeat taps are dropped.
        mAdapter.setOnItemClickListener(position -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            FriendsUtils.jumpToFriendDetails(mActivity, CommonUtils.formatNull(mList.get(position).getId()));
            mActivity.finish();
        });
        mBinding.lvFriend.setAdapter(mAdapter);
        mBinding.lvGroup.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mGroupAdapter = new SearchGroupAdapter(mActivity, mGroupList);
        // Group rows go through jumpToGroupDetail, so they also close this screen.
        mGroupAdapter.setOnAdapterClick(position -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            jumpToGroupDetail(CommonUtils.formatNull(mGroupList.get(position).getGroupId()));
        });
        mBinding.lvGroup.setAdapter(mGroupAdapter);
    }

    /**
     * Every route to a group detail page passes an empty string as the third argument and finishes
     * this activity afterwards.
     */
    private void jumpToGroupDetail(String groupId) {
        GroupUtils.jumpToGroupSimpleDetails(mActivity, groupId, "");
        mActivity.finish();
    }

    /**
     * Starts true and is used only by the editor action listener, whose comments explain how it
     * pairs key events.
     */
    private boolean isFirst = true;

    private void searchUser(String s) {
        // The progress dialog shown here is hidden on both the result path and the error path, and
        // on error the callback's message is also shown as a toast.
        showDialog();
        RetrofitProvider.getInstance().create(Api.class)
                .searchUserAndGroup(s).enqueue(new HttpCallback<UserAndGroupBean>() {
            @Override
            public void onResult(UserAndGroupBean bean) {
                hideDialog();
                initSearchInfo(bean);
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                hideDialog();
            }
        });
    }

    /**
     * Picks one outcome from the response. No users and no group: show a toast and keep the
     * default layout. Exactly one user and no group: open that user's details and close. No users
     * but a group: open the group and close. Any other response, such as two users and no group,
     * or one user plus a group, falls through to the result lists.
     */
    private void initSearchInfo(UserAndGroupBean bean) {
        GroupDetailBean groupDetail = bean.getGroup();
        List<UserInfoBean> userInfo = bean.getUsers();
        if (CommonUtils.isEmpty(groupDetail) && CommonUtils.isEmpty(userInfo)) {
            MyToastUtils.show(R.string.no_user_group_hint);
            mBinding.layoutDetails.setVisibility(View.VISIBLE);
            mBinding.svLayout.setVisibility(View.GONE);
            return;
        }
        if (!CommonUtils.isEmpty(userInfo) && CommonUtils.isEmpty(groupDetail) && userInfo.size() == 1) {
            FriendsUtils.jumpToFriendDetails(mActivity, CommonUtils.formatNull(userInfo.get(0).getId()));
            mActivity.finish();
            return;
        }
        if (CommonUtils.isEmpty(userInfo) && !CommonUtils.isEmpty(groupDetail)) {
            // 跳转到群详情
            jumpToGroupDetail(CommonUtils.formatNull(groupDetail.getGroupId()));
            return;
        }
        // The earlier returns leave only two kinds of response here: several users with no group,
        // or users together with a group. So the results area is shown and the user section is
        // filled.
        mBinding.layoutDetails.setVisibility(View.GONE);
        mBinding.svLayout.setVisibility(View.VISIBLE);
        if (!CommonUtils.isEmpty(userInfo)) {
            mBinding.layoutContact.setVisibility(View.VISIBLE);
            mList.clear();
            mList.addAll(userInfo);
            mAdapter.notifyDataSetChanged();
        }
        // The group section lists at most the single group from the response. When there is none,
        // the section is hidden and emptied so a group from an earlier search does not stay on
        // screen.
        if (!CommonUtils.isEmpty(groupDetail)) {
            mBinding.layoutGroupChat.setVisibility(View.VISIBLE);
            mGroupList.clear();
            mGroupList.add(groupDetail);
            mGroupAdapter.notifyDataSetChanged();
        } else {
            mBinding.layoutGroupChat.setVisibility(View.GONE);
            mGroupList.clear();
            mGroupAdapter.notifyDataSetChanged();
        }
    }
}

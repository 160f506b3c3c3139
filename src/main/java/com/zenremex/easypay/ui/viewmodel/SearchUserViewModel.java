/*
 * Drives a user search screen: typing in the search box mirrors the text into a prompt row, and
 * the bound search command sends that text to the server search API. Results replace the list
 * shown by SearchUserAdapter, and each returned user is also stored through UserInfoUtils. Tapping
 * a result opens that user's friend details and closes this screen. The text watcher and the
 * network callback both change mList, which the adapter displays, so each calls
 * notifyDataSetChanged afterwards.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.SearchUserAdapter;
import com.zenremex.easypay.databinding.ActivitySearchUserBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.manager.SoftInputManager;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

public class SearchUserViewModel extends BaseMVVMViewModel {


    private ActivitySearchUserBinding mBinding;
    private SearchUserAdapter mAdapter;

    @Override
    public void onCreate() {
        super.onCreate();
        // The activity's binding is cast to ActivitySearchUserBinding, so this view model only
        // works with an activity whose layout produces that binding.
        mBinding = (ActivitySearchUserBinding)mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.search);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.etSearch.addTextChangedListener(watcher);
        SoftInputManager.showSoftKeyboard(mBinding.etSearch);

        initAdapter();
    }

    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        // The adapter is given mList itself, so the clear and addAll calls in searchUser and in
        // the watcher change what it shows in place.
        mAdapter = new SearchUserAdapter(mActivity,mList);
        mAdapter.setOnItemClickListener(position -> {
            // A click that follows too closely on the previous one is ignored, so a double tap
            // cannot open the details screen twice.
            if (Utils.isFastDoubleClick())
                return;
            FriendsUtils.jumpToFriendDetails(mActivity, CommonUtils.formatNull(mList.get(position).getId()));
            mActivity.finish();
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    /**
     * The search term is read from tvSearchValue, the copy of the search box text that the watcher
     * keeps, rather than from the edit box.
     */
    public BindingCommand search = new BindingCommand<>(()->{
        if (Utils.isFastDoubleClick())
            return;
        searchUser(UIUtils.getStrTextView(mBinding.tvSearchValue));
    });

    private void searchUser(String key) {
        // The loading dialog is hidden in both callbacks: on success after the users are saved,
        // and on error after the toast.
        showDialog();
        RetrofitProvider.getInstance().create(Api.class)
                .searchUser(key)
                .enqueue(new HttpCallback<List<UserInfoBean>>() {
                    @Override
                    public void onResult(List<UserInfoBean> list) {
                        for (UserInfoBean userInfoBean : list){
                            UserInfoUtils.saveUserInfo(userInfoBean);
                        }
                        hideDialog();
                        mList.clear();
                        mList.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        // Showing the list and hiding the prompt row undoes what the watcher did
                        // when the text became non-empty.
                        mBinding.lvList.setVisibility(View.VISIBLE);
                        mBinding.layoutDetails.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(String e) {
                        MyToastUtils.show(e);
                        hideDialog();
                    }
                });
    }
    private List<UserInfoBean> mList = new ArrayList<>();
    public SearchUserViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String key = CommonUtils.formatNull(s);
            mBinding.tvSearchValue.setText(key);

            // Empty text shows the list as the last change left it; non-empty text empties the
            // list and shows the prompt row, so old results vanish until the new term is searched.
            if(CommonUtils.isEmpty(key)){
                mBinding.lvList.setVisibility(View.VISIBLE);
                mBinding.layoutDetails.setVisibility(View.GONE);
            }else{
                mBinding.lvList.setVisibility(View.GONE);
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mBinding.layoutDetails.setVisibility(View.VISIBLE);

            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}

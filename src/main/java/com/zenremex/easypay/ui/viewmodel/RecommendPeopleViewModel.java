/*
 * Shows recommended people from getRecommendList in MayRecognizeAdapter, backed by mList, which
 * each fetch clears and refills. Tapping add opens that person's friend details by id. Tapping
 * remove drops the row from the local list without any server call. The toolbar's right button
 * refetches the whole list, but it starts hidden.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.MayRecognizeAdapter;
import com.zenremex.easypay.databinding.ActivityRecommendPeopleBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.RecommendBean;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

public class RecommendPeopleViewModel extends BaseMVVMViewModel {
    private ActivityRecommendPeopleBinding mBinding;
    private MayRecognizeAdapter mAdapter;
    /**
     * Shared with mAdapter, so changes show after notifyDataSetChanged.
     */
    private List<RecommendBean> mList = new ArrayList<>();

    public RecommendPeopleViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityRecommendPeopleBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.recommend_people);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        mBinding.toolBar.tvRight.setVisibility(View.GONE);
        mBinding.toolBar.tvRight.setText(ResUtils.getString(R.string.change_batch));
        // A refetch replaces the list wholesale, so locally removed rows come back if the new
        // result contains them.
        mBinding.toolBar.tvRight.setOnClickListener(view ->{
            getData();
        });
        initAdapter();
        getData();
    }

    private void getData() {
        // On error the current rows stay and only a toast is shown.
        RetrofitProvider.getInstance().create(Api.class).getRecommendList() .enqueue(new HttpCallback<List<RecommendBean>>() {
            @Override
            public void onResult(List<RecommendBean> result) {
                mList.clear();
                mList.addAll(result);
                mAdapter.notifyDataSetChanged();
            }
            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
            }
        });
    }

    /**
     * Called before the first getData in onCreate, so mAdapter is set by the time results arrive.
     */
    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new MayRecognizeAdapter(mActivity, mList, 999);
        mAdapter.setOnAdapterClick(new MayRecognizeAdapter.OnAdapterItemClickListener() {
            @Override
            public void onAddClick(int position) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // The adapter position indexes mList directly, since the adapter was built over
                // this same list.
                RecommendBean bean = mList.get(position);
                FriendsUtils.jumpToFriendDetails(mActivity, CommonUtils.formatNull(bean.getId()));
            }

            @Override
            public void onRemoveClick(int position) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // The row is removed only locally; the next fetch rebuilds the list from the
                // server's result.
                mList.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

}

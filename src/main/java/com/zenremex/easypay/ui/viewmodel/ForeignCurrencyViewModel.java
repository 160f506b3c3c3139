/*
 * Fetches a list of FrateBean entries from the server and shows them with at most one entry
 * checked at a time. onCreate sets up RateAdapter over mList, then starts the request; when
 * results arrive the first entry is pre-checked. A nonzero limit, supplied by the creator and also
 * given to the adapter, reveals a watch-more link that opens RateActivity.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.view.View;

import com.zenremex.easypay.adapter.RateAdapter;
import com.zenremex.easypay.databinding.FragmentForeignCurrencyBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.FrateBean;
import com.zenremex.easypay.ui.activity.RateActivity;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

public class ForeignCurrencyViewModel extends BaseMVVMViewModel {
    private FragmentForeignCurrencyBinding mBinding;
    private RateAdapter mRateAdapter;

    private List<FrateBean> mList = new ArrayList<>();

    /**
     * Zero keeps the watch-more link in its layout state; any other value makes it visible, and
     * the value is also passed to RateAdapter.
     */
    private int limit;

    public ForeignCurrencyViewModel(BaseMVVMFragment fragment, int limit){
        super(fragment);
        this.limit = limit;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (FragmentForeignCurrencyBinding) mFragment.mBinding;
        if (limit != 0) {
            mBinding.tvWatchMore.setVisibility(View.VISIBLE);
        }
        initAdapter();
        queryFrate();
    }

    public BindingCommand watchMore = new BindingCommand<>(()->{
        if (Utils.isFastDoubleClick()) return;
        startActivity(RateActivity.class);
    });

    private void queryFrate(){
        RetrofitProvider.getInstance().create(Api.class)
                .queryFrate(0)
                .enqueue(new HttpCallback<List<FrateBean>>() {
                    @Override
                    public void onResult(List<FrateBean> frateBeans) {
                        // Refilled in place; mList is the same list object that initAdapter passed
                        // to RateAdapter.
                        mList.clear();
                        mList.addAll(frateBeans);
                        // An empty response leaves nothing checked.
                        if (!CommonUtils.isEmpty(mList))
                            mList.get(0).setChecked(true);
                        mRateAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }
                });
    }

    private void initAdapter(){
        DefaultLinearLayoutManager linearLayoutManager = new DefaultLinearLayoutManager(mActivity);
        mBinding.rvList.setLayoutManager(linearLayoutManager);
        mRateAdapter = new RateAdapter(mFragment.getActivity(), mList, limit);
        mRateAdapter.setonMyItemClick(position -> {
            if (Utils.isFastDoubleClick()) return;
            // Unchecks every entry, then checks the tapped one only if it was unchecked before.
            // For example, with entry 0 checked, tapping 2 leaves only 2 checked, while tapping 0
            // leaves none checked.
            for (int i = 0; i < mList.size(); i++) {
                FrateBean frateBean = mList.get(i);
                boolean checked = frateBean.isChecked();
                frateBean.setChecked(false);
                if (i == position && !checked) {
                    frateBean.setChecked(true);
                }
            }
            mRateAdapter.notifyDataSetChanged();
        });
        mBinding.rvList.setAdapter(mRateAdapter);
    }

}

/*
 * Shows RMB quotes for one bank channel in two side-by-side lists backed by one shared data list,
 * and lets the user switch banks through a picker window. onCreate wires the scroll views and
 * adapters, fetches the bank list to build the picker, and loads quotes for channel "3". Picking a
 * bank shows a dialog and reloads quotes with that bank's code. Each reload refills mList in place
 * and refreshes both adapters. A nonzero limit is handed to both adapters and reveals the
 * watch-more link that opens RMBPriceActivity.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.view.Gravity;
import android.view.View;

import com.zenremex.easypay.adapter.RMBPriceAdapter;
import com.zenremex.easypay.databinding.FragmentRmbPriceBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.ExchangeListBean;
import com.zenremex.easypay.model.RmbquotBean;
import com.zenremex.easypay.ui.activity.RMBPriceActivity;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.view.pickerview.CharacterPickerWindow;
import com.zenremex.easypay.view.pickerview.OptionsWindowHelper;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

public class RMBPriceViewModel extends BaseMVVMViewModel {

    private FragmentRmbPriceBinding mBinding;
    private CharacterPickerWindow bankWindow;
    /**
     * Both adapters hold this same list instance, so results are cleared and added into it rather
     * than assigned; a new list object would not reach the adapters.
     */
    List<RmbquotBean> mList = new ArrayList<>();
    private RMBPriceAdapter mTabAdapter;
    private RMBPriceAdapter mTabContentAdapter;
    /**
     * Given by the creating fragment; 0 keeps tvWatchMore hidden, and the value is also passed to
     * both adapters.
     */
    private int limit;

    public RMBPriceViewModel(BaseMVVMFragment fragment, int limit) {
        super(fragment);
        this.limit = limit;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (FragmentRmbPriceBinding) mFragment.mBinding;
        if (limit != 0) {
            mBinding.tvWatchMore.setVisibility(View.VISIBLE);
        }
        // initData runs first because the quote callback calls notifyDataSetChanged on the two
        // adapters that initData creates.
        initData();
        queryBankList();
        queryRmbquot("3");
    }

    public BindingCommand watchMore = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(RMBPriceActivity.class);
    });

    public BindingCommand bankSelect = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // The picker exists only after queryBankList returned a non-empty list. Until then a tap
        // just fetches the list again, and a later tap opens the window.
        if (bankWindow != null) {
            bankWindow.showAtLocation(mBinding.tvBank, Gravity.BOTTOM, 0, 0);
        } else {
            queryBankList();
        }
    });

    private void queryBankList() {
        RetrofitProvider.getInstance().create(Api.class).queryBankList().enqueue(new HttpCallback<List<ExchangeListBean>>() {
            @Override
            public void onResult(List<ExchangeListBean> tBaseModel) {
                List<String> list = new ArrayList<>();
                // Names are collected in response order, so position i in the picker matches
                // tBaseModel.get(i), which initBankWindow relies on to find the code.
                for (ExchangeListBean bean : tBaseModel) {
                    list.add(bean.getName());
                }
                // With an empty response no window is built and bankWindow keeps its previous
                // value.
                if (!CommonUtils.isEmpty(list)) {
                    initBankWindow(list, tBaseModel);
                }
            }

            @Override
            public void onError(String errorMessage) {
                MyToastUtils.show(errorMessage);
            }
        });
    }

    private void queryRmbquot(String channel) {
        RetrofitProvider.getInstance().create(Api.class).queryRmbquot(0,channel).enqueue(new HttpCallback<List<RmbquotBean>>() {
            @Override
            public void onResult(List<RmbquotBean> tBaseModel) {
                    // The hideDialog here closes the dialog opened when a bank is picked in
                    // initBankWindow.
                    mList.clear();
                    mList.addAll(tBaseModel);
                    mTabAdapter.notifyDataSetChanged();
                    mTabContentAdapter.notifyDataSetChanged();
                    hideDialog();
            }

            @Override
            public void onError(String errorMessage) {
                MyToastUtils.show(errorMessage);
                hideDialog();
            }
        });
    }

    private void initData() {
        // Each horizontal scroll view is handed the other one, pairing the title row with the
        // content area.
        mBinding.titleHorsv.setScrollView(mBinding.contentHorsv);
        mBinding.contentHorsv.setScrollView(mBinding.titleHorsv);
        // Both adapters get the same list and limit and differ only in the third argument, 0 for
        // the left list and 1 for the right.
        mTabAdapter = new RMBPriceAdapter(mFragment.getActivity(), mList, 0, limit);
        mTabContentAdapter = new RMBPriceAdapter(mFragment.getActivity(), mList, 1, limit);
        mBinding.rvLeft.setAdapter(mTabAdapter);
        mBinding.rvRight.setAdapter(mTabContentAdapter);
        mBinding.rvLeft.setLayoutManager(new DefaultLinearLayoutManager(mFragment.getActivity()));
        mBinding.rvRight.setLayoutManager(new DefaultLinearLayoutManager(mFragment.getActivity()));
        mBinding.rvLeft.setNestedScrollingEnabled(false);
        mBinding.rvRight.setNestedScrollingEnabled(false);
    }

    private void initBankWindow(List<String> tBaseModel, List<ExchangeListBean> tBaseModel1) {
        if (bankWindow != null) {
            bankWindow = null;
        }
        // The picker builder needs an activity; if the fragment has none, no window is built.
        if (mFragment.getActivity() != null) {
            bankWindow = OptionsWindowHelper.builder(mFragment.getActivity(), tBaseModel,
                    (options1, option2) -> {
                        mBinding.tvBank.setText(option2);
                        showDialog();
                        queryRmbquot(tBaseModel1.get(options1).getCode());
                    });
        }
    }
}

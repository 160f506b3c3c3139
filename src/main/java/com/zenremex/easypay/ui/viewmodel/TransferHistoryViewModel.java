/*
 * Lists the user's saved payees, either Alipay accounts or bank cards, so one can be picked.
 * onCreate reads the type extra, builds the adapter over a shared list and starts the load.
 * getData fetches the matching list and maps each entry into a CommonBean. A tap posts the chosen
 * payee as a "select_transfer_history" event and closes the screen.
 */
package com.zenremex.easypay.ui.viewmodel;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.TransferUserAdapter;
import com.zenremex.easypay.databinding.ActivityTransferHistoryBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.HashMapUtils;
import com.zenremex.easypay.model.CommonBean;
import com.zenremex.easypay.model.MyAliPayListBean;
import com.zenremex.easypay.model.MyBankCardsBean;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class TransferHistoryViewModel extends BaseMVVMViewModel {
    private ActivityTransferHistoryBinding mBinding;
    /**
     * Shared with the adapter, so it is cleared and refilled in place and never replaced.
     */
    private List<CommonBean> mList = new ArrayList<>();
    private TransferUserAdapter mAdapter;
    /**
     * 1 loads Alipay accounts; any other value loads bank cards.
     */
    private int type = 1;

    public TransferHistoryViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityTransferHistoryBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.select_payee);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        type = mActivity.getIntent().getIntExtra("type", 1);
        initAdapter();
        getData();
    }

    private void getData() {
        // The type is read from the intent with 1 as default, so a missing extra shows Alipay
        // accounts.
        if (type == 1) {
            Api api = RetrofitProvider.getInstance().create(Api.class);
            Call<List<MyAliPayListBean>> call = api.getMyAliPayList();
            call.enqueue(new HttpCallback<List<MyAliPayListBean>>() {
                @Override
                public void onResult(List<MyAliPayListBean> info) {
                    mList.clear();
                    for (MyAliPayListBean bean : info) {
                        // Alipay entries use the built-in Alipay icon and leave the url and the
                        // bank field empty.
                        mList.add(new CommonBean(bean.getBindId(), "", R.drawable.vector_alipay, bean.getUserName(), bean.getAccount(), ""));
                    }
                    // The list was changed in place, so the adapter must be told to redraw.
                    mAdapter.notifyDataSetChanged();
                    hideDialog();
                }

                @Override
                public void onError(String errorMsg) {
                    MyToastUtils.show(errorMsg);
                    hideDialog();
                }
            });
        } else {
            Api api = RetrofitProvider.getInstance().create(Api.class);
            Call<List<MyBankCardsBean>> call = api.getMyBankCards();
            call.enqueue(new HttpCallback<List<MyBankCardsBean>>() {
                @Override
                public void onResult(List<MyBankCardsBean> info) {
                    mList.clear();
                    for (MyBankCardsBean bean : info) {
                        // Bank entries load their logo from a url and pass -1 as the icon
                        // resource; the card type id fills the id slot.
                        mList.add(new CommonBean(bean.getBankTypeId(), bean.getLogo(), -1,
                                bean.getUsername(), bean.getCardNo(), bean.getBankName()));
                    }
                    mAdapter.notifyDataSetChanged();
                    hideDialog();
                }

                @Override
                public void onError(String errorMsg) {
                    MyToastUtils.show(errorMsg);
                    hideDialog();
                }
            });
        }
    }

    private void initAdapter() {
        DefaultLinearLayoutManager layoutManager = new DefaultLinearLayoutManager(mActivity);
        mBinding.lvList.setLayoutManager(layoutManager);
        mAdapter = new TransferUserAdapter(mActivity, mList);
        mAdapter.setOnItemClick(index -> {
            CommonBean bean = mList.get(index);
            // Sends the picked payee with the id turned into a Long and the name, account, bank
            // and logo under fixed keys that the listener reads.
            RxBus.getDefault().post(new MsgEvent("select_transfer_history", HashMapUtils.getMapLong1String4("id", Long.valueOf(bean.getId()), "userName", bean.getContent(), "account", bean.getDescribe(), "bank", bean.getOther(), "logo", bean.getUrl())));
            mActivity.finish();
        });
        mBinding.lvList.setAdapter(mAdapter);
    }
}

/*
 * Shows the user's bound bank cards with a count in the header and lets the user add, unbind or,
 * in select mode, pick a card. onCreate sets a toolbar text button that opens the bind-card
 * screen, reads the "isSelect" flag, builds the adapter over mList and fetches the cards. The
 * fetch and unbind callbacks update mList and rewrite the header count from its size. A tap in
 * select mode posts a "select_bank" MsgEvent and closes the screen. A long press opens the unbind
 * confirmation in any mode, and a "REFRESH_BANK_LIST" bus event reloads the list.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.MyBankCardAdapter;
import com.zenremex.easypay.databinding.ActivityMyBankCardBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.MyBankCardsBean;
import com.zenremex.easypay.ui.activity.BindBankCardActivity;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 银行卡绑定列表
 */
public class MyBankCardViewModel extends BaseMVVMViewModel {
    private ActivityMyBankCardBinding mBinding;
    private MyBankCardAdapter mAdapter;
    /**
     * Handed to the adapter in initAdapter, so changes to it are followed by notify calls on
     * mAdapter.
     */
    private List<MyBankCardsBean> mList = new ArrayList<>();
    /**
     * False unless the intent carries "isSelect" set to true; when false, ordinary taps do
     * nothing.
     */
    private boolean isSelect = false;
    private Disposable mSubscription;

    public MyBankCardViewModel(BaseMVVMActivity activity) {
        super(activity);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMyBankCardBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.bank_card);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        // The right icon is hidden and replaced by a text button that opens the bind-card screen.
        mBinding.toolBar.ivRight.setVisibility(View.GONE);
        mBinding.toolBar.tvRight.setText(R.string.friend_new_btn_add);
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            startActivity(BindBankCardActivity.class);
        });
        isSelect = mActivity.getIntent().getBooleanExtra("isSelect", false);
        // Must precede getMyBankCard, whose callback uses mAdapter.
        initAdapter();
        getMyBankCard();
    }

    private void getMyBankCard() {
        showDialog();
        RetrofitProvider.getInstance().create(Api.class).getMyBankCards().enqueue(new HttpCallback<List<MyBankCardsBean>>() {
            @Override
            public void onResult(List<MyBankCardsBean> result) {
                // The list is refilled in place rather than replaced; on error it keeps its
                // previous rows.
                mList.clear();
                mList.addAll(result);
                mAdapter.notifyDataSetChanged();
                // The header shows the label followed by the count in parentheses, for example
                // "(3)" for three cards.
                mBinding.tvBankCard.setText(String.format("%s(%d)", ResUtils.getString(R.string.my_bank_card), mList.size()));
                hideDialog();
            }

            @Override
            public void onError(String message) {
                MyToastUtils.show(message);
                hideDialog();
            }
        });
    }


    private void initAdapter() {
        DefaultLinearLayoutManager manager = new DefaultLinearLayoutManager(mActivity);
        mBinding.lvList.setLayoutManager(manager);
        mAdapter = new MyBankCardAdapter(mActivity, mList);
        mAdapter.setOnAdapterClick(new MyBankCardAdapter.OnAdapterItemClickListener() {

            @Override
            public void onItemClick(int position) {
                if (!isSelect) {
                    return;
                }
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                MyBankCardsBean bean = mList.get(position);
                String cardNo = bean.getCardNo();
                Map<String, Object> map = new HashMap<>();
                // The card is shown as the bank name followed by the last four characters of the
                // card number; for example, "12345678" gives "5678". The card number must have at
                // least four characters, or substring throws.
                map.put("name", bean.getBankName() + cardNo.substring(cardNo.length() - 4));
                map.put("bindId", bean.getBindId());
                RxBus.getDefault().post(new MsgEvent("select_bank", map));
                mActivity.finish();
            }

            @Override
            public void onItemLongClick(int position) {
                showUnBindDialog(position);
            }
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    private void showUnBindDialog(int position) {
        DialogUtils.showUnBindDialog(mActivity, () -> {
            // The card is looked up when the user confirms, using the position from the long
            // press.
            MyBankCardsBean myBankCardsBean = mList.get(position);
            unBindBankCard("" + myBankCardsBean.getBindId(), myBankCardsBean.getCardNo(), position);
        });
    }

    private void unBindBankCard(String id, String cardNo, int index) {
        showDialog();
        // The unbind request sends both the bind id and the full card number.
        RetrofitProvider.getInstance().create(Api.class).unBindBankCard(id, cardNo).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void result) {
                MyToastUtils.show(R.string.operating_success);
                mList.remove(index);
                // The whole list is redrawn and the header count is recomputed from the reduced
                // list.
                mAdapter.notifyDataSetChanged();
                mBinding.tvBankCard.setText(String.format("%s(%d)", ResUtils.getString(R.string.my_bank_card), mList.size()));
                hideDialog();
            }

            @Override
            public void onError(String message) {
                MyToastUtils.show(message);
                hideDialog();
            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    // Only the refresh key is handled; every other MsgEvent is ignored.
                    switch (msgEvent.getBussinessKey()) {
                        case "REFRESH_BANK_LIST":
                            getMyBankCard();
                            break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Drops the subscription taken in registerRxBus, so refresh events stop reloading the
        // list.
        RxSubscriptions.remove(mSubscription);
    }
}

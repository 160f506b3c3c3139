/*
 * Drives the watch-only wallet list: each time the screen resumes, it clears the list, binds a new
 * adapter and fetches all wallets from the server into it. Tapping a row opens that wallet's
 * detail screen and closes this one, while the copy actions pick an ERC or TRC address out of the
 * wallet's comma-separated extended address. onCreate only sets up the toolbar; the list depends
 * on onResume running initAdapter before getWalletList, because the response callback notifies
 * mAdapter.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.util.Log;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.adapter.WatchWalletListAdapter;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.ObserveWalletListBean;
import com.zenremex.easypay.c2c.ui.activity.AddNewWalletActivity;
import com.zenremex.easypay.databinding.ActivityWatchWalletListBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

public class WatchWalletListViewModel extends BaseMVVMViewModel {

    ActivityWatchWalletListBinding mBinding;
    /**
     * Shared with the adapter; the click handlers read rows from it by position.
     */
    private final List<ObserveWalletListBean> mList = new ArrayList<>();
    private WatchWalletListAdapter mAdapter;
    
    public WatchWalletListViewModel(BaseMVVMActivity activity) {
        super(activity); 
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityWatchWalletListBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.watch_only_wallet);
        mBinding.toolBar.ivRight.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_add_new_wallet));
        mBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.toolBar.ivRight.setOnClickListener(v -> startActivity(AddNewWalletActivity.class));

    }

    private void getWalletList() {
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .getWalletList()
                .enqueue(new C2CHttpCallback<List<ObserveWalletListBean>>() {
                    @Override
                    public void onResult(List<ObserveWalletListBean> observeWalletListBeans) {
                        // A null response leaves the cleared list empty and skips the adapter
                        // refresh.
                        if (observeWalletListBeans == null ) {
                            return; }
                        mList.addAll(observeWalletListBeans);
                        mAdapter.notifyDataSetChanged();
                        }


                    @Override
                    public void onError(String errorMag) {
                        Log.e("observeWalletListBeans", errorMag);
                    }
                });
    }

    private void initAdapter() {
        mBinding.lvModel.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter=new WatchWalletListAdapter(mActivity, mList);
        mBinding.lvModel.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new WatchWalletListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Ignores rapid repeat taps so the detail screen is not opened twice.
                if (Utils.isFastDoubleClick()) return;
                int walletId = mList.get(position).getObserveWalletId();
                String walletName = mList.get(position).getName();
                String walletAddress=mList.get(position).getWalletAddress();
                String channelCode = mList.get(position).getChannelCode();
                C2CUtils.jumptoWalletDetail(mActivity,walletId,walletName,walletAddress,channelCode,true);

                // This screen is finished after launching, so going back from the detail screen
                // does not return here.
                finishActivity();
            }

            @Override
            public void onItemCopyErc(int position) {
                // Takes whichever of the two extended-address entries starts with "0x", and the
                // second wins if both do; if neither does, an empty string is copied.
                if (mList.get(position).getExtendAddress()!=null){
                    String[] parts = mList.get(position).getExtendAddress().split(",");
                    String  erc ="";
                    String firstPart=parts[0].trim();
                    String secondPart=parts[1].trim();
                    if (firstPart.startsWith("0x")){
                        erc=firstPart;
                    }
                    if (secondPart.startsWith("0x")){
                        erc=secondPart;
                    }
                    Utils.copyToast(mContext,erc);
                }
            }

            @Override
            public void onItemCopyTrc(int position) {
                // The main walletAddress is copied first; then, if an extended address exists, its
                // first "T" entry is copied too, so a wallet with both fields triggers two copies
                // with the extended one last.
                if (mList.get(position).getWalletAddress()!=null){
                    Utils.copyToast(mContext,mList.get(position).getWalletAddress());
                }
                if (mList.get(position).getExtendAddress()!=null){
                    String[] parts = mList.get(position).getExtendAddress().split(",");
                    String firstPart=parts[0].trim();
                    String secondPart=parts[1].trim();
                    String  trc ="";
                    if (firstPart.startsWith("T")){
                        trc = firstPart;
                    } else if (secondPart.startsWith("T")){
                        trc = secondPart;
                    }
                    Utils.copyToast(mContext,trc);
                }
            }
        });
    }

    /**
     * Reloading on every resume refreshes the list after returning from AddNewWalletActivity;
     * clearing first keeps rows from being appended twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        mList.clear();
        initAdapter();
        getWalletList();
    }
}

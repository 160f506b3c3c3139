/*
 * Drives the wallet detail screen: it loads the user's wallets, picks the one flagged as default,
 * and shows that wallet's name, chain card, addresses and a list of its detail records. Control
 * runs onCreate, then optionally setDefaultWallet, then getWalletList, initView, getWalletDetail
 * and initAdapter, each step started from the previous network callback. When no wallet is flagged
 * default, the first one is promoted on the server and the list is fetched again. The fields hold
 * the wallet currently on screen and are shared by the callbacks and click listeners, so delete
 * acts on whichever wallet was last loaded.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.adapter.WalletDetailAdapter;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.ObserveWalletDetailBean;
import com.zenremex.easypay.c2c.model.ObserveWalletListBean;
import com.zenremex.easypay.c2c.ui.activity.AddNewWalletActivity;
import com.zenremex.easypay.c2c.ui.activity.WatchWalletListActivity;
import com.zenremex.easypay.databinding.ActivityWalletDetailBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

public class WalletDetailViewModel extends BaseMVVMViewModel {
    private ActivityWalletDetailBinding mBinding;
    /**
     * Backing list handed to WalletDetailAdapter; each detail response clears it and refills it in
     * place rather than replacing it.
     */
    private final List<ObserveWalletDetailBean> mList = new ArrayList<>();
    private WalletDetailAdapter mAdapter;
    /**
     * The two trimmed comma-separated entries of extendedAddress, set only while initView builds
     * the address rows.
     */
    private String firstPart, secondPart;
    private String channelCode;
    /**
     * Id of the wallet on screen; getWalletDetail and deleteWallet act on it, and each
     * getWalletList result overwrites it.
     */
    private int walletId;
    private String walletName;
    private boolean isDefault;
    /**
     * Wallet id from the launch intent, used only when the intent asks for it to be made default;
     * -1 when the extra is absent.
     */
    private int defaultId;
    private String walletAddress;
    private String extendedAddress;
    /**
     * Stays true until getWalletList finds a wallet flagged default; if it is still true after the
     * scan, the first wallet is promoted.
     */
    private boolean needToSetDefault = true;
    /**
     * Set once the server returns no wallets, which switches initView to the add-wallet layout.
     */
    private boolean isEmpty;
    private int screenHeight;
    public WalletDetailViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityWalletDetailBinding) mActivity.mBinding;
        // With isDefault set, the intent's wallet is promoted first and the list is loaded only
        // from setDefaultWallet's callback, so the screen shows the new default rather than the
        // previous one.
        isDefault= mActivity.getIntent().getBooleanExtra("isDefault",false);
        defaultId= mActivity.getIntent().getIntExtra("walletId",-1);
        // Closed in getWalletList's callbacks, which both branches below reach whether or not the
        // promotion succeeds.
        showDialog();
        if (isDefault){
            setDefaultWallet(defaultId);
        }else{
            getWalletList();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mActivity.finish();
    }

    /**
     * Fetches detail records for walletId; a null, empty or failed response shows the empty view,
     * otherwise the records replace mList and a new adapter is bound.
     */
    private void getWalletDetail() {
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .getWalletDetail(walletId)
                .enqueue(new C2CHttpCallback<List<ObserveWalletDetailBean>>() {
                    @Override
                    public void onResult(List<ObserveWalletDetailBean> observeWalletDetailBeans) {
                        if (observeWalletDetailBeans==null||observeWalletDetailBeans.isEmpty()){
                            displayEmptyView();
                            return;
                        }
                        mList.clear();
                        mList.addAll(observeWalletDetailBeans);
                        mBinding.emptyView.setVisibility(View.GONE);
                        mBinding.rvList.setVisibility(View.VISIBLE);
                        initAdapter();

                    }

                    @Override
                    public void onError(String errorMag) {
                        displayEmptyView();
                    }
                });
    }


    /**
     * Loads all wallets and copies the default one's id, name, channel code and addresses into
     * fields before initView reads them.
     */
    private void getWalletList() {
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .getWalletList()
                .enqueue(new C2CHttpCallback<List<ObserveWalletListBean>>() {
                    @Override
                    public void onResult(List<ObserveWalletListBean> observeWalletListBeans) {
                        // No wallets: initView shows the add-wallet layout instead of a card.
                        if (observeWalletListBeans == null || observeWalletListBeans.size() == 0) {
                            isEmpty = true;
                            initView();
                            dismissDialog();
                            return;
                        }

                        // Finds the first wallet flagged default; for example, with wallets A (not
                        // default) and B (default), A is skipped, B's fields are copied and the
                        // screen is built from B.
                        for (ObserveWalletListBean wallet : observeWalletListBeans) {
                            if (!wallet.isDefault()) {
                                needToSetDefault = true;
                                continue;
                            }
                            walletId = wallet.getObserveWalletId();
                            walletName = wallet.getName();
                            channelCode = wallet.getChannelCode();
                            walletAddress = wallet.getWalletAddress();
                            extendedAddress = wallet.getExtendAddress();
                            initView();
                            needToSetDefault = false;
                            break;
                        }

                        // No default wallet: make the first one the default
                        if (needToSetDefault) {
                            // The loop only takes the first wallet; after setDefaultWallet
                            // succeeds the list is fetched again and that wallet then passes the
                            // default scan above, which is where initView runs.
                            for (ObserveWalletListBean wallet : observeWalletListBeans) {
                                walletId = wallet.getObserveWalletId();
                                walletName = wallet.getName();
                                channelCode = wallet.getChannelCode();
                                walletAddress = wallet.getWalletAddress();
                                extendedAddress = wallet.getExtendAddress();
                                setDefaultWallet(walletId);
                                needToSetDefault = false;
                                break;
                            }
                        }
                        // Reached before any promotion request completes, so the dialog closes
                        // while the follow-up fetch is still pending.
                        dismissDialog();
                    }

                    @Override
                    public void onError(String errorMag) {
                        Log.e("observeWalletListBeans", errorMag);
                        dismissDialog();
                    }
                });
    }

    private void displayEmptyView() {
        mBinding.emptyView.setVisibility(View.VISIBLE);
        mBinding.rvList.setVisibility(View.GONE);
    }

    /**
     * Promotes walletId on the server and, on success, reloads the list so the new default is
     * displayed. On failure the list is reloaded only when isDefault is set, and clearing the flag
     * lets that path run once; a failed promotion started from getWalletList only shows the toast.
     */
    private void setDefaultWallet(int walletId) {
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .setDefaultWallet(walletId)
                .enqueue(new C2CHttpCallback<Void>() {
                    @Override
                    public void onResult(Void unused) {
                        getWalletList();
                    }

                    @Override
                    public void onError(String errorMag) {
                        MyToastUtils.show(errorMag);
                        if (isDefault) {
                            isDefault = false;
                            getWalletList();
                        }
                    }
                });
    }

    /**
     * Deletes the wallet on screen and reloads; if it was the default, the reload finds no default
     * and promotes the first remaining wallet, or shows the add-wallet layout when none remain.
     */
    private void deleteWallet() {
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .deleteWallet(walletId)
                .enqueue(new C2CHttpCallback<Void>() {
                    @Override
                    public void onResult(Void unused) {
                        getWalletList();
                    }

                    @Override
                    public void onError(String errorMag) {
                        MyToastUtils.show(errorMag);
                    }
                });
    }

    /**
     * Builds a new layout manager and adapter on each call; the adapter also receives channelCode,
     * so the field must already hold the shown wallet's code.
     */
    private void initAdapter() {
        mBinding.rvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter=new WalletDetailAdapter(mActivity, mList, channelCode);
        mBinding.rvList.setAdapter(mAdapter);
    }

    /**
     * Reads the wallet fields set by getWalletList, so it must run after they are assigned; it
     * ends by requesting the detail records.
     */
    private void initView() {
        screenHeight = Utils.getScreenHeight(mActivity);
        if (isEmpty) {
            mBinding.clAddWalletView.setVisibility(View.VISIBLE);
            mBinding.llDetailView.setVisibility(View.GONE);
            // Blanking the name makes the title fall back to the generic string and makes the
            // title click below do nothing.
            walletName = "";
            mBinding.toolBar.ivRight.setVisibility(View.GONE);
        } else {
            mBinding.clAddWalletView.setVisibility(View.GONE);
            mBinding.llDetailView.setVisibility(View.VISIBLE);
            mBinding.toolBar.ivRight.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_add_wallet));
            mBinding.toolBar.ivRight.setPadding(0,0,3,0);
            mBinding.toolBar.ivRight.setVisibility(View.VISIBLE);
        }
        mBinding.toolBar.ivRight.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_add_wallet));
        mBinding.toolBar.ivRight.setPadding(0,0,15,0);
        mBinding.toolBar.ivRight.setVisibility(View.VISIBLE);

        if (screenHeight>2000){
            mBinding.toolBar.tvContent.setTextSize(35);
        }else{
            mBinding.toolBar.tvContent.setTextSize(20);
        }
        if (CommonUtils.isEmpty(walletName)) {
            mBinding.toolBar.tvContent.setText(R.string.wallet);
        } else {
            // A non-empty name is shown with a switch marker, and tapping it opens the
            // watch-wallet list.
            mBinding.toolBar.tvContent.setText(walletName + " ⇋");
            mBinding.toolBar.tvContent.setVisibility(View.VISIBLE);
        }
        mBinding.toolBar.tvContent.setTextSize(20);

        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());

        mBinding.toolBar.ivRight.setOnClickListener(v -> startActivity(AddNewWalletActivity.class));

        mBinding.toolBar.tvContent.setOnClickListener(v -> {
            if (CommonUtils.isEmpty(walletName)) {
                return;
            }
            startActivity(WatchWalletListActivity.class);
        });

        mBinding.ivCopyErc.setOnClickListener(v -> {
            String text = mBinding.tvAddressErc.getText().toString();
            Utils.copyToast(mContext, text);
        });
        mBinding.ivCopyTrc.setOnClickListener(v -> {
            String text = mBinding.tvAddressTrc.getText().toString();
            Utils.copyToast(mContext, text);
        });

        mBinding.tvAddNew.setOnClickListener(v -> startActivity(AddNewWalletActivity.class));

        // The delete action is revealed only by the overflow button; tapping anywhere on llParent
        // hides it again.
        mBinding.ivOverflowMenu.setOnClickListener(v -> {
            mBinding.tvDelete.setVisibility(View.VISIBLE);
            mBinding.tvDelete.setOnClickListener(v1 -> deleteWallet());

        });
        mBinding.llParent.setOnClickListener(v -> mBinding.tvDelete.setVisibility(View.GONE));
        // Card height in pixels depends on channel and screen height: ERC20 gets 280 above 2000 px
        // and 220 otherwise, TRC20 gets 320 or 220, any other code 420, and a missing code 420 or
        // 320. For example, a 2400 px screen with TRC20 gives 320.
        if (channelCode != null) {
            if (channelCode.equals("ERC20")) {
                ViewGroup.LayoutParams params = mBinding.llCard.getLayoutParams();
                if (screenHeight>2000) {params.height = 280; }
                else{
                    params.height =220;
                }
                mBinding.llCard.setLayoutParams(params);
            } else if (channelCode.equals("TRC20")) {
                ViewGroup.LayoutParams params = mBinding.llCard.getLayoutParams();

                if (screenHeight>2000) {params.height = 320; }
                else{
                    params.height =220;
                }
                mBinding.llCard.setLayoutParams(params);
            } else{
                ViewGroup.LayoutParams params = mBinding.llCard.getLayoutParams();
                params.height = 420;
                mBinding.llCard.setLayoutParams(params);
            }
        }else{
            ViewGroup.LayoutParams params = mBinding.llCard.getLayoutParams();
            if (screenHeight > 2000) {
                params.height = 420;
            }else{
                params.height=320;
            }
            mBinding.llCard.setLayoutParams(params);
        }

        mBinding.tvUsername.setText(walletName);
        // Both address rows are hidden and cleared first so a previous wallet's addresses do not
        // remain when the screen is rebuilt.
        mBinding.llTrc.setVisibility(View.GONE);
        mBinding.llErc.setVisibility(View.GONE);
        mBinding.tvAddressTrc.setText("");
        mBinding.tvAddressErc.setText("");
        // A plain walletAddress with no extended address is treated as the TRC address.
        if (walletAddress != null && extendedAddress == null) {
            mBinding.llTrc.setVisibility(View.VISIBLE);
            mBinding.tvAddressTrc.setText(walletAddress);
        }
        // The extended address is expected to hold two comma-separated entries, each routed by
        // prefix: "T" to the TRC row and "0x" to the ERC row. For example, " Tabc , 0xdef" shows
        // Tabc as TRC and 0xdef as ERC; an entry with neither prefix is ignored.
        if (!CommonUtils.isNull(extendedAddress)) {
            String[] parts = extendedAddress.split(",");
            firstPart = parts[0].trim();
            secondPart = parts[1].trim();
            if (firstPart.startsWith("T")) {
                mBinding.llTrc.setVisibility(View.VISIBLE);
                mBinding.tvAddressTrc.setText(firstPart);
            } else if (firstPart.startsWith("0x")) {
                mBinding.llErc.setVisibility(View.VISIBLE);
                mBinding.tvAddressErc.setText(firstPart);
            }

            // Checked after the first entry, so if both entries share a prefix, the second one's
            // text is shown.
            if (secondPart.startsWith("T")) {
                mBinding.llTrc.setVisibility(View.VISIBLE);
                mBinding.tvAddressTrc.setText(secondPart);
            } else if (secondPart.startsWith("0x")) {
                mBinding.llErc.setVisibility(View.VISIBLE);
                mBinding.tvAddressErc.setText(secondPart);
            }

        }
        getWalletDetail();


    }

}

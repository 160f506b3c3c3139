/*
 * Shows a bottom sheet of transfer options and sends each tapped option to a screen chosen by its
 * ShowType, then closes the sheet whichever route was taken. The user's auth status is read once
 * when the adapter is built and reused by checkAuth for the payment types that need verification.
 * The withdraw route depends on two stored boolean flags for wallet and C2C state.
 */
package com.zenremex.easypay.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.TransferListAdapter;
import com.zenremex.easypay.c2c.ui.activity.C2CWithdrawActivity;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.model.FindFunctionBean;
import com.zenremex.easypay.ui.activity.MyAssetsActivity;
import com.zenremex.easypay.ui.activity.TransferAssetMemberActivity;
import com.zenremex.easypay.ui.activity.TransferToBankActivity;
import com.zenremex.easypay.ui.activity.TransferToOtherPayActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.FlavorUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class ShowTransferListBottomDialog extends BottomPopupView {
    private Context mContext;
    /**
     * Filled from the caller's list in the constructor, so later changes to the caller's list
     * don't alter the rows shown.
     */
    private List<FindFunctionBean> mList = new ArrayList<>();
    private DefaultRecyclerView lvList;
    private TransferListAdapter mAdapter;

    public ShowTransferListBottomDialog(Context context, List<FindFunctionBean> dataList) {
        super(context);
        this.mContext = context;
        mList.clear();
        mList.addAll(dataList);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        lvList = findViewById(R.id.lv_list);
        initAdapter();
    }


    private void initAdapter() {
        // Read once at setup, so an auth change made while the sheet is open goes unseen until the
        // sheet is built again.
        String userAuth = LoginUserUtils.getUserAuth();
        mAdapter = new TransferListAdapter(mContext, mList);
        lvList.setLayoutManager(new DefaultLinearLayoutManager(mContext));
        mAdapter.setOnItemClick(position -> {
            switch (mList.get(position).getShowType()) {
                case TRANSFER:
                    Bundle bundle = new Bundle();
                    // The currency code sent depends on the flavor: "CNT" when
                    // FlavorUtils.isICan() is true, otherwise "CNY".
                    bundle.putString("currencyCode", FlavorUtils.isICan()? "CNT" :"CNY");
                    SystemUtils.startActivity(mContext, TransferAssetMemberActivity.class,bundle);
                    break;
                case ONCHAIN_WITHDRAW:
                    // With has_wallet set, the C2C withdraw screen opens only if got_c2c_user_info
                    // is also set; otherwise nothing opens. Without a wallet, the assets screen
                    // opens at tab index 1 or 0, depending on the flavor.
                    if (SpUtil.getBoolean("has_wallet")) {
                        if(SpUtil.getBoolean("got_c2c_user_info")){
                            SystemUtils.startActivity(mContext, C2CWithdrawActivity.class,BundleUtils.getBundleString("currencyCode", "CNT"));
                        }
                    } else {
                        SystemUtils.startActivity(mContext, MyAssetsActivity.class, BundleUtils.getBundleInt("jumpIndex", FlavorUtils.isICan() ? 1 : 0));
                    }
                    break;
                case ALI_PAY:
                    checkAuth(FindFunctionBean.ShowType.ALI_PAY, userAuth);
                    break;
                case BANK_CARD:
                    checkAuth(FindFunctionBean.ShowType.BANK_CARD, userAuth);
                    break;
                case ABA_BANK:
                    checkAuth(FindFunctionBean.ShowType.ABA_BANK, userAuth);
                    break;
                case HUIONE:
                    checkAuth(FindFunctionBean.ShowType.HUIONE, userAuth);
                    break;

            }
            // Runs for every type, including routes that only show a toast or open nothing.
            dismiss();

        });
        lvList.setAdapter(mAdapter);
    }

    /**
     * There are three outcomes. "NotAuth" opens the verification prompt, which casts mContext, so
     * it must be an Activity. "Authing" shows a toast. Any other status opens a transfer screen
     * with the enum name as bankType, e.g. BANK_CARD sends "BANK_CARD".
     */
    private void checkAuth(FindFunctionBean.ShowType showType,String userAuth) {
        if(userAuth.equals("NotAuth")){
            DialogUtils.showToVerified((Activity) mContext);
        }else if(userAuth.equals("Authing")){
            MyToastUtils.show(R.string.verified_hint_1);
        }else{
            // The two bank types go to the bank transfer screen, and every other type goes to the
            // other-payment screen.
            if(showType == FindFunctionBean.ShowType.BANK_CARD||showType == FindFunctionBean.ShowType.ABA_BANK){
                Bundle bundle = new Bundle();
                bundle.putString("bankType",showType.name());
                SystemUtils.startActivity(mContext, TransferToBankActivity.class,bundle);
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("bankType",showType.name());
                SystemUtils.startActivity(mContext, TransferToOtherPayActivity.class,bundle);
            }
        }

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 75% of the window height.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.75f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_transfer_list;
    }
}

/*
 * Builds a two-row toggle list of transaction verification channels, ICAN_OTP and EMAIL_OTP, each
 * seeded with its enabled flag from LoginUserUtils. When a row is toggled, the code checks whether
 * that channel is bound. If it is not, a confirm dialog offers the binding screen and the row is
 * forced back off. If it is, the requested state goes to the server through
 * setTransactionSecurityLevel, whose callback writes the final state into mList and refreshes only
 * that row. The adapter and the callbacks share mList, so the positions the adapter reports index
 * it directly.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.os.Bundle;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.FunctionHorizontalAdapter;
import com.zenremex.easypay.databinding.ActivityUpdateSecurityLevelsBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.im.interfaces.OnSuccessListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.listener.OnFunctionClickListener;
import com.zenremex.easypay.model.FindFunctionBean;
import com.zenremex.easypay.ui.activity.BindEmailActivity;
import com.zenremex.easypay.ui.activity.BindICanIDActivity;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全等级
 */
public class UpdateSecurityLevelsViewModel extends BaseMVVMViewModel {

    private ActivityUpdateSecurityLevelsBinding mBinding;
    private FunctionHorizontalAdapter mAdapter;
    private List<FindFunctionBean> mList = new ArrayList<>();

    public UpdateSecurityLevelsViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast assumes the owning activity inflated ActivityUpdateSecurityLevelsBinding; any
        // other binding type throws ClassCastException here.
        mBinding = (ActivityUpdateSecurityLevelsBinding) mActivity.mBinding;
        //toolbar
        mBinding.toolBar.tvContent.setText(R.string.transaction_security_level);
        mBinding.toolBar.ivBack.setOnClickListener(view -> {
            mActivity.finish();
        });
        // The adapter is built last because its rows and toggle handling need mBinding, which is
        // assigned above.
        initFunctionAdapter();
    }

    private void initFunctionAdapter(){
        // Clearing first means a repeated call rebuilds exactly two rows instead of appending
        // duplicates.
        mList.clear();
        // The last argument seeds this row's on/off state from LoginUserUtils; the boolean flags
        // before it are passed to FindFunctionBean unchanged.
        mList.add(new FindFunctionBean(R.string.ican_otp,FindFunctionBean.ShowType.ICAN_OTP,true,false,false,false,true,LoginUserUtils.getUserSecurityLevelICanIDEnabled()));
        mList.add(new FindFunctionBean(R.string.email_otp,FindFunctionBean.ShowType.EMAIL_OTP,true,true,false,false,true,LoginUserUtils.getUserSecurityLevelEmailEnabled()));
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new FunctionHorizontalAdapter(mActivity,mList);
        mAdapter.setFunctionListener(new OnFunctionClickListener() {
            @Override
            public void onItemClick(FindFunctionBean.ShowType type, FindFunctionBean bean, int position) {
            }

            @Override
            public void onToggle(FindFunctionBean.ShowType type, boolean select, int position) {
                switch (type) {
                    case ICAN_OTP:
                        // A stored value of 0L, which is also the default when the key is absent,
                        // is taken as no bound ID, so the binding dialog is shown instead of a
                        // server call.
                        if (SpUtil.getLong("BIND_ICANID",0L) == 0L){
                            DialogUtils.showConfirmDialog(mActivity,"",R.string.setup_secondary_ican_required,new DialogUtils.MyOnConfirmListener(){
                                @Override
                                public void onConfirm() {
                                    Bundle bundle = new Bundle();
                                    // The binding screen is opened with an empty "boundIcanID",
                                    // meaning no existing ID is passed to it.
                                    bundle.putString("boundIcanID","");
                                    startActivity(BindICanIDActivity.class,bundle);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            // This runs as soon as the dialog is shown, not after the user
                            // answers. The row is therefore switched off whether the user goes on
                            // to bind or cancels, whatever value select had.
                            mList.get(position).setOpen(false);
                            // The "toggle" payload goes to the adapter's partial bind, so only the
                            // switch of that row is redrawn rather than the whole item.
                            mAdapter.notifyItemChanged(position,"toggle");
                        }else{
                            // select is the state the user asked for and "ICANID" is the channel
                            // string sent with it. The row's final state is set in the request
                            // callback.
                            setTransactionSecurityLevel(select,position,"ICANID");
                        }
                        break;
                    case EMAIL_OTP:
                        // A null or empty stored "EMAILS" value counts as no bound email and takes
                        // the same dialog-then-off path as the ICAN_OTP branch.
                        if (CommonUtils.isNull(SpUtil.getString("EMAILS"))){
                            DialogUtils.showConfirmDialog(mActivity, "", R.string.setup_email_required, new DialogUtils.MyOnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("boundEmail", "");
                                    startActivity(BindEmailActivity.class, bundle);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                            mList.get(position).setOpen(false);
                            mAdapter.notifyItemChanged(position, "toggle");
                        }else {
                            setTransactionSecurityLevel(select, position, "EMAIL");
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    /**
     * Like setTransactionSecurityLevel, success applies the requested state; here failure
     * leaves the row off.
     */
    private void changeDirectCardRecharge(final boolean shutup,final int position){
        showDialog();
        LoginUserUtils.changeDirectCardRecharge(shutup, new OnSuccessListener() {
            @Override
            public void onSuccess() {
                mList.get(position).setOpen(shutup);
                mAdapter.notifyItemChanged(position,"toggle");
                hideDialog();
            }

            @Override
            public void onFailed() {
                mList.get(position).setOpen(false);
                mAdapter.notifyItemChanged(position,"toggle");
                hideDialog();
            }
        });
    }

    private void setTransactionSecurityLevel(final boolean shutup,final int position,final String type){
        // The progress dialog is shown before the request, and both callbacks hide it again.
        showDialog();
        LoginUserUtils.setTransactionSecurityLevel(shutup,type, new OnSuccessListener() {
            @Override
            public void onSuccess() {
                // shutup is the requested state, so success keeps the row as the user left it. For
                // example, switching the email row on sends true and sets open to true.
                mList.get(position).setOpen(shutup);
                mAdapter.notifyItemChanged(position,"toggle");
                hideDialog();
            }

            @Override
            public void onFailed() {
                // On failure the row goes back to the state it had before the user's toggle.
                mList.get(position).setOpen(!shutup);
                mAdapter.notifyItemChanged(position,"toggle");
                hideDialog();
            }
        });
    }
}

/*
 * Backs an organization member's profile screen. init fills name, id, avatar and a role badge from
 * the intent bean, then shows the transactions, permissions and remove rows according to
 * permission flags read through SpUtil and whether the member is the logged-in user. Removing a
 * member asks for the payment password and sends it with the user id; a failed attempt reopens the
 * password prompt. While subscribed, a refresh_org_members_list event on RxBus refetches the
 * member into bean, which later clicks use.
 */
package com.zenremex.easypay.organization.ui.viewmodel;

import android.util.Log;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityOrgMemberProfileBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.organization.http.Api;
import com.zenremex.easypay.organization.model.OrgUserInfoBean;
import com.zenremex.easypay.organization.ui.activity.OrgMemberPermissionActivity;
import com.zenremex.easypay.organization.ui.activity.OrgMemberTransactionsActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrgMemberProfileViewModel extends BaseMVVMViewModel {
    static final String TAG = "OrgMemberProfileViewModel";
    private ActivityOrgMemberProfileBinding mBinding;
    private OrgUserInfoBean bean;
    /**
     * Held so that removeRxBus drops the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;

    /**
     * Role codes compared with bean.getUserType(); any other code gets the same badge as MEMBER.
     */
    private final int OWNER = 1, MANAGER = 2, MEMBER = 3;

    public OrgMemberProfileViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityOrgMemberProfileBinding) mActivity.mBinding;
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        mBinding.toolBar.tvContent.setText(com.zenremex.easypay.R.string.profile);
        init();
    }

    private void init() {
        // Row visibility below is decided once from this bean. A later refresh in getUserDetails
        // replaces bean but does not rerun these checks.
        bean = (OrgUserInfoBean) mActivity.getIntent().getSerializableExtra("bean");

        mBinding.tvUserName.setText(bean.getNickname());
        mBinding.tvUserId.setText(String.format("%s %s", ResUtils.getString(R.string.ican_id_colon), bean.getNumberId()));
        ImageLoaderUtils.loadHeadImage(mActivity, bean.getHeadImgUrl(), mBinding.ivUser);

        if (bean.getUserType() == OWNER) {
            mBinding.tvUserType.setBackground(ResUtils.getDrawable(R.drawable.corners_light_blue));
            mBinding.tvUserType.setTextColor(ResUtils.getColor(R.color.org_light_blue_text));
            mBinding.tvUserType.setText(ResUtils.getString(R.string.org_owner));
        } else if (bean.getUserType() == MANAGER) {
            mBinding.tvUserType.setBackground(ResUtils.getDrawable(R.drawable.corners_green));
            mBinding.tvUserType.setTextColor(ResUtils.getColor(R.color.org_green_text));
            mBinding.tvUserType.setText(ResUtils.getString(R.string.org_manager));
        } else if (bean.getUserType() == MEMBER) {
            mBinding.tvUserType.setBackground(ResUtils.getDrawable(R.drawable.corners_violet));
            mBinding.tvUserType.setTextColor(ResUtils.getColor(R.color.org_violet_text));
            mBinding.tvUserType.setText(ResUtils.getString(R.string.org_user));
        } else {
            mBinding.tvUserType.setBackground(ResUtils.getDrawable(R.drawable.corners_violet));
            mBinding.tvUserType.setTextColor(ResUtils.getColor(R.color.org_violet_text));
            mBinding.tvUserType.setText(ResUtils.getString(R.string.org_user));
        }

        // The transactions row is shown to anyone holding the view-transaction flag, and always on
        // one's own profile.
        if (SpUtil.getBoolean(SpUtil.ORG_VIEW_TRANSACTION_ORG) || bean.getUserId().toString().equals(LoginUserUtils.getLoginUserCode())) {
            mBinding.llTransactions.setVisibility(View.VISIBLE);
        } else {
            mBinding.llTransactions.setVisibility(View.GONE);
        }

        // Permission editing is offered only for another member who is not an owner, and only when
        // the change-permission flag is set.
        if (!bean.getUserId().toString().equals(LoginUserUtils.getLoginUserCode()) &&
                bean.getUserType() != OWNER && SpUtil.getBoolean(SpUtil.ORG_CHANGE_PERMISSION)) {
            mBinding.llPermissions.setVisibility(View.VISIBLE);
        } else {
            mBinding.llPermissions.setVisibility(View.GONE);
        }

        // Hidden on one's own profile, for an owner, or without the remove-users flag. The remove
        // row thus needs the same two member conditions as the permission row, but a different
        // flag.
        if (bean.getUserId().toString().equals(LoginUserUtils.getLoginUserCode()) ||
                bean.getUserType() == OWNER || !SpUtil.getBoolean(SpUtil.ORG_REMOVE_USERS)) {
            mBinding.llRemoveUser.setVisibility(View.GONE);
        } else {
            mBinding.llRemoveUser.setVisibility(View.VISIBLE);
        }

        mBinding.llTransactions.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            SystemUtils.startActivity(mActivity, OrgMemberTransactionsActivity.class, BundleUtils.getBundleString("userId", bean.getUserId().toString()));
        });

        mBinding.llPermissions.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // The whole bean is passed on; the permission screen uses it for the user id and then
            // fetches fresh details.
            SystemUtils.startActivity(mActivity, OrgMemberPermissionActivity.class, BundleUtils.getBundleSerializable("bean", bean));
        });

        mBinding.llRemoveUser.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            showPayPassword();
        });
    }

    private void showPayPassword() {
        // The first callback receives the entered password and starts the removal; the other three
        // callbacks only hide the progress dialog.
        PayUtils.showOrgPwdDialog(mActivity, mBinding.toolBar.tvContent,
                ResUtils.getString(R.string.password), ResUtils.getString(R.string.org_enter_password), text -> {
                    removeUser(text, bean.getUserId().toString());
                }, () -> {
                    hideDialog();
                }, () -> {
                    hideDialog();
                }, () -> {
                    hideDialog();
                });
    }

    private void removeUser(String payPassword, String userID) {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("payPassword", payPassword);
        params.put("userID", userID);
        String jsonString = new Gson().toJson(params);
        // The body is {"payPassword": ..., "userID": ...}, with the key spelled "userID".
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        RetrofitProvider.getInstance().create(Api.class)
                .removeUser(requestBody)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void foid) {
                        RxBus.getDefault().post(new MsgEvent("refresh_org_members_list", ""));
                        // After a successful removal the stored payment-password attempt details
                        // are cleared, the member list is told to refresh, and the screen closes.
                        PayUtils.clearPaymentPwdAttemptsDetails();
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String error) {
                        Log.e(TAG, "onError: " + error);
                        MyToastUtils.show(error);
                        hideDialog();
                        // Reopening the prompt lets the user try again, for example after a wrong
                        // password, without leaving the screen.
                        showPayPassword();
                    }
                });
    }

    /**
     * Only bean is replaced; the displayed name, badge and row visibility keep the values set in
     * init.
     */
    private void getUserDetails() {
        showDialog();
        RetrofitProvider.getInstance().create(Api.class)
                .getUserDetails(bean.getUserId().toString())
                .enqueue(new HttpCallback<OrgUserInfoBean>() {
                    @Override
                    public void onResult(OrgUserInfoBean info) {
                        bean = info;
                        hideDialog();
                    }

                    @Override
                    public void onError(String error) {
                        Log.e(TAG, "onError: " + error);
                        hideDialog();
                    }
                });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(event -> {
                    // The handling is handed to ThreadPool.newUITask. Only the
                    // refresh_org_members_list key triggers a reload; the permission screen posts
                    // that key after saving, and this screen posts it after a removal.
                    ThreadPool.newUITask(() -> {
                        if ("refresh_org_members_list".equals(event.getBussinessKey())) {
                            getUserDetails();
                        }
                    });
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Pairs with registerRxBus and removes the subscription stored in mSubscription.
        RxSubscriptions.remove(mSubscription);
    }
}

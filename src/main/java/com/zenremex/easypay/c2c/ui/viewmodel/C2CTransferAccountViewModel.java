/*
 * Finds the recipient of a transfer by pay ID, phone number or email, picked from a horizontal tab
 * list. The lookup takes two chained requests: general user info by the identifier, then the C2C
 * account by the returned numberId. On success it either hands numberId and uid back to the caller
 * as an activity result, when launched with "fromMachineTransfer", or opens currency selection for
 * a transfer. Either way the screen then closes. It also loads recent transfer history, filling in
 * missing real names from contacts, and tapping a history row reruns the lookup with that row's
 * numberId. The area code shown for phone lookups is set by a "choice_area" RxBus event.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.adapter.C2CTransferModelAdapter;
import com.zenremex.easypay.c2c.adapter.C2CUserContactAdapter;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2CMenuBean;
import com.zenremex.easypay.c2c.model.C2CUserInfoBean;
import com.zenremex.easypay.c2c.model.TransferHistoryBean;
import com.zenremex.easypay.c2c.ui.activity.C2CSelectCurrencyActivity;
import com.zenremex.easypay.databinding.ActivityC2CTransferAccountBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.ui.activity.AreaCodeActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.FriendsUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.objectbox.ContactTable;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class C2CTransferAccountViewModel extends BaseMVVMViewModel {
    private Disposable mSubscription;
    /**
     * Shared with mAdapter, which draws from this same list, so it is cleared and refilled in
     * place rather than reassigned.
     */
    private final List<TransferHistoryBean> mList = new ArrayList<>();
    public BindingCommand area = new BindingCommand(() -> {
        if (com.zenremex.easypay.im.utils.Utils.isFastDoubleClick()) return;
        startActivity(AreaCodeActivity.class);
    });
    private ActivityC2CTransferAccountBinding mBinding;
    private C2CUserContactAdapter mAdapter;
    /**
     * Holds the three lookup tabs in display order, so an adapter position indexes straight into
     * it. Exactly one entry is checked: PAY_ID at start, then whichever tab was last tapped.
     */
    List<C2CMenuBean> mModelList = new ArrayList<>();
    public BindingCommand confirm = new BindingCommand(() -> {
        if (com.zenremex.easypay.im.utils.Utils.isFastDoubleClick()) return;
        // get() relies on exactly one tab being checked, which initAdapter and its click handler
        // keep true.
        C2CMenuBean menu = mModelList.stream().filter(C2CMenuBean::isCheck).findFirst().get();
        switch (menu.getShowType()) {
            case PHONE:
                String account = UIUtils.getStrEditView(mBinding.etAccount);
                if (CommonUtils.isEmpty(account)) {
                    MyToastUtils.show(R.string.please_input_phone_number);
                    return;
                }
                // The shown area code drops its plus sign before lookup, so "+44" is sent as "44".
                getUserInfo(UIUtils.getStrTextView(mBinding.tvArea).replace("+", ""), account, null, null);
                break;
            case PAY_ID:
                String payId = UIUtils.getStrEditView(mBinding.etId);
                if (CommonUtils.isEmpty(payId)) {
                    MyToastUtils.show(R.string.id_empty_hint);
                    return;
                }
                getUserInfo(null, null, null, payId);
                break;
            case EMAIL:
                String email = UIUtils.getStrEditView(mBinding.etMail);
                if (CommonUtils.isEmpty(email)) {
                    MyToastUtils.show(R.string.please_input_email);
                    return;
                }
                getUserInfo(null, null, email, null);
                break;
        }

    });
    private String currencyCode;

    public C2CTransferAccountViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CTransferAccountBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.transfer);
        mBinding.toolBar.ivBack.setOnClickListener(view -> {
            // Posts "refresh_balance" before closing, so subscribers elsewhere can reload the
            // balance after a possible transfer.
            RxBus.getDefault().post(new MsgEvent("refresh_balance", ""));
            mActivity.finish();
        });
        currencyCode = mActivity.getIntent().getStringExtra("currencyCode");
        initAdapter();
        getData();
    }

    private void customizeReceive() {
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams lp = mBinding.toolBar.tvRight.getLayoutParams();
        lp.height = 60;
        mBinding.toolBar.tvRight.setLayoutParams(lp);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.toolBar.tvRight.getLayoutParams();
        layoutParams.setMargins(0, 0, 20, 0);
        mBinding.toolBar.tvRight.setLayoutParams(layoutParams);
        mBinding.toolBar.tvRight.setPadding(30, 0, 30, 0);
        mBinding.toolBar.tvRight.setTextColor(ResUtils.getColor(R.color.gallery_dark_gray));
        mBinding.toolBar.tvRight.setBackground(ResUtils.getDrawable(R.drawable.bg_gray_circle));
        mBinding.toolBar.tvRight.setText(ResUtils.getString(R.string.receive));
    }

    /**
     * Failures are only logged, so the recent list and empty view stay as they were.
     */
    private void getData() {
        C2CApi api = C2CRetrofitProvider.getInstance().create(C2CApi.class);
        api.getTransferHistory().enqueue(new C2CHttpCallback<List<TransferHistoryBean>>() {

            @Override
            public void onResult(List<TransferHistoryBean> data) {
                setToAdapter(data);
            }

            @Override
            public void onError(String error) {
                Log.i("C2CTransferHistory", error);
            }
        });
    }

    private void setToAdapter(List<TransferHistoryBean> data) {
        // Clearing comes before either branch, so an empty response also drops previously shown
        // rows from the backing list.
        mList.clear();
        if (data == null || data.isEmpty()) {
            mBinding.emptyView.setVisibility(View.VISIBLE);
            mBinding.lvRecent.setVisibility(View.GONE);
        } else {
            // The uids of all records are resolved to contacts in one call. Only records whose
            // real name is null are filled, from the contact whose jid equals the record's uid.
            // The list is filled and the adapter notified inside the callback, so rows appear only
            // once contacts return.
            UserInfoUtils.getUpdateUserList(data.stream().map(TransferHistoryBean::getUid).collect(Collectors.toList()), contactTables -> {
                data.stream().filter(transferHistoryBean -> transferHistoryBean.getRealName() == null).forEach(transferHistoryBean -> transferHistoryBean.setRealName(findRealName(contact -> contact.getContactJid().equals(transferHistoryBean.getUid()), contactTables)));
                mList.addAll(data);
                mAdapter.notifyDataSetChanged();
            });

        }
    }

    /**
     * Each caller sets exactly one identifier and leaves the rest null. The progress dialog opened
     * here stays up through the second request and is hidden only when the chain ends, whether it
     * succeeds or fails.
     */
    private void getUserInfo(String areaCode, String phone, String email, String payId) {
        showDialog();
        UserInfoUtils.getSingleUserInfo(areaCode, phone, email, payId).enqueue(new HttpCallback<UserInfoBean>() {
            @Override
            public void onResult(UserInfoBean bean) {
                // A numberId of 0 or less is treated as "no such user". A found user is saved
                // locally first, then checked for a C2C account.
                if (bean != null && bean.getNumberId() > 0) {
                    UserInfoUtils.saveUserInfo(bean);
                    getC2CUserInfo(CommonUtils.formatNull(bean.getNumberId()));
                } else {
                    MyToastUtils.show(R.string.user_does_not_exist);
                    C2CTransferAccountViewModel.this.hideDialog();
                }
            }

            @Override
            public void onError(String error) {
                MyToastUtils.show(R.string.user_does_not_exist);
                hideDialog();
            }
        });
    }

    private void getC2CUserInfo(String numberId) {
        C2CApi api = C2CRetrofitProvider.getInstance().create(C2CApi.class);
        api.getUserInfo(numberId).enqueue(new HttpCallback<C2CUserInfoBean>() {
            @Override
            public void onResult(C2CUserInfoBean bean) {
                hideDialog();
                // The user must also have a positive C2C userId. The numberId from the first
                // lookup and the uid from this one are passed on together.
                if (bean != null && bean.getUserId() > 0) {
                    jumpToNext(numberId, bean.getUid());
                } else {
                    MyToastUtils.show(R.string.user_does_not_exist);
                }
            }

            @Override
            public void onError(String error) {
                MyToastUtils.show(R.string.user_does_not_exist);
                hideDialog();
            }
        });
    }

    private void jumpToNext(String numberId, String uid) {
        // When the caller asked for a result, the ids go back in the result intent instead of
        // starting a new screen.
        if (mActivity.getIntent().getBooleanExtra("fromMachineTransfer", false)) {
            Intent intent = new Intent();
            intent.putExtra("numberId", numberId);
            intent.putExtra("userId", uid);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
        } else {
            // The ids and "transfer" mode travel in the bundle, and "filtered" is passed as the
            // currency type. This screen closes so back navigation skips it.
            startActivity(C2CSelectCurrencyActivity.class, BundleUtils.getBundle4String("numberId", numberId, "userId", uid, "type", "transfer", "currencyType", "filtered"));
            mActivity.finish();
        }

    }

    private void initAdapter() {
        // PAY_ID is added first and checked, making it the default lookup mode that confirm reads.
        mModelList.add(new C2CMenuBean(ResUtils.getString(R.string.id_hint), C2CMenuBean.ShowType.PAY_ID, true));
        mModelList.add(new C2CMenuBean(ResUtils.getString(R.string.mobile), C2CMenuBean.ShowType.PHONE, false));
        mModelList.add(new C2CMenuBean(ResUtils.getString(R.string.email), C2CMenuBean.ShowType.EMAIL, false));
        DefaultLinearLayoutManager manager = new DefaultLinearLayoutManager(mActivity);
        // horizontal
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.lvModel.setLayoutManager(manager);
        C2CTransferModelAdapter modelAdapter = new C2CTransferModelAdapter(mActivity, mModelList);
        // Checks only the tapped tab and unchecks the rest, keeping the single-selection rule
        // confirm depends on. It then switches the visible input to match.
        modelAdapter.setOnItemClickListener(position -> {
            for (int i = 0; i < mModelList.size(); i++) {
                mModelList.get(i).setCheck(i == position);
            }
            modelAdapter.notifyDataSetChanged();
            showLayout(mModelList.get(position).getShowType());
        });
        mBinding.lvModel.setAdapter(modelAdapter);
        mBinding.lvRecent.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mAdapter = new C2CUserContactAdapter(mActivity, mList);
        // A history row reuses the pay-ID lookup path, passing the row's numberId as that
        // identifier.
        mAdapter.setOnItemClickListener(position -> getUserInfo(null, null, null, mList.get(position).getNumberId()));
        mAdapter.setOnAddFriendClickListener(position -> FriendsUtils.jumpToFriendDetails(mActivity, mList.get(position).getUid()));
        mBinding.lvRecent.setAdapter(mAdapter);
    }

    /**
     * Exactly one of the three inputs is visible for any given type.
     */
    private void showLayout(C2CMenuBean.ShowType type) {
        mBinding.layoutPhone.setVisibility(type.equals(C2CMenuBean.ShowType.PHONE) ? View.VISIBLE : View.GONE);
        mBinding.etId.setVisibility(type.equals(C2CMenuBean.ShowType.PAY_ID) ? View.VISIBLE : View.GONE);
        mBinding.etMail.setVisibility(type.equals(C2CMenuBean.ShowType.EMAIL) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
            String key = msgEvent.getBussinessKey();
            // The event value is written into tvArea, which confirm later reads for phone lookups.
            if ("choice_area".equals(key)) {
                String area = msgEvent.getOneValue();
                mBinding.tvArea.setText(area);
            }
        });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    /**
     * Returns the real name of the first contact that matches. With no match, it returns the real
     * name of a freshly built ContactTable, whatever that default is.
     */
    static String findRealName(Predicate<ContactTable> condition, List<ContactTable> contacts) {
        return contacts.stream().filter(condition).findFirst()
                .orElse(new ContactTable()).getRealName();
    }
}

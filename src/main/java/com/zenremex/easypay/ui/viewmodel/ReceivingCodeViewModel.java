/*
 * Runs the receive-money screen. It asks LoginUserUtils for a receive code, builds a QR image from
 * the base URL, that code, the user code and the amount, and shows it in both the visible and the
 * saveable layout. SET_MONEY and CLEAR_MONEY events from RxBus each request a new code.
 * "pay_code_status" events that carry the current nowCode add or update a payer row in mList and
 * recompute the total. The save command renders layoutSave to a bitmap and writes it as a PNG.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.PayMoneyUserAdapter;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.databinding.ActivityReceivingCodeBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.model.PayMoneyBean;
import com.zenremex.easypay.model.UserInfoBean;
import com.zenremex.easypay.ui.activity.CollectionRecordActivity;
import com.zenremex.easypay.ui.activity.SetMoneyActivity;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.QrUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.objectbox.ContactTable;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.DoubleSummaryStatistics;
import java.util.HashMap;
import java.util.List;

public class ReceivingCodeViewModel extends BaseMVVMViewModel {

    private ActivityReceivingCodeBinding mBinding;
    /**
     * The latest code returned by getReceiveCode; pay_code_status events carrying any other code
     * are dropped.
     */
    private String nowCode;
    /**
     * Holds the amount from the last SET_MONEY event; CLEAR_MONEY requests a "-1" code without
     * resetting this field.
     */
    private String money = "";
    /**
     * Kept so removeRxBus can drop the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;
    private PayMoneyUserAdapter mAdapter;

    List<PayMoneyBean> mList = new ArrayList<>();

    public ReceivingCodeViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityReceivingCodeBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.receipt);
        mBinding.toolBar.ivBack.setOnClickListener(view -> {
            // Posts "refresh_balance" before finishing, so subscribers elsewhere receive it as
            // this screen closes.
            RxBus.getDefault().post(new MsgEvent("refresh_balance", ""));
            mActivity.finish();
        });
        // "-1" is the amount sent when none is set, the same value CLEAR_MONEY uses.
        initData("-1");
        // Shows the name as "ShowName(AuthName)", using the stored user_id to look up the display
        // name.
        mBinding.tvName.setText(String.format("%s(%s)", UserInfoUtils.getUserShowName(SpUtil.getString("user_id", "")), LoginUserUtils.getUserAuthName()));
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new PayMoneyUserAdapter(mActivity, mList);
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        mBinding.lvList.setAdapter(mAdapter);
    }

    /**
     * The parameter shadows the money field, so the QR always uses the amount passed in.
     */
    private void initData(String money) {
        showDialog();
        LoginUserUtils.getReceiveCode(money).enqueue(new HttpCallback<String>() {
            @Override
            public void onResult(String tBaseModel) {
                nowCode = tBaseModel;
                // With base URL B, code C, user code U and amount "50", qrData is B +
                // "q/receive/C/U/50"; with no amount set the last segment is "-1".
                String qrData = AppConfig.getBaseUrl() + "q/receive/" + tBaseModel + "/" + LoginUserUtils.getLoginUserCode() + "/" + money;
                // The QR bitmap is built on a worker thread and handed to the UI thread, since the
                // image views may only be changed there.
                ThreadPool.newTask(() -> {
                    try {
                        Bitmap bitmap = QrUtils.createQrCodeAndLogo(mActivity, qrData, "");
                        ThreadPool.newUITask(() -> {
                            mBinding.ivQrCode.setImageBitmap(bitmap);
                            mBinding.ivQrSaveCode.setImageBitmap(bitmap);
                            hideDialog();
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                hideDialog();
            }

            @Override
            public void onError(String errorMessage) {
                MyToastUtils.show(errorMessage);
                hideDialog();
            }
        });
    }


    public BindingCommand setMoney = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // The button's text acts as state. If it reads clear_money an amount is set, and tapping
        // resets the text and posts CLEAR_MONEY, which this class handles in registerRxBus. Any
        // other text opens SetMoneyActivity.
        if (mBinding.tvSetMoney.getText().equals(ResUtils.getString(R.string.clear_money))) {
            mBinding.tvSetMoney.setText(R.string.set_money);
            RxBus.getDefault().post(new MsgEvent("CLEAR_MONEY"));
        } else {
            startActivity(SetMoneyActivity.class);
        }

    });

    public BindingCommand save = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // The 200 ms wait and the save run on a worker thread, while the view's drawing cache is
        // read on the UI thread. The timestamp keeps file names distinct per millisecond.
        ThreadPool.newTask(() -> {
            // Write permission is checked first; the wait, capture and save all run inside its
            // callback.
            PermissionUtils.checkWritePermission(() -> {
                ThreadPool.sleep(200);
                ThreadPool.newUITask(() -> {
                    Bitmap bitmap = getDialogBitmap();
                    ThreadPool.newTask(() ->
                            ImageUtils.saveImage(bitmap, ResUtils.getString(R.string.receipt_code) + System.currentTimeMillis() + ".png"));
                });
            });
        });
    });

    public BindingCommand collectionRecord = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(CollectionRecordActivity.class);
    });

    private void getUserInfo(HashMap<String, Object> bean) {
        String userCode = CommonUtils.formatNull(bean.get("userCode"));
        int status = CommonUtils.formatInt(bean.get("status"));
        String money = CommonUtils.formatNull(bean.get("money"));
        // The local contact cache is tried first. Only on a miss is the user fetched, stored, and
        // then read back from the cache for handleList.
        ContactTable userInfo = UserInfoUtils.getUser(userCode);
        if (userInfo == null) {
            UserInfoUtils.getUserInfo(userCode).enqueue(new HttpCallback<List<UserInfoBean>>() {
                @Override
                public void onResult(List<UserInfoBean> tBaseModel) {
                    // Only the first returned user is stored. An empty response adds no row.
                    if (tBaseModel.isEmpty()) {
                        return;
                    }
                    UserInfoUtils.saveUserInfo(tBaseModel.get(0));
                    // handleList changes the adapter and views, so it is posted to the UI thread.
                    ThreadPool.newUITask(() -> handleList(UserInfoUtils.getUser(userCode), userCode, money, status));
                }

                @Override
                public void onError(String errorMessage) {
                    MyToastUtils.show(errorMessage);
                }
            });

        } else {
            ThreadPool.newUITask(() -> handleList(userInfo, userCode, money, status));
        }

    }

    private void handleList(ContactTable contactTable, String userCode, String money, int status) {
        // A row for this user whose status is not 2 is updated in place; otherwise a new row is
        // added. Example: if mList holds U with status 2, a new event for U appends a second row,
        // but if U's row has status 1 that row is overwritten.
        if (mList.stream().anyMatch(bean -> bean.getUserCode().equals(userCode) && bean.getStatus() != 2)) {
            for (int i = 0; i < mList.size(); i++) {
                PayMoneyBean bean = mList.get(i);
                if (bean.getUserCode().equals(userCode) && bean.getStatus() != 2) {
                    bean.setMoney(money);
                    bean.setStatus(status);
                    // Only the first matching row changes; the "status" payload lets the adapter
                    // rebind just part of that item.
                    mAdapter.notifyItemChanged(i, "status");
                    break;
                }
            }
        } else {
            addNewBean(contactTable, userCode, money, status);
        }
        // The total is recomputed after both the update and the add branch.
        calculationTotalMoney();
    }

    private void calculationTotalMoney() {
        // Every row counts, whatever its status. For example, rows with money "10" and "5.5" give
        // a sum of 15.5, which NumberUtils.decimal formats for tvTotalMoney.
        DoubleSummaryStatistics collect = mList.stream().mapToDouble(bean -> CommonUtils.formatDouble(bean.getMoney())).summaryStatistics();
        mBinding.tvTotalMoney.setText(NumberUtils.decimal(collect.getSum()));
    }

    private void addNewBean(ContactTable contactTable, String userCode, String money, int status) {
        PayMoneyBean bean = new PayMoneyBean();
        bean.setStatus(status);
        bean.setMoney(money);
        bean.setContactTable(contactTable);
        bean.setUserCode(userCode);
        mList.add(bean);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Call it on the main thread. Returns null when layoutSave has no drawing cache, and the cache
     * is then left enabled.
     */
    private Bitmap getDialogBitmap() {
        Bitmap dialogBitmap = null;
        // The cache must be enabled and built before getDrawingCache can return a bitmap.
        mBinding.layoutSave.setDrawingCacheEnabled(true);
        mBinding.layoutSave.buildDrawingCache();

        Bitmap drawingCache = mBinding.layoutSave.getDrawingCache();
        //创建需要保存的位图
        if (drawingCache != null) {
            // The cache is copied into a separate ARGB_8888 bitmap so the returned image stays
            // usable after the cache is destroyed below.
            dialogBitmap = Bitmap.createBitmap(drawingCache.getWidth(), drawingCache.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(dialogBitmap);
            //透明背景
            canvas.drawColor(Color.TRANSPARENT);
            //将bitmap绘制到画布左上角
            canvas.drawBitmap(drawingCache, 0, 0, new Paint());
            // The cache is disabled and freed only after the copy has been drawn.
            mBinding.layoutSave.setDrawingCacheEnabled(false);
            mBinding.layoutSave.destroyDrawingCache();
        }
        return dialogBitmap;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // One subscription handles every MsgEvent; keys not listed in the switch leave the screen
        // unchanged.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(event -> {
                    switch (event.getBussinessKey()) {
                        case "CLEAR_MONEY":
                            // Requests a fresh code without an amount and hides both amount
                            // layouts.
                            initData("-1");
                            if (mBinding.layoutMoney.getVisibility() == View.VISIBLE) {
                                mBinding.layoutMoney.setVisibility(View.GONE);
                            }
                            if (mBinding.layoutMoneySave.getVisibility() == View.VISIBLE) {
                                mBinding.layoutMoneySave.setVisibility(View.GONE);
                            }
                            break;
                        case "SET_MONEY":
                            // Stores the amount, requests a code for it, shows both amount layouts
                            // and labels, and sets the button text to clear_money, which setMoney
                            // checks on the next tap.
                            money = CommonUtils.formatNull(event.getOneValue());
                            initData(money);
                            if (mBinding.layoutMoney.getVisibility() == View.GONE) {
                                mBinding.layoutMoney.setVisibility(View.VISIBLE);
                            }
                            if (mBinding.layoutMoneySave.getVisibility() == View.GONE) {
                                mBinding.layoutMoneySave.setVisibility(View.VISIBLE);
                            }
                            mBinding.tvMoney.setText(NumberUtils.decimal(money));
                            mBinding.tvSaveMoney.setText(NumberUtils.decimal(money));
                            mBinding.tvSetMoney.setText(R.string.clear_money);
                            break;
                        case "pay_code_status":
                            ThreadPool.newUITask(() -> {
                                // layoutReceipts is made visible for every pay_code_status event,
                                // including those whose code is then rejected by the nowCode
                                // check.
                                if (mBinding.layoutReceipts.getVisibility() == View.GONE) {
                                    mBinding.layoutReceipts.setVisibility(View.VISIBLE);
                                }
                                if (!event.getOneValue().equals(nowCode)) {
                                    return;
                                }
                                // The event map supplies the userCode, status and money that
                                // getUserInfo reads.
                                getUserInfo(event.getBussinessMap());
                            });
                            break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the subscription stored by registerRxBus, so the two calls must run as a pair.
        RxSubscriptions.remove(mSubscription);
    }
}

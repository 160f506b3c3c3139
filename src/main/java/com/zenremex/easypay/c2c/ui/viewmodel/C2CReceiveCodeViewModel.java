/*
 * Shows a receive-payment QR code for the logged-in user. Each request sends amount, currency and
 * remark to the C2C API. The returned code is joined with the base URL, user code, amount and
 * currency into a link, and the QR bitmap for it is drawn on a worker thread. Setting an amount
 * goes through `C2CSetMoneyActivity`, which answers with a SET_MONEY bus event; that event
 * requests a new code and shows the amount views. CLEAR_MONEY requests a code with "-1" and hides
 * those views. Saving copies the QR view's drawing cache and writes it as a PNG once write
 * permission is granted.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.ui.activity.C2CSetMoneyActivity;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.databinding.ActivityC2CReceiveCodeBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.AreaCodeBean;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.QrUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class C2CReceiveCodeViewModel extends BaseMVVMViewModel {

    private Disposable mSubscription;
    private ActivityC2CReceiveCodeBinding mBinding;
    /**
     * Set from SET_MONEY events. `money` starts empty, while `currencyCode` and `remark` stay null
     * until the first such event.
     */
    private String money = "";
    private String currencyCode;
    private String remark;

    public C2CReceiveCodeViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityC2CReceiveCodeBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(ResUtils.getString(R.string.receipt));
        // Posts `refresh_balance` before finishing so other subscribers can update the balance.
        mBinding.toolBar.ivBack.setOnClickListener(view -> {
            RxBus.getDefault().post(new MsgEvent("refresh_balance", ""));
            mActivity.finish();
        });
        // "-1" is the same amount CLEAR_MONEY sends when the amount is cleared. `currencyCode` and
        // `remark` are still null here, so neither is added to the request.
        initData("-1", currencyCode, remark);
        mBinding.tvId.setText(LoginUserUtils.getLoginUserNumberCode());
        mBinding.tvId.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            Utils.copyToast(mContext, LoginUserUtils.getLoginUserNumberCode());
        });
    }


    /**
     * "amount" is always sent; "currencyCode" and "remark" are included only when non-empty. The
     * JSON key order follows the HashMap and is not fixed.
     */
    private void initData(String amount, String currencyCode, String remark) {
        showDialog();
        showDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("amount", amount);
        if (!CommonUtils.isEmpty(currencyCode)) {
            params.put("currencyCode", currencyCode);
        }
        if (!CommonUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        C2CRetrofitProvider.getInstance().create(C2CApi.class).getCode(body).enqueue(new HttpCallback<AreaCodeBean>() {
            @Override
            public void onResult(AreaCodeBean bean) {
                // The amount appears in the path exactly as passed, so a code with no amount ends
                // in "/-1/" followed by the `formatNull` result for the currency.
                String text = AppConfig.getBaseUrl() + "q/c2c/receive/"
                        + bean.getCode()
                        + "/"
                        + C2CUtils.getC2CLoginUserCode()
                        + "/"
                        + amount
                        + "/"
                        + CommonUtils.formatNull(currencyCode);
                // Drawing the QR happens off the UI thread, and only setting the bitmap runs on
                // it. If drawing throws, the stack trace is printed and the previous image stays.
                ThreadPool.newTask(() -> {
                    try {
                        Bitmap bitmap = QrUtils.createQrCodeAndLogo(mActivity, text, "");
                        ThreadPool.newUITask(() -> {
                            mBinding.ivQrCode.setImageBitmap(bitmap);
                            hideDialog();
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                hideDialog();
            }

            @Override
            public void onError(String msg) {
                // Shows the server message and dismisses the loading dialog.
                MyToastUtils.show(msg);
                hideDialog();
            }
        });
    }

    /**
     * One button does two jobs, chosen by its current text. When it reads `clear_money`, the tap
     * resets the label and posts CLEAR_MONEY, which this class's own subscription handles.
     * Otherwise it opens the set-money screen.
     */
    public BindingCommand setMoney = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (mBinding.tvSetMoney.getText().equals(ResUtils.getString(R.string.clear_money))) {
            mBinding.tvSetMoney.setText(R.string.set_money);
            RxBus.getDefault().post(new MsgEvent("CLEAR_MONEY"));
            return;
        }
        startActivity(C2CSetMoneyActivity.class);
    });

    public BindingCommand save = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // The 200 ms wait and the save run on a worker thread, while the view's drawing cache is
        // read on the UI thread. The millisecond suffix gives each saved file a distinct name.
        ThreadPool.newTask(() ->
                PermissionUtils.checkWritePermission(() -> {
                    ThreadPool.sleep(200);
                    ThreadPool.newUITask(() -> {
                        Bitmap bitmap = getDialogBitmap();
                        ThreadPool.newTask(() ->
                                ImageUtils.saveImage(bitmap, ResUtils.getString(R.string.c2c_receipt_code) + System.currentTimeMillis() + ".png"));
                    });
                }));
    });

    /**
     * Copies the drawing cache into a new ARGB_8888 bitmap of the same size, so the copy stays
     * usable after `destroyDrawingCache` frees the cache. Returns null when no cache could be
     * built.
     */
    private Bitmap getDialogBitmap() {
        mBinding.ivQrCode.setDrawingCacheEnabled(true);
        mBinding.ivQrCode.buildDrawingCache();
        Bitmap bitmap = mBinding.ivQrCode.getDrawingCache();
        if (bitmap != null) {
            Bitmap bp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(bp);
            cv.drawColor(Color.TRANSPARENT);
            cv.drawBitmap(bitmap, 0, 0, new Paint());
            mBinding.ivQrCode.setDrawingCacheEnabled(false);
            mBinding.ivQrCode.destroyDrawingCache();
            return bp;
        }
        return null;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    String key = msgEvent.getBussinessKey();
                    switch (key) {
                        case "SET_MONEY":
                            // Each map value passes through `formatNull` before the new code is
                            // requested. The amount views are filled only after the request is
                            // started.
                            HashMap<String, Object> map = msgEvent.getBussinessMap();
                            money = CommonUtils.formatNull(map.get("money"));
                            currencyCode = CommonUtils.formatNull(map.get("currencyCode"));
                            remark = CommonUtils.formatNull(map.get("remark"));
                            initData(money, currencyCode, remark);
                            initMoney();
                            break;
                        case "CLEAR_MONEY":
                            // The last currency and remark are kept, so a code requested after
                            // clearing can still carry the earlier currency.
                            initData("-1", currencyCode, remark);
                            if (mBinding.ivImage.getVisibility() == View.VISIBLE) {
                                mBinding.ivImage.setVisibility(View.GONE);
                            }
                            if (mBinding.layoutCode.getVisibility() == View.VISIBLE) {
                                mBinding.layoutCode.setVisibility(View.GONE);
                            }
                            if (mBinding.tvMoney.getVisibility() == View.VISIBLE) {
                                mBinding.tvMoney.setVisibility(View.GONE);
                            }
                            break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    /**
     * Shows the currency icon, code and amount. It also switches the button text to `clear_money`,
     * which decides what the next `setMoney` tap does.
     */
    private void initMoney() {
        mBinding.layoutCode.setVisibility(View.VISIBLE);
        mBinding.ivImage.setVisibility(View.VISIBLE);
        ImageLoaderUtils.loadHeadImage(mActivity, C2CCurrencyUtils.getCurrencyIcon(currencyCode), mBinding.ivImage);
        mBinding.tvContent.setText(currencyCode);
        mBinding.tvMoney.setVisibility(View.VISIBLE);
        mBinding.tvMoney.setText(money);
        mBinding.tvSetMoney.setText(R.string.clear_money);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Releases the subscription added in `registerRxBus`.
        RxSubscriptions.remove(mSubscription);
    }
}

/*
 * Lists purchasable packages horizontally with the first one preselected, and pays for the checked
 * one. The confirm button gets a transaction id from CircleUtils.payPackages and shows the
 * pay-password dialog. payOrder then sends the password, and checkPayResult waits for the outcome.
 * When isNeedChat is set, a confirmed purchase opens the circle chat with the target user;
 * otherwise the sheet closes about a second after payment. The activity and avatar come from
 * chained setters and must be set before the sheet is shown, because onCreate reads them.
 */
package com.zenremex.easypay.circle.dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.adapter.MFBuyMealAdapter;
import com.zenremex.easypay.circle.http.CircleApi;
import com.zenremex.easypay.circle.http.CircleHttpCallback;
import com.zenremex.easypay.circle.http.CircleRetrofitProvider;
import com.zenremex.easypay.circle.interfaces.OnSelectPackagesListener;
import com.zenremex.easypay.circle.model.PackagesBean;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.defaultDir.DefaultRecyclerView;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.OnNextListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.ui.activity.recoder.NormalProgressDialog;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShowBuyMealDialog extends BottomPopupView {
    private MFBuyMealAdapter mAdapter;
    private List<PackagesBean> mList = new ArrayList<>();
    private DefaultRecyclerView lvList;
    /**
     * Set only through setmActivity, not by the constructor. onCreate needs it for the image and
     * the adapter, and payment needs it for its dialogs and the chat jump.
     */
    private Activity mActivity;
    private OnSelectPackagesListener onSelectPackagesListener;
    private TextView tvConfirm;
    /**
     * Chooses what follows a paid order: when true, the result is polled and chat opens; when
     * false, the sheet closes.
     */
    private boolean isNeedChat;
    private String avatar;
    private int type;
    private String userCode;
    private Long targetUserId;
    private String nickName;
    private Context mContext;

    public ShowBuyMealDialog(Context context) {
        super(context);
        mContext = context;
    }
    public ShowBuyMealDialog setOnSelectPackagesListener(OnSelectPackagesListener onSelectPackagesListener) {
        this.onSelectPackagesListener = onSelectPackagesListener;
        return this;
    }
    public ShowBuyMealDialog setNeedChat(boolean needChat) {
        isNeedChat = needChat;
        return this;
    }
    public ShowBuyMealDialog setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public ShowBuyMealDialog setType(int type) {
        this.type = type;
        return this;
    }

    public ShowBuyMealDialog setUserCode(String userCode) {
        this.userCode = userCode;
        return this;
    }

    public ShowBuyMealDialog setTargetUserId(Long targetUserId) {
        this.targetUserId = targetUserId;
        return this;
    }

    public ShowBuyMealDialog setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public ShowBuyMealDialog setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_make_friend_buy;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Taps on the blank_space view close the sheet.
        findViewById(R.id.blank_space).setOnClickListener(v -> dismiss());
        CircleImageView view = findViewById(R.id.iv_image);
        lvList = findViewById(R.id.lv_list);
        ImageLoaderUtils.loadOriginalImage(mActivity, avatar, view, R.drawable.avatar_b_usr);
        // The adapter is built before the request, so the response can notify it.
        initMealAdapter();
        getMealList();
        tvConfirm = findViewById(R.id.tv_confirm);
        initListener();
    }

    private void initListener() {
        tvConfirm.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            // This check guarantees that the filter below finds a checked package.
            if (mList.stream().noneMatch(PackagesBean::isCheck)) {
                MyToastUtils.show(R.string.please_select_buy_meal);
                return;
            }
            PackagesBean packagesBean = mList.stream().filter(PackagesBean::isCheck).findFirst().orElseGet(null);
            // payPackages supplies the transaction id. The pay dialog shows the price formatted by
            // CommonUtils.formatDouble, and only the entered password is passed on, not payType or
            // orderNo.
            CircleUtils.payPackages(packagesBean.getPackageId(), new OnNextListener() {
                @Override
                public void onNext(String transactionId) {
                    PayUtils.showPayPwdDialog(mActivity, CommonUtils.formatDouble(Double.valueOf(packagesBean.getPrice())), "", tvConfirm, false,
                            (pwd, payType, orderNo) -> payOrder(transactionId, pwd), null);
                }
            });
        });
    }

    private void payOrder(String transactionId, String pwd) {
        // Confirm stays disabled from here on; only a failed payOrder request re-enables it and
        // stops the loading dialog.
        tvConfirm.setEnabled(false);
        NormalProgressDialog.showLoading(mActivity, ResUtils.getString(R.string.paying_wait_hint), true);
        Map<String, String> map = new HashMap<>();
        map.put("password", pwd);
        // The body is the JSON object {"password": pwd}, posted with the transaction id.
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class).payOrder(transactionId, body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void data) {
                checkPayResult(transactionId);
            }

            @Override
            public void onError(String error) {
                MyToastUtils.show(error);
                NormalProgressDialog.stopLoading();
                tvConfirm.setEnabled(true);
            }
        });
    }

    // Polls the package purchase result once a second until it succeeds
    private void checkPayResult(String transactionId) {
        // Each attempt is scheduled through ThreadPool.newUITask with 1000 as delay. onFailed
        // schedules the next attempt, so checks continue for as long as the result is not success.
        // With isNeedChat false, no check is made and the sheet just closes after the delay.
        ThreadPool.newUITask(() -> {
            if (isNeedChat){
                CircleUtils.checkPackageResult(transactionId, new MyCallBackListener() {
                    @Override
                    public void onSuccess() {
                        // Success shows a toast and opens chat with targetUserId, userCode,
                        // nickName and avatar; this path does not dismiss the sheet.
                        ThreadPool.newUITask(() -> {
                            MyToastUtils.show(R.string.buy_success);
                            ChatUtils.jumpToCircleChat(mActivity, targetUserId, userCode, nickName, avatar);
                        });
                    }

                    @Override
                    public void onFailed() {
                        checkPayResult(transactionId);
                    }
                });
            }else {
                dismiss();
            }
        }, 1000);
    }

    private void getMealList() {
        CircleRetrofitProvider.getInstance().create(CircleApi.class).getPackageList().enqueue(new CircleHttpCallback<List<PackagesBean>>() {
            @Override
            public void onResult(List<PackagesBean> data) {
                mList.clear();
                mList.addAll(data);
                // The first package is preselected, so confirm works without a tap. An empty list
                // leaves nothing checked, and confirm then shows the please-select toast.
                if (!CommonUtils.isEmpty(mList)) mList.get(0).setCheck(true);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                MyToastUtils.show(message);
            }
        });
    }

    private void initMealAdapter() {
        // The adapter shares mList, so the in-place refill in getMealList shows up through
        // notifyDataSetChanged.
        DefaultLinearLayoutManager managers = new DefaultLinearLayoutManager(mContext);
        managers.setOrientation(RecyclerView.HORIZONTAL);
        lvList.setLayoutManager(managers);
        mAdapter = new MFBuyMealAdapter(mActivity, mList);
        lvList.setAdapter(mAdapter);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
}

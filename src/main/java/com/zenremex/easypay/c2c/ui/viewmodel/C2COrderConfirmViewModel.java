/*
 * Drives the confirmation screen for a peer-to-peer trade order. It loads the order from the
 * intent or fetches it by id, fills the binding with amounts, countdown and seller info, then
 * loads the ad's terms and both sides' payment methods. The counterparty method on display is the
 * single entry of firstPaymentMethod, and the user's own is the single entry of
 * firstUserPaymentMethod. RxBus events carrying an index replace those entries, and the matching
 * adapter is then rebuilt. Confirming payment needs a proof image URL from selectUserPhoto plus
 * the chosen counterparty method id, and success, cancellation or countdown expiry all close the
 * screen through RxBus events.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.adapter.C2CPaymentMethodAdapter;
import com.zenremex.easypay.c2c.adapter.C2CPaymentMethodShowAdapter;
import com.zenremex.easypay.c2c.dialog.C2CConfirmPaymentDialog;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2CADBean;
import com.zenremex.easypay.c2c.model.C2COrderBean;
import com.zenremex.easypay.c2c.model.C2CPaymentMethodBean;
import com.zenremex.easypay.c2c.model.C2CUserInfoBean;
import com.zenremex.easypay.c2c.ui.activity.C2CCancelOrderActivity;
import com.zenremex.easypay.c2c.ui.activity.C2COrderDetailsActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CPaymentMethodActivity;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.c2c.utils.MyC2COSSUtils;
import com.zenremex.easypay.databinding.ActivityC2COrderConfirmBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.interfaces.MyUploadProgressListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.view.CountDownTextView;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Every view access goes through mBinding, which is set only in onCreate, so all callbacks and
 * commands assume onCreate has already run.
 */
public class C2COrderConfirmViewModel extends BaseMVVMViewModel {
    /**
     * This command applies only the double-click guard; no action follows it.
     */
    public BindingCommand jump = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
    });

    /**
     * The order, either deserialized from the intent or replaced by the fetched order. Nearly
     * every method dereferences it, so they run only after one of those two paths has set it.
     */
    private C2COrderBean bean;
    private C2CPaymentMethodShowAdapter mAdapter;
    /**
     * The current user's own payment methods, refilled on each getUserPaymentMethods response;
     * indexes in "refresh_c2c_user_payment_method" events point into this list.
     */
    private List<C2CPaymentMethodBean> mList = new ArrayList<>();
    /**
     * Holds at most one entry, the user method on display: it is seeded from mList's first item
     * only while empty and is otherwise replaced on selection.
     */
    private List<C2CPaymentMethodBean> firstUserPaymentMethod = new ArrayList<>();
    /**
     * Counterparty methods: for buy orders every method listed on the ad, otherwise only the
     * order's sell payment method.
     */
    private List<C2CPaymentMethodBean> paymentMethods = new ArrayList<>();
    /**
     * One-entry list for the counterparty method on display; its id is sent by confirmPay, which
     * does nothing while this list is empty.
     */
    private List<C2CPaymentMethodBean> firstPaymentMethod = new ArrayList<>();
    private boolean isSelect = false;
    private boolean isSelectToPay = false;
    /**
     * Read from the intent; when true, initInfo hides the support, instruction and buy-detail
     * sections and shows the order number at the top.
     */
    private boolean isBalance = false;
    private ActivityC2COrderConfirmBinding mBinding;
    private Disposable mSubscription;
    private C2CPaymentMethodAdapter c2CPaymentMethodAdapter;
    private C2CUserInfoBean userInfoBean;
    /**
     * URL of the uploaded proof image; null until an upload succeeds, and confirmPay refuses to
     * submit while it is empty.
     */
    private String userPhotoUrl;

    public C2COrderConfirmViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching here lets a method added in C2CPaymentMethodActivity (opened by
        // select_user_payment when the user has none) appear when the user returns.
        getUserPaymentMethods();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast requires the hosting activity's binding to be the order-confirm binding.
        mBinding = (ActivityC2COrderConfirmBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.order_confirmation);
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        // There are two entry paths: a serialized order under "bean" renders at once; otherwise
        // only "adOrderId" is expected, and the order is fetched before initInfo runs.
        bean = (C2COrderBean) mActivity.getIntent().getSerializableExtra("bean");
        isBalance = mActivity.getIntent().getBooleanExtra("isBalance", false);
        if (bean != null) {
            initInfo();
        } else {
            getOrderDetails(mActivity.getIntent().getStringExtra("adOrderId"));
        }
    }

    private void getOrderDetails(String id) {
        C2CRetrofitProvider.getInstance().create(C2CApi.class).getOrderDetails(id).enqueue(new C2CHttpCallback<C2COrderBean>() {
            @Override
            public void onResult(C2COrderBean mBean) {
                bean = mBean;
                // initInfo and initAdapter format money with getLegalTenderSymbol, so the symbol
                // is derived from the legal tender code before they run.
                bean.setLegalTenderSymbol(C2CCurrencyUtils.getCurrencySymbol(bean.getLegalTender()));
                initInfo();
            }

            @Override
            public void onError(String msg) {
                // The screen cannot render without an order, so a failed fetch shows the message
                // and closes the activity.
                MyToastUtils.show(msg);
                mActivity.finish();
            }
        });
    }

    private void getAdDetails() {
        // The callback parameter named bean is the ad and shadows the order field; the order is
        // reached as C2COrderConfirmViewModel.this.bean.
        C2CRetrofitProvider.getInstance().create(C2CApi.class).getAdDetails("" + bean.getAdId()).enqueue(new C2CHttpCallback<C2CADBean>() {
            @Override
            public void onResult(C2CADBean bean) {
                mBinding.tvTerms.setText(bean.getTransactionTerms());
                // With no terms text, both arrows are hidden, so no expand or collapse toggle is
                // offered.
                if (CommonUtils.isEmpty(bean.getTransactionTerms())) {
                    mBinding.ivDrop.setVisibility(View.GONE);
                    mBinding.ivPull.setVisibility(View.GONE);
                }
                // The list is cleared first so a repeated ad load does not append duplicates.
                paymentMethods.clear();
                if (C2CUtils.isBuyOrder(C2COrderConfirmViewModel.this.bean.getTransactionType())) {
                    paymentMethods.addAll(bean.getPaymentMethods());
                } else {
                    paymentMethods.add(C2COrderConfirmViewModel.this.bean.getSellPaymentMethod());
                }
                // initAdapter reads paymentMethods' first item, so it must run after the list is
                // filled here.
                initAdapter();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
            }
        });
    }

    public BindingCommand showTerms = new BindingCommand<>(() -> {
        // The two arrows are always shown opposite each other: ivDrop while the terms are
        // expanded, ivPull while they are collapsed.
        mBinding.ivDrop.setVisibility(View.VISIBLE);
        mBinding.ivPull.setVisibility(View.GONE);
        mBinding.tvTerms.setVisibility(View.VISIBLE);
    });

    public BindingCommand hideTerms = new BindingCommand<>(() -> {
        mBinding.ivDrop.setVisibility(View.GONE);
        mBinding.ivPull.setVisibility(View.VISIBLE);
        mBinding.tvTerms.setVisibility(View.GONE);
    });

    public BindingCommand copy = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Copies the order id to the clipboard and confirms with a toast.
        Utils.copy(mActivity, bean.getOrderId());
        MyToastUtils.show(R.string.chat_adapter_txt_copy);
    });

    private void initAdapter() {
        // The first ad method is seeded only on the first call; later calls from selection events
        // keep the current choice. paymentMethods must be non-empty at this point.
        if (firstPaymentMethod.size() == 0) {
            firstPaymentMethod.add(paymentMethods.get(0));
        }
        mBinding.confirmationList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        // A new adapter is built on every call instead of notifying the old one, so replacing the
        // list entry and calling initAdapter is how the display refreshes. The adapter also
        // receives the order total formatted with the currency symbol.
        mAdapter = new C2CPaymentMethodShowAdapter(mActivity, firstPaymentMethod, true, false, true, C2CUtils.formatMoney(bean.getLegalTenderSymbol(), C2CUtils.decimalLegalTenderMoney(bean.getTotalCount())));
        mAdapter.setOnCopyClickListener(new C2CPaymentMethodShowAdapter.onCopyClickListener() {
            @Override
            public void onCopyName(String name) {
                SystemUtils.copy(mActivity, name);
            }

            @Override
            public void onCopyAccount(String account) {
                SystemUtils.copy(mActivity, account);
            }

            @Override
            public void onCopyExtra1(String extra1) {
                SystemUtils.copy(mActivity, extra1);
            }

            @Override
            public void onCopyExtra2(String extra2) {
                SystemUtils.copy(mActivity, extra2);
            }
        });
        if (firstPaymentMethod.size() != 0) {
            // Each known type string sets the same label on both the confirmation and the
            // other-party text; an unknown type leaves the previous labels in place.
            if (firstPaymentMethod.get(0).getPaymentMethodType().equals("BankTransfer")) {
                mBinding.tvConfirmation.setText(ResUtils.getString(R.string.c2c_bank_card));
                mBinding.tvOtherPartyMethod.setText(ResUtils.getString(R.string.c2c_bank_card));
            } else if (firstPaymentMethod.get(0).getPaymentMethodType().equals("Wechat")) {
                mBinding.tvConfirmation.setText(ResUtils.getString(R.string.wechat));
                mBinding.tvOtherPartyMethod.setText(ResUtils.getString(R.string.wechat));
            } else if (firstPaymentMethod.get(0).getPaymentMethodType().equals("Cash")) {
                mBinding.tvConfirmation.setText(ResUtils.getString(R.string.add_cash));
                mBinding.tvOtherPartyMethod.setText(ResUtils.getString(R.string.add_cash));
            } else if (firstPaymentMethod.get(0).getPaymentMethodType().equals("AliPay")) {
                mBinding.tvConfirmation.setText(ResUtils.getString(R.string.alipay));
                mBinding.tvOtherPartyMethod.setText(ResUtils.getString(R.string.alipay));
            }
            // Colour dot: Wechat gets green, BankTransfer orange, and AliPay and every other type
            // blue.
            if (firstPaymentMethod.get(0).getPaymentMethodType().equals("Wechat")) {
                mBinding.vSign.setBackground(ResUtils.getDrawable(R.drawable.bg_green_circle));
            } else if (firstPaymentMethod.get(0).getPaymentMethodType().equals("BankTransfer")) {
                mBinding.vSign.setBackground(ResUtils.getDrawable(R.drawable.bg_orange_circle));
            } else if (firstPaymentMethod.get(0).getPaymentMethodType().equals("AliPay")) {
                mBinding.vSign.setBackground(ResUtils.getDrawable(R.drawable.bg_blue_bg_circle));
            } else {
                mBinding.vSign.setBackground(ResUtils.getDrawable(R.drawable.bg_blue_bg_circle));
            }
        }
        mBinding.confirmationList.setAdapter(mAdapter);
    }

    private void initInfo() {
        if (isBalance) {
            mBinding.llCustomerSupport.setVisibility(View.GONE);
            mBinding.llInstructions.setVisibility(View.GONE);
            mBinding.llBuyDetails.setVisibility(View.GONE);
            mBinding.vLine10.setVisibility(View.GONE);
            mBinding.layoutOrderNumberTop.setVisibility(View.VISIBLE);
            mBinding.tvOrderNumberTop.setText(bean.getOrderId());
        }
        // The total and unit price use the legal tender symbol, while the quantity is formatted
        // with the virtual currency code instead.
        mBinding.tvLumpSum.setText(C2CUtils.formatMoney(bean.getLegalTenderSymbol(), C2CUtils.decimalLegalTenderMoney(bean.getTotalCount())));
        mBinding.tvPrice.setText(C2CUtils.formatMoney(bean.getLegalTenderSymbol(), C2CUtils.decimalLegalTender(bean.getUnitPrice())));
        mBinding.tvQuantity.setText(C2CUtils.formatMoney(C2CUtils.decimalVirtualMoney(bean.getQuantity()), bean.getVirtualCurrency()));
        mBinding.tvOrderNumber.setText(bean.getOrderId());
        mBinding.tvCode.setText(bean.getVirtualCurrency());
        ImageLoaderUtils.loadHeadImage(mActivity, C2CCurrencyUtils.getCurrencyIcon(bean.getVirtualCurrency()), mBinding.ivIcon);
        // Static fields are filled first; the later calls start asynchronous loads whose callbacks
        // fill the seller info, the counterparty adapter and the user's methods. Together with
        // onResume, the user methods may be requested twice when the screen first opens.
        initChatRemind();
        initCountDown();
        initUserInfo();
        getAdDetails();
        getUserPaymentMethods();
    }

    private void initChatRemind() {
        // initUnReadCount updates the order's unread count, which drives the badge; chat events
        // run this again.
        C2CUtils.initUnReadCount(bean);
        mBinding.ivRemind.setVisibility(bean.getUnReadCount() > 0 ? View.VISIBLE : View.GONE);
    }

    public BindingCommand contact = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Opens the chat with the seller, passing the seller's uid, id, head image and this
        // order's id.
        C2CUtils.contactUser(mActivity, bean.getSellUser().getUid(), "" + bean.getSellUserId(), bean.getOrderId(), bean.getSellUser().getHeadImgUrl());
    });

    private void initUserInfo() {
        // Failures are ignored, so the name and avatar simply stay unset.
        C2CUtils.getUserInfo(bean.getSellUserId()).enqueue(new C2CHttpCallback<C2CUserInfoBean>() {
            @Override
            public void onResult(C2CUserInfoBean mBean) {
                userInfoBean = mBean;
                mBinding.tvName.setText(userInfoBean.getNickname());
                ImageLoaderUtils.loadHeadImage(mActivity, mBean.getHeadImgUrl(), mBinding.ivImage);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    private void initCountDown() {
        // Remaining milliseconds = createTime + payCancelTime minutes converted to ms - now.
        // Example: created at 1,000,000 with payCancelTime 15 gives a deadline of 1,900,000; at
        // now 1,300,000 the timer starts with 600,000 ms (10 minutes).
        mBinding.tvRemain.startTimer(bean.getCreateTime() + bean.getPayCancelTime() * 60 * 1000 - System.currentTimeMillis(), "%s");
        mBinding.tvRemain.setCountDownCallback(new CountDownTextView.CountDownCallback() {
            @Override
            public void onFinish() {
                // On expiry the cancel event is posted, and this view model's own subscriber
                // handles it by finishing the screen.
                RxBus.getDefault().post(new MsgEvent("c2c_cancel_order"));
            }
        });
    }

    public BindingCommand userInfo = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        C2CUtils.jumpC2CUserInfo(mActivity, "" + bean.getSellUserId());
    });

    public BindingCommand cancel = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // The cancel screen receives the ad order id as a string under "adOrderId".
        startActivity(C2CCancelOrderActivity.class, BundleUtils.getBundleString("adOrderId", "" + bean.getAdOrderId()));
    });

    public BindingCommand confirm = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        confirmPay();
    });

    public BindingCommand select_payment = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // registerRxBus expects the pick from this dialog to come back as a
        // "refresh_c2c_other_party_payment_method" event carrying an index into paymentMethods.
        showPaymentDialog(paymentMethods);
    });

    public BindingCommand select_user_payment = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // With no methods of their own, the user is sent to add one, and onResume refetches on
        // return; otherwise their list is offered for selection.
        if (mList.size() == 0) {
            startActivity(C2CPaymentMethodActivity.class);
        } else {
            showUserPaymentDialog(mList);
        }
    });

    private void initUserPaymentMethodsAdapter() {
        mBinding.gvList.setLayoutManager(new DefaultLinearLayoutManager(mActivity));
        // Seeded from mList's first item only while empty; callers ensure mList is non-empty
        // first.
        if (firstUserPaymentMethod.size() == 0) {
            firstUserPaymentMethod.add(mList.get(0));
        }
        c2CPaymentMethodAdapter = new C2CPaymentMethodAdapter(mActivity, firstUserPaymentMethod, true, false);
        mBinding.gvList.setAdapter(c2CPaymentMethodAdapter);
        if (firstUserPaymentMethod.size() != 0) {
            // Same label mapping as initAdapter, applied to the user's method label only; unknown
            // types keep the old text.
            if (firstUserPaymentMethod.get(0).getPaymentMethodType().equals("BankTransfer")) {
                mBinding.tvUserMethod.setText(ResUtils.getString(R.string.c2c_bank_card));
            } else if (firstUserPaymentMethod.get(0).getPaymentMethodType().equals("Wechat")) {
                mBinding.tvUserMethod.setText(ResUtils.getString(R.string.wechat));
            } else if (firstUserPaymentMethod.get(0).getPaymentMethodType().equals("Cash")) {
                mBinding.tvUserMethod.setText(ResUtils.getString(R.string.add_cash));
            } else if (firstUserPaymentMethod.get(0).getPaymentMethodType().equals("AliPay")) {
                mBinding.tvUserMethod.setText(ResUtils.getString(R.string.alipay));
            }
        }
    }

    private void getUserPaymentMethods() {
        C2CRetrofitProvider.getInstance().create(C2CApi.class).getPaymentMethod().enqueue(new C2CHttpCallback<List<C2CPaymentMethodBean>>() {
            @Override
            public void onResult(List<C2CPaymentMethodBean> beans) {
                // The list is cleared before each refill so no stale entries remain; the displayed
                // selection in firstUserPaymentMethod survives the refetch.
                mList.clear();
                if (beans.size() != 0) {
                    mList.addAll(beans);
                    initUserPaymentMethodsAdapter();
                    mBinding.tvConfirm.setEnabled(true);
                    mBinding.tvConfirm.setAlpha(1f);
                } else {
                    // When the user has no methods, an add prompt is shown and the confirm button
                    // is disabled and dimmed to half opacity.
                    mBinding.tvUserMethod.setText(ResUtils.getString(R.string.add_payment_method));
                    mBinding.tvConfirm.setEnabled(false);
                    mBinding.tvConfirm.setAlpha(0.5f);
                }
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
            }
        });
    }

    private void showPaymentDialog(List<C2CPaymentMethodBean> mList) {
        // The list passed through setContent is what the user chooses from; this dialog also
        // receives the order id.
        C2CConfirmPaymentDialog popup = new C2CConfirmPaymentDialog(mActivity, bean.getOrderId(), bean);
        popup.setContent(mList);
        // isDestroyOnDismiss means each show uses a freshly constructed popup rather than a reused
        // one.
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(popup)
                .show();
    }

    private void showUserPaymentDialog(List<C2CPaymentMethodBean> mList) {
        C2CConfirmPaymentDialog popup = new C2CConfirmPaymentDialog(mActivity, bean, true);
        popup.setContent(mList);
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(false)
                .asCustom(popup)
                .show();
    }

    private void confirmPay() {
        // The request path needs the counterparty method id, so nothing is sent without one.
        if (firstPaymentMethod.isEmpty()) {
            return;
        }

        // Without an uploaded proof, a toast is shown and the upload area switches to its error
        // row.
        if (TextUtils.isEmpty(userPhotoUrl)) {
            MyToastUtils.show(ResUtils.getString(R.string.upload_transaction_proof));
            mBinding.llProofUploadPending.setVisibility(View.GONE);
            mBinding.llProofUpload.setVisibility(View.GONE);
            mBinding.llProofUploadWrong.setVisibility(View.VISIBLE);
            return;
        }

        // The body is a JSON object with one key, e.g. {"certificate":"<image url>"}.
        HashMap map = new HashMap();
        map.put("certificate", userPhotoUrl);

        String s = new Gson().toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);

        // The path arguments are the ad order id and the chosen counterparty method id, both sent
        // as strings.
        C2CRetrofitProvider.getInstance().create(C2CApi.class)
                .confirmPayOrder("" + bean.getAdOrderId(), "" + firstPaymentMethod.get(0).getPaymentMethodId(), body)
                .enqueue(new C2CHttpCallback<Void>() {
                    @Override
                    public void onResult(Void aVoid) {
                        MyToastUtils.show(R.string.operating_success);
                        // The posted event reaches this view model's own subscriber too, which
                        // finishes the activity; the details screen opens with the same adOrderId.
                        RxBus.getDefault().post(new MsgEvent("c2c_confirm_pay"));
                        startActivity(C2COrderDetailsActivity.class, BundleUtils.getBundleString("adOrderId", "" + bean.getAdOrderId()));
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                    }
                });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // 监听
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(o -> {
                    o.getBussinessMap();
                    String bussinessKey = o.getBussinessKey();
                    // Events are routed by business key; keys not listed here are ignored.
                    switch (bussinessKey) {
                        case "refresh_c2c_other_party_payment_method":
                            // The event's int is an index into paymentMethods; the single
                            // displayed entry is swapped and the adapter rebuilt.
                            int position = o.getOneIntValue();
                            firstPaymentMethod.remove(0);
                            firstPaymentMethod.add(paymentMethods.get(position));
                            initAdapter();
                            break;
                        case "refresh_c2c_user_payment_method":
                            // The same swap applies to the user's side, indexing into mList.
                            int position1 = o.getOneIntValue();
                            firstUserPaymentMethod.remove(0);
                            firstUserPaymentMethod.add(mList.get(position1));
                            initUserPaymentMethodsAdapter();
                            break;
                        case "refresh_c2c_char_record":
                            // The badge refreshes only when the chat update names this order's id;
                            // initChatRemind touches views, so it is dispatched through
                            // ThreadPool.newUITask.
                            if (!CommonUtils.isEmpty(o.getOneValue()) && o.getOneValue().equals(bean.getOrderId())) {
                                ThreadPool.newUITask(this::initChatRemind);
                            }
                            break;
                        // Both cancellation, including countdown expiry, and confirmed payment
                        // close this screen.
                        case "c2c_cancel_order":
                        case "c2c_confirm_pay":
                            mActivity.finish();
                            break;
                        case "c2c_refresh_chat":
                            ThreadPool.newUITask(this::initChatRemind);
                            break;
                    }
                });
        // Registering the subscription here lets removeRxBus release it.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    private void selectUserPhoto() {
        // Camera permission is checked before the picker opens.
        PermissionUtils.checkCameraPermission(mActivity, () -> {
            ImageUtils.selectOnePicture(mActivity, photoPath -> {
                // Upload start: the upload row is disabled, and the pending row is shown at 0
                // progress without the done icon.
                mBinding.llProofUpload.setEnabled(false);
                mBinding.llProofUploadPending.setVisibility(View.VISIBLE);
                mBinding.llProofUpload.setVisibility(View.GONE);
                mBinding.llProofUploadWrong.setVisibility(View.GONE);
                mBinding.tvProofUploadPending.setCompoundDrawables(null, null, null, null);
                mBinding.pgStatus3.setProgress(0);
                // The compressed file supplies the name displayed after success; the upload call
                // is given photoPath.
                File file = ImageUtils.compressToFile(mContext, photoPath);
                C2CUtils.uploadImage(mActivity, photoPath, false, MyC2COSSUtils.C2CUploadType.QR_CODE, new MyUploadProgressListener() {
                    @Override
                    public void onSuccess(String thumbUrl, String imgUrl) {
                        // The URL is stored before the UI update so confirmPay can use it; view
                        // changes are posted through ThreadPool.newUITask.
                        userPhotoUrl = imgUrl;
                        ThreadPool.newUITask(() -> {
                            Drawable drawable = ResUtils.getDrawable(R.drawable.ic_done_uploading);
                            // setCompoundDrawables draws nothing unless the drawable has bounds,
                            // so the bounds are set to its minimum size first.
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            mBinding.llProofUpload.setEnabled(true);
                            mBinding.tvProofUploadPending.setText(file.getName());
                            mBinding.tvProofUploadPending.setCompoundDrawables(null, null, drawable, null);
                            // Success pins the bar at 100, the same scale the progress callback
                            // reports on.
                            mBinding.pgStatus3.setProgress(100);
                            mBinding.llProofUploadPending.setVisibility(View.VISIBLE);
                            mBinding.llProofUpload.setVisibility(View.GONE);
                            mBinding.llProofUploadWrong.setVisibility(View.GONE);
                        });
                    }

                    @Override
                    public void inProgress(long progress) {
                        // The long progress value is narrowed to int for the progress bar.
                        ThreadPool.newUITask(() -> mBinding.pgStatus3.setProgress((int) progress));
                    }

                    @Override
                    public void onFailed(String error) {
                        // On failure the upload area returns to its initial row; userPhotoUrl
                        // keeps any URL from an earlier successful upload.
                        MyToastUtils.show(error);
                        ThreadPool.newUITask(() -> {
                            mBinding.llProofUpload.setEnabled(true);
                            mBinding.llProofUploadPending.setVisibility(View.GONE);
                            mBinding.llProofUpload.setVisibility(View.VISIBLE);
                            mBinding.llProofUploadWrong.setVisibility(View.GONE);
                        });
                    }
                });
            });
        });
    }

    public BindingCommand userPicture = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Picks and uploads a proof image; confirmPay reads the resulting URL.
        selectUserPhoto();
    });
}

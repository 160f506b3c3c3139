/*
 * Runs a wallet top-up screen that loads CNT prices quoted in CNY, shows them in a three-column
 * grid with extra navigation cells, and on confirm buys from a suitable C2C ad. The price request
 * fills mList, and initMoneyType then builds the adapter and preselects the first price, which
 * sets amount and adId. Tapping a cell updates those two fields. Confirm re-reads amount from the
 * text field, looks up ads for adId, checks the first one and places a buy order, then opens the
 * order confirmation screen and closes this one. A bus subscription refreshes the currency label
 * and flag in the header.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.TopUpMoneyAdapter;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.http.C2CApi;
import com.zenremex.easypay.c2c.http.C2CHttpCallback;
import com.zenremex.easypay.c2c.http.C2CRetrofitProvider;
import com.zenremex.easypay.c2c.model.C2CADBean;
import com.zenremex.easypay.c2c.model.C2COrderBean;
import com.zenremex.easypay.c2c.ui.activity.C2CCurrencyActivity;
import com.zenremex.easypay.c2c.ui.activity.C2COrderConfirmActivity;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.databinding.ActivityWalletTopupBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.ListTopUpAdsPriceBean;
import com.zenremex.easypay.model.TopUpPriceBean;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WalletTopUpViewModel extends BaseMVVMViewModel {

    private ActivityWalletTopupBinding mBinding;
    private TopUpMoneyAdapter mAdapter;

    /**
     * Backing list for the grid, shared by reference with TopUpMoneyAdapter, so changes to it show
     * after notifyDataSetChanged. It holds price cells mixed with navigation cells whose flag is
     * "NA" and adId is 0.
     */
    private List<TopUpPriceBean> mList = new ArrayList<>();
    private List<C2CADBean> mListAds = new ArrayList<>();
    private Disposable mSubscription;
    /**
     * Set from the selected cell, then overwritten by the parsed field text on confirm. It is sent
     * as buyPrice.
     */
    private Double amount;
    /**
     * Ad id of the last selected price cell. Confirm sends this id even if the user typed a
     * different amount.
     */
    private int adId;
    /**
     * First ad returned by the suitable-ad lookup. The buy callback reads its auto message, so
     * initList must set it before buyCurrency runs.
     */
    private C2CADBean bean;

    public WalletTopUpViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityWalletTopupBinding) mActivity.mBinding;
        mBinding.tvContent.setText(R.string.recharge_price);
        // The back button posts refresh_balance before finishing, so listeners can reload the
        // balance. The system back path is not handled here.
        mBinding.ivBack.setOnClickListener(view -> {
            RxBus.getDefault().post(new MsgEvent("refresh_balance", ""));
            mActivity.finish();
        });

        mBinding.etAccount.addTextChangedListener(new MyTextChange());
        mBinding.tvRight.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(C2CUtils.getSelectCurrencyFlag())) {
            mBinding.ivRight.setVisibility(View.VISIBLE);
        }
        // The price request is asynchronous. The grid, the prefilled amount and adId only exist
        // after its callback runs initMoneyType.
        getPayCodeBean();
        initCurrency(true);
        initListener();
    }

    private void getPayCodeBean() {
        HashMap<String, Object> pamams = new HashMap<>();
        // The request pairs CNT with CNY, the same pair later sent to the suitable-ad lookup.
        pamams.put("virtualCurrency", "CNT");
        pamams.put("legalTender", "CNY");
        String params = new Gson().toJson(pamams);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);

        RetrofitProvider.getInstance().create(Api.class).getPayCodeBean(body)
                .enqueue(new HttpCallback<List<ListTopUpAdsPriceBean>>() {
                    @Override
                    public void onResult(List<ListTopUpAdsPriceBean> data) {
                        if (!CommonUtils.isEmpty(data)) {
                            mList.clear();
                            for (int i = 0; i < data.size(); i++) {
                                TopUpPriceBean bean = new TopUpPriceBean();
                                bean.setName(data.get(i).getCount() + "");
                                bean.setAdID(data.get(i).getAdID());
                                // The checks overwrite one another, so the last supported method
                                // wins: Cash, then BankCard, then WeChat, then AliPay. An entry
                                // that supports AliPay and Cash ends up flagged Cash.
                                if (data.get(i).getSupportAliPay()) {
                                    bean.setFlag("AliPay");
                                }
                                if (data.get(i).getSupportWechat()) {
                                    bean.setFlag("WeChat");
                                }
                                if (data.get(i).getSupportBankTransfer()) {
                                    bean.setFlag("BankCard");
                                }
                                if (data.get(i).getSupportCash()) {
                                    bean.setFlag("Cash");
                                }

                                // Insert "more" / "top" navigation cells between the price pages
                                if (i == 8) {
                                    TopUpPriceBean navBean = new TopUpPriceBean();
                                    navBean.setName(ResUtils.getString(R.string.more));
                                    navBean.setFlag("NA");
                                    navBean.setAdID(0);
                                    mList.add(navBean);
                                }
                                if (i == 16) {
                                    TopUpPriceBean navBean = new TopUpPriceBean();
                                    navBean.setName(ResUtils.getString(R.string.more));
                                    navBean.setFlag("NA");
                                    navBean.setAdID(0);
                                    mList.add(navBean);
                                }
                                if (i == 24) {
                                    TopUpPriceBean navBean = new TopUpPriceBean();
                                    navBean.setName(ResUtils.getString(R.string.top));
                                    navBean.setFlag("NA");
                                    navBean.setAdID(0);
                                    mList.add(navBean);
                                }

                                mList.add(bean);
                                // A trailing top cell is added only for 12 to 32 prices. With 25
                                // to 32 prices there is also the top cell inserted before index
                                // 24. Lists of 11 or fewer, or 33 or more, get no trailing cell.
                                if (i == data.size() - 1 && data.size() <= 22 && data.size() > 11) {
                                    TopUpPriceBean navBean = new TopUpPriceBean();
                                    navBean.setName(ResUtils.getString(R.string.top));
                                    navBean.setFlag("NA");
                                    navBean.setAdID(0);
                                    mList.add(navBean);
                                }

                                if (i == data.size() - 1 && data.size() < 33 && data.size() > 22) {
                                    TopUpPriceBean navBean = new TopUpPriceBean();
                                    navBean.setName(ResUtils.getString(R.string.top));
                                    navBean.setFlag("NA");
                                    navBean.setAdID(0);
                                    mList.add(navBean);
                                }

                            }
                            // Position 0 is always a real price, because navigation cells are only
                            // inserted from index 8 on.
                            mList.get(0).setSelect(true);
                            initMoneyType();
                        } else {
                            // For an empty or null list, the grid is hidden, the empty view is
                            // shown and confirm is disabled, so the ad lookup cannot run without
                            // an adId.
                            mBinding.gvMoney.setVisibility(View.GONE);
                            mBinding.noData.setVisibility(View.VISIBLE);
                            mBinding.tvConfirm.setEnabled(false);
                        }
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                    }
                });

    }

    public BindingCommand confirm = new BindingCommand(() -> {
        // A rapid second tap is ignored, so only one lookup and order chain starts per tap.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (!LoginUserUtils.getUserVerified()) {
            DialogUtils.showToVerified(mActivity);
            return;
        }
        String stringAce = UIUtils.getStrTextView(mBinding.etAccount);
        if (CommonUtils.isEmpty(stringAce)) {
            MyToastUtils.show(R.string.please_input_or_choice_money);
            return;
        }
        try {
            // The field may hold "100 CNY" or "100CNY", depending on whether it was filled by
            // initMoneyType or by a tap. Either form becomes 100.0 after removing the unit and
            // trimming. Any other text shows the same hint as an empty field.
            amount = Double.valueOf(stringAce.replace("CNY", "").trim());
        } catch (NumberFormatException e) {
            MyToastUtils.show(R.string.please_input_or_choice_money);
            return;
        }

        getSuitableAdData();
    });

    private void getSuitableAdData() {
        // The progress dialog stays up across both requests. It is hidden on every failure path,
        // and on success only inside buyCurrency's callback.
        showDialog();
        // Uses the adId of the last selected cell and the amount in the field, with CNY as the legal tender and CNT
        // as the currency, the same pair the price list was loaded with.
        C2CRetrofitProvider.getInstance().create(C2CApi.class).getSuitableAdDetails(adId, amount, "CNY", "CNT")
                .enqueue(new C2CHttpCallback<List<C2CADBean>>() {
                    @Override
                    public void onResult(List<C2CADBean> data) {
                        initList(data);
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        hideDialog();
                    }
                });

    }

    private void initList(List<C2CADBean> data) {
        // An empty result just closes the dialog, with no message to the user.
        if (CommonUtils.isEmpty(data)) {
            hideDialog();
            return;
        }
        bean = data.get(0);
        // The first ad is rejected when its finished count equals its total count, or when it sets
        // a registration-day limit (anything but -1) smaller than the value stored under
        // c2c_register_day, which defaults to 0. Only the first ad is checked, and later ads are
        // never tried.
        if (bean.getCount().compareTo(bean.getFinishCount()) == 0) {
            MyToastUtils.show(R.string.c2c_hint_21);
            hideDialog();
        } else if (bean.getRegisterDay() != -1 && bean.getRegisterDay() < SpUtil.getLong("c2c_register_day", 0L)) {
            MyToastUtils.show(R.string.c2c_hint_22);
            hideDialog();
        } else {
            buyCurrency(bean.getAdId());
        }
    }

    private void buyCurrency(long adId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("adId", adId);
        // buyPrice is the amount parsed on confirm, not necessarily the price of the cell whose
        // adId was used.
        params.put("buyPrice", amount);
        String JsonParams = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonParams);
        C2CRetrofitProvider.getInstance().create(C2CApi.class).buy(body)
                .enqueue(new C2CHttpCallback<C2COrderBean>() {
                    @Override
                    public void onResult(C2COrderBean data) {
                        hideDialog();
                        // After a successful order, ad lists are told to refresh, the order gets
                        // the display symbol for its legal tender, and an automatic "Unpaid"
                        // message is sent to the seller using the ad's auto message. The
                        // confirmation screen is then opened with the order and isBalance set to
                        // true, and this screen finishes.
                        RxBus.getDefault().post(new MsgEvent("c2c_refresh_ad"));
                        data.setLegalTenderSymbol(C2CCurrencyUtils.getCurrencySymbol(data.getLegalTender()));
                        C2CUtils.createAutoMessage(data.getSellUser().getUid(), data.getSellUserId() + "", data.getOrderId(), bean.getAutoMessage(), "Unpaid", false);
                        startActivity(C2COrderConfirmActivity.class, BundleUtils.getBundleSerializableBoolean("bean", data, "isBalance", true));
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        hideDialog();
                    }
                });

    }

    private void initCurrency(boolean isFirst) {
        // The first call reads the saved currency and its symbol image and always shows the image.
        // Later calls read the current C2C selection and only load a flag when one is set,
        // otherwise the previous image stays.
        if (isFirst) {
            mBinding.tvRight.setText(SpUtil.getString("selected_currency"));
            mBinding.ivRight.setVisibility(View.VISIBLE);
            ImageLoaderUtils.loadHeadImage(mActivity, SpUtil.getString("selected_currency_symbol"), mBinding.ivRight);
        } else {
            mBinding.tvRight.setText(C2CUtils.getSelectCurrency());
            if (!TextUtils.isEmpty(C2CUtils.getSelectCurrencyFlag())) {
                mBinding.ivRight.setVisibility(View.VISIBLE);
                ImageLoaderUtils.loadHeadImage(mActivity, C2CUtils.getSelectCurrencyFlag(), mBinding.ivRight);
            }
        }
    }

    private class MyTextChange implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each keystroke recomputes the total label from the raw field text through
            // NumberUtils.decimal, so the label follows typed amounts as well as tapped ones.
            String values = CommonUtils.formatNull(s);
            mBinding.tvTotalMoney.setText(ChatUtils.getChangeMoney(String.format(ResUtils.getString(R.string.money_set),
                    NumberUtils.decimal(values))));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private void initListener() {
        // Opens the currency picker. The header refreshes only when the
        // c2c_select_legal_tender_currency bus event arrives.
        mBinding.layoutRight.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            startActivity(C2CCurrencyActivity.class);
        });
    }

    private void initMoneyType() {
        // Three columns make position 8 the last cell of the third row, where the first more cell
        // lands. The grid's own scrolling is turned off through setScrollEnabled, while smooth
        // scrolls are still requested from code.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        mAdapter = new TopUpMoneyAdapter(mActivity, mList);
        mAdapter.setOnItemClickListener(this::changeMoneyTypeStatus);
        mBinding.gvMoney.setLayoutManager(gridLayoutManager);
        mBinding.gvMoney.setNestedScrollingEnabled(true);
        mBinding.gvMoney.setScrollEnabled(false);
        mBinding.gvMoney.setAdapter(mAdapter);
        // The prefilled text uses a space before CNY and getChangeMoney styles that suffix. Cell
        // names are counts turned into strings, so Double.valueOf parses them.
        mBinding.etAccount.setText(getChangeMoney("CNY", mList.get(0).getName() + " CNY"));
        // adId is only set from the grid. Text typed into etAccount changes the total label and
        // sets amount on confirm.
        amount = Double.valueOf(mList.get(0).getName());
        adId = mList.get(0).getAdID();
        mBinding.tvTotalMoney.setText(ChatUtils.getChangeMoney(String.format(ResUtils.getString(R.string.money_set),
                NumberUtils.decimal(mList.get(0).getName()))));
    }

    public static SpannableString getChangeMoney(String value_unitName, String value_num) {
        SpannableString spannableString = new SpannableString(value_num);
        // Spans cover the last unit-length characters, assuming the unit is a suffix. For "100
        // CNY" with "CNY", the range is 4 to 7, so "CNY" is drawn bold at 70% size. Text without
        // the unit is returned unstyled.
        if (value_num.contains(value_unitName)) {
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.7f);
            spannableString.setSpan(relativeSizeSpan, value_num.length() - value_unitName.length(), value_num.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(styleSpan, value_num.length() - value_unitName.length(), value_num.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    private void changeMoneyTypeStatus(int position) {
        // Navigation cells scroll the grid instead of selecting a price
        if (mList.get(position).getName().equals(ResUtils.getString(R.string.top))) {
            // Cells named top are matched by name and hand a fixed -34 to the smooth scroll. They
            // return without changing the selection, amount or adId.
            mBinding.gvMoney.smoothScrollToPosition(-34);
            return;
        }
        // Position 8 is checked before the name test, so the first more cell scrolls to 15 while
        // any later more cell, such as the one at 17, scrolls to 24.
        if (position == 8) {
            mBinding.gvMoney.smoothScrollToPosition(15);
            return;
        }
        if (mList.get(position).getName().equals(ResUtils.getString(R.string.more))) {
            mBinding.gvMoney.smoothScrollToPosition(24);
            return;
        }
        // Only one cell is ever selected. adId follows that cell and is what confirm later sends;
        // amount is read again from the field on confirm.
        for (int i = 0; i < mList.size(); i++) {
            TopUpPriceBean bean = mList.get(i);
            bean.setSelect(false);
            if (i == position) {
                bean.setSelect(true);
                // This path writes "CNY" with no space, while initMoneyType uses "100 CNY". The
                // parse on confirm accepts both.
                mBinding.etAccount.setText(getChangeMoney("CNY", bean.getName() + "CNY"));
                amount = Double.valueOf(bean.getName());
                adId = bean.getAdID();
            }
        }
        if (mAdapter != null) {
            // The adapter reads mList directly, so a full refresh redraws every select state.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Only c2c_select_legal_tender_currency is handled, and it rereads the currency and flag
        // from C2CUtils. Other keys fall through the switch and are ignored.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    msgEvent.getBussinessMap();
                    String bussinessKey = msgEvent.getBussinessKey();
                    switch (bussinessKey) {
                        case "c2c_select_legal_tender_currency":
                            initCurrency(false);
                            break;
                    }
                });
        // Adding to RxSubscriptions pairs with the removal in removeRxBus, which stops events from
        // reaching a closed screen.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}

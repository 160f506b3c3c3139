/*
 * Runs the second step of an ad form. It fills currency labels, order limits and the commission
 * rate from the exchange-rate bean held by the parent C2CReleaseAdViewModel. As the quantity is
 * typed, it recomputes the fee and the total price, and it flags min and max limits that fall
 * outside the bean's quotas. For a Sell ad it fetches the virtual-currency balance asynchronously;
 * "all" uses it to fill the quantity, and check rejects larger quantities. Payment methods come
 * back as an RxBus MsgEvent after the add command opens C2CPaymentMethodActivity, and they collect
 * in mList, which the adapter shows. check shows a toast and returns false at the first invalid
 * field, while the getters return the raw field values.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.adapter.C2CPaymentMethodAdapter;
import com.zenremex.easypay.c2c.model.C2CExchangeRateBean;
import com.zenremex.easypay.c2c.model.C2CPaymentMethodBean;
import com.zenremex.easypay.c2c.ui.activity.C2CPaymentMethodActivity;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.databinding.FragmentReleaseAdSecondBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.mvvmbase.utils.StringUtil;

import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class ReleaseAdSecondViewModel extends BaseMVVMViewModel {

    /**
     * Taken from the fragment in onCreate; every UI method dereferences it, so setExchangeRateBean
     * and the commands must not run before onCreate.
     */
    private FragmentReleaseAdSecondBinding mBinding;
    /**
     * Supplies quotas, fee rate, price, index and both currency codes; setExchangeRateBean
     * replaces it.
     */
    private C2CExchangeRateBean exchangeRateBean;
    C2CReleaseAdViewModel adViewModel;
    /**
     * Compared with C2C_TYPE.Sell.name() to pick between selling and buying behaviour.
     */
    private String adType;
    /**
     * Holds one of 15, 30, 60, 720 or 1440, set by showTimeLimit; it starts at 15, the first
     * option.
     */
    private int limitTime = 15;
    /**
     * Reset to ZERO by initInfo and replaced by the balance callback for Sell ads only, so for buy
     * ads it stays zero.
     */
    private BigDecimal balance;

    private C2CPaymentMethodAdapter mAdapter;

    /**
     * Shared with the adapter, so list changes must be followed by a notify call; add opens the
     * picker only while fewer than five entries are held, and updateList skips ids already
     * present.
     */
    private List<C2CPaymentMethodBean> mList = new ArrayList<>();
    private Drawable defaultDrawable;
    private Drawable errorBg;
    /**
     * Kept so removeRxBus can remove the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;


    public ReleaseAdSecondViewModel(BaseMVVMFragment fragment,C2CReleaseAdViewModel adViewModel) {
        super(fragment);
        this.adViewModel = adViewModel;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (FragmentReleaseAdSecondBinding) mFragment.mBinding;
        firstCreate();
        initAdapter();
        initEdit();
        initDrawable();
    }

    private void firstCreate() {
        exchangeRateBean = adViewModel.getBean();
        adType = adViewModel.getAdType();
        initInfo();
    }

    private void initDrawable(){
        defaultDrawable = ResUtils.getDrawable(R.drawable.bg_gray_rectangle_5);
        errorBg = ResUtils.getDrawable(R.drawable.bg_red_rectangle_5);
    }

    private void initEdit() {
        mBinding.etNumber.addTextChangedListener(numberWatcher);
        mBinding.etMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field clears the error state instead of being parsed.
                if(CommonUtils.isEmpty(s)){
                    mBinding.tvMinLimitHint.setVisibility(View.INVISIBLE);
                    mBinding.layoutMin.setBackground(defaultDrawable);
                    return;
                }
                judgeMinLimit(s.toString());
            }
        });
        mBinding.etMax.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(CommonUtils.isEmpty(s)){
                    mBinding.tvMaxLimitHint.setVisibility(View.INVISIBLE);
                    mBinding.layoutMax.setBackground(defaultDrawable);
                    return;
                }
                judgeMaxLimit(s.toString());

            }
        });
    }

    /**
     * Compares as doubles against the bean's max quota; for example, quota 5000 with input 6000
     * shows the red background and a hint built from 5000.0. Otherwise the hint is hidden and the
     * gray background restored.
     */
    private void judgeMaxLimit(String number){
        double numberD = NumberUtils.decimalDouble(number);
        double maxLimit = NumberUtils.decimalDouble(exchangeRateBean.getMaxQuota());

        if(numberD>maxLimit){
            mBinding.layoutMax.setBackground(errorBg);
            mBinding.tvMaxLimitHint.setVisibility(View.VISIBLE);
            mBinding.tvMaxLimitHint.setText(String.format(ResUtils.getString(R.string.maximum_max_limit_hint),maxLimit));
        }
        else{
            mBinding.tvMaxLimitHint.setVisibility(View.INVISIBLE);
            mBinding.layoutMax.setBackground(defaultDrawable);
        }
    }

    /**
     * Writes the balance rounded to 8 decimals; the setText fires numberWatcher, which recomputes
     * fee and total.
     */
    private void setAll() {
        mBinding.etNumber.setText(C2CUtils.decimalVirtualMoney(balance, 8));
    }

    /**
     * The fee is count times the handling-fee rate, shown in the virtual currency; for example, 2
     * × 0.002 = 0.004. The total is fixedPrice × priceFluctuationIndex × count, with each step
     * through multiplyEight, rounded for the legal tender. For example, 7 × 1.01 = 7.07, and 7.07
     * × 2 = 14.14.
     */
    private void calculationFee(BigDecimal count, boolean doNeedSetEdit) {
        BigDecimal free = exchangeRateBean.getHandlingFee();
        if (doNeedSetEdit) {
            mBinding.etNumber.setText(C2CUtils.decimalVirtualMoney(count));
        }
        mBinding.tvHandlingFree.setText(C2CUtils.formatMoney(
                C2CUtils.decimalVirtualMoney(count.multiply(free)), exchangeRateBean.getVirtualCurrency()));

        BigDecimal price = C2CUtils.multiplyEight(
                C2CUtils.multiplyEight(
                        exchangeRateBean.getFixedPrice(),
                        exchangeRateBean.getPriceFluctuationIndex()), count);
        mBinding.tvCount.setText(C2CUtils.formatMoney(
                C2CUtils.decimalC2CMoney(C2CCurrencyUtils.getCurrencyType(exchangeRateBean.getLegalTender()), price), exchangeRateBean.getLegalTender()));
    }

    /**
     * Mirrors judgeMaxLimit: an input below the bean's min quota, such as 50 under a quota of 100,
     * turns the field red and shows the hint.
     */
    private void judgeMinLimit(String number){
        double numberD = NumberUtils.decimalDouble(number);
        double minLimit = NumberUtils.decimalDouble(exchangeRateBean.getMinQuota());

        if(numberD<minLimit){
            mBinding.layoutMin.setBackground(errorBg);
            mBinding.tvMinLimitHint.setVisibility(View.VISIBLE);
            mBinding.tvMinLimitHint.setText(String.format(ResUtils.getString(R.string.maximum_min_limit_hint),minLimit));
        }
        else{
            mBinding.tvMinLimitHint.setVisibility(View.INVISIBLE);
            mBinding.layoutMin.setBackground(defaultDrawable);
        }
    }

    /**
     * Does nothing when count does not parse as a BigDecimal, e.g. a lone decimal point.
     */
    private void initCount(String count) {
        BigDecimal number;
        try {
            number = new BigDecimal(count);
        } catch (NumberFormatException e) {
            return;
        }
        // Passes false because etNumber already holds this text; rewriting it here would re-enter
        // its own watcher.
        calculationFee(number, false);
    }

    /**
     * The commission is the fee rate times 100 with a percent sign, so 0.002 is shown as 0.2 %.
     */
    private void initInfo() {
        mBinding.tvCode.setText(exchangeRateBean.getVirtualCurrency());
        mBinding.tvCode1.setText(exchangeRateBean.getLegalTender());
        mBinding.tvCode2.setText(exchangeRateBean.getLegalTender());
        mBinding.etMin.setText(StringUtil.formatString(exchangeRateBean.getMinQuota()));

        mBinding.etMax.setText(CommonUtils.formatDouble(exchangeRateBean.getMaxQuota()).toString());
        mBinding.tvCommissionRate.setText(C2CUtils.formatMoney(C2CUtils.decimalVirtualMoney(exchangeRateBean.getHandlingFee().multiply(new BigDecimal("100"))), "%"));
        // Reset before any fetch, so until the callback arrives the shown quantity is 0 and check
        // compares against zero.
        balance = BigDecimal.ZERO;
        if (adType.equals(C2CUtils.C2C_TYPE.Sell.name())) {
            mBinding.tvNumberTitle.setText(R.string.quantity_sold);
            mBinding.layoutQuantity.setVisibility(View.VISIBLE);
            mBinding.tvQuantity.setText(C2CUtils.formatMoney("0", exchangeRateBean.getVirtualCurrency()));
            // Asynchronous; balance and the label change only when the callback runs.
            C2CUtils.getC2CBalance(exchangeRateBean.getVirtualCurrency(), bigDecimal -> {
                balance = bigDecimal;
                mBinding.tvQuantity.setText(C2CUtils.formatMoney(C2CUtils.decimalC2CMoney(
                        C2CCurrencyUtils.getCurrencyType(exchangeRateBean.getVirtualCurrency()), balance), exchangeRateBean.getVirtualCurrency()));
            });
            mBinding.tvAll.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvNumberTitle.setText(R.string.buy_number);
            mBinding.layoutQuantity.setVisibility(View.GONE);
            mBinding.tvAll.setVisibility(View.GONE);
        }
    }

    /**
     * Only delete does anything: it removes the entry from the shared mList and refreshes the
     * whole list.
     */
    private void initAdapter() {
        mBinding.lvList.setLayoutManager(new DefaultLinearLayoutManager(mFragment.getActivity()));
        mAdapter = new C2CPaymentMethodAdapter(mFragment.getActivity(), mList, false, false);
        mAdapter.setOnItemClickListener(new C2CPaymentMethodAdapter.OnMethodItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onEditClick(int position) {

            }

            @Override
            public void onDeleteClick(int position) {
                mList.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        mBinding.lvList.setAdapter(mAdapter);
    }

    /**
     * Re-renders labels and limits for the new bean. Since the watchers are attached by now,
     * rewriting etMin and etMax re-runs the limit checks, and a non-empty quantity is repriced
     * with the new rates.
     */
    public void setExchangeRateBean(C2CExchangeRateBean bean,String adType){
        exchangeRateBean = bean;
        this.adType = adType;
        initInfo();
        if(!CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etNumber))){
            initCount(UIUtils.getStrEditView(mBinding.etNumber));
        }
    }

    /**
     * The checks run in order: quantity present, Sell balance, limits present and within quota,
     * min reachable, then at least one payment method.
     */
    public boolean check(){

        if(CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etNumber))){
            MyToastUtils.show(R.string.please_enter_the_number_of_ads);
            return false;
        }

        if(adType.equals(C2CUtils.C2C_TYPE.Sell.name())){
            //出售要判断虚拟货币足不足够。
            if(balance!=null &&balance.compareTo(new BigDecimal(UIUtils.getStrEditView(mBinding.etNumber)))<0){
                MyToastUtils.show(R.string.credit_lower);
                return false;
            }
        }


        String min = UIUtils.getStrEditView(mBinding.etMin);
        String max = UIUtils.getStrEditView(mBinding.etMax);
        if(CommonUtils.isEmpty(min) || CommonUtils.isEmpty(max)){
            MyToastUtils.show(R.string.order_limit_hint);
            return false;
        }
        double minD = NumberUtils.decimalDouble(min);
        double maxD = NumberUtils.decimalDouble(max);

        // Both limits must stay inside the bean's quotas; the min and max fields are parsed as
        // doubles here.
        if(minD<exchangeRateBean.getMinQuota() || maxD>exchangeRateBean.getMaxQuota()){
            MyToastUtils.show(R.string.order_limit_hint);
            return false;
        }

        BigDecimal mPrice = exchangeRateBean.getFixedPrice().multiply(exchangeRateBean.getPriceFluctuationIndex());

        // The ad's total value must reach the min limit. For example, a price of 7.07 with
        // quantity 100 gives 707, which fails a min of 1000; a min above the max also fails.
        if(mPrice.doubleValue()*CommonUtils.formatDouble(UIUtils.getStrEditView(mBinding.etNumber))<minD || minD>maxD){
            MyToastUtils.show(R.string.number_limit_hint);
            return false;
        }

        if(CommonUtils.isEmpty(mList)){
            MyToastUtils.show(R.string.please_select_the_payment_method);
            return false;
        }
        return true;
    }

    private void updateList(C2CPaymentMethodBean bean) {
        if (bean != null) {
            // A null bean or one whose id already appears is ignored, so repeated events cannot
            // duplicate an entry.
            if (!mList.stream().anyMatch(item -> item.getPaymentMethodId() == bean.getPaymentMethodId())) {
                mList.add(bean);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * These read the field text at call time through CommonUtils.formatDouble; no validation is
     * done here.
     */
    public double getCount(){
        return CommonUtils.formatDouble(UIUtils.getStrEditView(mBinding.etNumber));
    }

    public double getMin(){
        return CommonUtils.formatDouble(UIUtils.getStrEditView(mBinding.etMin));
    }
    public double getMax(){
        return CommonUtils.formatDouble(UIUtils.getStrEditView(mBinding.etMax));
    }

    public int getTimeLimit(){
        return limitTime;
    }

    /**
     * Returns the ids in the order the methods were added.
     */
    public List<Long> getPaymentId(){
        return mList.stream().map(C2CPaymentMethodBean::getPaymentMethodId).collect(Collectors.toList());
    }

    public BindingCommand all = new BindingCommand(() -> {
        setAll();
    });

    /**
     * Ignored on a fast double click or when five methods are already held. The bundle tells the
     * picker which payment types the legal tender supports and that it is opened for selection.
     */
    public BindingCommand add = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick())
            return;
        if (mList.size() > 4) {
            return;
        }
        String legalTender = exchangeRateBean.getLegalTender();
        String currencySupportPaymentType = C2CCurrencyUtils.getCurrencySupportPaymentType(legalTender);
        //判断是否支持该法币，该法币支持的支付方式在：currencySupportPaymentType中。
        startActivity(C2CPaymentMethodActivity.class,
                BundleUtils.getBundleBooleanFive("isSupportBankTransfer",
                        C2CCurrencyUtils.supportBankTransfer(currencySupportPaymentType),
                        "isSupportAliPay",C2CCurrencyUtils.supportAliPay(currencySupportPaymentType),
                        "isSupportWechat",C2CCurrencyUtils.supportWeChat(currencySupportPaymentType),
                        "isSupportCash",C2CCurrencyUtils.supportCash(currencySupportPaymentType),
                        "isSelectToPay",true));
    });

    public BindingCommand timeLimitClick = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick())
            return;
        showTimeLimit();
    });


    /**
     * The label at each position maps to the minute value at the same index, so the array resource
     * and the time list must keep matching order and length.
     */
    private void showTimeLimit() {
        List<String> data = Arrays.asList(ResUtils.getStringArray(R.array.c2c_time_limit));
        List<Integer> time = new ArrayList<>();
        time.add(15);time.add(30);time.add(60);time.add(12*60);time.add(24*60);
        DialogUtils.showBottomListDialog(mFragment.getActivity(), data, (position) -> {
            mBinding.tvTimeLimit.setText(data.get(position));
            limitTime = time.get(position);
        });
    }

    /**
     * An empty quantity clears only the total; the fee text keeps its last value.
     */
    TextWatcher numberWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (CommonUtils.isEmpty(s)) {
                mBinding.tvCount.setText("");
                return;
            }
            initCount(s.toString());
        }
    };

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(eventBus -> {
                    HashMap<String, Object> map = eventBus.getBussinessMap();
                    switch (eventBus.getBussinessKey()) {
                        case "c2c_select_payment_method":
                            C2CPaymentMethodBean bean = (C2CPaymentMethodBean) map.get("bean");
                            updateList(bean);
                            break;
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }


}

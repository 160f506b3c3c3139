/*
 * Drives a quick buy/sell screen in which two flags decide every label: the trade side (`type`:
 * Fixed for buy, Fluctuation for sell) and the input mode (`switchType`: amount or quantity).
 * `onCreate` binds the fragment's layout and reads the selected fiat currency. It builds a
 * horizontal rate list, then loads rates for that currency and checks the first one. `mRateList`
 * is the same list object the adapter holds, so any change to it needs `notifyDataSetChanged` to
 * show on screen. A bus event carrying a newly picked currency reloads the rates.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.C2CUtils;
import com.zenremex.easypay.c2c.C2CUtils.C2C_TYPE;
import com.zenremex.easypay.c2c.adapter.C2CRateListAdapter;
import com.zenremex.easypay.c2c.model.C2CExchangeRateBean;
import com.zenremex.easypay.c2c.utils.C2CExchangeRateUtils;
import com.zenremex.easypay.databinding.FragmentC2cQuickBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class C2CQuickViewModel extends BaseMVVMViewModel {

    /**
     * Subscription created in `registerRxBus` and handed back in `removeRxBus`; the two calls must
     * be paired.
     */
    private Disposable mSubscription;
    private FragmentC2cQuickBinding mBinding;
    private C2CRateListAdapter mRateAdapter;
    /**
     * The adapter receives this exact instance, so it is cleared and refilled in place and never
     * reassigned.
     */
    private List<C2CExchangeRateBean> mRateList = new ArrayList<>();
    //默认为购买
    private C2C_TYPE type = C2C_TYPE.Fixed;
    /**
     * Fiat currency used to look up rates, replaced when a currency-pick bus event arrives.
     */
    private String selectCurrency;
    /**
     * Virtual currency of the checked rate item; stays null until a non-empty rate list loads.
     */
    private String selectRate;
    /**
     * Only the literal "amount" counts as amount mode in `initLayout`; any other value is treated
     * as quantity.
     */
    private String switchType = "amount";

    public C2CQuickViewModel(BaseMVVMFragment fragment) {
        super(fragment);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast requires the owning fragment to have inflated `FragmentC2cQuickBinding`.
        mBinding = (FragmentC2cQuickBinding) mFragment.mBinding;
        selectCurrency = C2CUtils.getSelectCurrency();
        // `initAdapter` must run first, because `getRateData` calls `notifyDataSetChanged` on
        // `mRateAdapter`.
        initAdapter();
        initLayout();
        getRateData();
        getData();
    }

    /**
     * Refills the list for `selectCurrency` without notifying the adapter afterwards, so callers
     * that need the new items on screen notify it themselves, as the bus handler does.
     */
    private void getRateData() {
        mRateList.clear();
        mRateAdapter.notifyDataSetChanged();
        mRateList.addAll(C2CExchangeRateUtils.getC2CRateList(selectCurrency));
        // With no rates, nothing is checked and `selectRate` keeps its earlier value. For example,
        // switching to a currency with no rates leaves the previous currency's first item as
        // `selectRate`.
        if(CommonUtils.isEmpty(mRateList)){
            return;
        }
        mRateList.get(0).setCheck(true);
        selectRate = mRateList.get(0).getVirtualCurrency();
    }

    private void getData() {
    }

    /**
     * Switches to the buy side and redraws the labels; a fast repeated tap is ignored.
     */
    public BindingCommand buy = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        type = C2CUtils.C2C_TYPE.Fixed;
        initLayout();
    });
    public BindingCommand sell = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        type = C2CUtils.C2C_TYPE.Fluctuation;
        initLayout();
    });

    public BindingCommand all = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
    });

    /**
     * Has no double-click guard; each tap flips the mode (amount to quantity, or quantity to
     * amount) and redraws.
     */
    public BindingCommand change = new BindingCommand<>(() -> {
        switchType = switchType.equals("amount") ? "quantity" : "amount";
        initLayout();
    });

    public BindingCommand confirm = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        showConfirmDialog();
    });

    private void showConfirmDialog() {
        // Opens the confirm dialog with two empty strings and a callback that evaluates whether
        // the current side is Fixed.
        DialogUtils.showC2CConfirmBuyDialog(mFragment.getActivity(), "", "", value -> type.equals(C2C_TYPE.Fixed));
    }

    private void initAdapter() {
        mRateList.clear();
        DefaultLinearLayoutManager manager = new DefaultLinearLayoutManager(mContext);
        // horizontal
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.gvList.setLayoutManager(manager);
        mRateAdapter = new C2CRateListAdapter(mFragment.getActivity(), mRateList);
        // Keeps a single selection: only the tapped index is checked. For example, tapping
        // position 2 of 4 unchecks 0, 1 and 3, stores item 2's virtual currency, then refreshes
        // the list.
        mRateAdapter.setOnItemClickListener(position -> {
            for (int i = 0; i < mRateList.size(); i++) {
                mRateList.get(i).setCheck(i == position);
            }
            selectRate = mRateList.get(position).getVirtualCurrency();
            mRateAdapter.notifyDataSetChanged();
            getData();
        });
        mBinding.gvList.setAdapter(mRateAdapter);
    }

    /**
     * Every visible label comes from `type` and `switchType`. Traced for sell by quantity: `tvAll`
     * and `tvCode` are shown, `tvSymbol` is hidden, the switch reads `sell_by_amount` and the
     * title reads `quantity_sold`.
     */
    private void initLayout() {
        changeSelectStatus();
        boolean buy = type.equals(C2C_TYPE.Fixed);
        boolean amount = switchType.equals("amount");
        // The "all" shortcut is visible only when selling by quantity.
        mBinding.tvAll.setVisibility(buy || amount ? View.GONE : View.VISIBLE);
        // The symbol and the code are mutually exclusive: amount mode shows the symbol and
        // quantity mode shows the code.
        mBinding.tvSymbol.setVisibility(amount ? View.VISIBLE : View.GONE);
        mBinding.tvCode.setVisibility(amount ? View.GONE : View.VISIBLE);
        // The switch names the other input mode. Buying in amount mode, for example, shows
        // `buy_by_quantity`.
        mBinding.tvSwitch.setText(buy ? (amount ? R.string.buy_by_quantity : R.string.buy_by_amount) : (amount ? R.string.sell_by_quantity : R.string.sell_by_amount));
        mBinding.tvTitle.setText(buy ? (amount ? R.string.buy_money : R.string.purchase_quantity) : (amount ? R.string.sale_amount : R.string.quantity_sold));
        mBinding.tvConfirm.setText(buy ? R.string.purchase_fee : R.string.purchase_sell);
    }

    /**
     * Styles the active tab with the default color, the `sp_20` dimension and bold type; the
     * inactive tab gets the hint color, `sp_16` and normal weight.
     */
    private void changeSelectStatus() {
        mBinding.tvBuy.setTextColor(type.equals(C2C_TYPE.Fixed) ? ResUtils.getColor(R.color.text_default_color) : ResUtils.getColor(R.color.text_hint_default_color));
        mBinding.tvSell.setTextColor(type.equals(C2C_TYPE.Fluctuation) ? ResUtils.getColor(R.color.text_default_color) : ResUtils.getColor(R.color.text_hint_default_color));
        mBinding.tvBuy.setTextSize(TypedValue.COMPLEX_UNIT_PX, type.equals(C2C_TYPE.Fixed) ? ResUtils.getDimensionPixelSize(R.dimen.sp_20) : ResUtils.getDimensionPixelSize(R.dimen.sp_16));
        mBinding.tvSell.setTextSize(TypedValue.COMPLEX_UNIT_PX, type.equals(C2C_TYPE.Fluctuation) ? ResUtils.getDimensionPixelSize(R.dimen.sp_20) : ResUtils.getDimensionPixelSize(R.dimen.sp_16));
        mBinding.tvBuy.setTypeface(type.equals(C2C_TYPE.Fixed) ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        mBinding.tvSell.setTypeface(type.equals(C2C_TYPE.Fluctuation) ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(msgEvent -> {
                    String key = msgEvent.getBussinessKey();
                    switch (key) {
                        // On a currency pick, the new currency's rates replace the list and the
                        // first is checked. The adapter is then notified so the refilled items
                        // appear.
                        case "c2c_select_legal_tender_currency":
                            selectCurrency = msgEvent.getOneValue();
                            getRateData();
                            mRateAdapter.notifyDataSetChanged();
                            getData();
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

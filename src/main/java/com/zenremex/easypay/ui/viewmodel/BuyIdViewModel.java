/*
 * Drives a screen for choosing and paying for a six-digit member ID. On creation it fetches every
 * purchasable ID into allList and shows a random batch of them through mList, the list the grid
 * adapter holds, so each change to mList is followed by notifyDataSetChanged. A search does one of
 * three things: it narrows mList to a local match, asks the server, or restores a random batch
 * when the text is empty. Buying takes the checked entry from mList, requires the agreement
 * checkbox, then opens a payment password prompt whose password is passed to VipUtils.buyNumberId.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BuyIdAdapter;
import com.zenremex.easypay.databinding.FragmentBuyIdBinding;
import com.zenremex.easypay.defaultDir.DefaultGridLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.VipUtils;
import com.zenremex.easypay.manager.SoftInputManager;
import com.zenremex.easypay.model.MemberIdBean;
import com.zenremex.easypay.utils.AgreementUtils;
import com.zenremex.easypay.utils.GridSpacingItemDecoration;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.pay.password.utils.PayUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BuyIdViewModel extends BaseMVVMViewModel {
    /**
     * Taken from the fragment's binding in onCreate; every other method reads views through it, so
     * they assume onCreate has run.
     */
    FragmentBuyIdBinding mBinding;
    /**
     * Items currently displayed; the adapter is built on this same list object, so it is cleared
     * and refilled in place rather than replaced.
     */
    private List<MemberIdBean> mList = new ArrayList<>();//靓号列表
    /**
     * Everything returned by getAllId; it is the source for random batches and for local search
     * matches.
     */
    private List<MemberIdBean> allList = new ArrayList<>();
    /**
     * Set in registerRxBus and removed in removeRxBus, so both must refer to the same
     * subscription.
     */
    private Disposable mSubscription;
    private BuyIdAdapter mAdapter;

    public BuyIdViewModel(BaseMVVMFragment mFragmnet) {
        super(mFragmnet);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The fragment's binding must be a FragmentBuyIdBinding or this cast throws.
        mBinding = (FragmentBuyIdBinding) mFragment.mBinding;
        // The adapter is created before the fetch starts, so mAdapter exists when the fetch result
        // calls getRandomData.
        initAdapter();
        getMemberId();
        mBinding.tvAgreement.setText(getClickableSpan());
        // Without LinkMovementMethod the ClickableSpans in the agreement text would not receive
        // taps.
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        initSearch();
    }


    private void initSearch() {
    }

    /**
     * Empty input restores a random batch. Input of any length other than 6 is ignored without a
     * message. A 6-character string is first compared as text with each numberId in allList, and
     * the server is asked only when nothing matches; for example "123456" found locally leaves
     * that single entry as the whole list.
     */
    private void searchAccount(String str) {
        // Hidden before any early return, so the keyboard closes on every search.
        SoftInputManager.hideSoftKeyboard(mBinding.etSearch);
        if (CommonUtils.isEmpty(str)) {
            getRandomData();
            return;
        }
        if (str.length() != 6) {
            return;
        }
        if (allList.stream().anyMatch(item -> CommonUtils.formatNull(item.getNumberId()).equals(str))) {
            // The anyMatch above guarantees that a matching entry exists here.
            MemberIdBean memberIdBean = allList.stream().filter(it -> str.equals(CommonUtils.formatNull(it.getNumberId()))).findFirst().orElseThrow(null);
            mList.clear();
            mList.add(memberIdBean);
            mAdapter.notifyDataSetChanged();
        } else {//去服务器查询是否可购买
            checkAccount(str);
        }
    }

    /**
     * A null response or a price of zero or less counts as not purchasable and only shows a toast,
     * keeping the current list; otherwise the returned bean becomes the only item shown.
     */
    private void checkAccount(String str) {
        RetrofitProvider.getInstance().create(Api.class)
                .checkNumberId(str)
                .enqueue(new HttpCallback<MemberIdBean>() {
                    @Override
                    public void onResult(MemberIdBean data) {
                        if (data == null || data.getPrice() <= 0) {
                            MyToastUtils.show(R.string.the_id_has_been_used_and_cannot_be_purchased);
                            return;
                        }
                        mList.clear();
                        mList.add(data);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                    }
                });
    }


    /**
     * vip_agreement_hint must contain both member_service_agreement and purchase_agreement_hint,
     * because indexOf would give -1 and setSpan would throw. The service phrase links to the VIP
     * rules and the purchase phrase links to the purchase agreement, and both are drawn in the app
     * colour.
     */
    private SpannableString getClickableSpan() {
        String vipAgreement = ResUtils.getString(R.string.vip_agreement_hint);
        String serviceAgreement = ResUtils.getString(R.string.member_service_agreement);
        String purchaseAgreement = ResUtils.getString(R.string.purchase_agreement_hint);
        SpannableString ss = new SpannableString(vipAgreement);
        ClickableSpan viprule = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementUtils.jumpToVipRule(mFragment.getActivity());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The underline is turned off so only the ForegroundColorSpan marks the link.
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan purchase = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementUtils.jumpToPurchase(mFragment.getActivity());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ss.setSpan(viprule, vipAgreement.indexOf(serviceAgreement), vipAgreement.indexOf(serviceAgreement) + serviceAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This span runs from the purchase phrase to the end of the whole text, so any text after
        // the phrase is clickable too.
        ss.setSpan(purchase, vipAgreement.indexOf(purchaseAgreement), vipAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.app_color)), vipAgreement.indexOf(serviceAgreement), vipAgreement.indexOf(serviceAgreement) + serviceAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.app_color)), vipAgreement.indexOf(purchaseAgreement), vipAgreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Checks run in order: the double-click throttle, then a checked item in mList, then the
     * agreement checkbox; each failure shows its own toast and stops. The first checked item's ID
     * and price go to the password prompt.
     */
    public BindingCommand buy = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        if (!mList.stream().anyMatch(MemberIdBean::isCheck)) {
            MyToastUtils.show(R.string.please_select_buy_id);
            return;
        }
        if (!mBinding.cbSelectDelete.isChecked()) {
            MyToastUtils.show(R.string.please_check_and_check_the_agreement);
            return;
        }
        MemberIdBean memberIdBean = mList.stream().filter(MemberIdBean::isCheck).findFirst().orElseThrow(null);
        showPayPassWordDialog(memberIdBean.getNumberId(), memberIdBean.getPrice());
    });

    private void showPayPassWordDialog(int account, double price) {
        // The price is formatted by formatDouble and labelled "USDT", and tvConfirm is passed as
        // the prompt's view.
        PayUtils.INSTANCE.jumpToPayPassword(mFragment.getContext(), mBinding.tvConfirm, "USDT", CommonUtils.formatDouble(price).toString(), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String password) {
                // The first callback finishes the host activity; the second runs buy again, which
                // repeats all its checks and reopens the prompt.
                VipUtils.buyNumberId(account, price, password, () -> mFragment.getActivity().finish(), () -> {
                    buy.execute();
                });
                return null;
            }
        });
    }

    /**
     * Draws a new batch from the allList already loaded; no request is made.
     */
    public BindingCommand changeBatch = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        getRandomData();
    });

    public BindingCommand search = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) return;
        // A null field text becomes formatNull's value, so an empty field leads searchAccount to
        // restore a random batch.
        String str = CommonUtils.formatNull(UIUtils.getStrEditView(mBinding.etSearch));
        searchAccount(str);
    });

    private void initAdapter() {
        // The decoration uses the same span count of 3 as the layout manager, so the spacing lines
        // up with the columns.
        mBinding.lvList.addItemDecoration(new GridSpacingItemDecoration(3, CommonUtils.getGridMangerSpacing(), false));
        mBinding.lvList.setLayoutManager(new DefaultGridLayoutManager(mFragment.getActivity(), 3));
        mAdapter = new BuyIdAdapter(mFragment.getActivity(), mList);
        mBinding.lvList.setAdapter(mAdapter);
    }

    private void getRandomData() {
        mList.clear();
        // With an empty allList, mList stays empty and the grid is cleared. Otherwise
        // VipUtils.getRandomArray is asked for 9 entries.
        if (!CommonUtils.isEmpty(allList)) mList.addAll(VipUtils.getRandomArray(9, allList));
        mAdapter.notifyDataSetChanged();
    }

    private void getMemberId() {
        // The loading dialog is hidden on both the success and the error path.
        showDialog();
        RetrofitProvider.getInstance().create(Api.class)
                .getAllId()
                .enqueue(new HttpCallback<List<MemberIdBean>>() {
                    @Override
                    public void onResult(List<MemberIdBean> data) {
                        allList.clear();
                        // Replaces the whole set on each successful fetch before drawing a batch
                        // from it.
                        allList.addAll(data);
                        getRandomData();
                        hideDialog();
                    }

                    @Override
                    public void onError(String msg) {
                        MyToastUtils.show(msg);
                        hideDialog();
                    }
                });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Listens for MsgEvent posts on the shared RxBus; the subscription is also handed to
        // RxSubscriptions.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(event -> {
                    String key = event.getBussinessKey();
                    switch (key.hashCode()) {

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

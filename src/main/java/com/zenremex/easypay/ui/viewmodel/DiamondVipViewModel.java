package com.zenremex.easypay.ui.viewmodel;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BuyVipAdapter;
import com.zenremex.easypay.databinding.FragmentDiamondVipBinding;
import com.zenremex.easypay.defaultDir.DefaultLinearLayoutManager;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.VipUtils;
import com.zenremex.easypay.model.MemberVipBean;
import com.zenremex.easypay.utils.AgreementUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PayUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Sells a diamond membership. onCreate builds a horizontal list backed by mList, loads member
 * plans from Api.getMemberInfo keeping only the "DiamondMember" type, and turns two phrases of the
 * agreement hint into links. buy checks that a plan is selected and the agreement is ticked, then
 * opens the payment-password dialog, whose callback calls VipUtils.buyMember. The adapter holds
 * the same mList object, so refilling it in place and notifying the adapter updates the screen.
 */
public class DiamondVipViewModel extends BaseMVVMViewModel {
    private Disposable mSubscription;
    private BuyVipAdapter mAdapter;
    FragmentDiamondVipBinding mBinding;
    private List<MemberVipBean> mList = new ArrayList<>();

    public DiamondVipViewModel(BaseMVVMFragment baseFragment) {
        super(baseFragment);
    }

    /**
     * Only payPwd from the dialog is used. Of the two callbacks given to buyMember, the first
     * closes the activity and the second re-runs buy, which repeats its checks and reopens the
     * dialog.
     */
    private void showPayPassWordDialog(int memberId, double price) {
        PayUtils.showPayPwdDialog(mFragment.getActivity(), CommonUtils.formatDouble(price), "", mBinding.tvConfirm, false,
                (payPwd, randomKey, enPassword) -> VipUtils.buyMember(memberId, payPwd, () -> {
                    mFragment.getActivity().finish();
                }, () -> {
                    buy.execute();
                }), null);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (FragmentDiamondVipBinding) mFragment.mBinding;
        initAdapter();
        getMemberVip();
        mBinding.tvAgreement.setText(getClickableSpan());
        // LinkMovementMethod forwards taps to the ClickableSpans; without it the links are colored
        // but do nothing.
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Both phrases must occur in the hint, since their indexOf results become span bounds. The
     * member-agreement span covers exactly its phrase: found at 12 with length 8, it spans 12 to
     * 20. The purchase span runs from its phrase to the end of the hint.
     */
    private SpannableString getClickableSpan() {
        String string = ResUtils.getString(R.string.vip_agreement_hint);
        String vip = ResUtils.getString(R.string.member_service_agreement);
        String purchase = ResUtils.getString(R.string.purchase_agreement_hint);
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AgreementUtils.jumpToVipRule(mFragment.getActivity());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Overriding updateDrawState drops the default link look, so no underline is drawn
                // and the color comes only from the ForegroundColorSpans.
                ds.setUnderlineText(false);
            }
        }, string.indexOf(vip), string.indexOf(vip) + vip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AgreementUtils.jumpToPurchase(mFragment.getActivity());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, string.indexOf(purchase), string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.app_color)), string.indexOf(vip), string.indexOf(vip) + vip.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.app_color)), string.indexOf(purchase), string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void initAdapter() {
        DefaultLinearLayoutManager gridLayoutManager = new DefaultLinearLayoutManager(mContext);
        gridLayoutManager.setOrientation(DefaultLinearLayoutManager.HORIZONTAL);
        mBinding.lvList.setLayoutManager(gridLayoutManager);
        mAdapter = new BuyVipAdapter(mFragment.getActivity(), mList);
        mBinding.lvList.setAdapter(mAdapter);
    }


    public BindingCommand buy = new BindingCommand<>(() -> {
        // Ignores rapid repeat taps, then stops with a toast if no plan is checked or
        // cbSelectDelete is unticked.
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (mList.stream().noneMatch(MemberVipBean::isCheck)) {
            MyToastUtils.show(R.string.please_select_buy_meal);
            return;
        }
        if (!mBinding.cbSelectDelete.isChecked()) {
            MyToastUtils.show(R.string.please_check_and_check_the_agreement);
            return;
        }
        // If several plans are checked, the first in list order is bought.
        MemberVipBean memberVipBean = mList.stream().filter(MemberVipBean::isCheck).findFirst().orElseThrow(null);
        showPayPassWordDialog(memberVipBean.getMemberId(), memberVipBean.getPrice());

    });

    private void getMemberVip() {
        showDialog();
        RetrofitProvider.getInstance().create(Api.class).getMemberInfo().enqueue(new HttpCallback<List<MemberVipBean>>() {
            @Override
            public void onResult(List<MemberVipBean> bean) {
                // The list is cleared first, so a null or empty response leaves it empty. The
                // loading dialog is hidden on both result and error.
                mList.clear();
                if (!CommonUtils.isEmpty(bean)) {
                    mList.addAll(bean.stream().filter(memberVipBean -> memberVipBean.getMemberType().equals("DiamondMember")).collect(Collectors.toList()));
                }
                mAdapter.notifyDataSetChanged();
                hideDialog();
            }

            @Override
            public void onError(String error) {
                MyToastUtils.show(error);
                hideDialog();
            }
        });

    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
            switch (msgEvent.getBussinessKey()) {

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

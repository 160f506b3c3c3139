/*
 * Shows the senior VIP tiers for purchase and starts payment for the chosen one. onCreate wires up
 * the binding and builds a horizontal list backed by mList. It then fetches tiers from the server,
 * keeps only the "SeniorMember" entries, and fills the agreement text with two tappable links. The
 * buy command checks that a tier is selected, that the agreement box is ticked and that the user
 * is not already a diamond VIP, then opens the payment password dialog. A successful purchase
 * closes the host activity, while the other outcome callback runs the buy command again from the
 * top.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.adapter.BuyVipAdapter;
import com.zenremex.easypay.databinding.FragmentHighVipBinding;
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
import com.zenremex.easypay.utils.LoginUserUtils;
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

public class HighVipViewModel extends BaseMVVMViewModel {
    FragmentHighVipBinding mBinding;
    /**
     * This single list instance is shared with BuyVipAdapter. It is only cleared and refilled in
     * place, never reassigned, so the adapter keeps seeing the same data after
     * notifyDataSetChanged.
     */
    private final List<MemberVipBean> mList = new ArrayList<>();
    private BuyVipAdapter mAdapter;
    /**
     * The checks run in a fixed order, and the first failure shows its toast and stops: no checked
     * tier, then the agreement box unticked, then diamond VIP already held.
     */
    public BindingCommand buy = new BindingCommand(() -> {//购买
        if (Utils.isFastDoubleClick())return;
        //判断是否选中VIP档
        if (mList.stream().noneMatch(MemberVipBean::isCheck)){
            MyToastUtils.show(R.string.please_select_buy_meal);
            return;
        }
        //判断是否选了 会员规则
        if (!mBinding.cbSelectDelete.isChecked()){
            MyToastUtils.show(R.string.please_check_and_check_the_agreement);
            return;
        }

        //判断当前购买的vip 是否钻石vip
        if (LoginUserUtils.isDiamondVip()){
            MyToastUtils.show(R.string.buy_vip_limit_hint);
            return;
        }
        //获取当前选中的 充值id
        MemberVipBean memberVipBean = mList.stream().filter(MemberVipBean::isCheck).findFirst().orElse(null);
        //获取到充值金额 还有VIpId
        showPayPassWordDialog(memberVipBean.getMemberId(),memberVipBean.getPrice());
    });
    public HighVipViewModel(BaseMVVMFragment fragment) {
        super(fragment);
    }
    /**
     * Formats the price for display in the password dialog, and passes the entered password s to
     * VipUtils.buyMember along with vipId. The first buyMember callback closes the activity. The
     * second calls buy.execute(), which repeats every check and reopens the dialog.
     */
    private void showPayPassWordDialog(int  vipId,double price){
        PayUtils.showPayPwdDialog(mFragment.getActivity(),
                CommonUtils.formatDouble(price),
                "", mBinding.tvConfirm, false, (s, number, sort) -> {
                    VipUtils.buyMember(vipId,s,()->{
                       mFragment.getActivity().finish();
                    },()->{
                        buy.execute();
                    });
                }, null);

    }
    @Override
    public void onCreate() {
        super.onCreate();
        // The binding must be cast before initAdapter and getMemberVip run, since both of them use
        // mBinding views.
        mBinding = (FragmentHighVipBinding) mFragment.mBinding;
        initAdapter();
        getMemberVip();
        mBinding.tvAgreement.setText(getClickableSpan());
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }
    /**
     * Builds the agreement hint with two tappable, underline-free links whose positions are found
     * with indexOf. The first link covers exactly the service-agreement substring. The second
     * starts at the purchase-agreement substring and runs to the end of the hint. Example: for a
     * hint of length 20, with the service text at index 5 (length 4) and the purchase text at
     * index 14, the spans are 5–9 and 14–20.
     */
    private SpannableString getClickableSpan(){
        String info = ResUtils.getString(R.string.vip_agreement_hint);
        String rechargeServiceAgreement = ResUtils.getString(R.string.member_service_agreement);
        String rechargeLogAgreement = ResUtils.getString(R.string.purchase_agreement_hint);
        SpannableString spannableString = new SpannableString(info);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementUtils.jumpToVipRule(mFragment.getActivity());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        },info.indexOf(rechargeServiceAgreement),info.indexOf(rechargeServiceAgreement)+rechargeServiceAgreement.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementUtils.jumpToPurchase(mFragment.getActivity());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        },info.indexOf(rechargeLogAgreement),info.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The colour spans reuse the same two ranges as the clickable spans, because
        // updateDrawState above only removes the underline and sets no colour.
        spannableString.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.app_color)), info.indexOf(rechargeServiceAgreement), info.indexOf(rechargeServiceAgreement) + rechargeServiceAgreement.length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.app_color)), info.indexOf(rechargeLogAgreement),  info.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    private void initAdapter(){
        DefaultLinearLayoutManager gridLayoutManager = new DefaultLinearLayoutManager(mContext);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.lvList.setLayoutManager(gridLayoutManager);
        mAdapter = new BuyVipAdapter(mFragment.getActivity(),mList);
        mBinding.lvList.setAdapter(mAdapter);
    }
    private void getMemberVip(){
        // The loading dialog shown here is hidden in both onResult and onError.
        showDialog();
        RetrofitProvider.getInstance().create(Api.class)
                .getMemberInfo()
                .enqueue(new HttpCallback<List<MemberVipBean>>() {
                    @Override
                    public void onResult(List<MemberVipBean> memberVipBeans) {
                        // Clearing first stops a repeated fetch from stacking duplicates. A null
                        // or empty response leaves the list empty but still refreshes the adapter.
                        mList.clear();
                        if (!CommonUtils.isEmpty(memberVipBeans))mList.addAll(memberVipBeans.stream().filter(it->it.getMemberType().equals("SeniorMember")).collect(Collectors.toList()));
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
    /**rxbus**/
    private Disposable mSubscription;
    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // The subscription is kept in a field so that removeRxBus can unregister this same
        // instance.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(event -> event.getBussinessKey().hashCode());
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}

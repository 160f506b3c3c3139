/*
 * Shows one gift-card order's details from the GiftCardRecordBean passed in the intent extra
 * "bean" and offers buttons that copy its codes. initInfo hides both the card layout and the
 * activation-code layout, then reveals exactly one of them based on the first card. The copy
 * commands read back whatever text initInfo placed in the views.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityEntertainmentDetailsBinding;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.GiftCardRecordBean;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

import java.util.List;

public class EntertainmentDetailsViewModel extends BaseMVVMViewModel {
    private ActivityEntertainmentDetailsBinding mBinding;

    public EntertainmentDetailsViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityEntertainmentDetailsBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.order_details);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        initInfo();
    }

    private void initInfo() {
        GiftCardRecordBean bean = (GiftCardRecordBean) mActivity.getIntent().getSerializableExtra("bean");
        // Only the first card of the order is shown. With no cards, both layouts stay hidden and
        // the order, title and validity fields are left unset.
        List<GiftCardRecordBean.CardsBean> cards = bean.getCards();
        mBinding.layoutActivation.setVisibility(View.GONE);
        mBinding.layoutCard.setVisibility(View.GONE);
        if (!CommonUtils.isEmpty(cards)) {
            GiftCardRecordBean.CardsBean cardsBean = cards.get(0);
            mBinding.tvOrder.setText(bean.getOrderId());
            String cardNum = CommonUtils.formatNull(cardsBean.getCardNo());
            String pwd = CommonUtils.formatNull(cardsBean.getCardPws());
            mBinding.tvCardNumber.setText(cardNum);
            mBinding.tvPwd.setText(pwd);
            mBinding.tvActivationCode.setText(cardNum);
            // Same card number and password means the card is an activation code
            if (cardNum.equals(pwd)) {
                mBinding.layoutActivation.setVisibility(View.VISIBLE);
            } else {
                mBinding.layoutCard.setVisibility(View.VISIBLE);
            }
            mBinding.tvValid.setText(cardsBean.getExpireDate());
            mBinding.tvTitle.setText(bean.getName());
        }

    }

    /**
     * Each copy command copies the view's current text, which is the value initInfo wrote.
     */
    public BindingCommand copyCardNumber = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Utils.copy(mActivity, UIUtils.getStrTextView(mBinding.tvCardNumber));
        MyToastUtils.show(R.string.chat_adapter_txt_copy);
    });

    public BindingCommand copyPwd = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Utils.copy(mActivity, UIUtils.getStrTextView(mBinding.tvPwd));
        MyToastUtils.show(R.string.chat_adapter_txt_copy);
    });

    /**
     * tvActivationCode holds the card number, so this copies the same value as copyCardNumber.
     */
    public BindingCommand copyActivationCode = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Utils.copy(mActivity, UIUtils.getStrTextView(mBinding.tvActivationCode));
        MyToastUtils.show(R.string.chat_adapter_txt_copy);
    });
}

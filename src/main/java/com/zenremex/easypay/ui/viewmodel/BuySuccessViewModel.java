/*
 * Shows the result of a gift card purchase. On creation it sets the toolbar, colours one phrase in
 * the hint, and fills in the card number, password, expiry date and merchant name from the
 * launching Intent. Two commands copy the shown card number or password to the clipboard and
 * confirm with a toast.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityBuySuccessBinding;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.model.BuyGiftCardBean;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;

public class BuySuccessViewModel extends BaseMVVMViewModel {
    private ActivityBuySuccessBinding mBinding;

    public BuySuccessViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityBuySuccessBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.buy_success);
        mBinding.toolBar.ivBack.setOnClickListener(v -> mActivity.finish());
        mBinding.tvHint.setText(getClickableSpan());
        initInfo();
    }

    private void initInfo() {
        // The "bean" extra must be a BuyGiftCardBean with at least one card; only the first card
        // is shown, and a missing bean or an empty card list throws here.
        BuyGiftCardBean bean = (BuyGiftCardBean) mActivity.getIntent().getSerializableExtra("bean");
        String merchantName = mActivity.getIntent().getStringExtra("shopName");
        BuyGiftCardBean.CardsBean cards = bean.getCards().get(0);
        mBinding.tvCardNumber.setText(cards.getCardNo());
        mBinding.tvPwd.setText(cards.getCardPws());
        mBinding.tvValid.setText(cards.getExpireDate());
        mBinding.tvTitle.setText(merchantName);
    }

    private SpannableString getClickableSpan() {
        String buyHint = ResUtils.getString(R.string.buy_success_hint);
        String buy = ResUtils.getString(R.string.buy);
        SpannableString ss = new SpannableString(buyHint);
        // Colours the first occurrence of the buy string inside buy_success_hint; the hint must
        // contain it, because indexOf would give -1 and setSpan would throw.
        ss.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.app_color)), buyHint.indexOf(buy), buyHint.indexOf(buy) + buy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Copies the text currently in tvCardNumber, which initInfo filled from the first card.
     */
    public BindingCommand copyCardNumber = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        Utils.copy(mActivity, UIUtils.getStrTextView(mBinding.tvCardNumber));
        MyToastUtils.show(R.string.chat_adapter_txt_copy);
    });

    /**
     * Copies the password as shown in tvPwd, after the same double-click throttle.
     */
    public BindingCommand copyPwd = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        Utils.copy(mActivity, UIUtils.getStrTextView(mBinding.tvPwd));
        MyToastUtils.show(R.string.chat_adapter_txt_copy);
    });
}

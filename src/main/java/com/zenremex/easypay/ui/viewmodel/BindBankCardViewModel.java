/*
 * Drives the screen that links a bank card. It loads the banks into a picker and lets the user
 * pick one or search for another. It also formats the card number in groups of four while typing,
 * then posts bank id, number and holder name to the server. The chosen bank id is shared state:
 * the picker callback and a search_bank_confirm bus event write it, and confirm reads it. onCreate
 * must run first because it fills mBinding, prefills the holder name and starts the bank list
 * request. registerRxBus and removeRxBus pair to add and drop the bus subscription.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityBindBankCardBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.manager.SoftInputManager;
import com.zenremex.easypay.model.BankCardsBean;
import com.zenremex.easypay.ui.activity.BindSuccessActivity;
import com.zenremex.easypay.ui.activity.SearchBankActivity;
import com.zenremex.easypay.utils.AgreementUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.view.pickerview.CharacterPickerWindow;
import com.zenremex.easypay.view.pickerview.OptionsWindowHelper;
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

public class BindBankCardViewModel extends BaseMVVMViewModel {

    private ActivityBindBankCardBinding mBinding;
    //选择银行卡
    private CharacterPickerWindow bankWindow;
    private Disposable mSubscription;
    /**
     * Chosen bank id: -1 until something is picked, 0 for the appended "other" entry, positive for
     * a real bank; confirm only proceeds when it is above 0.
     */
    private long bankTypeId = -1;

    /**
     * Card number as typed, including the grouping spaces the watcher inserts.
     */
    public ObservableField<String> cardNumber = new ObservableField<>("");

    //银行卡类型
    public BindingCommand cardModel = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        // If the picker has not been built yet, this tap only fetches the list again;
        // initBankWindow builds the picker but does not show it, so a further tap is needed to
        // open it.
        if (bankWindow != null) {
            bankWindow.showAtLocation(mBinding.tvAgreement, Gravity.BOTTOM, 0, 0);
            SoftInputManager.hideSoftKeyboard(mBinding.etAccount);
        } else getBankCards();
    });

    //确认绑定
    public BindingCommand confirm = new BindingCommand(() -> {
        if (Utils.isFastDoubleClick()) return;
        // Both -1 and 0 fail this check, so the user must pick a real bank or confirm one from the
        // search screen first.
        if (bankTypeId > 0) {
            String cardholder = UIUtils.getStrEditView(mBinding.etCardHolder);
            if (CommonUtils.isEmpty(cardholder)) {
                MyToastUtils.show(ResUtils.getString(R.string.please_input_cardholder));
                return;
            }
            // Strips the grouping spaces, e.g. "1234 5678 9" is sent as "123456789".
            String account = cardNumber.get().replace(" ", "");
            if (CommonUtils.isEmpty(account)) {
                MyToastUtils.show(ResUtils.getString(R.string.please_input_card_number));
                return;
            }
            bindBankCard(account, cardholder);
        } else {
            MyToastUtils.show(R.string.please_choice_card_model);
        }
    });


    public BindBankCardViewModel(BaseMVVMActivity activity) {
        super(activity);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityBindBankCardBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.add_bank_card);
        mBinding.toolBar.ivBack.setOnClickListener(view -> {
            mActivity.finish();
        });
        mBinding.tvAgreement.setText(getClickableSpan());
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // Prefills the holder field with LoginUserUtils.getUserAuthName(); the user can still edit
        // it.
        mBinding.etCardHolder.setText(LoginUserUtils.getUserAuthName());
        mBinding.etAccount.addTextChangedListener(mTextWatcher);
        // Fetches banks up front so the picker is usually ready by the time cardModel is tapped.
        getBankCards();
    }


    private void getBankCards() {
        RetrofitProvider.getInstance().create(Api.class).getBankCards().enqueue(new HttpCallback<List<BankCardsBean>>() {
            @Override
            public void onResult(List<BankCardsBean> list) {
                List<String> stringList = new ArrayList<>();
                // Appends an "other" entry with id 0 after the server's banks; the returned list
                // must be mutable for add to succeed.
                BankCardsBean bankCardsBean = new BankCardsBean();
                bankCardsBean.setId(0L);
                bankCardsBean.setName(ResUtils.getString(R.string.other));
                list.add(bankCardsBean);
                // Names are copied in the same order as the beans, so a picker index maps straight
                // back to the bean at that index.
                for (BankCardsBean bankCard : list) {
                    stringList.add(bankCard.getName());
                }
                initBankWindow(stringList, list);
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
            }
        });
    }


    private SpannableString getClickableSpan() {
        String agreementText = ResUtils.getString(R.string.watch_cash_agreement);
        String clickKey = ResUtils.getString(R.string.cash_agreement_symbol);
        SpannableString spannableString = new SpannableString(agreementText);
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                AgreementUtils.jumpToCash(mActivity);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        int clickIndex = agreementText.indexOf(clickKey);
        spannableString.setSpan(clickableSpan, clickIndex, agreementText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.app_color)),
                clickIndex, agreementText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    private void initBankWindow(final List<String> stringList, List<BankCardsBean> bankCardsBeans) {
        bankWindow = OptionsWindowHelper.builder(mActivity, stringList, (index, value) -> {
            // Index 2 picks the third bean; picking the last entry, id 0, opens the bank search
            // instead of filling tvBankType, and its result comes back through the
            // search_bank_confirm event.
            bankTypeId = bankCardsBeans.get(index).getId();
            if (bankTypeId == 0) {
                startActivity(SearchBankActivity.class);
            } else mBinding.tvBankType.setText(value);
        });
    }


    private void bindBankCard(String account, String cardholder) {
        showDialog();
        // The JSON body holds the numeric bankTypeId, the space-free number and the holder name.
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("bankTypeId", bankTypeId);
        hashMap.put("account", account);
        hashMap.put("cardholderName", cardholder);
        String json = new Gson().toJson(hashMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitProvider.getInstance().create(Api.class).bindBankCard(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void aVoid) {
                // Posts the refresh event, then opens the success screen and finishes this one so
                // back skips the form.
                RxBus.getDefault().post(new MsgEvent("REFRESH_BANK_LIST", ""));
                hideDialog();
                startActivity(BindSuccessActivity.class);
                mActivity.finish();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                hideDialog();
            }
        });
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        // Length before each edit, captured in beforeTextChanged so afterTextChanged can tell an
        // insertion from a deletion.
        int beforeTextLength = 0;

        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            beforeTextLength = s.length();
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            int afterTextLength = str.length();
            boolean isSpace = str.endsWith(" ");//是否以空格结尾
            if (beforeTextLength < afterTextLength) {//添加
                //每四位数字后在末尾添加空格
                if (afterTextLength % 5 == 4) {
                    // A length of 4 or 9 after typing means a group just filled, so a space is
                    // appended: "1234" becomes "1234 " and "1234 5678" becomes "1234 5678 ".
                    cardNumber.set(new StringBuffer(s).insert(afterTextLength, " ").toString());
                } else {
                    //四位数后面添加空格  空格已经结尾的忽略
                    if (afterTextLength % 5 == 0 && !isSpace) {
                        // A length of 5, 10 and so on without a trailing space means a digit
                        // landed where a space belongs, so a space goes in before it: "12345"
                        // becomes "1234 5".
                        cardNumber.set(new StringBuffer(s).insert(afterTextLength -1, " ").toString());
                    }
                }
            } else {//删除
                // After a deletion a trailing space is removed too, e.g. backspacing "1234 5"
                // leaves "1234 ", which becomes "1234".
                if (isSpace) {
                    cardNumber.set(new StringBuffer(s).delete(afterTextLength - 1, afterTextLength).toString());
                }
            }
            // Keeps the cursor at the end of the text after any rewrite.
            mBinding.etAccount.setSelection(mBinding.etAccount.getText().toString().length());
        }
    };

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Listens for the search screen's result; its bankName and bankId fill the label and the
        // id that confirm will send.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(messageEvent -> {
            switch (messageEvent.getBussinessKey()) {
                case "search_bank_confirm":
                    HashMap<String, Object> bussinessMap = messageEvent.getBussinessMap();
                    mBinding.tvBankType.setText((String) bussinessMap.get("bankName"));
                    // The map value must be an Integer for this cast; it is then widened into the
                    // long field.
                    bankTypeId = (int) bussinessMap.get("bankId");
                    break;
            }
        });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Drops the subscription added in registerRxBus so events stop reaching this screen.
        RxSubscriptions.remove(mSubscription);
    }
}

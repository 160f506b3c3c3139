/*
 * Runs the third step of the ad form. It shows two free-text fields with live "n/1000" length
 * counters. Two checkboxes enable optional conditions, registration days and an amount, and
 * recolour their titles. A radio group chooses between now and later. check demands a value only
 * for each enabled condition, and the getters return null for conditions whose box is unchecked.
 */
package com.zenremex.easypay.c2c.ui.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.FragmentReleaseAdThirdBinding;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;

public class ReleaseAdThirdViewModel extends BaseMVVMViewModel {

    private FragmentReleaseAdThirdBinding mBinding;

    public ReleaseAdThirdViewModel(BaseMVVMFragment fragment) {
        super(fragment);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (FragmentReleaseAdThirdBinding) mFragment.mBinding;
        mBinding.etTransaction.setMovementMethod(new ScrollingMovementMethod());
        mBinding.etOrderAutomatic.setMovementMethod(new ScrollingMovementMethod());
        // The counters are seeded from the current text because the watchers update them only on
        // later changes.
        mBinding.tvTransactionNumber.setText(String.format("%d/1000", mBinding.etTransaction.getText().length()));
        mBinding.tvOrderAutomaticNumber.setText(String.format("%d/1000", mBinding.etOrderAutomatic.getText().length()));

        initEditWatch();

        initCheckBox();
    }

    /**
     * Checked items use text_default_color and unchecked items use the hint colour. The inputs are
     * enabled only while their box is checked, so the user can type only into active conditions.
     */
    private void initCheckBox(){
        int red = ResUtils.getColor(R.color.text_default_color);
        int gray = ResUtils.getColor(R.color.text_hint_default_color);

        mBinding.cbRegister.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.tvRegisterTitle1.setTextColor(isChecked?red:gray);
            mBinding.tvRegisterTitle2.setTextColor(isChecked?red:gray);
            mBinding.etRegisterDay.setEnabled(isChecked);
        });

        mBinding.cbGreater.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.tvAmountTitle.setTextColor(!isChecked?gray:red);
            mBinding.tvCode.setTextColor(!isChecked?gray:red);
            mBinding.etAmount.setEnabled(isChecked);
        });

        // Any checked id other than rbNow is treated as the later choice.
        mBinding.layoutOnline.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId==mBinding.rbNow.getId()){
                mBinding.rbNow.setTextColor(red);
                mBinding.rbLater.setTextColor(gray);
            }
            else{
                mBinding.rbLater.setTextColor(red);
                mBinding.rbNow.setTextColor(gray);
            }
        });
    }

    /**
     * Each counter updates on every change with the text's current length; this code does not
     * enforce the 1000 limit.
     */
    private void initEditWatch() {
        mBinding.etTransaction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBinding.tvTransactionNumber.setText(String.format("%d/1000", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.etOrderAutomatic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBinding.tvOrderAutomaticNumber.setText(String.format("%d/1000", s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Only the presence of text is checked, not its value; unchecked conditions always pass.
     */
    public boolean check(){

        if(mBinding.cbRegister.isChecked() && CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etRegisterDay))){
            MyToastUtils.show(R.string.please_set_the_number_of_registration_days_first);
            return false;
        }

        if(mBinding.cbGreater.isChecked() && CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etAmount))){
            MyToastUtils.show(R.string.please_set_the_position_amount_first);
            return false;
        }

        return true;
    }

    public String getAutoMessage(){
        return UIUtils.getStrEditView(mBinding.etOrderAutomatic);
    }
    public String getTerms(){
        return UIUtils.getStrEditView(mBinding.etTransaction);
    }

    /**
     * Returns true only when rbNow is checked.
     */
    public boolean getAvailable(){
        return mBinding.rbNow.isChecked();
    }
    /**
     * Returns null while the box is unchecked, whatever etAmount holds.
     */
    public Double getBtcLimit(){
        if(mBinding.cbGreater.isChecked()){
            return CommonUtils.formatDouble(UIUtils.getStrEditView(mBinding.etAmount));
        }
        return null;
    }

    /**
     * Returns null while the box is unchecked; otherwise the text is parsed through
     * CommonUtils.formatInt.
     */
    public Integer getRegisterDay(){
        if(mBinding.cbRegister.isChecked()){
            return CommonUtils.formatInt(UIUtils.getStrEditView(mBinding.etRegisterDay));
        }
        return null;
    }


}

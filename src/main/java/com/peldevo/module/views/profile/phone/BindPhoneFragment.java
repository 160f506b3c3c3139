/*
 * Links a new mobile number or email address to the account, choosing which one from the
 * "isMobile" argument. "Get code" calls sendOTP, and a success value of "OTP" swaps the button for
 * a 60-second countdown. "Confirm" calls updateContact, and "UPDATE_CONTACT" navigates back. The
 * chosen country code lives in the activity-scoped MyProfileViewModel. A progress indicator is
 * started before each request and dismissed on any success value or any failure.
 */
package com.peldevo.module.views.profile.phone;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.peldevo.module.R;
import com.peldevo.module.base.BaseFragment;
import com.peldevo.module.bottomsheets.NationalityBottomSheet;
import com.peldevo.module.databinding.FragmentBindPhoneBinding;
import com.peldevo.module.listener.acionlistener.MainActionListener;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.ToastUtil;
import com.peldevo.module.utils.Utils;
import com.peldevo.module.views.profile.MyProfileViewModel;

public class BindPhoneFragment extends BaseFragment {

    private MainActionListener actionListener;

    private MyProfileViewModel mViewModel;

    private FragmentBindPhoneBinding mBinding;

    private CountDownTimer countDownTimer;
    /**
     * Read from the fragment arguments in initView, so callers must supply a Bundle containing
     * "isMobile".
     */
    private boolean isMobile;

    public static BindPhoneFragment newInstance() {
        return new BindPhoneFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActionListener) {
            actionListener = (MainActionListener) context;
        } else {
            throw new RuntimeException("action listener not implemented");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentBindPhoneBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EdgeToEdge(mBinding.topBar, mBinding.getRoot());
        initView();
        initClickEvent();
        initLiveData();
    }


    private void initClickEvent() {
        mBinding.tvGetCode.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) return;
            // Both buttons require only non-empty input; the format of the number or email is not
            // checked here.
            if (CommonUtils.isEmpty(mBinding.etUser.getText().toString())) {
                ToastUtil.show(getString(R.string.please_enter_mobile_number_or_email));
                return;
            }
            startProgress();
            mViewModel.sendOTP(mBinding.etUser.getText().toString());
        });
        mBinding.tvConfirm.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) return;
            if (CommonUtils.isEmpty(mBinding.etUser.getText().toString())) {
                ToastUtil.show(getString(R.string.please_enter_mobile_number_or_email));
                return;
            }
            if (CommonUtils.isEmpty(mBinding.etPassword.getText().toString())) {
                ToastUtil.show(getString(R.string.please_enter_password_or_verification_code));
                return;
            }
            startProgress();
            // Sends the entered contact together with the text of the code/password field.
            mViewModel.updateContact(mBinding.etUser.getText().toString(), mBinding.etPassword.getText().toString());
        });
        mBinding.ivBack.setOnClickListener(view -> actionListener.goBack(newInstance()));
        mBinding.tvCountryCode.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) return;
            openNationalityBottomSheet();
        });
    }

    private void openNationalityBottomSheet() {
        // The listener stores the picked code in the shared view model and shows it with a leading
        // plus sign, so "44" is displayed as "+44".
        NationalityBottomSheet nationalityBottomSheet = new NationalityBottomSheet(true);
        nationalityBottomSheet.setOnUpdatedListener(phoneCode -> {
            mViewModel.phoneCode = phoneCode;
            mBinding.tvCountryCode.setText(String.format("+%s", mViewModel.phoneCode));
        });
        nationalityBottomSheet.show(requireActivity().getSupportFragmentManager(), "");
    }


    private void initView() {
        mViewModel = new ViewModelProvider(requireActivity()).get(MyProfileViewModel.class);
        // Shows whatever phoneCode the activity-scoped view model already holds, so a code picked
        // earlier is still shown when this screen is reopened.
        mBinding.tvCountryCode.setText(String.format("+%s", mViewModel.phoneCode));
        isMobile = getArguments().getBoolean("isMobile");
        // Mobile mode shows the country-code selector and mobile wording; email mode hides the
        // selector and uses email wording.
        if (isMobile) {
            mBinding.etUser.setHint(R.string.enter_your_mobile_number);
            mBinding.tvUserHint.setText(R.string.mobile_number);
            mBinding.tvCountryCode.setVisibility(View.VISIBLE);
            mBinding.title.setText(R.string.enter_mobile_number);
            mBinding.titleHint.setText(R.string.once_you_ve_linked_a_phone_number_to_your_account);
        } else {
            mBinding.etUser.setHint(R.string.enter_your_email);
            mBinding.tvUserHint.setText(R.string.email);
            mBinding.tvCountryCode.setVisibility(View.GONE);
            mBinding.title.setText(R.string.enter_new_email_address);
            mBinding.titleHint.setText(R.string.please_enter_a_new_email_address_once_it_is_linked_to_your_account);
        }
    }

    private void initLiveData() {
        mViewModel.responseSuccessMutableLiveData.observe(getViewLifecycleOwner(), s -> {

            // A 60000 ms timer ticking every 1000 ms shows whole seconds by integer division, so
            // 59400 ms remaining displays "59s".
            if (s.equals("OTP")) {
                mBinding.tvTimer.setVisibility(View.VISIBLE);
                mBinding.tvGetCode.setVisibility(View.GONE);
                countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mBinding.tvTimer.setText(String.format("%ds", millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends, the timer text is hidden and "Get code" is
                        // shown again so a new code can be requested.
                        mBinding.tvTimer.setVisibility(View.GONE);
                        mBinding.tvGetCode.setVisibility(View.VISIBLE);
                    }
                }.start();
            } else if (s.equals("UPDATE_CONTACT")) {
                // Any other value, including "EMPTY", only reaches the dismissProgress call below.
                actionListener.goBack(newInstance());
            }
            // Runs for every delivered value, so the progress started by either button is always
            // closed on a success response.
            dismissProgress();
        });
        // A failure only closes the progress indicator; no message is shown by this fragment.
        mViewModel.failMutableLiveData.observe(getViewLifecycleOwner(), s -> dismissProgress());
    }

    @Override
    public void onDestroyView() {
        // Cancels a running countdown before the view goes away so later ticks do not write to the
        // destroyed binding.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
        // Resets the shared LiveData so a new observer does not receive a stale "OTP" or
        // "UPDATE_CONTACT" and restart the timer or navigate again.
        mViewModel.responseSuccessMutableLiveData.postValue("EMPTY");
    }
}

/*
 * Lets the user set or change the account password, using the MyProfileViewModel that is scoped to
 * the hosting activity. As the user types the new password, three rules are checked: mixed case, a
 * digit, and at least 8 characters. The result drives three on-screen indicators and the shared
 * isStrongPassword flag. Submit validates the fields in a fixed order, then calls updatePassword.
 * When the LiveData delivers "PASSWORD_CHANGE", the user is sent to MyProfileDetailsFragment, and
 * onDestroyView resets that LiveData to "EMPTY".
 */
package com.peldevo.module.views.profile.password;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.peldevo.module.R;
import com.peldevo.module.base.BaseFragment;
import com.peldevo.module.databinding.FragmentChangePasswordBinding;
import com.peldevo.module.listener.acionlistener.MainActionListener;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.ToastUtil;
import com.peldevo.module.utils.Utils;
import com.peldevo.module.views.profile.MyProfileDetailsFragment;
import com.peldevo.module.views.profile.MyProfileViewModel;

public class ChangePasswordFragment extends BaseFragment {

    private MainActionListener actionListener;

    /**
     * Obtained from the activity's ViewModelProvider, so other fragments of the same activity
     * share this instance, including userInfoBean, isStrongPassword and
     * responseSuccessMutableLiveData.
     */
    private MyProfileViewModel mViewModel;

    private FragmentChangePasswordBinding mBinding;


    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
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
        mBinding = FragmentChangePasswordBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EdgeToEdge(mBinding.topBar, mBinding.getRoot());
        // initView must run first because it assigns mViewModel, which initLiveData, the submit
        // listener and the text watcher all dereference.
        initView();
        initLiveData();
        initClickEvents();
        initEditText();
    }

    private void initLiveData() {

        // Only "PASSWORD_CHANGE" triggers navigation. Any other value, such as "EMPTY" or a result
        // posted by another screen sharing this view model, is ignored.
        mViewModel.responseSuccessMutableLiveData.observe(getViewLifecycleOwner(), s -> {
            if (s.equals("PASSWORD_CHANGE")) {
                actionListener.jump(MyProfileDetailsFragment.newInstance());
            }
        });
    }

    private void initView() {
        mViewModel = new ViewModelProvider(requireActivity()).get(MyProfileViewModel.class);
        // Accounts with no password yet hide the old-password row, and the submit check skips the
        // old-password requirement for them.
        if (!mViewModel.userInfoBean.isPasswordSet()) {
            mBinding.llOldPwd.setVisibility(View.GONE);
        }
    }

    private void initClickEvents() {
        mBinding.tvSubmit.setOnClickListener(view -> {
            // Ignores a tap that follows the previous one too quickly, so one press does not send
            // two requests.
            if (Utils.isFastDoubleClick()) return;
            // The checks run in order, and the first one that fails shows its toast and stops. The
            // old password is required only when userInfoBean reports a password is already set.
            if (CommonUtils.isEmpty(mBinding.etOldPwd.getText().toString()) && mViewModel.userInfoBean.isPasswordSet()) {
                ToastUtil.show(getString(R.string.please_enter_old_password));
                return;
            }
            if (CommonUtils.isEmpty(mBinding.etPwd.getText().toString())) {
                ToastUtil.show(getString(R.string.please_enter_new_password));
                return;
            }
            if (CommonUtils.isEmpty(mBinding.etConfirmPwd.getText().toString())) {
                ToastUtil.show(getString(R.string.please_enter_confirm_password));
                return;
            }
            // isStrongPassword is refreshed on every edit of the new-password field, so it
            // reflects the current text. The confirmation field is only compared for exact
            // equality in the next check.
            if (!mViewModel.isStrongPassword) {
                ToastUtil.show(getString(R.string.please_enter_strong_password));
                return;
            }
            if (!mBinding.etPwd.getText().toString().equals(mBinding.etConfirmPwd.getText().toString())) {
                ToastUtil.show(getString(R.string.passwords_didn_t_match));
                return;
            }
            // New password first, old password second. For accounts with no password set, the old
            // value is whatever the hidden field holds, normally an empty string.
            mViewModel.updatePassword(mBinding.etPwd.getText().toString(), mBinding.etOldPwd.getText().toString());
        });
        mBinding.ivBack.setOnClickListener(view -> actionListener.goBack(newInstance()));
    }

    private void initEditText() {
        mBinding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String pwd = s.toString();
                // Only ASCII letters and digits count. "Abcdefg1" passes all three rules (mixed
                // case, a digit, length 8). "abcdefgh1" fails the case rule, and "Abcdef1" fails
                // the length rule with 7 characters.
                boolean hasCase = pwd.matches(".*[A-Z].*") && pwd.matches(".*[a-z].*");
                boolean hasNumber = pwd.matches(".*[0-9].*");
                boolean hasLength = pwd.length() >= 8;
                updateUI(hasCase, hasNumber, hasLength);
                // The flag is strong only when all three rules hold, and it is written on each
                // keystroke.
                mViewModel.isStrongPassword = hasCase && hasNumber && hasLength;
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * Each indicator is updated on its own: green text with the success icon when its rule is met,
     * otherwise gray text with no icon.
     */
    private void updateUI(boolean hasCase, boolean hasNumber, boolean hasLength) {
        if (hasCase) {
            mBinding.tvCaseCheck.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_18AB65));
            mBinding.tvCaseCheck.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireActivity(), R.drawable.vc_success), null, null, null);
        } else {
            mBinding.tvCaseCheck.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color_gray));
            mBinding.tvCaseCheck.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        if (hasNumber) {
            mBinding.tvNumberCheck.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_18AB65));
            mBinding.tvNumberCheck.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireActivity(), R.drawable.vc_success), null, null, null);
        } else {
            mBinding.tvNumberCheck.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color_gray));
            mBinding.tvNumberCheck.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        if (hasLength) {
            mBinding.tvCharactersCheck.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_18AB65));
            mBinding.tvCharactersCheck.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireActivity(), R.drawable.vc_success), null, null, null);
        } else {
            mBinding.tvCharactersCheck.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color_gray));
            mBinding.tvCharactersCheck.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // LiveData hands its latest value to a new observer, so posting "EMPTY" stops a leftover
        // "PASSWORD_CHANGE" from navigating again when this screen is reopened.
        mViewModel.responseSuccessMutableLiveData.postValue("EMPTY");
    }
}

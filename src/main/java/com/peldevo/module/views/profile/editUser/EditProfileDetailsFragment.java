/*
 * Lets the user edit first name, last name, birthday and gender, prefilled from the user cached in
 * the activity-scoped MyProfileViewModel. onViewCreated obtains that ViewModel, fills the fields,
 * registers observers and then wires the clicks, in that order because the observers and handlers
 * use the ViewModel. Confirm checks both names, maps the displayed gender text back to its enum
 * name and calls updateDetails. A result on updateUserMutableLiveData that is not empty opens
 * MyProfileDetailsFragment, while a failure only hides the progress indicator. The host activity
 * must implement MainActionListener, which carries out the navigation.
 */
package com.peldevo.module.views.profile.editUser;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.peldevo.module.R;
import com.peldevo.module.base.BaseFragment;
import com.peldevo.module.bottomsheets.SelectGenderBottomSheet;
import com.peldevo.module.databinding.FragmentEditProfileDetailsBinding;
import com.peldevo.module.listener.acionlistener.MainActionListener;
import com.peldevo.module.model.UserInfoBean;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.ToastUtil;
import com.peldevo.module.utils.Utils;
import com.peldevo.module.views.profile.MyProfileDetailsFragment;
import com.peldevo.module.views.profile.MyProfileViewModel;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Calendar;
import java.util.TimeZone;

public class EditProfileDetailsFragment extends BaseFragment {
    private FragmentEditProfileDetailsBinding mBinding;
    private MainActionListener actionListener;
    private MyProfileViewModel myProfileViewModel;
    /**
     * Kept in UTC because the picker returns the chosen day as UTC-midnight milliseconds;
     * formatting it in a local zone behind UTC would show the previous day.
     */
    private final Calendar selectedDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

    public static EditProfileDetailsFragment newInstance() {

        return new EditProfileDetailsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails on attach if the host can't navigate, rather than later when a click needs
        // actionListener.
        if (!(context instanceof MainActionListener)) {
            throw new RuntimeException("action listener not implemented");
        }
        actionListener = (MainActionListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentEditProfileDetailsBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EdgeToEdge(mBinding.topBar, mBinding.getRoot());
        initView();
        initLiveData();
        initClickEvents();
    }

    private void initLiveData() {
        myProfileViewModel.updateUserMutableLiveData.observe(getViewLifecycleOwner(), userInfoBean -> {
            dismissProgress();
            // Values that CommonUtils treats as empty are skipped here, so that only a real update
            // navigates away.
            if (!CommonUtils.isEmpty(userInfoBean)) {
                actionListener.jump(MyProfileDetailsFragment.newInstance());
            }
        });

        myProfileViewModel.failMutableLiveData.observe(getViewLifecycleOwner(), s -> {
            dismissProgress();
        });
    }

    private void initClickEvents() {
        mBinding.ivBack.setOnClickListener(v -> {
            actionListener.goBack(newInstance());
        });

        mBinding.tvConfirm.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            if (CommonUtils.isEmpty(mBinding.etFirstName.getText().toString())) {
                ToastUtil.show(getString(R.string.please_enter_first_name));
            } else if (CommonUtils.isEmpty(mBinding.etLastName.getText().toString())) {
                ToastUtil.show(getString(R.string.please_enter_last_name));
            } else {
                startProgress();
                String gender = mBinding.tvGender.getText().toString();
                // The field shows localized text, and fromText maps it back to a Gender constant
                // whose name is what the server receives. This matches how setData recognizes the
                // server's value.
                gender = SelectGenderBottomSheet.Gender.fromText(requireContext(), gender).name();
                // The birthday is sent as it is displayed: yyyy-MM-dd after a pick, or the
                // server's own string if the user left it unchanged.
                myProfileViewModel.updateDetails(mBinding.etFirstName.getText().toString(),
                        mBinding.etLastName.getText().toString(), mBinding.tvDateOfBirth.getText().toString(),
                        gender);
            }

        });

        mBinding.tvDateOfBirth.setOnClickListener(v -> {
            showMaterialDatePicker();
        });

        mBinding.tvGender.setOnClickListener(v -> {
            showGenderDialog();
        });
    }

    private void showGenderDialog() {
        SelectGenderBottomSheet sheet = new SelectGenderBottomSheet();
        sheet.setSelectListener(gender -> {
            mBinding.tvGender.setText(getString(gender.getGenderResId()));
            mBinding.tvGender.setBackgroundResource(R.drawable.default_et_background);
        });
        sheet.show(requireActivity().getSupportFragmentManager(), "");
    }

    private void showMaterialDatePicker() {
        Calendar currentDate = Calendar.getInstance();
        long currentTime = currentDate.getTimeInMillis();
        // DateValidatorPointBackward.now() disables days after today, and setEnd stops paging past
        // the current month, so a birthday can't be in the future. The picker opens on today.
        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder()
                .setValidator(DateValidatorPointBackward.now())
                .setEnd(currentTime); 

        MaterialDatePicker<Long> datePicker =
                MaterialDatePicker.Builder.datePicker()
                        .setCalendarConstraints(constraintsBuilder.build())
                        .setSelection(currentTime)
                        .setTheme(R.style.ThemeOverlay_App_DatePicker) 
                        .build();

        datePicker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Long>) selection -> {
            if (selection != null) {
                selectedDate.setTimeInMillis(selection);
                updateBirthdayTextView();
            }
        });
        datePicker.show(requireActivity().getSupportFragmentManager(), "");
    }

    private void updateBirthdayTextView() {

        String formattedDate = DateFormat.format("yyyy-MM-dd", selectedDate).toString();

        mBinding.tvDateOfBirth.setText(formattedDate);
    }

    private void initView() {
        myProfileViewModel = new ViewModelProvider(requireActivity()).get(MyProfileViewModel.class);
        // Requires that getUserInfo or updateDetails has already filled userInfoBean on the same
        // activity-scoped ViewModel, because setData reads its fields directly.
        setData(myProfileViewModel.userInfoBean);
    }

    private void setData(UserInfoBean data) {

        mBinding.etFirstName.setText(data.getFirstName());
        mBinding.etLastName.setText(data.getLastName());
        mBinding.tvDateOfBirth.setText(data.getBirthday());
        // The gender text is shown only if the server's gender is exactly a constant name.
        SelectGenderBottomSheet.Gender gender = null;
        for (SelectGenderBottomSheet.Gender g : SelectGenderBottomSheet.Gender.values()) {
            if (g.name().equals(data.getGender())) {
                gender = g;
            }
        }
        if (gender != null) {
            mBinding.tvGender.setText(getString(gender.getGenderResId()));
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Replaces the retained result because LiveData replays its latest value to a new
        // observer. Without this, reopening the screen would navigate away at once with the
        // previous update.
        myProfileViewModel.updateUserMutableLiveData.postValue(null);
    }
}

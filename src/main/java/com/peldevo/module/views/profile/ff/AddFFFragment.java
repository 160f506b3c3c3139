/*
 * Collects a new frequent flyer entry: an airline and a passenger are picked from bottom sheets
 * and a number is typed. Confirm then validates the three inputs and sends them through the
 * activity-scoped UserInformationViewModel. The picked airline code and passenger id live in
 * fields that the sheet callbacks set and confirm reads. The screen closes when the view model's
 * failure-message LiveData reports "addFF", and onDestroy overwrites that value so a later
 * observer of the same shared view model does not receive it again.
 */
package com.peldevo.module.views.profile.ff;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.peldevo.module.R;
import com.peldevo.module.base.BaseFragment;
import com.peldevo.module.bottomsheets.SelectFFAirlineBottomSheet;
import com.peldevo.module.bottomsheets.SelectPassengerFFBottomSheet;
import com.peldevo.module.databinding.FragmentAddFfBinding;
import com.peldevo.module.listener.acionlistener.MainActionListener;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.ToastUtil;
import com.peldevo.module.utils.Utils;
import com.peldevo.module.views.travelers.UserInformationViewModel;

public class AddFFFragment extends BaseFragment {

    private FragmentAddFfBinding mBinding;
    private MainActionListener actionListener;
    private UserInformationViewModel viewModel;
    /**
     * Code of the airline chosen in the airline sheet; null until a selection is made.
     */
    String ffCode;
    /**
     * Id of the passenger chosen in the passenger sheet; stays 0 until one is picked.
     */
    long id;

    public static AddFFFragment newInstance() {

        return new AddFFFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentAddFfBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EdgeToEdge(mBinding.topBar,mBinding.getRoot());
        // requireActivity() scopes the view model to the activity, so this screen shares its
        // instance with FFProgramFragment.
        viewModel = new ViewModelProvider(requireActivity()).get(UserInformationViewModel.class);
        initClickEvents();
        initObservers();
    }


    private void initObservers() {
        // Only the "addFF" value triggers navigation; any other message posted to the same
        // LiveData, including the "EMPTY" reset from onDestroy, is ignored here.
        viewModel.responseFailLivedata.observe(getViewLifecycleOwner(),res->{
            if(res.equals("addFF")){
                actionListener.goBack(AddFFFragment.newInstance());
            }
        });
    }

    private void initClickEvents() {
        mBinding.tvAirline.setOnClickListener(v -> {
            // Ignores a rapid second tap, so two sheets are not stacked.
            if (Utils.isFastDoubleClick()) return;
            SelectFFAirlineBottomSheet selectFFAirlineBottomSheet = new SelectFFAirlineBottomSheet();
            selectFFAirlineBottomSheet.show(requireActivity().getSupportFragmentManager(), "");
            // The listener is attached after show(). The sheet reports the chosen airline: its
            // name is displayed and its code is kept for the request.
            selectFFAirlineBottomSheet.setOnClickListener(ffAirlinesBean -> {
                mBinding.tvAirline.setText(ffAirlinesBean.getName());
                ffCode = ffAirlinesBean.getCode();
            });
        });
        mBinding.tvPassenger.setOnClickListener(v -> {
            if (Utils.isFastDoubleClick()) return;
            SelectPassengerFFBottomSheet selectPassengerFFBottomSheet = new SelectPassengerFFBottomSheet();
            selectPassengerFFBottomSheet.show(requireActivity().getSupportFragmentManager(), "");
            selectPassengerFFBottomSheet.setOnClickListener(userInformationBean -> {
                id = userInformationBean.getId();
                mBinding.tvPassenger.setText(String.format("%s %s", userInformationBean.getFirstName(), userInformationBean.getLastName()));
            });
        });

        // Checks run in the order airline, passenger, flyer number. The first missing input shows
        // its toast and stops the handler, so addFF is called only when all three are present.
        mBinding.tvConfirm.setOnClickListener(v -> {
            hideKeyboard();
            // Check if ffCode is null or empty
            if (CommonUtils.isEmpty(ffCode)) {
                ToastUtil.show(getString(R.string.please_select_airline));
                return;
            }
            
            // Check if passenger text is null or empty
            if (CommonUtils.isEmpty(mBinding.tvPassenger.getText())) {
                ToastUtil.show(getString(R.string.please_select_passenger));
                return;
            }
            
            // Check if FF number is null or empty
            if (CommonUtils.isEmpty(mBinding.etFlyerNumber.getText().toString())) {
                ToastUtil.show(getString(R.string.please_enter_flyer_number));
                return;
            }
            
            // If all validations pass, call the API
            viewModel.addFF(ffCode, id, mBinding.etFlyerNumber.getText().toString());
        });

        mBinding.ivBack.setOnClickListener(v -> {
            actionListener.goBack(AddFFFragment.newInstance());
            hideKeyboard();
        });
    }
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = requireActivity().getCurrentFocus();
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // LiveData hands its latest value to each new observer, so replacing the last message with
        // "EMPTY" keeps a stored "addFF" from closing the next AddFFFragment as soon as it starts
        // observing.
        viewModel.responseFailLivedata.postValue("EMPTY");
    }
}

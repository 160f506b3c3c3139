/*
 * Shows the user's saved travelers with an empty state, deletes one after confirmation, and opens
 * SelectPassengersActivity to add or edit a traveler. The activity-scoped UserInformationViewModel
 * does the loading and deleting. This fragment starts those calls and reacts through LiveData
 * observers, which also dismiss the progress indicator started in init or before a delete. The
 * list is requested again on every onResume, so changes made in SelectPassengersActivity show up
 * on return.
 */
package com.peldevo.module.views.travelers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.module.R;
import com.peldevo.module.adapter.TravelersAdapter;
import com.peldevo.module.base.BaseFragment;
import com.peldevo.module.databinding.FragmentTravelerListBinding;
import com.peldevo.module.listener.NextListener;
import com.peldevo.module.listener.acionlistener.MainActionListener;
import com.peldevo.module.model.UserInformationBean;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.ToastUtil;

import java.util.Objects;

public class TravelerListFragment extends BaseFragment {
    public TravelerListFragment() {
        // Required empty public constructor
    }

    private FragmentTravelerListBinding mBinding;
    private MainActionListener actionListener;
    private UserInformationViewModel mViewModel;

    private TravelersAdapter mAdapter;


    public static TravelerListFragment newInstance() {
        return new TravelerListFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement MainActionListener, or attaching fails with a RuntimeException.
        if (context instanceof MainActionListener) {
            actionListener = (MainActionListener) context;
        } else {
            throw new RuntimeException("action listener not implemented");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // mViewModel is already set here because onViewCreated runs init before the fragment
        // resumes. Reloading on each resume refreshes the list after returning from
        // SelectPassengersActivity.
        mViewModel.getTravelers();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentTravelerListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EdgeToEdge(mBinding.topBar, null);
        init();
        initClickEvents();
        initAdapter();
        initLiveData();
    }

    private void initClickEvents() {
        mBinding.ivBack.setOnClickListener(v -> actionListener.goBack(newInstance()));
        mBinding.tvAdd.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), SelectPassengersActivity.class);
            // "addPassenger" makes SelectPassengersActivity open straight on the add-passenger
            // screen.
            intent.putExtra("flag", "addPassenger");
            startActivity(intent);
        });
    }

    private void init() {
        // The progress shown here stays until travelersLiveData or responseFailLivedata emits.
        startProgress();
        mViewModel = new ViewModelProvider(requireActivity()).get(UserInformationViewModel.class);
    }

    private void initLiveData() {
        mViewModel.travelersLiveData.observe(getViewLifecycleOwner(), passengerBean -> {
            dismissProgress();
            // A list that CommonUtils.isEmpty rejects switches to the empty layout with the
            // no_passengers text and hides the list.
            if (!CommonUtils.isEmpty(passengerBean)) {
                mAdapter.setData(passengerBean);
                mBinding.emptyLayout.getRoot().setVisibility(View.GONE);
                mBinding.rvList.setVisibility(View.VISIBLE);
            } else {
                mBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                mBinding.rvList.setVisibility(View.GONE);
                mBinding.emptyLayout.emptyText.setText(R.string.no_passengers);
            }
        });
        mViewModel.deleteTravelerLiveData.observe(getViewLifecycleOwner(), response -> {
            // Only "SUCCESS" acts. It is overwritten with "EMPTY" because LiveData replays its
            // last value to new observers, and a kept "SUCCESS" would reload and show the toast
            // again when the view is recreated.
            if (Objects.equals(response, "SUCCESS")) {
                mViewModel.deleteTravelerLiveData.postValue("EMPTY");
                // The reload's result arrives through travelersLiveData, whose observer also
                // dismisses the progress started before the delete.
                mViewModel.getTravelers();
                ToastUtil.show(getString(R.string.successfully_deleted_traveler));
            }
        });
        mViewModel.responseFailLivedata.observe(getViewLifecycleOwner(), s -> dismissProgress());
    }

    private void initAdapter() {
        mAdapter = new TravelersAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        mBinding.rvList.setLayoutManager(layoutManager);
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new TravelersAdapter.OnItemClickListener() {
            @Override
            public void onDelete(int position, long id) {
                // The delete request is sent only after the user confirms in the dialog.
                showDeletePassengerDialog(() -> {
                    startProgress();
                    mViewModel.deleteTraveler(id);
                });
            }

            @Override
            public void onItemClick(int position, UserInformationBean bean) {
                Intent intent = new Intent(requireActivity(), SelectPassengersActivity.class);
                // The bean travels as a Serializable extra, and SelectPassengersActivity opens the
                // edit screen with it.
                intent.putExtra("flag", "editPassenger");
                intent.putExtra("bean", bean);
                startActivity(intent);
            }
        });
    }

    private void showDeletePassengerDialog(NextListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        builder.setTitle(R.string.confirm_delete)
                .setPositiveButton(R.string.delete, (dialog, which) -> {
                    // listener.onNext runs before the dismiss, so the progress and the delete
                    // request start on the same tap.
                    listener.onNext();
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                });

        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(dialog1 -> {
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            // The buttons exist only once the dialog is shown, so the red delete colour and the
            // grey cancel colour are set in the show listener.
            positiveButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red));
            negativeButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color_gray));
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.drawable.popup_window_background);
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting again on destroy stops a pending "SUCCESS" from reaching the next observer of
        // the shared view model.
        mViewModel.deleteTravelerLiveData.postValue("EMPTY");
    }
}

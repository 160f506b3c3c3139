/*
 * Lists the saved travelers so the user can tick which ones fly on the current booking, and shows
 * how many adults, children and infants must be chosen. On view creation it takes the
 * activity-scoped UserInformationViewModel, requests the travelers, builds the adapter and then
 * observes the view model, so the adapter exists before any list arrives. Ticking a passenger on a
 * one-way trip first compares the passenger's nationality with the destination country and may ask
 * for confirmation. Every path that applies a selection updates the view model and then redraws
 * the list. Navigation goes through the host's PassengersActionListener.
 */
package com.peldevo.module.views.travelers;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.module.R;
import com.peldevo.module.adapter.PassengerListAdapter;
import com.peldevo.module.base.BaseFragment;
import com.peldevo.module.databinding.FragmentAddPassengerListBinding;
import com.peldevo.module.enums.TicketType;
import com.peldevo.module.listener.acionlistener.PassengersActionListener;
import com.peldevo.module.model.UserInformationBean;
import com.peldevo.module.repository.FlightDetailsCache;
import com.peldevo.module.repository.TravelersDetailsCache;
import com.peldevo.module.utils.Utils;

import java.util.Objects;

public class PassengerListFragment extends BaseFragment {
    public PassengerListFragment() {
        // Required empty public constructor
    }

    private FragmentAddPassengerListBinding mBinding;
    private PassengersActionListener actionListener;
    private PassengerListAdapter mAdapter;
    private UserInformationViewModel mViewModel;


    public static PassengerListFragment newInstance() {
        return new PassengerListFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement PassengersActionListener; any other host fails here with a
        // RuntimeException, so actionListener is set before any click handler can run.
        if (context instanceof PassengersActionListener) {
            actionListener = (PassengersActionListener) context;
        } else {
            throw new RuntimeException("action listener not implemented");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentAddPassengerListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EdgeToEdge(mBinding.topBar, mBinding.getRoot());
        // Order matters: init sets mViewModel, initAdapter creates mAdapter, and only then are the
        // LiveData observers that use both registered.
        init();
        initAdapter();
        initLivedata();
        initClickEvents();
        initTimer();
    }

    private void initClickEvents() {
        mBinding.tvAddPassenger.setOnClickListener(v -> {
            actionListener.goAddPassenger(null, false);
        });
        mBinding.tvDone.setOnClickListener(v -> {
            // goBack receives a fresh instance, but SelectPassengersActivity ignores that argument
            // and pops its back stack.
            actionListener.goBack(newInstance());
        });
        mBinding.ivBack.setOnClickListener(v -> {
            actionListener.goBack(newInstance());
        });
    }

    private void init() {
        // Scoped to the activity, so fragments in the same activity get one shared instance and
        // its state.
        mViewModel = new ViewModelProvider(requireActivity()).get(UserInformationViewModel.class);
        // Starts loading; the result arrives later through travelersLiveData, which initLivedata
        // observes.
        mViewModel.getTravelers();
        setSelectPassengerCount();
    }

    /**
     * Builds the requirement line from the counts in TravelersDetailsCache. Adults always appear,
     * even at zero; children and infants appear only when above zero. Example: 2 adults, 1 child
     * and 0 infants give the select_with_star text followed by "2 Adults, 1 Child".
     */
    private void setSelectPassengerCount() {
        int adults = TravelersDetailsCache.getInstance().adults;
        int children = TravelersDetailsCache.getInstance().children;
        int infants = TravelersDetailsCache.getInstance().infants;

        StringBuilder text = new StringBuilder(ContextCompat.getString(requireActivity(), R.string.select_with_star));
        text.append(adults).append(adults == 1 ? " Adult" : " Adults");

        if (children > 0) {
            text.append(", ").append(children).append(children == 1 ? " Child" : " Children");
        }

        if (infants > 0) {
            text.append(", ").append(infants).append(infants == 1 ? " Infant" : " Infants");
        }

        mBinding.tvSelectCount.setText(text.toString());
    }

    private void initLivedata() {
        // The emitted value is ignored; the adapter is refilled from mViewModel.travelersList
        // instead.
        mViewModel.travelersLiveData.observe(getViewLifecycleOwner(), userInformationBean -> {
            mAdapter.setData(mViewModel.travelersList);
            dismissProgress();
        });
        // On failure only the progress indicator is dismissed, and the list keeps what it showed
        // before.
        mViewModel.responseFailLivedata.observe(getViewLifecycleOwner(), s -> dismissProgress());
    }

    private void initAdapter() {
        mAdapter = new PassengerListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        mBinding.rvList.setLayoutManager(layoutManager);
        mBinding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((obj, position, isSelected) -> {
            // Nationality comes from the passenger's first document, so each passenger reaching
            // this click needs at least one document.
            showNationalityCheckDialog(obj, isSelected, obj.getDocuments().get(0).getNationality());
        });
        mAdapter.setOnItemEditClickListener((position, obj) -> {
            actionListener.goAddPassenger(obj, true);
        });
    }

    private void showNationalityCheckDialog(UserInformationBean bean, boolean isSelected, String nationality) {
        // Deselecting never needs the nationality check and is applied at once.
        if (!isSelected) {
            mViewModel.addSelectedPassengers(null, bean, isSelected);
            mViewModel.setSelectedUsersList();
            mAdapter.notifyDataSetChanged();
            return;
        }

        // Only one-way trips are checked; every other ticket type selects directly in the last
        // branch.
        if (FlightDetailsCache.getInstance().selectType == TicketType.ONE_WAY) {
            // The destination is taken from the first flight of the cached details.
            String arrivalCountryCode = TravelersDetailsCache.getInstance().allDetailsBean.getFlights().get(0).getArrivalCountryCode();
            String arrivalCountryName = TravelersDetailsCache.getInstance().allDetailsBean.getFlights().get(0).getArrivalCountryName();
            // The match ignores case, so "ab" equals "AB"; nationality must not be null here.
            if (!(nationality.equalsIgnoreCase(arrivalCountryCode))) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

                String message = getString(R.string.nationality_confirmation_message, arrivalCountryName,nationality);

                builder.setTitle(R.string.nationality_confirmation_title)
                        .setMessage(message)
                        .setNegativeButton(R.string.cancel, (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setPositiveButton(R.string.continue_text, (dialog, which) -> {
                            // Continue applies the same three steps as the paths without a dialog;
                            // Cancel only closes the dialog and leaves the view model's selection
                            // unchanged.
                            mViewModel.addSelectedPassengers(null, bean, isSelected);
                            mViewModel.setSelectedUsersList();
                            mAdapter.notifyDataSetChanged();
                            dialog.dismiss();
                        });

                AlertDialog dialog = builder.create();
                dialog.setOnShowListener(dialog1 -> {
                    // The dialog's buttons and window are only available once it is shown, so the
                    // styling happens in the show listener.
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireActivity(), R.color.theme_color));
                    Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.drawable.popup_window_background);
                });
                dialog.show();
            } else {
                // Nationality matches the destination, no confirmation needed
                mViewModel.addSelectedPassengers(null, bean, isSelected);
                mViewModel.setSelectedUsersList();
                mAdapter.notifyDataSetChanged();
            }
        } else {
            mViewModel.addSelectedPassengers(null, bean, isSelected);
            mViewModel.setSelectedUsersList();
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initTimer() {
        Utils.initOfferDurationBanner(requireActivity(), mBinding.clOfferDuration, mBinding.tvOfferDuration);
    }

}

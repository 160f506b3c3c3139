/*
 * Collects and checks one passenger's details, lets the user pick saved travelers, and sends the
 * chosen travelers with contact details to BookingDetailsActivity. onViewCreated sets the screen
 * up in a fixed order: init first gets the activity-scoped UserInformationViewModel that every
 * later step reads, then come the adapters, listeners, LiveData observers, image picker and
 * banner. Adding a passenger checks the form, builds a UserInformationBean and calls addTraveller.
 * The addTravelerLiveData observer then clears the form and reloads travelers, and the
 * travelersLiveData observer fills the list. Passenger counts, flight data and the search request
 * come from the TravelersDetailsCache and FlightDetailsCache singletons, and a count mismatch can
 * start a new flight search.
 */
package com.peldevo.module.views.travelers;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevo.module.R;
import com.peldevo.module.adapter.EnteredUsersListAdapter;
import com.peldevo.module.adapter.FFAdapter;
import com.peldevo.module.adapter.FlightListAdapter;
import com.peldevo.module.base.BaseFragment;
import com.peldevo.module.base.ThreadPool;
import com.peldevo.module.bottomsheets.AddPassengerBottomSheet;
import com.peldevo.module.bottomsheets.InfantsAssignBottomSheet;
import com.peldevo.module.bottomsheets.NationalityBottomSheet;
import com.peldevo.module.bottomsheets.PriceDetailsBottomSheet;
import com.peldevo.module.bottomsheets.SelectGenderBottomSheet;
import com.peldevo.module.bottomsheets.SelectTitleBottomsheet;
import com.peldevo.module.databinding.FragmentSelectPassengersBinding;
import com.peldevo.module.dialogs.PromotionDialog;
import com.peldevo.module.enums.TicketType;
import com.peldevo.module.listener.MyUploadProgressListener;
import com.peldevo.module.listener.acionlistener.PassengersActionListener;
import com.peldevo.module.model.AllDetailsBean;
import com.peldevo.module.model.FFBean;
import com.peldevo.module.model.UserInformationBean;
import com.peldevo.module.repository.FlightDetailsCache;
import com.peldevo.module.repository.TravelersDetailsCache;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.FileUtils;
import com.peldevo.module.utils.RegexUtil;
import com.peldevo.module.utils.SpUtil;
import com.peldevo.module.utils.ToastUtil;
import com.peldevo.module.utils.UploadUtils;
import com.peldevo.module.utils.Utils;
import com.peldevo.module.views.booking.BookingDetailsActivity;
import com.peldevo.module.views.flights.SelectFlightsActivity;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.io.Serializable;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * The host context must implement PassengersActionListener, which onAttach enforces; the
 * annotation silences unchecked-cast warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public class SelectPassengersFragment extends BaseFragment {

    /**
     * Shared between showMaterialDatePicker and updateDateOnUI: the picker callback writes the
     * chosen millis here and the UI update formats it. Each pick overwrites it, so it only ever
     * holds the latest selection, whether that was for birth date or expiry.
     */
    private final Calendar calender = Calendar.getInstance();
    /**
     * Obtained from a ViewModelProvider scoped to the activity in init, so it outlives this view
     * and is shared with anything else in the same activity using that scope; it must be assigned
     * before the adapters and observers are set up.
     */
    private UserInformationViewModel mViewModel;
    private FragmentSelectPassengersBinding mBinding;
    private EnteredUsersListAdapter mAdapter;
    private PassengersActionListener actionListener;
    /**
     * Registered in initImagePicker and launched by uploadPassportImage when the passport image
     * area is tapped.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher;
    /**
     * Holds the upload response from finishUploadPassportImage; clearPassportImage sets it to an
     * empty string. It stays null until the first upload or clear, and addPassenger wraps whatever
     * it holds into the document's image list.
     */
    private String passportImageUrl;
    /**
     * Read and then flipped by initFFLayout. Because init calls initFFLayout once while this is
     * false, the section starts collapsed and the flag becomes true, so the first arrow tap
     * expands it.
     */
    private boolean isExpanded = false;
    /**
     * Shows the entries of mViewModel.ffList; created in initFFAdapter before initClickEvents,
     * whose add button notifies it.
     */
    private FFAdapter ffAdapter;

    /**
     * Takes no arguments; the goBack calls in this class also receive a fresh instance from here.
     */
    public static SelectPassengersFragment newInstance() {
        return new SelectPassengersFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Fails fast with a RuntimeException when the host does not implement
     * PassengersActionListener, so actionListener is non-null for the back, edit and add-passenger
     * actions and for init's early exit.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof PassengersActionListener) {
            actionListener = (PassengersActionListener) context;
        } else {
            throw new RuntimeException("action listener not implemented");
        }
    }

    /**
     * All later methods reach views through mBinding, which is set only here.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentSelectPassengersBinding.inflate(inflater, container, false);

        return mBinding.getRoot();
    }

    /**
     * The order matters: init assigns mViewModel, which initFFAdapter, initFlightListAdapter and
     * initLiveData all read. initAdapter must run before initLiveData because the travelers
     * observer calls mAdapter.setData. initFFAdapter must precede initClickEvents, whose add-entry
     * click notifies ffAdapter.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EdgeToEdge(mBinding.topBar, mBinding.getRoot());
        init();
        initAdapter();
        initFFAdapter();
        initFlightListAdapter();
        initClickEvents();
        addTextWatchers();
        initLiveData();
        initImagePicker();
        initTimer();
    }


    /**
     * Resets the view model's ffList to exactly one empty FFBean every time the view is created,
     * so the section always starts with a single blank entry; tapping tvAddFf appends more.
     */
    private void initFFAdapter() {
        ffAdapter = new FFAdapter();
        mBinding.flyers.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mBinding.flyers.setAdapter(ffAdapter);
        mViewModel.ffList.clear();
        mViewModel.ffList.add(new FFBean());
        ffAdapter.setData(mViewModel.ffList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * All three observers use the view lifecycle owner, so they stop delivering once this view is
     * destroyed and are re-added when it is recreated.
     */
    private void initLiveData() {
        mViewModel.addTravelerLiveData.observe(getViewLifecycleOwner(), result -> {
            // Only the exact string SUCCESS counts as a successful add; every other value,
            // including null, falls to the else branch.
            if (Objects.equals(result, "SUCCESS")) {
                // Only the first element of the eligibility list decides whether the promotion
                // dialog appears, and userInformationLiveData must already hold a value here.
                if (!CommonUtils.isNull(mViewModel.userInformationLiveData.getValue().getPromotionEligibilityList())) {
                    if (mViewModel.userInformationLiveData.getValue().getPromotionEligibilityList().get(0).isEligible()) {
                        PromotionDialog dialog = new PromotionDialog(requireActivity(), mViewModel.userInformationLiveData.getValue());
                        dialog.show();
                    }
                }
                // Progress is started again for the traveler reload below; the travelers observer
                // or the failure observer dismisses it.
                startProgress();
                clearInputs();
                mBinding.llUserInformation.setVisibility(View.GONE);
                mBinding.tvAddPassenger.setVisibility(View.VISIBLE);
                // The reload result arrives through travelersLiveData, whose observer rebuilds the
                // list.
                mViewModel.getTravelers();
            } else {
                // Runs for every other result, so a failed add hides the progress started in
                // addPassenger.
                dismissProgress();
            }
        });

        // setSelectedUsersList runs first so selectedTravelersList is current before it is tested.
        // With no selection the full list is shown with a second argument of 2 when there is more
        // than one traveler, else 1: five travelers give 2, one gives 1. With a selection, only
        // the selected travelers are shown, with their count. An empty result shows the entry form
        // and hides the add-passenger button instead.
        mViewModel.travelersLiveData.observe(getViewLifecycleOwner(), travelers -> {
            mViewModel.setSelectedUsersList();
            if (!CommonUtils.isEmpty(travelers)) {
                if (CommonUtils.isEmpty(mViewModel.selectedTravelersList)) {
                    mAdapter.setData(travelers, travelers.size() > 1 ? 2 : 1);
                } else
                    mAdapter.setData(mViewModel.selectedTravelersList, mViewModel.selectedTravelersList.size());
                mBinding.llUserInformation.setVisibility(View.GONE);
                mBinding.tvAddPassenger.setVisibility(View.VISIBLE);
            } else {
                mBinding.llUserInformation.setVisibility(View.VISIBLE);
                mBinding.tvAddPassenger.setVisibility(View.GONE);
            }
            // Runs in both branches, ending the progress started by init, by onResume's reload or
            // by the successful add.
            dismissProgress();
        });

        // Any failure response only hides progress; views and lists are left as they were.
        mViewModel.responseFailLivedata.observe(getViewLifecycleOwner(), failResponse -> dismissProgress());
    }

    /**
     * Item check toggles go through the nationality check before reaching the view model; edit
     * taps pass the item value to goAddPassenger with true.
     */
    private void initAdapter() {
        mAdapter = new EnteredUsersListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        mBinding.rvList.setLayoutManager(layoutManager);
        mBinding.rvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new EnteredUsersListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(List<UserInformationBean> dataList, UserInformationBean model, int position, boolean checked) {
                // The nationality comes from the first document of the tapped traveler, so each
                // listed traveler needs at least one document.
                showNationalityCheckDialog(dataList, model,
                        checked, (model.getDocuments().get(0)).getNationality());
            }

            @Override
            public void onItemEditClick(int position, Object value) {
                actionListener.goAddPassenger(value, true);
            }
        });
    }

    /**
     * Unchecking is always applied straight away. Checking is applied straight away too unless the
     * ticket type is ONE_WAY. For ONE_WAY, the nationality is compared case-insensitively with the
     * first flight's arrival country code: "ae" against "AE" matches and is applied. A mismatch
     * asks for confirmation, and Cancel only dismisses, so the view model is left unchanged. Every
     * applying path runs the same three steps: update the selection, rebuild the selected list,
     * then redraw the adapter.
     */
    private void showNationalityCheckDialog(List<UserInformationBean> dataList, UserInformationBean model, boolean checked, String nationality) {
        if (!checked) {
            mViewModel.addSelectedPassengers(dataList, model, checked);
            mViewModel.setSelectedUsersList();
            mAdapter.notifyDataSetChanged();
        } else {
            if (FlightDetailsCache.getInstance().selectType != TicketType.ONE_WAY) {
                mViewModel.addSelectedPassengers(dataList, model, checked);
                mViewModel.setSelectedUsersList();
                mAdapter.notifyDataSetChanged();
                return;
            }
            if (!nationality.equalsIgnoreCase(TravelersDetailsCache.getInstance().allDetailsBean.getFlights().get(0).getArrivalCountryCode())) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                // The message is filled with the arrival country name first and the passenger's
                // nationality second.
                String message = getString(R.string.nationality_confirmation_message, TravelersDetailsCache.getInstance().allDetailsBean.getFlights().get(0).getArrivalCountryName(), nationality);
                builder.setTitle(R.string.nationality_confirmation_title)
                        .setMessage(message)
                        .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                        .setPositiveButton(R.string.continue_text, (dialog, which) -> {
                            mViewModel.addSelectedPassengers(dataList, model, checked);
                            mViewModel.setSelectedUsersList();
                            mAdapter.notifyDataSetChanged();
                            dialog.dismiss();
                        });

                AlertDialog alertDialog = builder.create();
                // The positive button and the window are styled in the show listener because the
                // dialog creates them only when it is shown.
                alertDialog.setOnShowListener(dialog -> {
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(requireActivity(), R.color.theme_color));
                    Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(R.drawable.popup_window_background);
                });

                alertDialog.show();
            } else {
                mViewModel.addSelectedPassengers(dataList, model, checked);
                mViewModel.setSelectedUsersList();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The flight list is filled once from getFlightList and is not refreshed by any observer.
     */
    private void initFlightListAdapter() {
        FlightListAdapter adapter = new FlightListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        mBinding.rvFlightList.setLayoutManager(layoutManager);
        mBinding.rvFlightList.setAdapter(adapter);
        adapter.setData(mViewModel.getFlightList());
    }

    private void addTextWatchers() {
        addNameTextWatcher(mBinding.etGivenName, true);
        addNameTextWatcher(mBinding.etLastName, false);
        addPassportTextWatcher(mBinding.etPassport);
    }

    /**
     * The parameter named etGivenName is whichever field is passed, so the last-name field uses
     * the same logic with isFirstName false. Any non-empty text first restores the default
     * background. Next comes the letters-and-spaces check, then the combined-length check against
     * the other name field. The error is set only on the field being typed in; the other field's
     * error is left as it was.
     */
    private void addNameTextWatcher(EditText etGivenName, boolean isFirstName) {
        etGivenName.addTextChangedListener(new TextWatcher() {
            // Remembers the last uppercased text this watcher wrote, so afterTextChanged can skip
            // rewriting text that is already uppercase.
            private String currentText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String inputText = s.toString();
                if (!CommonUtils.isEmpty(inputText))
                    etGivenName.setBackgroundResource(R.drawable.default_et_background);
                // Only ASCII letters and spaces pass; empty text clears the error instead of
                // flagging it.
                if (!inputText.isEmpty() && !inputText.matches("^[a-zA-Z ]*$")) {
                    etGivenName.setError(getString(R.string.error_name_invalid_characters));
                    etGivenName.setBackgroundResource(R.drawable.error_et_background);
                } else
                    etGivenName.setError(null);
                if (isFirstName) {
                    String lastName = mBinding.etLastName.getText().toString();
                    // More than 29 characters combined fails: a 20-character given name with a
                    // 10-character last name totals 30 and shows the error. This check runs after
                    // the character check, so its error replaces the character error when both
                    // apply.
                    if (inputText.length() + lastName.length() > 29) {
                        etGivenName.setError(getString(R.string.error_combined_names_too_long));
                        etGivenName.setBackgroundResource(R.drawable.error_et_background);
                    }
                } else {
                    String givenName = mBinding.etGivenName.getText().toString();
                    if (inputText.length() + givenName.length() > 29) {
                        etGivenName.setError(getString(R.string.error_combined_names_too_long));
                        etGivenName.setBackgroundResource(R.drawable.error_et_background);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uppercases the text and writes it back. The watcher removes itself before
                // setText so the write does not re-enter this watcher, then moves the cursor to
                // the end because setText resets the selection. Clearing the field sets
                // currentText back to the empty string.
                String inputText = s.toString().toUpperCase();
                if (!inputText.equals(currentText)) {
                    currentText = inputText;
                    etGivenName.removeTextChangedListener(this);
                    etGivenName.setText(inputText);
                    etGivenName.setSelection(inputText.length());
                    etGivenName.addTextChangedListener(this);
                }
            }
        });
    }

    /**
     * Length is checked before characters, so a 16-character value shows the too-long error even
     * if it also contains invalid characters; empty text clears any error.
     */
    private void addPassportTextWatcher(EditText etPassport) {
        etPassport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Not used
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String inputText = s.toString();

                if (!CommonUtils.isEmpty(inputText))
                    etPassport.setBackgroundResource(R.drawable.default_et_background);

                if (inputText.length() > 15) {
                    etPassport.setError(getString(R.string.error_document_too_long));
                    etPassport.setBackgroundResource(R.drawable.error_et_background);
                } else if (!inputText.isEmpty() && !inputText.matches("^[a-zA-Z0-9]*$")) {
                    etPassport.setError(getString(R.string.error_document_invalid_characters));
                    etPassport.setBackgroundResource(R.drawable.error_et_background);
                } else
                    etPassport.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Not used
            }
        });
    }


    /**
     * The character rule is delegated to RegexUtil.isValidName. On failure the method sets the
     * error, moves focus to the field and returns false.
     */
    private boolean validateNameField(EditText editText, String value) {
        if (!RegexUtil.isValidName(value)) {
            editText.setError(getString(R.string.error_name_invalid_characters));
            editText.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Uses the same order as the passport watcher: over 15 characters fails first, and only then
     * is RegexUtil.isValidDocument applied; each failure sets an error and takes focus.
     */
    private boolean validateDocumentNumber(EditText editText, String value) {
        if (value.length() > 15) {
            editText.setError(getString(R.string.error_document_too_long));
            editText.requestFocus();
            return false;
        }
        if (!RegexUtil.isValidDocument(value)) {
            editText.setError(getString(R.string.error_document_invalid_characters));
            editText.requestFocus();
            return false;
        }
        return true;
    }


    /**
     * Progress starts here and is dismissed once the traveler list arrives or a failure is
     * reported. mViewModel is assigned before the null check, so it is set even when flight
     * details are missing and the screen goes back.
     */
    private void init() {
        startProgress();
        mViewModel = new ViewModelProvider(requireActivity()).get(UserInformationViewModel.class);
        AllDetailsBean allDetailsBean = TravelersDetailsCache.getInstance().allDetailsBean;
        if (allDetailsBean == null) {
            dismissProgress();
            ToastUtil.show(getString(R.string.flight_details_not_available_please_try_again));
            actionListener.goBack(newInstance());
            return;
        }
        // The grand total is rounded half-up to whole units before formatting: 1234.50 becomes
        // 1235. It is then prefixed by the currency code and a space.
        mBinding.tvTotal.setText(String.format("%s %s", allDetailsBean.getCurrencyCode(), CommonUtils.formatNumber(allDetailsBean.getGrandTotalPrice().setScale(0, RoundingMode.HALF_UP).intValue())));
        setSelectPassengerCount();
        initContact();
        initFFLayout();
    }

    /**
     * Prefills contact fields from stored values. The name is used only if RegexUtil.isUsername
     * accepts it, and mobile and code are filled only when both are non-empty. The code gets a
     * leading plus sign, which is later passed on as part of countryCode.
     */
    private void initContact() {
        mBinding.etEmail.setText(SpUtil.getString("EMAIL"));
        if (RegexUtil.isUsername(SpUtil.getString("FIRST_NAME")))
            mBinding.etContactName.setText(SpUtil.getString("FIRST_NAME"));
        if (!SpUtil.getString("PHONE_CODE").isEmpty() && !SpUtil.getString("MOBILE_NUMBER").isEmpty()) {
            mBinding.etMobile.setText(SpUtil.getString("MOBILE_NUMBER"));
            mBinding.tvCountryCode.setText(String.format("+%s", SpUtil.getString("PHONE_CODE")));
        }
    }

    /**
     * Builds text such as the select prefix followed by "2 Adults, 1 Child". The adult count
     * always appears, including a count of 0. Children and infants appear only when above 0,
     * singular for exactly 1.
     */
    private void setSelectPassengerCount() {
        int adults = TravelersDetailsCache.getInstance().adults;
        int children = TravelersDetailsCache.getInstance().children;
        int infants = TravelersDetailsCache.getInstance().infants;
        StringBuilder builder = new StringBuilder(ContextCompat.getString(requireActivity(), R.string.select_with_star));
        builder.append(adults).append(adults == 1 ? " Adult" : " Adults");
        if (children > 0) builder.append(", ").append(children).append(children == 1 ? " Child" : " Children");
        if (infants > 0) builder.append(", ").append(infants).append(infants == 1 ? " Infant" : " Infants");
        mBinding.tvSelectCount.setText(builder.toString());
    }

    /**
     * Wires each control to its action; the confirm button adds the passenger being entered, while
     * tvSelect runs the count and contact checks before moving on to booking.
     */
    private void initClickEvents() {
        mBinding.tvConfirm.setOnClickListener(v -> addPassenger());
        // The image area's background changes on every tap, before the picker opens, even if the
        // user then cancels the picker.
        mBinding.addPassportImg.setOnClickListener(v -> {
            mBinding.addPassportImg.setBackgroundResource(R.drawable.white_theme_color_str_radius_6);
            uploadPassportImage();
        });
        mBinding.tvGender.setOnClickListener(v -> showGenderDialog());
        mBinding.tvTitle.setOnClickListener(v -> showTitleDialog());
        mBinding.tvNationality.setOnClickListener(v -> openNationalityBottomSheet());
        mBinding.tvDateOfBirth.setOnClickListener(v -> showMaterialDatePicker(true));
        mBinding.tvPassportExpire.setOnClickListener(v -> showMaterialDatePicker(false));
        mBinding.tvSelect.setOnClickListener(v -> checkDetails());
        mBinding.ivBack.setOnClickListener(v -> actionListener.goBack(newInstance()));
        mBinding.tvAddPassenger.setOnClickListener(v -> actionListener.jumpToPassengersList());
        mBinding.btnLay.setOnClickListener(v -> {
            PriceDetailsBottomSheet bottomSheet = new PriceDetailsBottomSheet();
            bottomSheet.show(requireActivity().getSupportFragmentManager(), bottomSheet.getTag());
        });
        // Appends a blank FFBean to the view model's list and redraws the whole FF list.
        mBinding.tvAddFf.setOnClickListener(v -> {
            mViewModel.ffList.add(new FFBean());
            ffAdapter.notifyDataSetChanged();
        });
        mBinding.ffArrow.setOnClickListener(v -> initFFLayout());
        mBinding.tvCountryCode.setOnClickListener(v -> openPhoneCodeBottomSheet());
    }

    /**
     * The same sheet as nationality but constructed with true; the returned code is shown with a
     * leading plus sign.
     */
    private void openPhoneCodeBottomSheet() {
        NationalityBottomSheet dialog = new NationalityBottomSheet(true);
        dialog.setOnUpdatedListener(code -> mBinding.tvCountryCode.setText(String.format("+%s", code)));
        dialog.show(requireActivity().getSupportFragmentManager(), "");
    }

    /**
     * Shows or hides the FF section according to the current isExpanded value, swaps the arrow
     * icon, then flips the flag for the next tap.
     */
    private void initFFLayout() {
        if (isExpanded) {
            mBinding.llFf.setVisibility(View.VISIBLE);
            mBinding.ffArrow.setImageResource(R.drawable.vc_arrow_up);
        } else {
            mBinding.llFf.setVisibility(View.GONE);
            mBinding.ffArrow.setImageResource(R.drawable.vc_arrow_down);
        }
        isExpanded = !isExpanded;
    }

    /**
     * getPassengersCount runs before the view model counts are read. The callback compares those
     * view model counts, not the values chosen in the sheet, with the cached counts. When all
     * three match, it checks contacts and opens booking; otherwise it searches again with the
     * chosen values. savePassengerCount runs after both paths, except when checkContacts fails and
     * returns early. The counts go through Math.toIntExact, which throws ArithmeticException if
     * one exceeds the int range.
     */
    private void checkPassengers() {
        AddPassengerBottomSheet bottomSheet = new AddPassengerBottomSheet();
        mViewModel.getPassengersCount();
        bottomSheet.setOnCountsUpdatedListener((adult, child, infant) -> {
            if (Math.toIntExact(mViewModel.adultCount) == TravelersDetailsCache.getInstance().adults && Math.toIntExact(mViewModel.childCount) == TravelersDetailsCache.getInstance().children && Math.toIntExact(mViewModel.infantCount) == TravelersDetailsCache.getInstance().infants) {
                if (checkContacts()) return;
                jumpToBookingDetails();
            } else searchFlightsAgain(adult, child, infant);
            mViewModel.savePassengerCount(adult, child, infant);
        });
        bottomSheet.setData(Math.toIntExact(mViewModel.adultCount), Math.toIntExact(mViewModel.childCount), Math.toIntExact(mViewModel.infantCount), true);
        bottomSheet.show(requireActivity().getSupportFragmentManager(), "AddPeopleBottomSheet");
    }

    /**
     * Modifies the cached flightSearchMap in place, replacing its travelerDetails entry with the
     * new counts under the ADULT, CHILD and HELD_INFANT keys. The map is then passed with the
     * cached route and date extras to SelectFlightsActivity. With FLAG_ACTIVITY_CLEAR_TOP, if that
     * activity is already in the task, the activities above it are finished.
     */
    private void searchFlightsAgain(int adult, int child, int infant) {
        HashMap<String, Object> flightSearchMap = FlightDetailsCache.getInstance().flightSearchMap;
        HashMap<String, Object> travelerMap = new HashMap<>();
        travelerMap.put("ADULT", adult);
        travelerMap.put("CHILD", child);
        travelerMap.put("HELD_INFANT", infant);
        flightSearchMap.put("travelerDetails", travelerMap);
        Intent intent = new Intent(requireActivity(), SelectFlightsActivity.class);
        intent.putExtra("request", flightSearchMap);
        intent.putExtra("fromCountry", FlightDetailsCache.getInstance().fromCountry);
        intent.putExtra("toCountry", FlightDetailsCache.getInstance().toCountry);
        intent.putExtra("depDate", FlightDetailsCache.getInstance().depDate);
        intent.putExtra("flightCount", FlightDetailsCache.getInstance().flightCount);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * When the counts check passes, bookings with infants first go through the infant assignment
     * sheet and continue only when it reports completion. Without infants, the contact check and
     * booking navigation run directly. When the check fails, a true checkAdult result shows the
     * adult toast; otherwise the user is offered a new search.
     */
    private void checkDetails() {
        if (checkTravelersCount()) {
            if (TravelersDetailsCache.getInstance().infants > 0) {
                InfantsAssignBottomSheet infantsAssignBottomSheet = new InfantsAssignBottomSheet();
                infantsAssignBottomSheet.show(requireActivity().getSupportFragmentManager(), "infantAssign");
                // Completion re-runs the contact check, so a failed contact check after assigning
                // infants leaves the user on this screen with the contact fields marked.
                infantsAssignBottomSheet.setFinishAssignedListener(() -> {
                    if (checkContacts()) return;
                    jumpToBookingDetails();
                });
            } else {
                if (checkContacts()) return;
                jumpToBookingDetails();
            }
        } else {
            if (mViewModel.checkAdult()) ToastUtil.show("Please Select Passengers including 1 Adult");
            else showSearchAgainDialog();
        }
    }

    /**
     * OK opens the passenger-count sheet through checkPassengers, and Cancel just closes; the
     * title is a fixed English string rather than a resource.
     */
    private void showSearchAgainDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        String title = "Passenger count mismatch";
        builder.setTitle(title)
                .setMessage(R.string.search_again_hint)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    checkPassengers();
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());

        AlertDialog alertDialog = builder.create();
        // Buttons and window exist only once the dialog is shown, so colors and background are
        // applied in the show listener.
        alertDialog.setOnShowListener(dialog -> {
            Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);

            positiveButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.theme_color));
            negativeButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color_gray));
            Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawableResource(R.drawable.popup_window_background);
        });

        alertDialog.show();
    }

    private boolean checkTravelersCount() {
        return mViewModel.checkTravelersCount();
    }

    /**
     * The selected list is cast to Serializable, so it must be a serializable list at runtime or
     * the cast throws ClassCastException. The email is trimmed but the phone is passed as typed,
     * and countryCode includes the plus sign set by initContact or the code sheet.
     */
    private void jumpToBookingDetails() {
        Intent intent = new Intent(requireActivity(), BookingDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("passengerList", (Serializable) mViewModel.selectedTravelersList);
        intent.putExtra("email", mBinding.etEmail.getText().toString().trim());
        intent.putExtra("phone", mBinding.etMobile.getText().toString());
        intent.putExtra("countryCode", mBinding.tvCountryCode.getText().toString());
        intent.putExtra("contactName", mBinding.etContactName.getText().toString());
        intent.putExtra("isFromOrderDetails", false);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * Reloads travelers on every resume, including the first one right after onViewCreated and
     * each return from the add or edit screens; the result is handled by the travelersLiveData
     * observer.
     */
    @Override
    public void onResume() {
        super.onResume();
        mViewModel.getTravelers();
    }

    // Returns true when any contact field is missing or the e-mail is invalid.
    private boolean checkContacts() {
        // All four checks always run, so every failing field is marked at once; an empty email is
        // marked by both the empty and the format checks. The scroll is posted so it runs after
        // layout, and focus always goes to the contact name field.
        boolean flag = false;
        if (CommonUtils.isEmpty(mBinding.etContactName.getText().toString())) {
            mBinding.etContactName.setBackgroundResource(R.drawable.error_et_background);
            flag = true;
        }
        if (CommonUtils.isEmpty(mBinding.etMobile.getText().toString())) {
            mBinding.etMobile.setBackgroundResource(R.drawable.error_et_background);
            flag = true;
        }
        if (CommonUtils.isEmpty(mBinding.etEmail.getText().toString().trim())) {
            mBinding.etEmail.setBackgroundResource(R.drawable.error_et_background);
            flag = true;
        }
        if (!RegexUtil.isEmail(mBinding.etEmail.getText().toString().trim())) {
            mBinding.etEmail.setBackgroundResource(R.drawable.error_et_background);
            flag = true;
        }
        if (flag) {
            mBinding.scrollview.post(() -> mBinding.scrollview.scrollTo(0, mBinding.etEmail.getBottom()));
            mBinding.etContactName.requestFocus();
        }
        return flag;
    }

    /**
     * Backgrounds are reset first, so only fields that still fail end up marked. Any empty field
     * stops the method after all empties are marked. The four validations are combined with &=,
     * which does not short-circuit, so each one runs and sets its own error. Focus lands on the
     * last failing field: with an invalid given name and a 16-character passport, both show errors
     * and focus ends on the passport.
     */
    private void addPassenger() {
        resetFieldBackgrounds();

        // The HashMap gives no iteration order, which does not matter because every entry is
        // visited.
        Map<View, Object> fieldMap = new HashMap<>();
        fieldMap.put(mBinding.tvTitle, mBinding.tvTitle.getText().toString());
        fieldMap.put(mBinding.etGivenName, mBinding.etGivenName.getText().toString());
        fieldMap.put(mBinding.etLastName, mBinding.etLastName.getText().toString());
        fieldMap.put(mBinding.tvDateOfBirth, mBinding.tvDateOfBirth.getText().toString());
        fieldMap.put(mBinding.tvGender, mBinding.tvGender.getText().toString());
        fieldMap.put(mBinding.tvNationality, mBinding.tvNationality.getText().toString());
        fieldMap.put(mBinding.etPassport, mBinding.etPassport.getText().toString());
        fieldMap.put(mBinding.tvPassportExpire, mBinding.tvPassportExpire.getText().toString());

        boolean hasEmptyFields = false;
        for (Map.Entry<View, Object> entry : fieldMap.entrySet()) {
            if (CommonUtils.isEmpty(entry.getValue())) {
                entry.getKey().setBackgroundResource(R.drawable.error_et_background);
                hasEmptyFields = true;
            }
        }

        if (hasEmptyFields) return;
        boolean isValid = true;
        isValid &= validateCombinedNameLength(mBinding.etGivenName.getText().toString(), mBinding.etLastName.getText().toString());
        isValid &= validateNameField(mBinding.etGivenName, mBinding.etGivenName.getText().toString());
        isValid &= validateNameField(mBinding.etLastName, mBinding.etLastName.getText().toString());
        isValid &= validateDocumentNumber(mBinding.etPassport, mBinding.etPassport.getText().toString());

        if (!isValid) return;

        String titleValue = mBinding.tvTitle.getText().toString();
        // The displayed, localized title and gender texts are mapped back to enum constants, and
        // their names are what the bean stores.
        Enum<SelectTitleBottomsheet.Title> titleEnum = SelectTitleBottomsheet.Title.fromText(requireContext(), titleValue);
        String title = titleEnum.name();
        String genderValue = mBinding.tvGender.getText().toString();
        Enum<SelectGenderBottomSheet.Gender> genderEnum = SelectGenderBottomSheet.Gender.fromText(requireContext(), genderValue);
        String gender = genderEnum.name();
        String givenName = mBinding.etGivenName.getText().toString();
        String lastName = mBinding.etLastName.getText().toString();
        String dob = mBinding.tvDateOfBirth.getText().toString();
        String nationality = mBinding.tvNationality.getText().toString();
        String passportNumber = mBinding.etPassport.getText().toString();
        String documentExpiryDate = mBinding.tvPassportExpire.getText().toString();
        // The age category is derived from the birth date text, which updateDateOnUI writes as
        // yyyy-MM-dd.
        String ageCategory = Utils.calculateAgeCategory(dob);
        // The image list always has exactly one element: null if no upload has finished yet, or an
        // empty string after a clear.
        List<String> images = Collections.singletonList(passportImageUrl);
        List<UserInformationBean.BookingFlightDocuments> bookingFlightDocuments = Collections.singletonList(new UserInformationBean.BookingFlightDocuments(nationality, passportNumber, documentExpiryDate, images));
        UserInformationBean userBean = new UserInformationBean(title, givenName, lastName, dob, gender, ageCategory, bookingFlightDocuments, mViewModel.getFFList());
        // Dismissed later by the addTravelerLiveData observer on failure, by the travelers
        // observer after a successful reload, or by the failure observer.
        startProgress();
        mViewModel.addTraveller(userBean);
    }

    /**
     * The limit is 29 characters combined: 15 plus 14 passes and 15 plus 15 fails. The error
     * always goes on the given-name field, whichever name is the long one.
     */
    private boolean validateCombinedNameLength(String inputText, String lastName) {
        if (inputText.length() + lastName.length() > 29) {
            mBinding.etGivenName.setError(getString(R.string.error_combined_names_too_long));
            mBinding.etGivenName.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Covers only the eight passenger fields checked by addPassenger; the contact fields keep any
     * error background set by checkContacts.
     */
    private void resetFieldBackgrounds() {
        int defaultBackground = R.drawable.default_et_background;
        mBinding.etGivenName.setBackgroundResource(defaultBackground);
        mBinding.tvTitle.setBackgroundResource(defaultBackground);
        mBinding.etLastName.setBackgroundResource(defaultBackground);
        mBinding.tvDateOfBirth.setBackgroundResource(defaultBackground);
        mBinding.tvGender.setBackgroundResource(defaultBackground);
        mBinding.tvNationality.setBackgroundResource(defaultBackground);
        mBinding.etPassport.setBackgroundResource(defaultBackground);
        mBinding.tvPassportExpire.setBackgroundResource(defaultBackground);
    }

    /**
     * For birth date, the initial selection is 20 years before now, the scrollable range ends at
     * the month two days from today, and DateValidatorPointBackward.now keeps future days
     * unselectable. For expiry, the range starts at the month of the day two days from today, that
     * day is preselected, and DateValidatorPointForward.now allows only today onward. Near the end
     * of a month, that start falls in the next month, so the current month is not shown.
     */
    private void showMaterialDatePicker(boolean isForDob) {
        Calendar calendar = Calendar.getInstance();
        Calendar maxCalendar = Calendar.getInstance();
        if (isForDob) calendar.add(Calendar.YEAR, -20);
        maxCalendar.add(Calendar.DAY_OF_YEAR, 2);
        long currentMillis = calendar.getTimeInMillis();
        long maxMillis = maxCalendar.getTimeInMillis();

        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
        if (isForDob) {
            constraintsBuilder.setEnd(maxMillis);
            constraintsBuilder.setValidator(DateValidatorPointBackward.now());
        } else {
            constraintsBuilder.setStart(maxMillis);
            constraintsBuilder.setValidator(DateValidatorPointForward.now());
        }

        MaterialDatePicker<Long> datePicker = MaterialDatePicker.Builder.<Long>datePicker().setCalendarConstraints(constraintsBuilder.build()) // Set restrictions
                .setSelection(isForDob ? currentMillis : maxMillis).setTheme(R.style.ThemeOverlay_App_DatePicker).build();

        datePicker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Long>) selection -> {
            if (selection != null) {
                // The selection is stored in the shared calender field before formatting, so
                // updateDateOnUI reads it from there rather than receiving it.
                calender.setTimeInMillis(selection);
                updateDateOnUI(isForDob);
            }
        });
        datePicker.show(requireActivity().getSupportFragmentManager(), "");
    }


    /**
     * Formats the shared calendar as yyyy-MM-dd using the default locale and writes it to the
     * birth or expiry field, restoring that field's default background.
     */
    private void updateDateOnUI(boolean isForDob) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String formattedDate = simpleDateFormat.format(calender.getTime());
        if (isForDob) {
            mBinding.tvDateOfBirth.setText(formattedDate);
            mBinding.tvDateOfBirth.setBackgroundResource(R.drawable.default_et_background);
        } else {
            mBinding.tvPassportExpire.setText(formattedDate);
            mBinding.tvPassportExpire.setBackgroundResource(R.drawable.default_et_background);
        }
    }



    /**
     * The sheet returns an enum whose label resource is displayed; addPassenger later converts
     * that label back with Gender.fromText.
     */
    private void showGenderDialog() {
        SelectGenderBottomSheet genderBottomSheet = new SelectGenderBottomSheet();
        genderBottomSheet.setSelectListener(gender -> {
            mBinding.tvGender.setText(getString(gender.getGenderResId()));
            mBinding.tvGender.setBackgroundResource(R.drawable.default_et_background);
        });
        genderBottomSheet.show(requireActivity().getSupportFragmentManager(), "");
    }

    /**
     * Works like the gender sheet: the label shown here is what Title.fromText parses back in
     * addPassenger.
     */
    private void showTitleDialog() {
        SelectTitleBottomsheet bottomsheet = new SelectTitleBottomsheet();
        bottomsheet.setSelectListener(title -> {
            mBinding.tvTitle.setText(getString(title.getTitleResId()));
            mBinding.tvTitle.setBackgroundResource(R.drawable.default_et_background);
        });
        bottomsheet.show(requireActivity().getSupportFragmentManager(), "");
    }

    /**
     * The returned text becomes the nationality of the new passenger's document in addPassenger.
     */
    private void openNationalityBottomSheet() {
        NationalityBottomSheet dialog = new NationalityBottomSheet(false);
        dialog.setOnUpdatedListener(title -> {
            mBinding.tvNationality.setText(title);
            mBinding.tvNationality.setBackgroundResource(R.drawable.default_et_background);
        });
        dialog.show(requireActivity().getSupportFragmentManager(), "");
    }


    /**
     * Registration happens in onViewCreated, before the fragment reaches the started state, as the
     * Activity Result API requires. A null uri means nothing was picked and is ignored.
     */
    private void initImagePicker() {
        pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            if (uri != null) {
                String filePath = FileUtils.getPathFromUri(requireActivity(), uri);
                uploadImage(filePath);
            }
        });
    }

    /**
     * Shows the uploading state, then hands the file to the public overload with fixed flags and
     * 25 as compressLimit. Both callbacks switch to the UI thread before touching views. A failure
     * returns to the empty camera state, which also resets passportImageUrl to an empty string.
     */
    private void uploadImage(String filePath) {
        uploadingPassportImage();
        uploadImage(requireActivity(), filePath, false, true, false, 25, new MyUploadProgressListener() {
            @Override
            public void onSuccess(String taskId, String response) {
                requireActivity().runOnUiThread(() -> finishUploadPassportImage(response));
            }

            @Override
            public void onFailed(String errorMsg) {
                requireActivity().runOnUiThread(() -> clearPassportImage());
            }
        });
    }

    /**
     * Shows an indeterminate progress bar, removes the text's icons, switches to the document icon
     * and shows the close control while the upload runs.
     */
    private void uploadingPassportImage() {
        mBinding.passportProgressBar.setIndeterminate(true);
        mBinding.passportProgressBar.setVisibility(View.VISIBLE);
        mBinding.tvPassport.setText(R.string.uploading_image);
        mBinding.tvPassport.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mBinding.imgPassport1.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.vc_document_theme_color));
        mBinding.closeUpload.setVisibility(View.VISIBLE);
    }

    /**
     * The raw response string is stored as passportImageUrl, and only from here on does the close
     * control clear the image.
     */
    private void finishUploadPassportImage(String response) {
        mBinding.tvPassport.setText(R.string.done);
        Drawable drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.vc_success_tick);
        mBinding.tvPassport.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        mBinding.tvPassport.setCompoundDrawablePadding(10);
        mBinding.passportProgressBar.setIndeterminate(false);
        mBinding.passportProgressBar.setVisibility(View.GONE);
        passportImageUrl = response;
        mBinding.closeUpload.setOnClickListener(v -> clearPassportImage());
    }


    /**
     * Runs UploadUtils.uploadImagePrepare as a ThreadPool task so the caller returns at once;
     * results come back only through the listener.
     */
    public void uploadImage(Context context, String filePath, boolean isDocument, boolean splitImage, boolean isNeedFacePlusPlus, int compressLimit, MyUploadProgressListener listener) {
        ThreadPool.newTask(() -> UploadUtils.uploadImagePrepare(context, filePath, isDocument, splitImage, isNeedFacePlusPlus, compressLimit, listener));
    }


    /**
     * Opens the system picker restricted to images; the result goes to the callback registered in
     * initImagePicker.
     */
    private void uploadPassportImage() {
        pickMediaLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
    }

    /**
     * Posted through ThreadPool.newUITask. Seven fields are emptied, but the title, the contact
     * fields and the FF list are kept. Setting the names to empty runs their watchers, which clear
     * errors and reset currentText.
     */
    private void clearInputs() {
        ThreadPool.newUITask(() -> {
            mBinding.etGivenName.setText("");
            mBinding.etLastName.setText("");
            mBinding.tvGender.setText("");
            mBinding.tvDateOfBirth.setText("");
            mBinding.tvNationality.setText("");
            mBinding.tvPassportExpire.setText("");
            mBinding.etPassport.setText("");
            clearPassportImage();
        });
    }

    /**
     * Returns the passport area to its camera prompt, hides progress and the close control, and
     * sets passportImageUrl to an empty string rather than null.
     */
    private void clearPassportImage() {
        Drawable icon = ContextCompat.getDrawable(requireActivity(), R.drawable.vc_camera);
        mBinding.tvPassport.setText(R.string.take_photo_to_add_passport_information);
        mBinding.imgPassport1.setImageDrawable(icon);
        mBinding.tvPassport.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mBinding.passportProgressBar.setVisibility(View.GONE);
        mBinding.closeUpload.setVisibility(View.GONE);
        passportImageUrl = "";
    }

    /**
     * The offer banner setup is delegated to Utils with the banner layout and its text view.
     */
    private void initTimer() {
        Utils.initOfferDurationBanner(requireActivity(), mBinding.clOfferDuration, mBinding.tvOfferDuration);
    }


}

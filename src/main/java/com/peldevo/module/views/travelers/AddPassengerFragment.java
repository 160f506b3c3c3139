/*
 * Runs a form that collects one traveler's title, names, birth date, gender, nationality, passport
 * details, passport photo and frequent-flyer rows, either for a new passenger or to edit one
 * passed in the arguments. onViewCreated wires everything in a fixed order: init reads the
 * arguments and creates the fragment-scoped view model, then the adapter and edit fields are
 * filled, and the text watchers are attached last. The passport photo is chosen with the system
 * photo picker and uploaded in a ThreadPool task, and the resulting URL is kept in
 * passportImageUrl. On confirm, addPassenger validates the form, builds a UserInformationBean and
 * calls add or edit on the view model. LiveData observers then either show a promotion dialog or
 * return through the host's PassengersActionListener.
 */
package com.peldevo.module.views.travelers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.peldevo.module.adapter.FFAdapter;
import com.peldevo.module.base.BaseFragment;
import com.peldevo.module.base.ThreadPool;
import com.peldevo.module.bottomsheets.NationalityBottomSheet;
import com.peldevo.module.bottomsheets.SelectGenderBottomSheet;
import com.peldevo.module.bottomsheets.SelectTitleBottomsheet;
import com.peldevo.module.databinding.FragmentAddPassengerBinding;
import com.peldevo.module.dialogs.PromotionDialog;
import com.peldevo.module.listener.MyUploadProgressListener;
import com.peldevo.module.listener.acionlistener.PassengersActionListener;
import com.peldevo.module.model.FFBean;
import com.peldevo.module.model.UserInformationBean;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.FileUtils;
import com.peldevo.module.utils.UploadUtils;
import com.peldevo.module.utils.Utils;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Add and edit share one screen; isEdit, read from the arguments, switches the header, button
 * label, prefilled data, the saved id and which view model call is made.
 */
public class AddPassengerFragment extends BaseFragment {
    /**
     * Inflated in onCreateView and used by every method, so it is only valid while the fragment's
     * view exists.
     */
    private FragmentAddPassengerBinding mBinding;
    /**
     * Shared scratch calendar: the date picker callback writes the chosen millis into it and
     * updateDateOnUI formats it, so these two steps must run in that order.
     */
    private final Calendar calender = Calendar.getInstance();
    /**
     * Holds the existing document image in edit mode, the upload URL after success, or "" after a
     * clear; in add mode it stays null until an upload succeeds.
     */
    private String passportImageUrl;
    /**
     * Registered in onViewCreated, before the fragment starts, which registerForActivityResult
     * requires.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher;
    private UserInformationViewModel mViewModel;
    private PassengersActionListener actionListener;
    private FFAdapter mAdapter;
    /**
     * Holds the state that the next initFFLayout call will apply, not the state currently shown.
     */
    private boolean isExpanded;
    private boolean isEdit;
    /**
     * Comes from the "bean" argument; addPassenger later replaces it with the newly built bean.
     */
    private UserInformationBean user;

    public AddPassengerFragment() {
        // Required empty public constructor
    }

    /**
     * Carries no arguments, so an instance made here opens in add mode.
     */
    public static AddPassengerFragment newInstance() {
        return new AddPassengerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement PassengersActionListener; any other host fails at
        // attach time with a RuntimeException, so goBack calls never meet a null listener.
        if (context instanceof PassengersActionListener listener) {
            actionListener = listener;
        }else {
            throw new RuntimeException("action listener not implemented");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        mBinding = FragmentAddPassengerBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EdgeToEdge(mBinding.topBar,  mBinding.getRoot());
        // init must run first because it creates mViewModel and sets isEdit and user, which
        // initAdapter and setDataToEdit read; addWatchers runs after setDataToEdit, so prefilled
        // text does not pass through the watchers.
        init();
        initClickEvents();
        initImagePicker();
        initAdapter();
        initLiveData();
        setDataToEdit();
        addWatchers();
        initTimer();
    }
    /**
     * Seeds the frequent-flyer list: edit mode with saved data reuses the user's list, and any
     * other case starts with exactly one blank FFBean row.
     */
    private void initAdapter() {
        mAdapter = new FFAdapter();
        mBinding.flyers.setLayoutManager(new LinearLayoutManager(requireActivity()));
        mBinding.flyers.setAdapter(mAdapter);
        // The view model is scoped to this fragment and can outlive a configuration change, so
        // clearing first keeps add mode to a single blank row instead of piling rows onto old
        // ones.
        mViewModel.ffList.clear();
        if (isEdit && user.getFrequentFlyerData() != null && !user.getFrequentFlyerData().isEmpty())
            mViewModel.ffList = user.getFrequentFlyerData();
        else
            mViewModel.ffList.add(new FFBean());


        // tvAddFf later appends to mViewModel.ffList and calls notifyDataSetChanged on this
        // adapter.
        mAdapter.setData(mViewModel.ffList);

    }
    /**
     * Without arguments, isEdit stays false and user stays null, which gives add mode.
     */
    private void init() {
        mViewModel = new ViewModelProvider(this).get(UserInformationViewModel.class);
        if (!CommonUtils.isEmpty(getArguments())) {
            isEdit = getArguments().getBoolean("isEdit", false);
            user = (UserInformationBean) getArguments().getSerializable("bean");
        }

        if (isEdit) {
            mBinding.tvHeader.setText(R.string.edit_passenger);
            mBinding.tvConfirm.setText(R.string.save);
        } else {
            mBinding.tvHeader.setText(R.string.add_passenger);
            mBinding.tvConfirm.setText(R.string.add);
        }
        // isExpanded starts false, so this first call hides the frequent-flyer section and sets
        // the flag to true for the first arrow tap.
        initFFLayout();
    }
    /**
     * Expects the user to have at least one document with at least one image, and a title and
     * gender that match enum constant names, since valueOf throws IllegalArgumentException on any
     * other string.
     */
    private void setDataToEdit() {
        if (isEdit && !CommonUtils.isNull(user)){
            // Names are shown in upper case, the same form the name watchers produce while typing.
            mBinding.etGivenName.setText(user.getFirstName().toUpperCase());
            mBinding.tvTitle.setText(getString(SelectTitleBottomsheet.Title.valueOf(user.getTitle()).getTitleResId()));
            mBinding.tvGender.setText(getString(SelectGenderBottomSheet.Gender.valueOf(user.getGender()).getGenderResId()));
            mBinding.etLastName.setText(user.getLastName().toUpperCase());
            mBinding.tvDateOfBirth.setText(user.getDateOfBirth());
            mBinding.tvNationality.setText(user.getDocuments().get(0).getNationality());
            mBinding.tvPassportExpire.setText(user.getDocuments().get(0).getExpiryDate());
            mBinding.etPassportNumber.setText(user.getDocuments().get(0).getNumber());
            // Keeps the existing image URL, so saving without a new upload still sends the old
            // passport image.
            passportImageUrl = user.getDocuments().get(0).getDocumentImages().get(0);
            mBinding.tvPassport.setText(R.string.click_to_edit_passport_image);
            // Removes the camera hint drawable, because an image is already attached.
            mBinding.tvPassport.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
    }


    private void initImagePicker() {
        // The picker passes null when the user backs out, so nothing is uploaded in that case.
        pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            if (uri != null) {
                uploadImage(FileUtils.getPathFromUri(requireActivity(),uri));
            }
        });
    }

    /**
     * Switches the UI into its uploading state before queuing the background upload; the upload
     * runs in a ThreadPool task, so both callbacks post their view changes to the UI thread.
     */
    private void uploadImage(String path) {
        uploadingPassportImage();
        uploadImage(requireActivity(), path, false, true, false, 25, new MyUploadProgressListener() {
            @Override
            public void onSuccess(String id, String finalUrl) {
                requireActivity().runOnUiThread(() -> finishUploadPassportImage(finalUrl));
            }

            @Override
            public void onFailed(String message) {
                // Failure resets the passport area to the camera prompt and empties the stored
                // URL.
                requireActivity().runOnUiThread(() -> clearPassportImage());
            }
        });
    }

    /**
     * Shows an indeterminate progress bar, swaps the camera icon for a document icon and reveals
     * the close button; the close button's click handler is only set once the upload succeeds.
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
     * Runs on the UI thread after a successful upload, stores the returned URL and lets the close
     * button clear the image again.
     */
    private void finishUploadPassportImage(String finalUrl) {
        mBinding.tvPassport.setText(R.string.done);
        Drawable successTick = ContextCompat.getDrawable(requireActivity(), R.drawable.vc_success_tick);
        mBinding.tvPassport.setCompoundDrawablesWithIntrinsicBounds(null, null, successTick, null);
        mBinding.tvPassport.setCompoundDrawablePadding(10);
        mBinding.passportProgressBar.setIndeterminate(false);
        mBinding.passportProgressBar.setVisibility(View.GONE);
        passportImageUrl = finalUrl;
        mBinding.closeUpload.setOnClickListener(l -> clearPassportImage());
    }


    /**
     * Queues UploadUtils.uploadImagePrepare on the ThreadPool and returns at once; results arrive
     * only through the listener.
     */
    public void uploadImage(Context mContext, String path, boolean isFirstPass, boolean isSecondPass, boolean isThirdPass, int quality, MyUploadProgressListener listener) {
        ThreadPool.newTask(() -> UploadUtils.uploadImagePrepare(mContext, path, isFirstPass, isSecondPass, isThirdPass, quality, listener));
    }

    /**
     * Limits the picker to images; the chosen item comes back to the callback registered in
     * initImagePicker.
     */
    private void uploadPassportImage() {
        pickMediaLauncher.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build());
    }


    /**
     * Observers are tied to the view lifecycle, so they stop when the view is destroyed. Both
     * success paths read the first promotion eligibility entry of userInformationLiveData, so its
     * value must be set by then; when that entry is eligible, the early return skips
     * dismissProgress and the dialog takes over.
     */
    private void initLiveData() {
        mViewModel.addTravelerLiveData.observe(getViewLifecycleOwner(), result -> {
            // Any result other than "SUCCESS" only dismisses the progress and leaves the form in
            // place.
            if (Objects.equals(result, "SUCCESS")) {

                if (!(CommonUtils.isNull(mViewModel.userInformationLiveData.getValue().getPromotionEligibilityList())) && mViewModel.userInformationLiveData.getValue().getPromotionEligibilityList().get(0).isEligible()) {
                    showPromotionDialog();
                    return;
                } else {
                    actionListener.goBack(AddPassengerFragment.newInstance());
                }
            }
            dismissProgress();
        });

        mViewModel.editTravelerLiveData.observe(getViewLifecycleOwner(), result -> {
            if (Objects.equals(result, "SUCCESS")) {
                // Only the edit path calls setSelectedUsersList before choosing between the dialog
                // and going back.
                mViewModel.setSelectedUsersList();
                if (!(CommonUtils.isNull(mViewModel.userInformationLiveData.getValue().getPromotionEligibilityList())) && mViewModel.userInformationLiveData.getValue().getPromotionEligibilityList().get(0).isEligible()) {
                    showPromotionDialog();
                    return;
                } else {
                    actionListener.goBack(AddPassengerFragment.newInstance());
                }
            }
            dismissProgress();
        });

        // A failed request only hides the progress, so the entered data stays for another attempt.
        mViewModel.responseFailLivedata.observe(getViewLifecycleOwner(), result -> {
            dismissProgress();
        });
    }

    /**
     * Going back is deferred until the dialog's submit callback runs.
     */
    public void showPromotionDialog() {
        PromotionDialog promotionDialog = new PromotionDialog(requireActivity(),  mViewModel.userInformationLiveData.getValue());
        promotionDialog.show();
        promotionDialog.setOnSubmitListener(() -> actionListener.goBack(AddPassengerFragment.newInstance()));
    }

    private void initClickEvents() {
        // Confirm runs the full validation and save in addPassenger.
        mBinding.tvConfirm.setOnClickListener(l -> addPassenger());

        mBinding.addPassportImg.setOnClickListener(view->{
            mBinding.addPassportImg.setBackgroundResource(R.drawable.white_theme_color_str_radius_6);
            uploadPassportImage();
        } );


        mBinding.tvGender.setOnClickListener(view -> showGenderDialog());

        mBinding.tvTitle.setOnClickListener(view -> showTitleDialog());

        mBinding.tvNationality.setOnClickListener(l -> openNationalityBottomSheet());

        // The same picker serves both date fields; the flag picks the constraints and the target
        // field.
        mBinding.tvDateOfBirth.setOnClickListener(view -> showMaterialDatePicker(true));

        mBinding.tvPassportExpire.setOnClickListener(view -> showMaterialDatePicker(false));

        mBinding.ivBack.setOnClickListener(view -> actionListener.goBack(AddPassengerFragment.newInstance()));

        mBinding.tvAddFf.setOnClickListener(v->{
            // Appends a blank row to the shared list; notifyDataSetChanged redraws every row,
            // including the new one.
            mViewModel.ffList.add(new FFBean());
            mAdapter.notifyDataSetChanged();
        });

        mBinding.ffArrow.setOnClickListener(v->initFFLayout());

    }

    /**
     * Applies the stored flag and then inverts it. For example, the flag starts false, so init
     * hides the section and sets it true; the first arrow tap shows it and sets it false, and the
     * next tap hides it again.
     */
    private void initFFLayout() {
        if (isExpanded) {
            mBinding.llFf.setVisibility(View.VISIBLE);
            mBinding.ffArrow.setImageResource(R.drawable.vc_arrow_up);
        }else {
            mBinding.llFf.setVisibility(View.GONE);
            mBinding.ffArrow.setImageResource(R.drawable.vc_arrow_down);
        }
        isExpanded = !isExpanded;
    }

    /**
     * The chosen gender is shown as its localized label, which addPassenger turns back into the
     * enum with fromText; resetting the background clears any red border left by an earlier
     * confirm.
     */
    private void showGenderDialog() {
        SelectGenderBottomSheet fragment = new SelectGenderBottomSheet();
        fragment.setSelectListener(gender -> {
            mBinding.tvGender.setText(getString(gender.getGenderResId()));
            mBinding.tvGender.setBackgroundResource(R.drawable.default_et_background);
        });
        fragment.show(requireActivity().getSupportFragmentManager(), "");
    }

    /**
     * Same pattern as the gender sheet: the label shown here is what addPassenger maps back to the
     * title enum.
     */
    private void showTitleDialog() {
        SelectTitleBottomsheet fragment = new SelectTitleBottomsheet();
        fragment.setSelectListener(title -> {
            mBinding.tvTitle.setText(getString(title.getTitleResId()));
            mBinding.tvTitle.setBackgroundResource(R.drawable.default_et_background);
        });
        fragment.show(requireActivity().getSupportFragmentManager(), "");
    }

    /**
     * The nationality text goes into the field as given and is saved as-is in the document.
     */
    private void openNationalityBottomSheet() {
        NationalityBottomSheet fragment = new NationalityBottomSheet(false);
        fragment.setOnUpdatedListener(nationality -> {
            mBinding.tvNationality.setText(nationality);
            mBinding.tvNationality.setBackgroundResource(R.drawable.default_et_background);
        });
        fragment.show(requireActivity().getSupportFragmentManager(), "");
    }

    /**
     * Resets the passport area to its initial camera prompt; after this, addPassenger sends a
     * one-element image list holding "".
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void clearPassportImage() {
        Drawable take_photo = ContextCompat.getDrawable(requireActivity(), R.drawable.vc_camera);
        mBinding.tvPassport.setText(R.string.take_photo_to_add_passport_information);
        mBinding.imgPassport1.setImageDrawable(take_photo);
        mBinding.tvPassport.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mBinding.passportProgressBar.setVisibility(View.GONE);
        passportImageUrl = "";
    }

    private void addWatchers() {
        addNameTextWatcher(mBinding.etGivenName, true);
        addNameTextWatcher(mBinding.etLastName, false);
        addPassportTextWatcher(mBinding.etPassportNumber);

    }

    /**
     * Gives live feedback while typing: onTextChanged flags invalid characters and combined
     * length, and afterTextChanged forces upper case.
     */
    private void addNameTextWatcher(EditText editText, boolean isGivenName) {
        editText.addTextChangedListener(new TextWatcher() {
            // Last text this watcher wrote, used to tell its own rewrite apart from user input.
            private String currentText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Handle if needed, no need for pre-text change logic here
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field passes during typing, since only non-empty input is checked
                // against the letters-and-spaces pattern.
                String input = s.toString();
                if (!CommonUtils.isEmpty(input))
                    editText.setBackgroundResource(R.drawable.default_et_background);
                // Enforce character restrictions (only alphabets and spaces)
                if (!(input.isEmpty()) && !input.matches("^[a-zA-Z ]*$")) {
                    editText.setError(getString(R.string.error_name_invalid_characters));
                    editText.setBackgroundResource(R.drawable.error_et_background);
                } else
                    editText.setError(null);

                // Check if the combined length of both names exceeds 29 characters
                if (isGivenName) {
                    // Given Name
                    String lastName = mBinding.etLastName.getText().toString();
                    // The limit covers both names together and reads the other field, for example
                    // 20 given plus 10 last characters is 30, which is over 29; the error is only
                    // set on the field being edited, so the other field keeps any error it already
                    // had.
                    if ((input.length() + lastName.length()) > 29) {
                        editText.setError(getString(R.string.error_combined_names_too_long));
                        editText.setBackgroundResource(R.drawable.error_et_background);
                    }
                } else {
                    // Last Name
                    String firstName = mBinding.etGivenName.getText().toString();
                    if ((input.length() + firstName.length()) > 29) {
                        editText.setError(getString(R.string.error_combined_names_too_long));
                        editText.setBackgroundResource(R.drawable.error_et_background);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Auto-capitalize the entire text
                String capitalizedText = s.toString().toUpperCase();

                // Only update the field if the text has actually changed to avoid infinite loops
                if (!capitalizedText.equals(currentText)) {
                    // For example, typing "ab" gives "AB", which differs from currentText, so the
                    // field is rewritten; the rewrite then equals currentText, so it stops there.
                    currentText = capitalizedText;
                    // Without removing the listener, setText would call this watcher again from
                    // inside itself.
                    editText.removeTextChangedListener(this); // Temporarily remove listener to avoid re-triggering
                    editText.setText(capitalizedText);
                    // The cursor always jumps to the end, even when the edit was made in the
                    // middle of the text.
                    editText.setSelection(capitalizedText.length()); // Keep cursor at the end
                    editText.addTextChangedListener(this); // Re-add listener
                }
            }
        });
    }

    /**
     * The length check runs before the character check, so a 16-character entry with bad
     * characters shows only the length error.
     */
    private void addPassportTextWatcher(EditText editText) {

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Not used in this case
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                if (!CommonUtils.isEmpty(input))
                    editText.setBackgroundResource(R.drawable.default_et_background);

                // Character limit validation
                if (input.length() > 15) {
                    editText.setError(getString(R.string.error_document_too_long));
                    editText.setBackgroundResource(R.drawable.error_et_background);
                } else if (!(input.isEmpty()) && !input.matches("^[a-zA-Z0-9]*$")) {
                    // Invalid characters validation (only alphabets and numbers allowed)
                    editText.setError(getString(R.string.error_document_invalid_characters));
                    editText.setBackgroundResource(R.drawable.error_et_background);
                } else {
                    editText.setError(null); // Clear the error
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Not used in this case
            }
        });
    }

    /**
     * Both calendars start at now; a birth date opens 20 years back, and an expiry date opens two
     * days ahead.
     */
    private void showMaterialDatePicker(boolean isDateOfBirth) {
        Calendar today = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();

        if (isDateOfBirth) {
            today = Calendar.getInstance();
            //minus 20 years
            today.add(Calendar.YEAR, -20);
        }
        // Two days from now
        minDate.add(Calendar.DAY_OF_YEAR, 2);

        long todayMillis = today.getTimeInMillis();
        long minDateMillis = minDate.getTimeInMillis();

        // Build CalendarConstraints with DateValidator
        CalendarConstraints.Builder calendarConstraints = new CalendarConstraints.Builder();

        // Set validators based on Date of Birth or Passport Expire
        if (isDateOfBirth) {
            // Date of Birth: no future dates
            calendarConstraints.setEnd(minDateMillis);
            // The end bound only limits the months shown; this validator disables every day after
            // today.
            calendarConstraints.setValidator(DateValidatorPointBackward.now());
        } else {
            // Passport Expire: no past dates
            calendarConstraints.setStart(minDateMillis);
            // The start bound sets the first month shown; this validator disables every day before
            // today.
            calendarConstraints.setValidator(DateValidatorPointForward.now());
        }

        MaterialDatePicker<Long> datePicker = MaterialDatePicker.Builder.datePicker()
                .setCalendarConstraints(calendarConstraints.build())
                .setSelection(isDateOfBirth ? todayMillis : minDateMillis)
                .setTheme(R.style.ThemeOverlay_App_DatePicker)
                .build();

        datePicker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Long>) selection -> {
            if (selection != null) {
                // MaterialDatePicker returns the selected day as UTC midnight in millis.
                calender.setTimeInMillis(selection);
                updateDateOnUI(isDateOfBirth);
            }
        });

        datePicker.show(requireActivity().getSupportFragmentManager(), "");
    }


    private void updateDateOnUI(boolean isDateOfBirth) {
        // Formatting in UTC matches the picker's UTC-midnight value; in a zone behind UTC, the
        // local zone would show the previous day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String dateFormatted = sdf.format(calender.getTime());
        if (isDateOfBirth) {
            mBinding.tvDateOfBirth.setText(dateFormatted);
            mBinding.tvDateOfBirth.setBackgroundResource(R.drawable.default_et_background);
        } else {
            mBinding.tvPassportExpire.setText(dateFormatted);
            mBinding.tvPassportExpire.setBackgroundResource(R.drawable.default_et_background);
        }
    }

    /**
     * Works in three stages: every empty required field is marked red, then every format check
     * runs, and only if both pass is the bean built and sent.
     */
    private void addPassenger() {
        resetFieldBackgrounds();

        // HashMap order does not matter because every entry is visited.
        Map<View, String> requiredFields = new HashMap<>();
        requiredFields.put(mBinding.tvTitle, mBinding.tvTitle.getText().toString());
        requiredFields.put(mBinding.etGivenName, mBinding.etGivenName.getText().toString());
        requiredFields.put(mBinding.etLastName, mBinding.etLastName.getText().toString());
        requiredFields.put(mBinding.tvDateOfBirth, mBinding.tvDateOfBirth.getText().toString());
        requiredFields.put(mBinding.tvGender, mBinding.tvGender.getText().toString());
        requiredFields.put(mBinding.tvNationality, mBinding.tvNationality.getText().toString());
        requiredFields.put(mBinding.etPassportNumber, mBinding.etPassportNumber.getText().toString());
        requiredFields.put(mBinding.tvPassportExpire, mBinding.tvPassportExpire.getText().toString());

        boolean hasError = false;

        // Check for empty fields
        for (Map.Entry<View, String> entry : requiredFields.entrySet()) {
            if (CommonUtils.isEmpty(entry.getValue())) {
                entry.getKey().setBackgroundResource(R.drawable.error_et_background); // Set error background
                hasError = true;
            }
        }

        // Format errors are not shown until every required field has a value.
        if (hasError) return; // Stop further validations if any required field is empty

        // Validate field lengths and characters for given name and last name
        String givenName = mBinding.etGivenName.getText().toString();
        String lastName = mBinding.etLastName.getText().toString();

        // Every check runs so that all invalid fields get their error shown
        if (!validateCombinedNameLength(givenName, lastName)) hasError = true;
        // Each check runs even after an earlier one fails, so every invalid field shows its error,
        // and the last failing field ends up with focus.
        if (!validateNameField(mBinding.etGivenName, givenName)) hasError = true;
        if (!validateNameField(mBinding.etLastName, lastName)) hasError = true;
        if (!validateDocumentNumber(mBinding.etPassportNumber, mBinding.etPassportNumber.getText().toString())) hasError = true;

        if (hasError) return;

        // Get user input values and calculate age category
        String title = SelectTitleBottomsheet.Title.fromText(requireContext(), mBinding.tvTitle.getText().toString()).name();
        String gender = SelectGenderBottomSheet.Gender.fromText(requireContext(), mBinding.tvGender.getText().toString()).name();
        String dob = mBinding.tvDateOfBirth.getText().toString();
        String nationality = mBinding.tvNationality.getText().toString();
        String passportNumber = mBinding.etPassportNumber.getText().toString();
        String expireDate = mBinding.tvPassportExpire.getText().toString();
        // The age category comes from the yyyy-MM-dd date of birth.
        String ageCategory = Utils.calculateAgeCategory(dob);

        // Prepare traveler object
        List<String> list = Collections.singletonList(passportImageUrl);
        UserInformationBean.BookingFlightDocuments documents = new UserInformationBean.BookingFlightDocuments(nationality, passportNumber, expireDate, list);
        // Edit mode keeps the existing id while new travelers get 0L; the ternary reads the old
        // user before the field is replaced with the new bean.
        user = new UserInformationBean(isEdit ? user.getId() : 0L, title, givenName, lastName, dob, gender, ageCategory, Collections.singletonList(documents), true, mViewModel.getFFList());

        //show progress
        startProgress();

        // Add traveler to ViewModel
        if (isEdit)
            mViewModel.editTraveler(user);
        else
            mViewModel.addTraveller(user);
    }

    // Helper method to validate combined name length
    private boolean validateCombinedNameLength(String givenName, String lastName) {
        // Uses the same limit as the watcher: 15 + 15 is 30 and fails, 14 + 15 is 29 and passes.
        // The error always lands on the given-name field.
        if ((givenName.length() + lastName.length()) > 29) {
            mBinding.etGivenName.setError(getString(R.string.error_combined_names_too_long));
            mBinding.etGivenName.requestFocus();
            return false;
        }
        return true;
    }

    // Helper method to validate individual name fields
    private boolean validateNameField(EditText field, String value) {
        // Unlike the watcher's pattern, "+" needs at least one character; empty values are already
        // stopped by the required check.
        if (!value.matches("^[a-zA-Z ]+$")) {
            field.setError(getString(R.string.error_name_invalid_characters));
            field.requestFocus();
            return false;
        }
        return true;
    }

    // Helper method to validate document number
    private boolean validateDocumentNumber(EditText documentField, String documentNumber) {
        // Up to 15 characters pass, and only letters and digits are allowed, with no spaces.
        if (documentNumber.length() > 15) {
            documentField.setError(getString(R.string.error_document_too_long));
            documentField.requestFocus();
            return false;
        } else if (!documentNumber.matches("^[a-zA-Z0-9]+$")) {
            documentField.setError(getString(R.string.error_document_invalid_characters));
            documentField.requestFocus();
            return false;
        }
        return true;
    }

    // Reset error background on all fields
    private void resetFieldBackgrounds() {
        mBinding.tvTitle.setBackgroundResource(R.drawable.default_et_background);
        mBinding.etGivenName.setBackgroundResource(R.drawable.default_et_background);
        mBinding.etLastName.setBackgroundResource(R.drawable.default_et_background);
        mBinding.tvDateOfBirth.setBackgroundResource(R.drawable.default_et_background);
        mBinding.tvGender.setBackgroundResource(R.drawable.default_et_background);
        mBinding.tvNationality.setBackgroundResource(R.drawable.default_et_background);
        mBinding.tvPassportExpire.setBackgroundResource(R.drawable.default_et_background);
        mBinding.etPassportNumber.setBackgroundResource(R.drawable.default_et_background);
    }

    private void initTimer() {
        // Hands the offer banner views to Utils, which fills them in.
        Utils.initOfferDurationBanner(requireActivity(), mBinding.clOfferDuration, mBinding.tvOfferDuration);
    }
}

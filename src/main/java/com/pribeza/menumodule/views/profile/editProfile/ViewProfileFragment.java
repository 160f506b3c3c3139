/*
 * Shows and edits the user's profile. It fetches details through EditProfileViewModel, fills the
 * form from the observed LiveData, and saves the first and last name plus an optional uploaded
 * picture URL. The host activity must implement EditProfileActionListener, which receives progress
 * start/stop calls and clicks on the mobile and email rows. The save button is enabled only while
 * both names are non-blank after trimming and no fetch or save is running. A picked image is
 * previewed and uploaded, and its returned URL is kept in imageUrl for the next save.
 */
package com.pribeza.menumodule.views.profile.editProfile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.card.MaterialCardView;
import com.pribeza.menumodule.R;
import com.pribeza.menumodule.model.enums.UserProfileDetail;
import com.pribeza.menumodule.model.enums.VerificationStatus;
import com.pribeza.menumodule.model.interfaces.MyUploadProgressListener;
import com.pribeza.menumodule.model.interfaces.StatusCallback;
import com.pribeza.menumodule.utill.MyToastUtils;
import com.pribeza.menumodule.utill.Utils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public class ViewProfileFragment extends Fragment implements View.OnClickListener {
    /**
     * UI Variables
     */
    private View rootView, userImageContainer;
    private CircleImageView userImage;
    private TextView email, emailStatus, mobile, mobileStatus;
    private View mobileNumberLayout, emailLayout;
    private EditText firstName, lastName;
    private ImageView closeButton, emailCheckCircle, mobileCheckCircle;
    private MaterialCardView saveButton;

    private static final String TAG = "ViewProfileFragment";
    /**
     * URL of the last picture that uploaded successfully. It stays empty until an upload succeeds,
     * and while it is empty updateUserDetails leaves the picture out of the request.
     */
    private String imageUrl = "";

    /**
     * Set in onAttach from the host context, so it is non-null for every later lifecycle call.
     */
    private EditProfileActionListener editProfileActionListener;
    private EditProfileViewModel editProfileViewModel;

    public static ViewProfileFragment newInstance() {
        return new ViewProfileFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment through ViewModelProvider(this), so it outlives configuration
        // changes but is not shared with the host activity.
        editProfileViewModel = new ViewModelProvider(this).get(EditProfileViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_menu_view_profile, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run first, because both the observer and getUserDetails use the views and the
        // save button it looks up.
        init();
        initObservers();
        getUserDetails();

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Any host that does not implement the listener makes attaching fail with a
        // RuntimeException.
        if (context instanceof EditProfileActionListener) {
            editProfileActionListener = (EditProfileActionListener) context;
        } else {
            Log.e(TAG, "EditProfileActionListener is not implemented");
            throw new RuntimeException("EditProfileActionListener is not implemented");
        }
    }

    /**
     * Looks up every view from rootView and routes clicks to this fragment's onClick. One watcher
     * instance serves both name fields.
     */
    private void init() {
        closeButton = rootView.findViewById(R.id.iv_close);
        firstName = rootView.findViewById(R.id.et_first_name);
        lastName = rootView.findViewById(R.id.et_last_name);
        mobile = rootView.findViewById(R.id.tv_mobile_number);
        mobileStatus = rootView.findViewById(R.id.tv_mobile_status);
        emailStatus = rootView.findViewById(R.id.tv_email_status);
        email = rootView.findViewById(R.id.tv_email);
        mobileNumberLayout = rootView.findViewById(R.id.cl_mobile_number);
        emailLayout = rootView.findViewById(R.id.cl_email);
        saveButton = rootView.findViewById(R.id.cv_save);
        userImageContainer = rootView.findViewById(R.id.cl_user_image_container);
        userImage = rootView.findViewById(R.id.civ_user_image);
        mobileCheckCircle = rootView.findViewById(R.id.iv_mobile_check);
        emailCheckCircle = rootView.findViewById(R.id.iv_email_check);

        saveButton.setOnClickListener(this);
        mobileNumberLayout.setOnClickListener(this);
        emailLayout.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        userImageContainer.setOnClickListener(this);
        firstName.addTextChangedListener(nameTextWatcher);
        lastName.addTextChangedListener(nameTextWatcher);
    }

    /**
     * Only afterTextChanged acts: it revalidates the names after every edit of either field.
     */
    private TextWatcher nameTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            validateName();
        }
    };

    /**
     * A name is valid when it has at least one non-whitespace character. For example, a first name
     * of "  " disables save even when the last name is filled.
     */
    private void validateName() {
        boolean isValidFirstName = !firstName.getText().toString().trim().isEmpty();
        boolean isValidLastName = !lastName.getText().toString().trim().isEmpty();

        if (isValidFirstName && isValidLastName) {
            enableButton(true);
        } else {
            enableButton(false);
        }

    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id. The mobile and email rows pass the cached UserDetails, which is
        // null if the fetch has not yet succeeded.
        if (view.getId() == R.id.iv_close) {
            requireActivity().finish();
        } else if (view.getId() == R.id.cl_mobile_number) {
            editProfileActionListener.onClickUserDetail(UserProfileDetail.MOBILE.getCode(), editProfileViewModel.getUserDetails());

        } else if (view.getId() == R.id.cl_email) {
            editProfileActionListener.onClickUserDetail(UserProfileDetail.EMAIL.getCode(), editProfileViewModel.getUserDetails());
        } else if (view.getId() == R.id.cv_save) {
            // Saves with whatever imageUrl holds at this moment, so a picture that is still
            // uploading is not included.
            updateUserDetails(imageUrl);
        } else if (view.getId() == R.id.cl_user_image_container) {
            // Starts the picker. Its result comes back through onActivityResult, and the files are
            // kept in an ImagePicker folder in the external cache.
            ImagePicker.Companion.with(ViewProfileFragment.this)
                    .saveDir(new File(requireActivity().getExternalCacheDir(), "ImagePicker"))
                    .cropSquare()                //Crop square image
                    .compress(1024)         //Final image size will be less than 1 MB
                    .maxResultSize(1080, 1080)  //Final image resolution will be less than 1080 x 1080
                    .start();
        }

    }

    private void initObservers() {
        // Tied to the view lifecycle, so delivery stops when the view is destroyed. Each delivered
        // value stops the progress indicator and refills the form.
        editProfileViewModel.userDetailsLivedata.observe(getViewLifecycleOwner(), userDetails -> {
            editProfileActionListener.stopProgressIndicator();
            enableButton(true);
            firstName.setText(userDetails.getFirstName());
            lastName.setText(userDetails.getLastName());
            mobile.setText(Utils.formatMobileNo(userDetails.getMobile()));
            email.setText(userDetails.getEmail());
            if (!Utils.isNullOrEmpty(userDetails.getPic())) {
                Picasso.get().load(userDetails.getPic()).into(userImage);
            }
            // When mobileVerify is null, the mobile status keeps its layout state. The check
            // circles are only ever shown here, never hidden.
            if (userDetails.getMobileVerify()!=null){
                if (userDetails.getMobileVerify()) {
                    mobileStatus.setTextColor(requireActivity().getColor(VerificationStatus.VERIFIED.getColor()));
                    mobileStatus.setText(VerificationStatus.VERIFIED.getStatus());
                    mobileCheckCircle.setVisibility(View.VISIBLE);
                } else {
                    mobileStatus.setTextColor(requireActivity().getColor(VerificationStatus.UNVERIFIED.getColor()));
                    mobileStatus.setText(VerificationStatus.UNVERIFIED.getStatus());
                }
            }

            if (userDetails.getEmailVerify()!=null){

                if (userDetails.getEmailVerify()) {
                    emailStatus.setTextColor(requireActivity().getColor(VerificationStatus.VERIFIED.getColor()));
                    emailStatus.setText(VerificationStatus.VERIFIED.getStatus());
                    emailCheckCircle.setVisibility(View.VISIBLE);
                } else {
                    emailStatus.setTextColor(requireActivity().getColor(VerificationStatus.UNVERIFIED.getColor()));
                    emailStatus.setText(VerificationStatus.UNVERIFIED.getStatus());
                }
            }
            else {
                // A missing email verification flag shows ADD_EMAIL in the unverified colour; the
                // mobile row has no such case.
                emailStatus.setTextColor(requireActivity().getColor(VerificationStatus.UNVERIFIED.getColor()));
                emailStatus.setText(VerificationStatus.ADD_EMAIL.getStatus());
            }

            // Runs last, so the enableButton(true) above is overridden when the fetched names are
            // blank. For example, an empty lastName leaves save disabled.
            validateName();
        });
    }

    /**
     * Shows progress and disables save until a result arrives. Success is handled by the observer;
     * failure is handled here.
     */
    private void getUserDetails() {
        editProfileActionListener.startProgressIndicator();
        enableButton(false);
        editProfileViewModel.getUserDetails(statusCode -> {
            editProfileActionListener.stopProgressIndicator();
            validateName();
            // statusCode is used as a string resource id for the message, so the error listener
            // must supply a valid one.
            Toast.makeText(requireActivity(), requireActivity().getString(statusCode), Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * The disabled state is also shown by half opacity.
     */
    private void enableButton(boolean status) {
        saveButton.setEnabled(status);
        saveButton.setAlpha(status ? 1.0f : 0.5f);
    }

    /**
     * Disables save during the request and enables it again on either outcome, even if a name is
     * blank. Success does not fetch again, so the form keeps the typed values.
     */
    private void updateUserDetails(String imageUrl) {
        editProfileActionListener.startProgressIndicator();
        enableButton(false);
        editProfileViewModel.updateUserDetails(firstName.getText().toString(), lastName.getText().toString(), imageUrl, new StatusCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean responseCode) {
                editProfileActionListener.stopProgressIndicator();
                enableButton(true);
                Toast.makeText(requireActivity(), "Successfully Updated", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int statusCode) {
                editProfileActionListener.stopProgressIndicator();
                enableButton(true);
                Toast.makeText(requireActivity(), requireActivity().getString(statusCode), Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Uploads with showDialog and useCamera true, compress false and the default reqHeight. Only
     * the URL from onSuccess is kept; the hex value is ignored.
     */
    private void uploadUserImage(String userImagePath) {
        editProfileActionListener.startProgressIndicator();
        editProfileViewModel.uploadImage(requireActivity(),
                userImagePath,
                true,
                true,
                false,
                new MyUploadProgressListener() {
                    @Override
                    public void onSuccess(String uploadedHex, String uploadedUrl) {
                        editProfileActionListener.stopProgressIndicator();
                        imageUrl = uploadedUrl;
                    }

                    @Override
                    public void onFailed(String error) {
                        editProfileActionListener.stopProgressIndicator();
                        MyToastUtils.show(error);
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code that comes back with RESULT_OK is taken as a picked image. The local
        // preview is shown before the upload starts, and the Uri's path is what gets uploaded.
        if (resultCode == Activity.RESULT_OK) {
            Uri fileUri = data.getData();
            userImage.setImageURI(fileUri);
            String filePath = fileUri.getPath();
            uploadUserImage(filePath);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the progress indicator so it does not stay up if the fragment goes away while a
        // request is running.
        editProfileActionListener.stopProgressIndicator();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

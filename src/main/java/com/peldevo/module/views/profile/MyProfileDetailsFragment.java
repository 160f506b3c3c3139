/*
 * Shows the user's account details and lets the user edit them, bind a phone or email, change the
 * password, replace the profile photo, log out or delete the account. Data comes from the
 * activity-scoped MyProfileViewModel: onViewCreated starts a fetch, and LiveData observers render
 * the user, dismiss the progress spinner on failure, and react to the DELETE_USER and LOGOUT
 * result strings. Photo selection goes through activity-result launchers chosen by SDK level, then
 * a background upload whose returned URL is handed back to the view model. Every move to another
 * screen goes through the hosting activity's MainActionListener.
 */
package com.peldevo.module.views.profile;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.peldevo.module.R;
import com.peldevo.module.base.BaseFragment;
import com.peldevo.module.base.ThreadPool;
import com.peldevo.module.databinding.FragmentMyProfileDetailsBinding;
import com.peldevo.module.listener.MyUploadProgressListener;
import com.peldevo.module.listener.acionlistener.MainActionListener;
import com.peldevo.module.model.UserInfoBean;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.FileUtils;
import com.peldevo.module.utils.ImageUtils;
import com.peldevo.module.utils.SpUtil;
import com.peldevo.module.utils.ToastUtil;
import com.peldevo.module.utils.UploadUtils;
import com.peldevo.module.views.profile.editUser.EditProfileDetailsFragment;
import com.peldevo.module.views.profile.password.ChangePasswordFragment;
import com.peldevo.module.views.profile.phone.BindPhoneFragment;

import java.util.Objects;

public class MyProfileDetailsFragment extends BaseFragment {

    private FragmentMyProfileDetailsBinding mBinding;

    public static MyProfileDetailsFragment newInstance() {
        return new MyProfileDetailsFragment();
    }

    private MainActionListener actionListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The host must implement MainActionListener; attaching to any other context throws, so
     * actionListener is non-null for every click handler below.
     */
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
        mBinding = FragmentMyProfileDetailsBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    private MyProfileViewModel mViewModel;

    /**
     * The order matters: initView creates mViewModel, which the click handlers and observers use.
     * initImagePicker registers its launchers here, before the fragment reaches STARTED, which
     * registerForActivityResult requires.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EdgeToEdge(mBinding.topBar, null);
        initView();
        initClickEvents();
        initImagePicker();
        initLiveData();
    }


    private void initView() {
        // Scoped to the activity, so this fragment and MyProfileFragment share one view model and
        // see the same LiveData values.
        mViewModel = new ViewModelProvider(requireActivity()).get(MyProfileViewModel.class);

        // The logout row is shown only when the stored PACKAGE_NAME matches this one value; the
        // delete handler below branches on the same check.
        if (Objects.equals(SpUtil.getString("PACKAGE_NAME"), "com.peldevo.ican")) {
            mBinding.tvLogout.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvLogout.setVisibility(View.GONE);
        }

        // The spinner started here is dismissed only by the user-info or failure observer,
        // whichever fires first.
        startProgress();
        mViewModel.getUserInfo();

    }

    private void initLiveData() {
        mViewModel.userInfoBeanMutableLiveData.observe(getViewLifecycleOwner(), userInfoBean -> {
            dismissProgress();
            setData(userInfoBean);
            // phoneCode is copied into the view model only when non-empty, so an empty response
            // keeps the previously stored code.
            if (!CommonUtils.isEmpty(userInfoBean.getPhoneCode())) {
                mViewModel.phoneCode = userInfoBean.getPhoneCode();
            }
        });

        mViewModel.failMutableLiveData.observe(getViewLifecycleOwner(), s -> dismissProgress());

        // This LiveData is shared and replays its last value to new observers; onDestroy resets it
        // to EMPTY so a stale DELETE_USER or LOGOUT is not handled again.
        mViewModel.responseSuccessMutableLiveData.observe(getViewLifecycleOwner(), s -> {
            if (Objects.equals("DELETE_USER", s)) {
                // The stored package name is read here, before SpUtil.clear runs at the end of
                // this branch.
                if (Objects.equals(SpUtil.getString("PACKAGE_NAME"), "com.peldevo.ican")) {
                    Intent intent = new Intent();
                    intent.setClassName(requireActivity().getPackageName(), "com.peldevo.ican.views.login.LoginActivity");
                    // NEW_TASK with CLEAR_TASK drops the current back stack, so the user cannot
                    // return to the deleted account's screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    requireActivity().finish();
                }
                SpUtil.clear();
            } else if (s.equals("LOGOUT")) {
                SpUtil.clear();
                // MyProfileFragment checks login state again in its onResume, so it shows the
                // signed-out rows after this jump.
                actionListener.jump(MyProfileFragment.newInstance());
            }
        });
    }


    /**
     * Each contact field toggles between a value view and a "link" prompt view. The name, birthday
     * and gender views are written only when a value exists, so otherwise they keep their layout
     * text.
     */
    private void setData(UserInfoBean userInfoBean) {

        ImageUtils.loadUserImage(userInfoBean.getUserImageUrl(), mBinding.ivUser);

        if (CommonUtils.isEmpty(userInfoBean.getEmail())) {
            mBinding.tvEmail.setVisibility(View.GONE);
            mBinding.tvLinkEmail.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvEmail.setText(userInfoBean.getEmail());
            mBinding.tvEmail.setVisibility(View.VISIBLE);
            mBinding.tvLinkEmail.setVisibility(View.GONE);
        }

        if (CommonUtils.isEmpty(userInfoBean.getPhoneNumber())) {
            mBinding.tvMobile.setVisibility(View.GONE);
            mBinding.tvLinkMobile.setVisibility(View.VISIBLE);
        } else {
            // Phone code and number are joined with a leading plus, for example code "44" and
            // number "7700900" give "+44 7700900".
            mBinding.tvMobile.setText(String.format("+%s %s", userInfoBean.getPhoneCode(), userInfoBean.getPhoneNumber()));
            mBinding.tvMobile.setVisibility(View.VISIBLE);
            mBinding.tvLinkMobile.setVisibility(View.GONE);
        }

        if (userInfoBean.isPasswordSet()) {
            mBinding.tvPassword.setVisibility(View.VISIBLE);
            mBinding.tvLinkPassword.setVisibility(View.GONE);
        } else {
            mBinding.tvPassword.setVisibility(View.GONE);
            mBinding.tvLinkPassword.setVisibility(View.VISIBLE);
        }

        if (!CommonUtils.isEmpty(userInfoBean.getFirstName()))
            mBinding.tvFirstName.setText(userInfoBean.getFirstName());

        if (!CommonUtils.isEmpty(userInfoBean.getLastName()))
            mBinding.tvLastName.setText(userInfoBean.getLastName());

        if (!CommonUtils.isEmpty(userInfoBean.getBirthday()))
            mBinding.tvBirthday.setText(userInfoBean.getBirthday());

        // A gender of "UNKNOWN" is treated the same as an empty value.
        if (!CommonUtils.isEmpty(userInfoBean.getGender()) && !Objects.equals("UNKNOWN", userInfoBean.getGender()))
            mBinding.tvGender.setText(userInfoBean.getGender());
    }


    private void initClickEvents() {

        mBinding.ivBack.setOnClickListener(view -> actionListener.goBack(MyProfileDetailsFragment.newInstance()));

        mBinding.llPassword.setOnClickListener(view -> actionListener.jump(ChangePasswordFragment.newInstance()));

        mBinding.tvEdit.setOnClickListener(view -> actionListener.jump(EditProfileDetailsFragment.newInstance()));

        // The mobile and email rows open the same fragment and differ only in the boolean passed
        // to jump: true for mobile, false for email.
        mBinding.llMobile.setOnClickListener(view -> actionListener.jump(BindPhoneFragment.newInstance(), true));

        mBinding.llEmail.setOnClickListener(view -> actionListener.jump(BindPhoneFragment.newInstance(), false));

        mBinding.ivUser.setOnClickListener(view -> setProfileImage());

        mBinding.llDelete.setOnClickListener(view -> showDeleteDialog());

        // The spinner is dismissed only if the view model later posts user info or a failure. A
        // successful LOGOUT leaves this screen instead.
        mBinding.tvLogout.setOnClickListener(view -> {
            startProgress();
            mViewModel.logOut();
        });
    }

    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(R.string.delete_account);
        builder.setMessage(R.string.delete_account_hint);
        // No spinner is shown for deletion; the outcome arrives as DELETE_USER through
        // responseSuccessMutableLiveData.
        builder.setPositiveButton(R.string.delete, (dialog, which) -> {
            deleteAccount();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        AlertDialog dialog = builder.create();
        // Button colours and the window background are applied in the show listener because
        // AlertDialog.getButton returns the buttons only once the dialog has been created.
        dialog.setOnShowListener(dialog1 -> {
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            positiveButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red));
            negativeButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_color_gray));
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.drawable.popup_window_background);
        });
        dialog.show();
    }

    private void deleteAccount() {
        mViewModel.deleteUser();
    }

    private ActivityResultLauncher<String> requestPermissionLauncher;
    private ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher;
    private ActivityResultLauncher<Intent> legacyImagePickerLauncher;

    /**
     * On Android 10 and below the picker starts at once if storage read permission is already
     * granted. Otherwise the permission launcher asks for it and opens the picker only when it is
     * granted.
     */
    private void setProfileImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ uses the photo picker without storage permission
            launchImagePicker();
        } else {
            // Android 10 and below need storage permission
            if (requireActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                launchImagePicker();
            } else {
                requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
    }

    private void launchImagePicker() {
        // This uses the same SDK check as initImagePicker, so the launcher used here is the one
        // that was registered. The other launcher stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Use PickVisualMedia for Android 11+
            pickMediaLauncher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } else {
            // Use ACTION_PICK for legacy devices
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            legacyImagePickerLauncher.launch(intent);
        }
    }

    private void initImagePicker() {
        // Permission launcher for Android 10 and below
        requestPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    // A denial only shows a toast. The user can tap the photo again to ask again.
                    if (isGranted) {
                        launchImagePicker();
                    } else {
                        ToastUtil.show(getString(R.string.permission_denied));
                    }
                }
        );

        // PhotoPicker launcher for Android 11+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pickMediaLauncher = registerForActivityResult(
                    new ActivityResultContracts.PickVisualMedia(),
                    uri -> {
                        if (uri != null) {
                            // The content URI is turned into a file path because the upload helper
                            // takes a path. A cancelled pick gives a null URI, and nothing
                            // happens.
                            String path = FileUtils.getPathFromUri(requireActivity(), uri);
                            uploadImage(path);
                        }
                    }
            );
        } else {
            // Legacy image picker for Android 10 and below
            legacyImagePickerLauncher = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // Both a RESULT_OK code and a data intent are required. Backing out of the
                        // gallery returns neither, so nothing is uploaded.
                        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                            Uri uri = result.getData().getData();
                            if (uri != null) {
                                String path = FileUtils.getPathFromUri(requireActivity(), uri);
                                uploadImage(path);
                            }
                        }
                    }
            );
        }
    }

    private void uploadImage(String path) {
        // The upload runs with isProfile false, compress true, crop false and an aspect-ratio
        // value of 25. On success the spinner starts and the URL goes to the view model. The
        // spinner is then cleared by the user-info or failure observer.
        uploadImage(requireActivity(), path, false, true, false, 25, new MyUploadProgressListener() {
            @Override
            public void onSuccess(String localPath, String url) {
                startProgress();
                mViewModel.updateProfilePicture(url);
            }

            @Override
            public void onFailed(String message) {
                ToastUtil.show(message);
            }
        });
    }

    public void uploadImage(Context context, String path, boolean isProfile, boolean compress, boolean crop, int cropAspectRatio, MyUploadProgressListener listener) {
        // The upload preparation runs as a ThreadPool task, which keeps file reading and network
        // work off the caller's thread.
        ThreadPool.newTask(() -> UploadUtils.uploadImagePrepare(context, path, isProfile, compress, crop, cropAspectRatio, listener));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mViewModel.responseSuccessMutableLiveData.postValue("EMPTY");
    }

}

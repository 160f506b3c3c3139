/*
 * Edits one profile detail of the signed-in user: email, mobile number or password, chosen by a
 * code passed in through the arguments. Password is a single step: on the update card the current
 * and new passwords go to EditProfileViewModel, and success closes the screen. Email and mobile
 * take two steps: the update card asks the view model to send a verification code, the view then
 * switches to four one-digit boxes, and typing the last digit submits the code together with the
 * new value. A 60-second countdown locks resending, and its start time and the pending value are
 * kept in SpUtil so a screen reopened inside the window resumes the remaining time. The host
 * activity must implement EditProfileActionListener for the progress indicator and area picker,
 * and the chosen area code comes back as an RxBus "choice_area" event.
 */
package com.pribeza.menumodule.views.profile.editProfile;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.pribeza.menumodule.R;
import com.pribeza.menumodule.model.bus.RxBus;
import com.pribeza.menumodule.model.bus.RxSubscriptions;
import com.pribeza.menumodule.model.data.UserDetails;
import com.pribeza.menumodule.model.enums.UserProfileDetail;
import com.pribeza.menumodule.model.event.MsgEvent;
import com.pribeza.menumodule.model.interfaces.StatusListener;
import com.pribeza.menumodule.utill.AreaUtils;
import com.pribeza.menumodule.utill.RegexUtils;
import com.pribeza.menumodule.utill.SpUtil;
import com.pribeza.menumodule.utill.Utils;
import com.murgupluoglu.flagkit.FlagKit;

import io.reactivex.disposables.Disposable;

import java.util.Objects;

public class EditProfileFragment extends Fragment implements View.OnClickListener {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String PARAM_USER_DETAIL_CODE = "param_user_detail_code";
    private static final String PARAM_USER_DETAIL = "param_user_detail";
    /**
     * Length of the resend lock in milliseconds (60 s), used both for a fresh countdown and to
     * work out the time left when the screen is reopened.
     */
    private static final long countDownTime = 60000;
    private final static String TAG = EditProfileFragment.class.getSimpleName();
    private View rootView;
    /**
     * Compared against UserProfileDetail codes throughout; a value matching none of them shows no
     * section, and validation then returns false.
     */
    private int selectedUserDetailCode;
    private EditText et1, et2, et3, et4;
    private ImageView close, countryFlag;
    private TextView title, contact, area, resendCode, timer;
    private MaterialCardView update;
    private View countryCode, editEmailLayout, editMobileLayout, verificationLayout, editPasswordLayout;
    private Button sendVerification;
    private TextInputEditText newMobile, email, currentPassword, newPassword, confirmPassword;
    /**
     * verificationCode is the four digit boxes joined in order; areaCode is the dialing prefix
     * without the leading plus.
     */
    private String verificationCode, areaCode;
    private UserDetails userDetails;
    private CountDownTimer countDownTimer;
    private boolean closeButtonClicked = false;
    private EditProfileActionListener editProfileActionListener;
    private EditProfileViewModel editProfileViewModel;
    /**
     * RxBus subscription for area choices, replaced on each initBus call and removed in onDestroy.
     */
    private Disposable mSubscription;
    private ImageView showCurrentPassword, showNewPassword, showConfirmPassword;

    public EditProfileFragment() {
    }

    /**
     * Puts the mode code and the parcelable user details in the argument bundle, so both are
     * restored by onCreate when the system recreates the fragment.
     */
    public static EditProfileFragment newInstance(int selectedUserDetailCode, UserDetails userDetails) {
        EditProfileFragment fragment = new EditProfileFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_USER_DETAIL_CODE, selectedUserDetailCode);
        args.putParcelable(PARAM_USER_DETAIL, userDetails);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the code stays 0, so no mode matches, and userDetails stays null.
        if (getArguments() != null) {
            selectedUserDetailCode = getArguments().getInt(PARAM_USER_DETAIL_CODE);
            userDetails = getArguments().getParcelable(PARAM_USER_DETAIL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_menu_edit_profile, container, false);

        // Scoped to this fragment, so the view model lives as long as the fragment and not the
        // activity.
        editProfileViewModel = new ViewModelProvider(this).get(EditProfileViewModel.class);

        // initUIs must run first: it finds every view and sets the default areaCode that
        // setLayoutVisibility and initArea read.
        initUIs();

        initBus();

        setLayoutVisibility();

        initArea();

        // Each of the first three boxes moves focus to the next box as soon as its text is one
        // character long, e.g. typing 5 in the first box jumps to the second; emptying a box never
        // moves focus back.
        et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1) et2.requestFocus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1) et3.requestFocus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 1) et4.requestFocus();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing into the fourth box joins all four boxes and submits, e.g. 1, 2, 3, 4
                // gives "1234". Boxes left empty only shorten the string. Password mode has no
                // branch here, so nothing is sent.
                if (s.length() == 1) {
                    verificationCode = et1.getText().toString() + et2.getText().toString()
                            + et3.getText().toString() + et4.getText().toString();
                    if (selectedUserDetailCode == UserProfileDetail.EMAIL.getCode()) {
                        updateEmail();
                    } else if (selectedUserDetailCode == UserProfileDetail.MOBILE.getCode()) {
                        updateMobile();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return rootView;
    }

    private void initArea() {
        // Shows the prefix with a plus, e.g. areaCode "44" gives "+44"; the flag is looked up from
        // the country code that AreaUtils derives from the same prefix.
        area.setText(String.format("+%s", areaCode));
        countryFlag.setImageResource(FlagKit.INSTANCE.getResId(requireActivity(), AreaUtils.getCountryCodeByZipCode(areaCode)));
    }

    /**
     * Called from onCreateView and again from onResume; removing the previous subscription first
     * keeps a single live handler, so one area choice is applied once.
     */
    public void initBus() {
        RxSubscriptions.remove(mSubscription);
        RxSubscriptions.add(mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(event -> {
                    String bk = event.getBussinessKey();
                    // Only "choice_area" events are handled: their value becomes the new area code
                    // and the label and flag are redrawn.
                    if (bk.equals("choice_area")) {
                        areaCode = event.getOneValue();
                        initArea();
                    }
                }));
    }

    /**
     * Counts down duration milliseconds with a tick each second. While it runs the resend link is
     * disabled and drawn black; when it ends the link is re-enabled and drawn blue.
     */
    private void startCountDown(long duration) {
        resendCode.setTextColor(ContextCompat.getColor(requireContext(), R.color.global_black));
        resendCode.setEnabled(false);
        countDownTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, padded to two digits, e.g. 9500 ms gives 9 and "0:09", and
                // 42000 ms gives "0:42". The durations passed in never exceed countDownTime, so
                // the minutes are always 0.
                long secondsRemaining = millisUntilFinished / 1000;
                if (secondsRemaining < 10) {
                    timer.setText(String.format("0:0%s", Utils.stringValue(secondsRemaining)));
                } else timer.setText(String.format("0:%s", Utils.stringValue(secondsRemaining)));
                // Re-applied on every tick, so the send button and the email field stay locked for
                // the whole countdown.
                sendVerification.setEnabled(false);
                email.setEnabled(false);
            }

            @Override
            public void onFinish() {
                timer.setText("");
                sendVerification.setEnabled(true);
                if (selectedUserDetailCode == UserProfileDetail.EMAIL.getCode()) {
                    SpUtil.putString("new_email", "");
                    email.setEnabled(true);
                } else if (selectedUserDetailCode == UserProfileDetail.MOBILE.getCode()) {
                    SpUtil.putString("new_mobile", "");
                }
                resendCode.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_1d80f5));
                resendCode.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the listener; any other host fails at once with a
        // RuntimeException, so later calls on editProfileActionListener can assume it is set.
        if (context instanceof EditProfileActionListener) {
            editProfileActionListener = (EditProfileActionListener) context;
        } else {
            Log.e(TAG, "EditProfileActionListener is not implemented");
            throw new RuntimeException("EditProfileActionListener is not implemented");
        }
    }

    private void initUIs() {
        // Default prefix taken from AreaUtils for the activity; it holds until a "choice_area"
        // event replaces it.
        areaCode = AreaUtils.getCountryZipCode(requireActivity());
        editEmailLayout = rootView.findViewById(R.id.ll_edit_email);
        editMobileLayout = rootView.findViewById(R.id.ll_edit_mobile);
        editPasswordLayout = rootView.findViewById(R.id.ll_edit_password);
        title = rootView.findViewById(R.id.tv_title);
        sendVerification = rootView.findViewById(R.id.btn_send_verification);
        newMobile = rootView.findViewById(R.id.et_new_mobile);
        close = rootView.findViewById(R.id.iv_close);
        contact = rootView.findViewById(R.id.tv_contact);
        email = rootView.findViewById(R.id.et_email);
        resendCode = rootView.findViewById(R.id.tv_resend_code);
        currentPassword = rootView.findViewById(R.id.et_current_password);
        newPassword = rootView.findViewById(R.id.et_new_password);
        confirmPassword = rootView.findViewById(R.id.et_confirm_password);
        verificationLayout = rootView.findViewById(R.id.ll_verification);
        update = rootView.findViewById(R.id.cv_update);
        countryCode = rootView.findViewById(R.id.ll_country_code);
        countryFlag = rootView.findViewById(R.id.iv_country_flag);
        area = rootView.findViewById(R.id.tv_area);
        timer = rootView.findViewById(R.id.tv_timer);
        et1 = rootView.findViewById(R.id.et_digit_1);
        et2 = rootView.findViewById(R.id.et_digit_2);
        et3 = rootView.findViewById(R.id.et_digit_3);
        et4 = rootView.findViewById(R.id.et_digit_4);

        // Every registered view goes through onClick below, which picks the action by view id.
        area.setOnClickListener(this);
        sendVerification.setOnClickListener(this);
        close.setOnClickListener(this);
        countryCode.setOnClickListener(this);
        update.setOnClickListener(this);
        resendCode.setOnClickListener(this);

        // Only email and mobile set a title; password mode keeps the title from the layout.
        if (selectedUserDetailCode == UserProfileDetail.EMAIL.getCode()) {
            title.setText(R.string.bind_your_email);
        } else if (selectedUserDetailCode == UserProfileDetail.MOBILE.getCode()) {
            title.setText(R.string.verify_your_number);
        }
    }

    /**
     * Shows the section for the current mode and resumes any lock. Example: the last code was sent
     * 20 s ago, so timeDiff is 20000, which is under 60000, and the countdown restarts with 40000
     * ms. A lock older than 60 s instead clears the stored pending value before the field is
     * filled from it.
     */
    private void setLayoutVisibility() {
        if (selectedUserDetailCode == UserProfileDetail.EMAIL.getCode()) {
            editEmailLayout.setVisibility(View.VISIBLE);
            editMobileLayout.setVisibility(View.GONE);
            // The blocked flag is set in onDestroy and cleared on a successful update; the blocked
            // time is written only after a successful send.
            if (SpUtil.getBoolean("is_email_timer_blocked", false)) {
                long timeDiff = System.currentTimeMillis() - SpUtil.getLong("email_blocked_time", 0);
                if (timeDiff < countDownTime) {
                    startCountDown(countDownTime - timeDiff);
                } else {
                    SpUtil.putString("new_email", "");
                }
            }
            email.setText(SpUtil.getString("new_email", ""));
        } else if (selectedUserDetailCode == UserProfileDetail.MOBILE.getCode()) {
            editMobileLayout.setVisibility(View.VISIBLE);
            editEmailLayout.setVisibility(View.GONE);
            verificationLayout.setVisibility(View.GONE);
            if (SpUtil.getBoolean("is_mobile_timer_blocked", false)) {
                long timeDiff = System.currentTimeMillis() - SpUtil.getLong("mobile_blocked_time", 0);
                if (timeDiff < countDownTime) {
                    startCountDown(countDownTime - timeDiff);
                } else {
                    SpUtil.putString("new_mobile", "");
                }
            }
            newMobile.setText(SpUtil.getString("new_mobile", ""));
        } else if (selectedUserDetailCode == UserProfileDetail.PASSWORD.getCode()) {
            editPasswordLayout.setVisibility(View.VISIBLE);
            editEmailLayout.setVisibility(View.GONE);
            verificationLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        // The timer is cancelled before leaving so its tick and finish callbacks stop touching
        // this fragment's views.
        if (v.getId() == R.id.iv_close) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            closeButtonClicked = true;
            requireActivity().onBackPressed();
        } else if (v.getId() == R.id.cv_update) {
            // Disabled and dimmed to block repeat submissions while a request runs. Only
            // an onError callback re-enables it. A mobile or email success hides it instead.
            update.setEnabled(false);
            update.setAlpha(.5f);
            if (selectedUserDetailCode == UserProfileDetail.PASSWORD.getCode()) {
                updatePassword();
            } else if (selectedUserDetailCode == UserProfileDetail.MOBILE.getCode()) {
                sendMobileVerificationCode();
            } else if (selectedUserDetailCode == UserProfileDetail.EMAIL.getCode()) {
                sendEmailVerificationCode();
            }
        } else if (v.getId() == R.id.ll_country_code) {
            // The picker belongs to the host; its result arrives back through the "choice_area"
            // bus event handled in initBus.
            editProfileActionListener.onClickArea();
        } else if (v.getId() == R.id.tv_resend_code) {
            if (selectedUserDetailCode == UserProfileDetail.EMAIL.getCode()) {
                sendEmailVerificationCode();
            } else if (selectedUserDetailCode == UserProfileDetail.MOBILE.getCode()) {
                sendMobileVerificationCode();
            }
        }
    }

    private void sendMobileVerificationCode() {
        if (validateEditTextValues()) {
            editProfileActionListener.startProgressIndicator();
            // The number is sent as "00" + prefix + digits, e.g. prefix 44 and number 7700900123
            // give "00447700900123".
            editProfileViewModel.sendMobileVerificationCode("00" + areaCode + newMobile.getText(), new StatusListener() {
                @Override
                public void onError(String errorMsg) {
                    editProfileActionListener.stopProgressIndicator();
                    Toast.makeText(requireActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                    update.setEnabled(true);
                    update.setAlpha(1);
                }

                @Override
                public void onSuccess() {
                    editProfileActionListener.stopProgressIndicator();
                    editMobileLayout.setVisibility(View.GONE);
                    verificationLayout.setVisibility(View.VISIBLE);
                    update.setVisibility(View.GONE);
                    // Builds a spaced display form from prefix plus number, e.g. "447700900123"
                    // becomes "+44 77 009 00123"; the substring calls need at least seven
                    // characters.
                    String str = areaCode + newMobile.getText();
                    String formattedStr = "+" + str.substring(0, 2) + " " + str.substring(2, 4) + " " + str.substring(4, 7) + " " + str.substring(7);
                    contact.setText(formattedStr);
                    // Starts the full lock and records its start time and the pending number, so a
                    // reopened screen can resume the countdown and refill the field.
                    startCountDown(countDownTime);
                    SpUtil.putLong("mobile_blocked_time", System.currentTimeMillis());
                    SpUtil.putString("new_mobile", newMobile.getText().toString().trim());
                }

                @Override
                public void onError(int errorId) {
                    editProfileActionListener.stopProgressIndicator();
                    Toast.makeText(requireActivity(), requireActivity().getString(errorId), Toast.LENGTH_SHORT).show();
                    update.setEnabled(true);
                    update.setAlpha(1);
                }
            });
        }
    }

    private void sendEmailVerificationCode() {
        if (validateEditTextValues()) {
            editProfileActionListener.startProgressIndicator();
            // The email is trimmed before sending; the first argument is passed as an empty
            // string.
            editProfileViewModel.sendEmailVerificationCode("", email.getText().toString().trim(), new StatusListener() {
                @Override
                public void onError(String errorMsg) {
                    editProfileActionListener.stopProgressIndicator();
                    Toast.makeText(requireActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                    update.setEnabled(true);
                    update.setAlpha(1);
                }

                @Override
                public void onSuccess() {
                    editProfileActionListener.stopProgressIndicator();
                    editEmailLayout.setVisibility(View.GONE);
                    verificationLayout.setVisibility(View.VISIBLE);
                    update.setVisibility(View.GONE);
                    // Shows the address the code was sent to in the verification section.
                    contact.setText(email.getText());
                    startCountDown(countDownTime);
                    SpUtil.putLong("email_blocked_time", System.currentTimeMillis());
                    SpUtil.putString("new_email", email.getText().toString().trim());
                }

                @Override
                public void onError(int errorId) {
                    editProfileActionListener.stopProgressIndicator();
                    Toast.makeText(requireActivity(), requireActivity().getString(errorId), Toast.LENGTH_SHORT).show();
                    update.setEnabled(true);
                    update.setAlpha(1);
                }
            });
        }
    }

    /**
     * Sends the trimmed new and current passwords; success closes the screen through the back
     * action, so no success view is shown.
     */
    private void updatePassword() {
        if (validateEditTextValues()) {
            editProfileActionListener.startProgressIndicator();
            editProfileViewModel.updatePassword(newPassword.getText().toString().trim(), currentPassword.getText().toString().trim(), new StatusListener() {
                @Override
                public void onSuccess() {
                    editProfileActionListener.stopProgressIndicator();
                    requireActivity().onBackPressed();
                }

                @Override
                public void onError(int errorId) {
                    editProfileActionListener.stopProgressIndicator();
                    Toast.makeText(requireActivity(), requireActivity().getString(errorId), Toast.LENGTH_SHORT).show();
                    update.setEnabled(true);
                    update.setAlpha(1);
                }

                @Override
                public void onError(String errorMsg) {
                    Toast.makeText(requireActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Checks the fields of the current mode and shows a toast for the first check that fails. For
     * password the order is current, new, confirm, then equality of new and confirm. Mobile is
     * checked as prefix plus number through RegexUtils.isMobile. Objects.requireNonNull throws if
     * a field returns null text.
     */
    private boolean validateEditTextValues() {
        if (selectedUserDetailCode == UserProfileDetail.EMAIL.getCode()) {
            if (!Utils.isNullOrEmpty(Objects.requireNonNull(email.getText()).toString().trim())) {
                return true;
            } else {
                Toast.makeText(requireActivity(), requireActivity().getString(R.string.please_add_email), Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if (selectedUserDetailCode == UserProfileDetail.MOBILE.getCode()) {
            if (!Utils.isNullOrEmpty(Objects.requireNonNull(newMobile.getText()).toString().trim())) {
                if (RegexUtils.isMobile(areaCode + newMobile.getText().toString().trim())) {
                    return true;
                } else {
                    Toast.makeText(requireActivity(), requireActivity().getString(R.string.please_add_valid_mobile), Toast.LENGTH_SHORT).show();
                    return false;
                }
            } else {
                Toast.makeText(requireActivity(), requireActivity().getString(R.string.please_add_mobile), Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if (selectedUserDetailCode == UserProfileDetail.PASSWORD.getCode()) {
            if (Utils.isNullOrEmpty(Objects.requireNonNull(currentPassword.getText()).toString().trim())) {
                Toast.makeText(requireActivity(), requireActivity().getString(R.string.please_enter_current_passworrd), Toast.LENGTH_SHORT).show();
                return false;
            } else if (Utils.isNullOrEmpty(Objects.requireNonNull(newPassword.getText()).toString().trim())) {
                Toast.makeText(requireActivity(), requireActivity().getString(R.string.please_enter_new_passworrd), Toast.LENGTH_SHORT).show();
                return false;
            } else if (Utils.isNullOrEmpty(Objects.requireNonNull(confirmPassword.getText()).toString().trim())) {
                Toast.makeText(requireActivity(), requireActivity().getString(R.string.please_confirm_new_password), Toast.LENGTH_SHORT).show();
                return false;
            } else if (!newPassword.getText().toString().trim().equals(confirmPassword.getText().toString().trim())) {
                Toast.makeText(requireActivity(), requireActivity().getString(R.string.passwords_do_not_match), Toast.LENGTH_SHORT).show();
                return false;
            } else return true;
        }
        // Reached only when the mode matches none of the three codes.
        return false;
    }

    /**
     * Submits the entered code with prefix plus number; unlike the send step, no "00" is put in
     * front. On success it cancels the countdown, clears the block flag and the stored number, and
     * leaves. On failure the boxes are cleared for another try.
     */
    private void updateMobile() {
        if (validateVerificationCode()) {
            editProfileActionListener.startProgressIndicator();
            editProfileViewModel.updateMobile(verificationCode, areaCode + newMobile.getText().toString().trim(), new StatusListener() {
                @Override
                public void onError(String errorMsg) {
                    editProfileActionListener.stopProgressIndicator();
                    Toast.makeText(requireActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                    clearDigits();
                }

                @Override
                public void onSuccess() {
                    editProfileActionListener.stopProgressIndicator();
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    SpUtil.putBoolean("is_mobile_timer_blocked", false);
                    SpUtil.putString("new_mobile", "");
                    requireActivity().onBackPressed();
                }

                @Override
                public void onError(int errorId) {
                    editProfileActionListener.stopProgressIndicator();
                    Toast.makeText(requireActivity(), requireActivity().getString(errorId), Toast.LENGTH_SHORT).show();
                    clearDigits();
                }
            });
        }
    }

    /**
     * Clearing makes each box's length 0, so the watchers neither move focus nor submit again;
     * focus then goes back to the first box for a new entry.
     */
    private void clearDigits() {
        et1.getText().clear();
        et2.getText().clear();
        et3.getText().clear();
        et4.getText().clear();
        et1.requestFocus();
    }

    /**
     * Submits the code with the email as typed; success cancels the countdown, clears the email
     * block flag and leaves, and failure clears the boxes for another try.
     */
    private void updateEmail() {
        if (validateVerificationCode()) {
            editProfileActionListener.startProgressIndicator();
            editProfileViewModel.updateEmail(verificationCode, email.getText().toString(), new StatusListener() {
                @Override
                public void onError(String errorMsg) {
                    editProfileActionListener.stopProgressIndicator();
                    Toast.makeText(requireActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                    clearDigits();
                }

                @Override
                public void onSuccess() {
                    editProfileActionListener.stopProgressIndicator();
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    SpUtil.putBoolean("is_email_timer_blocked", false);
                    requireActivity().onBackPressed();
                }

                @Override
                public void onError(int errorId) {
                    editProfileActionListener.stopProgressIndicator();
                    Toast.makeText(requireActivity(), requireActivity().getString(errorId), Toast.LENGTH_SHORT).show();
                    clearDigits();
                }
            });
        }
    }

    /**
     * Only checks that the joined code is not empty, so a code shorter than four digits still
     * passes.
     */
    private boolean validateVerificationCode() {
        if (!Utils.isNullOrEmpty(verificationCode)) {
            return true;
        } else {
            Toast.makeText(requireActivity(), requireActivity().getString(R.string.please_enter_verification_code), Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Stops the progress indicator and the countdown and drops the bus subscription. In email or
     * mobile mode it then sets that mode's block flag, so the next setLayoutVisibility compares
     * the stored send time against countDownTime.
     */
    @Override
    public void onDestroy() {
        editProfileActionListener.stopProgressIndicator();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        RxSubscriptions.remove(mSubscription);
        if (selectedUserDetailCode == UserProfileDetail.MOBILE.getCode()) {
            SpUtil.putBoolean("is_mobile_timer_blocked", true);
        } else if (selectedUserDetailCode == UserProfileDetail.EMAIL.getCode()) {
            SpUtil.putBoolean("is_email_timer_blocked", true);
        }
        super.onDestroy();
    }

    /**
     * Resubscribes after every resume; initBus drops the previous subscription first, so repeated
     * resumes do not pile up handlers.
     */
    @Override
    public void onResume() {
        super.onResume();
        initBus();
    }
}

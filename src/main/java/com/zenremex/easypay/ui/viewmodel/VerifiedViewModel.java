/*
 * Drives an identity-verification screen. It collects first and last name (forced to upper case),
 * ID number, ID type, gender, country and a birthday from a date picker, plus ID and selfie photos
 * that are uploaded as soon as they are picked. The photo sections show only when the
 * PrivateParameterUtils flags are on. The submit command checks the fields in a fixed order before
 * authentication() sends them as a JSON body. Upload callbacks store remote paths in idPhoto1,
 * idPhoto2 and userPhotoUrl, which submit reads and a change of ID type resets. A country chosen
 * on another screen comes back as an RxBus "UPDATE_COUNTRY" event, subscribed in registerRxBus and
 * removed in removeRxBus.
 */
package com.zenremex.easypay.ui.viewmodel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityVerifiedBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.MyUploadProgressListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.MyOSSUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.im.utils.db.UserInfoUtils;
import com.zenremex.easypay.ui.activity.AreaCountryCodeActivity;
import com.zenremex.easypay.utils.BundleUtils;
import com.zenremex.easypay.utils.ChatUtils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.PrivateParameterUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VerifiedViewModel extends BaseMVVMViewModel {

    private ActivityVerifiedBinding mBinding;

    public VerifiedViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The name regex comes from the launching intent first. It falls back to the stored
        // "name_verify_regex" preference when the extra is missing or empty, and an empty result
        // turns the name check off in validateNameWithRegex.
        nameVerifyRegex = mActivity.getIntent().getStringExtra("nameVerifyRegex");
        if (nameVerifyRegex == null || nameVerifyRegex.isEmpty()) {
            nameVerifyRegex = SpUtil.getString("name_verify_regex", "");
        }
        // The binding belongs to the activity, so this cast holds only while the activity inflates
        // the verified layout.
        mBinding = (ActivityVerifiedBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.verified);
        mBinding.toolBar.ivBack.setOnClickListener(v -> {
            mActivity.finish();
        });
        // submit and authentication read these same two flags, so a hidden photo section is
        // neither required nor sent.
        mBinding.layoutIdPhoto.setVisibility(PrivateParameterUtils.isOpenUserIDPhoto() ? View.VISIBLE : View.GONE);
        mBinding.layoutUserPhoto.setVisibility(PrivateParameterUtils.isOpenUserSelfPhoto() ? View.VISIBLE : View.GONE);
        // The default label matches the initial idType value "IDCard".
        mBinding.tvType.setText(R.string.id_card);
        // An IOException here is only printed, so the country label may stay unset while
        // countriesCode below is still read.
        try {
            LoginUserUtils.setCountry(mBinding.tvCountry);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // countriesCode starts from the stored code and is replaced by each UPDATE_COUNTRY event;
        // authentication leaves it out of the request when it is empty.
        countriesCode = LoginUserUtils.getCountyCode();

        capitalizeEditTexts();
    }

    private String countriesCode;

    /**
     * Each command returns early on a fast double click, so one tap cannot open two screens or
     * pickers. The chosen country is read back only through the UPDATE_COUNTRY event handled in
     * registerRxBus.
     */
    public BindingCommand country = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        startActivity(AreaCountryCodeActivity.class, BundleUtils.getBundleBoolean("updateCountry", true));
    });

    public BindingCommand userPicture = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        selectUserPhoto();
    });

    /**
     * facePicture fills the first ID slot (idPhoto1), countPicture the second (idPhoto2).
     */
    public BindingCommand facePicture = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        selectFirstIdPhoto();
    });

    public BindingCommand countPicture = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        selectTwoIdPhoto();
    });

    /**
     * Rebuilt from idPhoto1 and idPhoto2 on every submit, then sent as "idImgs".
     */
    private final List<String> idUrls = new ArrayList<>();
    /**
     * Remote path of the uploaded selfie. It is empty or null while none is uploaded, and submit
     * treats both as missing.
     */
    private String userPhotoUrl;

    /**
     * Remote paths of the two ID photos. They are null until the first upload and are set to "" by
     * initPhotoStatus.
     */
    private String idPhoto1, idPhoto2;
    /**
     * Server-side ID type code, one of the three codes in showTypeList. Only "IDCard" requires two
     * ID photos.
     */
    private String idType = "IDCard";

    public BindingCommand selectType = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        showTypeList();
    });

    /**
     * Labels and codes are parallel lists, so the chosen position picks both. Picking the current
     * type does nothing. Picking another one relabels the field, stores the code and resets every
     * photo. Example: position 1 sets the passport label, idType "Passport", and hides the second
     * photo slot.
     */
    private void showTypeList() {
        List<String> typeList = new ArrayList<>();
        typeList.add(ResUtils.getString(R.string.id_card));
        typeList.add(ResUtils.getString(R.string.passport));
        typeList.add(ResUtils.getString(R.string.driver_license));

        List<String> idType = new ArrayList<>();
        idType.add("IDCard");
        idType.add("Passport");
        idType.add("DriverLicense");

        DialogUtils.showBottomListDialog(mActivity, typeList, (position) -> {
            if (!this.idType.equals(idType.get(position))) {
                mBinding.tvType.setText(typeList.get(position));
                this.idType = idType.get(position);
                initPhotoStatus();
            }
        });
    }

    /**
     * Restores the three placeholders and clears all uploaded paths, the selfie included, so no
     * photo taken for the old type is sent. The second slot becomes INVISIBLE rather than GONE,
     * which keeps its space in the layout.
     */
    private void initPhotoStatus() {
        mBinding.ivIdPhoto1.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_bg_photo_1));
        mBinding.ivIdPhoto2.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_bg_photo_3));
        mBinding.ivUserPhoto.setImageDrawable(ResUtils.getDrawable(R.drawable.vector_bg_photo_2));
        mBinding.layoutIdPhoto2.setVisibility(idType.equals("IDCard") ? View.VISIBLE : View.INVISIBLE);
        idUrls.clear();
        userPhotoUrl = "";
        idPhoto1 = "";
        idPhoto2 = "";
    }

    /**
     * Keeps both name fields in upper case as the user types.
     */
    private void capitalizeEditTexts() {
        mBinding.etFirstName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No action needed before text changes
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No action needed during text change
            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText makes this watcher run again. The second pass finds the text already
                // upper case, and the equality check ends the loop. Example: typing "ab" sets
                // "AB"; the rerun sees "AB" equal to its upper case and stops. setText also resets
                // the cursor, so it is moved back to the end.
                String text = s.toString().toUpperCase();
                if (!s.toString().equals(text)) {
                    mBinding.etFirstName.setText(text);
                    // Move the cursor to the end of the text
                    mBinding.etFirstName.setSelection(text.length());
                }
            }
        });
        mBinding.etLastName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No action needed before text changes
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No action needed during text change
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same upper-casing and loop guard as the first-name watcher.
                String text = s.toString().toUpperCase();
                if (!s.toString().equals(text)) {
                    mBinding.etLastName.setText(text);
                    // Move the cursor to the end of the text
                    mBinding.etLastName.setSelection(text.length());
                }
            }
        });
    }

    /**
     * Empty means names are not checked. onCreate replaces this value from the intent or the
     * stored preference.
     */
    private String nameVerifyRegex = "";

    /**
     * 使用正则表达式验证姓名
     */
    private boolean validateNameWithRegex(String name) {
        // An empty regex accepts any name. Otherwise String.matches must match the whole name, not
        // just part of it. Example: "[A-Z]+" accepts "JOHN" but rejects "JOHN1".
        if (CommonUtils.isEmpty(nameVerifyRegex))
            return true;
        return name.matches(nameVerifyRegex);
    }

    public BindingCommand birthday = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        showDatePicker();
    });

    /**
     * Stays empty until a date passes the future-date check, and submit refuses to continue while
     * it is empty.
     */
    private String selectedBirthday = "";
    /**
     * Captured once when the view model is created. Both the picker's initial selection and the
     * future-date check use that moment, not the moment of picking.
     */
    private final Calendar currentCalendar = Calendar.getInstance();
    private final long currentTimeInMillis = currentCalendar.getTimeInMillis();
    /**
     * Shared by every picker result. The listener switches it to UTC before each use.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    private void showDatePicker() {
        MaterialDatePicker<Long> datePicker = MaterialDatePicker.Builder.datePicker().setTitleText(ResUtils.getString(R.string.select_birthday)).setSelection(currentTimeInMillis).setTheme(R.style.DatePickerTheme).build();
        datePicker.addOnPositiveButtonClickListener((MaterialPickerOnPositiveButtonClickListener<Long>) selection -> {
            Calendar selectedCalendar = Calendar.getInstance();
            // MaterialDatePicker reports the chosen day as UTC milliseconds at midnight.
            selectedCalendar.setTimeInMillis(selection);
            // 检验出生年月
            if (selectedCalendar.after(currentCalendar)) {
                // 提示用户重新选择
                MyToastUtils.show(ResUtils.getString(R.string.please_select_a_valid_birthday));
                return;
            }
            // 获取选择的日期并格式化为 yyyy-MM-dd
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            selectedBirthday = dateFormat.format(selectedCalendar.getTime());
            mBinding.tvEnterBirthday.setText(selectedBirthday);
            // The text color changes from the hint color to the default color to show that a real
            // value is set.
            mBinding.tvEnterBirthday.setTextColor(ResUtils.getColor(R.color.text_default_color));
        });

        datePicker.show(mActivity.getSupportFragmentManager(), "DATE_PICKER");
    }

    /**
     * The checks run in order, and the first failure shows its toast and stops. The name regex
     * runs only after first name, last name, ID number and birthday are all present.
     */
    public BindingCommand submit = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etFirstName))) {
            MyToastUtils.show(R.string.please_enter_your_name);
            return;
        }
        if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etLastName))) {
            MyToastUtils.show(R.string.please_enter_your_last_name);
            return;
        }
        if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etCardNumber))) {
            MyToastUtils.show(R.string.please_input_certificate_number);
            return;
        }
        if (CommonUtils.isEmpty(selectedBirthday)) {
            MyToastUtils.show(R.string.select_date_of_birth);
            return;
        }
        if (!validateNameWithRegex(UIUtils.getStrEditView(mBinding.etFirstName)) || !validateNameWithRegex(UIUtils.getStrEditView(mBinding.etLastName))) {
            MyToastUtils.show(R.string.please_enter_your_first_name_and_last_name_in_english_to_continue);
            return;
        }
        // The list is rebuilt from the current slots on each attempt, so entries from an earlier
        // attempt do not pile up. "IDCard" needs both photos, and other types need at least one.
        // Example: "Passport" with only idPhoto1 passes, while "IDCard" with only idPhoto2 fails.
        if (PrivateParameterUtils.isOpenUserIDPhoto()) {
            idUrls.clear();
            if (!CommonUtils.isEmpty(idPhoto1))
                idUrls.add(idPhoto1);
            if (!CommonUtils.isEmpty(idPhoto2))
                idUrls.add(idPhoto2);
            if (CommonUtils.isEmpty(idUrls) || (idType.equals("IDCard") && idUrls.size() < 2)) {
                MyToastUtils.show(R.string.upload_id_photo);
                return;
            }
        }
        // The selfie is required only when the selfie flag is on.
        if (PrivateParameterUtils.isOpenUserSelfPhoto() && CommonUtils.isEmpty(userPhotoUrl)) {
            MyToastUtils.show(R.string.upload_a_selfie);
            return;
        }

        authentication();
    });

    /**
     * While the upload runs, the image is disabled and its progress bar shown. idPhoto1 changes
     * only in onSuccess, so a failed upload keeps the earlier path and shows the error message.
     * Both outcomes re-enable the image and hide the progress bar through ThreadPool.newUITask.
     */
    private void selectFirstIdPhoto() {
        ImageUtils.selectOnePicture(mActivity, filePath -> {
            mBinding.ivIdPhoto1.setEnabled(false);
            mBinding.pgStatus1.setVisibility(View.VISIBLE);
            ChatUtils.uploadImage(mActivity, filePath, false, false, false, MyOSSUtils.UploadImageType.CERTIFICATE_IMAGE, new MyUploadProgressListener() {
                @Override
                public void onSuccess(String filePath, String ossPath) {
                    ImageLoaderUtils.loadOriginalImage(mActivity, ossPath, mBinding.ivIdPhoto1);
                    idPhoto1 = ossPath;
                    ThreadPool.newUITask(() -> {
                        mBinding.ivIdPhoto1.setEnabled(true);
                        mBinding.pgStatus1.setVisibility(View.GONE);
                    });
                }

                @Override
                public void inProgress(long progress) {
                    // The long progress value is cast to int for the progress bar.
                    ThreadPool.newUITask(() -> mBinding.pgStatus1.setProgress((int) progress));
                }

                @Override
                public void onFailed(String error) {
                    MyToastUtils.show(error);
                    ThreadPool.newUITask(() -> {
                        mBinding.ivIdPhoto1.setEnabled(true);
                        mBinding.pgStatus1.setVisibility(View.GONE);
                    });
                }
            });

        });
    }

    /**
     * Same upload flow as the first slot, but it writes idPhoto2 and uses the second progress bar.
     */
    private void selectTwoIdPhoto() {
        ImageUtils.selectOnePicture(mActivity, filePath -> {
            mBinding.ivIdPhoto2.setEnabled(false);
            mBinding.pgStatus2.setVisibility(View.VISIBLE);

            ChatUtils.uploadImage(mActivity, filePath, false, false, false, MyOSSUtils.UploadImageType.CERTIFICATE_IMAGE, new MyUploadProgressListener() {
                @Override
                public void onSuccess(String filePath, String ossPath) {
                    ImageLoaderUtils.loadOriginalImage(mActivity, ossPath, mBinding.ivIdPhoto2);
                    idPhoto2 = ossPath;
                    ThreadPool.newUITask(() -> {
                        mBinding.ivIdPhoto2.setEnabled(true);
                        mBinding.pgStatus2.setVisibility(View.GONE);
                    });
                }

                @Override
                public void inProgress(long progress) {
                    ThreadPool.newUITask(() -> mBinding.pgStatus2.setProgress((int) progress));
                }

                @Override
                public void onFailed(String error) {
                    MyToastUtils.show(error);
                    ThreadPool.newUITask(() -> {
                        mBinding.ivIdPhoto2.setEnabled(true);
                        mBinding.pgStatus2.setVisibility(View.GONE);
                    });
                }
            });
        });
    }

    /**
     * Camera permission is checked first, and only then is the camera opened. The upload uses the
     * SELF_IE_IMAGE type and writes userPhotoUrl on success.
     */
    private void selectUserPhoto() {
        PermissionUtils.checkCameraPermission(mActivity, () -> {
            ImageUtils.selectCameraPicture(mActivity, true, filePath -> {
                mBinding.ivUserPhoto.setEnabled(false);
                mBinding.pgStatus3.setVisibility(View.VISIBLE);

                ChatUtils.uploadImage(mActivity, filePath, false, false, false, MyOSSUtils.UploadImageType.SELF_IE_IMAGE, new MyUploadProgressListener() {
                    @Override
                    public void onSuccess(String filePath, String ossPath) {
                        ImageLoaderUtils.loadOriginalImage(mActivity, ossPath, mBinding.ivUserPhoto);
                        userPhotoUrl = ossPath;

                        ThreadPool.newUITask(() -> {
                            mBinding.ivUserPhoto.setEnabled(true);
                            mBinding.pgStatus3.setVisibility(View.GONE);
                        });
                    }

                    @Override
                    public void inProgress(long progress) {
                        ThreadPool.newUITask(() -> mBinding.pgStatus3.setProgress((int) progress));
                    }

                    @Override
                    public void onFailed(String error) {
                        MyToastUtils.show(error);
                        ThreadPool.newUITask(() -> {
                            mBinding.ivUserPhoto.setEnabled(true);
                            mBinding.pgStatus3.setVisibility(View.GONE);
                        });
                    }
                });
            });
        });
    }

    /**
     * Shows a loading dialog, builds the request map and posts it. countriesCode is added only
     * when non-empty. idImgs and selfieImg are added only when their flags are on, which matches
     * what submit required.
     */
    private void authentication() {
        showDialog("");

        HashMap<String, Object> params = new HashMap<>();
        params.put("firstName", UIUtils.getStrEditView(mBinding.etFirstName));
        params.put("lastName", UIUtils.getStrEditView(mBinding.etLastName));
        params.put("cardId", UIUtils.getStrEditView(mBinding.etCardNumber));
        params.put("idType", idType);
        // If radio0 is checked, gender is "Male"; if not, it is "Female".
        params.put("gender", mBinding.radio0.isChecked() ? "Male" : "Female");
        if (!CommonUtils.isEmpty(countriesCode))
            params.put("countriesCode", countriesCode);

        if (PrivateParameterUtils.isOpenUserIDPhoto()) {
            params.put("idImgs", idUrls);
        }
        if (PrivateParameterUtils.isOpenUserSelfPhoto()) {
            params.put("selfieImg", userPhotoUrl);
        }
        params.put("dateOfBirth", selectedBirthday);

        // Gson writes the idUrls list as a JSON array inside the object.
        Gson gson = new Gson();
        String jsonParams = gson.toJson(params);

        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonParams);

        // On success it shows a toast, hides the dialog, saves the same three fields to the local
        // user record, posts "refresh_verified" and closes the screen. On error it only shows the
        // message and hides the dialog, so the user's input stays.
        RetrofitProvider.getInstance()
                .create(Api.class)
                .userAuth(requestBody)
                .enqueue(new HttpCallback<Void>() {
                    @Override
                    public void onResult(Void bean) {
                        MyToastUtils.show(R.string.hint_auth_submitted);
                        hideDialog();
                        // These values are read from the views again when the response arrives, so
                        // the record gets whatever the fields hold at that moment.
                        UserInfoUtils.updateUserVerified(UIUtils.getStrEditView(mBinding.etCardNumber),
                                UIUtils.getStrEditView(mBinding.etFirstName),
                                UIUtils.getStrEditView(mBinding.etLastName));

                        RxBus.getDefault().post(new MsgEvent("refresh_verified", ""));
                        finishActivity();
                    }

                    @Override
                    public void onError(String message) {
                        MyToastUtils.show(message);
                        hideDialog();
                    }
                });
    }

    /**
     * Kept so that removeRxBus can remove exactly this subscription.
     */
    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Only "UPDATE_COUNTRY" is handled, and other keys are ignored. The event map must hold
        // String values under "countryCode" and "country", or the casts throw.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(event -> {
            switch (event.getBussinessKey()) {
                case "UPDATE_COUNTRY":
                    HashMap<String, Object> bussinessMap = event.getBussinessMap();
                    countriesCode = (String) bussinessMap.get("countryCode");
                    mBinding.tvCountry.setText((String) bussinessMap.get("country"));
                    break;
            }
        });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}

/*
 * Backs a profile-editing screen: it loads the current user's profile, fills the bound views, lets
 * the user change avatar, birthday, gender, area, education, profession and hobbies through
 * pickers and dialogs, then validates the input and posts it as JSON. Each picker callback writes
 * its result into a field and the matching view, and saveUserInfo reads those fields together with
 * the text inputs. Birthday and gender can only be edited when isFirst is set, which happens once
 * the profile arrives in onCreate. Hobby changes made on a separate selection screen return
 * through an RxBus "select_hobby" event that replaces the shared hobby list.
 */
package com.zenremex.easypay.circle.ui.viewmodel;

import android.os.Bundle;
import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.adapter.SelectHobbyAdapter;
import com.zenremex.easypay.circle.http.CircleApi;
import com.zenremex.easypay.circle.http.CircleHttpCallback;
import com.zenremex.easypay.circle.http.CircleRetrofitProvider;
import com.zenremex.easypay.circle.model.AreaDataBean;
import com.zenremex.easypay.circle.model.HobbyTagBean;
import com.zenremex.easypay.circle.model.MFUserInfoBean;
import com.zenremex.easypay.circle.model.ProfessionsBean;
import com.zenremex.easypay.circle.ui.activity.MakeFriendSelectHobbyActivity;
import com.zenremex.easypay.circle.utils.AreaDataUtils;
import com.zenremex.easypay.circle.utils.CircleUserInfoUtils;
import com.zenremex.easypay.circle.utils.DateUtil;
import com.zenremex.easypay.circle.utils.MyCircleOSSUtils;
import com.zenremex.easypay.circle.utils.ProfessionUtils;
import com.zenremex.easypay.databinding.ActivityMakeFriendUserInfoBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.interfaces.OnGenderUpdateListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.easypay.view.dateAndTime.DatePickDialog;
import com.zenremex.easypay.view.dateAndTime.bean.DateType;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.mvvmbase.utils.LanguageUtil;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MakeFriendUserInfoViewModel extends BaseMVVMViewModel {
    /**
     * Taken from the activity in onCreate and null before that, so every command and callback
     * below expects onCreate to have run first.
     */
    private ActivityMakeFriendUserInfoBinding mBinding;

    /**
     * Arrives asynchronously from CircleUtils.getUserInfo, so it is null until that callback
     * fires; areaSetUp and updateArea check for this.
     */
    private MFUserInfoBean userInfoBean;
    /**
     * Filled by getProfessionsData. initData looks names up in it, and updateProfession builds
     * dialog entries from it, so a dialog position is also an index into this list.
     */
    private List<ProfessionsBean> professionsList = new ArrayList<>();
    private String avatar;
    private String nickname;
    private String gender;
    private String education;
    /**
     * -1 means no profession chosen; updateUserInfo only sends professionId when it is non-null
     * and above 0.
     */
    private Long professionId = -1L;
    /**
     * Set only together with the birthday, either from the loaded profile or from the date picker,
     * so saveUserInfo treats an empty value as no birthday selected.
     */
    private String constellation;
    private SelectHobbyAdapter mHobbyAdapter;
    /**
     * One list instance shared with every SelectHobbyAdapter built in initHobby. It is changed in
     * place with clear, addAll and remove, never reassigned.
     */
    private List<HobbyTagBean> selectHobbyList = new ArrayList<>();
    private Long countryId;
    private Long provinceId;
    private Long cityId;
    private AreaDataBean countryBean;

    private Disposable mSubscription;
    private DatePickDialog datePickDialog;
    /**
     * True when the loaded profile had no birthday; it gates the birthday and gender commands.
     */
    private boolean isFirst;

    public MakeFriendUserInfoViewModel(BaseMVVMActivity mActivity) {
        super(mActivity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityMakeFriendUserInfoBinding) mActivity.mBinding;
        mBinding.toolBar.tvContent.setText(R.string.personal_details);
        mBinding.toolBar.ivBack.setOnClickListener(view -> mActivity.finish());
        mBinding.toolBar.tvRight.setText(R.string.save);
        mBinding.toolBar.tvRight.setTextColor(ResUtils.getColor(R.color.app_theme_color));
        mBinding.toolBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.toolBar.tvRight.setOnClickListener(view -> {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            saveUserInfo();
        });
        // The profile is read after the toolbar is wired, so tapping save before it arrives runs
        // validation on fields that are still unset and fails at the first empty check.
        CircleUtils.getUserInfo(mActivity, userInfo -> {
            userInfoBean = userInfo;
            // No birthday yet means the profile is being filled in for the first time
            if (CommonUtils.isEmpty(userInfo.getDateOfBirth())) {
                isFirst = true;
                avatar = userInfoBean.getAvatar();
                ImageLoaderUtils.loadHeadImage(mActivity, avatar, 80, mBinding.ivImage);
                mBinding.etNickName.setText(userInfoBean.getNickname());
                // The null listener means initData does not run on the first fill; only the avatar
                // and nickname are shown, and the date picker is built so a birthday can be
                // chosen.
                getProfessionsData(null);
                initDateTimePicker();
            } else {
                isFirst = false;
                mBinding.ivGenderJump.setVisibility(View.GONE);
                mBinding.ivBirthdayJump.setVisibility(View.GONE);
                // Professions must load before initData, because initData turns professionId into
                // a name using professionsList. The view work is then queued through
                // ThreadPool.newUITask.
                getProfessionsData(() -> ThreadPool.newUITask(this::initData));
            }
        });
    }

    private void initData() {
        // An avatar still under review (checkAvatar) is shown instead of the approved one, and
        // tvAudit becomes visible to mark it.
        boolean isAvatarCheck = !CommonUtils.isEmpty(userInfoBean.getCheckAvatar());
        avatar = isAvatarCheck ? userInfoBean.getCheckAvatar() : userInfoBean.getAvatar();
        mBinding.tvAudit.setVisibility(isAvatarCheck ? View.VISIBLE : View.GONE);
        ImageLoaderUtils.loadHeadImage(mActivity, avatar, 80, mBinding.ivImage);
        mBinding.etNickName.setText(userInfoBean.getNickname());
        // The signature follows the same rule: a pending checked signature wins over the approved
        // one.
        String signature = CommonUtils.isEmpty(userInfoBean.getCheckSignature()) ? userInfoBean.getSignature() : userInfoBean.getCheckSignature();
        mBinding.etPersonalSignature.setText(signature);
        mBinding.tvBirthday.setText(userInfoBean.getDateOfBirth());
        constellation = CommonUtils.formatNull(userInfoBean.getConstellation());
        mBinding.tvConstellation.setText(DateUtil.getConstellation(constellation));
        mBinding.etHeight.setText(CommonUtils.formatNull(Double.valueOf(userInfoBean.getBodyHeight())));
        mBinding.etWeight.setText(CommonUtils.formatNull(Double.valueOf(userInfoBean.getBodyWeight())));
        gender = CommonUtils.formatNull(userInfoBean.getGender());
        mBinding.tvGender.setText(CircleUtils.getGender(gender));
        professionId = userInfoBean.getProfessionId();
        mBinding.tvProfession.setText(ProfessionUtils.getProfessionName(professionsList, professionId));
        education = CommonUtils.formatNull(userInfoBean.getEducation());
        mBinding.tvEduction.setText(CircleUtils.getEducation(education));
        initHobbyList();
        initArea();
    }

    private void initArea() {
        countryId = userInfoBean.getCountryId();
        provinceId = userInfoBean.getProvinceId();
        cityId = userInfoBean.getCityId();
        // A profile without a country leaves the area text empty and countryBean null.
        if (countryId != null) {
            AreaDataUtils.getAddressName(countryId, userInfoBean.getProvinceId(), userInfoBean.getCityId(), userInfoBean.getAreaId(), address -> mBinding.tvArea.setText(address));
            AreaDataUtils.getCountryBean(countryId, countryBean -> {
                this.countryBean = countryBean;
                // A saved country whose isExist is false hides the area arrow; areaSetUp refuses
                // to open the picker in the same case.
                if (countryBean != null && !countryBean.isExist()) {
                    mBinding.ivAreaJump.setVisibility(View.GONE);
                }
            });
        }
    }

    private void initHobbyList() {
        // When the profile has no tags, the list is left as it is and initHobby is not called, so
        // the hobby views keep their current visibility.
        if (!CommonUtils.isEmpty(userInfoBean.getUserHobbyTags())) {
            selectHobbyList.clear();
            selectHobbyList.addAll(userInfoBean.getUserHobbyTags());
            initHobby();
        }
    }

    private void initDateTimePicker() {
        datePickDialog = new DatePickDialog(mActivity);
        datePickDialog.setYearEarliestAndLast(80, 0);
        datePickDialog.setTitle(ResUtils.getString(R.string.select_year_month_day));
        datePickDialog.setType(DateType.TYPE_YMD);
        datePickDialog.setMessageFormat("yyyy-MM-dd");
        // Runs when the user confirms a date. An underage date is rejected before any field or
        // view changes.
        datePickDialog.setOnSureLisener(date -> {
            // Users under 18 are not allowed
            if (DateFormatUtil.yearDateDiff(date, System.currentTimeMillis()) < 18) {
                MyToastUtils.show(R.string.prohibit_hint);
                return;
            }
            mBinding.tvBirthday.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // Element 0 is the text shown in tvConstellation and element 1 is the value stored in
            // constellation and sent on save.
            String[] receiveDate = DateUtil.dateToConstellation(cal);
            mBinding.tvConstellation.setText(receiveDate[0]);
            constellation = receiveDate[1];
        });
    }

    public BindingCommand avatarUpdate = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        updateAvatar();
    });

    public BindingCommand birthday = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // The birthday is only editable on the first fill. datePickDialog is built only on that
        // path, hence the null check.
        if (isFirst) {
            if (datePickDialog != null) {
                datePickDialog.show();
            }
        }
    });

    public BindingCommand areaSetUp = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        // Blocks area editing only when the saved country is known not to exist. If countryBean
        // has not been loaded yet (null), the picker still opens.
        if (userInfoBean != null && userInfoBean.getCountryId() != null && countryBean != null && !countryBean.isExist()) {
            return;
        }
        updateArea();
    });

    public BindingCommand genderUpdate = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        if (isFirst) {
            updateGender();
        }
    });

    public BindingCommand hobby = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        // The field is an ArrayList, so the cast to Serializable holds. The selection screen
        // returns its result through the "select_hobby" RxBus event rather than an activity
        // result.
        bundle.putSerializable("hobbyList", (Serializable) selectHobbyList);
        startActivity(MakeFriendSelectHobbyActivity.class, bundle);
    });

    public BindingCommand educationUpdate = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        updateEducation();
    });

    public BindingCommand professionUpdate = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        updateProfession();
    });

    private void updateArea() {
        if (userInfoBean != null) {
            // Prefills the dialog with the ids saved in the profile, not with ids picked earlier
            // in this session, so reopening it starts from the stored area.
            DialogUtils.showWhereAreaDialog(mActivity, userInfoBean.getCountryId(), userInfoBean.getProvinceId(), userInfoBean.getCityId(), userInfoBean.getAreaId(), false, (address, countryName, provinceName, cityName, regionName, countryId, provinceId, cityId, areaId) -> updateAreaInfo(countryName, provinceName, cityName, regionName, countryId, provinceId, cityId, areaId));
        } else {
            // With no profile loaded, the dialog opens without a preset area.
            DialogUtils.showWhereAreaDialog(mActivity, (address, countryName, provinceName, cityName, regionName, countryId, provinceId, cityId, areaId) -> updateAreaInfo(countryName, provinceName, cityName, regionName, countryId, provinceId, cityId, areaId));
        }
    }

    /**
     * Only the country, province and city ids are kept; these are the area ids that updateUserInfo
     * sends.
     */
    private void updateAreaInfo(String countryName, String provinceName, String cityName, String regionName, Long countryId, Long provinceId, Long cityId, Long areaId) {
        CircleUtils.showArea(mBinding.tvArea, countryName, provinceName, cityName, regionName);
        this.countryId = countryId;
        this.provinceId = provinceId;
        this.cityId = cityId;
    }

    private void updateGender() {
        DialogUtils.showGenderUpdate(mActivity, new OnGenderUpdateListener() {
            @Override
            public void onSelectMale() {
                mBinding.tvGender.setText(R.string.man);
                // These literal strings are sent to the server as-is; CircleUtils.getGender turns
                // a stored value back into display text in initData.
                gender = "Male";
            }

            @Override
            public void onSelectFemale() {
                mBinding.tvGender.setText(R.string.women);
                gender = "Female";
            }
        });
    }

    private void updateEducation() {
        DialogUtils.showEducationUpdate(mActivity, type -> {
            // Maps each dialog choice to the string value sent on save. A type matching no case
            // leaves education unchanged, but the label is still refreshed from it.
            switch (type) {
                case PrimarySchool:
                    education = "PrimarySchool";
                    break;
                case JuniorHighSchool:
                    education = "JuniorHighSchool";
                    break;
                case HighSchool:
                    education = "HighSchool";
                    break;
                case Specialist:
                    education = "Specialist";
                    break;
                case Undergraduate:
                    education = "Undergraduate";
                    break;
                case Postgraduate:
                    education = "Postgraduate";
                    break;
            }
            mBinding.tvEduction.setText(CircleUtils.getEducation(education));
        });
    }

    private void initHobby() {
        // The hint and the hobby layout are mutually exclusive: the hint shows only while the list
        // is empty.
        mBinding.tvHobbyHint.setVisibility(CommonUtils.isEmpty(selectHobbyList) ? View.VISIBLE : View.GONE);
        mBinding.layoutHobby.setVisibility(CommonUtils.isEmpty(selectHobbyList) ? View.GONE : View.VISIBLE);
        // A fresh adapter is built on every call over the same list instance, and resetAdapter
        // clears the old one before the new adapter is attached.
        mHobbyAdapter = new SelectHobbyAdapter(mContext, selectHobbyList, true);
        mHobbyAdapter.setOnDeleteClickListener(position -> {
            // Removes by index; once the last tag is deleted, the views switch back to the
            // empty-list hint.
            selectHobbyList.remove(position);
            mHobbyAdapter.notifyDataSetChanged();
            if (CommonUtils.isEmpty(selectHobbyList)) {
                mBinding.tvHobbyHint.setVisibility(View.VISIBLE);
                mBinding.layoutHobby.setVisibility(View.GONE);
            }
        });
        mBinding.lvHobby.resetAdapter();
        mBinding.lvHobby.setAdapter(mHobbyAdapter);
    }

    private void getProfessionsData(NextListener nextListener) {
        ProfessionUtils.getProfessionList(data -> {
            professionsList.clear();
            professionsList.addAll(data);
            // nextListener may be null, as on the first-fill path, in which case loading only
            // refreshes the list.
            if (nextListener != null) {
                nextListener.onNext();
            }
        });
    }

    private void updateAvatar() {
        // Picks one image, uploads it, and stores the returned URL as avatar. tvAudit is hidden
        // because the new upload replaces the pending avatar on screen.
        ImageUtils.selectOnePicture(mActivity, path -> CircleUtils.uploadImage(mActivity, path, MyCircleOSSUtils.UploadImageType.Profile_Picture, url -> {
            avatar = url;
            mBinding.tvAudit.setVisibility(View.GONE);
            ImageLoaderUtils.loadOriginalImage(mActivity, url, mBinding.ivImage);
        }));
    }

    private void updateProfession() {
        // Each entry is the name for the current language, built in professionsList order, so the
        // chosen position indexes straight back into professionsList.
        List<String> arrays = professionsList.stream().map(profession -> LanguageUtil.getShowContent(profession.getProfessionName(), profession.getProfessionNameEn())).collect(Collectors.toList());
        DialogUtils.showBottomListDialog(mActivity, arrays, position -> {
            mBinding.tvProfession.setText(LanguageUtil.getShowContent(professionsList.get(position).getProfessionName(), professionsList.get(position).getProfessionNameEn()));
            professionId = professionsList.get(position).getProfessionId();
        });
    }

    private void saveUserInfo() {
        // Checks run in a fixed order and the first failure shows its toast and stops. For
        // example, with a birthday set but no avatar, only the avatar prompt appears.
        if (CommonUtils.isEmpty(constellation)) {
            MyToastUtils.show(R.string.please_select_date_of_birth);
            return;
        }
        if (CommonUtils.isEmpty(avatar)) {
            MyToastUtils.show(R.string.please_set_up_avatar);
            return;
        }
        if (CommonUtils.isEmpty(countryId)) {
            MyToastUtils.show(R.string.please_select_area);
            return;
        }
        String nickname = UIUtils.getStrEditView(mBinding.etNickName);
        if (CommonUtils.isEmpty(nickname)) {
            MyToastUtils.show(R.string.please_input_nickname);
            return;
        }
        try {
            // Length is measured in GBK bytes: ASCII characters take 1 byte and Chinese characters
            // 2, so ten Chinese characters (20 bytes) pass and eleven (22) are rejected. If GBK is
            // unsupported, the exception is printed and the length check is skipped.
            byte[] bytesName = nickname.getBytes("GBK");
            if (bytesName.length > 20) {
                MyToastUtils.show(R.string.nickname_rule_hint);
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (CommonUtils.isEmpty(gender)) {
            MyToastUtils.show(R.string.please_select_gender);
            return;
        }
        if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etHeight))) {
            MyToastUtils.show(R.string.please_enter_height);
            return;
        }
        if (CommonUtils.isEmpty(UIUtils.getStrEditView(mBinding.etWeight))) {
            MyToastUtils.show(R.string.please_enter_weight);
            return;
        }
        String content = UIUtils.getStrEditView(mBinding.etPersonalSignature);
        try {
            // Same byte rule with a limit of 100: fifty Chinese characters pass, fifty-one fail.
            // An empty signature is allowed.
            byte[] bytesName = content.getBytes("GBK");
            if (bytesName.length > 100) {
                MyToastUtils.show(R.string.personal_signature_content_is_too_long);
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The progress dialog shown here is hidden in both callbacks of updateUserInfo.
        showDialog();
        updateUserInfo();
    }

    private void updateUserInfo() {
        // Holds the fields that are always sent; hobbies, education and profession are added only
        // when set.
        Map<String, Object> params = new HashMap<>();
        params.put("avatar", avatar);
        params.put("nickname", UIUtils.getStrEditView(mBinding.etNickName));
        params.put("countryId", countryId);
        params.put("cityId", cityId);
        params.put("provinceId", provinceId);
        params.put("bodyHeight", UIUtils.getStrEditView(mBinding.etHeight));
        params.put("bodyWeight", UIUtils.getStrEditView(mBinding.etWeight));
        // The birthday is sent as the yyyy-MM-dd text shown in tvBirthday, whether it came from
        // the profile or from the picker.
        params.put("dateOfBirth", UIUtils.getStrTextView(mBinding.tvBirthday));
        if (!CommonUtils.isEmpty(selectHobbyList)) {
            // Only the tag ids are sent, in list order.
            List<?> ids = selectHobbyList.stream().map(HobbyTagBean::getHobbyTagId).collect(Collectors.toList());
            params.put("hobbyIdList", ids);
        }
        params.put("gender", gender);
        if (!CommonUtils.isEmpty(education)) {
            params.put("education", education);
        }
        params.put("constellation", constellation);
        if (professionId != null && professionId > 0) {
            params.put("professionId", professionId);
        }
        params.put("signature", UIUtils.getStrTextView(mBinding.etPersonalSignature));
        String json = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The request is enqueued and runs asynchronously; the screen stays open until one of the
        // callbacks runs.
        CircleRetrofitProvider.getInstance().create(CircleApi.class).updateUserInfo(body).enqueue(new CircleHttpCallback<Void>() {
            @Override
            public void onResult(Void result) {
                MyToastUtils.show(R.string.update_success);
                hideDialog();
                // On success the cached nickname and avatar are updated, other screens are told to
                // refresh through "refresh_mf_user_info", and this screen closes.
                CircleUserInfoUtils.updateUserAvatar(UIUtils.getStrEditView(mBinding.etNickName), avatar);
                RxBus.getDefault().post(new MsgEvent("refresh_mf_user_info"));
                mActivity.finish();
            }

            @Override
            public void onError(String msg) {
                MyToastUtils.show(msg);
                hideDialog();
            }
        });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Listens for every MsgEvent and reacts only to the two keys handled below; any other key
        // is ignored.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class).subscribe(msgEvent -> {
            String key = msgEvent.getBussinessKey();
            switch (key) {
                case "select_hobby":
                    // The list sent back by the hobby selection screen replaces the current
                    // selection, and initHobby rebuilds the adapter and the visibility of the
                    // hint.
                    List<HobbyTagBean> hobbyList = (List<HobbyTagBean>) msgEvent.getBussinessMap().get("hobbyList");
                    selectHobbyList.clear();
                    selectHobbyList.addAll(hobbyList);
                    initHobby();
                    break;
                // A circle-wide exit event closes this screen, dropping any unsaved edits.
                case "CIRCLE_EXIT":
                    mActivity.finish();
                    break;
            }
        });
        // Registered with RxSubscriptions so that removeRxBus can detach this same subscription
        // later.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}

/*
 * Backs a form for editing a business profile: avatar, name, description, area and business type.
 * onCreate loads the profile through CircleUtils, fills the form and copies the area and type ids
 * into fields that the picker dialogs can later overwrite. Saving checks the fields in a fixed
 * order, posts them as JSON, and on success updates the cached name and avatar, broadcasts
 * refresh_business_user_info and closes the activity. While it is registered on RxBus, the screen
 * also closes when a CIRCLE_EXIT event arrives.
 */
package com.zenremex.easypay.circle.ui.viewmodel;

import android.view.View;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.http.CircleApi;
import com.zenremex.easypay.circle.http.CircleHttpCallback;
import com.zenremex.easypay.circle.http.CircleRetrofitProvider;
import com.zenremex.easypay.circle.model.AreaDataBean;
import com.zenremex.easypay.circle.model.BusinessUserInfoBean;
import com.zenremex.easypay.circle.utils.AreaDataUtils;
import com.zenremex.easypay.circle.utils.CircleUserInfoUtils;
import com.zenremex.easypay.circle.utils.MyCircleOSSUtils;
import com.zenremex.easypay.databinding.ActivityBusinessUserInfoBinding;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.Utils;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.easypay.utils.UIUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMViewModel;
import com.zenremex.mvvmbase.binding.command.BindingCommand;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.mvvmbase.bus.RxSubscriptions;
import com.zenremex.mvvmbase.utils.LanguageUtil;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BusinessUserInfoViewModel extends BaseMVVMViewModel {
    private ActivityBusinessUserInfoBinding mBinding;
    /**
     * Current area selection; it starts from the loaded profile, is replaced by the area dialog
     * and is sent by updateUserInfo.
     */
    private Long countryId, provinceId, cityId, areaId;
    private AreaDataBean countryBean;
    /**
     * URL that will be saved as the avatar; it starts from the profile and is replaced after a new
     * upload.
     */
    private String avatar;
    /**
     * Stays null until the profile request returns, and updateArea and updateBusinessType choose
     * their dialog variant on that basis.
     */
    private BusinessUserInfoBean userInfoBean;

    public BusinessUserInfoViewModel(BaseMVVMActivity activity) {
        super(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinding = (ActivityBusinessUserInfoBinding) mActivity.mBinding;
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
        // The form is filled only after the profile arrives; any save attempted before then fails
        // validation because avatar and countryId are still null.
        CircleUtils.getBusinessUserInfo(response -> {
            userInfoBean = response;
            avatar = userInfoBean.getAvatar();
            ImageLoaderUtils.loadHeadImage(mActivity, avatar, 80, mBinding.ivImage);
            mBinding.etNickName.setText(userInfoBean.getBusinessName());
            initData();
        });
    }

    private void initData() {
        // A non-empty checkAvatar takes precedence over avatar, replacing the image and value set
        // just before in onCreate.
        avatar = !CommonUtils.isEmpty(userInfoBean.getCheckAvatar()) ? userInfoBean.getCheckAvatar() : userInfoBean.getAvatar();
        ImageLoaderUtils.loadHeadImage(mActivity, avatar, 80, mBinding.ivImage);
        mBinding.etNickName.setText(userInfoBean.getBusinessName());
        String personalSignature = CommonUtils.formatNull(userInfoBean.getCheckBusinessDescription());
        mBinding.etPersonalSignature.setText(personalSignature);
        initArea();
        initType();
    }

    private void initType() {
        businessTypeId = userInfoBean.getBusinessType();
        businessSubTypeId = userInfoBean.getBusinessSubType();
        // When the type has been set, it shows the type and subtype names in the current language
        // joined by a space; trim removes the gap if the subtype name is empty.
        if (userInfoBean.isBusinessTypeUpdated())
            mBinding.tvBusinessType.setText(String.format("%s %s", LanguageUtil.getShowContent(userInfoBean.getBusinessTypeName(), userInfoBean.getBusinessTypeNameEn()), LanguageUtil.getShowContent(userInfoBean.getBusinessSubTypeName(), userInfoBean.getBusinessSubTypeNameEn())).trim());
        else
            mBinding.tvBusinessType.setText(ResUtils.getString(R.string.select_business_type));
    }

    private void initArea() {
        countryId = userInfoBean.getCountryId();
        provinceId = userInfoBean.getProvinceId();
        cityId = userInfoBean.getCityId();
        areaId = userInfoBean.getAreaId();
        // Area names are resolved only when a country is set; if the country bean reports that it
        // does not exist, the jump arrow is hidden.
        if (countryId != null) {
            AreaDataUtils.getAddressName(countryId, userInfoBean.getProvinceId(), userInfoBean.getCityId(), userInfoBean.getAreaId(), address -> mBinding.tvArea.setText(address));
            AreaDataUtils.getCountryBean(countryId, bean -> {
                countryBean = bean;
                if (countryBean != null && !countryBean.isExist()) {
                    mBinding.ivAreaJump.setVisibility(View.GONE);
                }
            });
        }

    }

    public BindingCommand areaSetUp = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        updateArea();
    });
    /**
     * Business type selection sent on save; it starts from the profile and is replaced by the type
     * dialog.
     */
    private Long businessTypeId, businessSubTypeId;
    public BindingCommand businessTypeSetup = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        updateBusinessType();
    });

    private void updateArea() {
        // With a loaded profile, the dialog opens preset to the saved area ids; otherwise it opens
        // empty. Either way, the choice goes to updateAreaInfo.
        if (userInfoBean != null)
            DialogUtils.showWhereAreaDialog(mActivity, userInfoBean.getCountryId(), userInfoBean.getProvinceId(), userInfoBean.getCityId(), userInfoBean.getAreaId(), false, (address, countryName, provinceName, cityName, areaName, cId, pId, ciId, aId) -> updateAreaInfo(countryName, provinceName, cityName, areaName, cId, pId, ciId, aId));
        else
            DialogUtils.showWhereAreaDialog(mActivity, (address, countryName, provinceName, cityName, areaName, cId, pId, ciId, aId) -> updateAreaInfo(countryName, provinceName, cityName, areaName, cId, pId, ciId, aId));
    }

    private void updateBusinessType() {
        if (userInfoBean != null)
            DialogUtils.ShowBusinessTypeDialog(mActivity, userInfoBean.getBusinessType(), userInfoBean.getBusinessSubType(), false, (businessType, subBusinessType, businessTypeId, subBusinessTypeId) -> updateBusinessTypeInfo(businessType, subBusinessType, businessTypeId, subBusinessTypeId));
        else
            DialogUtils.showBusinessTypeDialog(mActivity, (businessType, subBusinessType, businessTypeId, subBusinessTypeId) -> updateBusinessTypeInfo(businessType, subBusinessType, businessTypeId, subBusinessTypeId));
    }

    /**
     * Updates the label and the held ids only; nothing reaches the server until saveUserInfo.
     */
    private void updateAreaInfo(String countryName, String provinceName, String cityName, String areaName, Long cId, Long pId, Long ciId, Long aId) {
        CircleUtils.showArea(mBinding.tvArea, countryName, provinceName, cityName, areaName);
        countryId = cId;
        provinceId = pId;
        cityId = ciId;
        areaId = aId;
    }

    /**
     * Same pattern for business type: the label is shown now and the ids are sent on save.
     */
    private void updateBusinessTypeInfo(String businessType, String subBusinessType, Long businessTypeId, Long subBusinessTypeId) {
        CircleUtils.showBusinessType(mBinding.tvBusinessType, businessType, subBusinessType);
        this.businessTypeId = businessTypeId;
        this.businessSubTypeId = subBusinessTypeId;
    }

    public BindingCommand avatarUpdate = new BindingCommand<>(() -> {
        if (Utils.isFastDoubleClick()) {
            return;
        }
        updateAvatar();
    });

    private void updateAvatar() {
        // Picks one image, uploads it as a profile picture and, once the upload returns, keeps its
        // URL and shows it.
        ImageUtils.selectOnePicture(mActivity, imagePath -> CircleUtils.uploadImage(mActivity, imagePath, MyCircleOSSUtils.UploadImageType.Profile_Picture, url -> {
            avatar = url;
            ImageLoaderUtils.loadOriginalImage(mActivity, url, mBinding.ivImage);
        }));
    }

    /**
     * Checks run in a fixed order and stop at the first failure with its own toast: avatar, area,
     * business type, nickname, then description.
     */
    private void saveUserInfo() {
        if (CommonUtils.isEmpty(avatar)) {
            MyToastUtils.show(R.string.please_set_up_avatar);
            return;
        }
        if (CommonUtils.isEmpty(countryId)) {
            MyToastUtils.show(R.string.please_select_area);
            return;
        }
        if (CommonUtils.isEmpty(businessTypeId)) {
            MyToastUtils.show(R.string.select_your_business_type);
            return;
        }
        String nickname = UIUtils.getStrEditView(mBinding.etNickName);
        if (CommonUtils.isEmpty(nickname)) {
            MyToastUtils.show(R.string.please_input_nickname);
            return;
        } else {
            try {
                // GBK counts ASCII characters as 1 byte and Chinese characters as 2, so the limit
                // allows 20 Latin letters or 10 Chinese characters; 11 Chinese characters make 22
                // bytes and are rejected. If GBK is unavailable, the exception is printed and the
                // length check is skipped.
                if (nickname.getBytes("GBK").length > 20) {
                    MyToastUtils.show(R.string.nickname_rule_hint);
                    return;
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        String desc = UIUtils.getStrEditView(mBinding.etPersonalSignature);
        if (CommonUtils.isEmpty(desc)) {
            MyToastUtils.show(R.string.please_input_remark);
            return;
        }
        // The progress dialog opened here is closed in both callbacks of updateUserInfo.
        showDialog();
        updateUserInfo();
    }

    private void updateUserInfo() {
        // Null area or subtype ids are put into the map as nulls and passed to Gson with the rest
        // of the fields.
        Map<String, Object> map = new HashMap<>();
        map.put("avatar", avatar);
        map.put("businessName", UIUtils.getStrEditView(mBinding.etNickName));
        map.put("countryId", countryId);
        map.put("cityId", cityId);
        map.put("areaId", areaId);
        map.put("provinceId", provinceId);
        map.put("businessType", businessTypeId);
        map.put("businessSubType", businessSubTypeId);
        map.put("description", UIUtils.getStrTextView(mBinding.etPersonalSignature));
        String jsonStr = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        CircleRetrofitProvider.getBusinessInstance().create(CircleApi.class).updateBusinessUserInfo(body)
                .enqueue(new CircleHttpCallback<Void>() {
                    @Override
                    public void onResult(Void response) {
                        MyToastUtils.show(R.string.update_success);
                        hideDialog();
                        // After a successful save, the name and avatar are pushed to the locally
                        // cached user info before the other screens are told to refresh.
                        CircleUserInfoUtils.updateBusinessUserAvatar(UIUtils.getStrEditView(mBinding.etNickName), avatar);
                        RxBus.getDefault().post(new MsgEvent("refresh_business_user_info"));
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String error) {
                        MyToastUtils.show(error);
                        hideDialog();
                    }
                });
    }

    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Any MsgEvent posted on the default bus reaches this subscriber; only CIRCLE_EXIT acts,
        // by finishing this activity.
        mSubscription = RxBus.getDefault().toObservable(MsgEvent.class)
                .subscribe(event -> {
                    switch (event.getBussinessKey()) {
                        case "CIRCLE_EXIT":
                            mActivity.finish();
                            break;
                        default:
                            break;
                    }
                });
        // The subscription is registered with RxSubscriptions so that removeRxBus can dispose of
        // it through the same registry.
        RxSubscriptions.add(mSubscription);
    }

    /**
     * 移除RxBus
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }
}

/*
 * Static helpers for the circle and business features: they bootstrap tokens, fetch and cache
 * profiles, send like, dislike and follow requests, run the package purchase and consumption
 * checks, open detail screens and format gender, distance and area text. Most methods enqueue a
 * Retrofit call, toast the message on error and hand the result to a listener callback. Fetched
 * ids and avatars go into SpUtil string keys and CircleUserInfoUtils. State-changing requests
 * announce success by posting a MsgEvent on RxBus so open lists can refresh. The static gender
 * drawables and colors stay null until a CircleUtils instance has been constructed.
 */
package com.zenremex.easypay.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.dialog.CircleProtocolDialog;
import com.zenremex.easypay.circle.http.CircleApi;
import com.zenremex.easypay.circle.http.CircleHttpCallback;
import com.zenremex.easypay.circle.http.CircleRetrofitProvider;
import com.zenremex.easypay.circle.interfaces.OnBusinessDataListener;
import com.zenremex.easypay.circle.interfaces.OnHobbyDataListener;
import com.zenremex.easypay.circle.interfaces.OnMFUserDataListener;
import com.zenremex.easypay.circle.interfaces.OnUserDataListener;
import com.zenremex.easypay.circle.model.BusinessUserInfoBean;
import com.zenremex.easypay.circle.model.CheckUserPackageBean;
import com.zenremex.easypay.circle.model.CircleRecommendListBean;
import com.zenremex.easypay.circle.model.HobbyTagBean;
import com.zenremex.easypay.circle.model.MFUserInfoBean;
import com.zenremex.easypay.circle.model.PayPackageBean;
import com.zenremex.easypay.circle.model.ReleaseBuyBean;
import com.zenremex.easypay.circle.ui.activity.BusinessDetailsActivity;
import com.zenremex.easypay.circle.ui.activity.MFDetailsActivity;
import com.zenremex.easypay.circle.ui.activity.MFUserListActivity;
import com.zenremex.easypay.circle.ui.activity.MakeFriendDetailsActivity;
import com.zenremex.easypay.circle.ui.activity.MakeFriendShowUserListActivity;
import com.zenremex.easypay.circle.ui.activity.MakeFriendUserInfoActivity;
import com.zenremex.easypay.circle.utils.AreaDataUtils;
import com.zenremex.easypay.circle.utils.CircleUploadUtils;
import com.zenremex.easypay.circle.utils.CircleUserInfoUtils;
import com.zenremex.easypay.circle.utils.MyCircleOSSUtils;
import com.zenremex.easypay.circle.utils.ProfessionUtils;
import com.zenremex.easypay.event.MsgEvent;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.MyUploadListener;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.interfaces.OnFinallyListener;
import com.zenremex.easypay.im.interfaces.OnNextListener;
import com.zenremex.easypay.im.interfaces.OnNextTwoListener;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.FileUtil;
import com.zenremex.easypay.im.utils.ImageUtils;
import com.zenremex.easypay.im.utils.NumberUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.SystemUtils;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.listener.MyCallBackListener;
import com.zenremex.easypay.model.TokenBean;
import com.zenremex.easypay.utils.DialogUtils;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.bus.RxBus;
import com.zenremex.transferState.utils.FileUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CircleUtils {

    /**
     * Filled by the constructor, not at class load, so they are null until getInstance or new
     * CircleUtils has run; setGender reads them.
     */
    public static Drawable womenDrawable;
    public static Drawable manDrawable;
    public static int womenTextColor;
    public static int manTextColor;

    /**
     * Seven days in milliseconds: 7*24*60*60*1000 = 604,800,000, which fits in int, so the int
     * arithmetic does not overflow before widening to long.
     */
    public static final long PROTOCOL_UPDATE_TIME = 7*24*60*60*1000;

    /**
     * Writes the timestamp that showCircleProtocolDialog compares against; callers pass the
     * acceptance time so the dialog stays hidden for PROTOCOL_UPDATE_TIME afterwards.
     */
    public static void setProtocolTime(long time) {
        SpUtil.putLong("circle_protocol_time", time);
    }

    /**
     * Math.random is in [0, 1), so the index is always 0 to length-1; for example 0.74 * 4 = 2.96
     * truncates to 2, the third background.
     */
    public static int getDefaultBg() {
        double random = Math.random();
        return defaultBgResId[(int) (defaultBgResId.length * random)];
    }

    /**
     * The list screen reads the "showUserModel" extra to decide which list to load; these three
     * jumps differ only in that enum value and the target activity.
     */
    public static void jumpToILike(Context context) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("showUserModel", ShowUserModel.I_LIKE);
        Intent intent = new Intent(context, MFUserListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void jumpToLikeMine(Context context) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("showUserModel", ShowUserModel.LIKE_MINE);
        Intent intent = new Intent(context, MFUserListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Unlike the two like lists, the not-interested list opens MakeFriendShowUserListActivity.
     */
    public static void jumpToNotIntersted(Context context) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("showUserModel", ShowUserModel.NOT_INTERESTED);
        Intent intent = new Intent(context, MakeFriendShowUserListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Delivers a usable image URL to nextListener: remote or missing paths pass through unchanged,
     * local files are uploaded first, and a failed upload yields an empty string, so the listener
     * is called exactly once on every path.
     */
    public static void uploadImage(Activity activity, String path, MyCircleOSSUtils.UploadImageType type, OnNextListener nextListener) {

        // A path starting with "http" is treated as already uploaded, and a path with no local
        // file cannot be uploaded, so both are forwarded as-is without a network call.
        if (path.startsWith("http") || !FileUtils.isFileExists(new File(path))) {
            try {
                nextListener.onNext(path);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }
        // The MD5 is taken from the original file while the upload sends the compressed WEBP copy
        // returned by ImageUtils.getCompressWEBPFilePath.
        String md5 = FileUtil.getFileMd5(path);
        CircleUploadUtils.uploadImage(activity, ImageUtils.getCompressWEBPFilePath(path), md5, new MyUploadListener() {

            @Override
            public void onSuccess(String file, String url) {
                try {
                    nextListener.onNext(url);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String file) {

                try {
                    // Failure is reported as an empty URL rather than through a separate callback,
                    // so listeners must treat "" as the failure case.
                    nextListener.onNext("");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, type);
    }

    /**
     * Shows a forced confirm dialog when the profile is disabled; confirming posts CIRCLE_EXIT on
     * RxBus for subscribers to leave the circle. An enabled profile does nothing.
     */
    public static void checkEnable(Activity activity, MFUserInfoBean userInfo) {

        if (!userInfo.isEnable()) {
            DialogUtils.showForciblyConfirmDialog(activity, ResUtils.getString(R.string.tip), //
                    ResUtils.getString(R.string.circle_limit_hint),//
                    ResUtils.getString(R.string.confirm), () -> RxBus.getDefault().post(new MsgEvent("CIRCLE_EXIT")));
        }
    }

    /**
     * Runs the check by fetching the own profile; the empty listener ignores the data because
     * getUserInfo(Activity, ...) itself calls checkEnable(activity, bean) after a successful
     * fetch.
     */
    public static void checkEnable(Activity activity) {

        getUserInfo(activity, (OnUserDataListener) resultBean -> {
        });
    }

    /**
     * With a cached circle_token it warms the ProfessionUtils and AreaDataUtils singletons and
     * continues at once; otherwise it fetches a token, stores it and then continues. The cached
     * path calls only nextListener, while onFinallyListener runs only after a network result,
     * success or error. Both listeners may be null.
     */
    public static void getCircleToken(NextListener nextListener, OnFinallyListener onFinallyListener) {

        if (!CommonUtils.isEmpty(SpUtil.getString("circle_token"))) {
            ProfessionUtils.getInstance();
            AreaDataUtils.getInstance();
            if (nextListener != null) {
                nextListener.onNext();
            }
            return;
        }
        // The token is written to SpUtil before nextListener runs, so code in the callback sees
        // the new token on a later cached call.
        RetrofitProvider.getInstance().create(Api.class).getCircleToken().enqueue(new HttpCallback<TokenBean>() {

            @Override
            public void onResult(TokenBean baseBean) {

                SpUtil.putString("circle_token", baseBean.getToken());
                AreaDataUtils.getInstance();
                ProfessionUtils.getInstance();
                if (nextListener != null) {
                    nextListener.onNext();
                }
                if (onFinallyListener != null) {
                    onFinallyListener.onFinally();
                }

            }

            @Override
            public void onError(String msg) {

                // On error nextListener is not called; only the toast and onFinallyListener run.
                MyToastUtils.show(msg);
                if (onFinallyListener != null) {
                    onFinallyListener.onFinally();
                }
            }
        });
    }

    /**
     * Same flow as getCircleToken, but with the circle_business_token key and the business token
     * endpoint, and it warms only AreaDataUtils.
     */
    public static void getCircleBusinessToken(NextListener nextListener, OnFinallyListener onFinallyListener) {

        if (!CommonUtils.isEmpty(SpUtil.getString("circle_business_token"))) {
            AreaDataUtils.getInstance();
            if (nextListener != null) {
                nextListener.onNext();
            }
            return;
        }
        RetrofitProvider.getInstance().create(Api.class).getBusinessToken(2).enqueue(new HttpCallback<TokenBean>() {

            @Override
            public void onResult(TokenBean baseBean) {

                SpUtil.putString("circle_business_token", baseBean.getToken());
                AreaDataUtils.getInstance();
                if (nextListener != null) {
                    nextListener.onNext();
                }
                if (onFinallyListener != null) {
                    onFinallyListener.onFinally();
                }

            }

            @Override
            public void onError(String msg) {

                MyToastUtils.show(msg);
                if (onFinallyListener != null) {
                    onFinallyListener.onFinally();
                }
            }
        });
    }

    /**
     * Joins the four parts with single spaces and trims the ends: country "A" with the rest empty
     * gives "A   ", trimmed to "A". Empty middle parts still leave double spaces inside.
     */
    public static void showArea(TextView tv_area, String country, String province, String city, String area) {

        tv_area.setText(String.format("%s %s %s %s", country, province, city, area).trim());
    }

    /**
     * Same join-and-trim rule as showArea, for two type names.
     */
    public static void showBusinessType(TextView tv_type, String firstType, String secondType) {

        tv_type.setText(String.format("%s %s", firstType, secondType).trim());
    }

    /**
     * Fetches the signed-in user's profile, caches it in CircleUserInfoUtils and in separate
     * SpUtil keys, then hands it to the listener. On error the listener is not called; only a
     * toast is shown.
     */
    public static void getUserInfo(Activity mActivity, OnUserDataListener onDataListener) {

        CircleRetrofitProvider.getInstance().create(CircleApi.class).getUserInfo().enqueue(new CircleHttpCallback<MFUserInfoBean>() {

            @Override
            public void onResult(MFUserInfoBean resultBean) {

                CircleUserInfoUtils.saveCircleUserInfo(resultBean);

                // Ids are stored as strings built with + "", so readers of these keys must parse
                // them back.
                SpUtil.putString("circle_user_country", resultBean.getCountryId() + "");
                SpUtil.putString("circle_user_province", resultBean.getProvinceId() + "");
                SpUtil.putString("circle_user_city", resultBean.getCityId() + "");
                SpUtil.putString("circle_user_area", resultBean.getAreaId() + "");
                SpUtil.putString("circle_avatar_url", resultBean.getAvatar());
                SpUtil.putString("circle_user_id", resultBean.getId() + "");
                onDataListener.onDataSuccess(resultBean);

                // Runs after the listener, so the caller has already received the data when the
                // disabled-account dialog appears.
                CircleUtils.checkEnable(mActivity, resultBean);
            }

            @Override
            public void onError(String msg) {

                MyToastUtils.show(msg);
            }
        });
    }

    public static void getBusinessUserInfo(OnBusinessDataListener onDataListener) {

        CircleRetrofitProvider.getBusinessInstance().create(CircleApi.class).getBusinessInfo().enqueue(new CircleHttpCallback<BusinessUserInfoBean>() {

            @Override
            public void onResult(BusinessUserInfoBean resultBean) {

                CircleUserInfoUtils.saveCircleBusinessInfo(resultBean);

                SpUtil.putString("business_avatar_url", resultBean.getAvatar());
                SpUtil.putString("business_user_id", resultBean.getBusinessId() + "");
                onDataListener.onDataSuccess(resultBean);
            }

            @Override
            public void onError(String msg) {

                MyToastUtils.show(msg);
            }
        });
    }

    /**
     * When the server reports a positive amount, the transaction id and formatted money go to the
     * listener for payment. Otherwise nothing is charged and a refresh_mf_user_info event is
     * posted instead, and the listener is not called.
     */
    public static void releaseBuy(OnNextTwoListener onNextListener) {

        CircleRetrofitProvider.getInstance().create(CircleApi.class).releaseBuy().enqueue(new CircleHttpCallback<ReleaseBuyBean>() {

            @Override
            public void onResult(ReleaseBuyBean infoBean) {

                if (infoBean.getMoney() > 0) {
                    onNextListener.onNext(infoBean.getTransactionId(), NumberUtils.decimal(infoBean.getMoney()));
                } else {
                    RxBus.getDefault().post(new MsgEvent("refresh_mf_user_info"));
                }

            }

            @Override
            public void onError(String msg) {

                MyToastUtils.show(msg);
            }
        });
    }

    /**
     * Boxed Long overload: Java picks this one for a Long argument and getUserInfo(long, ...) for
     * a primitive long, and the two call different endpoints, so the argument type decides which
     * lookup runs.
     */
    public static void getUserInfo(Long userCode, OnUserDataListener onDataListener) {

        CircleRetrofitProvider.getInstance().create(CircleApi.class).getUserInfoByICanId(userCode).enqueue(new CircleHttpCallback<MFUserInfoBean>() {

            @Override
            public void onResult(MFUserInfoBean resultBean) {

                // A deleted account only shows a toast; the listener is never called, so callers
                // get no callback in that case.
                if (resultBean.isDeleted()) {
                    MyToastUtils.show(R.string.user_has_logout_hint);
                    return;
                }
                onDataListener.onDataSuccess(resultBean);
            }

            @Override
            public void onError(String msg) {

                MyToastUtils.show(msg);
            }
        });

    }

    /**
     * Business counterpart of getUserInfo(Long, ...), with the same boxed-versus-primitive
     * overload rule as getBusinessInfo(long, ...) and the same deleted-account handling.
     */
    public static void getBusinessInfo(Long userCode, OnBusinessDataListener onDataListener) {

        CircleRetrofitProvider.getBusinessInstance().create(CircleApi.class).getBusinessInfoByICanId(userCode).enqueue(new CircleHttpCallback<BusinessUserInfoBean>() {

            @Override
            public void onResult(BusinessUserInfoBean resultBean) {

                if (resultBean.isDeleted()) {
                    MyToastUtils.show(R.string.user_has_logout_hint);
                    return;
                }
                onDataListener.onDataSuccess(resultBean);
            }

            @Override
            public void onError(String msg) {

                MyToastUtils.show(msg);
            }
        });

    }

    /**
     * Confirming opens the profile editor with isFirst=true; cancelling does nothing.
     */
    public static void showInitUserInfo(Context mContext) {

        DialogUtils.showConfirmDialog(mContext, R.string.tip, R.string.complete_info_hint, new DialogUtils.MyOnConfirmListener() {
            @Override
            public void onConfirm() {

                Bundle bundle = new Bundle();
                bundle.putBoolean("isFirst", true);
                SystemUtils.startActivity(mContext, MakeFriendUserInfoActivity.class, bundle);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Calls listener.onNext synchronously on the caller's thread with no request or condition.
     */
    public static void checkUserInfo(Context context, NextListener listener) {

        listener.onNext();
    }

    public static void getHobbyList(OnHobbyDataListener onDataListener) {

        CircleRetrofitProvider.getInstance().create(CircleApi.class).getHobbyTags().enqueue(new CircleHttpCallback<List<HobbyTagBean>>() {

            @Override
            public void onResult(List<HobbyTagBean> response) {

                onDataListener.onDataSuccess(response);
            }

            @Override
            public void onError(String msg) {

                MyToastUtils.show(msg);
            }
        });
    }

    /**
     * Fetches the full tag list and keeps the tags whose id appears in hobbyIds; the result keeps
     * the server's order, not the order of hobbyIds, and ids with no matching tag are dropped.
     */
    public static void getHobbyList(List<Long> hobbyIds, OnHobbyDataListener onDataListener) {

        getHobbyList(response -> {

            List<HobbyTagBean> list = response.stream().filter(bean -> hobbyIds.contains(bean.getHobbyTagId())).collect(Collectors.toList());
            onDataListener.onDataSuccess(list);
        });
    }

    public enum ITEM_TYPE {
        ITEM_TYPE_CHARACTER, ITEM_TYPE_CONTACT
    }

    /**
     * Source array for getDefaultBg; adding or removing entries changes the random range
     * automatically because the index is scaled by length.
     */
    public static final Integer[] defaultBgResId = new Integer[]{R.mipmap.default_bg_1, R.mipmap.default_bg_2, R.mipmap.default_bg_3, R.mipmap.default_bg_4};

    public static final int default_gender_drawable = R.drawable.vector_head_portrait;

    public enum ShowUserModel {
        I_LIKE, LIKE_MINE, NOT_INTERESTED, RECOMMEND
    }

    /**
     * A switch on a String throws NullPointerException for null, so callers must pass a non-null
     * code; any unlisted code returns "".
     */
    public static String getEducation(String code) {

        switch (code) {
            case "PrimarySchool":
                return ResUtils.getString(R.string.primary_school);

            case "HighSchool":
                return ResUtils.getString(R.string.high_school);

            case "JuniorHighSchool":
                return ResUtils.getString(R.string.junior_high_school);

            case "Undergraduate":
                return ResUtils.getString(R.string.undergraduate);

            case "Postgraduate":
                return ResUtils.getString(R.string.postgraduate);

            case "Specialist":
                return ResUtils.getString(R.string.specialist);


        }
        return "";
    }

    /**
     * Same null rule as getEducation; only "Female" and "Male" are mapped, and anything else gives
     * "".
     */
    public static String getGender(String gender) {

        switch (gender) {
            case "Female":
                return ResUtils.getString(R.string.women);

            case "Male":
                return ResUtils.getString(R.string.man);
        }
        return "";
    }

    public static final String man = "Male";
    public static final String women = "Female";

    /**
     * "Female" maps to 2 and every other value maps to 1, so unknown genders are counted as male
     * here.
     */
    public static int getGenderInt(String gender) {

        return CommonUtils.formatNull(gender).equals("Female") ? 2 : 1;
    }

    public static boolean isWomen(String gender) {

        return CommonUtils.formatNull(gender).equals("Female");
    }

    private volatile static CircleUtils instance;

    /**
     * Double-checked locking: the volatile field ensures a second thread does not see a partly
     * built instance, and the inner null check stops two threads from both constructing.
     */
    public static CircleUtils getInstance() {

        if (instance == null) {
            synchronized (CircleUtils.class) {
                if (instance == null) {
                    instance = new CircleUtils();
                }
            }
        }

        return instance;
    }

    /**
     * The constructor is public and rewrites the shared static drawables and colors each time it
     * runs, so every new instance refreshes the values all callers share.
     */
    public CircleUtils() {

        womenDrawable = ResUtils.getDrawable(R.drawable.vector_mf_gender_female);
        // setCompoundDrawables draws a drawable inside its own bounds, so without setBounds the
        // gender icon would have zero size and not appear.
        womenDrawable.setBounds(0, 0, womenDrawable.getMinimumWidth(), womenDrawable.getMinimumHeight());
        manDrawable = ResUtils.getDrawable(R.drawable.vector_mf_gender_male);
        manDrawable.setBounds(0, 0, manDrawable.getMinimumWidth(), manDrawable.getMinimumHeight());
        womenTextColor = ResUtils.getColor(R.color.color_EC4363);
        manTextColor = ResUtils.getColor(R.color.app_theme_color);
    }

    /**
     * An instance method, so calling it guarantees the constructor has loaded the static icons and
     * colors it reads. An empty age or "0" hides the badge; otherwise background, icon and text
     * color follow isWomen, so any non-"Female" value is styled as male.
     */
    public void setGender(TextView tv_gender, String gender, String age) {

        if (CommonUtils.isEmpty(age) || age.equals("0")) {
            tv_gender.setVisibility(View.GONE);

        } else {
            tv_gender.setText(age);
            tv_gender.setBackground(ResUtils.getDrawable(CircleUtils.isWomen(gender) ? R.drawable.bg_circle_woman_sex : R.drawable.bg_circle_man_sex));
            tv_gender.setCompoundDrawables(CircleUtils.isWomen(gender) ? CircleUtils.womenDrawable : CircleUtils.manDrawable,//
                    null, null, null);
            tv_gender.setTextColor(CircleUtils.isWomen(gender) ? CircleUtils.womenTextColor : CircleUtils.manTextColor);
        }
    }

    /**
     * The distance is in kilometres, judging by the km suffix and the *1000 conversion to metres.
     * It is clamped to at least 0.001, so 0.0004 becomes 0.001 and shows as 1 m. Below 0.1 it is
     * shown in metres through CommonUtils.formatInt, e.g. 0.05 gives 50m.
     */
    public static void setDistance(double distance, TextView tv_distance) {

        if (distance < 0.001) distance = 0.001;
        if (distance < 0.1) {

            tv_distance.setText("" + String.format("%sm", CommonUtils.formatInt(distance * 1000)));

        } else if (distance < 1) {
            // Between 0.1 and 1 the value has 0.1 added before NumberUtils.decimalDoubleOne, is
            // scaled to metres and rounded to an int.
            tv_distance.setText(String.format("%sm", (int) Math.round(NumberUtils.decimalDoubleOne(distance + 0.1) * 1000) + ""));
        } else {

            // From 1 upward it is rounded up to whole kilometres: 2.3 gives "3km", 1.0 gives
            // "1km".
            tv_distance.setText(String.format("%skm", (int) Math.ceil(distance)) + "");
        }
    }

    /**
     * Same thresholds and formatting as setDistance but returned as a string; the two must be
     * changed together to keep lists and labels consistent.
     */
    public static String getDistance(double distance) {

        if (distance < 0.001) distance = 0.001;
        if (distance < 0.1) {

            return "" + String.format("%sm", CommonUtils.formatInt(distance * 1000));

        } else if (distance < 1) {
            return String.format("%sm", (int) Math.round(NumberUtils.decimalDoubleOne(distance + 0.1) * 1000) + "");
        } else {

            return String.format("%skm", (int) Math.ceil(distance)) + "";
        }
    }

    /**
     * Loads one page of 10 users for the given list mode. RECOMMEND has no case, so for it no
     * request is made and the listener is never called. Each error shows a toast and calls
     * onDataError so the list can stop loading.
     */
    public static void getData(ShowUserModel showUserModel, int page, OnMFUserDataListener onMFUserDataListener) {

        switch (showUserModel) {
            case I_LIKE:
                CircleRetrofitProvider.getInstance().create(CircleApi.class).getLikeUsers(false, page, 10).enqueue(new HttpCallback<CircleRecommendListBean>() {

                    @Override
                    public void onResult(CircleRecommendListBean baseBean) {

                        onMFUserDataListener.onDataSuccess(baseBean);
                    }

                    @Override
                    public void onError(String msg) {

                        MyToastUtils.show(msg);
                        onMFUserDataListener.onDataError();
                    }
                });
                break;
            case LIKE_MINE:
                CircleRetrofitProvider.getInstance().create(CircleApi.class).getLikeUsers(true, page, 10).enqueue(new HttpCallback<CircleRecommendListBean>() {

                    @Override
                    public void onResult(CircleRecommendListBean baseBean) {

                        onMFUserDataListener.onDataSuccess(baseBean);
                    }

                    @Override
                    public void onError(String msg) {

                        MyToastUtils.show(msg);
                        onMFUserDataListener.onDataError();
                    }
                });
                break;
            case NOT_INTERESTED:
                CircleRetrofitProvider.getInstance().create(CircleApi.class).getDislikeUsers(page, 10).enqueue(new HttpCallback<CircleRecommendListBean>() {

                    @Override
                    public void onResult(CircleRecommendListBean baseBean) {

                        onMFUserDataListener.onDataSuccess(baseBean);
                    }

                    @Override
                    public void onError(String msg) {

                        MyToastUtils.show(msg);
                        onMFUserDataListener.onDataError();
                    }
                });
                break;
        }
    }

    /**
     * Sends {"packageId": id} as a JSON body built with Gson. A null response is ignored without
     * calling the listener; otherwise the transaction id is passed on for the payment step.
     */
    public static void payPackages(long packageId, OnNextListener nextListener) {

        HashMap<Object, Object> map = new HashMap<>();
        map.put("packageId", packageId);
        String str = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        CircleRetrofitProvider.getInstance().create(CircleApi.class).payPackages(body).enqueue(new CircleHttpCallback<PayPackageBean>() {

            @Override
            public void onResult(PayPackageBean response) {

                if (response != null) {
                    try {
                        nextListener.onNext(response.getTransactionId());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String msg) {

                MyToastUtils.show(msg);
            }
        });
    }

    /**
     * On success the RxBus event and the listener run on the UI thread through
     * ThreadPool.newUITask; the error path toasts and calls onFailed directly. The listener must
     * be non-null.
     */
    public static void addLikeUser(long likeUserId, MyCallBackListener callBackListener) {

        HashMap<Object, Object> map = new HashMap<>();
        map.put("likeUserId", likeUserId);

        String str = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        CircleRetrofitProvider.getInstance().create(CircleApi.class).addLikeUser(body).enqueue(new CircleHttpCallback<Void>() {

            @Override
            public void onResult(Void response) {

                ThreadPool.newUITask(() -> {

                    // REFRESH_MF_USER_ATTENTION_STATUS carries the user id and true here, and
                    // removeLikeUser posts the same event with false, so subscribers tell like
                    // from unlike by the flag.
                    RxBus.getDefault().post(new MsgEvent("REFRESH_MF_USER_ATTENTION_STATUS", likeUserId, true));
                    callBackListener.onSuccess();

                });
            }

            @Override
            public void onError(String msg) {

                MyToastUtils.show(msg);
                callBackListener.onFailed();
            }
        });
    }

    /**
     * Uses the business Retrofit instance; isFollow is sent to the server and repeated in the
     * event, so one method covers both follow and unfollow.
     */
    public static void followBusiness(long businessUserId, boolean isFollow, MyCallBackListener callBackListener) {

        CircleRetrofitProvider.getBusinessInstance().create(CircleApi.class).followUnfollowBusiness(businessUserId, isFollow).enqueue(new CircleHttpCallback<Void>() {

            @Override
            public void onResult(Void response) {

                ThreadPool.newUITask(() -> {

                    RxBus.getDefault().post(new MsgEvent("REFRESH_BUSINESS_USER_ATTENTION_STATUS", businessUserId, isFollow));
                    callBackListener.onSuccess();
                });
            }

            @Override
            public void onError(String msg) {

                MyToastUtils.show(msg);
                callBackListener.onFailed();
            }
        });
    }

    /**
     * The JSON key stays likeUserId even for removal, because the delete endpoint takes the same
     * body shape as addLikeUser.
     */
    public static void removeLikeUser(long removeUserId, MyCallBackListener callBackListener) {

        HashMap<Object, Object> map = new HashMap<>();
        map.put("likeUserId", removeUserId);

        String str = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        CircleRetrofitProvider.getInstance().create(CircleApi.class).deleteLikeUser(body).enqueue(new CircleHttpCallback<Void>() {

            @Override
            public void onResult(Void response) {

                ThreadPool.newUITask(() -> {

                    RxBus.getDefault().post(new MsgEvent("REFRESH_MF_USER_ATTENTION_STATUS", removeUserId, false));
                    callBackListener.onSuccess();
                });
            }

            @Override
            public void onError(String msg) {

                MyToastUtils.show(msg);
                callBackListener.onFailed();
            }
        });
    }

    /**
     * Unlike the like methods, both dislike methods tolerate a null listener, so they can be fired
     * without a callback.
     */
    public static void addDisLikeUser(long dislikeUserId, MyCallBackListener callBackListener) {

        HashMap<Object, Object> map = new HashMap<>();
        map.put("dislikeUserId", dislikeUserId);

        String str = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        CircleRetrofitProvider.getInstance().create(CircleApi.class).addDislikeUsers(body).enqueue(new CircleHttpCallback<Void>() {

            @Override
            public void onResult(Void response) {

                ThreadPool.newUITask(() -> {

                    RxBus.getDefault().post(new MsgEvent("REFRESH_MF_USER_DISLIKE_STATUS", dislikeUserId, true));
                    if (callBackListener != null) callBackListener.onSuccess();

                });
            }

            @Override
            public void onError(String msg) {

                MyToastUtils.show(msg);
                if (callBackListener != null) callBackListener.onFailed();
            }
        });
    }

    /**
     * Posts REFRESH_MF_USER_DISLIKE_STATUS with false, the counterpart of addDisLikeUser's true.
     */
    public static void removeDisLikeUser(long userCode, MyCallBackListener callBackListener) {

        HashMap<Object, Object> map = new HashMap<>();
        map.put("dislikeUserId", userCode);

        String str = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        CircleRetrofitProvider.getInstance().create(CircleApi.class).deleteDislikeUsers(body).enqueue(new CircleHttpCallback<Void>() {

            @Override
            public void onResult(Void response) {

                ThreadPool.newUITask(() -> {

                    RxBus.getDefault().post(new MsgEvent("REFRESH_MF_USER_DISLIKE_STATUS", userCode, false));
                    if (callBackListener != null) callBackListener.onSuccess();
                });
            }

            @Override
            public void onError(String msg) {

                MyToastUtils.show(msg);
                if (callBackListener != null) callBackListener.onFailed();
            }
        });
    }

    /**
     * Primitive long overload, using getCircleUserInfo; it has no deleted-account check, and a
     * null listener is allowed.
     */
    public static void getUserInfo(long userCode, OnUserDataListener onUserDataListener) {

        CircleRetrofitProvider.getInstance().create(CircleApi.class).getCircleUserInfo(userCode).enqueue(new CircleHttpCallback<MFUserInfoBean>() {

            @Override
            public void onResult(MFUserInfoBean response) {

                if (onUserDataListener != null) onUserDataListener.onDataSuccess(response);
            }

            @Override
            public void onError(String msg) {

                MyToastUtils.show(msg);
            }
        });

    }

    /**
     * Primitive long business lookup; same null-listener tolerance and no deleted check, unlike
     * the Long overload.
     */
    public static void getBusinessInfo(long userCode, OnBusinessDataListener onDataListener) {

        CircleRetrofitProvider.getBusinessInstance().create(CircleApi.class).getCircleBusinessInfo(userCode).enqueue(new CircleHttpCallback<BusinessUserInfoBean>() {

            @Override
            public void onResult(BusinessUserInfoBean response) {

                if (onDataListener != null) onDataListener.onDataSuccess(response);
            }

            @Override
            public void onError(String msg) {

                MyToastUtils.show(msg);
            }
        });

    }

    /**
     * Decides whether the user may act on targetUserId for the given type. It proceeds directly,
     * opens the buy dialog, or consumes a package use, optionally after confirmation. nextListener
     * runs only when the action may go ahead.
     */
    public static void checkPackage(Activity mActivity, long targetUserId, int type, String userCode, String nickName, String avatar, boolean isNeedConfirm,
                                    NextListener nextListener) {

        CircleRetrofitProvider.getInstance().create(CircleApi.class).checkPackage(targetUserId, type).enqueue(new CircleHttpCallback<CheckUserPackageBean>() {

            @Override
            public void onResult(CheckUserPackageBean response) {

                // Available and nothing to consume: continue straight away.
                if (response.isAvailable() && !response.isNeedToUse()) {
                    nextListener.onNext();

                } else if (!response.isAvailable()) {
                    DialogUtils.showBuyMealDialog(mActivity, userCode, nickName, avatar, targetUserId, type, true);

                } else if (response.getMyPackage() != null) {
                    // Only count-based packages ask for confirmation, showing the remaining uses
                    // as totalCount - useCount: 5 total with 2 used shows 3. Other package types
                    // are consumed without asking.
                    if (isNeedConfirm && response.getMyPackage().getPackageType().equals("Count")) {
                        DialogUtils.showMFConfirmConsumptionDialog(mActivity, avatar, response.getMyPackage().getTotalCount() - response.getMyPackage().getUseCount(),
                                () -> {
                                    usePackage(targetUserId, type, nextListener);
                                });
                    } else {
                        usePackage(targetUserId, type, nextListener);
                    }
                }

            }

            @Override
            public void onError(String msg) {

                MyToastUtils.show(msg);
            }
        });
    }

    /**
     * Records one package use for the target and type, then continues; on error only a toast is
     * shown and the listener is not called.
     */
    public static void usePackage(long userCode, int dialogStyle, NextListener nextListener) {

        CircleRetrofitProvider.getInstance().create(CircleApi.class).usePackage(userCode, dialogStyle).enqueue(new CircleHttpCallback<CheckUserPackageBean>() {

            @Override
            public void onResult(CheckUserPackageBean response) {

                nextListener.onNext();
            }

            @Override
            public void onError(String msg) {

                MyToastUtils.show(msg);
            }
        });
    }

    /**
     * Polls whether a payment transaction completed: available means success, anything else
     * failure. A network error only toasts and calls neither listener method.
     */
    public static void checkPackageResult(String transactionId, MyCallBackListener nextListener) {

        CircleRetrofitProvider.getInstance().create(CircleApi.class).checkPaySuccess(transactionId).enqueue(new CircleHttpCallback<PayPackageBean>() {

            @Override
            public void onResult(PayPackageBean response) {

                if (response.isAvailable()) {
                    nextListener.onSuccess();
                } else {
                    nextListener.onFailed();
                }
            }

            @Override
            public void onError(String msg) {

                MyToastUtils.show(msg);
            }
        });
    }

    public static void jumpToMFUserDetails(Activity activity, MFUserInfoBean infoBean) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("infoBean", infoBean);
        SystemUtils.startActivity(activity, MakeFriendDetailsActivity.class, bundle);
    }

    /**
     * Parses the string id with CommonUtils.formatLong, fetches the profile and opens
     * MakeFriendDetailsActivity with the full bean. Unlike getUserInfo(Long, ...), it does not
     * stop for deleted accounts.
     */
    public static void jumpToMFUserDetails(Activity mActivity, String userCode) {

        CircleRetrofitProvider.getInstance().create(CircleApi.class).getUserInfoByICanId(CommonUtils.formatLong(userCode)).enqueue(//
                new CircleHttpCallback<MFUserInfoBean>() {

                    @Override
                    public void onResult(MFUserInfoBean resultBean) {

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("infoBean", resultBean);
                        SystemUtils.startActivity(mActivity, MakeFriendDetailsActivity.class, bundle);
                    }

                    @Override
                    public void onError(String msg) {

                        MyToastUtils.show(msg);
                    }
                });
    }

    /**
     * Sends the given value unchanged as the avatar field; on success it updates the cached avatar
     * and posts refresh_mf_user_info.
     */
    public static void updateUserHeadInfo(String localUri) {

        HashMap<Object, Object> map = new HashMap<>();
        map.put("avatar", localUri);

        String str = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        CircleRetrofitProvider.getInstance().create(CircleApi.class).updateUserInfo(body).enqueue(new CircleHttpCallback<Void>() {

            @Override
            public void onResult(Void response) {

                MyToastUtils.show(R.string.update_success);
                // Keeps the local profile cache in step with the server so screens read the new
                // avatar without refetching.
                CircleUserInfoUtils.updateUserAvatar("", localUri);
                RxBus.getDefault().post(new MsgEvent("refresh_mf_user_info"));
            }

            @Override
            public void onError(String msg) {

                MyToastUtils.show(msg);
            }
        });
    }

    /**
     * Background counterpart of updateUserHeadInfo; it only posts the refresh event and does not
     * touch CircleUserInfoUtils.
     */
    public static void updateUserBackGroundInfo(String localUri) {

        HashMap<Object, Object> map = new HashMap<>();
        map.put("background", localUri);

        String str = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        CircleRetrofitProvider.getInstance().create(CircleApi.class).updateUserInfo(body).enqueue(new CircleHttpCallback<Void>() {

            @Override
            public void onResult(Void response) {

                MyToastUtils.show(R.string.update_success);
                RxBus.getDefault().post(new MsgEvent("refresh_mf_user_info"));

            }

            @Override
            public void onError(String msg) {

                MyToastUtils.show(msg);
            }
        });
    }

    /**
     * Business-account version of the avatar update, using the business Retrofit instance and the
     * refresh_business_user_info event.
     */
    public static void updateBusinessUserHeadInfo(String localUri) {

        HashMap<Object, Object> map = new HashMap<>();
        map.put("avatar", localUri);

        String str = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        CircleRetrofitProvider.getBusinessInstance().create(CircleApi.class).updateBusinessUserInfo(body).enqueue(new CircleHttpCallback<Void>() {

            @Override
            public void onResult(Void response) {

                MyToastUtils.show(R.string.update_success);
                CircleUserInfoUtils.updateBusinessUserAvatar("", localUri);
                RxBus.getDefault().post(new MsgEvent("refresh_business_user_info"));
            }

            @Override
            public void onError(String msg) {

                MyToastUtils.show(msg);
            }
        });
    }

    /**
     * Business background update; like the personal one, it posts a refresh without updating the
     * local cache.
     */
    public static void updateBusinessUserBackGroundInfo(String localUri) {

        HashMap<Object, Object> map = new HashMap<>();
        map.put("background", localUri);

        String str = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        CircleRetrofitProvider.getBusinessInstance().create(CircleApi.class).updateBusinessUserInfo(body).enqueue(new CircleHttpCallback<Void>() {

            @Override
            public void onResult(Void response) {

                MyToastUtils.show(R.string.update_success);
                RxBus.getDefault().post(new MsgEvent("refresh_business_user_info"));

            }

            @Override
            public void onError(String msg) {

                MyToastUtils.show(msg);
            }
        });
    }

    /**
     * Sends the flag under the key yue and, on success, mirrors it into CircleUserInfoUtils before
     * calling back. A null listener is allowed on both paths.
     */
    public static void updateUserYueInfo(boolean isYue, MyCallBackListener backListener) {

        HashMap<Object, Object> map = new HashMap<>();
        map.put("yue", isYue);

        String str = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        CircleRetrofitProvider.getInstance().create(CircleApi.class).updateUserInfo(body).enqueue(new CircleHttpCallback<Void>() {

            @Override
            public void onResult(Void response) {

                MyToastUtils.show(R.string.update_success);
                CircleUserInfoUtils.setUserYue(isYue);
                if (backListener != null) {
                    backListener.onSuccess();
                }

            }

            @Override
            public void onError(String msg) {

                MyToastUtils.show(msg);
                if (backListener != null) {
                    backListener.onFailed();
                }
            }
        });
    }

    /**
     * Opens MFDetailsActivity with only the id under "userId", unlike the bean-based overloads
     * that open MakeFriendDetailsActivity with a serialized profile.
     */
    public static void jumpToMFUserDetails(Activity mActivity, long userCode) {

        Bundle bundle = new Bundle();
        bundle.putLong("userId", userCode);
        SystemUtils.startActivity(mActivity, MFDetailsActivity.class, bundle);
    }

    public static void jumpToBusinessUserDetails(Activity activity, long userCode) {

        Bundle bundle = new Bundle();
        bundle.putLong("userId", userCode);
        SystemUtils.startActivity(activity, BusinessDetailsActivity.class, bundle);
    }

    /**
     * Linear scan returning the index of the first user with that id, or -1 when absent or the
     * list is empty.
     */
    public static int getIdWithPosition(List<MFUserInfoBean> list, long likeUserId) {

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == likeUserId) {
                return i;
            }
        }
        return -1;
    }

    public static int getBusinessIdWithPosition(List<BusinessUserInfoBean> list, long followUserId) {

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getBusinessId() == followUserId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Pass-through list.get: an index of -1 from getIdWithPosition throws
     * IndexOutOfBoundsException, so callers must check for -1 first.
     */
    public static MFUserInfoBean getMFUserInfoBean(List<MFUserInfoBean> list, int position) {

        return list.get(position);
    }

    public static BusinessUserInfoBean getBusinessInfoBean(List<BusinessUserInfoBean> list, int position) {

        return list.get(position);
    }

    /**
     * Delegates to AreaDataUtils, which resolves the ids to names and passes them to nextListener.
     */
    public static void getUserArea(Long countryId, Long provinceId, Long cityId, Long areaId, OnNextListener nextListener) {
        AreaDataUtils.getUserAreaName(countryId, provinceId, cityId, areaId, nextListener);
    }

    /**
     * Shows the protocol dialog when more than seven days have passed since the stored time.
     * Within that window nothing happens and nextListener is not called, so callers must not
     * depend on a callback.
     */
    public static void showCircleProtocolDialog(Activity activity, NextListener nextListener) {

        // The default 0 means a first run always shows the dialog, because the difference equals
        // the current epoch time, far above 604,800,000 ms.
        long time = SpUtil.getLong("circle_protocol_time", 0);
        long differenceValue = System.currentTimeMillis() - time;
        if (differenceValue > PROTOCOL_UPDATE_TIME) {
            CircleProtocolDialog circleProtocolDialog = new CircleProtocolDialog(activity);
            circleProtocolDialog.setNextListener(nextListener);
            new XPopup.Builder(activity)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .isDestroyOnDismiss(true).autoOpenSoftInput(false)
                    .asCustom(circleProtocolDialog)
                    .show();
        }
    }
}

package com.zenremex.easypay.circle.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.CircleUtils;
import com.zenremex.easypay.circle.model.BusinessUserInfoBean;
import com.zenremex.easypay.circle.model.MFUserInfoBean;
import com.zenremex.easypay.glide.ImageLoaderUtils;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.ThreadPool;
import com.zenremex.easypay.im.view.CircleImageView;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.objectbox.BoxUtil;
import com.zenremex.objectbox.CircleContactTable;

import io.objectbox.Box;

import java.util.List;

public class CircleUserInfoUtils {

    /**
     * Saves on a ThreadPool task, so this returns before the rows are written. Null or empty lists
     * are skipped.
     */
    public static void saveCircleUserInfo(List<MFUserInfoBean> contactBeans) {
        if (CommonUtils.isEmpty(contactBeans)) {
            return;
        }
        ThreadPool.newTask(() -> {
            for (MFUserInfoBean contactBean : contactBeans) {
                saveCircleUserInfo(contactBean);
            }
        });

    }

    public static void saveCircleBusinessInfo(List<BusinessUserInfoBean> contactBeans) {
        if (CommonUtils.isEmpty(contactBeans)) {
            return;
        }
        ThreadPool.newTask(() -> {
            for (BusinessUserInfoBean contactBean : contactBeans) {
                saveCircleBusinessInfo(contactBean);
            }
        });

    }

    public static String getLoginUserCircleCode() {
        return SpUtil.getString("circle_user_id");
    }

    public static String getLoginUserBusinessCode() {
        return SpUtil.getString("business_user_id");
    }

    /**
     * Same stored id as getLoginUserCircleCode, converted by CommonUtils.formatLong.
     */
    public static Long getLoginUserCircleLongCode() {
        String userCode = SpUtil.getString("circle_user_id");
        return CommonUtils.formatLong(userCode);
    }

    /**
     * Rows are keyed by the pair of IcanId and circle user id. An existing row is updated in
     * place; otherwise a new one is created with that key.
     */
    public static void saveCircleUserInfo(MFUserInfoBean contactBean) {
        Box<CircleContactTable> circleContactBox = BoxUtil.getCircleContactBox();
        String icanId = CommonUtils.formatNull(contactBean.getIcanId());
        CircleContactTable circleContactTable = getUser(icanId, contactBean.getId() + "");
        if (circleContactTable == null) {
            circleContactTable = new CircleContactTable();
            circleContactTable.setContactJid(icanId);
            circleContactTable.setCircleUserCode(contactBean.getId() + "");

        }
        // A blank avatar or nickname keeps the cached value, while gender, number id and yue are
        // always overwritten.
        if (!TextUtils.isEmpty(contactBean.getAvatar())) {
            circleContactTable.setAvatar(contactBean.getAvatar());
        }
        if (!TextUtils.isEmpty(contactBean.getNickname())) {
            circleContactTable.setNickname(contactBean.getNickname());
        }
        circleContactTable.setGender(CircleUtils.getGenderInt(contactBean.getGender()));
        circleContactTable.setNumberId(CommonUtils.formatNull(contactBean.getNumberId()));
        circleContactTable.setYue(contactBean.isYue());
        circleContactBox.put(circleContactTable);
    }

    /**
     * Only ensures a row exists for the business id. No profile fields are copied, and an existing
     * row is stored back unchanged. Business rows share the same box as circle users.
     */
    public static void saveCircleBusinessInfo(BusinessUserInfoBean contactBean) {
        Box<CircleContactTable> circleContactBox = BoxUtil.getCircleContactBox();
        String icanId = CommonUtils.formatNull(contactBean.getIcanId());
        CircleContactTable circleContactTable = getUser(icanId, contactBean.getBusinessId() + "");
        if (circleContactTable == null) {
            circleContactTable = new CircleContactTable();
            circleContactTable.setContactJid(icanId);
            circleContactTable.setCircleUserCode(contactBean.getBusinessId() + "");
        }
        circleContactBox.put(circleContactTable);
    }


    public static CircleContactTable getUser(String icanId, String circleUserCode) {
        return BoxUtil.getBoxCircleContactTable(icanId, circleUserCode);
    }

    /**
     * Looks up the login user's own row by login code and circle user id.
     */
    public static void deleteLoginUser() {
        String loginUserCode = LoginUserUtils.getLoginUserCode();
        String loginUserCircleCode = getLoginUserCircleCode();
        CircleContactTable circleContactTable = getUser(loginUserCode, loginUserCircleCode);
        BoxUtil.getCircleContactBox().remove(circleContactTable);
    }

    /**
     * Does nothing when the login user's row is missing. A non-empty avatar is also cached under
     * circle_avatar_url, which loadUserAvatar reads without touching the box.
     */
    public static void updateUserAvatar(String nickName, String avatar) {
        String loginUserCode = LoginUserUtils.getLoginUserCode();
        String loginUserCircleCode = getLoginUserCircleCode();
        CircleContactTable circleContactTable = getUser(loginUserCode, loginUserCircleCode);
        if (circleContactTable != null) {
            if (!TextUtils.isEmpty(nickName)) {
                circleContactTable.setNickname(nickName);
            }
            if (!TextUtils.isEmpty(avatar)) {
                SpUtil.putString("circle_avatar_url", avatar);
                circleContactTable.setAvatar(avatar);
            }
            BoxUtil.getCircleContactBox().put(circleContactTable);
        }
    }

    /**
     * Works like updateUserAvatar, but is keyed by the business user id and caches under
     * business_avatar_url.
     */
    public static void updateBusinessUserAvatar(String nickName, String avatar) {
        String loginUserCode = LoginUserUtils.getLoginUserCode();
        String loginUserCircleCode = getLoginUserBusinessCode();
        CircleContactTable circleContactTable = getUser(loginUserCode, loginUserCircleCode);
        if (circleContactTable != null) {
            if (!TextUtils.isEmpty(nickName)) {
                circleContactTable.setNickname(nickName);
            }
            if (!TextUtils.isEmpty(avatar)) {
                SpUtil.putString("business_avatar_url", avatar);
                circleContactTable.setAvatar(avatar);
            }
            BoxUtil.getCircleContactBox().put(circleContactTable);
        }
    }

    /**
     * Returns "" when the login user has no row.
     */
    public static String getUserName() {
        String loginUserCode = LoginUserUtils.getLoginUserCode();
        String loginUserCircleCode = getLoginUserCircleCode();
        CircleContactTable circleContactTable = getUser(loginUserCode, loginUserCircleCode);
        if (circleContactTable != null) {
            return CommonUtils.formatNull(circleContactTable.getNickname());
        }
        return "";
    }

    /**
     * Returns false when the login user has no row.
     */
    public static boolean getUserYue() {
        String loginUserCode = LoginUserUtils.getLoginUserCode();
        String loginUserCircleCode = getLoginUserCircleCode();
        CircleContactTable circleContactTable = getUser(loginUserCode, loginUserCircleCode);
        if (circleContactTable != null) {
            return circleContactTable.isYue();
        }
        return false;
    }

    /**
     * Writes nothing when the login user has no row, and the same holds for setUserSignature.
     */
    public static void setUserYue(boolean flag) {
        String loginUserCode = LoginUserUtils.getLoginUserCode();
        String loginUserCircleCode = getLoginUserCircleCode();
        CircleContactTable circleContactTable = getUser(loginUserCode, loginUserCircleCode);
        if (circleContactTable != null) {
            circleContactTable.setYue(flag);
            BoxUtil.getCircleContactBox().put(circleContactTable);
        }
    }

    public static String getUserSignature() {
        String loginUserCode = LoginUserUtils.getLoginUserCode();
        String loginUserCircleCode = getLoginUserCircleCode();
        CircleContactTable circleContactTable = getUser(loginUserCode, loginUserCircleCode);
        if (circleContactTable != null) {
            return CommonUtils.formatNull(circleContactTable.getSignature());
        }
        return "";
    }

    public static void setUserSignature(String data) {
        String loginUserCode = LoginUserUtils.getLoginUserCode();
        String loginUserCircleCode = getLoginUserCircleCode();
        CircleContactTable circleContactTable = getUser(loginUserCode, loginUserCircleCode);
        if (circleContactTable != null) {
            circleContactTable.setSignature(data);
            BoxUtil.getCircleContactBox().put(circleContactTable);
        }
    }

    /**
     * A null row gives "", so callers can pass a lookup result directly.
     */
    public static String getUserShowName(CircleContactTable circleContactTable) {
        if (circleContactTable == null) {
            return "";
        }
        return CommonUtils.formatNull(circleContactTable.getNickname());
    }

    public static String getUserShowName(String icanId, String circleUserCode) {
        CircleContactTable circleContactTable = getUser(icanId, circleUserCode);
        return getUserShowName(circleContactTable);
    }

    public static String getUserShowName(long circleUserCode, String icanId) {
        return getUserShowName(icanId, CommonUtils.formatNull(circleUserCode));
    }

    public static String getUserAvatarUrl(String icanId, String circleUserCode) {
        CircleContactTable circleContactTable = getUser(icanId, circleUserCode);
        if (circleContactTable == null) {
            return "";
        }
        return CommonUtils.formatNull(circleContactTable.getAvatar());
    }

    /**
     * Returns 0 when no row exists.
     */
    public static int getUserGender(String icanId, String circleUserCode) {
        CircleContactTable circleContactTable = getUser(icanId, circleUserCode);
        if (circleContactTable == null) {
            return 0;
        }
        return circleContactTable.getGender();
    }

    /**
     * Reads the avatar URL cached in preferences rather than the box, so it reflects the last
     * non-empty avatar given to updateUserAvatar.
     */
    public static void loadUserAvatar(Activity context, CircleImageView avatar) {
        String url = SpUtil.getString("circle_avatar_url");
        ImageLoaderUtils.loadHeadImage(context, url, avatar, R.drawable.vector_head_portrait);
    }

    public static void loadBusinessAvatar(Activity context, CircleImageView avatar) {
        String url = SpUtil.getString("business_avatar_url");
        ImageLoaderUtils.loadHeadImage(context, url, avatar, R.drawable.vector_head_portrait);
    }
}

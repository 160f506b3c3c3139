/*
 * Collects app-wide constants and reads server addresses, keys and flags from the application's
 * manifest meta-data. The meta-data-backed fields are static finals filled by the getter methods
 * when the class first loads, so each is read once and then fixed for the process; calling a
 * getter directly reads the value again. getBaseUrl and getBaseWsUrl choose, based on isTest,
 * between those manifest values and addresses stored in preferences. Every meta-data getter
 * catches any failure and returns a fallback instead of throwing.
 */
package com.zenremex.easypay.config;

import android.content.pm.PackageManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.utils.ResUtils;
import com.zenremex.mvvmbase.base.BaseApplication;

import java.io.File;

public class AppConfig {

    /**
     * Three page sizes for paged API queries, 30, 20 and 10 items per request; which one applies
     * is left to each caller.
     */
    public static final int BIG_PAGE_SIZE  = 30;//每次查询的数据-接口
    public static final int MEDIUM_PAGE_SIZE  = 20;//每次查询的数据-接口
    public static final int PAGE_SIZE  = 10;//每次查询的数据-接口
    public static final int SCREEN_IMAGE_TIME  = 20000;//截屏图片MD5的缓存时间

    public static final String PRIVATE_AVATAR_URL = "https://oss.cdn.example/system/head_img/app/icon_private.png";

    /**
     * The only non-final field here: it starts as null and any code may assign it, so anything
     * that reads it must handle null.
     */
    public static String wxCallBackField;//微信文章分享跳转打开APP中回调的服务器ID
    /**
     * Filled during class loading, in textual order with the fields below. A missing meta-data key
     * yields null from Bundle.getString, while a failed read yields the getter's fallback text.
     */
    public final static String NIM_FIELD  = getNimField();//聊天消息记录的缓存文件夹标志
    public final static String AliYun_FIELD  = getAliYunField();//阿里云标识符，与服务器区分其他文件
    public final static String NIM_KEY  = getNimKey();//云信KEY
    public final static String VISA_URL  = getVisaUrl();//visa支付链接
    /**
     * INITIM holds the manifest BASE_WS value, not a stored preference, and it is what
     * getBaseWsUrl returns in test mode.
     */
    public final static String INITIM = getWsUrl();//聊天的websocket地址
    /**
     * The manifest address that getBaseUrl returns in test mode, or when no base_url has been
     * stored.
     */
    public final static String BASE_URL  = getApiUrl();//聊天的api地址
    public static final String EXCHANGE_BASE_URL  = getExchangeBaseUrl();//币币交易的api地址
    public static final String CIRCLE_URL  = getCircleUrl();//游戏的api地址
    public static final String C2C_URL  = getC2CUrl();//*C2C交易Api地址
    public static final String IM_KEY  = getImKey();//IM_KEY值
    /**
     * Java initializes static fields in textual order and this value is not a compile-time
     * constant, so it must stay above AppPathAvatar; if AppPathAvatar came first, its path would
     * begin with the text null.
     */
    public final static String AppRootPath = PermissionUtils.getStorageDirectory() + File.separator + "utwo" + File.separator;
    /**
     * Rebuilds the same root prefix from the storage directory instead of reading AppRootPath,
     * then adds its own subfolder and a trailing separator.
     */
    public static final String AppTbsReaderTempPath = PermissionUtils.getStorageDirectory() + File.separator + "utwo" + File.separator + "AppTbsReaderTempPath" + File.separator;
    public final static String AppPathAvatar = AppConfig.AppRootPath + "Avatar" + File.separator;
    /**
     * These two paths are fixed relative strings, not tied to AppRootPath. Only PATH_FILE ends
     * with a slash, so appending a file name to PATH_ADDRESS needs a separator added first.
     */
    public static final String PATH_ADDRESS = "/ican/Pictures";
    public static final String PATH_FILE = "/ican/File/";
    public static final String APK_DOWNLOAD = "https://play.google.com/store/apps/details?id=com.example.app";

    public static final String APK_DOWNLOAD_WEB = "https://oss.cdn.example/system/download/android/app.apk";

    public static final String APK_SHOP_DOWNLOAD = "https://shop.example/";

    public static final boolean checkMaxHeight  = true;//用于针对富文本和图片的检查显示判断
    public static final double compareHeight  = 0.5;
    public static final double screenScale  = 0.68;//用于针对聊天界面中的图片缩略图占比
    public static final double imageScreenScale  = 0.5;//用于针对添加图片-查看图片自适应大小
    public static final double singleImageCompareHeight  = 0.45;//*用于针对聊天界面中的图片判断（在filter的时候批量最大*1.68)
    public static final double singleImageScreenScale  = 0.68;//*用于针对聊天界面中单挑图片缩略图占比（单张图片）

    /**
     * The avatar and gender fields hold R resource IDs, not images, so they must be resolved
     * through resources before use. The Url fields beside them are remote image addresses.
     */
    public static final int boyDefault  = R.drawable.avatar_b_usr;//用于针对头像设置
    public static final String boyDefaultUrl = "https://oss.cdn.example/system/head_img/app/default_boy.png";//默认男头像
    public static final int girlDefault  = R.drawable.avatar_g_usr;
    public static final String girlDefaultUrl = "https://oss.cdn.example/system/head_img/app/default_girl.png";//默认女头像
    public static final int groupDefault  = R.drawable.avatar_group_usr;
    public static final int gender_boy  = R.drawable.vector_drawable_gender_boy;//用于针对头像设置(界面的标志)
    public static final int gender_girl  = R.drawable.vector_drawable_gender_girl;
    public static final int load_fail  = R.drawable.vector_load_fail;

    public static final int statusDefaultColor  = R.color.white;//用于针对状态栏设置颜色
    public static final int statusDefaultGrayColor  = R.color.main_gray_normal;
    public static final int statusDefaultBlueColor  = R.color.app_theme_color;
    public static final int statusOrgColor  = R.color.app_color_default_bg;

    public static final String ERC20 = "ERC20";//钱包币种类型
    public static final String TRC20 = "TRC20";
    public static final String BEP20 = "BEP20";
    public static final String SOLANA = "SOLANA";

    /**
     * The REST base ends with a slash so relative endpoint paths can be appended to it. The socket
     * address ends at its assets query parameter, so the asset list is appended directly.
     */
    public static final String coinMarketBaseURL  = "https://api.coincap.io/v2/";//币市场地址
    public static final String coinMarketWSSBaseURL  = "wss://ws.coincap.io/prices?assets=";//币市场Web Socket地址

    /**
     * Uses U+00A0 no-break spaces rather than ordinary spaces, so line wrapping cannot split the
     * gap. SPACES_17 is the same with seventeen characters.
     */
    public static final String SPACES_10 = "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0";//十个空格文本（用于最近会话中草稿标志的位置）
    public static final String SPACES_17 = "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0";//十七个空格文本（用于最近会话中草稿标志的位置）

    public static final float largeFontSize =22.0f;     //用于字体调式：大号字体
    public static final float mediumFontSize =19.0f;   //用于字体调式：中号字体
    public static final float defaultFontSize = 15.0f;//用于字体调式：默认号字体

    /**
     * 60*2 evaluates to 120 at compile time.
     */
    public static final int MSG_WITHDRAW_TIME = 60*2; //消息撤回时间 2分钟

    /**
     * In test mode any stored override is ignored and the manifest BASE_URL is returned. Otherwise
     * the base_url preference is used when CommonUtils.isEmpty finds content in it; for example, a
     * stored empty string falls back to BASE_URL. The preference is read twice, once for the test
     * and once for the return value.
     */
    public static String getBaseUrl(){
        if (isTest()) {
            return BASE_URL;
        } else {
            return CommonUtils.isEmpty(SpUtil.getString("base_url","")) ? BASE_URL : SpUtil.getString("base_url","");
        }
    }

    /**
     * Unlike getBaseUrl, outside test mode this returns the stored base_ws_url with no fallback to
     * INITIM, so it gives an empty string when nothing has been stored.
     */
    public static String getBaseWsUrl(){
        if (isTest()) {
            return INITIM;
        } else {
            return SpUtil.getString("base_ws_url","");
        }
    }

    /**
     * Reads one string from the application's meta-data Bundle. A null metaData Bundle or a failed
     * package lookup throws inside the try and returns the no-server-configured string resource.
     * The URL and key getters below follow the same pattern with other keys.
     */
    public static String getWsUrl() {
        try {
            return BaseApplication.getInstance().getPackageManager()
                    .getApplicationInfo(BaseApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("BASE_WS");
        } catch (Exception e) {
            e.printStackTrace();
            return ResUtils.getString(R.string.no_server_address_configured);
        }
    }

    public static String getVisaUrl() {
        try {
            return BaseApplication.getInstance().getPackageManager()
                    .getApplicationInfo(BaseApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("VISA_PAYMENT_URL");
        } catch (Exception e) {
            e.printStackTrace();
            return ResUtils.getString(R.string.no_server_address_configured);
        }
    }

    /**
     * A static synchronized method locks on the AppConfig class, so this method and
     * getExchangeBaseUrl never run at the same time; the other getters take no lock.
     */
    public synchronized static String getApiUrl() {
        try {
            return BaseApplication.getInstance().getPackageManager()
                    .getApplicationInfo(BaseApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("BASE_URL");
        } catch (Exception e) {
            e.printStackTrace();
            return ResUtils.getString(R.string.no_server_address_configured);
        }
    }

    public synchronized static String getExchangeBaseUrl() {
        try {
            return BaseApplication.getInstance().getPackageManager()
                    .getApplicationInfo(BaseApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("BASE_URL_EXCHANGE");
        } catch (Exception e) {
            e.printStackTrace();
            return ResUtils.getString(R.string.no_server_address_configured);
        }
    }

    public static String getCircleUrl() {
        try {
            return BaseApplication.getInstance().getPackageManager()
                    .getApplicationInfo(BaseApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("CIRCLE_HOST_URL");
        } catch (Exception e) {
            e.printStackTrace();
            return ResUtils.getString(R.string.no_server_address_configured);
        }
    }

    public static String getC2CUrl() {
        try {
            return BaseApplication.getInstance().getPackageManager()
                    .getApplicationInfo(BaseApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("C2C_HOST_URL");
        } catch (Exception e) {
            e.printStackTrace();
            return ResUtils.getString(R.string.no_server_address_configured);
        }
    }

    public static String getImKey() {
        try {
            return BaseApplication.getInstance().getPackageManager()
                    .getApplicationInfo(BaseApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("IM_KEY");
        } catch (Exception e) {
            e.printStackTrace();
            return ResUtils.getString(R.string.no_server_address_configured);
        }
    }

    /**
     * 判断NIMField
     */
    public static String getNimField() {
        // Unlike the URL getters, this getter and the two below fall back to a fixed literal text
        // rather than a string resource.
        try {
            return BaseApplication.getInstance().getPackageManager()
                    .getApplicationInfo(BaseApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("NIM_FIELD");
        } catch (Exception e) {
            e.printStackTrace();
            return "没有配置云信标识符";
        }
    }

    public static String getAliYunField() {
        try {
            return BaseApplication.getInstance().getPackageManager()
                    .getApplicationInfo(BaseApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("ALIYUN_FIELD");
        } catch (Exception e) {
            e.printStackTrace();
            return "没有配置云信标识符";
        }
    }

    /**
     * 判断NIMKEY
     */
    public static String getNimKey() {
        try {
            return BaseApplication.getInstance().getPackageManager()
                    .getApplicationInfo(BaseApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("NIM_KEY");
        } catch (Exception e) {
            e.printStackTrace();
            return "没有配置云信标识符";
        }
    }

    /**
     * 是否使用测试环境
     */
    public static boolean isTest() {
        // Bundle.getBoolean returns false for an absent key, and the catch also returns false, so
        // a missing or unreadable flag means test mode is off.
        try {
            return BaseApplication.getInstance().getPackageManager()
                    .getApplicationInfo(BaseApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getBoolean("is_Test");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 是否直接下载
     * is_Direct_Download
     */
    public static boolean isDirectDownload() {
        // Defaults to false in the same two ways as isTest.
        try {
            return BaseApplication.getInstance().getPackageManager()
                    .getApplicationInfo(BaseApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getBoolean("is_Direct_Download");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * BurnTime and BurnItems run in parallel: keep these ten values in the same order and count as
     * the option labels in the burn-after-reading string array.
     */
    public static final int[] BurnTime = new int[]{0, 35, 1800, 7200, 28800, 86400, 604800, 1296000, 2592000, 7776000};//阅后即焚的时间
    /**
     * Resolved once when the class loads; because the field is final, later resource changes never
     * reach it.
     */
    public static final String[] BurnItems = ResUtils.getStringArray(R.array.friend_chat_info_burn_after_reading_choose);//阅后即焚的选项文本

    /**
     * Eleven business-type keys for handling returns from the SDK; the shop list and the limit
     * list below are separate arrays with one and three entries.
     */
    public static final String[] sdkBusinessType =new String[]{"pay","defray","defray_tt","service","fcmService","authorization","shareFriend","otherShare","user","group","fcmPushCall"};//sdk回来后处理方式
    public static final String[] shopBusinessType =new String[]{"details"};//shop回来后处理方式
    public static final String[] limitMainType =new String[]{"c2c","wallet","share"};//C2C限流

    public static final String[] translateLanguageItems = ResUtils.getStringArray(R.array.translate_language_list);//翻译的语言文本
    /**
     * Eight codes that run in parallel with translateLanguageItems, so adding a language means
     * adding its label to the array resource and its code here at the same index.
     */
    public static final String[] translateLanguageCode = new String[]{"en-us", "tr", "zh-cn","vi","km","th","si","ta"};//翻译的语言代码
    public static final String[] setFontSize = ResUtils.getStringArray(R.array.font_sizes_list);//字体大小文本
}

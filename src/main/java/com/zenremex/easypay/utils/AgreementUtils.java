/*
 * Opens agreement, help, service and web pages by putting "title", "url" and "flag" extras on an
 * Intent and starting ShowWebActivity, or ServiceWebActivity for customer service. The agreement
 * and help URLs end with a language code from getLanguageAgreement. jumpToURLMessage chooses
 * between an external app and the in-app page. The update methods hand a download or store link to
 * whatever app handles ACTION_VIEW, and clearCookie wipes the WebView cookie store.
 */
package com.zenremex.easypay.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.zenremex.easypay.R;
import com.zenremex.easypay.base.MyApplication;
import com.zenremex.easypay.im.utils.CommonUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.ui.activity.ServiceWebActivity;
import com.zenremex.easypay.ui.activity.ShowWebActivity;

import java.util.Locale;

/*
 *  用户协议条款
 */
public class AgreementUtils {
    /**
     * Maps the default locale to the code the agreement pages take: language "zh" in any country
     * gives "zh-cn", so zh_TW also gets "zh-cn", and every other language gives "en-us".
     */
    private static  String  getLanguageAgreement () {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry().toLowerCase();
        String languageAgreement = "";
        if ("zh".equals(language)) {
            languageAgreement = "zh-cn";
        } else {
            languageAgreement = "en-us";
        }
        return  languageAgreement;
    }
    /**
     * 跳转到购买协议
     *
     * @param acitivity 页面
     */
    public static void jumpToPurchase(Activity acitivity) {
        Bundle bundle = new Bundle();
        bundle.putString("title", ResUtils.getString(R.string.purchase_agreement));
        // The "flag" extra is read by ShowWebActivity; the purchase and membership pages pass an
        // empty flag, while the privacy, withdrawal and terms pages pass "Policy".
        bundle.putString("flag", "");

        // The language code is appended after "-language=", so an English device loads the page
        // ending in "-language=en-us".
        bundle.putString("url","https://appsite.example/static/agreement/html/chat_account_purchase_agreement-language="+ getLanguageAgreement());
        Intent intent = new Intent(acitivity, ShowWebActivity.class);
        intent.putExtras(bundle);
        acitivity.startActivity(intent);
    }

    /**
     * 跳转到会员协议
     *
     * @param acitivity 页面
     */
    public static void jumpToVipRule(Activity acitivity) {
        Bundle bundle = new Bundle();
        bundle.putString("title", ResUtils.getString(R.string.membership_agreement));
        bundle.putString("flag", "");
        bundle.putString("url","https://appsite.example/static/agreement/html/chat_value_added_service_agreement-language="+ getLanguageAgreement());
        Intent intent = new Intent(acitivity, ShowWebActivity.class);
        intent.putExtras(bundle);
        acitivity.startActivity(intent);
    }

    /**
     * 跳转到隐私政策
     *
     * @param acitivity 页面
     */
    public static void jumpToPrivacy(Activity acitivity) {
        Bundle bundle = new Bundle();
        bundle.putString("title", ResUtils.getString(R.string.privacy_agreement));
        bundle.putString("flag", "Policy");
        bundle.putString("url","https://appsite.example/static/agreement/html/chat_privacy_agreement-language="+ getLanguageAgreement());
        Intent intent = new Intent(acitivity, ShowWebActivity.class);
        intent.putExtras(bundle);
        acitivity.startActivity(intent);
    }

    /**
     * 跳转到提现协议
     *
     * @param acitivity 页面
     */
    public static void jumpToCash(Activity acitivity) {
        Bundle bundle = new Bundle();
        bundle.putString("title", ResUtils.getString(R.string.cash_agreement));
        bundle.putString("flag", "Policy");
        bundle.putString("url","https://appsite.example/static/agreement/html/chat_withdraw_agreement-language="+ getLanguageAgreement());
        Intent intent = new Intent(acitivity, ShowWebActivity.class);
        intent.putExtras(bundle);
        acitivity.startActivity(intent);
    }

    /**
     * 根据URL判断跳转方式，外部应用或内置网页
     */
    public static void jumpToURLMessage(Activity acitivity, String url) {
        // Links to the listed video and social hosts go to an external app when one can take them;
        // those links go to ShowWebActivity if no app resolves, and so do all other links.
        if (shouldOpenExternally(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));

            // resolveActivity returns null when no installed app handles the view intent, and
            // startActivity would then throw ActivityNotFoundException, so the in-app page is used
            // instead.
            if (intent.resolveActivity(acitivity.getPackageManager()) != null) {
                acitivity.startActivity(intent);
            } else {
                openInWebView(acitivity, url);
            }
        } else {
            openInWebView(acitivity, url);
        }
    }

    private static boolean shouldOpenExternally(String url) {
        // This is a plain substring test on the whole URL, so a host name that appears in the path
        // or query also matches; the url must not be null.
        return url.contains("youtube.com") ||
                url.contains("youtu.be") ||
                url.contains("facebook.com") ||
                url.contains("tiktok.com");
    }

    private static void openInWebView(Activity activity, String url) {
        Intent intent = new Intent(activity, ShowWebActivity.class);
        // The extras go straight onto the intent with no title, unlike the Bundle-based methods.
        intent.putExtra("flag", "");
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    /**
     * 跳转到使用条款协议
     *
     * @param acitivity 页面
     */
    public static void jumpToUser(Activity acitivity) {
        Bundle bundle = new Bundle();
        bundle.putString("title", ResUtils.getString(R.string.service_agreement));
        bundle.putString("flag", "Policy");
        bundle.putString("url","https://appsite.example/static/agreement/html/chat_service_agreement-language="+ getLanguageAgreement());
        Intent intent = new Intent(acitivity, ShowWebActivity.class);
        intent.putExtras(bundle);
        acitivity.startActivity(intent);
    }

    /**
     * 跳转到使用帮助协议
     *
     * @param acitivity 页面
     */
    public static void jumpToHelp(Activity acitivity) {
        Bundle bundle = new Bundle();
        bundle.putString("title", ResUtils.getString(R.string.use_help_agreement));
        // The help page uses another host and passes the language code as a "lang" query
        // parameter; no flag extra is set.
        bundle.putString("url","https://www.helpsite.example/usingHelp?lang="+ getLanguageAgreement());
        Intent intent = new Intent(acitivity, ShowWebActivity.class);
        intent.putExtras(bundle);
        acitivity.startActivity(intent);
    }

    /**
     * 跳转到客服
     *
     * @param acitivity 页面
     */
    public static void jumpToService(Activity acitivity, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", ResUtils.getString(R.string.custom));
        // The stored "numberId" is appended directly to the given url, so the caller's url must
        // end where the id belongs; with no stored id the url is passed unchanged.
        bundle.putString("url", url + SpUtil.getString("numberId",""));

        Intent intent = new Intent(acitivity, ServiceWebActivity.class);
        intent.putExtras(bundle);
        acitivity.startActivity(intent);
    }

    /**
     * 跳转到小程序或者H5页面
     *
     * @param acitivity 页面
     */
    public static void jumpToSWebView(Activity acitivity, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("url", url);
        // This method and jumpToPWebView and jumpToCNTPayWebView differ only in their flag value
        // ("microApps", "property", "cntpay"), which selects the page variant in ShowWebActivity.
        bundle.putString("flag", "microApps");
        Intent intent = new Intent(acitivity, ShowWebActivity.class);
        intent.putExtras(bundle);
        acitivity.startActivity(intent);
    }

    /**
     * html文件数据
     */
    public static void jumpToHTML(Activity acitivity, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("url", url);
        // This is the only method here that sets the boolean "isHTML" extra alongside the url.
        bundle.putBoolean("isHTML", true);

        Intent intent = new Intent(acitivity, ShowWebActivity.class);
        intent.putExtras(bundle);
        acitivity.startActivity(intent);
    }

    /**
     * 跳转到H5页面
     */
    public static void jumpToPWebView(Activity acitivity, String url) {
        // Only this method checks the activity, so a null activity makes it a no-op.
        if (acitivity != null) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "");
            bundle.putString("url", url);
            bundle.putString("flag", "property");

            Intent intent = new Intent(acitivity, ShowWebActivity.class);
            intent.putExtras(bundle);
            acitivity.startActivity(intent);
        }
    }

    /**
     * 跳转到充值域名PAYWebView
     */
    public static void jumpToCNTPayWebView(Activity acitivity, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        bundle.putString("url", url);
        bundle.putString("flag", "cntpay");

        Intent intent = new Intent(acitivity, ShowWebActivity.class);
        intent.putExtras(bundle);
        acitivity.startActivity(intent);
    }

    /**
     * 清空cookie
     */
    public static void clearCookie()
    {
        // The sync manager is set up with the application context before the cookie manager is
        // used, and flush writes the removal out to storage.
        CookieSyncManager.createInstance(MyApplication.getContext());
        CookieManager.getInstance().removeAllCookie();
        CookieManager.getInstance().flush();
    }

    public static void jumpToUpdateWeb(Activity acitivity) {
        // The fixed package download link is given to whatever app handles ACTION_VIEW, typically
        // a browser.
        Uri uri = Uri.parse("https://oss.appsite.example/system/download/android/app.apk");
        acitivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * 跳转安卓市场更新
     */
    public static void jumpToUpdate(String url, Activity acitivity) {
        // When FlavorUtils.checkPlayServices returns true, the given url opens, or the default
        // store page if the url is empty; otherwise the url is ignored and the package download
        // link opens.
        if (FlavorUtils.checkPlayServices(acitivity)) { // 调用 Google Play Service
            Uri uri = Uri.parse(CommonUtils.isEmpty(url) ?
                    "https://play.google.com/store/apps/details?id=YOUR_APP_ID" : url);
            acitivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else { // 不调用 Google Play Service
            jumpToUpdateWeb(acitivity);
        }
    }

}

package com.zenremex.easypay.utils;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenremex.easypay.base.MyApplication;
import com.zenremex.mvvmbase.utils.LanguageUtil;

import java.util.List;

public class UIUtils {

    public static String getStrEditView(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static String getStrTextView(TextView textView) {
        return textView.getText().toString().trim();
    }

    public static void clearStrEditView(EditText editText) {
        editText.setText("");
    }

    public static int dip2px(float dp) {
        float density = MyApplication.getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int dip2Px(int dp) {
        return dip2px(dp);
    }

    public static DisplayMetrics getScreenPix(Activity activity) {
        return activity.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Activity activity) {
        return getScreenPix(activity).widthPixels;
    }

    /**
     * The width the top-right menu offset is worked out from: the screen width.
     */
    public static int getXOff(Activity activity) {
        return getScreenWidth(activity);
    }

    /**
     * True when the app shows Chinese.
     */
    public static boolean isLunarSetting() {
        return LanguageUtil.isChinese();
    }

    /**
     * Shows the list when it has items, else the empty view.
     */
    public static void checkData(View listView, View noDataView, List<?> list) {
        boolean empty = list == null || list.isEmpty();
        listView.setVisibility(empty ? View.GONE : View.VISIBLE);
        noDataView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /**
     * content with every occurrence of keyword (ignoring case) drawn in color.
     */
    public static SpannableString matcherKeyWordColorContent(int color, String content, String keyword) {
        SpannableString spannable = new SpannableString(content == null ? "" : content);
        if (content == null || keyword == null || keyword.isEmpty()) {
            return spannable;
        }
        String lower = content.toLowerCase();
        String key = keyword.toLowerCase();
        for (int i = lower.indexOf(key); i >= 0; i = lower.indexOf(key, i + key.length())) {
            spannable.setSpan(new ForegroundColorSpan(color), i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}

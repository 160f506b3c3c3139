package com.pribeza.menumodule.utill;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;

import com.pribeza.menumodule.MyApplication;
import com.pribeza.menumodule.model.enums.AppType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Formatting, parsing and small helpers of the menu screens.
 */
public class Utils {
    /**
     * The open shop screen, which payment closes together with itself.
     */
    public static Activity activity;

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String[] TRUSTED_SCHEMES = {"https", "http"};
    private static long lastClickTime;

    /**
     * Two decimals, e.g. 12.5 gives "12.50"; null gives "0.00".
     */
    public static String formatNumber(Double number) {
        return String.format(Locale.ENGLISH, "%.2f", number == null ? 0.0 : number);
    }

    /**
     * The currency symbol before the amount, e.g. "LKR 12.50".
     */
    public static String getFormattedPrice(String currencySymbol, String price) {
        return (currencySymbol == null ? "" : currencySymbol + " ") + price;
    }

    public static String getFormattedPrice(String currencySymbol, double price) {
        return getFormattedPrice(currencySymbol, formatNumber(price));
    }

    /**
     * "13:30" or "13:30:00" gives "01:30 PM"; text that does not parse is returned as it is.
     */
    public static String formatTo12Hour(String time) {
        if (time == null) {
            return null;
        }
        for (String pattern : new String[]{"HH:mm:ss", "HH:mm"}) {
            try {
                Date date = new SimpleDateFormat(pattern, Locale.ENGLISH).parse(time);
                return new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(date);
            } catch (ParseException ignored) {
            }
        }
        return time;
    }

    public static String format24HourTo12Hour(String time) {
        return formatTo12Hour(time);
    }

    public static boolean isListNotNullAndEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static String stringValue(Object value) {
        return String.valueOf(value);
    }

    /**
     * 0 when the text is not a whole number.
     */
    public static int parseInteger(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * 0 when the text is not a number.
     */
    public static double parseDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.ENGLISH).format(new Date());
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss"; null when the text does not parse.
     */
    public static Date parseDateTime(String dateTime) {
        if (dateTime == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.ENGLISH).parse(dateTime);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * "" for a null date.
     */
    public static String getCustomFormattedDateTime(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    public static String getDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis));
    }

    public static String getTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis));
    }

    /**
     * Shows the number with a leading "+", as it is stored without one.
     */
    public static String formatMobileNo(String mobile) {
        if (isNullOrEmpty(mobile)) {
            return "";
        }
        return mobile.startsWith("+") ? mobile : "+" + mobile;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * True for a second click within 500 ms of the last one.
     */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    /**
     * Only http(s) pages with a host are opened in the web view.
     */
    public static boolean isUriTrusted(String url) {
        Uri uri = Uri.parse(url);
        if (uri.getHost() == null) {
            return false;
        }
        for (String scheme : TRUSTED_SCHEMES) {
            if (scheme.equalsIgnoreCase(uri.getScheme())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Forgets the menu session. The standalone app closes its whole task; inside another app only
     * this screen closes.
     */
    public static void logout(Activity activity, boolean closeAll) {
        SpUtil.remove("ACCESS_TOKEN", "ACCESS_TOKEN_TYPE", "is_guest_login", "selected_address", "user_address_id");
        if (closeAll && MyApplication.appType == AppType.DEFAULT) {
            activity.finishAffinity();
        } else {
            activity.finish();
        }
    }

    /**
     * Writes the bitmap as JPEG to the path, creating the folders.
     */
    public static void saveBitmap(String path, Bitmap bitmap) {
        writeBitmap(path, bitmap, 100);
    }

    /**
     * As saveBitmap, at the lower quality used for uploads.
     */
    public static void saveBitmapUpload(String path, Bitmap bitmap) {
        writeBitmap(path, bitmap, 80);
    }

    private static void writeBitmap(String path, Bitmap bitmap, int quality) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        boolean written = false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            written = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            written = false;
            e.printStackTrace();
        }
        if (!written) {
            file.delete();
        }
    }
}

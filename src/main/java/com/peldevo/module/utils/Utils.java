/*
 * Static helpers shared by screens: date-string reformatting, click debouncing, a network check,
 * an external login call that stores the returned session through SpUtil, booking-status labels,
 * debug and URI checks, a payment deep link, and clipboard, gallery, QR and view-snapshot bitmaps.
 * The date-string reformatters each parse with one fixed input pattern and return an empty string
 * when parsing fails. The two countdown helpers share the offer deadline kept in
 * TravelersDetailsCache, so whichever sets it first fixes it for both, and each keeps one timer
 * per activity in its own map. The expiry dialog they raise sends the user back to flight
 * selection.
 */
package com.peldevo.module.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Debug;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.peldevo.module.R;
import com.peldevo.module.base.AppConfig;
import com.peldevo.module.base.MyApplication;
import com.peldevo.module.http.Api;
import com.peldevo.module.http.HttpCallback;
import com.peldevo.module.http.RetrofitProvider;
import com.peldevo.module.listener.NextListener;
import com.peldevo.module.model.AllDetailsBean;
import com.peldevo.module.model.UserInfoBean;
import com.peldevo.module.repository.TravelersDetailsCache;
import com.peldevo.module.views.flights.SelectFlightsActivity;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Common Methods
 */
public class Utils {

    /**
     * Time of the last click that isFastDoubleClick accepted; it is static and shared by every
     * caller, so an accepted click on any button starts the one-second window for all of them.
     */
    private static long lastClickTime;

    /** Countdown timers from initCountdownTimer, one per activity; a new one replaces that activity's old one. */
    private static final Map<Activity, CountDownTimer> countdownTimers = new HashMap<>();

    /** Expiry timers from initOfferDurationBanner, one per activity; a new one replaces that activity's old one. */
    private static final Map<Activity, CountDownTimer> offerDurationTimers = new HashMap<>();

    /**
     * @return 防止按钮重复点击，快速点击bug
     */
    public static boolean isFastDoubleClick() {
        // A click within 1000 ms of the last accepted one is rejected without moving
        // lastClickTime, so the window counts from the accepted click: clicks at 0, 600 and 1100
        // ms give false, true, false. A non-positive gap, as after a clock change, counts as a new
        // click.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (timeD > 0 && timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * @param date eg:2024-01-01T00:00:00
     * @return eg:00:00
     */
    public static String dateToTime(String date) {
        // Each reformatter below parses with the input pattern, formats with the output pattern in
        // the default locale, and returns "" when parsing throws, including for a null input.
        // Parsing stops after the pattern, so trailing text is ignored: "2024-01-01T10:30:00.000Z"
        // still gives "10:30".
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm", Locale.getDefault());
        try {
            Date fDate = sdf1.parse(date);
            return sdf2.format(Objects.requireNonNull(fDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @param dateTime eg:2024-01-01T00:00:00
     * @return eg:2024-01-01
     */
    public static String dateTimeToDate(String dateTime) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date fDate = sdf1.parse(dateTime);
            return sdf2.format(Objects.requireNonNull(fDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @param dateTime eg:2024-01-01T00:00:00
     * @return eg:Mon, 1 Jan
     */
    public static String dateTimeToDateByWording(String dateTime) {
        // EEE and MMM take the default locale's short names, so the same input reads differently
        // per device language.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat("EEE, d MMM", Locale.getDefault());
        try {
            Date fDate = sdf1.parse(dateTime);
            return sdf2.format(Objects.requireNonNull(fDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @param dateTime eg:2024-01-01T00:00:00
     * @return eg:Mon, 1 Jan | 00:00
     */
    public static String dateTimeToDateTimeByWording(String dateTime) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        // The quoted ' | ' is literal text, so "2024-01-01T09:05:00" becomes "Mon, 1 Jan | 09:05"
        // in an English locale.
        SimpleDateFormat sdf2 = new SimpleDateFormat("EEE, d MMM' | 'HH:mm", Locale.getDefault());
        try {
            Date fDate = sdf1.parse(dateTime);
            return sdf2.format(Objects.requireNonNull(fDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @param dateTime eg:2024-01-01T00:00:00
     * @return eg:1 Jan
     */
    public static String dateToDayByWording(String dateTime) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat("d MMM", Locale.getDefault());
        try {
            Date fDate = sdf1.parse(dateTime);
            return sdf2.format(Objects.requireNonNull(fDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @param dateTime eg:2024-01-01T00:00:00
     * @return eg:2024-01-01 | 00:00
     */
    public static String dateTimeSeparate(String dateTime) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd' | 'HH:mm", Locale.getDefault());
        try {
            Date fDate = sdf1.parse(dateTime);
            return sdf2.format(Objects.requireNonNull(fDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @param dateTime eg:2024-01-01
     * @return eg:Mon, 1 Jan
     */
    public static String dateToDateByWording(String dateTime) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat("EEE, d MMM", Locale.getDefault());
        try {
            Date fDate = sdf1.parse(dateTime);
            String language =Locale.getDefault().getLanguage();
            // Both constants share the language code "zh", so any Chinese default locale switches
            // to the Chinese-locale pattern, whatever its region.
            if (language.equals(Locale.CHINA.getLanguage()) ||
                    language.equals(Locale.SIMPLIFIED_CHINESE.getLanguage())) {
                sdf2 = new SimpleDateFormat("M\u6708d\u65e5 E", Locale.CHINA);
            }
            return sdf2.format(Objects.requireNonNull(fDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @param dateTime eg:2024-01-01
     * @return eg:1 Jan
     */
    public static String dateToDateByWordingWithoutDate(String dateTime) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat("d MMM", Locale.getDefault());
        try {
            Date fDate = sdf1.parse(dateTime);
            String language =Locale.getDefault().getLanguage();
            if (language.equals(Locale.CHINA.getLanguage()) ||
                    language.equals(Locale.SIMPLIFIED_CHINESE.getLanguage())) {
                sdf2 = new SimpleDateFormat("M\u6708d\u65e5", Locale.CHINA);
            }
            return sdf2.format(Objects.requireNonNull(fDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @param dateTime eg:2024-01-01
     * @return eg:1 Jan, 2024
     */
    public static String dateToDateWithYearByWording(String dateTime) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat("d MMM, yyyy", Locale.getDefault());
        try {
            Date fDate = sdf1.parse(dateTime);
            String language =Locale.getDefault().getLanguage();
            if (language.equals(Locale.CHINA.getLanguage()) ||
                    language.equals(Locale.SIMPLIFIED_CHINESE.getLanguage())) {
                sdf2 = new SimpleDateFormat("M\u6708d\u65e5 yyyy", Locale.CHINA);
            }
            return sdf2.format(Objects.requireNonNull(fDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @param date eg:2024-01-01
     * @return eg:Monday
     */
    public static String dayByDate(String date) {
        // day stays empty unless parsing succeeds, so a null or malformed date yields "".
        String day = "";
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());
            Date fDate = sdf1.parse(date);
            SimpleDateFormat sdf2 = new SimpleDateFormat("EEEE",Locale.getDefault());
            day = sdf2.format(fDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return day;
    }

    public static String calculateAgeCategory(String birthday) {
        // Age is whole years from Period.between, so a child one day short of their third birthday
        // is still 2 and gets HELD_INFANT; 3 to 12 give CHILD and 13 up ADULT. A malformed date
        // throws DateTimeParseException to the caller, and a future date gives a negative age,
        // which lands in HELD_INFANT.
        LocalDate birthDate = LocalDate.parse(birthday,
                DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        LocalDate today = LocalDate.now();
        Period period = Period.between(birthDate, today);
        int age = period.getYears();

        if (age <= 2) {
            return "HELD_INFANT";
        } else if (age <= 12) {
            return "CHILD";
        } else {
            return "ADULT";
        }
    }

    /**
     * @return 判断网络状态是否可用
     */
    public static boolean isNetworkStatusAvailable(Context context) {
        // Only the INTERNET capability of the active network is tested, not VALIDATED, so a
        // network that declares internet access counts as available before any request has gone
        // through.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities cap = connectivityManager.getNetworkCapabilities(network);
                return cap != null && cap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
        }
        return false;
    }

    public static void getExternalToken(String token, long userId, String firstName, String lastName, String app, NextListener nextListener) {
        // The JSON body carries token, userId, firstName, lastName and app as flat keys.
        Map<String, Object> map = new HashMap<>();
        //token值要加密
        map.put("token", MD5Utils.MD5_32_Small(token));
        map.put("userId", userId);
        map.put("firstName", firstName);
        map.put("lastName", lastName);
        map.put("app", app);
        RequestBody body =
                RequestBody
                        .create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        RetrofitProvider.getInstance().create(Api.class).externalLogin(body)
                .enqueue(new HttpCallback<UserInfoBean>() {
                    @Override
                    public void onResult(UserInfoBean data) {
                        // The access token, profile fields and IS_LOGIN are written before onNext
                        // runs, so the listener can read the new session at once; on error nothing
                        // is stored and only the message is passed on.
                        SpUtil.putString("token", data.getAccessToken());
                        SpUtil.putBoolean("IS_LOGIN", true);
                        SpUtil.putString("FIRST_NAME", data.getFirstName());
                        SpUtil.putString("LAST_NAME", data.getLastName());
                        SpUtil.putString("EMAIL", data.getEmail());
                        SpUtil.putString("MOBILE_NUMBER", data.getPhoneNumber());
                        SpUtil.putString("MOBILE_NUMBER", data.getPhoneNumber());
                        SpUtil.putString("PHONE_CODE", data.getPhoneCode());
                        nextListener.onNext();
                    }

                    @Override
                    public void onError(String message) {
                        nextListener.onError(message);
                    }
                });
    }

    public static String showPricing(String ticketingCurrency, BigDecimal ticketingAmount) {
        // intValue drops the fraction rather than rounding, so an amount of 1234.99 reaches
        // formatNumber as 1234.
        return String.format("%s %s", ticketingCurrency, CommonUtils.formatNumber(ticketingAmount.intValue()));
    }

    public static String setStatus(String status) {
        // The literal comes first in each Objects.equals, so a null status falls through to ""
        // like any unknown code.
        if (Objects.equals("PENDING_TO_PAY", status)) {
            return MyApplication.getContext().getString(R.string.pending_to_pay);
        } else if (Objects.equals("PENDING_TO_ISSUE", status)) {
            return MyApplication.getContext().getString(R.string.pending_to_issue);
        } else if (Objects.equals("PENDING_TO_DEPARTURE", status)) {
            return MyApplication.getContext().getString(R.string.pending_departure);
        } else if (Objects.equals("COMPLETED", status)) {
            return MyApplication.getContext().getString(R.string.completed);
        } else if (Objects.equals("CANCELLED", status)) {
            return MyApplication.getContext().getString(R.string.booking_canceled);
        } else if (Objects.equals("BOOKED", status)) {
            return MyApplication.getContext().getString(R.string.booked);
        } else {
            return "";
        }
    }

    /**
     * Security Recommendations for privileged pages.
     * Checks if the given URI string is trusted (scheme is "https").
     *
     * @param incomingUri The URI string to check
     * @return true if the URI scheme is "https", false otherwise
     * @throws NullPointerException if incomingUri is null or not well-formed
     */
    public static boolean isUriTrusted(String incomingUri) {
        Uri validatedUri;
        try {
            // Uri.parse throws only for null, and that is rethrown with a message; it does not
            // validate the text, so a malformed string still parses and just yields no "https"
            // scheme.
            validatedUri = Uri.parse(incomingUri);
        } catch (NullPointerException e) {
            throw new NullPointerException("incomingUri is null or not well-formed");
        }
        return Objects.equals(validatedUri.getScheme(), "https");
    }

    /**
     * Security Recommendations for privileged pages.
     * Checks if applications are debuggable
     *
     * @return true or false
     */
    public static boolean isDebuggable() {
        // Whenever AppConfig.isTest reports a test build this returns false; otherwise the
        // FLAG_DEBUGGABLE bit of the application info decides.
        return !AppConfig.isTest() &&
                (0 != (MyApplication.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    /**
     * Security Recommendations for privileged pages.
     * Checks whether a debugger is attached or being waited for.
     *
     * @return true or false
     */
    public static boolean detectDebugger() {
        // Also forced to false in test builds; otherwise true while a debugger is attached or the
        // process is waiting for one.
        return !AppConfig.isTest() &&
                (Debug.isDebuggerConnected() || Debug.waitingForDebugger());
    }

    /**
     * @param activity
     * @param orderId  Starts the TT payment in the iCan app, or asks to install it
     */
    public static void initiateTTPayment(Activity activity, String orderId) {
        if (checkICanAppInstalled(activity)) {
            // The deep link passes the order id and this app's package name as query parameters of
            // an ACTION_VIEW intent.
            String uri = "icanchat://icanchat:8888/" +
                    "splashActivity?" +
                    "type=" + "defray_tt" +
                    "&" + "orderId=" + orderId +
                    "&" + "packageName=" + activity.getPackageName();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            activity.startActivity(intent);
        } else {
            showDialog(activity);
        }
    }

    /**
     * @param context like activity`s context
     * @return whether the iCan app is installed
     */
    private static boolean checkICanAppInstalled(Context context) {
        // Scans the installed packages for one exact package name; a null or empty list counts as
        // not installed.
        List<PackageInfo> packages = context.getPackageManager().
                getInstalledPackages(0);
        if (packages != null && !packages.isEmpty()) {
            for (int i = 0; i < packages.size(); i++) {
                String pk = packages.get(i).packageName;
                if ("com.bridera.ican".equals(pk)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Offers to get the payment app: the download button opens a fixed https link through an
     * ACTION_VIEW intent, the cancel button only closes the dialog.
     */
    private static void showDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("iCanX");
        builder.setMessage(R.string.please_download_icanx_app);
        builder.setPositiveButton(R.string.download, (dialog, which) -> {
            Uri uri = Uri.parse("https://chat.example");
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            dialog.dismiss();
        });

        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });

        AlertDialog dialog = builder.create();
        // Button colours and the window background are set in the show listener because
        // AlertDialog creates its buttons when the dialog is shown, and getButton returns null
        // before that.
        dialog.setOnShowListener(dialog1 -> {
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

            positiveButton.setTextColor(ContextCompat.getColor(context, R.color.theme_color));
            negativeButton.setTextColor(ContextCompat.getColor(context, R.color.text_color_gray));

            // set dialog background
            Window window = Objects.requireNonNull(dialog.getWindow());
            window.setBackgroundDrawableResource(R.drawable.popup_window_background);
        });
        dialog.show();
    }

    public static String getCurrentDate() {
        // The formatter runs in UTC, so the literal 'Z' suffix matches the time printed, e.g.
        // "2024-01-01T08:30:15.123Z".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date());
    }

    public static String getDateDaysAgo(int days) {
        // Days are subtracted on a calendar in the default zone and the result is then formatted
        // in UTC; getDateDaysAgo(7) gives the current UTC time seven days back, and a negative
        // count moves forward.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(calendar.getTime());
    }

    public static void copyToClipboard(Context context, String text, String label) {
        // Null or empty text is not copied; a toast says it is unavailable instead.
        if (text == null || text.isEmpty()) {
            ToastUtil.show(context.getString(R.string.text_not_available));
            return;
        }

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clip);
        ToastUtil.show(context.getString(R.string.copied_to_clipboard));
    }

    public static void downloadBitmapToGallery(Context context, Bitmap bitmap, String filename) {
        if (bitmap == null) {
            ToastUtil.show(context.getString(R.string.image_not_available));
            return;
        }

        try {
            // From Android 10 the image goes through MediaStore under a relative Pictures path
            // with no file path needed; if insert returns no Uri, nothing is written and no toast
            // appears.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // For android 10 and above
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename + ".jpg");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (imageUri != null) {
                    OutputStream outputStream = context.getContentResolver().openOutputStream(imageUri);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.close();
                    ToastUtil.show(context.getString(R.string.saved_to_gallery));
                }
            } else {
                // For android 9 and below
                String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                // Before Android 10 the JPEG is written straight into the public Pictures folder,
                // replacing any file of the same name, and then registered by its absolute path so
                // the gallery lists it.
                File image = new File(imagesDir, filename + ".jpg");
                OutputStream fout = Files.newOutputStream(image.toPath());
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                fout.close();

                // 添加到媒体库
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, image.getAbsolutePath());
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                ToastUtil.show(context.getString(R.string.saved_to_gallery));
            }
        } catch (Exception e) {
            // Any failure on either path, including a stream error, shows the failure toast
            // instead of reaching the caller.
            e.printStackTrace();
            ToastUtil.show(context.getString(R.string.failed_to_save_image));
        }
    }

    public static Bitmap generateQrCode(String content, int size) {
        // Null or empty content returns null, as does an encoding failure, so callers must handle
        // a null bitmap.
        if (content == null || content.isEmpty()) {
            return null;
        }

        try {
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            BitMatrix bitMatrix = multiFormatWriter.encode(content, BarcodeFormat.QR_CODE, size, size);

            // Each module of the size-by-size matrix is copied as a black or white pixel, so a
            // size of 300 means 90,000 setPixel calls; RGB_565 is enough since no transparency is
            // needed.
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap captureViewAsBitmap(View view) {
        // The view must already have a non-zero size: it is re-measured and laid out again at its
        // current bounds, and Bitmap.createBitmap throws for a zero width or height, as for a view
        // not yet laid out.
        if (view == null) {
            return null;
        }

        // Measure and layout the view
        view.measure(
                View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY)
        );
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());

        // Create a bitmap to draw the view on
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // Draw the view on the canvas
        view.draw(canvas);

        return bitmap;
    }


    public static void initCountdownTimer(Activity activity, View countdownLayout,
                                          TextView tvCountdownMinutes, TextView tvCountdownSeconds) {
        TravelersDetailsCache cache = TravelersDetailsCache.getInstance();
        AllDetailsBean allDetailsBean = cache.allDetailsBean;

        // Get counterTime
        long countdownTime = 0;
        // Only offers whose agency is "NDC" get a countdown. The deadline lives in
        // cache.countdownEndTime, so a later call resumes instead of restarting: with expireTime
        // 900 the first call sets an end 900,000 ms away, and a call 60 s later counts down
        // 840,000 ms.
        if (allDetailsBean != null && "NDC".equals(allDetailsBean.getAgency())) {
            long currentTime = System.currentTimeMillis();

            // Use existing end time if available, otherwise calculate from expireTime
            if (cache.countdownEndTime != null &&
                    cache.countdownEndTime > currentTime) {
                countdownTime = cache.countdownEndTime - currentTime;
            } else {
                countdownTime = allDetailsBean.getExpireTime() * 1000L;
                cache.countdownEndTime = currentTime + countdownTime;
            }
        }

        // The earlier timer for this activity is cancelled even when no new one starts, so one
        // activity never has two timers raising the expired dialog; with no time left the layout's
        // visibility is left as it was.
        CountDownTimer previous = countdownTimers.remove(activity);
        if (previous != null) {
            previous.cancel();
        }

        // Display the countdown layout and initialize the timer
        if (countdownTime > 0) {
            countdownLayout.setVisibility(View.VISIBLE);

            countdownTimers.put(activity, new CountDownTimer(countdownTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Remaining milliseconds are split into zero-padded minutes and seconds, e.g.
                    // 125,400 ms shows 02 and 05; minutes are not capped at 59.
                    long seconds = millisUntilFinished / 1000;
                    long minutes = seconds / 60;
                    seconds = seconds % 60;
                    tvCountdownMinutes.setText(String.format(Locale.getDefault(), "%02d", minutes));
                    tvCountdownSeconds.setText(String.format(Locale.getDefault(), "%02d", seconds));
                }

                @Override
                public void onFinish() {
                    tvCountdownMinutes.setText("00");
                    tvCountdownSeconds.setText("00");
                    // The finished timer drops its own entry so the map no longer holds this
                    // activity.
                    countdownTimers.remove(activity);

                    // Show dialog when countdown finishes
                    showTimerExpiredDialog(activity);
                }
            }.start());
        }
    }

    public static void initOfferDurationBanner(Activity activity, View offerDurationBanner,
                                               TextView offerDurationText) {
        TravelersDetailsCache cache = TravelersDetailsCache.getInstance();
        AllDetailsBean allDetailsBean = cache.allDetailsBean;

        // The shared deadline is set only when missing or already past, so one already set by
        // initCountdownTimer is kept.
        if (allDetailsBean != null && "NDC".equals(allDetailsBean.getAgency())) {
            long expireTimeMillis = allDetailsBean.getExpireTime() * 1000L;
            long currentTime = System.currentTimeMillis();

            // Use existing end time if available, otherwise calculate from expireTime
            if (cache.countdownEndTime == null ||
                    cache.countdownEndTime <= currentTime) {
                cache.countdownEndTime = currentTime + expireTimeMillis;
            }

            offerDurationBanner.setVisibility(View.VISIBLE);

            // The banner shows the full offer length from expireTime, not the time left: 90 s
            // gives 1 minute and 30 seconds through the with-seconds string, 120 s gives just 2
            // minutes.
            long totalSeconds = expireTimeMillis / 1000;
            long minutes = totalSeconds / 60;
            long seconds = totalSeconds % 60;

            if (seconds > 0) {
                offerDurationText.setText(MyApplication.getContext().getString(
                        R.string.offer_valid_time_with_seconds, minutes, seconds));
            } else {
                offerDurationText.setText(MyApplication.getContext().getString(
                        R.string.offer_valid_time, minutes));
            }

            // Start CountDownTimer to show expiry dialog when timer expires
            long countdownTime = cache.countdownEndTime - currentTime;
            // This timer only waits for the shared deadline so the expired dialog appears without
            // a visible countdown; its onTick does nothing, and any earlier timer for the same
            // activity is cancelled first.
            CountDownTimer previous = offerDurationTimers.remove(activity);
            if (previous != null) {
                previous.cancel();
            }
            if (countdownTime > 0) {
                offerDurationTimers.put(activity, new CountDownTimer(countdownTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {}

                    @Override
                    public void onFinish() {
                        offerDurationTimers.remove(activity);
                        showTimerExpiredDialog(activity);
                    }
                }.start());
            }
        }
    }

    private static void showTimerExpiredDialog(Activity activity) {
        // Nothing is shown for a null or finishing activity, since the dialog needs a live
        // activity window.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The dialog is not cancelable, so the button is the only way on; it opens
        // SelectFlightsActivity with refreshList set, and CLEAR_TOP with SINGLE_TOP reuses an
        // instance already in the task and removes the screens above it.
        builder.setTitle(R.string.offer_expired)
                .setMessage(R.string.offer_expired_message)
                .setCancelable(false)
                .setPositiveButton(R.string.go_back, (d, which) -> {
                    d.dismiss();
                    Intent intent = new Intent(activity, SelectFlightsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("refreshList", true);
                    activity.startActivity(intent);
                });

        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(dialogInterface -> {
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(ContextCompat.getColor(activity, R.color.theme_color));

            Window window = Objects.requireNonNull(dialog.getWindow());
            window.setBackgroundDrawableResource(R.drawable.popup_window_background);
        });
        dialog.show();
    }
}

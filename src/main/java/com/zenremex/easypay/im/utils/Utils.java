package com.zenremex.easypay.im.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.zenremex.easypay.R;
import com.zenremex.easypay.http.Api;
import com.zenremex.easypay.http.HttpCallback;
import com.zenremex.easypay.http.RetrofitProvider;
import com.zenremex.easypay.im.interfaces.NextListener;
import com.zenremex.easypay.im.interfaces.OnFinallyListener;
import com.zenremex.easypay.model.MenuTokenBean;
import com.zenremex.easypay.utils.MyToastUtils;
import com.zenremex.easypay.utils.ResUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Screen, clipboard, time-text, bitmap and window helpers shared by the chat screens.
 */
public class Utils {
    /** Clicks closer together than this count as a double click. */
    private static final long FAST_CLICK_INTERVAL = 500;
    private static long lastClickTime;
    private static boolean inTap;

    public static boolean isFastDoubleClick() {
        // A second check within the same tap (nested guards, e.g. a tile and its chat's listener) is not a double click.
        if (inTap) return false;
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < FAST_CLICK_INTERVAL;
        if (!fast) {
            lastClickTime = now;
            // the tap ends when the main thread is done with it
            inTap = true;
            ThreadPool.newUITask(() -> inTap = false);
        }
        return fast;
    }

    public static int getScreenWidth(Context context) {
        return getScreenSize(context).x;
    }

    public static int getScreenHeight(Context context) {
        return getScreenSize(context).y;
    }

    public static Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The view's position on screen, {x, y}. */
    public static int[] getLoc(View view) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        return loc;
    }

    public static void removeViewFormParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void copyToast(Context context, String text) {
        copy(context, text);
        MyToastUtils.show(R.string.copied_to_clipboard);
    }

    /** yyyy-MM-dd of the time, used to tell whether two messages fall on the same day. */
    public static String getChatDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }

    /**
     * Chat time text: today "HH:mm", yesterday "Yesterday HH:mm", this year "MM-dd HH:mm", older
     * "yyyy-MM-dd HH:mm". With dateOnly the day part stands alone where there is one; without
     * showTime the hour is left out.
     */
    public static String getChatTime(long time, boolean dateOnly, boolean showTime) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        String hour = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time));
        String day;
        if (sameDay(now, then)) {
            return hour;
        }
        now.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(now, then)) {
            day = ResUtils.getString(R.string.yesterday);
        } else if (Calendar.getInstance().get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            day = new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date(time));
        } else {
            day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
        }
        return dateOnly || !showTime ? day : day + " " + hour;
    }

    /** Time text of OTP notices, the same form as the chat time. */
    public static String getOTPChatTime(long time, boolean dateOnly) {
        return getChatTime(time, dateOnly, true);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static Drawable getColorDrawable(Context context, int colorRes) {
        return new ColorDrawable(context.getColor(colorRes));
    }

    /**
     * Colours the status bar and picks dark icons on light colours.
     */
    public static void setStatusBarContentColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
        controller.setAppearanceLightStatusBars(isLightColor(color));
    }

    private static boolean isLightColor(int color) {
        double luminance = (0.299 * ((color >> 16) & 0xff) + 0.587 * ((color >> 8) & 0xff) + 0.114 * (color & 0xff)) / 255;
        return luminance > 0.5;
    }

    /**
     * Draws the window edge to edge behind the system bars, with the background colour colorRes,
     * and pads view by the bars' side and bottom insets; the top padding stays 0.
     */
    public static void handleEdgeToEdgeWithTopPadding0(Window window, View view, int colorRes, int statusBarColor, AppCompatActivity activity) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setBackgroundDrawable(getColorDrawable(activity, colorRes));
        setStatusBarContentColor(activity, statusBarColor);
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(bars.left, 0, bars.right, bars.bottom);
            return insets;
        });
    }

    /** A file can be uploaded when it exists and is not empty. */
    public static boolean isFileCanUpload(String filePath) {
        if (CommonUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        return file.exists() && file.length() > 0;
    }

    /** Writes the bitmap as a JPEG at full quality. */
    public static void saveBitmap(String filePath, Bitmap bitmap) {
        writeBitmap(filePath, bitmap, 100);
    }

    /** Writes the bitmap as a JPEG at the quality used for uploads. */
    public static void saveBitmapUpload(String filePath, Bitmap bitmap) {
        writeBitmap(filePath, bitmap, 80);
    }

    private static void writeBitmap(String filePath, Bitmap bitmap, int quality) {
        File file = new File(filePath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        boolean written = false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            written = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (!written) {
            file.delete();
        }
    }

    /**
     * Asks the server for a menu (food hub) token, then calls nextListener on success and
     * onFinallyListener on either outcome.
     */
    public static void getMenuToken(NextListener nextListener, OnFinallyListener onFinallyListener) {
        RetrofitProvider.getInstance().create(Api.class).getMenuToken().enqueue(new HttpCallback<MenuTokenBean>() {
            @Override
            public void onResult(MenuTokenBean result) {
                com.pribeza.menumodule.utill.SpUtil.putString("ACCESS_TOKEN", result.getAccessToken());
                com.pribeza.menumodule.utill.SpUtil.putString("ACCESS_TOKEN_TYPE", result.getTokenType());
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
}

package com.zenremex.easypay.c2c;

import static com.zenremex.easypay.AppDriver.fragment;
import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.logIn;
import static com.zenremex.easypay.AppDriver.register;
import static com.zenremex.easypay.AppDriver.row;
import static com.zenremex.easypay.AppDriver.shownRow;
import static com.zenremex.easypay.AppDriver.tapView;
import static com.zenremex.easypay.AppDriver.waitFor;
import static com.zenremex.easypay.AppDriver.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pay.password.https.TokenManger;
import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.activity.C2CActivity;
import com.zenremex.easypay.databinding.ActivityImagepickerBinding;
import com.zenremex.easypay.c2c.ui.fragment.C2COrderListFragment;
import com.zenremex.easypay.databinding.ActivityC2CBinding;
import com.zenremex.easypay.databinding.FragmentC2cOrderListBinding;
import com.zenremex.easypay.databinding.FragmentC2cWalletBinding;
import com.zenremex.easypay.im.utils.PermissionUtils;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.easypay.ui.fragment.C2CWalletFragment;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** Driving shared by the C2C job tests: the wallet and the C2C hub, pay prompts, photos, other traders set up outside the app. */
public final class C2CDriver {

    private C2CDriver() {
    }

    /** A fresh install signed in (the settings outlive each test in a static SharedPreferences), its storage mounted; the camera and photos may be used. */
    static MainActivity signIn(String who) throws Exception {
        SpUtil.getDefault().edit().clear().commit();
        TokenManger.c2cTokenExpireTime = 0;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String numberId = register(who + System.nanoTime(), "secret123");
        MainActivity main = AppDriver.open(waitForStart(logIn(numberId, "secret123")));
        Thread.sleep(600);
        return main;
    }

    /**
     * Opens the Find tab (which loads the profile and its currency), then the wallet through Top up. C2C is offered
     * to VIP accounts only and trading to verified ones: the test marks this account as both, since the stand-in
     * server sells no VIP and verifies no one.
     */
    static Activity openAssets(MainActivity main) throws Exception {
        main.findViewById(R.id.rb_find).performClick();
        idle();
        waitFor(() -> SpUtil.getString("selected_currency") != null && !SpUtil.getString("selected_currency").isEmpty());
        SpUtil.putInt("user_vip", 6);
        LoginUserUtils.updateUserAuthStatus("Authed");
        main.findViewById(R.id.ll_top_up).performClick();
        idle();
        Activity assets = AppDriver.open(waitForStart(main));
        Thread.sleep(600);
        return assets;
    }

    /** In the wallet's C2C page, creates the account's deposit wallet (as a new user is asked to); returns the page. */
    static FragmentC2cWalletBinding makeWallet(Activity assets) throws Exception {
        FragmentC2cWalletBinding wallet = (FragmentC2cWalletBinding) ((BaseMVVMFragment) fragment((FragmentActivity) assets, C2CWalletFragment.class)).mBinding;
        // the layout shows both the wallet and the create prompt until the account's C2C profile has come: wait for it
        waitFor(() -> wallet.createWalletLayout.isShown() && !wallet.walletLayout.isShown());
        Thread.sleep(600);
        wallet.tvCreateTrc.performClick();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the profile is read again 1.5 s after the wallet is made
            return wallet.walletLayout.isShown() && SpUtil.getBoolean("has_wallet");
        });
        return wallet;
    }

    /** Signs in, opens the wallet and its C2C entry. */
    static C2CActivity openHub(String who) throws Exception {
        return openHub(signIn(who));
    }

    /** The wallet's C2C entry. */
    static C2CActivity openHub(MainActivity main) throws Exception {
        Activity assets = openAssets(main);
        tapView(assets.getWindow().getDecorView(), assets.getString(R.string.c2c));
        return AppDriver.open(waitForStart(assets));
    }

    /** The hub's Orders tab, once its one order is listed. */
    static FragmentC2cOrderListBinding ordersTab(C2CActivity hub) throws InterruptedException {
        ((ActivityC2CBinding) hub.mBinding).layoutBtn.getChildAt(1).performClick();
        idle();
        FragmentC2cOrderListBinding orders = (FragmentC2cOrderListBinding) ((BaseMVVMFragment) fragment(hub, C2COrderListFragment.class)).mBinding;
        waitFor(() -> orders.lvList.getAdapter() != null && orders.lvList.getAdapter().getItemCount() == 1);
        Thread.sleep(600);
        return orders;
    }

    /** The next screen of this kind the activity starts (other intents, like a media scan, are passed over). */
    static Intent next(Activity from, Class<?> type) {
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) return intent;
            if (intent != null) seen.add(intent.toString());
            idle();
        }
        throw new AssertionError("no " + type.getSimpleName() + " started; saw " + seen);
    }

    /** Every text the list's rows show, a row a line. */
    static String texts(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.append(texts(row(list, i))).append('\n');
        return out.toString();
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    /** How many rows of the market show this trader's nickname. */
    static int rowsBy(RecyclerView list, String nickname) {
        int n = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (nickname.contentEquals(((TextView) row(list, i).findViewById(R.id.tv_name)).getText())) n++;
        }
        return n;
    }

    static int rowBy(RecyclerView list, String nickname) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (nickname.contentEquals(((TextView) row(list, i).findViewById(R.id.tv_name)).getText())) return i;
        }
        throw new AssertionError("no row of " + nickname);
    }

    /**
     * In the image picker the screen opened, takes a photo with the camera (the camera app answers with a small
     * JPEG written where the picker asked); returns the photo's bytes.
     */
    static byte[] takePhoto(Activity from) throws Exception {
        Activity picker = AppDriver.open(waitForStart(from));
        ActivityImagepickerBinding p = (ActivityImagepickerBinding) ((BaseMVVMActivity) picker).mBinding;
        waitFor(() -> p.rvMainImages.getAdapter() != null && p.rvMainImages.getAdapter().getItemCount() >= 1);
        shownRow(p.rvMainImages, 0).performClick(); // the camera cell
        ShadowActivity.IntentForResult camera = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        String name = ((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment();
        // a small real photo: 24x16 pixels in two colours
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(24, 16, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 24; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, x < 12 ? 0x2a6fdb : 0xf2c14e);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "jpg", out);
        byte[] jpeg = out.toByteArray();
        Files.write(new File(new File(PermissionUtils.getStorageDirectory(), "Pictures"), name).toPath(), jpeg);
        shadowOf(picker).receiveResult(camera.intent, Activity.RESULT_OK, null);
        idle();
        return jpeg;
    }

    static byte[] fetch(String link) throws Exception {
        try (InputStream in = new URL(link).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Sets the payment password on the screen the pay prompt sends a user to while none is set. */
    static void setPayPassword(Activity set, String pin) throws Exception {
        ((TextView) set.findViewById(R.id.et_new_pw)).setText(pin);
        ((TextView) set.findViewById(R.id.et_confirm_pw)).setText(pin);
        set.findViewById(R.id.tv_confirm).performClick();
        waitFor(set::isFinishing);
    }

    // ---- set-up outside the app

    /** Registers another account and returns its C2C token. */
    static String trader(String who) throws Exception {
        String login = AppDriver.http("POST", "/user/register", null, "{\"username\":\"" + who + System.nanoTime()
                + "\",\"password\":\"secret123\",\"nickname\":\"" + who + "\",\"accountType\":3,\"countriesCode\":\"LK\",\"currencyCode\":\"LKR\"}");
        String token = login.replaceAll("(?s).*\"token\":\"(\\w+)\".*", "$1");
        return AppDriver.http("GET", "/c2c/token", token, null).replaceAll("(?s).*\"token\":\"(\\w+)\".*", "$1");
    }

    static void publish(String c2cToken, String type, double min, double max) throws Exception {
        publish(c2cToken, type, min, max, "");
    }

    static void publish(String c2cToken, String type, double min, double max, String methodIds) throws Exception {
        c2c("POST", "/api/ad", c2cToken, "{\"virtualCurrency\":\"USDT\",\"legalTender\":\"LKR\",\"transactionType\":\"" + type
                + "\",\"priceType\":\"Fixed\",\"fixedPrice\":300,\"priceFluctuationIndex\":1,\"count\":100,\"min\":" + min + ",\"max\":" + max
                + ",\"payMethodIds\":[" + methodIds + "],\"payCancelTime\":15,\"available\":true,\"registerDay\":-1,\"btcLimit\":-1}");
    }

    public static String usdt(String token) throws Exception {
        return coins(token, "USDT");
    }

    /** What the account's C2C wallet holds of this currency, without trailing zeros. */
    static String coins(String token, String code) throws Exception {
        for (JsonElement e : JsonParser.parseString(c2c("GET", "/api/wallet", token, null)).getAsJsonArray()) {
            JsonObject w = e.getAsJsonObject();
            if (w.get("code").getAsString().equals(code)) return w.get("money").getAsBigDecimal().stripTrailingZeros().toPlainString();
        }
        return "0";
    }

    /** A request to the C2C host with an account's C2C token; its body. */
    static String c2c(String method, String path, String token, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:18081" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("token", token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, c.getResponseCode());
        Scanner s = new Scanner(c.getInputStream(), StandardCharsets.UTF_8).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }
}

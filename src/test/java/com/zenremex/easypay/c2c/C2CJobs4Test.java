package com.zenremex.easypay.c2c;

import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.logIn;
import static com.zenremex.easypay.AppDriver.register;
import static com.zenremex.easypay.AppDriver.waitForStart;
import static com.zenremex.easypay.c2c.C2CJobsTest.c2c;
import static com.zenremex.easypay.c2c.C2CJobsTest.shownRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pay.password.https.TokenManger;
import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.activity.C2CSelectCurrencyActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CWithdrawActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CWithdrawResultActivity;
import com.zenremex.easypay.databinding.ActivityC2CWithdrawBinding;
import com.zenremex.easypay.databinding.ActivityC2CWithdrawResultBinding;
import com.zenremex.easypay.databinding.FragmentC2cWalletBinding;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.easypay.ui.fragment.C2CWalletFragment;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.Coins;

/** The C2C wallet's withdraw to an outside address, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class C2CJobs4Test {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    @After
    public void freshGlide() throws Exception {
        AppDriver.freshGlide();
    }

    @Test
    public void usdtIsWithdrawnToAnAddressWithThePayPasswordButNotMoreThanTheBalance() throws Exception {
        MainActivity main = signIn("wes");
        Activity assets = openAssets(main);
        FragmentC2cWalletBinding wallet = makeWallet(assets);
        Coins.creditWallet(LoginUserUtils.getLoginUserCode(), "USDT", 10); // a deposit came in
        String me = SpUtil.getString("c2c_token");

        Thread.sleep(600);
        shownRow(wallet.lvFunction, 1).performClick(); // Withdraw
        Activity pick = AppDriver.open(next(assets, C2CSelectCurrencyActivity.class));
        waitFor(() -> textIn(pick.getWindow().getDecorView(), "USDT") != null);
        Thread.sleep(600);
        View usdt = textIn(pick.getWindow().getDecorView(), "USDT");
        while (!usdt.hasOnClickListeners() && usdt.getParent() instanceof View) usdt = (View) usdt.getParent();
        usdt.performClick();
        idle();
        C2CWithdrawActivity out = AppDriver.open(next(pick, C2CWithdrawActivity.class));
        ActivityC2CWithdrawBinding w = (ActivityC2CWithdrawBinding) out.mBinding;
        waitFor(() -> w.tvBalance.getText().toString().contains("10") && w.tvNetwork.getText().length() > 0);
        String address = "T" + "Q".repeat(33);
        w.etAddress.setText(address);
        w.etMoney.setText("11"); // more than the wallet holds
        Thread.sleep(600);
        w.tvConfirm.performClick();
        idle();
        assertEquals(out.getString(R.string.insufficient_balance_toast), ShadowToast.getTextOfLatestToast());
        w.etMoney.setText("4");
        Thread.sleep(600);
        w.tvConfirm.performClick();
        idle();
        setPayPassword(AppDriver.open(waitForStart(out)), "369036"); // none set yet: the app asks for one first
        Thread.sleep(600);
        w.tvConfirm.performClick();
        idle();
        enterPin("369036");
        C2CWithdrawResultActivity done = AppDriver.open(next(out, C2CWithdrawResultActivity.class));
        ActivityC2CWithdrawResultBinding d = (ActivityC2CWithdrawResultBinding) done.mBinding;
        assertEquals(address, d.tvAddress.getText().toString());
        assertEquals("TRC20", d.tvTransferNetwork.getText().toString());
        assertEquals("6", usdt(me));
    }

    private static View textIn(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = textIn(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next screen of this kind the activity starts (other intents, like a media scan, are passed over). */
    private static Intent next(Activity from, Class<?> type) {
        List<String> seen = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) return intent;
            if (intent != null) seen.add(intent.toString());
            idle();
        }
        throw new AssertionError("no " + type.getSimpleName() + " started; saw " + seen);
    }

    private static String usdt(String token) throws Exception {
        return coins(token, "USDT");
    }

    /** What the account's C2C wallet holds of this currency, without trailing zeros. */
    private static String coins(String token, String code) throws Exception {
        for (com.google.gson.JsonElement e : JsonParser.parseString(c2c("GET", "/api/wallet", token, null)).getAsJsonArray()) {
            JsonObject w = e.getAsJsonObject();
            if (w.get("code").getAsString().equals(code)) return w.get("money").getAsBigDecimal().stripTrailingZeros().toPlainString();
        }
        return "0";
    }

    /** Sets the payment password on the screen the pay prompt sends a user to while none is set. */
    private static void setPayPassword(Activity set, String pin) throws Exception {
        ((TextView) set.findViewById(R.id.et_new_pw)).setText(pin);
        ((TextView) set.findViewById(R.id.et_confirm_pw)).setText(pin);
        set.findViewById(R.id.tv_confirm).performClick();
        waitFor(set::isFinishing);
    }

    /** Types the pin on the pay window's keypad. */
    @SuppressWarnings("unchecked")
    private static void enterPin(String pin) throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        View pad = null;
        for (int i = 0; i < 100 && pad == null; i++) {
            idle();
            List<View> roots = new ArrayList<>((List<View>) views.get(global));
            for (int k = roots.size() - 1; k >= 0 && pad == null; k--) {
                if (roots.get(k).findViewById(R.id.btn0) != null) pad = roots.get(k);
            }
        }
        assertNotNull("a pay window", pad);
        Thread.sleep(600);
        int[] keys = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};
        for (char c : pin.toCharArray()) pad.findViewById(keys[c - '0']).performClick();
        idle();
    }

    /** Opens the Find tab, then the wallet through Top up (the account marked VIP and verified on the device, as in C2CJobsTest). */
    private static Activity openAssets(MainActivity main) throws Exception {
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
    private static FragmentC2cWalletBinding makeWallet(Activity assets) throws Exception {
        FragmentC2cWalletBinding wallet = (FragmentC2cWalletBinding) ((BaseMVVMFragment) fragment((FragmentActivity) assets, C2CWalletFragment.class)).mBinding;
        waitFor(() -> wallet.createWalletLayout.isShown());
        Thread.sleep(600);
        wallet.tvCreateTrc.performClick();
        for (int i = 0; i < 20 && !wallet.walletLayout.isShown(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); // the wallet is read again 1.5 s later
            idle();
        }
        assertTrue(wallet.walletLayout.isShown());
        return wallet;
    }

    /** A fresh install signed in, its storage mounted; the camera and photos may be used. */
    private static MainActivity signIn(String who) throws Exception {
        SpUtil.getDefault().edit().clear().commit();
        TokenManger.c2cTokenExpireTime = 0;
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String numberId = register(who + System.nanoTime(), "secret123");
        MainActivity main = AppDriver.open(waitForStart(logIn(numberId, "secret123")));
        Thread.sleep(600);
        return main;
    }

    private static Fragment fragment(FragmentActivity activity, Class<?> type) {
        for (int i = 0; i < 300; i++) {
            Fragment f = find(activity.getSupportFragmentManager().getFragments(), type);
            if (f != null) return f;
            idle();
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static Fragment find(List<Fragment> list, Class<?> type) {
        for (Fragment f : list) {
            if (type.isInstance(f)) return f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            if (condition.getAsBoolean()) return;
            idle();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}

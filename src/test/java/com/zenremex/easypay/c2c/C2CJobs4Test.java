package com.zenremex.easypay.c2c;

import static com.zenremex.easypay.AppDriver.fragment;
import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.tapView;
import static com.zenremex.easypay.AppDriver.textIn;
import static com.zenremex.easypay.AppDriver.waitFor;
import static com.zenremex.easypay.AppDriver.waitForStart;
import static com.zenremex.easypay.AppDriver.enterPin;
import static com.zenremex.easypay.c2c.C2CDriver.makeWallet;
import static com.zenremex.easypay.c2c.C2CDriver.next;
import static com.zenremex.easypay.c2c.C2CDriver.openAssets;
import static com.zenremex.easypay.c2c.C2CDriver.setPayPassword;
import static com.zenremex.easypay.AppDriver.shownRow;
import static com.zenremex.easypay.c2c.C2CDriver.signIn;
import static com.zenremex.easypay.c2c.C2CDriver.usdt;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.pay.password.ui.bind.SetPayPasswordActivity;
import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.activity.C2CPayMoneyActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CPayResultActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CReceiveCodeActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CSelectCurrencyActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CWithdrawActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CWithdrawResultActivity;
import com.zenremex.easypay.databinding.ActivityC2CPayMoneyBinding;
import com.zenremex.easypay.databinding.ActivityC2CReceiveCodeBinding;
import com.zenremex.easypay.databinding.ActivityC2CWithdrawBinding;
import com.zenremex.easypay.databinding.ActivityC2CWithdrawResultBinding;
import com.zenremex.easypay.databinding.FragmentC2cWalletBinding;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.easypay.ui.activity.ScanActivity;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.scan.activity.CaptureFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Coins;

/** The C2C wallet's withdraw to an outside address and paying another user's receive code, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class C2CJobs4Test {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    @After
    public void endTest() throws Exception {
        AppDriver.endTest();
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
        tapView(pick.getWindow().getDecorView(), "USDT");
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

    @Test
    public void receiveCodeScannedByAnotherUserIsPaidWithThePayPasswordOnlyWhenItIsRight() throws Exception {
        // Bea shows her receive code, open to any amount
        MainActivity bea = signIn("bea");
        makeWallet(openAssets(bea));
        String payee = SpUtil.getString("c2c_token");
        shadowOf(bea).clearNextStartedActivities();
        Thread.sleep(600);
        bea.findViewById(R.id.ll_receive).performClick();
        C2CReceiveCodeActivity receive = AppDriver.open(waitForStart(bea));
        ImageView shown = ((ActivityC2CReceiveCodeBinding) receive.mBinding).ivQrCode;
        waitFor(() -> shown.getDrawable() != null);
        Bitmap code = ((BitmapDrawable) shown.getDrawable()).getBitmap();

        // Al scans it from the Find tab's menu and pays 4 of his 10 USDT
        MainActivity al = signIn("al");
        Coins.creditWallet(LoginUserUtils.getLoginUserCode(), "USDT", 10);
        al.findViewById(R.id.rb_find).performClick();
        idle();
        Thread.sleep(600);
        al.findViewById(R.id.add_menu).performClick();
        idle();
        tapView(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), al.getString(R.string.scan_it));
        ScanActivity scan = AppDriver.open(next(al, ScanActivity.class));
        ((CaptureFragment) fragment(scan, CaptureFragment.class)).analyze(code); // the camera sees Bea's code
        C2CPayMoneyActivity pay = AppDriver.open(next(scan, C2CPayMoneyActivity.class));
        ActivityC2CPayMoneyBinding p = (ActivityC2CPayMoneyBinding) pay.mBinding;
        waitFor(() -> p.tvDescribe.getText().toString().startsWith("bea")); // whom the money goes to
        p.etMoney.setText("4");
        Thread.sleep(600);
        p.layoutCode.performClick(); // the currency
        Activity pick = AppDriver.open(next(pay, C2CSelectCurrencyActivity.class));
        waitFor(() -> textIn(pick.getWindow().getDecorView(), "USDT") != null);
        Thread.sleep(600);
        tapView(pick.getWindow().getDecorView(), "USDT");
        waitFor(() -> "USDT".contentEquals(p.tvCode.getText()));
        Thread.sleep(600);
        p.tvConfirm.performClick();
        idle();
        setPayPassword(AppDriver.open(next(pay, SetPayPasswordActivity.class)), "147741"); // none set yet: the app asks for one first
        Thread.sleep(600);
        p.tvConfirm.performClick();
        idle();
        enterPin("147740"); // a wrong pin pays nothing
        waitFor(() -> "Wrong payment password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", usdt(payee));
        enterPin("147741"); // the app asked again
        AppDriver.open(next(pay, C2CPayResultActivity.class));
        assertEquals("4", usdt(payee));
        assertEquals("6", usdt(SpUtil.getString("c2c_token")));
    }
}

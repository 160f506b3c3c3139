package com.zenremex.easypay.c2c;

import static com.zenremex.easypay.AppDriver.fragment;
import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.row;
import static com.zenremex.easypay.AppDriver.tapView;
import static com.zenremex.easypay.AppDriver.textIn;
import static com.zenremex.easypay.AppDriver.waitFor;
import static com.zenremex.easypay.AppDriver.waitForStart;
import static com.zenremex.easypay.c2c.C2CDriver.fetch;
import static com.zenremex.easypay.c2c.C2CDriver.openHub;
import static com.zenremex.easypay.c2c.C2CDriver.takePhoto;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.activity.AddC2CCashActivity;
import com.zenremex.easypay.c2c.ui.activity.AddC2cPayModelActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CPaymentMethodActivity;
import com.zenremex.easypay.c2c.ui.fragment.C2CMyFragment;
import com.zenremex.easypay.databinding.ActivityAddC2CCashBinding;
import com.zenremex.easypay.databinding.ActivityAddC2cPayModelBinding;
import com.zenremex.easypay.databinding.ActivityC2CBinding;
import com.zenremex.easypay.databinding.ActivityC2CPaymentMethodBinding;
import com.zenremex.easypay.im.utils.SpUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** C2C payment methods of the cash and WeChat kinds, added from the C2C hub's Me tab against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class C2CJobs3Test {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    @After
    public void endTest() throws Exception {
        AppDriver.endTest();
    }

    @Test
    public void cashPaymentMethodNeedsMobileAndAddressThenIsListed() throws Exception {
        C2CPaymentMethodActivity methods = openPaymentMethods("cal");
        ActivityC2CPaymentMethodBinding m = (ActivityC2CPaymentMethodBinding) methods.mBinding;
        AddC2CCashActivity add = openAdd(methods, R.string.add_cash);
        ActivityAddC2CCashBinding a = (ActivityAddC2CCashBinding) add.mBinding;

        tapView(add.getWindow().getDecorView(), add.getString(R.string.confirm));
        assertEquals(add.getString(R.string.please_input_phone_number), ShadowToast.getTextOfLatestToast());
        a.etMobile.setText("0771234567");
        Thread.sleep(600);
        tapView(add.getWindow().getDecorView(), add.getString(R.string.confirm));
        assertEquals(add.getString(R.string.please_enter_address), ShadowToast.getTextOfLatestToast());
        a.etAddress.setText("12 Market Street");
        Thread.sleep(600);
        tapView(add.getWindow().getDecorView(), add.getString(R.string.confirm));
        waitFor(add::isFinishing);

        waitFor(() -> m.lvList.getAdapter().getItemCount() == 1);
        View row = row(m.lvList, 0);
        assertEquals(methods.getString(R.string.add_cash), ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("12 Market Street", ((TextView) row.findViewById(R.id.tv_extra_1)).getText().toString());
    }

    @Test
    public void weChatPaymentMethodNeedsItsAccountThenIsListed() throws Exception {
        C2CPaymentMethodActivity methods = openPaymentMethods("wes");
        ActivityC2CPaymentMethodBinding m = (ActivityC2CPaymentMethodBinding) methods.mBinding;
        AddC2cPayModelActivity add = openAdd(methods, R.string.add_wechat);
        ActivityAddC2cPayModelBinding a = (ActivityAddC2cPayModelBinding) add.mBinding;
        assertEquals(add.getString(R.string.add_wechat), a.toolBar.tvContent.getText().toString());

        tapView(add.getWindow().getDecorView(), add.getString(R.string.confirm));
        assertEquals(add.getString(R.string.wechat_account), ShadowToast.getTextOfLatestToast());
        a.etAccount.setText("wes_pays");
        Thread.sleep(600);
        tapView(add.getWindow().getDecorView(), add.getString(R.string.qrcode)); // the QR code, from a photo
        byte[] qr = takePhoto(add);
        waitFor(() -> a.layoutUpload.isEnabled() && !a.layoutExtra.isShown() && !a.pgStatus.isShown()); // uploaded
        Thread.sleep(600);
        tapView(add.getWindow().getDecorView(), add.getString(R.string.confirm));
        waitFor(add::isFinishing);

        waitFor(() -> m.lvList.getAdapter().getItemCount() == 1);
        View row = row(m.lvList, 0);
        assertEquals(methods.getString(R.string.wechat), ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("wes_pays", ((TextView) row.findViewById(R.id.tv_account)).getText().toString());
        assertTrue(row.findViewById(R.id.iv_code).getVisibility() == View.VISIBLE);
        String method = C2CDriver.c2c("GET", "/api/paymentMethod/all", SpUtil.getString("c2c_token"), null);
        String link = JsonParser.parseString(method).getAsJsonArray().get(0).getAsJsonObject().get("qrCode").getAsString();
        assertArrayEquals(qr, fetch(link));
    }

    // ---- driving

    /** Signs in, opens the C2C hub from the wallet, its Me tab and there the payment methods (none yet). */
    private static C2CPaymentMethodActivity openPaymentMethods(String who) throws Exception {
        C2CActivity hub = openHub(who);
        ((ActivityC2CBinding) hub.mBinding).layoutBtn.getChildAt(3).performClick();
        idle();
        View me = fragment(hub, C2CMyFragment.class).requireView();
        waitFor(() -> textIn(me, hub.getString(R.string.payment_method)) != null);
        Thread.sleep(600);
        tapView(me, hub.getString(R.string.payment_method));
        C2CPaymentMethodActivity methods = AppDriver.open(waitForStart(hub));
        ActivityC2CPaymentMethodBinding m = (ActivityC2CPaymentMethodBinding) methods.mBinding;
        waitFor(() -> m.tvEmpty.getVisibility() == View.VISIBLE);
        return methods;
    }

    /** Taps Add and picks the kind in the bottom menu. */
    private static <T extends Activity> T openAdd(C2CPaymentMethodActivity methods, int kind) throws Exception {
        Thread.sleep(600);
        ((ActivityC2CPaymentMethodBinding) methods.mBinding).tvAdd.performClick();
        idle();
        tapView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), methods.getString(kind));
        T add = AppDriver.open(waitForStart(methods));
        Thread.sleep(600);
        return add;
    }
}

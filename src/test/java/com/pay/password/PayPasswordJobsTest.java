package com.pay.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.pay.password.ui.bind.SetPayPasswordActivity;
import com.pay.password.ui.validation.PasswordValidationView;
import com.pay.password.utils.PayUtils;
import com.zenremex.easypay.AppDriver;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** Setting the payment password, which every payment screen asks for first when none is set. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    @After
    public void endTest() throws Exception {
        AppDriver.endTest();
    }

    @Test
    public void setPayPasswordChecksTheEntriesThenSavesIt() throws Exception {
        Activity main = AppDriver.signedIn("pia");
        // PayUtils opens this screen instead of the password prompt while no payment password is set.
        Activity set = AppDriver.open(new Intent(main, SetPayPasswordActivity.class));
        EditText pw = set.findViewById(R.id.et_new_pw);
        EditText confirm = set.findViewById(R.id.et_confirm_pw);

        pw.setText("12345");
        confirm.setText("12345");
        set.findViewById(R.id.tv_confirm).performClick();
        AppDriver.idle();
        assertEquals("The payment password must be 6 digits", ShadowToast.getTextOfLatestToast());

        pw.setText("123456");
        confirm.setText("654321");
        set.findViewById(R.id.tv_confirm).performClick();
        AppDriver.idle();
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("IS_SET_PAY", false));

        confirm.setText("123456");
        set.findViewById(R.id.tv_confirm).performClick();
        for (int i = 0; i < 100 && !prefs().getBoolean("IS_SET_PAY", false); i++) {
            AppDriver.idle();
        }
        assertTrue("the server took the password and the app notes it is set", prefs().getBoolean("IS_SET_PAY", false));
        assertTrue(set.isFinishing());

        // With the password set, a level above 1 asks for it and an OTP on the validation sheet.
        prefs().edit().putInt("USER_SECURITY_LEVEL", 2).commit();
        ActivityController<SetPayPasswordActivity> screen = Robolectric.buildActivity(SetPayPasswordActivity.class).setup();
        PayUtils.INSTANCE.handlePayPasswordWithType(screen.get(), screen.get().findViewById(R.id.tv_confirm), "USDT", "10", "TRANSFER", (uuid, key) -> kotlin.Unit.INSTANCE);
        AppDriver.idle();
        assertTrue(screen.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PasswordValidationView));
        // The phone turns: the sheet, its payment gone with the old screen, closes; the screen stays.
        screen.recreate();
        AppDriver.idle();
        assertFalse(screen.get().isFinishing());
        assertFalse(screen.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PasswordValidationView));
    }

    private static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("fc_sp", Context.MODE_PRIVATE);
    }
}

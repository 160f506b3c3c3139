package com.zenremex.easypay;

import static com.zenremex.easypay.AppDriver.bound;
import static com.zenremex.easypay.AppDriver.enterPin;
import static com.zenremex.easypay.AppDriver.friendOf;
import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.login;
import static com.zenremex.easypay.AppDriver.press;
import static com.zenremex.easypay.AppDriver.send;
import static com.zenremex.easypay.AppDriver.shown;
import static com.zenremex.easypay.AppDriver.tapRow;
import static com.zenremex.easypay.AppDriver.tapTile;
import static com.zenremex.easypay.AppDriver.tapView;
import static com.zenremex.easypay.AppDriver.textIn;
import static com.zenremex.easypay.AppDriver.waitFor;
import static com.zenremex.easypay.AppDriver.waitForStart;
import static com.zenremex.easypay.CoreDriver.addressBook;
import static com.zenremex.easypay.CoreDriver.loggedServers;
import static com.zenremex.easypay.CoreDriver.codeSentTo;
import static com.zenremex.easypay.CoreDriver.logLength;
import static com.zenremex.easypay.CoreDriver.logged;
import static com.zenremex.easypay.CoreDriver.balance;
import static com.zenremex.easypay.CoreDriver.chatWith;
import static com.zenremex.easypay.CoreDriver.record;
import static com.zenremex.easypay.CoreDriver.setPayPassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pay.password.enums.ValidationStatus;
import com.pay.password.ui.validation.PasswordValidationView;
import com.pay.password.ui.validation.PasswordValidationViewModel;
import com.zenremex.easypay.databinding.ActivityBillBinding;
import com.zenremex.easypay.databinding.ActivityBindEmailBinding;
import com.zenremex.easypay.databinding.ActivityBindIcanIdBinding;
import com.zenremex.easypay.databinding.ActivityBindPhoneBinding;
import com.zenremex.easypay.databinding.ActivityFindPayPwdBinding;
import com.zenremex.easypay.databinding.ActivityChatSettingBinding;
import com.zenremex.easypay.databinding.ActivityTransactionHistoryBinding;
import com.zenremex.easypay.databinding.ActivityVerifiedBinding;
import com.zenremex.easypay.im.ImManager;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.view.togglebutton.ToggleButton;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import stubs.server.CoreFixtures;

/** Core jobs of records, account security and reports (bill, a contact's transaction history, binding an email, transaction security levels, reporting a friend) run from the app's own screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp") // tall enough for every row of the Me list
public class CoreJobs4Test {

    @BeforeClass
    public static void servers() throws Exception {
        loggedServers();
    }

    @After
    public void signOut() throws Exception {
        ImManager.getInstance().disConnectResetAll();
        LoginUserUtils.clearCache();
        com.zenremex.easypay.im.utils.SpUtil.putBoolean("isConnecting", false); // a connect cut off by a test's end must not hold back the next
        AppDriver.endTest();
    }

    @Test
    public void billFromTheMeTabListsTransfersAndItsTabsSplitMoneyInFromMoneyOut() throws Exception {
        String id = AppDriver.register("bil" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        JsonObject bob = friendOf(me, "Bob");
        CoreFixtures.setBalance(id, "100");
        CoreFixtures.setBalance(bob.get("numberId").getAsString(), "50");
        transfer(me, bob, "30", "111111");
        transfer(bob, me, "5", "222222");
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));
        main.findViewById(R.id.rb_me).performClick();
        idle();
        View list = shown(main).getView().findViewById(R.id.lv_list);
        waitFor(() -> textIn(list, main.getString(R.string.bill)) != null);
        tapRow(list, main.getString(R.string.bill));
        BaseMVVMActivity bill = AppDriver.open(waitForStart(main));
        ActivityBillBinding b = (ActivityBillBinding) bill.mBinding;

        waitFor(() -> rows(b.lvList).size() == 2);
        assertTrue(rows(b.lvList).toString(), rows(b.lvList).get(0).endsWith("+5.0")); // newest first
        assertTrue(rows(b.lvList).get(1).endsWith("-30.0"));
        assertEquals(bill.getString(R.string.transfer), ((TextView) b.lvList.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        press(b.tvDisbursement);
        waitFor(() -> rows(b.lvList).size() == 1 && rows(b.lvList).get(0).endsWith("-30.0"));
        press(b.tvEarnings);
        waitFor(() -> rows(b.lvList).size() == 1 && rows(b.lvList).get(0).endsWith("+5.0"));
    }

    @Test
    public void transferReceivedShowsInThePaymentAssistantWithItsAmount() throws Exception {
        String id = AppDriver.register("pas" + System.nanoTime(), "secret123");
        JsonObject bob = friendOf(login(id), "Bob");
        CoreFixtures.setBalance(bob.get("numberId").getAsString(), "50");
        transfer(bob, login(id), "12.5", "222222");
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));
        main.findViewById(R.id.rb_message).performClick();
        idle();
        String assistant = main.getString(R.string.payment_assistant);
        waitFor(() -> textIn(main.getWindow().getDecorView(), assistant) != null);
        tapRow(main.getWindow().getDecorView(), assistant);
        Activity chat = AppDriver.open(waitForStart(main));
        waitFor(() -> textIn(chat.getWindow().getDecorView(), "12.50") != null);
    }

    @Test
    public void chatSettingsTransactionHistoryShowsOnlyTheTransfersWithThatContactInTheChosenCurrency() throws Exception {
        String id = AppDriver.register("his" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        JsonObject bob = friendOf(me, "Bob");
        JsonObject cara = friendOf(me, "Cara");
        CoreFixtures.setBalance(id, "100");
        CoreFixtures.setBalance(bob.get("numberId").getAsString(), "50");
        transfer(me, bob, "30", "111111");
        transfer(me, cara, "7", "111111");
        transfer(bob, me, "5", "222222");
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));

        Activity chat = chatWith(main, "Bob");
        press(chat.findViewById(R.id.iv_right));
        BaseMVVMActivity settings = AppDriver.open(waitForStart(chat));
        press(((ActivityChatSettingBinding) settings.mBinding).llTransactionHistory);
        BaseMVVMActivity history = AppDriver.open(waitForStart(settings));
        ActivityTransactionHistoryBinding h = (ActivityTransactionHistoryBinding) history.mBinding;
        waitFor(() -> h.noData.getVisibility() == View.VISIBLE && h.lvList.getVisibility() == View.GONE); // USDT first: none were in USDT
        press(h.tvCnt);
        waitFor(() -> rows(h.lvList).size() == 2);
        assertEquals(List.of("+ CNT 5.0", "- CNT 30.0"), rows(h.lvList));
    }

    @Test
    public void birthdayPickedWestOfUtcIsTheDayThePickerShows() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            String id = AppDriver.register("bdy" + System.nanoTime(), "secret123");
            MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));
            main.findViewById(R.id.rb_me).performClick();
            idle();
            View list = shown(main).getView().findViewById(R.id.lv_list);
            waitFor(() -> textIn(list, main.getString(R.string.certification)) != null);
            tapRow(list, main.getString(R.string.certification));
            BaseMVVMActivity verified = AppDriver.open(waitForStart(main));
            ActivityVerifiedBinding v = (ActivityVerifiedBinding) verified.mBinding;
            press(v.llBirthday);
            MaterialDatePicker<Long> picker = (MaterialDatePicker<Long>) verified.getSupportFragmentManager().findFragmentByTag("DATE_PICKER");
            String day = Instant.ofEpochMilli(picker.getSelection()).atZone(ZoneOffset.UTC).toLocalDate().toString(); // the picker's days are UTC midnights
            press(picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button));
            assertEquals(day, v.tvEnterBirthday.getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void emailIsBoundFromAccountSecurityWithTheEmailedCodeAndThenLogsIn() throws Exception {
        String id = AppDriver.register("eve" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        String email = "eve" + System.nanoTime() + "@mail.test";
        BaseMVVMActivity security = accountSecurity(id);
        press(bound(security, "mboundView5"));
        BaseMVVMActivity bind = AppDriver.open(waitForStart(security));
        ActivityBindEmailBinding b = (ActivityBindEmailBinding) bind.mBinding;

        b.etEmail.setText(email);
        press(b.btnQueryCode);
        String code = codeSentTo(email);
        b.tvCode.setText("000000".equals(code) ? "111111" : "000000");
        ShadowToast.reset();
        press(b.tvConfirm);
        waitFor(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bind.isFinishing());
        b.tvCode.setText(code);
        press(b.tvConfirm);
        waitFor(bind::isFinishing);
        assertEquals(bind.getString(R.string.bind_success), ShadowToast.getTextOfLatestToast());
        TextView shownEmail = security.findViewById(R.id.tv_email);
        waitFor(() -> email.contentEquals(shownEmail.getText()));

        assertEquals(email, JsonParser.parseString(AppDriver.http("GET", "/user/userInfo", me.get("token").getAsString(), null))
                .getAsJsonObject().get("email").getAsString());
        assertEquals(id, JsonParser.parseString(AppDriver.http("POST", "/user/login", null,
                "{\"username\":\"" + email + "\",\"password\":\"secret123\"}")).getAsJsonObject().get("numberId").getAsString());
    }

    @Test
    public void bindEmailRefusesAMalformedAddressAndAnEmptyCodeBeforeTheServer() throws Exception {
        String id = AppDriver.register("emi" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        BaseMVVMActivity security = accountSecurity(id);
        press(bound(security, "mboundView5"));
        BaseMVVMActivity bind = AppDriver.open(waitForStart(security));
        ActivityBindEmailBinding b = (ActivityBindEmailBinding) bind.mBinding;
        String bad = "emi" + System.nanoTime() + "mail.test";

        b.etEmail.setText(bad);
        ShadowToast.reset();
        press(b.btnQueryCode);
        assertEquals(bind.getString(R.string.email_error_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(b.btnQueryCode.isEnabled()); // may be tapped again once the address is mended
        b.tvCode.setText("123456");
        ShadowToast.reset();
        press(b.tvConfirm);
        assertEquals(bind.getString(R.string.email_error_hint), ShadowToast.getTextOfLatestToast());
        b.etEmail.setText("emi" + System.nanoTime() + "@mail.test");
        b.tvCode.setText("");
        ShadowToast.reset();
        press(b.tvConfirm);
        assertEquals(bind.getString(R.string.verification_code_is_no_empty), ShadowToast.getTextOfLatestToast());

        assertFalse(bind.isFinishing());
        assertFalse(logged().contains(bad));
        JsonObject after = JsonParser.parseString(AppDriver.http("GET", "/user/userInfo", me.get("token").getAsString(), null)).getAsJsonObject();
        assertTrue(!after.has("email") || after.get("email").isJsonNull());
    }

    @Test
    public void complaintFromAFriendsPageOffersTheReasonsAndIsSentForThatFriend() throws Exception {
        String id = AppDriver.register("rex" + System.nanoTime(), "secret123");
        JsonObject bruno = friendOf(login(id), "Bruno");
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));

        Activity book = addressBook(main);
        waitFor(() -> textIn(book.getWindow().getDecorView(), "Bruno") != null);
        tapRow(book.getWindow().getDecorView(), "Bruno");
        Activity detail = AppDriver.open(waitForStart(book));
        View more = detail.findViewById(R.id.iv_right);
        waitFor(() -> more.getVisibility() == View.VISIBLE);
        press(more);
        Activity info = AppDriver.open(waitForStart(detail));
        tapRow(info.getWindow().getDecorView(), info.getString(R.string.complaint));
        Activity reasons = AppDriver.open(waitForStart(info));
        waitFor(() -> textIn(reasons.getWindow().getDecorView(), "Spam or advertising") != null);
        assertNotNull(textIn(reasons.getWindow().getDecorView(), "Fraud or scam"));
        tapRow(reasons.getWindow().getDecorView(), "Harassment");
        Intent form = waitForStart(reasons);
        assertEquals(bruno.get("id").getAsString(), form.getStringExtra("complaintId"));
        assertEquals("User", form.getStringExtra("type"));
        assertEquals("Harassment", form.getStringExtra("key"));
        Activity submit = AppDriver.open(form);
        assertEquals(submit.getString(R.string.complaint), ((TextView) submit.findViewById(R.id.tv_content)).getText().toString());
        ((EditText) submit.findViewById(R.id.et_content)).setText("Keeps sending threats");
        ShadowToast.reset();
        tapRow(submit.getWindow().getDecorView(), submit.getString(R.string.submit));
        waitFor(submit::isFinishing);
        assertEquals(submit.getString(R.string.successful_complaint), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneIsBoundFromAccountSecurityWithTheTextedCode() throws Exception {
        String id = AppDriver.register("pho" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        String phone = "77" + String.valueOf(System.nanoTime()).substring(0, 7);
        BaseMVVMActivity security = accountSecurity(id);
        press(bound(security, "mboundView3"));
        BaseMVVMActivity bind = AppDriver.open(waitForStart(security));
        ActivityBindPhoneBinding b = (ActivityBindPhoneBinding) bind.mBinding;
        String area = b.tvArea.getText().toString().replace("+", "");
        EditText code = (EditText) bound(bind, "mboundView5");

        ((EditText) bound(bind, "mboundView4")).setText(phone);
        press(b.btnQueryCode);
        String sent = codeSentTo(area + " " + phone);
        code.setText("000000".equals(sent) ? "111111" : "000000");
        ShadowToast.reset();
        press(bound(bind, "mboundView7"));
        waitFor(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        code.setText(sent);
        press(bound(bind, "mboundView7"));
        waitFor(() -> bind.getString(R.string.bind_success).equals(ShadowToast.getTextOfLatestToast()));
        TextView shownPhone = security.findViewById(R.id.tv_phone);
        waitFor(() -> ("+" + area + " " + phone).contentEquals(shownPhone.getText()));
        JsonObject record = record(me.get("token").getAsString(), null);
        assertEquals(phone, record.get("mobile").getAsString());
        assertEquals(area, record.get("areaNum").getAsString());
    }

    @Test
    public void anotherIdIsAssociatedWithItsCodeAndReplacedOnceTheBoundOneIsVerified() throws Exception {
        String id = AppDriver.register("ida" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        String first = AppDriver.register("idb" + System.nanoTime(), "secret123");
        String second = AppDriver.register("idc" + System.nanoTime(), "secret123");
        BaseMVVMActivity security = accountSecurity(id);
        press(bound(security, "mboundView6"));
        BaseMVVMActivity bind = AppDriver.open(waitForStart(security));
        ActivityBindIcanIdBinding b = (ActivityBindIcanIdBinding) bind.mBinding;
        b.etEmail.setText(first);
        press(b.btnQueryCode);
        b.tvCode.setText(codeSentTo(first));
        press(b.tvConfirm);
        waitFor(bind::isFinishing);
        TextView shownId = security.findViewById(R.id.tv_icanid);
        waitFor(() -> first.contentEquals(shownId.getText()));

        // replacing it: the bound ID's code first, then the new one's
        press(bound(security, "mboundView6"));
        BaseMVVMActivity again = AppDriver.open(waitForStart(security));
        ActivityBindIcanIdBinding a = (ActivityBindIcanIdBinding) again.mBinding;
        assertFalse(a.etEmail.isEnabled());
        press(a.btnQueryCode);
        a.tvCode.setText(codeSentTo(first));
        press(a.tvVerify);
        waitFor(() -> a.etEmail.isEnabled() && a.etEmail.getText().length() == 0); // the field cleared for the new one
        a.etEmail.setText(second);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the code button takes one tap a second
        press(a.btnQueryCode);
        a.tvCode.setText(codeSentTo(second));
        press(a.tvConfirm);
        waitFor(again::isFinishing);
        assertEquals(second, record(me.get("token").getAsString(), null).get("bindIcanId").getAsString());
    }

    @Test
    public void boundEmailIsReplacedOnlyAfterItsOwnCodeIsVerified() throws Exception {
        String id = AppDriver.register("emr" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        String old = "emr" + System.nanoTime() + "@mail.test", fresh = "emr" + System.nanoTime() + "@new.test";
        bindEmail(me, old);
        BaseMVVMActivity security = accountSecurity(id);
        press(bound(security, "mboundView5"));
        BaseMVVMActivity bind = AppDriver.open(waitForStart(security));
        ActivityBindEmailBinding b = (ActivityBindEmailBinding) bind.mBinding;
        assertFalse(b.etEmail.isEnabled()); // the bound address, to verify first
        press(b.btnQueryCode);
        b.tvCode.setText(codeSentTo(old));
        press(b.tvVerify);
        waitFor(() -> b.etEmail.isEnabled() && b.etEmail.getText().length() == 0); // the field cleared for the new one
        b.etEmail.setText(fresh);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the code button takes one tap a second
        press(b.btnQueryCode);
        b.tvCode.setText(codeSentTo(fresh));
        press(b.tvConfirm);
        waitFor(bind::isFinishing);
        assertEquals(fresh, record(me.get("token").getAsString(), null).get("email").getAsString());
    }

    @Test
    public void forgottenPayPasswordIsResetWithTheEmailedCodeAndTheNewOnePays() throws Exception {
        String id = AppDriver.register("fpp" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        String email = "fpp" + System.nanoTime() + "@mail.test";
        bindEmail(me, email);
        CoreFixtures.verify(id);
        CoreDriver.setPayPassword(me, "135790");
        BaseMVVMActivity security = accountSecurity(id);
        press(bound(security, "mboundView13"));
        BaseMVVMActivity manager = AppDriver.open(waitForStart(security));
        press(bound(manager, "mboundView3"));
        BaseMVVMActivity find = AppDriver.open(waitForStart(manager));
        ActivityFindPayPwdBinding f = (ActivityFindPayPwdBinding) find.mBinding;
        assertEquals(email, f.tvEmailAccount.getText().toString());
        press(f.btnQueryCode);
        ((EditText) bound(find, "mboundView4")).setText(codeSentTo(email));
        ((EditText) bound(find, "mboundView6")).setText("246802");
        ShadowToast.reset();
        press(bound(find, "mboundView7"));
        waitFor(find::isFinishing);
        assertEquals(find.getString(R.string.set_success), ShadowToast.getTextOfLatestToast());
        assertEquals(200, send("POST", "/user/verifyPaymentPassword", me.get("token").getAsString(), "{\"paymentPassword\":\"246802\"}"));
    }

    @Test
    public void emailCodeLevelSwitchedOnMakesATransferPassTheValidationSheetAndAWrongCodeMovesNothing() throws Exception {
        String id = AppDriver.register("sec" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        JsonObject tara = friendOf(me, "Tara"); // a name no other test gives, as the device keeps earlier contacts
        String email = "sec" + System.nanoTime() + "@mail.test", token = me.get("token").getAsString();
        bindEmail(me, email);
        CoreFixtures.verify(id);
        CoreFixtures.setBalance(id, "100");
        setPayPassword(me, "135790");
        AppDriver.samePayStore();
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));
        BaseMVVMActivity security = accountSecurity(main);
        press(bound(security, "mboundView10"));
        Activity levels = AppDriver.open(waitForStart(security));
        press(toggle(levels, R.string.email_otp));
        waitFor(() -> record(token, null).has("securityLevel"));
        assertEquals(2, record(token, null).get("securityLevel").getAsInt()); // the payment password and an email code
        levels.finish();
        press(bound(security, "mboundView10"));
        Activity again = AppDriver.open(waitForStart(security));
        assertTrue(toggle(again, R.string.email_otp).getToggleOn());
        assertFalse(toggle(again, R.string.ican_otp).getToggleOn());

        Activity chat = chatWith(main, "Tara");
        if (chat.findViewById(R.id.layout_more).getVisibility() != View.VISIBLE) press(chat.findViewById(R.id.btn_more));
        tapTile(chat, chat.getString(R.string.cnt_transfer_accounts));
        Activity transfer = AppDriver.open(waitForStart(chat));
        ((EditText) transfer.findViewById(R.id.tv_amount)).setText("30");
        press(transfer.findViewById(R.id.tv_confirm));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Fragment sheet = AppDriver.fragment((FragmentActivity) transfer, PasswordValidationView.class);
        PasswordValidationViewModel checks = new ViewModelProvider(sheet).get(PasswordValidationViewModel.class);
        View rows = sheet.getView();
        assertEquals(View.GONE, rows.findViewById(R.id.ll_ican).getVisibility());
        press(rows.findViewById(R.id.ll_password));
        enterPin("135790");
        waitFor(() -> checks.getPayPasswordStatus().getValue() == ValidationStatus.SUCCESS);
        int sent = logLength();
        press(rows.findViewById(R.id.ll_email));
        String code = codeSentTo(email, sent);
        enterPin("000000".equals(code) ? "111111" : "000000");
        waitFor(() -> checks.getEmailOtpStatus().getValue() == ValidationStatus.FAILED);
        ShadowToast.reset();
        press(rows.findViewById(R.id.tv_confirm));
        assertEquals(transfer.getString(R.string.complete_all_validations), ShadowToast.getTextOfLatestToast());
        assertEquals(0, new BigDecimal("100").compareTo(balance(me)));

        sent = logLength();
        press(rows.findViewById(R.id.ll_email)); // a new code
        enterPin(codeSentTo(email, sent));
        waitFor(() -> checks.getEmailOtpStatus().getValue() == ValidationStatus.SUCCESS);
        String uuid = checks.getSecurityVerifyDTO().getUuid();
        press(rows.findViewById(R.id.tv_confirm));
        waitFor(transfer::isFinishing);
        assertEquals(0, new BigDecimal("70").compareTo(balance(me)));
        assertEquals(0, new BigDecimal("30").compareTo(balance(tara)));
        assertEquals(400, send("POST", "/transfers/v2", token, "{\"to\":" + tara.get("id").getAsString() + ",\"money\":1,\"uuid\":\"" + uuid + "\"}")); // used
    }

    @Test
    public void deletedAccountIsSignedOutAndCannotLogInAgain() throws Exception {
        String id = AppDriver.register("del" + System.nanoTime(), "secret123");
        BaseMVVMActivity security = accountSecurity(id);
        press(bound(security, "mboundView14"));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick(); // first confirmation
        idle();
        tapView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), security.getString(R.string.affirm));
        waitFor(security::isFinishing);
        ShadowToast.reset();
        AppDriver.logIn(id, "secret123");
        waitFor(() -> "Account does not exist".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- steps

    /** An email bound outside the app, with the code its mail brought. */
    private static void bindEmail(JsonObject user, String email) throws Exception {
        assertEquals(200, send("GET", "/verify/sendCode?username=" + email + "&type=2", null, null));
        assertEquals(200, send("POST", "/user/bindEmail", user.get("token").getAsString(), "{\"email\":\"" + email + "\",\"code\":\"" + codeSentTo(email) + "\"}"));
    }

    /** Logs in through the app and opens Me, Set up, Account and security (after the Find tab, which notes the bound email, phone and ID). */
    private static BaseMVVMActivity accountSecurity(String numberId) throws Exception {
        return accountSecurity((MainActivity) AppDriver.open(waitForStart(AppDriver.logIn(numberId, "secret123"))));
    }

    private static BaseMVVMActivity accountSecurity(MainActivity main) throws Exception {
        main.findViewById(R.id.rb_find).performClick();
        idle();
        TextView hi = shown(main).getView().findViewById(R.id.tv_name);
        waitFor(() -> hi.getText().toString().startsWith("Hi, "));
        main.findViewById(R.id.rb_me).performClick();
        idle();
        View list = shown(main).getView().findViewById(R.id.lv_list);
        waitFor(() -> textIn(list, main.getString(R.string.set_up)) != null);
        tapRow(list, main.getString(R.string.set_up));
        Activity setUp = AppDriver.open(waitForStart(main));
        tapRow(setUp.getWindow().getDecorView(), setUp.getString(R.string.account_and_security));
        return AppDriver.open(waitForStart(setUp));
    }

    /** The shown texts of the rows' amounts (tv_money), top to bottom. */
    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        if (list.getVisibility() != View.VISIBLE) return out;
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_money)).getText().toString());
        }
        return out;
    }

    /** A transfer in CNT made outside the app; the sender's payment password is set to payPassword first. */
    private static void transfer(JsonObject from, JsonObject to, String money, String payPassword) throws Exception {
        setPayPassword(from, payPassword);
        assertEquals(200, send("POST", "/transfers/v2", from.get("token").getAsString(), "{\"to\":" + to.get("id").getAsString() + ",\"money\":" + money
                + ",\"payPassword\":\"" + payPassword + "\",\"currencyCode\":\"CNT\",\"reason\":\"Transfer\"}"));
    }

    /** The switch of the row titled text. */
    private static ToggleButton toggle(Activity screen, int text) {
        View v = textIn(screen.getWindow().getDecorView(), screen.getString(text));
        while (v.findViewById(R.id.tb_check) == null) v = (View) v.getParent();
        return v.findViewById(R.id.tb_check);
    }

}

package com.zenremex.easypay;

import static com.zenremex.easypay.AppDriver.bound;
import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.logIn;
import static com.zenremex.easypay.AppDriver.press;
import static com.zenremex.easypay.AppDriver.register;
import static com.zenremex.easypay.AppDriver.tapRow;
import static com.zenremex.easypay.AppDriver.shown;
import static com.zenremex.easypay.AppDriver.tapView;
import static com.zenremex.easypay.AppDriver.textIn;
import static com.zenremex.easypay.AppDriver.waitFor;
import static com.zenremex.easypay.AppDriver.waitForStart;
import static com.zenremex.easypay.CoreDriver.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenremex.easypay.databinding.ActivityImagepickerBinding;
import com.zenremex.easypay.databinding.ActivityLinkedDevicesBinding;
import com.zenremex.easypay.databinding.ActivityMyInviteBinding;
import com.zenremex.easypay.databinding.ActivityPersonalAvatarBinding;
import com.zenremex.easypay.databinding.ActivityUpdatePwdBinding;
import com.zenremex.easypay.databinding.ActivityUserInfoBinding;
import com.zenremex.easypay.databinding.FragmentMyBinding;
import com.zenremex.easypay.im.ImManager;
import com.zenremex.easypay.im.ui.fragment.MessageFragment;
import com.zenremex.easypay.ui.activity.AccountSecurityActivity;
import com.zenremex.easypay.ui.activity.LoginActivity;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.easypay.ui.activity.ScanActivity;
import com.zenremex.easypay.ui.activity.SetUpActivity;
import com.zenremex.easypay.ui.activity.SplashActivity;
import com.zenremex.easypay.ui.activity.UpdatePwdActivity;
import com.zenremex.easypay.ui.activity.UserInfoActivity;
import com.zenremex.easypay.ui.fragment.TabFindFragment;
import com.zenremex.easypay.ui.fragment.HomeFragment;
import com.zenremex.easypay.ui.fragment.MyFragment;
import com.zenremex.easypay.ui.fragment.TabWalletFragment;
import com.zenremex.easypay.utils.QrUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.CoreFixtures;

/** Core jobs of the main screen: its tabs, profile edit and the login password, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // tall enough for every row of the Me list
public class CoreJobsTest {

    private String name;
    private String numberId;
    private String token;

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    @After
    public void signOut() throws Exception {
        ImManager.getInstance().disConnectResetAll();
        com.zenremex.easypay.utils.LoginUserUtils.clearCache();
        com.zenremex.easypay.im.utils.SpUtil.putBoolean("isConnecting", false); // a connect cut off by a test's end must not hold back the next
        AppDriver.endTest();
    }

    private MainActivity signIn(String who) throws Exception {
        name = who + System.nanoTime();
        numberId = register(name, "secret123");
        token = AppDriver.login(numberId).get("token").getAsString();
        MainActivity main = AppDriver.open(waitForStart(logIn(numberId, "secret123")));
        Thread.sleep(600); // the next tap must not fall within the double-tap guard (Utils.isFastDoubleClick)
        return main;
    }

    @Test
    public void tabsOpenAndMeShowsTheSignedInUser() throws Exception {
        MainActivity main = signIn("mia");
        CoreFixtures.setBalance(numberId, "1234.50");
        assertTrue(shown(main) instanceof MessageFragment);
        main.findViewById(R.id.rb_home).performClick();
        idle();
        assertTrue(shown(main) instanceof HomeFragment);
        main.findViewById(R.id.rb_find).performClick();
        idle();
        assertTrue(shown(main) instanceof TabFindFragment);
        main.findViewById(R.id.rb_wallet).performClick();
        idle();
        assertTrue(shown(main) instanceof TabWalletFragment);
        main.findViewById(R.id.rb_me).performClick();
        idle();
        Fragment me = shown(main);
        assertTrue(me instanceof MyFragment);
        FragmentMyBinding my = (FragmentMyBinding) ((BaseMVVMFragment) me).mBinding;
        waitFor(() -> name.contentEquals(my.tvName.getText()));
        assertEquals(name, my.tvName.getText().toString());
        assertTrue(my.tvAccount.getText().toString().contains(numberId));
        // the wallet row shows the balance, and keeps it once the profile answer has rebuilt the list
        String balance = me.getString(R.string.money_set, "1,234.50");
        waitFor(() -> balance.contentEquals(rightText(my.lvList, me.getString(R.string.i_can_wallet))));
        for (int i = 0; i < 10; i++) idle();
        assertEquals(balance, rightText(my.lvList, me.getString(R.string.i_can_wallet)));
        assertEquals("", rightText(my.lvList, me.getString(R.string.bill)));
    }

    @Test
    public void mainScreenTurnedShowsOneTabOnly() throws Exception {
        name = "tia" + System.nanoTime();
        numberId = register(name, "secret123");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                waitForStart(logIn(numberId, "secret123"))).setup();
        idle();
        main.recreate(); // the phone turned on the Messages tab
        idle();
        int tabsShown = 0;
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_content && f.isAdded() && !f.isHidden()) tabsShown++;
        }
        assertEquals(1, tabsShown);
    }

    @Test
    public void splashAdWithoutAJumpTypeIsTappedAndSkippedToLogin() {
        String ad = "{\"imgUrl\":\"ad.png\",\"endTime\":" + (System.currentTimeMillis() + 60000) + "}";
        com.zenremex.easypay.im.utils.SpUtil.putString("cache_ad", ad); // cached by an earlier start
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> !ad.equals(com.zenremex.easypay.im.utils.SpUtil.getString("cache_ad"))); // this start's fetch has answered
        com.zenremex.easypay.im.utils.SpUtil.putString("cache_ad", ad); // and brought the same ad
        splash.findViewById(R.id.iv_ad).performClick(); // an ad with no jump type opens nothing
        splash.findViewById(R.id.bt_ad).performClick();
        assertEquals(LoginActivity.class.getName(), org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nicknameEditedInProfileIsSavedAndShownAgain() throws Exception {
        MainActivity main = signIn("nia");
        UserInfoActivity info = openProfile(main);
        ActivityUserInfoBinding b = (ActivityUserInfoBinding) info.mBinding;
        waitFor(() -> name.contentEquals(b.tvNickname.getText()));
        editNickname(b, "Nova");
        assertEquals("Update success", ShadowToast.getTextOfLatestToast());
        assertEquals("Nova", b.tvNickname.getText().toString());

        UserInfoActivity again = openProfile(main);
        ActivityUserInfoBinding b2 = (ActivityUserInfoBinding) again.mBinding;
        waitFor(() -> "Nova".contentEquals(b2.tvNickname.getText()));
    }

    @Test
    public void nicknameRulesRejectEmptyAndTooLongNames() throws Exception {
        MainActivity main = signIn("ola");
        UserInfoActivity info = openProfile(main);
        ActivityUserInfoBinding b = (ActivityUserInfoBinding) info.mBinding;
        waitFor(() -> name.contentEquals(b.tvNickname.getText()));
        editNickname(b, "");
        assertEquals(info.getString(R.string.nickname_is_empty_hint), ShadowToast.getTextOfLatestToast());
        editNickname(b, "abcdefghijklmnopqrstu"); // 21 bytes
        assertEquals(info.getString(R.string.nickname_rule_hint), ShadowToast.getTextOfLatestToast());
        // the server still holds the first name
        UserInfoActivity again = openProfile(main);
        ActivityUserInfoBinding b2 = (ActivityUserInfoBinding) again.mBinding;
        idle();
        waitFor(() -> name.contentEquals(b2.tvNickname.getText()));
    }

    @Test
    public void loginPasswordChangeNeedsTheCurrentOneAndTheNewOneLogsIn() throws Exception {
        MainActivity main = signIn("pia");
        UpdatePwdActivity update = openUpdatePassword(main);
        ActivityUpdatePwdBinding b = (ActivityUpdatePwdBinding) update.mBinding;

        typePasswords(b, "not-mine", "newpass456", "newpass456");
        tapView(update.findViewById(android.R.id.content).getRootView(), update.getString(R.string.confirm));
        waitFor(() -> "The current password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(update.isFinishing());

        typePasswords(b, "secret123", "newpass456", "newpass456");
        tapView(update.getWindow().getDecorView(), update.getString(R.string.confirm));
        waitFor(update::isFinishing);

        ShadowToast.reset();
        logIn(numberId, "secret123");
        waitFor(() -> "Wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = waitForStart(logIn(numberId, "newpass456"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newPasswordChecksStopTheChangeBeforeTheServer() throws Exception {
        MainActivity main = signIn("qia");
        UpdatePwdActivity update = openUpdatePassword(main);
        ActivityUpdatePwdBinding b = (ActivityUpdatePwdBinding) update.mBinding;
        String confirm = update.getString(R.string.confirm);

        typePasswords(b, "", "newpass456", "newpass456");
        tapView(update.getWindow().getDecorView(), confirm);
        assertEquals(update.getString(R.string.please_input_old_pwd), ShadowToast.getTextOfLatestToast());
        typePasswords(b, "secret123", "12345", "12345");
        tapView(update.getWindow().getDecorView(), confirm);
        assertEquals(update.getString(R.string.pwd_hint), ShadowToast.getTextOfLatestToast());
        typePasswords(b, "secret123", "newpass456", "newpass457");
        tapView(update.getWindow().getDecorView(), confirm);
        assertEquals(update.getString(R.string.twice_pwd_no_equals), ShadowToast.getTextOfLatestToast());
        // nothing was changed: the old password still logs in
        Intent next = waitForStart(logIn(numberId, "secret123"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void avatarPickedInProfileIsUploadedAndKeptInTheUserRecord() throws Exception {
        MainActivity main = signIn("ava");
        AppDriver.galleryPhoto("ava-portrait.png");
        UserInfoActivity info = openProfile(main);
        ActivityUserInfoBinding b = (ActivityUserInfoBinding) info.mBinding;
        waitFor(() -> name.contentEquals(b.tvNickname.getText()));
        press(b.ivMyHead);
        BaseMVVMActivity avatar = AppDriver.open(waitForStart(info));
        press(((ActivityPersonalAvatarBinding) avatar.mBinding).toolBar.tvRight);
        BaseMVVMActivity picker = AppDriver.open(waitForStart(avatar));
        ActivityImagepickerBinding p = (ActivityImagepickerBinding) picker.mBinding;
        waitFor(() -> p.rvMainImages.getAdapter() != null && p.rvMainImages.getAdapter().getItemCount() == 2); // the camera cell, the photo
        waitFor(() -> p.rvMainImages.getChildCount() == 2);
        press(p.rvMainImages.getChildAt(1));
        press(p.tvFinish);

        // uploaded to the object store, then kept in the user's record: the next fetch has it
        waitFor(() -> record(token, null).has("headImgUrl"));
        String url = record(token, null).get("headImgUrl").getAsString();
        assertTrue(url, url.contains("/system/head_img/user/"));
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(url).openConnection()).getResponseCode());
        openProfile(main);
        waitFor(() -> url.equals(com.zenremex.easypay.im.utils.db.UserInfoUtils.getUser(com.zenremex.easypay.utils.LoginUserUtils.getLoginUserCode()).getAvatar()));
    }

    @Test
    public void meTabListsTheUsersWhoJoinedWithTheInviteAndFindsNoServiceStaffOnline() throws Exception {
        MainActivity main = signIn("ivy");
        String invitee = "Ike" + System.nanoTime();
        AppDriver.http("POST", "/user/register", null, "{\"username\":\"" + invitee.toLowerCase() + "\",\"password\":\"secret123\",\"nickname\":\""
                + invitee + "\",\"accountType\":3,\"guiderNumberId\":\"" + numberId + "\"}");
        main.findViewById(R.id.rb_me).performClick();
        idle();
        FragmentMyBinding my = (FragmentMyBinding) ((BaseMVVMFragment) shown(main)).mBinding;
        waitFor(() -> textIn(my.lvList, main.getString(R.string.my_invited)) != null);
        tapRow(my.lvList, main.getString(R.string.my_invited));
        BaseMVVMActivity invited = AppDriver.open(waitForStart(main));
        waitFor(() -> textIn(invited.getWindow().getDecorView(), invitee) != null);
        TextView title = ((ActivityMyInviteBinding) invited.mBinding).toolBar.tvContent;
        waitFor(() -> (main.getString(R.string.my_invited) + "(1)").contentEquals(title.getText()));

        ShadowToast.reset();
        tapRow(my.lvList, main.getString(R.string.custom));
        waitFor(() -> main.getString(R.string.no_custom_service_on_line).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void webLoginApprovedByScanningIsListedInLinkedDevicesUntilLoggedOut() throws Exception {
        MainActivity main = signIn("lin");
        AppDriver.allowCamera();
        waitFor(() -> ImManager.getInstance().isConnected()); // the server tells the app of the approval over the chat connection
        main.findViewById(R.id.rb_me).performClick();
        idle();
        FragmentMyBinding my = (FragmentMyBinding) ((BaseMVVMFragment) shown(main)).mBinding;
        waitFor(() -> textIn(my.lvList, main.getString(R.string.linked_devices)) != null);
        tapRow(my.lvList, main.getString(R.string.linked_devices));
        BaseMVVMActivity devices = AppDriver.open(waitForStart(main));
        ActivityLinkedDevicesBinding d = (ActivityLinkedDevicesBinding) devices.mBinding;
        waitFor(() -> d.llNoDevices.getVisibility() == View.VISIBLE);

        // the web page's code, scanned and approved
        press(d.tvConfirm);
        ScanActivity scan = AppDriver.open(waitForStart(devices));
        String uuid = java.util.UUID.randomUUID().toString();
        AppDriver.holdUp(scan, QrUtils.createQrCodeAndLogo(scan, "Login=" + uuid, ""));
        BaseMVVMActivity approve = AppDriver.open(waitForStart(scan));
        press(bound(approve, "loginView"));
        waitFor(approve::isFinishing);
        waitFor(() -> d.llDevices.getVisibility() == View.VISIBLE && d.rvDevices.getAdapter().getItemCount() == 1);
        View login = AppDriver.shownRow(d.rvDevices, 0);
        assertTrue(((TextView) login.findViewById(R.id.tv_device_name)).getText().toString().startsWith(main.getString(R.string.desktop)));

        // logged out from the list
        press(login);
        ShadowToast.reset();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> d.llNoDevices.getVisibility() == View.VISIBLE);
        assertEquals(main.getString(R.string.linked_device_logout_success), ShadowToast.getTextOfLatestToast());
    }

    // ---- steps

    private UserInfoActivity openProfile(MainActivity main) throws Exception {
        main.findViewById(R.id.rb_me).performClick();
        idle();
        FragmentMyBinding my = (FragmentMyBinding) ((BaseMVVMFragment) shown(main)).mBinding;
        press(my.ivMyHead);
        return AppDriver.open(waitForStart(main));
    }

    private void editNickname(ActivityUserInfoBinding b, String text) throws InterruptedException {
        ShadowToast.reset();
        press(b.tvNickname);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        EditText input = dialog.findViewById(com.lxj.xpopup.R.id.et_input);
        input.setText(text);
        dialog.findViewById(com.lxj.xpopup.R.id.tv_confirm).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
    }

    private UpdatePwdActivity openUpdatePassword(MainActivity main) throws Exception {
        main.findViewById(R.id.rb_me).performClick();
        idle();
        FragmentMyBinding my = (FragmentMyBinding) ((BaseMVVMFragment) shown(main)).mBinding;
        waitFor(() -> textIn(my.lvList, main.getString(R.string.set_up)) != null);
        Thread.sleep(600);
        tapView(my.lvList, main.getString(R.string.set_up));
        SetUpActivity setUp = AppDriver.open(waitForStart(main));
        waitFor(() -> textIn(setUp.getWindow().getDecorView(), setUp.getString(R.string.account_and_security)) != null);
        Thread.sleep(600);
        tapView(setUp.getWindow().getDecorView(), setUp.getString(R.string.account_and_security));
        AccountSecurityActivity security = AppDriver.open(waitForStart(setUp));
        press(bound(security, "mboundView12"));
        return AppDriver.open(waitForStart(security));
    }

    private static void typePasswords(ActivityUpdatePwdBinding b, String old, String pwd, String again) throws InterruptedException {
        ShadowToast.reset();
        b.etCurrentPwd.setText(old);
        b.etNewPwd.setText(pwd);
        b.etConfirmPwd.setText(again);
        idle();
        Thread.sleep(600); // the confirm button takes no second tap within half a second
    }

    /** The right-hand text of the Me list row titled title ("" when hidden). */
    private static String rightText(View list, String title) {
        View row = textIn(list, title);
        assertNotNull("no row \"" + title + "\"", row);
        TextView right = ((View) row.getParent().getParent()).findViewById(R.id.tv_right_content); // the title sits in the row's text column
        return right.getVisibility() == View.VISIBLE ? right.getText().toString() : "";
    }
}

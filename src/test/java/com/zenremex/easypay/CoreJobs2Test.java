package com.zenremex.easypay;

import static com.zenremex.easypay.AppDriver.friendOf;
import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.login;
import static com.zenremex.easypay.AppDriver.press;
import static com.zenremex.easypay.AppDriver.tapRow;
import static com.zenremex.easypay.AppDriver.tapView;
import static com.zenremex.easypay.AppDriver.textIn;
import static com.zenremex.easypay.AppDriver.waitFor;
import static com.zenremex.easypay.AppDriver.waitForStart;
import static com.zenremex.easypay.CoreDriver.addressBook;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenremex.easypay.databinding.ActivityAddressBookBinding;
import com.zenremex.easypay.databinding.FragmentMessageBinding;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.easypay.ui.activity.AddFriendActivity;
import com.zenremex.easypay.ui.activity.AddressBookActivity;
import com.zenremex.easypay.im.ui.activity.GroupChatActivity;
import com.zenremex.easypay.ui.activity.FriendDetailActivity;
import com.zenremex.easypay.ui.activity.FriendListActivity;
import com.zenremex.easypay.ui.activity.GroupListActivity;
import com.zenremex.easypay.ui.activity.LoginActivity;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.easypay.ui.activity.RegisterActivity;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.utils.LoginUserUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Core jobs of contacts, groups and registering, run from the app's own screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CoreJobs2Test {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    @After
    public void signOut() throws Exception {
        LoginUserUtils.clearCache();
        AppDriver.endTest();
    }

    @Test
    public void userFoundByIdIsAskedAndOnceTheyAcceptIsAContact() throws Exception {
        JsonObject bob = peer("Bert");
        MainActivity main = (MainActivity) AppDriver.signedIn("rita");
        String me = LoginUserUtils.getLoginUserCode();

        FriendDetailActivity detail = askToAdd(main, bob);
        assertEquals(detail.getString(R.string.errcode_success), ShadowToast.getTextOfLatestToast());
        // not a contact before Bert answers
        AddressBookActivity before = addressBook(main);
        String none = String.format(before.getString(R.string.friend_contact_statistic_hint), 0);
        waitFor(() -> textIn(before.getWindow().getDecorView(), none) != null);
        assertEquals(null, textIn(before.getWindow().getDecorView(), bob.get("nickname").getAsString()));

        AppDriver.http("POST", "/userFriend/add", bob.get("token").getAsString(), "{\"userId\":" + me + "}");
        AddressBookActivity after = addressBook(main);
        waitFor(() -> textIn(after.getWindow().getDecorView(), bob.get("nickname").getAsString()) != null);
    }

    @Test
    public void userWhoTurnedFriendVerificationOffIsAContactAtOnce() throws Exception {
        JsonObject bea = peer("Bea");
        assertEquals(200, AppDriver.send("PUT", "/user/quickFriend", bea.get("token").getAsString(), null)); // her privacy switch
        MainActivity main = (MainActivity) AppDriver.signedIn("una");

        askToAdd(main, bea);
        AddressBookActivity after = addressBook(main);
        waitFor(() -> textIn(after.getWindow().getDecorView(), "Bea") != null);
    }

    /** Address book, its add button, the user found by ID, their page's Add: the page closes once asked. */
    private static FriendDetailActivity askToAdd(MainActivity main, JsonObject who) throws Exception {
        AddressBookActivity book = addressBook(main);
        press(((ActivityAddressBookBinding) book.mBinding).toolBar.ivRight);
        AddFriendActivity add = AppDriver.open(waitForStart(book));
        search(add, who.get("numberId").getAsString());
        FriendDetailActivity detail = AppDriver.open(waitForStart(add));
        View ask = detail.findViewById(R.id.tv_add_friend);
        waitFor(() -> ask.getVisibility() == View.VISIBLE);
        ShadowToast.reset();
        press(ask);
        waitFor(detail::isFinishing);
        return detail;
    }

    @Test
    public void searchForAnUnknownIdSaysSoAndOwnIdOffersNoAdd() throws Exception {
        MainActivity main = (MainActivity) AppDriver.signedIn("sam");
        AddressBookActivity book = addressBook(main);
        press(((ActivityAddressBookBinding) book.mBinding).toolBar.ivRight);
        AddFriendActivity add = AppDriver.open(waitForStart(book));
        ShadowToast.reset();
        search(add, "99999999");
        waitFor(() -> add.getString(R.string.no_user_group_hint).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(add).getNextStartedActivity());

        search(add, SpUtil.getString("numberId", "")); // the ID the screen shows as the user's own
        FriendDetailActivity me = AppDriver.open(waitForStart(add));
        waitFor(() -> me.findViewById(R.id.tv_chat).getVisibility() == View.GONE);
        assertTrue(me.findViewById(R.id.tv_add_friend).getVisibility() != View.VISIBLE);
    }

    @Test
    public void groupMadeFromTwoContactsOpensItsChatAndIsListed() throws Exception {
        String id = AppDriver.register("ada" + System.nanoTime(), "secret123");
        JsonObject ada = login(id);
        friendOf(ada, "Bob");
        friendOf(ada, "Cara");
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));
        Thread.sleep(600);

        AddressBookActivity book = addressBook(main);
        waitFor(() -> textIn(book.getWindow().getDecorView(), "Cara") != null);
        tapRow(book.getWindow().getDecorView(), book.getString(R.string.group_chat));
        GroupListActivity groups = AppDriver.open(waitForStart(book));
        tapRow(groups.getWindow().getDecorView(), groups.getString(R.string.create_group_hint));
        FriendListActivity pick = AppDriver.open(waitForStart(groups));
        waitFor(() -> textIn(pick.getWindow().getDecorView(), "Cara") != null);
        tapRow(pick.getWindow().getDecorView(), "Bob");
        tapRow(pick.getWindow().getDecorView(), "Cara");
        tapRow(pick.getWindow().getDecorView(), pick.getString(R.string.confirm_done));
        Intent chat = waitForStart(pick);
        assertEquals(GroupChatActivity.class.getName(), chat.getComponent().getClassName());
        String groupId = chat.getStringExtra("groupId");
        // the chat screen it opens loads the group; back from it, the group list shows it
        Activity opened = AppDriver.open(chat);
        for (int i = 0; i < 10; i++) idle();
        opened.finish();

        AddressBookActivity again = addressBook(main);
        tapRow(again.getWindow().getDecorView(), again.getString(R.string.group_chat));
        GroupListActivity listed = AppDriver.open(waitForStart(again));
        waitFor(() -> textIn(listed.getWindow().getDecorView(), "Bob, Cara") != null);
        assertTrue(AppDriver.http("GET", "/group/list", ada.get("token").getAsString(), null).contains("\"groupId\":" + groupId));
    }

    @Test
    public void plusOfTheMessagesTabShowsTheAddMenuWhoseAddFriendsOpensTheSearch() throws Exception {
        MainActivity main = (MainActivity) AppDriver.signedIn("noa");
        main.findViewById(R.id.rb_message).performClick();
        idle();
        tapRow(AppDriver.shown(main).getView(), main.getString(R.string.add)); // the Messages tab's "+" (addMenu)
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapView(menu.getContentView(), main.getString(R.string.add_to_friends));
        assertEquals(AddFriendActivity.class.getName(), waitForStart(main).getComponent().getClassName());
    }

    @Test
    public void recommendedPeopleAreOthersWhoLetThemselvesBeRecommended() throws Exception {
        JsonObject rita = peer("Rita");
        assertEquals(200, AppDriver.send("PUT", "/user/beFound", rita.get("token").getAsString(), null));
        peer("Saul"); // keeps to themselves
        MainActivity main = (MainActivity) AppDriver.signedIn("tia");

        AddressBookActivity book = addressBook(main);
        press(((ActivityAddressBookBinding) book.mBinding).toolBar.ivRight);
        AddFriendActivity add = AppDriver.open(waitForStart(book));
        tapRow(add.getWindow().getDecorView(), add.getString(R.string.recommend_people));
        Activity people = AppDriver.open(waitForStart(add));
        waitFor(() -> textIn(people.getWindow().getDecorView(), "Rita") != null);
        assertEquals(null, textIn(people.getWindow().getDecorView(), "Saul"));
    }

    @Test
    public void peopleNearbyAreThoseVisibleAroundThePlaceTheAppSends() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager places = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(places).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        String near = "Nia" + System.nanoTime(), hidden = "Hal" + System.nanoTime();
        JsonObject nia = login(AppDriver.register(near, "secret123"));
        assertEquals(200, AppDriver.send("PUT", "/user/nearbyVisible", nia.get("token").getAsString(), null));
        assertEquals(200, AppDriver.send("PUT", "/userLocation/upload", nia.get("token").getAsString(), "{\"longitude\":79.8612,\"latitude\":6.9271}"));
        JsonObject hal = login(AppDriver.register(hidden, "secret123"));
        assertEquals(200, AppDriver.send("PUT", "/userLocation/upload", hal.get("token").getAsString(), "{\"longitude\":79.8613,\"latitude\":6.9272}"));
        MainActivity main = (MainActivity) AppDriver.signedIn("ned");

        main.findViewById(R.id.rb_message).performClick();
        idle();
        press(((FragmentMessageBinding) ((BaseMVVMFragment) AppDriver.shown(main)).mBinding).layoutNearby);
        ShadowDialog.getLatestDialog().findViewById(com.lxj.xpopup.R.id.tv_confirm).performClick(); // be visible nearby too
        Activity nearby = AppDriver.open(waitForStart(main));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(6.9300);
        here.setLongitude(79.8500);
        here.setTime(System.currentTimeMillis());
        shadowOf(places).simulateLocation(here);
        waitFor(() -> textIn(nearby.getWindow().getDecorView(), near) != null);
        assertEquals(null, textIn(nearby.getWindow().getDecorView(), hidden));
    }

    @Test
    public void remarkGivenToAContactIsWhatTheAddressBookShows() throws Exception {
        String id = AppDriver.register("rae" + System.nanoTime(), "secret123");
        friendOf(login(id), "Robert");
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));

        Activity detail = contactPage(main, "Robert");
        press(detail.findViewById(R.id.tv_remark));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.lxj.xpopup.R.id.et_input)).setText("Uncle Bob");
        dialog.findViewById(com.lxj.xpopup.R.id.tv_confirm).performClick();
        waitFor(() -> "Uncle Bob".contentEquals(((TextView) detail.findViewById(R.id.tv_name)).getText()));
        // kept by the server: a fresh address book (its list fetched again) shows it
        AddressBookActivity again = addressBook(main);
        waitFor(() -> textIn(again.getWindow().getDecorView(), "Uncle Bob") != null);
    }

    @Test
    public void contactDeletedFromTheirSettingsIsNoLongerEitherSidesContact() throws Exception {
        String id = AppDriver.register("dee" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        JsonObject flo = friendOf(me, "Flo");
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));

        Activity detail = contactPage(main, "Flo");
        View more = detail.findViewById(R.id.iv_right);
        waitFor(() -> more.getVisibility() == View.VISIBLE);
        press(more);
        Activity info = AppDriver.open(waitForStart(detail));
        ShadowToast.reset();
        press(info.findViewById(R.id.tv_delete));
        ShadowDialog.getLatestDialog().findViewById(com.lxj.xpopup.R.id.tv_confirm).performClick();
        waitFor(() -> info.getString(R.string.delete_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[]", AppDriver.http("GET", "/userFriend/friendList", me.get("token").getAsString(), null));
        assertEquals("[]", AppDriver.http("GET", "/userFriend/friendList", flo.get("token").getAsString(), null));
    }

    @Test
    public void messagesTabShowsWhenTheNetworkIsLostAndBack() throws Exception {
        MainActivity main = (MainActivity) AppDriver.signedIn("net");
        main.findViewById(R.id.rb_message).performClick();
        idle();
        View error = ((FragmentMessageBinding) ((BaseMVVMFragment) AppDriver.shown(main)).mBinding).tvError;
        ConnectivityManager network = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo up = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        shadowOf(network).setActiveNetworkInfo(up);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> error.getVisibility() == View.GONE);
    }

    @Test
    public void newUsernameAccountIsRegisteredFromTheLoginScreenAndLogsInAgain() throws Exception {
        String name = "zoe" + System.nanoTime();
        RegisterActivity register = openRegister();
        fillRegister(register, name, "secret123", "secret123", true);
        Intent main = waitForStart(register);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(register.getString(R.string.register_success), ShadowToast.getTextOfLatestToast());

        LoginUserUtils.clearCache();
        Intent again = waitForStart(AppDriver.logIn(login(name).get("numberId").getAsString(), "secret123"));
        assertEquals(MainActivity.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void registeringOnTheNetworkOfACountryWithNoCurrencyGoesThrough() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setNetworkCountryIso("aq");
        RegisterActivity register = openRegister();
        fillRegister(register, "amy" + System.nanoTime(), "secret123", "secret123", true);
        assertEquals(MainActivity.class.getName(), waitForStart(register).getComponent().getClassName());
    }

    @Test
    public void registerRefusesDigitOnlyOrTakenNamesAndAnUntickedAgreement() throws Exception {
        String taken = "yan" + System.nanoTime();
        String takenId = AppDriver.register(taken, "secret123");
        RegisterActivity register = openRegister();
        fillRegister(register, "12345678", "secret123", "secret123", true);
        assertEquals(register.getString(R.string.username_validation), ShadowToast.getTextOfLatestToast());
        fillRegister(register, "xia" + System.nanoTime(), "secret123", "secret123", false);
        assertEquals(register.getString(R.string.please_check_agreement_hint), ShadowToast.getTextOfLatestToast());
        fillRegister(register, "xia" + System.nanoTime(), "secret123", "secret124", true);
        assertEquals(register.getString(R.string.twice_pwd_no_equals), ShadowToast.getTextOfLatestToast());
        fillRegister(register, taken, "other456", "other456", true);
        waitFor(() -> register.getString(R.string.username_exists).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(register.findViewById(R.id.tv_register).isEnabled());
        // the taken name keeps its own password
        logInFails(takenId, "other456");
    }

    @Test
    public void afterARestartTheSignedInUserFetchesTheTokenForIncomingCalls() throws Exception {
        AppDriver.signedIn("bea");
        String me = LoginUserUtils.getLoginUserCode();
        SpUtil.putString("nim_token", "");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        for (int i = 0; i < 60 && SpUtil.getString("nim_token", "").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            idle();
        }
        String served = AppDriver.http("GET", "/user/" + me + "/cloudLetterToken", login(SpUtil.getString("numberId", "")).get("token").getAsString(), null);
        assertEquals(JsonParser.parseString(served).getAsJsonObject().get("token").getAsString(), SpUtil.getString("nim_token", ""));
    }

    @Test
    public void afterARestartAFailedCallTokenRequestStillEndsTheBootWork() throws Exception {
        AppDriver.signedIn("cid");
        SpUtil.putString("nim_token", "");
        stubs.server.CoreFixtures.callServiceDown(SpUtil.getString("numberId", ""));
        Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
        RuntimeEnvironment.getApplication().sendBroadcast(boot);
        idle();
        android.content.BroadcastReceiver receiver = shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(boot).stream()
                .filter(r -> r instanceof com.zenremex.easypay.receiver.BootReceiver).findFirst().get();
        org.robolectric.shadows.ShadowBroadcastPendingResult pending = org.robolectric.shadow.api.Shadow.extract(shadowOf(receiver).getOriginalPendingResult());
        for (int i = 0; i < 60 && !pending.getFuture().isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            idle();
        }
        assertTrue("the boot work was finished", pending.getFuture().isDone());
    }

    // ---- steps

    /** The login screen's register link, then the username tab. */
    private static RegisterActivity openRegister() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        Thread.sleep(600); // the link takes no tap within half a second of the last (Utils.isFastDoubleClick)
        AppDriver.tap(login, login.getString(R.string.register_account));
        RegisterActivity register = AppDriver.open(waitForStart(login));
        AppDriver.tap(register, register.getString(R.string.username));
        return register;
    }

    private static void fillRegister(RegisterActivity register, String name, String pwd, String again, boolean agree) throws InterruptedException {
        ((EditText) register.findViewById(R.id.et_user_name)).setText(name);
        ((EditText) register.findViewById(R.id.et_pwd)).setText(pwd);
        ((EditText) register.findViewById(R.id.et_again)).setText(again);
        ((CheckBox) register.findViewById(R.id.cb_select_delete)).setChecked(agree);
        ShadowToast.reset();
        press(register.findViewById(R.id.tv_register));
    }

    private static void logInFails(String numberId, String password) throws InterruptedException {
        ShadowToast.reset();
        LoginActivity login = AppDriver.logIn(numberId, password);
        waitFor(() -> "Wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    /** Messages tab, address book, the contact's page. */
    private static Activity contactPage(MainActivity main, String nickname) throws Exception {
        AddressBookActivity book = addressBook(main);
        waitFor(() -> textIn(book.getWindow().getDecorView(), nickname) != null);
        tapRow(book.getWindow().getDecorView(), nickname);
        Activity detail = AppDriver.open(waitForStart(book));
        waitFor(() -> detail.findViewById(R.id.tv_chat).getVisibility() == View.VISIBLE);
        return detail;
    }

    /** Registers an account with this nickname and logs it in outside the app. */
    private static JsonObject peer(String nickname) throws Exception {
        JsonObject made = JsonParser.parseString(AppDriver.http("POST", "/user/register", null, "{\"username\":\"" + nickname + System.nanoTime()
                + "\",\"password\":\"secret123\",\"nickname\":\"" + nickname + "\",\"accountType\":3}")).getAsJsonObject();
        return login(made.get("numberId").getAsString());
    }

    /** Types into the search box and presses Enter (a key press sends down and up). */
    private static void search(AddFriendActivity add, String text) {
        EditText search = add.findViewById(R.id.et_search);
        search.setText(text);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
    }
}

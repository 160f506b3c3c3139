package com.zenremex.easypay.im;

import static com.zenremex.easypay.AppDriver.enterPin;
import static com.zenremex.easypay.AppDriver.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.R;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.transferState.transfer.Transferee;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import stubs.server.Notices;
import stubs.server.Uploads;
import stubs.server.Videos;
import stubs.server.Wallets;

/** Chat jobs: the app plays one account, a plain STOMP client in the test plays the other. */
@RunWith(RobolectricTestRunner.class)
// A phone-sized screen: the message list sits below the tab's header rows.
@Config(qualifiers = "w411dp-h891dp")
public class ChatJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    @Before
    public void onePreferenceStore() throws Exception {
        AppDriver.samePayStore();
    }

    /** Signs out and drops the chat connection: both live in statics that outlast a test. */
    @After
    public void signOut() throws Exception {
        ImManager.getInstance().disConnectResetAll();
        LoginUserUtils.clearCache();
        // the settings outlive the test: a connect cut off by its end must not hold back the next test's app
        com.zenremex.easypay.im.utils.SpUtil.putBoolean("isConnecting", false);
        AppDriver.endTest();
    }

    @Test
    public void textFromContactIsShownAndReplyReachesThem() throws Exception {
        Activity main = AppDriver.signedIn("amy");
        String me = connected();
        Peer bob = Peer.signIn("bob");
        bob.send("/app/chat.send2user", me, "Hello Amy");

        Activity chat = openConversation(main, "Hello Amy");
        // Bob is connected: the chat's title bar says so
        waitFor(chat, chat.getString(R.string.online));
        ((EditText) chat.findViewById(R.id.et_content)).setText("Hi Bob");
        chat.findViewById(R.id.bt_send).performClick();
        idle();

        JsonObject got = bob.next("/user/topic/person", "Chat_Txt");
        assertEquals(me, got.get("fromId").getAsString());
        assertEquals("Hi Bob", text(got));
        waitFor(chat, "Hi Bob");

        // The emoji panel open when the phone turns: its page still lists the emoji, and one tapped goes into the input.
        chat.findViewById(R.id.bt_emotion).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        chat = turned(chat);
        chat.findViewById(R.id.bt_emotion).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView emoji = AppDriver.fragment((androidx.fragment.app.FragmentActivity) chat,
                com.zenremex.easypay.utils.emjoy.EmoJiListFragment.class).getView().findViewById(R.id.lv_list);
        View first = emoji.findViewHolderForAdapterPosition(0).itemView;
        first.performClick();
        assertEquals(((TextView) first.findViewById(R.id.tv_value)).getText().toString(),
                ((EditText) chat.findViewById(R.id.et_content)).getText().toString());
    }

    @Test
    public void contactAvatarOpensTheirDetailsAndAMallContactGetsOnlyItsTools() throws Exception {
        Activity main = AppDriver.signedIn("ola");
        String me = connected();
        Peer pip = Peer.signIn("pip");
        pip.send("/app/chat.send2user", me, "New stock in");

        Activity chat = openConversation(main, "New stock in");
        waitFor(chat, chat.getString(R.string.online));
        Thread.sleep(600); // Utils.isFastDoubleClick
        ((com.zenremex.easypay.databinding.ActivitySingleChatBinding) ((com.zenremex.mvvmbase.base.BaseMVVMActivity<?, ?>) chat).mBinding).toolBar.ivImage.performClick();
        idle();
        Intent details = shadowOf(chat).getNextStartedActivity();
        assertNotNull("the avatar opens the contact's details", details);
        assertEquals(com.zenremex.easypay.ui.activity.FriendDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(pip.id, details.getStringExtra("userCode"));
        chat.finish();
        idle();

        // Pip's stored row says a mall account: the chat's More panel then offers pictures, photos and cards alone,
        // and the title bar no online state
        com.zenremex.objectbox.ContactTable row = com.zenremex.objectbox.BoxUtil.getBoxContactTable(pip.id);
        row.setChatType("MALL");
        com.zenremex.objectbox.BoxUtil.getContactBox().put(row);
        chat = openConversation(main, "New stock in");
        Thread.sleep(600);
        chat.findViewById(R.id.btn_more).performClick();
        waitFor(chat, chat.getString(R.string.picture));
        waitFor(chat, chat.getString(R.string.business_card));
        assertEquals(null, find(chat.getWindow().getDecorView(), chat.getString(R.string.red_envelopes)));
        assertEquals(null, find(chat.getWindow().getDecorView(), chat.getString(R.string.location)));
        assertEquals("a mall account's online state is not asked", null, find(chat.getWindow().getDecorView(), chat.getString(R.string.online)));
    }

    @Test
    public void messagesTabListsConversationWithLastMessage() throws Exception {
        Activity main = AppDriver.signedIn("cleo");
        String me = connected();
        Peer dan = Peer.signIn("dan");
        dan.send("/app/chat.send2user", me, "First line");
        dan.send("/app/chat.send2user", me, "Second line");
        // No contact is stored for a stranger, so the row names the sender by user id; both messages count as unread.
        View row = rowOf(waitFor(main, "Second line"));
        assertNotNull(find(row, dan.id));
        assertNotNull(find(row, "2"));
        assertEquals(null, find(main.getWindow().getDecorView(), "First line"));
    }

    @Test
    public void groupMessagesGoBothWays() throws Exception {
        String id = AppDriver.register("eve" + System.nanoTime(), "secret123");
        Peer finn = Peer.signIn("finn");
        JsonObject eve = AppDriver.login(id);
        String group = JsonParser.parseString(AppDriver.http("POST", "/group/create", finn.token,
                "{\"name\":\"Hikers\",\"inviterIds\":[" + eve.get("id").getAsString() + "]}")).getAsJsonObject().get("groupId").getAsString();
        Activity main = AppDriver.open(AppDriver.waitForStart(AppDriver.logIn(id, "secret123")));
        connected();
        finn.subscribe("/topic/group_" + group);
        finn.send("/app/chat.send2group", group, "Trail at nine");

        Activity chat = openConversation(main, "Trail at nine");
        ((EditText) chat.findViewById(R.id.et_content)).setText("See you there");
        chat.findViewById(R.id.bt_send).performClick();
        idle();

        JsonObject got;
        do {
            got = finn.next("/topic/group_" + group, "Chat_Txt");
        } while (!eve.get("id").getAsString().equals(got.get("fromId").getAsString()));
        assertEquals(group, got.get("groupId").getAsString());
        assertEquals("See you there", text(got));

        // Gil joins by scanning the code Finn shared: the group's notice names Gil, not this user.
        JsonObject gil = AppDriver.login(AppDriver.register("gil" + System.nanoTime(), "secret123"));
        assertEquals(200, AppDriver.send("POST", "/group/join", gil.get("token").getAsString(), "{\"userIds\":[" + gil.get("id").getAsString()
                + "],\"groupId\":" + group + ",\"inviterId\":" + finn.id + ",\"joinType\":2}"));
        JsonObject joined = JsonParser.parseString("{\"invite\":" + finn.id + ",\"ids\":[" + gil.get("id").getAsString()
                + "],\"addGroupMode\":\"ScanCode\"}").getAsJsonObject();
        finn.send("/app/chat.send2group", group, "Notice_AddGroup", joined, null); // as the server tells the group
        waitFor(chat, gil.get("nickname").getAsString() + chat.getString(R.string.with_scan_into_group_hint));

        // Finn mutes Gil: this user can still write in the group.
        JsonObject muted = JsonParser.parseString("{\"groupId\":" + group + ",\"userShutUp\":true,\"operator\":"
                + gil.get("id").getAsString() + "}").getAsJsonObject();
        finn.send("/app/chat.send2group", group, "Notice_UserShutUp", muted, null); // as the server tells the group
        finn.send("/app/chat.send2group", group, "Gil is muted");
        waitFor(chat, "Gil is muted");
        assertTrue(chat.findViewById(R.id.et_content).isEnabled());
    }

    @Test
    public void redPacketFromContactIsOpenedAndItsDetailsShown() throws Exception {
        Activity main = AppDriver.signedIn("gus");
        String me = connected();
        visitMe(main, me);
        Peer hal = Peer.signIn("hal");
        Wallets.credit(hal.id, "10");
        AppDriver.http("POST", "/redEnvelopes/sendSingle", hal.token, "{\"to\":" + me
                + ",\"amount\":5,\"comment\":\"Lunch money\",\"payPassword\":\"123456\",\"currency\":\"CNT\"}");

        Activity chat = openChat(main, hal.id, "Lunch money");
        part(waitFor(chat, "Lunch money"), R.id.layout_details).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_open).performClick();
        Activity details = AppDriver.open(AppDriver.waitForStart(chat));
        // the header, above the grabbers' list: the amount and its currency
        assertEquals("5.00 CNT", ((TextView) details.findViewById(R.id.tv_money)).getText() + " "
                + ((TextView) details.findViewById(R.id.tv_rmb_symbol)).getText());
        JsonObject grabbed = hal.next("/user/topic/person", "GrabSingleRedPacket");
        assertEquals(me, grabbed.get("fromId").getAsString());
        // the bubble now shows the packet as opened
        waitFor(chat, chat.getString(R.string.red_have_receive_hint));
        // the details' more button lists the packets received this year: this one, and the year's total and count
        Thread.sleep(600);
        details.findViewById(R.id.iv_right).performClick();
        Activity records = AppDriver.open(AppDriver.waitForStart(details));
        waitFor(records, "5.00CNT");
        assertEquals("5.00", ((TextView) records.findViewById(R.id.tv_my_receive_money)).getText().toString());
        assertEquals("1", ((TextView) records.findViewById(R.id.tv_receive_total)).getText().toString());

        // last year, when nothing was received: its header has no totals
        Thread.sleep(600);
        records.findViewById(R.id.tv_year).performClick();
        idle();
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView();
        android.widget.NumberPicker year = first(picker, android.widget.NumberPicker.class);
        year.setValue(year.getValue() - 1);
        first(picker, android.widget.Button.class).performClick();
        TextView total = records.findViewById(R.id.tv_my_receive_money);
        for (int i = 0; i < 200 && total.length() > 0; i++) idle();
        assertEquals("", total.getText().toString());
        assertEquals("", ((TextView) records.findViewById(R.id.tv_receive_total)).getText().toString());
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void groupRedPacketAlreadyTakenShowsItIsEmptyAndWhoTookIt() throws Exception {
        String id = AppDriver.register("ivy" + System.nanoTime(), "secret123");
        Peer jon = Peer.signIn("jon");
        Peer kim = Peer.signIn("kim");
        JsonObject ivy = AppDriver.login(id);
        String group = JsonParser.parseString(AppDriver.http("POST", "/group/create", jon.token, "{\"name\":\"Snack fund\",\"inviterIds\":["
                + ivy.get("id").getAsString() + "," + kim.id + "]}")).getAsJsonObject().get("groupId").getAsString();
        Activity main = AppDriver.open(AppDriver.waitForStart(AppDriver.logIn(id, "secret123")));
        connected();
        kim.subscribe("/topic/group_" + group);
        Wallets.credit(jon.id, "3");
        AppDriver.http("POST", "/redEnvelopes/sendRoom", jon.token, "{\"groupId\":" + group + ",\"amount\":\"3\",\"count\":1,\"type\":\"AVERAGE\","
                + "\"comment\":\"First come\",\"payPassword\":\"123456\",\"currency\":\"CNT\"}");
        String red = JsonParser.parseString(kim.next("/topic/group_" + group, "SendRoomRedPacket").get("msgContent").getAsString())
                .getAsJsonObject().get("id").getAsString();
        assertEquals(200, AppDriver.send("GET", "/redEnvelopes/grab/g/" + red, kim.token, null));

        Activity chat = openChat(main, "Snack fund", "First come");
        part(waitFor(chat, "First come"), R.id.layout_details).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_open).performClick();
        for (int i = 0; i < 100 && dialog.findViewById(R.id.tv_look).getVisibility() != View.VISIBLE; i++) idle();
        assertEquals(chat.getString(R.string.red_empty_hint), ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        Thread.sleep(600); // the link takes no tap within half a second of the last (Utils.isFastDoubleClick)
        dialog.findViewById(R.id.tv_look).performClick();
        Activity details = AppDriver.open(AppDriver.waitForStart(chat));
        // the header, above the grabbers' list: the amount and its currency
        assertEquals("3.00 CNT", ((TextView) details.findViewById(R.id.tv_money)).getText() + " "
                + ((TextView) details.findViewById(R.id.tv_rmb_symbol)).getText());
        waitFor(details, JsonParser.parseString(AppDriver.http("GET", "/user/userInfo", kim.token, null)).getAsJsonObject().get("nickname").getAsString());
    }

    @Test
    public void ownMessageRecalledIsWithdrawnForTheContact() throws Exception {
        Activity main = AppDriver.signedIn("lia");
        String me = connected();
        Peer max = Peer.signIn("max");
        max.send("/app/chat.send2user", me, "Are you in?");
        Activity chat = openConversation(main, "Are you in?");
        ((EditText) chat.findViewById(R.id.et_content)).setText("Wrong chat, sorry");
        chat.findViewById(R.id.bt_send).performClick();
        idle();
        String sent = max.next("/user/topic/person", "Chat_Txt").get("messageId").getAsString();

        part(waitFor(chat, "Wrong chat, sorry"), R.id.layout_text).performLongClick();
        tapWindow(chat.getString(R.string.withdraw));
        JsonObject recall = max.next("/user/topic/person", "Chat_withdraw");
        assertEquals(sent, text(recall));
        waitFor(chat, chat.getString(R.string.you_withdraw_message) + " " + chat.getString(R.string.re_edit));
        assertEquals(null, find(chat.getWindow().getDecorView(), "Wrong chat, sorry"));
    }

    @Test
    public void messageDeletedOnThisDeviceLeavesTheChatAfterANewOneCame() throws Exception {
        Activity main = AppDriver.signedIn("nat");
        String me = connected();
        Peer ora = Peer.signIn("ora");
        ora.send("/app/chat.send2user", me, "Drop this one");
        Activity chat = openConversation(main, "Drop this one");
        ora.send("/app/chat.send2user", me, "Keep this one"); // comes in above the row bound first
        waitFor(chat, "Keep this one");

        part(waitFor(chat, "Drop this one"), R.id.layout_text).performLongClick();
        tapWindow(chat.getString(R.string.delete));
        tapWindow(chat.getString(R.string.delete_my_device_message));
        for (int i = 0; i < 50 && find(chat.getWindow().getDecorView(), "Drop this one") != null; i++) idle();
        assertEquals(null, find(chat.getWindow().getDecorView(), "Drop this one"));
        assertNotNull(find(chat.getWindow().getDecorView(), "Keep this one"));
    }

    @Test
    public void collectedMessageIsListedInFavourites() throws Exception {
        Activity main = AppDriver.signedIn("pam");
        String me = connected();
        Peer quin = Peer.signIn("quin");
        quin.send("/app/chat.send2user", me, "Door code 4711");
        Activity chat = openConversation(main, "Door code 4711");

        part(waitFor(chat, "Door code 4711"), R.id.layout_text).performLongClick();
        tapWindow(chat.getString(R.string.collection));
        chat.finish();
        idle();
        main.findViewById(R.id.rb_me).performClick();
        idle();
        Thread.sleep(600); // the tile takes no tap within half a second of the last (Utils.isFastDoubleClick)
        RecyclerView tiles = main.findViewById(R.id.lv_list);
        waitFor(main, main.getString(R.string.bill));
        tiles.scrollBy(0, tiles.getHeight()); // Collection is further down the list
        idle();
        rowOf(waitFor(main, main.getString(R.string.collection))).performClick();
        Activity favourites = AppDriver.open(AppDriver.waitForStart(main));
        waitFor(favourites, "Door code 4711");
    }

    @Test
    public void textAndPictureCollectedTogetherAreKeptApart() throws Exception {
        Activity main = AppDriver.signedIn("ren");
        String me = connected();
        Peer tess = Peer.signIn("tess");
        tess.send("/app/chat.send2user", me, "Meet at the gate");
        JsonObject image = picture("gate");
        tess.send("/app/chat.send2user", me, "Chat_Img", image, null);
        Activity chat = openChat(main, tess.id, "Meet at the gate");

        collectTextAndPicture(chat, "Meet at the gate");
    }

    @Test
    public void textAndPictureCollectedTogetherInAGroupAreKeptApart() throws Exception {
        String id = AppDriver.register("vera" + System.nanoTime(), "secret123");
        Peer wim = Peer.signIn("wim");
        JsonObject vera = AppDriver.login(id);
        String group = JsonParser.parseString(AppDriver.http("POST", "/group/create", wim.token,
                "{\"name\":\"Gardeners\",\"inviterIds\":[" + vera.get("id").getAsString() + "]}")).getAsJsonObject().get("groupId").getAsString();
        Activity main = AppDriver.open(AppDriver.waitForStart(AppDriver.logIn(id, "secret123")));
        connected();
        wim.send("/app/chat.send2group", group, "Seeds are in");
        JsonObject image = picture("seeds");
        wim.send("/app/chat.send2group", group, "Chat_Img", image, null);
        Activity chat = openChat(main, "Gardeners", "Seeds are in");
        collectTextAndPicture(chat, "Seeds are in");
    }

    @Test
    public void messageForwardedToAnotherChatReachesThatContact() throws Exception {
        Activity main = AppDriver.signedIn("sam");
        String me = connected();
        Peer tom = Peer.signIn("tom");
        Peer uma = Peer.signIn("uma");
        tom.send("/app/chat.send2user", me, "Hi from Tom");
        // Opening a chat stores the contact. (Sending to a contact not stored blocks the main thread in
        // ImManager.sendChatMessage until /user/list answers, and that answer is delivered on the main thread.)
        openConversation(main, "Hi from Tom").finish();
        uma.send("/app/chat.send2user", me, "When do we meet?");
        Activity chat = openConversation(main, "When do we meet?");
        ((EditText) chat.findViewById(R.id.et_content)).setText("Meet at six");
        chat.findViewById(R.id.bt_send).performClick();
        idle();
        uma.next("/user/topic/person", "Chat_Txt");

        part(waitFor(chat, "Meet at six"), R.id.layout_text).performLongClick();
        tapWindow(chat.getString(R.string.transmit));
        Activity forward = AppDriver.open(AppDriver.waitForStart(chat));
        Thread.sleep(600); // the row takes no tap within half a second of the last (Utils.isFastDoubleClick)
        String tomName = JsonParser.parseString(AppDriver.http("GET", "/user/userInfo", tom.token, null)).getAsJsonObject().get("nickname").getAsString();
        part(waitFor(forward, tomName), R.id.layout_member).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_send).performClick();
        idle();
        assertEquals("Meet at six", text(tom.next("/user/topic/person", "Chat_Txt")));
    }

    @Test
    public void secretChatIsListedApartAndAnsweredInSecret() throws Exception {
        Activity main = AppDriver.signedIn("vic");
        String me = connected();
        Peer wes = Peer.signIn("wes");
        wes.send("/app/chat.send2user", me, "Only between us", "secret");
        // Secret chats stay off the conversation list; the header counts them and opens their own list.
        TextView count = main.findViewById(R.id.tv_private_count);
        for (int i = 0; i < 200 && !"1".contentEquals(count.getText()); i++) idle();
        assertEquals("1", count.getText().toString());
        assertEquals(null, find(main.getWindow().getDecorView(), "Only between us"));
        count.performClick();
        Activity list = AppDriver.open(AppDriver.waitForStart(main));
        Activity secret = openChat(list, wes.id, "Only between us");
        // sending blocks the main thread on the peer's stored row (UserInfoUtils.isDefaultUser, whose answer comes on
        // that thread): have the app fetch and store it first, as its chat screens do
        com.zenremex.easypay.im.utils.db.UserInfoUtils.getUpdateUser(wes.id, row -> { });
        for (int i = 0; i < 200 && com.zenremex.objectbox.BoxUtil.getBoxContactTable(wes.id) == null; i++) idle();
        assertNotNull("the peer's stored row", com.zenremex.objectbox.BoxUtil.getBoxContactTable(wes.id));

        ((EditText) secret.findViewById(R.id.et_content)).setText("Agreed");
        secret.findViewById(R.id.bt_send).performClick();
        idle();
        JsonObject got = wes.next("/user/topic/person", "Chat_Txt");
        assertEquals("Agreed", text(got));
        assertEquals("secret", got.get("authorityType").getAsString());
        waitFor(secret, "Agreed");
    }

    @Test
    public void announcementFromTheSystemIsShownInItsFeed() throws Exception {
        Activity main = AppDriver.signedIn("xan");
        String me = connected();
        Notices.send(me, "AnnouncementHelper", "{\"type\":\"General\",\"title\":\"Maintenance tonight\",\"content\":\"Transfers pause at one\",\"time\":0}");
        Activity feed = openChat(main, "Maintenance tonight", "Transfers pause at one");
        assertNotNull(find(feed.getWindow().getDecorView(), "Maintenance tonight"));
    }

    @Test
    public void cardCodeNoticeShowsInTheConversationList() throws Exception {
        Activity main = AppDriver.signedIn("wyn");
        String me = connected();
        Notices.send(me, "WHALE_CARD_OTP", "{\"remark\":\"Card code 482913\",\"unit\":\"USD\",\"time\":3}");
        waitFor(main, "Card code 482913");
    }

    @Test
    public void machineNoticeInTheBackgroundIsNotifiedAndOpensTheMachineAssistant() throws Exception {
        String id = AppDriver.register("abe" + System.nanoTime(), "secret123");
        Activity login = AppDriver.logIn(id, "secret123");
        Activity main = AppDriver.open(AppDriver.waitForStart(login));
        String me = connected();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        // the home button: no screen of the app stays started
        controller(login).pause().stop();
        controller(main).pause().stop();
        Notices.send(me, "Machine_Transfer", "{\"type\":\"Transfer\",\"machineId\":\"M7\"}");
        org.robolectric.shadows.ShadowNotificationManager notices = shadowOf((android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE));
        AppDriver.waitFor(() -> notices.size() > 0);
        Intent tapped = shadowOf(notices.getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(com.zenremex.easypay.im.ui.activity.MachineAssistantChatActivity.class.getName(), tapped.getComponent().getClassName());
    }

    @Test
    public void identityReviewResultsAreFiledAndAPassMarksTheUserVerified() throws Exception {
        Activity main = AppDriver.signedIn("yul");
        String me = connected();
        String review = main.getString(R.string.user_real_name_authentication);
        Notices.send(me, "SystemHelper", "{\"type\":\"UserAuthFail\",\"remark\":\"Photo unreadable\",\"time\":1}");
        Activity feed = openChat(main, review, main.getString(R.string.certified_failed));
        waitFor(feed, "Photo unreadable");
        feed.finish();
        main.findViewById(R.id.rb_me).performClick();
        idle();
        waitFor(main, main.getString(R.string.unauthenticated_user));

        Notices.send(me, "SystemHelper", "{\"type\":\"UserAuthPass\",\"time\":2}");
        waitFor(main, main.getString(R.string.authenticated_user));
    }

    @Test
    public void receivedPictureIsFetchedThenOpensInTheViewer() throws Exception {
        Activity main = AppDriver.signedIn("zoe");
        String me = connected();
        Peer ada = Peer.signIn("ada");
        ada.send("/app/chat.send2user", me, "Here is the map");
        JsonObject image = picture("map");
        ada.send("/app/chat.send2user", me, "Chat_Img", image, null);
        Activity chat = openChat(main, ada.id, "Here is the map");

        // The picture is fetched on the first tap and shown in the viewer on the next.
        RecyclerView messages = chat.findViewById(R.id.rv_chat);
        View picture = null;
        for (int i = 0; i < 100 && picture == null; i++) {
            idle();
            for (int k = 0; k < messages.getChildCount(); k++) {
                View v = messages.getChildAt(k).findViewById(R.id.image);
                if (v != null && v.hasOnClickListeners()) picture = v;
            }
        }
        assertNotNull("a picture row", picture);
        picture.performClick();
        File fetched = null;
        for (int i = 0; i < 100 && fetched == null; i++) {
            idle();
            File[] files = new File(chat.getExternalFilesDir(null), "images").listFiles((d, n) -> n.startsWith("map"));
            if (files != null && files.length > 0 && files[0].length() > 0) fetched = files[0];
        }
        assertNotNull("the picture was fetched", fetched);
        for (int i = 0; i < 10; i++) idle();
        Thread.sleep(600); // the picture takes no tap within half a second of the last (Utils.isFastDoubleClick)
        for (int k = 0; k < messages.getChildCount(); k++) {
            View v = messages.getChildAt(k).findViewById(R.id.image);
            if (v != null && v.hasOnClickListeners()) picture = v;
        }
        picture.performClick();
        idle();
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        assertTrue(viewer.getWindow().getDecorView().findViewById(android.R.id.content) instanceof ViewGroup);
        assertTrue(((ViewGroup) viewer.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0) instanceof Transferee.TransferLayout);
    }

    @Test
    public void receivedVoiceIsDownloadedFromTheObjectStoreAndPlayed() throws Exception {
        // a device with its shared storage mounted (Robolectric's default is none: PermissionUtils.getStorageDirectory falls back to /system)
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        Activity main = AppDriver.signedIn("vic");
        String me = connected();
        Peer val = Peer.signIn("val");
        val.send("/app/chat.send2user", me, "Listen to this");
        JsonObject voice = new JsonObject();
        voice.addProperty("content", Uploads.store("card", "chat/2026/1/1/voice-" + System.nanoTime() + "-a-12345.amr", new byte[]{35, 33, 65, 77, 82, 10}));
        voice.addProperty("duration", 2);
        val.send("/app/chat.send2user", me, "Chat_Vc", voice, null);
        Activity chat = openChat(main, val.id, "Listen to this");
        // the device's decoder knows the clip: two seconds
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(2000, 0));

        RecyclerView messages = chat.findViewById(R.id.rv_chat);
        View bubble = null;
        for (int i = 0; i < 100 && bubble == null; i++) {
            idle();
            for (int k = 0; k < messages.getChildCount(); k++) {
                View v = messages.getChildAt(k).findViewById(R.id.iv_voice);
                if (v != null && v.hasOnClickListeners()) bubble = v;
            }
        }
        assertNotNull("a voice row", bubble);
        Thread.sleep(600); // the double-tap guard (Utils.isFastDoubleClick)
        bubble.performClick();
        File dir = new File(chat.getExternalFilesDir(null), "ican/ican" + com.zenremex.easypay.im.utils.SpUtil.getString("numberId", "") + "/chat/voice");
        File fetched = null;
        for (int i = 0; i < 100 && fetched == null; i++) {
            idle();
            File[] files = dir.listFiles((d, n) -> n.startsWith("voice-"));
            if (files != null && files.length > 0 && files[0].length() == 6) fetched = files[0];
        }
        assertNotNull("the voice was downloaded", fetched);
        for (int i = 0; i < 50 && !com.zenremex.easypay.utils.voice.ChatMediaManager.isPlay(); i++) idle();
        assertTrue("the voice plays", com.zenremex.easypay.utils.voice.ChatMediaManager.isPlay());
    }

    @Test
    public void redPacketSentToAFriendReachesThemAndLeavesTheBalance() throws Exception {
        String id = AppDriver.register("abe" + System.nanoTime(), "secret123");
        JsonObject abe = AppDriver.login(id);
        String me = abe.get("id").getAsString();
        Peer bea = Peer.signIn("bea");
        AppDriver.http("POST", "/userFriend/apply", bea.token, "{\"userId\":" + me + "}");
        AppDriver.http("POST", "/userFriend/add", abe.get("token").getAsString(), "{\"userId\":" + bea.id + "}");
        Wallets.credit(me, "20");
        Activity main = AppDriver.open(AppDriver.waitForStart(AppDriver.logIn(id, "secret123")));
        visitMe(main, connected());
        setPayPassword(main, "246802");
        bea.send("/app/chat.send2user", me, "Lunch today?");
        Activity chat = openConversation(main, "Lunch today?");

        Activity send = redPacketForm(chat);
        ((EditText) send.findViewById(R.id.et_amount)).setText("2.5");
        ((EditText) send.findViewById(R.id.et_leave_message)).setText("Lunch is on me");
        pay(send, "246802");

        JsonObject got = bea.next("/user/topic/person", "SendSingleRedPacket");
        assertEquals(me, got.get("fromId").getAsString());
        assertEquals("Lunch is on me", JsonParser.parseString(got.get("msgContent").getAsString()).getAsJsonObject().get("comment").getAsString());
        assertEquals(0, new java.math.BigDecimal("17.5").compareTo(balance(abe.get("token").getAsString())));
        waitFor(chat, "Lunch is on me");
        // Bea opens it; the notice of that in the chat leads to its details, their more button to the records,
        // whose menu lists the packets sent this year: this one, opened, and the year's total and count
        String red = JsonParser.parseString(got.get("msgContent").getAsString()).getAsJsonObject().get("id").getAsString();
        assertEquals(200, AppDriver.send("GET", "/redEnvelopes/grab/s/" + red, bea.token, null));
        Thread.sleep(600);
        waitFor(chat, nickname(bea) + " " + chat.getString(R.string.receive_your_red)).performClick();
        Activity details = AppDriver.open(AppDriver.waitForStart(chat));
        Thread.sleep(600);
        details.findViewById(R.id.iv_right).performClick();
        Activity received = AppDriver.open(AppDriver.waitForStart(details));
        Thread.sleep(600);
        received.findViewById(R.id.iv_right).performClick();
        tapWindow(received.getString(R.string.send_red_packet_hint_2));
        Activity sent = AppDriver.open(AppDriver.waitForStart(received));
        waitFor(sent, "2.50CNT");
        waitFor(sent, String.format(sent.getString(R.string.grab_red_hint), 1, 1));
        assertEquals("2.50", ((TextView) sent.findViewById(R.id.tv_my_receive_money)).getText().toString());
        assertEquals("1", ((TextView) sent.findViewById(R.id.tv_red_total)).getText().toString());
    }

    @Test
    public void groupRedPacketIsSentWithAWrongPinRefusedFirst() throws Exception {
        String id = AppDriver.register("cy" + System.nanoTime(), "secret123");
        JsonObject cy = AppDriver.login(id);
        Peer dee = Peer.signIn("dee");
        String group = JsonParser.parseString(AppDriver.http("POST", "/group/create", dee.token,
                "{\"name\":\"Book club\",\"inviterIds\":[" + cy.get("id").getAsString() + "]}")).getAsJsonObject().get("groupId").getAsString();
        Wallets.credit(cy.get("id").getAsString(), "10");
        Activity main = AppDriver.open(AppDriver.waitForStart(AppDriver.logIn(id, "secret123")));
        connected();
        setPayPassword(main, "135790");
        dee.subscribe("/topic/group_" + group);
        dee.send("/app/chat.send2group", group, "Who brings snacks?");
        Activity chat = openConversation(main, "Who brings snacks?");

        Activity send = redPacketForm(chat);
        ((EditText) send.findViewById(R.id.et_number)).setText("2");
        ((EditText) send.findViewById(R.id.et_amount)).setText("3");
        ((EditText) send.findViewById(R.id.et_leave_message)).setText("Snack money");
        ShadowToast.reset();
        pay(send, "111111");
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) idle();
        assertEquals("Wrong payment password", ShadowToast.getTextOfLatestToast());
        assertEquals(0, new java.math.BigDecimal("10").compareTo(balance(cy.get("token").getAsString())));
        // a failed check opens the pay window again
        ShadowToast.reset();
        enterPin("135790");
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) idle();
        assertEquals(send.getString(R.string.send_red_success), ShadowToast.getTextOfLatestToast());

        JsonObject got = dee.next("/topic/group_" + group, "SendRoomRedPacket");
        assertEquals(cy.get("id").getAsString(), got.get("fromId").getAsString());
        assertEquals(0, new java.math.BigDecimal("7").compareTo(balance(cy.get("token").getAsString())));
        waitFor(chat, "Snack money");
    }

    @Test
    public void friendRequestAcceptedOnNewFriendsMakesThemAContact() throws Exception {
        Activity main = AppDriver.signedIn("eli");
        String me = connected();
        Peer fay = Peer.signIn("fay");
        String fayName = nickname(fay);
        ShadowToast.reset();
        AppDriver.http("POST", "/userFriend/apply", fay.token, "{\"userId\":" + me + ",\"message\":\"Fay from the hike\"}");
        String received = main.getString(R.string.your_receive_friend_apply);
        for (int i = 0; i < 200 && !received.equals(ShadowToast.getTextOfLatestToast()); i++) idle();
        assertEquals(received, ShadowToast.getTextOfLatestToast());

        Activity book = openAddressBook(main);
        rowOf(waitFor(book, book.getString(R.string.new_friend))).performClick();
        Activity requests = AppDriver.open(AppDriver.waitForStart(book));
        View request = waitFor(requests, "Fay from the hike");
        Thread.sleep(600); // the button takes no tap within half a second of the last (Utils.isFastDoubleClick)
        part(request, R.id.tv_agree).performClick();
        waitFor(requests, requests.getString(R.string.accepted_request));
        assertEquals(me, fay.next("/user/topic/person", "Notice_AddFriendSuccess").get("fromId").getAsString());
        requests.finish();
        book.finish();

        waitFor(openAddressBook(main), fayName);
    }

    @Test
    public void pinnedChatGoesToTheTopAndClearedChatIsEmpty() throws Exception {
        Activity main = AppDriver.signedIn("gil");
        String me = connected();
        Peer hana = Peer.signIn("hana");
        Peer ian = Peer.signIn("ian");
        hana.send("/app/chat.send2user", me, "Older news");
        waitFor(main, "Older news");
        Thread.sleep(20);
        ian.send("/app/chat.send2user", me, "Newer news");
        waitFor(main, "Newer news");
        assertTrue(rowIndex(main, "Newer news") < rowIndex(main, "Older news"));

        Activity chat = openConversation(main, "Older news");
        Thread.sleep(600); // the settings icon takes no tap within half a second of the last
        chat.findViewById(R.id.iv_right).performClick();
        Activity settings = AppDriver.open(AppDriver.waitForStart(chat));
        settings.findViewById(R.id.cb_top_chat).performClick();
        idle();
        for (int i = 0; i < 50 && rowIndex(main, "Older news") > rowIndex(main, "Newer news"); i++) idle();
        assertTrue("the pinned chat is listed first", rowIndex(main, "Older news") < rowIndex(main, "Newer news"));

        Thread.sleep(600);
        settings.findViewById(R.id.tv_clear_chat).performClick();
        tapWindow(settings.getString(R.string.delete_my_device_message));
        settings.finish();
        chat.finish();
        idle();
        hana.send("/app/chat.send2user", me, "After clearing");
        Activity again = openConversation(main, "After clearing");
        assertEquals(null, find(again.findViewById(R.id.rv_chat), "Older news"));
    }

    @Test
    public void openVideoPostIsPlayedInTheVideoFeedFromFind() throws Exception {
        Peer lou = Peer.signIn("lou");
        Videos.post(lou.id, "Sunset at the pier", Uploads.put("pier" + System.nanoTime() + ".mp4", new byte[]{0, 0, 0, 24}));
        Activity main = AppDriver.signedIn("mia");
        main.findViewById(R.id.rb_find).performClick();
        idle();
        RecyclerView strip = main.findViewById(R.id.rv_video);
        for (int i = 0; i < 100 && (strip.getAdapter() == null || strip.getAdapter().getItemCount() < 2); i++) idle();
        assertEquals("the upload tile and the video", 2, strip.getAdapter().getItemCount());
        Thread.sleep(600); // the link takes no tap within half a second of the last (Utils.isFastDoubleClick)
        ((View) strip.getParent()).findViewById(R.id.tv_more).performClick();
        Activity feed = AppDriver.open(AppDriver.waitForStart(main));
        waitFor(feed, "@" + nickname(lou));
        waitFor(feed, "Sunset at the pier");
        // the page's player has been put in and started on the first video
        ViewGroup page = feed.findViewById(R.id.container);
        for (int i = 0; i < 50 && page.getChildCount() < 2; i++) idle();
        assertEquals(2, page.getChildCount());
    }

    @Test
    public void guardsNestedInOneTapLetItThroughButASecondTapIsDropped() throws Exception {
        Thread.sleep(600);
        assertFalse(com.zenremex.easypay.im.utils.Utils.isFastDoubleClick()); // the More panel's tile
        Thread.sleep(5); // its chat's listener checks again, later in the same tap
        assertFalse(com.zenremex.easypay.im.utils.Utils.isFastDoubleClick());
        idle();
        assertTrue(com.zenremex.easypay.im.utils.Utils.isFastDoubleClick()); // a new tap within half a second
    }

    // ---- helpers

    /** Opens the contacts from the Messages tab (its address-book entry). */
    private static Activity openAddressBook(Activity main) throws Exception {
        main.findViewById(R.id.rb_message).performClick();
        idle();
        Thread.sleep(600); // the entry takes no tap within half a second of the last (Utils.isFastDoubleClick)
        main.findViewById(R.id.layout_release_video).performClick();
        return AppDriver.open(AppDriver.waitForStart(main));
    }

    /** Opens the Me tab, whose profile answer stores the user's own row (the red packet records head with it), then Messages again. */
    private static void visitMe(Activity main, String me) {
        main.findViewById(R.id.rb_me).performClick();
        AppDriver.waitFor(() -> com.zenremex.easypay.im.utils.db.UserInfoUtils.getUser(me) != null);
        main.findViewById(R.id.rb_message).performClick();
        idle();
    }

    /** Sets the payment password on the screen the pay prompts send a user to while none is set. */
    private static void setPayPassword(Activity main, String pin) throws Exception {
        Activity set = AppDriver.open(new Intent(main, com.pay.password.ui.bind.SetPayPasswordActivity.class));
        ((EditText) set.findViewById(R.id.et_new_pw)).setText(pin);
        ((EditText) set.findViewById(R.id.et_confirm_pw)).setText(pin);
        set.findViewById(R.id.tv_confirm).performClick();
        for (int i = 0; i < 100 && !set.isFinishing(); i++) idle();
        assertTrue("the payment password was set", set.isFinishing());
    }

    /** From a chat: the More panel's red packet tile, then CNT in the currency list; returns the red packet form. */
    private static Activity redPacketForm(Activity chat) throws Exception {
        Thread.sleep(600); // no tap within half a second of the last (Utils.isFastDoubleClick)
        chat.findViewById(R.id.btn_more).performClick();
        idle();
        Thread.sleep(600); // the tile takes no tap within half a second of the last (Utils.isFastDoubleClick)
        ((View) waitFor(chat, chat.getString(R.string.red_envelopes)).getParent()).findViewById(R.id.ib_img).performClick();
        Activity currencies = AppDriver.open(AppDriver.waitForStart(chat));
        Thread.sleep(600);
        rowOf(waitFor(currencies, "CNT")).performClick();
        return AppDriver.open(AppDriver.waitForStart(currencies));
    }

    /** Taps Send on a red packet form and types the pin on the pay window. */
    private static void pay(Activity form, String pin) throws Exception {
        Thread.sleep(600);
        form.findViewById(R.id.btn_send).performClick();
        enterPin(pin);
    }

    private static java.math.BigDecimal balance(String token) throws Exception {
        for (int i = 0; i < 20; i++) idle();
        return JsonParser.parseString(AppDriver.http("GET", "/user/balance", token, null)).getAsJsonObject().get("balance").getAsBigDecimal();
    }

    private static String nickname(Peer peer) throws Exception {
        return JsonParser.parseString(AppDriver.http("GET", "/user/userInfo", peer.token, null)).getAsJsonObject().get("nickname").getAsString();
    }

    /** The position in its list of the Messages-tab row showing text. */
    private static int rowIndex(Activity main, String text) {
        View v = waitFor(main, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return ((RecyclerView) v.getParent()).getChildAdapterPosition(v);
    }

    /** A 1x1 PNG picture. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";

    /** Waits until the app's chat connection is up and subscribed; returns the signed-in user's id. */
    private static String connected() {
        for (int i = 0; i < 200 && !ImManager.getInstance().isConnected(); i++) idle();
        assertTrue("chat connection", ImManager.getInstance().isConnected());
        for (int i = 0; i < 10; i++) idle();
        return LoginUserUtils.getLoginUserCode();
    }

    /** The controller that runs this screen's lifecycle. */
    private static org.robolectric.android.controller.ActivityController<?> controller(Activity activity) throws Exception {
        Field f = org.robolectric.shadows.ShadowActivity.class.getDeclaredField("controller");
        f.setAccessible(true);
        return (org.robolectric.android.controller.ActivityController<?>) f.get(shadowOf(activity));
    }

    /** The phone turns: the screen is made again, as the system does; returns the new one. */
    private static Activity turned(Activity activity) throws Exception {
        org.robolectric.android.controller.ActivityController<?> c = controller(activity);
        c.recreate();
        idle();
        return c.get();
    }

    /** A one-pixel picture uploaded under a new name, as a chat picture message's body. */
    private static JsonObject picture(String name) throws Exception {
        JsonObject image = new JsonObject();
        image.addProperty("imageUrl", Uploads.put(name + System.nanoTime() + ".png", Base64.getDecoder().decode(PNG)));
        image.addProperty("width", 1);
        image.addProperty("height", 1);
        return image;
    }

    /** Picks the text, then in multiple selection the picture, collects both, and checks each favourite keeps only its own part. */
    private static void collectTextAndPicture(Activity chat, String text) throws Exception {
        View row = waitFor(chat, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        RecyclerView messages = (RecyclerView) row.getParent(); // rv_chat, or a group's recyclerView
        row.findViewById(R.id.layout_text).performLongClick();
        tapWindow(chat.getString(R.string.multiple_selection));
        View picture = null;
        for (int i = 0; i < 100 && picture == null; i++) {
            idle();
            for (int k = 0; k < messages.getChildCount(); k++) {
                View v = messages.getChildAt(k).findViewById(R.id.image);
                if (v != null && v.hasOnClickListeners()) picture = v;
            }
        }
        picture.performClick(); // in multiple selection a tap picks the picture too
        Thread.sleep(600); // Utils.isFastDoubleClick
        chat.findViewById(R.id.iv_send_more_collection).performClick();

        String token = com.zenremex.easypay.im.utils.SpUtil.getString("token", "");
        com.google.gson.JsonArray kept = null;
        for (int i = 0; i < 100 && (kept == null || kept.size() < 2); i++) {
            idle();
            kept = JsonParser.parseString(AppDriver.http("GET", "/favorites?page=0&size=10", token, null)).getAsJsonObject().getAsJsonArray("content");
        }
        assertEquals(2, kept.size());
        for (var e : kept) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("favoriteType").getAsString().equals("Image")) assertFalse("the picture carries the text", f.has("content"));
            else assertFalse("the text carries the picture", f.has("imageUrl"));
        }
    }

    /** Taps the Messages-tab row that shows text and opens the chat it starts. */
    private static Activity openConversation(Activity main, String text) throws Exception {
        return openChat(main, text, text);
    }

    /** Taps the Messages-tab row that shows rowText and opens the chat it starts, once it shows chatText. */
    private static Activity openChat(Activity main, String rowText, String chatText) throws Exception {
        rowOf(waitFor(main, rowText)).performClick();
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a chat was opened", next);
        Activity chat = AppDriver.open(next);
        waitFor(chat, chatText);
        return chat;
    }

    /** Taps the row showing text in the newest window (popup or dialog) that shows it. */
    @SuppressWarnings("unchecked")
    private static void tapWindow(String text) throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        for (int i = 0; i < 100; i++) {
            List<View> roots = new ArrayList<>((List<View>) views.get(global));
            for (int k = roots.size() - 1; k >= 0; k--) {
                View v = find(roots.get(k), text);
                if (v != null) {
                    rowOf(v).performClick();
                    idle();
                    return;
                }
            }
            idle();
        }
        throw new AssertionError("no window shows \"" + text + "\"");
    }

    /** The view with this id in the message row (a RecyclerView item) that holds view. */
    private static View part(View view, int id) {
        View v = view;
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v.findViewById(id);
    }

    private static String text(JsonObject message) {
        return JsonParser.parseString(message.get("msgContent").getAsString())
                .getAsJsonObject().get("content").getAsString();
    }

    private static View waitFor(Activity activity, String text) {
        for (int i = 0; i < 400; i++) {
            View v = find(activity.getWindow().getDecorView(), text);
            if (v != null) return v;
            idle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        throw new AssertionError("nothing shows \"" + text + "\"");
    }

    private static View rowOf(View view) {
        View v = view;
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && view.getId() != R.id.et_content && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

package com.zenremex.easypay;

import static com.zenremex.easypay.AppDriver.bound;
import static com.zenremex.easypay.AppDriver.friendOf;
import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.login;
import static com.zenremex.easypay.AppDriver.press;
import static com.zenremex.easypay.AppDriver.send;
import static com.zenremex.easypay.AppDriver.shown;
import static com.zenremex.easypay.AppDriver.tapRow;
import static com.zenremex.easypay.AppDriver.textIn;
import static com.zenremex.easypay.AppDriver.waitFor;
import static com.zenremex.easypay.AppDriver.waitForStart;
import static com.zenremex.easypay.CoreDriver.addressBook;
import static com.zenremex.easypay.CoreDriver.loggedServers;
import static com.zenremex.easypay.CoreDriver.codeSentTo;
import static com.zenremex.easypay.CoreDriver.chatWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenremex.easypay.databinding.ActivityChatSettingBinding;
import com.zenremex.easypay.databinding.ActivityFindPwdBinding;
import com.zenremex.easypay.databinding.ActivityGroupDetailBinding;
import com.zenremex.easypay.databinding.FragmentMessageBinding;
import com.zenremex.easypay.im.ImManager;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.ui.activity.LoginActivity;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Social jobs (password reset, groups, chat settings, quick messages, profile) run from the app's own screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SocialJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        loggedServers();
    }

    @After
    public void signOut() throws Exception {
        ImManager.getInstance().disConnectResetAll();
        LoginUserUtils.clearCache();
        // the settings outlive the test: a chat connect cut off by its end must not hold back the next test's app
        SpUtil.putBoolean("isConnecting", false);
        AppDriver.endTest();
    }

    @Test
    public void forgottenPasswordIsResetWithTheEmailedCodeAndTheNewOneLogsIn() throws Exception {
        String email = "fay" + System.nanoTime() + "@mail.test";
        assertEquals(200, send("GET", "/verify/sendCode?username=" + email + "&type=1", null, null));
        String numberId = JsonParser.parseString(AppDriver.http("POST", "/user/register", null, "{\"username\":\"" + email
                + "\",\"accountType\":1,\"code\":\"" + codeSentTo(email) + "\",\"password\":\"secret123\"}")).getAsJsonObject().get("numberId").getAsString();

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        Thread.sleep(600);
        AppDriver.tap(login, "Forgot password");
        BaseMVVMActivity find = AppDriver.open(waitForStart(login));
        ActivityFindPwdBinding b = (ActivityFindPwdBinding) find.mBinding;
        press(b.tvEmail);
        b.etMail.setText(email);
        press(b.tvQuery);
        String code = codeSentTo(email);
        b.etCode.setText("000000".equals(code) ? "111111" : "000000");
        b.etPwd.setText("renewed789");
        b.etAgain.setText("renewed789");
        ShadowToast.reset();
        press(bound(find, "mboundView6"));
        waitFor(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(find.isFinishing());
        b.etCode.setText(code);
        press(bound(find, "mboundView6"));
        waitFor(find::isFinishing);
        assertEquals(find.getString(R.string.modify_success), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        AppDriver.logIn(numberId, "secret123");
        waitFor(() -> "Wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        Intent next = waitForStart(AppDriver.logIn(numberId, "renewed789"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void ownerRenamesTheGroupAndPublishesAnAnnouncementFromItsDetails() throws Exception {
        String id = AppDriver.register("gus" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        JsonObject bob = friendOf(me, "Bob");
        String groupId = createGroup(me, "Hikers", bob);
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));

        BaseMVVMActivity detail = groupDetails(main, "Hikers");
        ActivityGroupDetailBinding b = (ActivityGroupDetailBinding) detail.mBinding;
        waitFor(() -> "Hikers".contentEquals(b.tvGroupName.getText()));
        press(bound(detail, "groupNameLayout"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.lxj.xpopup.R.id.et_input)).setText("Peak Hikers");
        dialog.findViewById(com.lxj.xpopup.R.id.tv_confirm).performClick();
        waitFor(() -> "Peak Hikers".contentEquals(b.tvGroupName.getText()));
        assertTrue(AppDriver.http("GET", "/group/list", me.get("token").getAsString(), null).contains("\"name\":\"Peak Hikers\""));

        press(bound(detail, "groupAnnouncementLayout"));
        BaseMVVMActivity announce = AppDriver.open(waitForStart(detail));
        ((EditText) announce.findViewById(R.id.et_announce)).setText("Meet at 7 at the gate");
        press(announce.findViewById(R.id.tv_right));
        ShadowDialog.getLatestDialog().findViewById(com.lxj.xpopup.R.id.tv_confirm).performClick();
        waitFor(announce::isFinishing);
        waitFor(() -> "Meet at 7 at the gate".contentEquals(b.tvGroupAnnouncement.getText()));
        String served = AppDriver.http("GET", "/group/" + groupId, bob.get("token").getAsString(), null);
        assertEquals("Meet at 7 at the gate", JsonParser.parseString(served).getAsJsonObject().get("announce").getAsString());
    }

    @Test
    public void ownerMutesEveryoneFromGroupManagement() throws Exception {
        String id = AppDriver.register("moe" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        JsonObject bob = friendOf(me, "Bob");
        String groupId = createGroup(me, "Quiet room", bob);
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));

        BaseMVVMActivity detail = groupDetails(main, "Quiet room");
        ActivityGroupDetailBinding b = (ActivityGroupDetailBinding) detail.mBinding;
        waitFor(() -> "Quiet room".contentEquals(b.tvGroupName.getText()));
        press(bound(detail, "groupManagementView"));
        Activity manage = AppDriver.open(waitForStart(detail));
        View toggle = rowWith(textIn(manage.getWindow().getDecorView(), manage.getString(R.string.all_muted)), R.id.tb_check);
        press(toggle);
        waitFor(() -> {
            try {
                return JsonParser.parseString(AppDriver.http("GET", "/group/" + groupId, bob.get("token").getAsString(), null))
                        .getAsJsonObject().get("allShutUp").getAsBoolean();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // the members' apps learn it from their group list too
        assertTrue(AppDriver.http("GET", "/group/list", bob.get("token").getAsString(), null).contains("\"allShutUp\":true"));
    }

    @Test
    public void everyMemberIsListedFromTheGroupsDetails() throws Exception {
        String id = AppDriver.register("mia" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        createGroup(me, "Choir", friendOf(me, "Bob"), friendOf(me, "Cleo"));
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));

        BaseMVVMActivity detail = groupDetails(main, "Choir");
        waitFor(() -> textIn(detail.getWindow().getDecorView(), "Cleo") != null);
        press(bound(detail, "watchAllView"));
        Activity members = AppDriver.open(waitForStart(detail));
        View list = members.findViewById(R.id.contact_list);
        waitFor(() -> textIn(list, "Bob") != null && textIn(list, "Cleo") != null);
        assertTrue(list.getHeight() > 0);
    }

    @Test
    public void ownerMakesAMemberAnAdministratorFromGroupManagement() throws Exception {
        String id = AppDriver.register("ada" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        JsonObject bob = friendOf(me, "Bob");
        String groupId = createGroup(me, "Rowers", bob);
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));

        Activity manage = groupManagement(main, "Rowers");
        tapRow(manage.getWindow().getDecorView(), manage.getString(R.string.group_administrator_settings));
        Activity admins = AppDriver.open(waitForStart(manage));
        tapRow(admins.getWindow().getDecorView(), admins.getString(R.string.add));
        pickMember(AppDriver.open(waitForStart(admins)), "Bob");
        waitFor(() -> textIn(admins.getWindow().getDecorView(), "Bob") != null);
        assertEquals(1, roleOf(bob, groupId, bob));
        // and takes it back, asked first in those words
        tapRow(admins.getWindow().getDecorView(), admins.getString(R.string.delete));
        Activity remove = AppDriver.open(waitForStart(admins));
        waitFor(() -> textIn(remove.getWindow().getDecorView(), "Bob") != null);
        tapRow(remove.getWindow().getDecorView(), "Bob");
        waitFor(() -> textIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), remove.getString(R.string.remove_administrator_hint, "Bob")) != null);
        ShadowDialog.getLatestDialog().findViewById(com.lxj.xpopup.R.id.tv_confirm).performClick();
        waitFor(remove::isFinishing);
        assertEquals(2, roleOf(bob, groupId, bob));
    }

    @Test
    public void ownerRestrictsAMemberFromGroupManagement() throws Exception {
        String id = AppDriver.register("rex" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        JsonObject bob = friendOf(me, "Bob");
        String groupId = createGroup(me, "Debaters", bob);
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));

        Activity manage = groupManagement(main, "Debaters");
        tapRow(manage.getWindow().getDecorView(), manage.getString(R.string.manage_restricted_users));
        BaseMVVMActivity restricted = AppDriver.open(waitForStart(manage));
        press(bound(restricted, "addRestrictedUserView"));
        Activity members = AppDriver.open(waitForStart(restricted));
        waitFor(() -> textIn(members.findViewById(R.id.contact_list), "Bob") != null);
        pickMember(members, "Bob");
        waitFor(() -> textIn(restricted.getWindow().getDecorView(), "Bob") != null);
        assertTrue(AppDriver.http("POST", "/group/groupUserList", bob.get("token").getAsString(), "{\"groupId\":" + groupId + "}").contains("\"mutedByAdmin\":true"));
    }

    @Test
    public void ownerHandsTheGroupOnToAMember() throws Exception {
        String id = AppDriver.register("otto" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        JsonObject bob = friendOf(me, "Bob");
        String groupId = createGroup(me, "Gardeners", bob, friendOf(me, "Cleo"));
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));

        Activity manage = groupManagement(main, "Gardeners");
        tapRow(manage.getWindow().getDecorView(), manage.getString(R.string.owner_transfer));
        Activity pick = AppDriver.open(waitForStart(manage));
        waitFor(() -> textIn(pick.getWindow().getDecorView(), "Cleo") != null);
        tapRow(pick.getWindow().getDecorView(), "Cleo"); // picked first, then thought better of
        Dialog asked = ShadowDialog.getLatestDialog();
        asked.findViewById(com.lxj.xpopup.R.id.tv_cancel).performClick();
        waitFor(() -> !asked.isShowing());
        ((EditText) pick.findViewById(R.id.et_search)).setText("Bob");
        pickMember(pick, "Bob");
        assertEquals(0, roleOf(bob, groupId, bob));
        assertEquals(2, roleOf(bob, groupId, me));
        // the former owner no longer manages it
        assertTrue(AppDriver.http("GET", "/group/list", me.get("token").getAsString(), null).contains("\"role\":2"));
    }

    @Test
    public void groupChatPinnedAndMutedFromItsDetailsIsKeptForThatMemberOnly() throws Exception {
        String id = AppDriver.register("pia" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        JsonObject bob = friendOf(me, "Bob");
        createGroup(me, "Night owls", bob);
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));

        BaseMVVMActivity detail = groupDetails(main, "Night owls");
        ActivityGroupDetailBinding b = (ActivityGroupDetailBinding) detail.mBinding;
        waitFor(() -> "Night owls".contentEquals(b.tvGroupName.getText()));
        press(b.tbTop);
        press(b.tbNoDisturb);
        waitFor(() -> {
            try {
                String mine = AppDriver.http("GET", "/group/list", me.get("token").getAsString(), null);
                return mine.contains("\"topChat\":true") && mine.contains("\"messageNotDisturb\":true");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        String his = AppDriver.http("GET", "/group/list", bob.get("token").getAsString(), null);
        assertTrue(his.contains("\"topChat\":false") && his.contains("\"messageNotDisturb\":false"));
    }

    @Test
    public void memberLeavesTheGroupFromItsDetailsAndItIsNoLongerListed() throws Exception {
        String id = AppDriver.register("liv" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        JsonObject owner = friendOf(me, "Olga");
        String groupId = createGroup(owner, "Book club", me);
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));

        BaseMVVMActivity detail = groupDetails(main, "Book club");
        ActivityGroupDetailBinding b = (ActivityGroupDetailBinding) detail.mBinding;
        waitFor(() -> "Book club".contentEquals(b.tvGroupName.getText()));
        assertEquals(View.GONE, b.layoutGroupManagement.getVisibility()); // a member manages nothing
        ShadowToast.reset();
        press(bound(detail, "groupNameLayout"));
        assertEquals(detail.getString(R.string.only_master_update_group_name), ShadowToast.getTextOfLatestToast());
        press(bound(detail, "logoutView"));
        ShadowDialog.getLatestDialog().findViewById(com.lxj.xpopup.R.id.tv_confirm).performClick();
        waitFor(detail::isFinishing);

        assertFalse(AppDriver.http("GET", "/group/list", me.get("token").getAsString(), null).contains("\"groupId\":" + groupId));
        assertTrue(AppDriver.http("GET", "/group/list", owner.get("token").getAsString(), null).contains("\"groupId\":" + groupId));
        Activity groups = groupList(main);
        for (int i = 0; i < 10; i++) idle();
        assertEquals(null, textIn(groups.getWindow().getDecorView(), "Book club"));
    }

    @Test
    public void friendChatIsMutedAndGetsABurnTimeFromItsSettings() throws Exception {
        String id = AppDriver.register("max" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        friendOf(me, "Bob");
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));

        Activity chat = chatWith(main, "Bob");
        press(chat.findViewById(R.id.iv_right));
        BaseMVVMActivity settings = AppDriver.open(waitForStart(chat));
        ActivityChatSettingBinding b = (ActivityChatSettingBinding) settings.mBinding;
        waitFor(() -> "Bob".contentEquals(b.tvNickname.getText()));
        assertFalse(b.cbNoInterruptionNews.getToggleOn());
        ShadowToast.reset();
        press(b.cbNoInterruptionNews);
        waitFor(() -> settings.getString(R.string.modify_success).equals(ShadowToast.getTextOfLatestToast()));

        press(b.llBurnAfterRead);
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1 day");
        waitFor(() -> "1 day".contentEquals(b.tvBurnTime.getText()));

        settings.finish();
        BaseMVVMActivity again = AppDriver.open(waitForStart(chatAgain(chat)));
        ActivityChatSettingBinding b2 = (ActivityChatSettingBinding) again.mBinding;
        waitFor(() -> "Bob".contentEquals(b2.tvNickname.getText()));
        assertTrue(b2.cbNoInterruptionNews.getToggleOn());
        assertEquals("1 day", b2.tvBurnTime.getText().toString());
    }

    @Test
    public void aiChatSettingsOpenFromTheMessagesTab() throws Exception {
        MainActivity main = (MainActivity) AppDriver.signedIn("ida");
        main.findViewById(R.id.rb_message).performClick();
        idle();
        press(((FragmentMessageBinding) ((BaseMVVMFragment) shown(main)).mBinding).layoutAi);
        Activity chat = AppDriver.open(waitForStart(main));
        press(chat.findViewById(R.id.iv_right));
        BaseMVVMActivity settings = AppDriver.open(waitForStart(chat));
        ActivityChatSettingBinding b = (ActivityChatSettingBinding) settings.mBinding;
        assertEquals(settings.getString(R.string.ican_ai), b.tvNickname.getText().toString());
        assertFalse(b.cbTranslation.getToggleOn());
    }

    @Test
    public void wallpaperPickedInTheChatsAppearanceIsShownBehindTheChat() throws Exception {
        String id = AppDriver.register("wes" + System.nanoTime(), "secret123");
        friendOf(login(id), "Bob");
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));

        Activity chat = chatWith(main, "Bob");
        press(chat.findViewById(R.id.iv_right));
        BaseMVVMActivity settings = AppDriver.open(waitForStart(chat));
        press(((ActivityChatSettingBinding) settings.mBinding).tvChatAppearance);
        Activity appearance = AppDriver.open(waitForStart(settings));
        press(appearance.findViewById(R.id.tv_chat_wallpaper));
        Activity wallpaper = AppDriver.open(waitForStart(appearance));
        androidx.recyclerview.widget.RecyclerView list = wallpaper.findViewById(R.id.rv_list);
        waitFor(() -> list.getChildCount() > 2);
        press(list.getChildAt(2)); // the light pink one
        android.graphics.drawable.GradientDrawable shown = (android.graphics.drawable.GradientDrawable) chat.findViewById(R.id.pl_refresh).getBackground();
        assertEquals(chat.getColor(R.color.ph_pink), shown.getColor().getDefaultColor());
    }

    @Test
    public void quickMessageAddedFromTheChatIsOfferedInIt() throws Exception {
        String id = AppDriver.register("quin" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        friendOf(me, "Bob");
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));

        Activity chat = chatWith(main, "Bob");
        press(chat.findViewById(R.id.bt_quick));
        press(chat.findViewById(R.id.tv_add_quick));
        BaseMVVMActivity edit = AppDriver.open(waitForStart(chat));
        ((EditText) edit.findViewById(R.id.et_quick)).setText("On my way");
        ShadowToast.reset();
        press(edit.findViewById(R.id.tv_add));
        waitFor(edit::isFinishing);
        assertEquals(edit.getString(R.string.added_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.http("GET", "/quickMessage/all", me.get("token").getAsString(), null).contains("On my way"));
        // offered again in the chat's quick list; a tap sends it
        press(chat.findViewById(R.id.bt_quick));
        View list = chat.findViewById(R.id.lv_quick);
        waitFor(() -> textIn(list, "On my way") != null);
        tapRow(list, "On my way");
        // the list closes; the chat shows the phrase as its message (the bubble's text, trimmed)
        waitFor(() -> chat.findViewById(R.id.tv_msg) instanceof TextView
                && "On my way".equals(((TextView) chat.findViewById(R.id.tv_msg)).getText().toString().trim()));
    }

    @Test
    public void quickMessageIsSentAsWrittenWithTypingTranslationOn() throws Exception {
        String id = AppDriver.register("qtr" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        JsonObject bob = friendOf(me, "Bob");
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));

        Activity chat = chatWith(main, "Bob");
        // typing translation on for Bob, stored as the chat settings' switch stores it (the switch's
        // event would also reach the chats that earlier tests of this class left open)
        com.zenremex.objectbox.ContactTable row = com.zenremex.objectbox.BoxUtil.getBoxContactTable(bob.get("id").getAsString());
        row.setTypingTranslate(true);
        com.zenremex.objectbox.BoxUtil.getContactBox().put(row);
        press(chat.findViewById(R.id.bt_quick));
        press(chat.findViewById(R.id.tv_add_quick));
        BaseMVVMActivity edit = AppDriver.open(waitForStart(chat));
        ((EditText) edit.findViewById(R.id.et_quick)).setText("See you soon");
        press(edit.findViewById(R.id.tv_add));
        waitFor(edit::isFinishing);
        // a quick message tapped with nothing typed is sent as written
        press(chat.findViewById(R.id.bt_quick));
        View list = chat.findViewById(R.id.lv_quick);
        waitFor(() -> textIn(list, "See you soon") != null);
        tapRow(list, "See you soon");
        waitFor(() -> chat.findViewById(R.id.tv_msg) instanceof TextView
                && "See you soon".equals(((TextView) chat.findViewById(R.id.tv_msg)).getText().toString().trim()));
    }

    @Test
    public void signatureWrittenInMoreProfileInfoIsSavedAndShown() throws Exception {
        String id = AppDriver.register("sia" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));
        main.findViewById(R.id.rb_me).performClick();
        idle();
        press(shown(main).getView().findViewById(R.id.iv_my_head));
        Activity profile = AppDriver.open(waitForStart(main));
        tapRow(profile.getWindow().getDecorView(), profile.getString(R.string.more));
        BaseMVVMActivity more = AppDriver.open(waitForStart(profile));
        press(bound(more, "mboundView10"));
        Activity signature = AppDriver.open(waitForStart(more));
        ((EditText) signature.findViewById(R.id.et_signature)).setText("Slow and steady");
        ShadowToast.reset();
        press(signature.findViewById(R.id.tv_right));
        waitFor(signature::isFinishing);
        assertEquals(signature.getString(R.string.set_success), ShadowToast.getTextOfLatestToast());
        waitFor(() -> "Slow and steady".contentEquals(((TextView) more.findViewById(R.id.tv_signature)).getText()));
        assertEquals("Slow and steady", JsonParser.parseString(AppDriver.http("GET", "/user/userInfo", me.get("token").getAsString(), null))
                .getAsJsonObject().get("signature").getAsString());
    }

    @Test
    @Config(qualifiers = "h2000dp") // tall enough for every row of the Me list
    public void friendBlockedFromTheirSettingsIsInThePrivacyBlacklist() throws Exception {
        String id = AppDriver.register("bea" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        friendOf(me, "Bruno");
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));

        Activity book = addressBook(main);
        waitFor(() -> textIn(book.getWindow().getDecorView(), "Bruno") != null);
        tapRow(book.getWindow().getDecorView(), "Bruno");
        Activity detail = AppDriver.open(waitForStart(book));
        View more = detail.findViewById(R.id.iv_right);
        waitFor(() -> more.getVisibility() == View.VISIBLE);
        press(more);
        Activity info = AppDriver.open(waitForStart(detail));
        press(info.findViewById(R.id.tb_black));
        waitFor(() -> {
            try {
                return AppDriver.http("GET", "/blockUsers", me.get("token").getAsString(), null).contains("Bruno");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        Activity privacy = privacySettings(main);
        tapRow(privacy.getWindow().getDecorView(), privacy.getString(R.string.contact_black_list));
        Activity blacklist = AppDriver.open(waitForStart(privacy));
        waitFor(() -> textIn(blacklist.getWindow().getDecorView(), "Bruno") != null);
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void readReceiptsTurnedOffInPrivacySettingsAreKept() throws Exception {
        String id = AppDriver.register("rae" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));

        Activity privacy = privacySettings(main);
        View row = (View) textIn(privacy.getWindow().getDecorView(), privacy.getString(R.string.read_receipt)).getParent();
        View toggle = rowWith(row, R.id.tb_check);
        press(toggle);
        waitFor(() -> {
            try {
                return !JsonParser.parseString(AppDriver.http("GET", "/user/userInfo", me.get("token").getAsString(), null))
                        .getAsJsonObject().get("readReceipt").getAsBoolean();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void onlineStatusRecommendingAndFriendVerificationAreKeptInTheRecordAndShownAgain() throws Exception {
        String id = AppDriver.register("pri" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        JsonObject bob = friendOf(me, "Bob");
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));
        int[] rows = {R.string.show_online, R.string.recommend_to_others, R.string.verification_friend_hint};

        Activity privacy = privacySettings(main);
        for (int row : rows) press(switchOf(privacy, row));
        String token = me.get("token").getAsString();
        waitFor(() -> CoreDriver.record(token, null).has("quickFriend"));
        JsonObject mine = CoreDriver.record(token, null);
        assertFalse(mine.get("showOnline").getAsBoolean());
        assertTrue(mine.get("beFound").getAsBoolean() && mine.get("quickFriend").getAsBoolean());
        assertFalse(CoreDriver.record(bob.get("token").getAsString(), me.get("id").getAsString()).get("showOnline").getAsBoolean()); // as Bob sees me

        privacy.finish();
        Activity again = privacySettings(main);
        boolean[] shown = new boolean[rows.length];
        for (int i = 0; i < rows.length; i++) shown[i] = ((com.zenremex.easypay.view.togglebutton.ToggleButton) switchOf(again, rows[i])).getToggleOn();
        assertTrue(java.util.Arrays.equals(new boolean[]{false, true, false}, shown)); // verification, on at first, was turned off
    }

    /** The switch of the privacy row titled text. */
    private static View switchOf(Activity privacy, int text) {
        return rowWith((View) textIn(privacy.getWindow().getDecorView(), privacy.getString(text)).getParent(), R.id.tb_check);
    }

    @Test
    public void realEstateTileOfTheFindTabOpensItsPageWithTheUsersAccessToken() throws Exception {
        String name = "ria" + System.nanoTime();
        String id = AppDriver.register(name, "secret123");
        JsonObject me = login(id);
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));
        Thread.sleep(600);
        main.findViewById(R.id.rb_find).performClick();
        idle();
        View page = shown(main).getView();
        tapRow(page, main.getString(R.string.real_estate));
        Intent web = waitForStart(main);
        String url = web.getStringExtra("url");
        assertTrue(url, url.startsWith("https://properties.example#/home?token="));
        String served = AppDriver.http("GET", "/prepareAccessToken/" + url.substring(url.indexOf("token=") + 6), me.get("token").getAsString(), null);
        assertEquals(name, JsonParser.parseString(served).getAsJsonObject().get("name").getAsString());
        BaseMVVMActivity shown = AppDriver.open(web);
        android.webkit.WebView view = AppDriver.find(shown.getWindow().getDecorView(), android.webkit.WebView.class);
        assertNotNull(view);
        assertEquals(url, org.robolectric.Shadows.shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void ownerAddsAContactToTheGroupAndRemovesAMemberFromItsDetails() throws Exception {
        String id = AppDriver.register("kim" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        JsonObject bob = friendOf(me, "Bob");
        JsonObject cleo = friendOf(me, "Cleo");
        String groupId = createGroup(me, "Runners", bob);
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));

        BaseMVVMActivity detail = groupDetails(main, "Runners");
        androidx.recyclerview.widget.RecyclerView grid = ((ActivityGroupDetailBinding) detail.mBinding).lvMember;
        waitFor(() -> textIn(grid, "Bob") != null && grid.getChildCount() == 4); // me, Bob, add, remove
        press(grid.getChildAt(2));
        Activity pick = AppDriver.open(waitForStart(detail));
        waitFor(() -> textIn(pick.getWindow().getDecorView(), "Cleo") != null);
        tapRow(pick.getWindow().getDecorView(), "Cleo");
        tapRow(pick.getWindow().getDecorView(), pick.getString(R.string.confirm_done));
        waitFor(pick::isFinishing);
        assertEquals(2, roleOf(me, groupId, cleo));

        press(grid.getChildAt(grid.getChildCount() - 1));
        Activity kick = AppDriver.open(waitForStart(detail));
        waitFor(() -> textIn(kick.getWindow().getDecorView(), "Bob") != null);
        tapRow(kick.getWindow().getDecorView(), "Bob");
        tapRow(kick.getWindow().getDecorView(), kick.getString(R.string.confirm_done));
        waitFor(kick::isFinishing);
        assertFalse(AppDriver.http("GET", "/group/list", bob.get("token").getAsString(), null).contains("\"groupId\":" + groupId));
    }

    @Test
    public void ownersNicknameInTheGroupAndTheGroupsBurnTimeAreKept() throws Exception {
        String id = AppDriver.register("gil" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        String groupId = createGroup(me, "Sailors", friendOf(me, "Bob"));
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));

        BaseMVVMActivity detail = groupDetails(main, "Sailors");
        ActivityGroupDetailBinding b = (ActivityGroupDetailBinding) detail.mBinding;
        waitFor(() -> textIn(detail.getWindow().getDecorView(), "Bob") != null);
        press(bound(detail, "myNicknameLayout"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.lxj.xpopup.R.id.et_input)).setText("Skipper");
        dialog.findViewById(com.lxj.xpopup.R.id.tv_confirm).performClick();
        waitFor(() -> "Skipper".contentEquals(b.tvMyNickname.getText()));
        for (int i = 0; i < 10; i++) idle(); // the details load again from the server
        assertEquals("Skipper", b.tvMyNickname.getText().toString());
        assertTrue(AppDriver.http("POST", "/group/groupUserList", me.get("token").getAsString(), "{\"groupId\":" + groupId + "}").contains("\"groupRemark\":\"Skipper\""));

        press(bound(detail, "burnAfterReadingLayout"));
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1 day");
        waitFor(() -> "1 day".contentEquals(b.tvBurnTime.getText()));
        assertTrue(AppDriver.http("GET", "/group/list", me.get("token").getAsString(), null).contains("\"destructionTime\":86400"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void userWhoLetsThemselvesBeRecommendedInPrivacySettingsIsRecommendedToOthers() throws Exception {
        String name = "rob" + System.nanoTime();
        String id = AppDriver.register(name, "secret123");
        JsonObject other = login(AppDriver.register("oli" + System.nanoTime(), "secret123"));
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));
        assertFalse(AppDriver.http("GET", "/user/recommend", other.get("token").getAsString(), null).contains(name));

        Activity privacy = privacySettings(main);
        press(rowWith(textIn(privacy.getWindow().getDecorView(), privacy.getString(R.string.recommend_to_others)), R.id.tb_check));
        waitFor(() -> {
            try {
                return AppDriver.http("GET", "/user/recommend", other.get("token").getAsString(), null).contains(name);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void authorDeletesTheirMomentFromItsDetails() throws Exception {
        String id = AppDriver.register("dora" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        String text = "Old photo " + System.nanoTime();
        assertEquals(200, send("POST", "/timeLines", me.get("token").getAsString(), "{\"content\":\"" + text + "\",\"visibleRange\":\"Open\",\"width\":0,\"height\":0}"));
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));
        main.findViewById(R.id.rb_find).performClick();
        idle();
        press(shown(main).getView().findViewById(R.id.tv_share_more));
        BaseMVVMActivity feed = AppDriver.open(waitForStart(main));
        waitFor(() -> textIn(feed.getWindow().getDecorView(), text) != null);
        press(rowWith(textIn(feed.getWindow().getDecorView(), text), R.id.tv_content));
        BaseMVVMActivity details = AppDriver.open(waitForStart(feed));
        View more = details.findViewById(R.id.iv_right);
        waitFor(() -> textIn(details.getWindow().getDecorView(), text) != null);
        press(more);
        tapRow(ShadowDialog.getLatestDialog().getWindow().getDecorView(), details.getString(R.string.delete));
        ShadowDialog.getLatestDialog().findViewById(com.lxj.xpopup.R.id.tv_confirm).performClick();
        waitFor(details::isFinishing);
        assertFalse(AppDriver.http("GET", "/timeLines/open?page=0&size=50", me.get("token").getAsString(), null).contains(text));
    }

    @Test
    public void shopTileOfTheFindTabOpensTheMallPageWithTheUsersAccessToken() throws Exception {
        String name = "sol" + System.nanoTime();
        String id = AppDriver.register(name, "secret123");
        JsonObject me = login(id);
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));
        Thread.sleep(600);
        main.findViewById(R.id.rb_find).performClick();
        idle();
        tapRow(shown(main).getView(), main.getString(R.string.tab_shop));
        String url = waitForStart(main).getStringExtra("url");
        assertTrue(url, url.startsWith("https://mall.example?token="));
        String served = AppDriver.http("GET", "/prepareAccessToken/" + url.substring(url.indexOf("token=") + 6), me.get("token").getAsString(), null);
        assertEquals(name, JsonParser.parseString(served).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void authorIsToldOfALikeAndACommentOnTheirMomentInTheMomentsNotices() throws Exception {
        String id = AppDriver.register("ama" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        JsonObject nell = friendOf(me, "Nell");
        assertEquals(200, send("POST", "/timeLines", me.get("token").getAsString(), "{\"content\":\"Harbour walk\",\"visibleRange\":\"AllFriend\",\"width\":0,\"height\":0}"));
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));
        for (int i = 0; i < 200 && !ImManager.getInstance().isConnected(); i++) idle();

        String post = JsonParser.parseString(AppDriver.http("GET", "/timeLines?page=0&size=10", nell.get("token").getAsString(), null))
                .getAsJsonObject().getAsJsonArray("content").get(0).getAsJsonObject().get("id").getAsString();
        assertEquals(200, send("PUT", "/timeLines/" + post + "/interactive", nell.get("token").getAsString(), "Love"));
        assertEquals(200, send("POST", "/timeLines/" + post + "/comment/v2", nell.get("token").getAsString(), "Lovely"));
        waitFor(() -> com.zenremex.easypay.im.utils.db.TimeLineDbUtils.getUnReadTimeNoticeCount() == 2);

        main.findViewById(R.id.rb_message).performClick();
        idle();
        press(((com.zenremex.easypay.databinding.FragmentMessageBinding) ((com.zenremex.mvvmbase.base.BaseMVVMFragment) shown(main)).mBinding).layoutReleaseShare);
        Activity moments = AppDriver.open(waitForStart(main));
        press(fragmentView(moments, R.id.iv_notification));
        Activity notices = AppDriver.open(waitForStart(moments));
        View list = notices.findViewById(R.id.lv_new);
        waitFor(() -> textIn(list, notices.getString(R.string.comment_mentioned_you_hint)) != null);
        assertNotNull(textIn(list, "Nell"));
    }

    @Test
    public void openMomentIsLikedInTheFeedAndCommentedInItsDetails() throws Exception {
        JsonObject nell = login(AppDriver.register("nell" + System.nanoTime(), "secret123"));
        String text = "Lake at dawn " + System.nanoTime();
        assertEquals(200, send("POST", "/timeLines", nell.get("token").getAsString(), "{\"content\":\"" + text + "\",\"visibleRange\":\"Open\",\"width\":0,\"height\":0}"));
        String cal = "cal" + System.nanoTime();
        String id = AppDriver.register(cal, "secret123");
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));
        main.findViewById(R.id.rb_find).performClick();
        idle();
        press(shown(main).getView().findViewById(R.id.tv_share_more));
        BaseMVVMActivity feed = AppDriver.open(waitForStart(main));
        waitFor(() -> textIn(feed.getWindow().getDecorView(), text) != null);
        press(rowWith(textIn(feed.getWindow().getDecorView(), text), R.id.layout_awesome));

        press(rowWith(textIn(feed.getWindow().getDecorView(), text), R.id.tv_content));
        BaseMVVMActivity details = AppDriver.open(waitForStart(feed));
        String oneLike = details.getString(R.string.awesome_like_number_hint, "1");
        waitFor(() -> oneLike.contentEquals(((TextView) details.findViewById(R.id.tv_awesome)).getText()));
        press(details.findViewById(R.id.tv_watch_love)); // who liked it
        waitFor(() -> textIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), cal) != null);
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) details.findViewById(R.id.et_content)).setText("Lovely light there");
        ShadowToast.reset();
        press(details.findViewById(R.id.btn_send));
        waitFor(() -> details.getString(R.string.comment_success).equals(ShadowToast.getTextOfLatestToast()));
        View comments = details.findViewById(R.id.lv_comment);
        waitFor(() -> textIn(comments, "Lovely light there") != null);
        String oneComment = details.getString(R.string.comment_like_number_hint, "1");
        waitFor(() -> oneComment.contentEquals(((TextView) details.findViewById(R.id.tv_comment)).getText()));
        // the author sees the like and the comment too
        JsonObject seen = null;
        for (var e : JsonParser.parseString(AppDriver.http("GET", "/timeLines/open?page=0&size=50", nell.get("token").getAsString(), null))
                .getAsJsonObject().getAsJsonArray("content")) {
            JsonObject post = e.getAsJsonObject();
            if (text.equals(post.get("content").getAsString())) seen = post;
        }
        assertEquals(1, seen.get("loveNum").getAsInt());
        assertEquals(1, seen.get("commentNum").getAsInt());
    }

    // ---- steps

    /** Group details, then its management (the owner's). */
    private static Activity groupManagement(MainActivity main, String name) throws Exception {
        BaseMVVMActivity detail = groupDetails(main, name);
        waitFor(() -> textIn(detail.getWindow().getDecorView(), "Bob") != null);
        press(bound(detail, "groupManagementView"));
        return AppDriver.open(waitForStart(detail));
    }

    /** Picks the member on the role screen and confirms; the screen closes. */
    private static void pickMember(Activity pick, String name) throws Exception {
        waitFor(() -> textIn(pick.findViewById(R.id.contact_list), name) != null);
        tapRow(pick.findViewById(R.id.contact_list), name);
        ShadowDialog.getLatestDialog().findViewById(com.lxj.xpopup.R.id.tv_confirm).performClick();
        waitFor(pick::isFinishing);
    }

    /** The member's role in the group as the server lists it to the viewer. */
    private static int roleOf(JsonObject viewer, String groupId, JsonObject member) throws Exception {
        for (var e : JsonParser.parseString(AppDriver.http("POST", "/group/groupUserList", viewer.get("token").getAsString(), "{\"groupId\":" + groupId + "}")).getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(member.get("id").getAsString())) return e.getAsJsonObject().get("role").getAsInt();
        }
        throw new AssertionError("not a member");
    }

    /** The view with this id in the fragment the activity shows. */
    private static View fragmentView(Activity activity, int id) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = activity.findViewById(id)) != null && found[0].isShown());
        return found[0];
    }

    /** Me tab, Settings, Privacy settings. */
    private static Activity privacySettings(MainActivity main) throws Exception {
        main.findViewById(R.id.rb_me).performClick();
        idle();
        View list = shown(main).getView().findViewById(R.id.lv_list);
        waitFor(() -> textIn(list, main.getString(R.string.set_up)) != null);
        tapRow(list, main.getString(R.string.set_up));
        Activity setUp = AppDriver.open(waitForStart(main));
        tapRow(setUp.getWindow().getDecorView(), setUp.getString(R.string.privacy_setting));
        return AppDriver.open(waitForStart(setUp));
    }

    /** The view with this id in the row (or its parents' subtree, up to the list item). */
    private static View rowWith(View row, int id) {
        View v = row;
        while (v.findViewById(id) == null && v.getParent() instanceof View) v = (View) v.getParent();
        return v.findViewById(id);
    }

    /**
     * Messages tab, address book, group chats, the group, its chat's title bar: the group's details.
     */
    private static BaseMVVMActivity groupDetails(MainActivity main, String name) throws Exception {
        Activity groups = groupList(main);
        waitFor(() -> textIn(groups.getWindow().getDecorView(), name) != null);
        tapRow(groups.getWindow().getDecorView(), name);
        Activity chat = AppDriver.open(waitForStart(groups));
        for (int i = 0; i < 5; i++) idle();
        press(chat.findViewById(R.id.iv_right));
        return AppDriver.open(waitForStart(chat));
    }

    private static Activity groupList(MainActivity main) throws Exception {
        Activity book = addressBook(main);
        tapRow(book.getWindow().getDecorView(), book.getString(R.string.group_chat));
        return AppDriver.open(waitForStart(book));
    }

    /** The chat's settings button again (the chat screen stays open under its settings). */
    private static Activity chatAgain(Activity chat) throws InterruptedException {
        press(chat.findViewById(R.id.iv_right));
        return chat;
    }

    /** A group the owner makes with these members (outside the app). */
    private static String createGroup(JsonObject owner, String name, JsonObject... members) throws Exception {
        StringBuilder ids = new StringBuilder();
        for (JsonObject m : members) ids.append(ids.length() == 0 ? "" : ",").append(m.get("id").getAsString());
        return JsonParser.parseString(AppDriver.http("POST", "/group/create", owner.get("token").getAsString(),
                "{\"name\":\"" + name + "\",\"inviterIds\":[" + ids + "]}")).getAsJsonObject().get("groupId").getAsString();
    }
}

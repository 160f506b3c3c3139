package com.zenremex.easypay.circle;

import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.row;
import static com.zenremex.easypay.AppDriver.tapView;
import static com.zenremex.easypay.AppDriver.waitFor;
import static com.zenremex.easypay.AppDriver.waitForStart;
import static com.zenremex.easypay.circle.CircleDriver.circle;
import static com.zenremex.easypay.circle.CircleDriver.signedInWithLocation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.R;
import com.zenremex.easypay.circle.chat.MFCircleChatActivity;
import com.zenremex.easypay.circle.ui.activity.CircleChatRecordActivity;
import com.zenremex.easypay.circle.ui.activity.MFDetailsActivity;
import com.zenremex.easypay.circle.ui.activity.MFMyActivity;
import com.zenremex.easypay.circle.ui.activity.MFUserListActivity;
import com.zenremex.easypay.circle.ui.activity.MakeFriendListActivity;
import com.zenremex.easypay.circle.ui.activity.MakeFriendUserInfoActivity;
import com.zenremex.easypay.databinding.ActivityImagepickerBinding;
import com.zenremex.easypay.databinding.ActivityCircleChatRecordBinding;
import com.zenremex.easypay.databinding.ActivityMFDetailsBinding;
import com.zenremex.easypay.databinding.ActivityMFMyBinding;
import com.zenremex.easypay.databinding.ActivityMFUserListBinding;
import com.zenremex.easypay.databinding.ActivityMakeFriendListBinding;
import com.zenremex.easypay.databinding.ActivityMakeFriendUserInfoBinding;
import com.zenremex.easypay.databinding.ActivityMfCircleChatBinding;
import com.zenremex.easypay.im.ImManager;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** More circle jobs from the Find tab's Make friends tile: circle chat, the lobby's filters, following. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CircleJobs2Test {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    /** Drops the chat connection and the signed-in user: both live in statics that outlast a test. */
    @After
    public void signOut() throws Exception {
        ImManager.getInstance().disConnectResetAll();
        LoginUserUtils.clearCache();
        SpUtil.putBoolean("isConnecting", false);
        AppDriver.freshGlide();
    }

    @Test
    public void chatOpenedFromAnotherUsersPageSendsAndIsListedInCircleMessages() throws Exception {
        String nick = "Cora" + System.nanoTime();
        circleUser(nick);
        MainActivity main = signedInWithLocation("cal");
        MakeFriendListActivity lobby = lobby(main);
        MFDetailsActivity page = page(lobby, nick);
        Thread.sleep(600);
        ((ActivityMFDetailsBinding) page.mBinding).tvChat.performClick();
        MFCircleChatActivity chat = AppDriver.open(waitForStart(page));
        ActivityMfCircleChatBinding c = (ActivityMfCircleChatBinding) chat.mBinding;
        // writing opens once the server says she neither dislikes me nor has left the circle
        waitFor(() -> c.llInputBox.btSend.isEnabled());
        assertEquals(View.GONE, c.layoutDislike.getVisibility());
        c.llInputBox.etContent.setText("Hi there");
        c.llInputBox.btSend.performClick();
        // the chat lists it as its newest message
        waitFor(() -> c.rvChat.getAdapter().getItemCount() == 1 && trimmedTextIn(c.rvChat, "Hi there") != null); // as shown on screen
        assertEquals("", c.llInputBox.etContent.getText().toString());

        // the lobby's messages button lists the conversation with its last message
        chat.finish();
        page.finish();
        Thread.sleep(600);
        ((ActivityMakeFriendListBinding) lobby.mBinding).toolBar.ivRecord.performClick();
        CircleChatRecordActivity record = AppDriver.open(waitForStart(lobby));
        RecyclerView list = ((ActivityCircleChatRecordBinding) record.mBinding).lvMessage;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertNotNull(trimmedTextIn(row(list, 0), "Hi there"));
    }

    @Test
    public void userWhoDislikesMeCannotBeWrittenTo() throws Exception {
        String nick = "Dora" + System.nanoTime();
        String dora = circleUser(nick);
        MainActivity main = signedInWithLocation("eli");
        MakeFriendListActivity lobby = lobby(main);
        circle("POST", "/api/dislikeUsers", dora, "{\"dislikeUserId\":" + LoginUserUtils.getLoginUserCode() + "}");
        MFDetailsActivity page = page(lobby, nick);
        Thread.sleep(600);
        ((ActivityMFDetailsBinding) page.mBinding).tvChat.performClick();
        MFCircleChatActivity chat = AppDriver.open(waitForStart(page));
        ActivityMfCircleChatBinding c = (ActivityMfCircleChatBinding) chat.mBinding;
        waitFor(() -> c.layoutDislike.getVisibility() == View.VISIBLE);
        assertFalse(c.llInputBox.btSend.isEnabled());
        assertFalse(c.llInputBox.etContent.isEnabled());
    }

    @Test
    public void lobbyGenderFilterKeepsOnlyThatGender() throws Exception {
        String nick = "Fay" + System.nanoTime();
        String fay = circleUser(nick);
        circle("PUT", "/api/users/info", fay, "{\"nickname\":\"" + nick + "\",\"gender\":\"Female\"}");
        MainActivity main = signedInWithLocation("gil");
        MakeFriendListActivity lobby = lobby(main);
        ActivityMakeFriendListBinding b = (ActivityMakeFriendListBinding) lobby.mBinding;
        assertTrue(listed(b.lvList, nick));

        pickGender(lobby, b.gvSelect, main.getString(R.string.man));
        waitFor(() -> !listed(b.lvList, nick));
        pickGender(lobby, b.gvSelect, main.getString(R.string.women));
        waitFor(() -> listed(b.lvList, nick));
    }

    @Test
    public void followedUserIsCountedAndListedOnMyProfile() throws Exception {
        String nick = "Hal" + System.nanoTime();
        circleUser(nick);
        MainActivity main = signedInWithLocation("ivy");
        MakeFriendListActivity lobby = lobby(main);
        MFDetailsActivity page = page(lobby, nick);
        ActivityMFDetailsBinding d = (ActivityMFDetailsBinding) page.mBinding;
        waitFor(() -> "0".contentEquals(d.tvFollowers.getText()));
        Thread.sleep(600);
        d.tvAttention.performClick();
        waitFor(() -> "1".contentEquals(d.tvFollowers.getText()) && d.tvCancel.getVisibility() == View.VISIBLE);

        page.finish();
        Thread.sleep(600);
        ((ActivityMakeFriendListBinding) lobby.mBinding).toolBar.ivRight2.performClick();
        MFMyActivity my = AppDriver.open(waitForStart(lobby));
        ActivityMFMyBinding m = (ActivityMFMyBinding) my.mBinding;
        waitFor(() -> "1".contentEquals(m.tvFollowing.getText()));
        Thread.sleep(600);
        // the Following block (its view is not among the binding's public fields)
        java.lang.reflect.Field block = m.getClass().getDeclaredField("layoutCommand");
        block.setAccessible(true);
        ((View) block.get(m)).performClick();
        MFUserListActivity following = AppDriver.open(waitForStart(my));
        RecyclerView list = ((ActivityMFUserListBinding) following.mBinding).lvList;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && listed(list, nick));
    }

    @Test
    public void ownProfileFilledInWithAPickedAvatarAndAreaIsSavedAndShownOnMyPage() throws Exception {
        circleUser("Kit" + System.nanoTime()); // someone for the lobby to list
        MainActivity main = signedInWithLocation("lee");
        AppDriver.galleryPhoto("lee-portrait.png"); // the phone's gallery holds one photo

        MakeFriendListActivity lobby = lobby(main);
        Thread.sleep(600);
        ((ActivityMakeFriendListBinding) lobby.mBinding).toolBar.ivRight2.performClick();
        MFMyActivity my = AppDriver.open(waitForStart(lobby));
        ActivityMFMyBinding m = (ActivityMFMyBinding) my.mBinding;
        waitFor(() -> m.tvName.getText().length() > 0);
        Thread.sleep(600);
        ((View) field(m, m.getClass(), "tvInfoEdit")).performClick();
        MakeFriendUserInfoActivity edit = AppDriver.open(waitForStart(my));
        ActivityMakeFriendUserInfoBinding e = (ActivityMakeFriendUserInfoBinding) edit.mBinding;
        waitFor(() -> e.etNickName.getText().length() > 0);

        // avatar: picked from the gallery in the app's image picker, then uploaded
        Thread.sleep(600);
        ((View) field(e, e.getClass(), "mboundView2")).performClick();
        idle();
        Activity picker = AppDriver.open(waitForStart(edit));
        ActivityImagepickerBinding p = (ActivityImagepickerBinding) ((BaseMVVMActivity<?, ?>) picker).mBinding;
        waitFor(() -> p.rvMainImages.getAdapter() != null && p.rvMainImages.getAdapter().getItemCount() == 2); // the camera cell, the photo
        shownRow(p.rvMainImages, 1).performClick();
        Thread.sleep(600);
        p.tvFinish.performClick();
        Object form = field(edit, BaseMVVMActivity.class, "mViewModel");
        waitFor(() -> String.valueOf(field(form, form.getClass(), "avatar")).startsWith("http"));

        // birthday, gender, the typed details
        Thread.sleep(600);
        e.tvBirthday.performClick();
        idle();
        View dates = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker year = first(dates, NumberPicker.class);
        year.setValue(year.getValue() - 30);
        first(dates, Button.class).performClick();
        idle();
        assertTrue(e.tvBirthday.getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"));
        Thread.sleep(600);
        e.tvGender.performClick();
        idle();
        tapView(laidOut(ShadowDialog.getLatestDialog().getWindow().getDecorView()), main.getString(R.string.women));
        e.etNickName.setText("Lee Perera");
        e.etHeight.setText("165");
        e.etWeight.setText("55");
        e.etPersonalSignature.setText("Tea and long walks");

        // area: country, province, city in the area picker
        Thread.sleep(600);
        ((View) field(e, e.getClass(), "mboundView6")).performClick();
        idle();
        android.app.Dialog areas = ShadowDialog.getLatestDialog();
        RecyclerView places = areas.findViewById(R.id.lv_list);
        for (String place : new String[]{"Sri Lanka", "Southern Province", "Galle"}) {
            waitFor(() -> listedPlace(places, place) != null);
            tapTrimmed(listedPlace(places, place), place);
        }
        assertEquals("Sri Lanka Southern Province Galle", e.tvArea.getText().toString());

        Thread.sleep(600);
        e.toolBar.tvRight.performClick();
        waitFor(edit::isFinishing);
        // my page shows the saved details
        waitFor(() -> "Lee Perera".contentEquals(m.tvName.getText()));
        assertEquals("Tea and long walks", m.tvIntroduction.getText().toString());
        // the server keeps them, with the uploaded avatar
        String saved = circleGet("/api/users/info");
        assertTrue(saved, saved.contains("\"countryId\":1") && saved.contains("\"provinceId\":102") && saved.contains("\"cityId\":10201")
                && saved.contains("\"gender\":\"Female\"") && saved.contains("\"bodyHeight\":\"165\""));
        String avatar = saved.replaceAll("(?s).*\"avatar\":\"([^\"]+)\".*", "$1");
        assertTrue(avatar, avatar.contains("/circle/user/head_img/"));
        assertEquals(200, ((HttpURLConnection) new URL(avatar).openConnection()).getResponseCode());

        // editing again shows the saved area by name
        Thread.sleep(600);
        ((View) field(m, m.getClass(), "tvInfoEdit")).performClick();
        MakeFriendUserInfoActivity again = AppDriver.open(waitForStart(my));
        ActivityMakeFriendUserInfoBinding a = (ActivityMakeFriendUserInfoBinding) again.mBinding;
        waitFor(() -> "Sri Lanka Southern Province Galle".contentEquals(a.tvArea.getText()));
        assertEquals("Lee Perera", a.etNickName.getText().toString());
    }

    // ---- steps

    /** Another user who has joined the circle (asked for its token); returns that token. */
    private static String circleUser(String nickname) throws Exception {
        String login = AppDriver.http("POST", "/user/register", null, "{\"username\":\"" + nickname.toLowerCase()
                + "\",\"password\":\"secret123\",\"nickname\":\"" + nickname + "\",\"accountType\":3}");
        return AppDriver.http("GET", "/iCanCircle/token", login.replaceAll("(?s).*\"token\":\"(\\w+)\".*", "$1"), null)
                .replaceAll("(?s).*\"token\":\"(\\w+)\".*", "$1");
    }

    /** The Find tab's Make friends tile, once the lobby lists others. */
    private static MakeFriendListActivity lobby(MainActivity main) throws Exception {
        tapView(main.getWindow().getDecorView(), main.getString(R.string.make_friend));
        MakeFriendListActivity lobby = AppDriver.open(waitForStart(main));
        RecyclerView list = ((ActivityMakeFriendListBinding) lobby.mBinding).lvList;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return lobby;
    }

    /** Taps the lobby row of that user and opens their page, once it shows them. */
    private static MFDetailsActivity page(MakeFriendListActivity lobby, String nickname) throws Exception {
        RecyclerView list = ((ActivityMakeFriendListBinding) lobby.mBinding).lvList;
        View found = null;
        for (int i = 0; i < list.getAdapter().getItemCount() && found == null; i++) {
            if (trimmedTextIn(row(list, i), nickname) != null) found = row(list, i);
        }
        assertNotNull(nickname + " is listed", found);
        Thread.sleep(600);
        found.performClick();
        MFDetailsActivity page = AppDriver.open(waitForStart(lobby));
        ActivityMFDetailsBinding d = (ActivityMFDetailsBinding) page.mBinding;
        waitFor(() -> nickname.contentEquals(d.tvName.getText()));
        return page;
    }

    /** Taps the lobby's gender chip and picks that gender in the menu it opens. */
    private static void pickGender(Activity lobby, RecyclerView chips, String gender) throws Exception {
        String hint = lobby.getString(R.string.personal_info_gender);
        View chip = null;
        for (int i = 0; i < chips.getAdapter().getItemCount() && chip == null; i++) {
            View r = row(chips, i);
            if (hintIn(r, hint)) chip = r;
        }
        assertNotNull("a gender chip", chip);
        Thread.sleep(600);
        chip.performClick();
        idle();
        View menu = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        menu.layout(0, 0, 1080, menu.getMeasuredHeight());
        tapView(menu, gender);
    }

    private static boolean listed(RecyclerView list, String nickname) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (trimmedTextIn(row(list, i), nickname) != null) return true;
        }
        return false;
    }

    /** A GET of the signed-in user's to the circle host, with the token the app keeps. */
    private static String circleGet(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:18082" + path).openConnection();
        c.setRequestProperty("token", SpUtil.getString("preferred_shop_token_type", "") + SpUtil.getString("circle_token", ""));
        assertEquals(200, c.getResponseCode());
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The area picker's row showing that place, if listed. */
    private static View listedPlace(RecyclerView list, String place) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            if (trimmedTextIn(row(list, i), place) != null) return row(list, i);
        }
        return null;
    }

    /** A private member of an object (views the bindings keep to themselves, a screen's state). */
    private static Object field(Object owner, Class<?> type, String name) {
        try {
            java.lang.reflect.Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException ex) {
            throw new AssertionError(ex);
        }
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static View laidOut(View window) {
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        window.layout(0, 0, 1080, window.getMeasuredHeight());
        return window;
    }

    /** The row as the list lays it out on screen (its position known to its holder). */
    private static View shownRow(RecyclerView list, int position) {
        laidOut(list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** As AppDriver.tapView, finding the text as trimmedTextIn does (in rows made off screen too). */
    private static void tapTrimmed(View root, String text) {
        View view = trimmedTextIn(root, text);
        assertNotNull("nothing shows \"" + text + "\"", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static boolean hintIn(View view, String hint) {
        if (view instanceof TextView && hint.contentEquals(String.valueOf(((TextView) view).getHint()))) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hintIn(((ViewGroup) view).getChildAt(i), hint)) return true;
            }
        }
        return false;
    }

    /** The text view (not the message box) whose trimmed text is text, shown or not (rows made off screen). */
    private static View trimmedTextIn(View view, String text) {
        if (view instanceof TextView && view.getId() != R.id.et_content && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = trimmedTextIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

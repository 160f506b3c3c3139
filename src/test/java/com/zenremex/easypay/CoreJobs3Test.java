package com.zenremex.easypay;

import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenremex.easypay.databinding.FragmentMessageBinding;
import com.zenremex.easypay.im.ImManager;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.CoreFixtures;

import static org.robolectric.Shadows.shadowOf;

/** Core jobs of money and moments (transfer, VIP, pay password, public moments) run from the app's own screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class CoreJobs3Test {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    @After
    public void signOut() throws Exception {
        ImManager.getInstance().disConnectResetAll();
        LoginUserUtils.clearCache();
        AppDriver.freshGlide();
    }

    @Test
    public void transferFromTheChatMovesMoneyFromOneBalanceToTheOther() throws Exception {
        String id = AppDriver.register("tia" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        JsonObject bob = friendOf(me, "Bob");
        CoreFixtures.verify(id);
        CoreFixtures.setBalance(id, "100");
        setPayPassword(me, "135790");
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));
        main.findViewById(R.id.rb_me).performClick(); // the Me tab notes the verified state and the pay password
        idle();

        Activity chat = chatWith(main, "Bob");
        if (chat.findViewById(R.id.layout_more).getVisibility() != View.VISIBLE) {
            press(chat.findViewById(R.id.btn_more));
        }
        tapTile(chat, chat.getString(R.string.cnt_transfer_accounts));
        Activity transfer = AppDriver.open(waitForStart(chat));
        ((EditText) transfer.findViewById(R.id.tv_amount)).setText("30");
        press(transfer.findViewById(R.id.tv_confirm));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        typePayPassword("135790");
        waitFor(transfer::isFinishing);

        assertEquals(0, new java.math.BigDecimal("70").compareTo(balance(me)));
        assertEquals(0, new java.math.BigDecimal("30").compareTo(balance(bob)));
    }

    @Test
    public void diamondVipPurchaseAnswersUnpaidAndNoOneBecomesAMember() throws Exception {
        String id = AppDriver.register("vic" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        CoreFixtures.verify(id);
        CoreFixtures.setBalance(id, "1000");
        setPayPassword(me, "246801");
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));
        main.findViewById(R.id.rb_me).performClick();
        idle();
        press(shown(main).getView().findViewById(R.id.iv_vip));
        Activity vip = AppDriver.open(waitForStart(main));
        press(vip.findViewById(R.id.layout_diamonds));
        Fragment diamonds = null;
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) vip).getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getView().findViewById(R.id.cb_select_delete) != null) diamonds = f;
        }
        View page = diamonds.getView();
        androidx.recyclerview.widget.RecyclerView plans = page.findViewById(R.id.lv_list);
        waitFor(() -> plans.getChildCount() > 0);
        press(plans.getChildAt(0)); // the first diamond plan
        ((android.widget.CheckBox) page.findViewById(R.id.cb_select_delete)).setChecked(true);
        org.robolectric.shadows.ShadowToast.reset();
        press(page.findViewById(R.id.tv_confirm));
        typeOnKeypad("246801");
        waitFor(() -> "The payment was not completed".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        assertTrue(!vip.isFinishing());
        JsonObject after = JsonParser.parseString(AppDriver.http("GET", "/user/userInfo", me.get("token").getAsString(), null)).getAsJsonObject();
        assertTrue(!after.has("vip") || after.get("vip").isJsonNull());
        assertEquals(0, new java.math.BigDecimal("1000").compareTo(balance(me)));
    }

    @Test
    @Config(qualifiers = "h2000dp") // tall enough for every row of the Me list
    public void payPasswordIsChangedOnlyWithTheCurrentOne() throws Exception {
        String id = AppDriver.register("pam" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        CoreFixtures.verify(id);
        setPayPassword(me, "111111");
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));
        main.findViewById(R.id.rb_me).performClick();
        idle();
        View list = shown(main).getView().findViewById(R.id.lv_list);
        waitFor(() -> textIn(list, main.getString(R.string.set_up)) != null);
        press(rowOf(textIn(list, main.getString(R.string.set_up))));
        Activity setUp = AppDriver.open(waitForStart(main));
        tapRow(setUp, setUp.getString(R.string.account_and_security));
        BaseMVVMActivity security = AppDriver.open(waitForStart(setUp));
        press(bound(security, "mboundView13"));
        BaseMVVMActivity manager = AppDriver.open(waitForStart(security));
        press(bound(manager, "mboundView1"));
        BaseMVVMActivity change = AppDriver.open(waitForStart(manager));

        ShadowToast.reset();
        typeChange(change, "999999", "222222");
        for (int i = 0; i < 30; i++) idle();
        waitFor(() -> "Wrong payment password".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!change.isFinishing());
        typeChange(change, "111111", "222222");
        waitFor(change::isFinishing);
        assertEquals(change.getString(R.string.set_success), ShadowToast.getTextOfLatestToast());
        assertEquals(200, send("POST", "/user/verifyPaymentPassword", me, "{\"paymentPassword\":\"222222\"}"));
        assertEquals(400, send("POST", "/user/verifyPaymentPassword", me, "{\"paymentPassword\":\"111111\"}"));
    }

    @Test
    public void publicMomentPostedFromTheFeedIsShownInIt() throws Exception {
        JsonObject neighbour = login(AppDriver.register("ned" + System.nanoTime(), "secret123"));
        assertEquals(200, send("POST", "/timeLines", neighbour, "{\"content\":\"Morning run\",\"visibleRange\":\"Open\",\"width\":0,\"height\":0}"));
        MainActivity main = (MainActivity) AppDriver.signedIn("mo");
        main.findViewById(R.id.rb_find).performClick();
        idle();
        View more = shown(main).getView().findViewById(R.id.tv_share_more);
        press(more);
        BaseMVVMActivity feed = AppDriver.open(waitForStart(main));
        press(feed.findViewById(R.id.iv_right));
        BaseMVVMActivity post = AppDriver.open(waitForStart(feed));
        String text = "Sunrise at the lake " + System.nanoTime();
        ((EditText) post.findViewById(R.id.et_content)).setText(text);
        ShadowToast.reset();
        press(post.findViewById(R.id.tv_right));
        waitFor(post::isFinishing);
        assertEquals(post.getString(R.string.release_success), ShadowToast.getTextOfLatestToast());

        press(more);
        BaseMVVMActivity again = AppDriver.open(waitForStart(main));
        waitFor(() -> textIn(again.getWindow().getDecorView(), text) != null);
    }

    // ---- steps

    private static void typeChange(BaseMVVMActivity change, String old, String pay) throws Exception {
        ((EditText) change.findViewById(R.id.et_current_pwd)).setText(old);
        ((EditText) bound(change, "mboundView4")).setText(pay);
        ((EditText) bound(change, "mboundView5")).setText(pay);
        press(bound(change, "mboundView6"));
    }

    private static View bound(BaseMVVMActivity activity, String field) throws Exception {
        java.lang.reflect.Field f = activity.mBinding.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return (View) f.get(activity.mBinding);
    }

    private static View rowOf(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Types the digits on the app's own password keypad (PopEnterPassword's grid: 1-9, blank, 0, back). */
    private static void typeOnKeypad(String digits) throws Exception {
        PopupWindow pad = null;
        for (int i = 0; i < 100 && (pad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) == null; i++) idle();
        assertNotNull("the password keypad", pad);
        android.widget.GridView keys = find(pad.getContentView(), android.widget.GridView.class);
        for (char c : digits.toCharArray()) {
            int position = c == '0' ? 10 : c - '1';
            keys.performItemClick(keys.getChildAt(position), position, position);
            idle();
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The login answer outside the app (id, numberId, nickname, token). */
    private static JsonObject login(String numberId) throws Exception {
        return JsonParser.parseString(AppDriver.http("POST", "/user/login", null,
                "{\"username\":\"" + numberId + "\",\"password\":\"secret123\"}")).getAsJsonObject();
    }

    /** A new account with this nickname that is a contact of user. */
    private static JsonObject friendOf(JsonObject user, String nickname) throws Exception {
        JsonObject made = JsonParser.parseString(AppDriver.http("POST", "/user/register", null, "{\"username\":\"" + nickname + System.nanoTime()
                + "\",\"password\":\"secret123\",\"nickname\":\"" + nickname + "\",\"accountType\":3}")).getAsJsonObject();
        JsonObject peer = login(made.get("numberId").getAsString());
        AppDriver.http("POST", "/userFriend/apply", peer.get("token").getAsString(), "{\"userId\":" + user.get("id").getAsString() + "}");
        AppDriver.http("POST", "/userFriend/add", user.get("token").getAsString(), "{\"userId\":" + peer.get("id").getAsString() + "}");
        return peer;
    }

    /** The payment password set outside the app. */
    private static void setPayPassword(JsonObject user, String password) throws Exception {
        assertEquals(200, send("PUT", "/user/payPassword", user, "{\"payPassword\":\"" + password + "\"}"));
    }

    /** The HTTP status of a request made outside the app (for answers without a body). */
    private static int send(String method, String path, JsonObject user, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://localhost:18080" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Token", user.get("token").getAsString());
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return c.getResponseCode();
    }

    private static java.math.BigDecimal balance(JsonObject user) throws Exception {
        return JsonParser.parseString(AppDriver.http("GET", "/user/balance", user.get("token").getAsString(), null))
                .getAsJsonObject().get("balance").getAsBigDecimal();
    }

    /** Messages tab, address book, the contact's page, Send message. */
    private static Activity chatWith(MainActivity main, String nickname) throws Exception {
        main.findViewById(R.id.rb_message).performClick();
        idle();
        FragmentMessageBinding messages = (FragmentMessageBinding) ((BaseMVVMFragment) shown(main)).mBinding;
        press(messages.layoutReleaseVideo);
        Activity book = AppDriver.open(waitForStart(main));
        waitFor(() -> textIn(book.getWindow().getDecorView(), nickname) != null);
        tapRow(book, nickname);
        Activity detail = AppDriver.open(waitForStart(book));
        View chat = detail.findViewById(R.id.tv_chat);
        waitFor(() -> chat.getVisibility() == View.VISIBLE);
        press(chat);
        Activity opened = AppDriver.open(waitForStart(detail));
        for (int i = 0; i < 5; i++) idle();
        return opened;
    }

    /** Types the digits on the payment-password pad that pops up. */
    private static void typePayPassword(String digits) throws Exception {
        PopupWindow pad = null;
        for (int i = 0; i < 100 && (pad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) == null; i++) idle();
        assertNotNull("the payment-password pad", pad);
        com.pay.password.databinding.PayPasswordDialogBinding keys = com.pay.password.databinding.PayPasswordDialogBinding.bind(pad.getContentView());
        for (char c : digits.toCharArray()) {
            ((View) keys.getClass().getField("btn" + c).get(keys)).performClick();
            idle();
        }
    }

    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fl_content && f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    private static void press(View view) throws InterruptedException {
        Thread.sleep(600); // Utils.isFastDoubleClick takes no second tap within half a second
        view.performClick();
        idle();
    }

    /** Taps the row showing text (the nearest clickable view around it). */
    private static void tapRow(Activity activity, String text) throws InterruptedException {
        View view = textIn(activity.getWindow().getDecorView(), text);
        assertNotNull("nothing shows \"" + text + "\"", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        press(view);
    }

    /** Taps the icon of the tile titled text (the clickable view beside the title). */
    private static void tapTile(Activity activity, String text) throws InterruptedException {
        View title = textIn(activity.getWindow().getDecorView(), text);
        assertNotNull("nothing shows \"" + text + "\"", title);
        ViewGroup tile = (ViewGroup) title.getParent();
        if (tile.hasOnClickListeners()) {
            press(tile);
            return;
        }
        for (int i = 0; i < tile.getChildCount(); i++) {
            if (tile.getChildAt(i).hasOnClickListeners()) {
                press(tile.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("the tile \"" + text + "\" has nothing to tap");
    }

    private static View textIn(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textIn(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            idle();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}



package com.zenremex.easypay;

import static com.zenremex.easypay.AppDriver.bound;
import static com.zenremex.easypay.AppDriver.friendOf;
import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.login;
import static com.zenremex.easypay.AppDriver.press;
import static com.zenremex.easypay.AppDriver.send;
import static com.zenremex.easypay.AppDriver.shown;
import static com.zenremex.easypay.AppDriver.tapRow;
import static com.zenremex.easypay.AppDriver.tapTile;
import static com.zenremex.easypay.AppDriver.textIn;
import static com.zenremex.easypay.AppDriver.typeOnKeypad;
import static com.zenremex.easypay.AppDriver.waitFor;
import static com.zenremex.easypay.AppDriver.waitForStart;
import static com.zenremex.easypay.CoreDriver.balance;
import static com.zenremex.easypay.CoreDriver.chatWith;
import static com.zenremex.easypay.CoreDriver.setPayPassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenremex.easypay.im.ImManager;
import com.zenremex.easypay.im.Peer;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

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
        com.zenremex.easypay.im.utils.SpUtil.putBoolean("isConnecting", false); // a connect cut off by a test's end must not hold back the next
        AppDriver.endTest();
    }

    @Test
    public void transferFromTheChatMovesMoneyFromOneBalanceToTheOtherAndShowsInBothChats() throws Exception {
        String id = AppDriver.register("tia" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        JsonObject bob = friendOf(me, "Bob");
        Peer bobsPhone = Peer.connect(bob);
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
        ((EditText) transfer.findViewById(R.id.tv_remark)).setText("Rent share");
        press(transfer.findViewById(R.id.tv_confirm));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // a digit taken back and typed again at once keeps its dot on the pad
        typePayPassword("1");
        com.pay.password.databinding.PayPasswordDialogBinding pad = com.pay.password.databinding.PayPasswordDialogBinding.bind(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        pad.btnClear.performClick();
        pad.btn1.performClick();
        idle();
        assertEquals(View.VISIBLE, pad.password1.getVisibility());
        typePayPassword("35790");
        waitFor(transfer::isFinishing);

        assertEquals(0, new java.math.BigDecimal("70").compareTo(balance(me)));
        assertEquals(0, new java.math.BigDecimal("30").compareTo(balance(bob)));
        // the payer's chat shows the transfer bubble; the payee's phone gets the message its bubble reads
        String money = String.format(chat.getString(R.string.money_set_hint), "\u00a5", "30.00");
        waitFor(() -> textIn(chat.getWindow().getDecorView(), money) != null);
        assertNotNull(textIn(chat.getWindow().getDecorView(), "Rent share"));
        JsonObject got = JsonParser.parseString(bobsPhone.next("/user/topic/person", "Transfer").get("msgContent").getAsString()).getAsJsonObject();
        assertEquals("30.0 CNT Rent share", got.get("money").getAsDouble() + " " + got.get("currencyCode").getAsString() + " " + got.get("content").getAsString());
    }

    @Test
    public void diamondVipPurchaseAnswersUnpaidAndNoOneBecomesAMember() throws Exception {
        String id = AppDriver.register("vic" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        CoreFixtures.verify(id);
        CoreFixtures.setBalance(id, "1000");
        setPayPassword(me, "246801");
        Activity vip = vipScreen(id);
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
    public void numberIdsOnSaleAreListedInBatchesAndSearchedAndBuyingOneAnswersUnpaid() throws Exception {
        String id = AppDriver.register("nia" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        CoreFixtures.verify(id);
        setPayPassword(me, "246801");
        Activity vip = vipScreen(id);
        View page = AppDriver.fragment((androidx.fragment.app.FragmentActivity) vip, com.zenremex.easypay.ui.fragment.BuyIdFragment.class).getView();
        androidx.recyclerview.widget.RecyclerView ids = page.findViewById(R.id.lv_list);
        waitFor(() -> ids.getAdapter().getItemCount() == 9); // a batch of the twelve on sale
        String batch = numbers(ids);
        tapRow(page, vip.getString(R.string.change_batch));
        waitFor(() -> ids.getAdapter().getItemCount() == 9 && !batch.equals(numbers(ids)));

        EditText search = page.findViewById(R.id.et_search);
        search.setText("654321"); // not on sale
        ShadowToast.reset();
        press(search);
        waitFor(() -> vip.getString(R.string.the_id_has_been_used_and_cannot_be_purchased).equals(ShadowToast.getTextOfLatestToast()));
        search.setText("888888");
        press(search);
        waitFor(() -> ids.getAdapter().getItemCount() == 1 && "888888".equals(numbers(ids)));

        press(AppDriver.row(ids, 0));
        ((android.widget.CheckBox) page.findViewById(R.id.cb_select_delete)).setChecked(true);
        ShadowToast.reset();
        press(page.findViewById(R.id.tv_confirm));
        AppDriver.enterPin("246801");
        waitFor(() -> "The payment was not completed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(id, JsonParser.parseString(AppDriver.http("GET", "/user/userInfo", me.get("token").getAsString(), null)).getAsJsonObject().get("numberId").getAsString());
        assertTrue(AppDriver.http("GET", "/memberCentre/numberIdSell/all", me.get("token").getAsString(), null).contains("888888"));
    }

    /** Logs in through the app and opens the VIP and number ID screen from the Me tab. */
    private static Activity vipScreen(String numberId) throws Exception {
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(numberId, "secret123")));
        main.findViewById(R.id.rb_me).performClick();
        idle();
        press(shown(main).getView().findViewById(R.id.iv_vip));
        return AppDriver.open(waitForStart(main));
    }

    /** The numbers the ID grid holds, in order. */
    private static String numbers(androidx.recyclerview.widget.RecyclerView ids) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < ids.getAdapter().getItemCount(); i++) out.append(out.length() == 0 ? "" : ",").append(((android.widget.TextView) AppDriver.row(ids, i).findViewById(R.id.tv_content)).getText());
        return out.toString();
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
        tapRow(list, main.getString(R.string.set_up));
        Activity setUp = AppDriver.open(waitForStart(main));
        tapRow(setUp.getWindow().getDecorView(), setUp.getString(R.string.account_and_security));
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
        assertEquals(200, send("POST", "/user/verifyPaymentPassword", me.get("token").getAsString(), "{\"paymentPassword\":\"222222\"}"));
        assertEquals(400, send("POST", "/user/verifyPaymentPassword", me.get("token").getAsString(), "{\"paymentPassword\":\"111111\"}"));
    }

    @Test
    public void publicMomentPostedFromTheFeedIsShownInIt() throws Exception {
        JsonObject neighbour = login(AppDriver.register("ned" + System.nanoTime(), "secret123"));
        assertEquals(200, send("POST", "/timeLines", neighbour.get("token").getAsString(), "{\"content\":\"Morning run\",\"visibleRange\":\"Open\",\"width\":0,\"height\":0}"));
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

    @Test
    public void latestPublicMomentOfAPictureAloneShowsThePictureOnTheFindTab() throws Exception {
        JsonObject neighbour = login(AppDriver.register("pia" + System.nanoTime(), "secret123"));
        String picture = stubs.server.Uploads.put("lake" + System.nanoTime() + ".png", new byte[]{0});
        assertEquals(200, send("POST", "/timeLines", neighbour.get("token").getAsString(),
                "{\"imageUrls\":[\"" + picture + "\"],\"visibleRange\":\"Open\",\"width\":1,\"height\":1}"));
        MainActivity main = (MainActivity) AppDriver.signedIn("pim");
        main.findViewById(R.id.rb_find).performClick();
        idle();
        androidx.recyclerview.widget.RecyclerView images = shown(main).getView().findViewById(R.id.lv_image_share);
        waitFor(() -> images.getAdapter() != null && images.getAdapter().getItemCount() == 1);
    }

    @Test
    public void categoryPickedForAMomentComesBackToTheReleaseScreenAndIsSentWithIt() throws Exception {
        String id = AppDriver.register("cal" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(id, "secret123")));
        main.findViewById(R.id.rb_find).performClick();
        idle();
        press(shown(main).getView().findViewById(R.id.tv_share_more));
        BaseMVVMActivity feed = AppDriver.open(waitForStart(main));
        press(feed.findViewById(R.id.iv_right));
        Intent started = waitForStart(feed);
        ActivityController<? extends Activity> release = Robolectric.buildActivity(
                Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup();
        BaseMVVMActivity post = (BaseMVVMActivity) release.get();
        tapRow(post.getWindow().getDecorView(), post.getString(R.string.category));
        Intent pick = waitForStart(post);
        Activity categories = AppDriver.open(pick);
        waitFor(() -> textIn(categories.getWindow().getDecorView(), "Food") != null);
        tapRow(categories.getWindow().getDecorView(), "Food");
        press(categories.findViewById(R.id.mcv_save_continue));
        assertTrue(categories.isFinishing());
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, shadowOf(categories).getResultIntent());
        release.pause().resume();
        assertNotNull(textIn(post.getWindow().getDecorView(), "Food"));

        String text = "Street food tour " + System.nanoTime();
        ((EditText) post.findViewById(R.id.et_content)).setText(text);
        press(post.findViewById(R.id.tv_right));
        waitFor(post::isFinishing);
        JsonObject sent = JsonParser.parseString(AppDriver.http("GET", "/timeLines", me.get("token").getAsString(), null))
                .getAsJsonObject().getAsJsonArray("content").get(0).getAsJsonObject();
        assertEquals(text, sent.get("content").getAsString());
        assertEquals(2, sent.get("categoryId").getAsInt()); // Food, the stand-in's second category
    }

    // ---- steps

    private static void typeChange(BaseMVVMActivity change, String old, String pay) throws Exception {
        ((EditText) change.findViewById(R.id.et_current_pwd)).setText(old);
        ((EditText) bound(change, "mboundView4")).setText(pay);
        ((EditText) bound(change, "mboundView5")).setText(pay);
        press(bound(change, "mboundView6"));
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
}



package com.zenremex.easypay.c2c;

import static com.zenremex.easypay.AppDriver.fragment;
import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.login;
import static com.zenremex.easypay.AppDriver.register;
import static com.zenremex.easypay.AppDriver.row;
import static com.zenremex.easypay.AppDriver.send;
import static com.zenremex.easypay.AppDriver.tapView;
import static com.zenremex.easypay.AppDriver.textIn;
import static com.zenremex.easypay.AppDriver.waitFor;
import static com.zenremex.easypay.AppDriver.waitForStart;
import static com.zenremex.easypay.c2c.C2CDriver.c2c;
import static com.zenremex.easypay.c2c.C2CDriver.coins;
import static com.zenremex.easypay.AppDriver.enterPin;
import static com.zenremex.easypay.c2c.C2CDriver.fetch;
import static com.zenremex.easypay.c2c.C2CDriver.makeWallet;
import static com.zenremex.easypay.c2c.C2CDriver.next;
import static com.zenremex.easypay.c2c.C2CDriver.openAssets;
import static com.zenremex.easypay.c2c.C2CDriver.openHub;
import static com.zenremex.easypay.c2c.C2CDriver.ordersTab;
import static com.zenremex.easypay.c2c.C2CDriver.publish;
import static com.zenremex.easypay.c2c.C2CDriver.rowBy;
import static com.zenremex.easypay.c2c.C2CDriver.rowsBy;
import static com.zenremex.easypay.c2c.C2CDriver.setPayPassword;
import static com.zenremex.easypay.AppDriver.shownRow;
import static com.zenremex.easypay.c2c.C2CDriver.signIn;
import static com.zenremex.easypay.c2c.C2CDriver.takePhoto;
import static com.zenremex.easypay.c2c.C2CDriver.texts;
import static com.zenremex.easypay.c2c.C2CDriver.trader;
import static com.zenremex.easypay.c2c.C2CDriver.usdt;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.R;
import com.zenremex.easypay.databinding.ActivityC2CflashExchangeBinding;
import com.zenremex.easypay.c2c.ui.activity.C2CFlashExchangeActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CHistoryAdListActivity;
import com.zenremex.easypay.c2c.ui.fragment.C2CADFragment;
import com.zenremex.easypay.databinding.ActivityC2CBinding;
import com.zenremex.easypay.databinding.ActivityC2CHistoryAdListBinding;
import com.zenremex.easypay.databinding.FragmentC2cAdBinding;
import com.zenremex.easypay.c2c.ui.activity.C2CEvaluationListActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CUserInfoActivity;
import com.zenremex.easypay.databinding.ActivityC2CEvaluationListBinding;
import com.zenremex.easypay.databinding.ActivityC2CUserInfoBinding;
import com.zenremex.easypay.utils.DateFormatUtil;
import com.zenremex.easypay.databinding.ActivityC2CBillBinding;
import com.zenremex.easypay.c2c.ui.activity.C2CBillActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CBillDetailsActivity;
import com.zenremex.easypay.databinding.ActivityC2CBillDetailsBinding;
import com.zenremex.easypay.databinding.FragmentC2cWalletBinding;
import com.zenremex.easypay.databinding.ActivityC2CTransferBinding;
import com.zenremex.easypay.databinding.ActivityC2CTransferAccountBinding;
import com.zenremex.easypay.c2c.ui.activity.C2CSelectCurrencyActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CPayResultActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CTransferActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CTransferAccountActivity;
import com.zenremex.easypay.c2c.chat.C2CChatActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CAppealActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CBuyCurrencyActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CConfirmReceiptActivity;
import com.zenremex.easypay.c2c.ui.activity.C2COrderConfirmActivity;
import com.zenremex.easypay.c2c.ui.activity.C2COrderDetailsActivity;
import com.zenremex.easypay.c2c.ui.activity.C2COrderStatusActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CPaymentMethodActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CSellCurrencyActivity;
import com.zenremex.easypay.c2c.ui.fragment.C2CFreeFragment;
import com.zenremex.easypay.c2c.ui.fragment.C2COrderListFragment;
import com.zenremex.easypay.databinding.FragmentC2cOrderListBinding;
import com.zenremex.easypay.databinding.ActivityC2CAppealBinding;
import com.zenremex.easypay.databinding.ActivityC2cChatBinding;
import com.zenremex.easypay.databinding.ActivityC2CBuyCurrencyBinding;
import com.zenremex.easypay.databinding.ActivityC2CConfirmReceiptBinding;
import com.zenremex.easypay.databinding.ActivityC2COrderConfirmBinding;
import com.zenremex.easypay.databinding.ActivityC2COrderDetailsBinding;
import com.zenremex.easypay.databinding.ActivityC2COrderStatusBinding;
import com.zenremex.easypay.databinding.ActivityC2CPaymentMethodBinding;
import com.zenremex.easypay.databinding.ActivityC2CSellCurrencyBinding;
import com.zenremex.easypay.databinding.FragmentC2cFreeBinding;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.im.utils.db.MessageDbUtils;
import com.zenremex.objectbox.MessageTable;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.Coins;

/** C2C order life, trading on buy ads, order chat and the C2C wallet's jobs, from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class C2CJobs2Test {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    @Before
    public void onePreferenceStore() throws Exception {
        AppDriver.samePayStore();
    }

    @After
    public void endTest() throws Exception {
        AppDriver.endTest();
    }

    @Test
    public void boughtOrderIsPaidWithAProofThenAppealedWithEvidence() throws Exception {
        String seller = trader("sol");
        c2c("POST", "/api/paymentMethod", seller, "{\"paymentMethodType\":\"BankTransfer\",\"name\":\"Sol\",\"account\":\"4455667\",\"bankName\":\"Harbour Bank\"}");
        publish(seller, "Sell", 300, 3000, methodOf(seller));
        C2CActivity hub = openHub("bob");
        c2c("POST", "/api/paymentMethod", SpUtil.getString("c2c_token"), "{\"paymentMethodType\":\"BankTransfer\",\"name\":\"Bob\",\"account\":\"1112223\",\"bankName\":\"Ceylon Bank\"}");

        FragmentC2cFreeBinding market = (FragmentC2cFreeBinding) ((BaseMVVMFragment) fragment(hub, C2CFreeFragment.class)).mBinding;
        waitFor(() -> rowsBy(market.lvList, "sol") == 1);
        Thread.sleep(600);
        row(market.lvList, rowBy(market.lvList, "sol")).findViewById(R.id.tv_buy).performClick();
        C2CBuyCurrencyActivity buy = AppDriver.open(waitForStart(hub));
        ((ActivityC2CBuyCurrencyBinding) buy.mBinding).etInput.setText("900");
        Thread.sleep(600);
        ((ActivityC2CBuyCurrencyBinding) buy.mBinding).tvBuy.performClick();
        C2COrderConfirmActivity confirm = AppDriver.open(waitForStart(buy));
        ActivityC2COrderConfirmBinding o = (ActivityC2COrderConfirmBinding) confirm.mBinding;
        waitFor(() -> o.tvConfirm.isEnabled() && o.confirmationList.getAdapter() != null);

        Thread.sleep(600);
        o.tvConfirm.performClick(); // paid, but no proof yet
        assertEquals(confirm.getString(R.string.upload_transaction_proof), ShadowToast.getTextOfLatestToast());
        Thread.sleep(600);
        o.llProofUploadWrong.performClick();
        byte[] proof = takePhoto(confirm);
        waitFor(() -> o.tvProofUploadPending.getText().toString().endsWith(".jpg")); // uploaded
        Thread.sleep(600);
        o.tvConfirm.performClick();
        C2COrderDetailsActivity details = AppDriver.open(next(confirm, C2COrderDetailsActivity.class));
        ActivityC2COrderDetailsBinding d = (ActivityC2COrderDetailsBinding) details.mBinding;
        waitFor(() -> C2CUtils.getOrderStatusName("Paid").contentEquals(d.tvStatus.getText()));
        // the seller sees the proof the buyer uploaded
        JsonObject order = JsonParser.parseString(c2c("GET", "/api/adOrder/" + orderId(d), seller, null)).getAsJsonObject();
        assertArrayEquals(proof, fetch(order.get("certificate").getAsString()));

        waitFor(() -> d.tvAppeal.isEnabled()); // no wait before an appeal here
        Thread.sleep(600);
        d.tvAppeal.performClick();
        idle();
        tapView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), details.getString(R.string.confirm));
        C2CAppealActivity appeal = AppDriver.open(waitForStart(details));
        ActivityC2CAppealBinding a = (ActivityC2CAppealBinding) appeal.mBinding;
        Thread.sleep(600);
        a.tvRepresentation.performClick();
        idle();
        View reasons = dialogWith(R.id.recyclerView);
        View first = shownRow(reasons.findViewById(R.id.recyclerView), 0); // the first reason
        assertNotNull(textIn(first, appeal.getString(R.string.c2c_appeal_reason_1)));
        first.performClick();
        idle();
        a.etContact.setText("Bob");
        a.etContactNumber.setText("0771234567");
        a.etHint.setText("Paid by bank transfer, nothing released");
        Thread.sleep(600);
        a.tvAppeal.performClick(); // no evidence yet
        assertEquals(appeal.getString(R.string.please_upload_credentials), ShadowToast.getTextOfLatestToast());
        Thread.sleep(600);
        shownRow(a.gvImage, 0).findViewById(R.id.iv_image).performClick();
        takePhoto(appeal);
        waitFor(() -> a.gvImage.getAdapter().getItemCount() == 2);
        Thread.sleep(600);
        a.tvAppeal.performClick();
        waitFor(appeal::isFinishing);
        waitFor(() -> C2CUtils.getOrderStatusName("Appeal").contentEquals(d.tvStatus.getText()) && d.tvUnderAppeal.isShown());
        JsonObject filed = JsonParser.parseString(c2c("GET", "/api/adOrder/" + orderId(d), seller, null)).getAsJsonObject().getAsJsonObject("adOrderAppeal");
        assertEquals("#A1000000001", filed.get("reason").getAsString());
        byte[] evidence = fetch(filed.get("evidence").getAsString()); // the photo, as the app compressed it
        assertTrue(evidence.length > 2 && evidence[0] == (byte) 0xFF && evidence[1] == (byte) 0xD8);
    }

    @Test
    public void soldOnABuyAdIsReleasedWithThePayPasswordOnceThePaymentCameAndRated() throws Exception {
        String buyer = trader("ben");
        c2c("POST", "/api/paymentMethod", buyer, "{\"paymentMethodType\":\"BankTransfer\",\"name\":\"Ben\",\"account\":\"3334445\",\"bankName\":\"Harbour Bank\"}");
        publish(buyer, "Buy", 300, 3000, methodOf(buyer)); // paid by bank transfer
        MainActivity main = signIn("sia");
        C2CActivity hub = openHub(main);
        String me = SpUtil.getString("c2c_token");
        c2c("POST", "/api/paymentMethod", me, "{\"paymentMethodType\":\"BankTransfer\",\"name\":\"Sia\",\"account\":\"7778889\",\"bankName\":\"Ceylon Bank\"}");
        Coins.creditWallet(LoginUserUtils.getLoginUserCode(), "USDT", 5); // a deposit came in

        FragmentC2cFreeBinding market = (FragmentC2cFreeBinding) ((BaseMVVMFragment) fragment(hub, C2CFreeFragment.class)).mBinding;
        market.tvSell.performClick();
        waitFor(() -> rowsBy(market.lvList, "ben") == 1);
        Thread.sleep(600);
        row(market.lvList, rowBy(market.lvList, "ben")).findViewById(R.id.tv_sell).performClick();
        C2CSellCurrencyActivity sell = AppDriver.open(waitForStart(hub));
        ActivityC2CSellCurrencyBinding s = (ActivityC2CSellCurrencyBinding) sell.mBinding;
        waitFor(() -> s.tvBalance.getText().toString().startsWith("5"));
        s.etInput.setText("1800"); // 6 USDT: more than the wallet holds
        Thread.sleep(600);
        s.tvSell.performClick();
        assertEquals(sell.getString(R.string.credit_lower), ShadowToast.getTextOfLatestToast());
        s.etInput.setText("600");
        Thread.sleep(600);
        s.tvPayMethod.performClick();
        C2CPaymentMethodActivity methods = AppDriver.open(waitForStart(sell));
        ActivityC2CPaymentMethodBinding m = (ActivityC2CPaymentMethodBinding) methods.mBinding;
        waitFor(() -> m.lvList.getAdapter() != null && m.lvList.getAdapter().getItemCount() == 1);
        Thread.sleep(600);
        row(m.lvList, 0).performClick();
        idle();
        Thread.sleep(600);
        s.tvSell.performClick();
        C2CConfirmReceiptActivity waiting = AppDriver.open(waitForStart(sell)); // the order, waiting for the buyer's payment
        ActivityC2CConfirmReceiptBinding w = (ActivityC2CConfirmReceiptBinding) waiting.mBinding;
        waitFor(() -> w.tvOrderNumber.getText().toString().startsWith("C2C"));
        assertEquals(View.GONE, w.tvConfirm.getVisibility()); // nothing to release before the buyer pays
        String orderId = String.valueOf(Integer.parseInt(w.tvOrderNumber.getText().toString().substring(3)));
        JsonObject order = JsonParser.parseString(c2c("GET", "/api/adOrder/" + orderId, buyer, null)).getAsJsonObject();
        c2c("POST", "/api/adOrder/pay/" + orderId + "/" + order.get("sellPaymentMethodId").getAsString(), buyer, "{\"certificate\":\"\"}");

        // the seller pulls the order down to refresh it: paid now, it can be released
        pullToRefresh(w.plRefresh);
        waitFor(() -> w.tvConfirm.isShown());

        Thread.sleep(600);
        w.tvConfirm.performClick();
        idle();
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((CheckBox) ask.findViewById(R.id.cb_check)).setChecked(true);
        ask.findViewById(R.id.tv_confirm).performClick();
        idle();
        // no payment password yet: the app asks for one first
        setPayPassword(AppDriver.open(waitForStart(waiting)), "258025");
        Thread.sleep(600);
        w.tvConfirm.performClick();
        idle();
        ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((CheckBox) ask.findViewById(R.id.cb_check)).setChecked(true);
        ask.findViewById(R.id.tv_confirm).performClick();
        enterPin("258025");
        C2COrderStatusActivity done = AppDriver.open(waitForStart(waiting));
        assertEquals("3", usdt(me));
        assertEquals("2", usdt(buyer));

        ActivityC2COrderStatusBinding st = (ActivityC2COrderStatusBinding) done.mBinding;
        Thread.sleep(600);
        st.tvPraise.performClick();
        waitFor(() -> !st.tvPraise.isEnabled() && !st.tvBad.isEnabled());
        String buyerId = JsonParser.parseString(c2c("GET", "/api/user/info", buyer, null)).getAsJsonObject().get("userId").getAsString();
        String given = c2c("GET", "/api/adOrder/evaluate/" + buyerId, buyer, null);
        assertTrue(given, given.contains("\"evaluate\":true"));

        // the buyer's profile, opened from his ad, counts the review; his praise rate opens the list of his reviews
        Thread.sleep(600);
        row(market.lvList, rowBy(market.lvList, "ben")).findViewById(R.id.tv_name).performClick();
        C2CUserInfoActivity profile = AppDriver.open(waitForStart(hub));
        ActivityC2CUserInfoBinding p = (ActivityC2CUserInfoBinding) profile.mBinding;
        waitFor(() -> profile.getString(R.string.comment_like_hint, "1").contentEquals(p.tvEvaluationCount.getText()) && p.lvEvaluation.getAdapter().getItemCount() == 1);
        Thread.sleep(600);
        p.tvRate.performClick();
        C2CEvaluationListActivity reviews = AppDriver.open(waitForStart(profile));
        ActivityC2CEvaluationListBinding l = (ActivityC2CEvaluationListBinding) reviews.mBinding;
        waitFor(() -> l.lvList.getAdapter().getItemCount() == 1);
        View review = row(l.lvList, 0); // the praise just given, on this order
        assertEquals(View.VISIBLE, review.findViewById(R.id.iv_good).getVisibility());
        assertEquals(View.GONE, review.findViewById(R.id.iv_bad).getVisibility());
        long finished = JsonParser.parseString(c2c("GET", "/api/adOrder/" + orderId, buyer, null)).getAsJsonObject().get("finishTime").getAsLong();
        assertEquals(DateFormatUtil.longToYYYYMMDDHHMMSS(finished), ((TextView) review.findViewById(R.id.tv_time)).getText().toString());
        tapView(l.gvEvaluation, reviews.getString(R.string.bad_review_hint, "0")); // no bad reviews
        waitFor(() -> l.lvList.getAdapter().getItemCount() == 0);
    }

    @Test
    public void deletedAdsAreListedInTheAdHistory() throws Exception {
        MainActivity main = signIn("hal");
        String me = AppDriver.http("GET", "/c2c/token", SpUtil.getString("token"), null).replaceAll("(?s).*\"token\":\"(\\w+)\".*", "$1");
        publish(me, "Sell", 100, 900);
        publish(me, "Buy", 200, 800);
        String buyAd = c2c("GET", "/api/ad/myAds?transactionType=Buy", me, null).replaceAll("(?s).*\"adId\":(\\d+).*", "$1");
        c2c("DELETE", "/api/ad/" + buyAd, me, null); // deleted earlier
        C2CActivity hub = openHub(main);
        ((ActivityC2CBinding) hub.mBinding).layoutBtn.getChildAt(2).performClick();
        idle();
        FragmentC2cAdBinding ads = (FragmentC2cAdBinding) ((BaseMVVMFragment) fragment(hub, C2CADFragment.class)).mBinding;
        waitFor(() -> ads.lvList.getAdapter().getItemCount() == 1);
        Thread.sleep(600);
        ads.ivMore.performClick();
        C2CHistoryAdListActivity history = AppDriver.open(waitForStart(hub));
        ActivityC2CHistoryAdListBinding h = (ActivityC2CHistoryAdListBinding) history.mBinding;
        waitFor(() -> h.lvList.getAdapter().getItemCount() == 1);
        View ad = row(h.lvList, 0); // the deleted buy ad, without the shelf switch
        assertEquals(View.VISIBLE, ad.findViewById(R.id.tv_buy_title).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.tb_check).getVisibility());
        assertTrue(((TextView) ad.findViewById(R.id.tv_limit)).getText().toString().startsWith("200"));
    }

    @Test
    public void orderChatOpensFromTheOrderAndTheServerTakesTheMessageForTheSeller() throws Exception {
        String seller = trader("sal");
        c2c("POST", "/api/paymentMethod", seller, "{\"paymentMethodType\":\"BankTransfer\",\"name\":\"Sal\",\"account\":\"5556667\",\"bankName\":\"Harbour Bank\"}");
        publish(seller, "Sell", 300, 3000, methodOf(seller));
        C2CActivity hub = openHub("cal");
        FragmentC2cFreeBinding market = (FragmentC2cFreeBinding) ((BaseMVVMFragment) fragment(hub, C2CFreeFragment.class)).mBinding;
        waitFor(() -> rowsBy(market.lvList, "sal") == 1);
        Thread.sleep(600);
        row(market.lvList, rowBy(market.lvList, "sal")).findViewById(R.id.tv_buy).performClick();
        C2CBuyCurrencyActivity buy = AppDriver.open(waitForStart(hub));
        ((ActivityC2CBuyCurrencyBinding) buy.mBinding).etInput.setText("600");
        Thread.sleep(600);
        ((ActivityC2CBuyCurrencyBinding) buy.mBinding).tvBuy.performClick();
        C2COrderConfirmActivity confirm = AppDriver.open(waitForStart(buy));
        ActivityC2COrderConfirmBinding o = (ActivityC2COrderConfirmBinding) confirm.mBinding;
        waitFor(() -> o.tvOrderNumber.getText().toString().startsWith("C2C"));

        Thread.sleep(600);
        tapView(o.getRoot(), confirm.getString(R.string.chat)); // the order's contact entry
        C2CChatActivity chat = AppDriver.open(next(confirm, C2CChatActivity.class));
        assertEquals(o.tvOrderNumber.getText().toString(), chat.getIntent().getStringExtra("orderId"));
        ActivityC2cChatBinding c = (ActivityC2cChatBinding) chat.mBinding;
        Thread.sleep(600);
        c.llInputBox.etContent.setText("Paid by bank transfer just now");
        idle();
        c.llInputBox.btSend.performClick();
        String jid = chat.getIntent().getStringExtra("contactJid");
        String sellerId = chat.getIntent().getStringExtra("c2cUserId");
        // the message is kept with the order and the server confirms it took it for the seller
        waitFor(() -> MessageDbUtils.queryChatTable(jid, 0, MessageTable.MsgType.C2C_CHAT, "c2c", sellerId, o.tvOrderNumber.getText().toString()).stream()
                .anyMatch(m -> m.getExtra().contains("Paid by bank transfer just now") && m.getStatus() == MessageTable.Status.SENT_SUCCESS));
    }

    @Test
    public void orderPaidByTheBuyerShowsItsStatusLineInTheSellersOrderChat() throws Exception {
        String buyer = trader("bo");
        MainActivity main = signIn("sy");
        waitFor(() -> !SpUtil.getString("c2c_token", "").isEmpty());
        String me = SpUtil.getString("c2c_token");
        c2c("POST", "/api/paymentMethod", me, "{\"paymentMethodType\":\"BankTransfer\",\"name\":\"Sy\",\"account\":\"2223334\",\"bankName\":\"Ceylon Bank\"}");
        publish(me, "Sell", 300, 3000, methodOf(me));
        String ad = c2c("GET", "/api/ad/myAds", me, null).replaceAll("(?s).*\"adId\":(\\d+).*", "$1");
        String orderId = c2c("POST", "/api/adOrder/buy", buyer, "{\"adId\":" + ad + ",\"buyPrice\":600}").replaceAll("(?s).*\"adOrderId\":(\\d+).*", "$1");
        c2c("POST", "/api/adOrder/pay/" + orderId + "/" + methodOf(me), buyer, "{\"certificate\":\"\"}");
        // The Messages tab names the order notices' conversation as its screen does.
        waitFor(() -> textIn(main.getWindow().getDecorView(), main.getString(R.string.wallet_assistant)) != null);
        C2CActivity hub = openHub(main);
        FragmentC2cOrderListBinding orders = ordersTab(hub);
        row(orders.lvList, 0).findViewById(R.id.tv_name).performClick(); // the buyer's name opens the order's chat
        C2CChatActivity chat = AppDriver.open(next(hub, C2CChatActivity.class));
        ActivityC2cChatBinding c = (ActivityC2cChatBinding) chat.mBinding;
        waitFor(() -> texts(c.rvChat).contains(chat.getString(R.string.c2c_order_2)));
    }

    @Test
    public void usdtIsSentToAnotherUserByTheirIdWithThePayPassword() throws Exception {
        String raeId = register("rae" + System.nanoTime(), "secret123");
        MainActivity main = signIn("tia");
        Activity assets = openAssets(main);
        FragmentC2cWalletBinding wallet = makeWallet(assets);
        Coins.creditWallet(LoginUserUtils.getLoginUserCode(), "USDT", 10); // a deposit came in
        String me = SpUtil.getString("c2c_token");

        Thread.sleep(600);
        shownRow(wallet.lvModel, 0).performClick(); // Transfer
        C2CTransferAccountActivity who = AppDriver.open(next(assets, C2CTransferAccountActivity.class));
        ActivityC2CTransferAccountBinding w = (ActivityC2CTransferAccountBinding) who.mBinding;
        View next = AppDriver.withText(w.getRoot(), who.getString(R.string.confirm));
        w.etId.setText("1" + raeId); // nobody has this ID
        Thread.sleep(600);
        next.performClick();
        waitFor(() -> who.getString(R.string.user_does_not_exist).equals(ShadowToast.getTextOfLatestToast()));
        w.etId.setText(raeId);
        Thread.sleep(600);
        next.performClick();
        Activity pick = AppDriver.open(next(who, C2CSelectCurrencyActivity.class));
        waitFor(() -> textIn(pick.getWindow().getDecorView(), "USDT") != null);
        Thread.sleep(600);
        tapView(pick.getWindow().getDecorView(), "USDT");
        C2CTransferActivity send = AppDriver.open(next(pick, C2CTransferActivity.class));
        ActivityC2CTransferBinding t = (ActivityC2CTransferBinding) send.mBinding;
        waitFor(() -> t.tvUserId.getText().toString().endsWith(raeId));
        t.etMoney.setText("4");
        Thread.sleep(600);
        t.tvConfirm.performClick();
        idle();
        dialogWith(R.id.tv_affirm).findViewById(R.id.tv_affirm).performClick(); // the summary: to whom, how much
        setPayPassword(AppDriver.open(waitForStart(send)), "369036"); // none set yet: the app asks for one first
        Thread.sleep(600);
        t.tvConfirm.performClick();
        idle();
        dialogWith(R.id.tv_affirm).findViewById(R.id.tv_affirm).performClick();
        enterPin("369036");
        AppDriver.open(next(send, C2CPayResultActivity.class));
        assertEquals("6", usdt(me));
        String rae = c2cTokenOf(raeId);
        assertEquals("4", usdt(rae));
    }

    @Test
    public void billsListTheWalletsTransferOut() throws Exception {
        String raeId = register("ray" + System.nanoTime(), "secret123");
        MainActivity main = signIn("tom");
        Activity assets = openAssets(main);
        FragmentC2cWalletBinding wallet = makeWallet(assets);
        // set up outside the screen: a deposit came in and 4 USDT went to Ray with the payment password
        Coins.creditWallet(LoginUserUtils.getLoginUserCode(), "USDT", 10);
        String token = SpUtil.getString("token");
        assertEquals(200, send("PUT", "/user/payPassword", token, "{\"payPassword\":\"147258\"}"));
        String rayUserId = JsonParser.parseString(c2c("GET", "/api/user/numberId/" + raeId, SpUtil.getString("c2c_token"), null)).getAsJsonObject().get("uid").getAsString();
        assertEquals(200, send("POST", "/c2c/transferToUser", token, "{\"toUserId\":\"" + rayUserId + "\",\"amount\":4,\"currencyCode\":\"USDT\",\"payPassword\":\"147258\"}"));

        Thread.sleep(600);
        ((ViewGroup) wallet.getRoot()).getChildAt(1).performClick(); // the bill icon
        Activity bills = AppDriver.open(next(assets, C2CBillActivity.class));
        ActivityC2CBillBinding b = (ActivityC2CBillBinding) ((BaseMVVMActivity) bills).mBinding;
        waitFor(() -> b.lvList.getAdapter() != null && b.lvList.getAdapter().getItemCount() == 1);
        View row = row(b.lvList, 0);
        assertTrue(((TextView) row.findViewById(R.id.tv_title)).getText().toString().startsWith(bills.getString(R.string.transfer_to_hint, "ray")));
        assertTrue(((TextView) row.findViewById(R.id.tv_money)).getText().toString().startsWith("-4"));
    }

    @Test
    public void billOfASaleShowsTheOrderAndTheBalanceBeforeAndAfterIt() throws Exception {
        String buyer = trader("bob");
        MainActivity main = signIn("sol");
        Activity assets = openAssets(main);
        FragmentC2cWalletBinding wallet = makeWallet(assets);
        // set up outside the screens: a deposit came in, then 2 USDT were sold on Bob's buy ad, paid and released with the payment password
        Coins.creditWallet(LoginUserUtils.getLoginUserCode(), "USDT", 5);
        String me = SpUtil.getString("c2c_token"), token = SpUtil.getString("token");
        c2c("POST", "/api/paymentMethod", me, "{\"paymentMethodType\":\"BankTransfer\",\"name\":\"Sol\",\"account\":\"2223334\",\"bankName\":\"Harbour Bank\"}");
        publish(buyer, "Buy", 300, 3000);
        String ad = c2c("GET", "/api/ad/myAds", buyer, null).replaceAll("(?s).*\"adId\":(\\d+).*", "$1");
        JsonObject order = JsonParser.parseString(c2c("POST", "/api/adOrder/sell", me, "{\"adId\":" + ad + ",\"sellPrice\":600,\"sellPaymentMethodId\":" + methodOf(me) + "}")).getAsJsonObject();
        String orderId = order.get("adOrderId").getAsString();
        c2c("POST", "/api/adOrder/pay/" + orderId + "/" + methodOf(me), buyer, "{\"certificate\":\"\"}");
        assertEquals(200, send("PUT", "/user/payPassword", token, "{\"payPassword\":\"147258\"}"));
        assertEquals(200, send("POST", "/c2c/adOrder/confirm", token, "{\"adOrderId\":" + orderId + ",\"payPassword\":\"147258\"}"));

        Thread.sleep(600);
        ((ViewGroup) wallet.getRoot()).getChildAt(1).performClick(); // the bill icon
        Activity bills = AppDriver.open(next(assets, C2CBillActivity.class));
        ActivityC2CBillBinding b = (ActivityC2CBillBinding) ((BaseMVVMActivity) bills).mBinding;
        waitFor(() -> b.lvList.getAdapter() != null && b.lvList.getAdapter().getItemCount() == 1);
        Thread.sleep(600);
        row(b.lvList, 0).performClick();
        Activity bill = AppDriver.open(next(bills, C2CBillDetailsActivity.class));
        ActivityC2CBillDetailsBinding d = (ActivityC2CBillDetailsBinding) ((BaseMVVMActivity) bill).mBinding;
        waitFor(() -> d.lvList.getAdapter().getItemCount() > 2);
        assertTrue(d.tvMoney.getText().toString().matches("2(\\.0+)? USDT"));
        String rows = texts(d.lvList); // the order number, the buyer, and the balance of 5 before and 3 after
        assertTrue(rows, rows.contains(order.get("orderId").getAsString()) && rows.contains("bob") && rows.contains("5.000") && rows.contains("3.000"));
    }

    @Test
    public void billsListReceiveCodePaymentsFlashExchangesAndWithdrawalsWithTheirDetails() throws Exception {
        String bob = trader("bob");
        MainActivity main = signIn("uma");
        Activity assets = openAssets(main);
        FragmentC2cWalletBinding wallet = makeWallet(assets);
        // set up outside the screens: a deposit of 10 USDT; 2 paid to Bob's receive code, 1 exchanged for 7 CNT, 4 withdrawn
        Coins.creditWallet(LoginUserUtils.getLoginUserCode(), "USDT", 10);
        String me = SpUtil.getString("c2c_token"), token = SpUtil.getString("token"), address = "T" + "U".repeat(33);
        assertEquals(200, send("PUT", "/user/payPassword", token, "{\"payPassword\":\"147258\"}"));
        String code = JsonParser.parseString(c2c("POST", "/api/qrcodeReceive/init", bob, "{\"amount\":2,\"currencyCode\":\"USDT\"}")).getAsJsonObject().get("code").getAsString();
        c2c("POST", "/api/qrcodeReceive/pay", me, "{\"code\":\"" + code + "\",\"payPassword\":\"147258\"}");
        c2c("POST", "/api/currency/exchange/order", me, "{\"fromCode\":\"USDT\",\"money\":1,\"toCode\":\"CNT\"}");
        assertEquals(200, send("POST", "/c2c/ext/wallet/withdraw", token, "{\"currencyCode\":\"USDT\",\"channelCode\":\"TRC20\",\"toAddress\":\""
                + address + "\",\"amount\":4,\"payPassword\":\"147258\"}"));

        Thread.sleep(600);
        ((ViewGroup) wallet.getRoot()).getChildAt(1).performClick(); // the bill icon
        Activity bills = AppDriver.open(next(assets, C2CBillActivity.class));
        ActivityC2CBillBinding b = (ActivityC2CBillBinding) ((BaseMVVMActivity) bills).mBinding;
        waitFor(() -> b.lvList.getAdapter() != null && b.lvList.getAdapter().getItemCount() == 4);
        String[] titles = new String[4]; // newest first: the withdrawal, the exchange's two sides (CNT in, USDT out), the payment
        for (int i = 0; i < 4; i++) titles[i] = ((TextView) row(b.lvList, i).findViewById(R.id.tv_title)).getText().toString();
        assertArrayEquals(new String[]{bills.getString(R.string.cash_out), bills.getString(R.string.flash_exchange), bills.getString(R.string.flash_exchange),
                bills.getString(R.string.scan_code_to_pay, "bob")}, titles);
        Thread.sleep(600);
        row(b.lvList, 0).performClick();
        Activity bill = AppDriver.open(next(bills, C2CBillDetailsActivity.class));
        ActivityC2CBillDetailsBinding d = (ActivityC2CBillDetailsBinding) ((BaseMVVMActivity) bill).mBinding;
        waitFor(() -> d.lvList.getAdapter().getItemCount() > 2);
        String rows = texts(d.lvList); // the address it went to, and the balance of 7 before and 3 after
        assertTrue(rows, rows.contains(address) && rows.contains("7.000") && rows.contains("3.000"));
    }

    @Test
    public void flashExchangeTurnsUsdtIntoCntWithThePayPassword() throws Exception {
        MainActivity main = signIn("fay");
        setPayPassword(AppDriver.open(new Intent(main, com.pay.password.ui.bind.SetPayPasswordActivity.class)), "951159"); // set earlier
        Coins.creditWallet(LoginUserUtils.getLoginUserCode(), "USDT", 10); // a deposit came in
        Activity assets = openAssets(main);
        FragmentC2cWalletBinding wallet = makeWallet(assets);
        String me = SpUtil.getString("c2c_token");
        waitFor(() -> wallet.lvList.getAdapter() != null && wallet.lvList.getAdapter().getItemCount() > 0); // the wallet's currencies

        Thread.sleep(600);
        shownRow(wallet.lvFunction, 2).performClick(); // Flash exchange
        C2CFlashExchangeActivity fx = AppDriver.open(next(assets, C2CFlashExchangeActivity.class));
        ActivityC2CflashExchangeBinding f = (ActivityC2CflashExchangeBinding) fx.mBinding;
        waitFor(() -> "USDT".contentEquals(f.tvFromCode.getText()) && "CNT".contentEquals(f.tvToCode.getText()));
        waitFor(() -> f.tvBalance.getText().toString().contains("10"));
        BooleanSupplier typed = () -> f.tvConfirm.isEnabled() && f.etToInput.getText().length() > 0;
        for (int i = 0; i < 20 && !typed.getAsBoolean(); i++) { // typed again if the balance came in after the typing
            f.etFromInput.requestFocus();
            f.etFromInput.setText("3");
            idle();
            idle();
        }
        assertTrue(typed.getAsBoolean());
        assertEquals("21", new java.math.BigDecimal(f.etToInput.getText().toString()).stripTrailingZeros().toPlainString()); // at 7 CNT a USDT
        Thread.sleep(600);
        f.tvConfirm.performClick();
        idle();
        dialogWith(R.id.tv_from_amount).findViewById(R.id.tv_confirm).performClick();
        android.widget.GridView keys = ((com.zenremex.easypay.view.payDialog.widget.VirtualKeyboardView) window(R.id.virtualKeyboardView)
                .findViewById(R.id.virtualKeyboardView)).getGridView();
        Thread.sleep(600);
        for (char c : "951159".toCharArray()) keys.performItemClick(null, c == '0' ? 10 : c - '1', 0); // keys 1-9, then 0 below them
        idle();
        waitFor(fx::isFinishing);
        assertEquals(fx.getString(R.string.transfer_money_success), ShadowToast.getTextOfLatestToast());
        assertEquals("7", coins(me, "USDT"));
        assertEquals("21", coins(me, "CNT"));
    }

    // ---- driving

    private static String orderId(ActivityC2COrderDetailsBinding d) {
        return String.valueOf(Integer.parseInt(d.tvOrderNumber.getText().toString().substring(3)));
    }

    /** The newest showing dialog that holds this view. */
    private static View dialogWith(int id) {
        for (int i = 0; i < 100; i++) {
            List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
            for (int k = shown.size() - 1; k >= 0; k--) {
                View root = shown.get(k).getWindow().getDecorView();
                if (shown.get(k).isShowing() && root.findViewById(id) != null) return root;
            }
            idle();
        }
        throw new AssertionError("no dialog shows the view");
    }

    /** A pull on the list: what the refresh layout tells its listener once the spinner is let go. */
    private static void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) throws Exception {
        Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        idle();
    }

    /** The newest window (popups included) that holds this view. */
    @SuppressWarnings("unchecked")
    private static View window(int id) throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        for (int i = 0; i < 100; i++) {
            idle();
            List<View> roots = new ArrayList<>((List<View>) views.get(global));
            for (int k = roots.size() - 1; k >= 0; k--) {
                if (roots.get(k).findViewById(id) != null) return roots.get(k);
            }
        }
        throw new AssertionError("no window shows the view");
    }

    // ---- set-up outside the app: another trader's account, payment method and ads

    /** The C2C token of an account registered with this ID. */
    private static String c2cTokenOf(String numberId) throws Exception {
        return AppDriver.http("GET", "/c2c/token", login(numberId).get("token").getAsString(), null).replaceAll("(?s).*\"token\":\"(\\w+)\".*", "$1");
    }

    private static String methodOf(String c2cToken) throws Exception {
        return c2c("GET", "/api/paymentMethod/all", c2cToken, null).replaceAll("(?s).*\"paymentMethodId\":(\\d+).*", "$1");
    }
}

package com.pribeza;

import static com.pribeza.ModuleDriver.STORES;
import static com.pribeza.ModuleDriver.find;
import static com.pribeza.ModuleDriver.checkoutAtTable;
import static com.pribeza.ModuleDriver.foodHub;
import static com.pribeza.ModuleDriver.menuHttp;
import static com.pribeza.ModuleDriver.repoint;
import static com.pribeza.ModuleDriver.resultSheet;
import static com.pribeza.ModuleDriver.stakeTab;
import static com.pribeza.ModuleDriver.started;
import static com.pribeza.ModuleDriver.tile;
import static com.pribeza.ModuleDriver.turned;
import static com.pribeza.ModuleDriver.typePayPassword;
import static com.pribeza.ModuleDriver.waitFor;
import static com.pribeza.ModuleDriver.waitForView;
import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.row;
import static com.zenremex.easypay.AppDriver.send;
import static com.zenremex.easypay.AppDriver.tapView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribeza.earn.views.home.EarnHomeActivity;
import com.pribeza.earn.views.orders.FlexibleOrdersFragment;
import com.pribeza.exchange.ui.rates.ExchangeListActivity;
import com.pribeza.menumodule.utill.SpUtil;
import com.pribeza.menumodule.views.main.FavouriteShopsFragment;
import com.pribeza.mine.R;
import com.pribeza.callkit.customCallView.CustomCallActivity;
import com.netease.yunxin.kit.call.p2p.NECallEngine;
import com.zenremex.easypay.utils.ChatUtils;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.pribeza.mine.ui.machine.views.buy.BuyMachineFragment;
import com.pribeza.mine.ui.machine.views.activate.ActivateMachineFragment;
import com.pay.password.ui.bind.SetPayPasswordActivity;
import com.zenremex.easypay.utils.LoginUserUtils;
import stubs.server.Coins;
import com.pribeza.card.ui.CardActivity;
import com.pribeza.card.ui.CardFragment;
import com.pribeza.card.ui.TooltipsTutorialFragment;
import com.pribeza.card.ui.apply.ApplyCardActivity;
import androidx.viewpager2.widget.ViewPager2;
import com.pribeza.menumodule.views.payment.PaymentActivity;
import com.pribeza.menumodule.views.shop.CheckoutFragment;
import com.pribeza.menumodule.views.shop.FoodListActivity;
import com.budiyev.android.codescanner.CodeScanner;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import android.app.Dialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.shadows.ShadowDialog;
import static org.junit.Assert.assertTrue;
import com.pribeza.mine.ui.simple.MineActivity;
import com.pribeza.mine.ui.simple.bottomsheets.MineStakeResultBottomSheet;
import com.zenremex.easypay.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import android.animation.ValueAnimator;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Jobs of the food hub, exchange, earn and mining modules, signed in against the stand-in server. Food hub and
 * market open from the Find tab's tiles; earn and mining tiles sit in C2CWalletViewModel (and mining on the Find
 * tab for VIP users only), so those tests start the screen with the intent the tile builds.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    /**
     * The main app's SpUtil keeps the preferences of the first test's Application in a static field, while the
     * modules open theirs from the current one: point it at the current store so both see the login's token.
     */
    @Before
    public void samePreferences() throws Exception {
        Field f = com.zenremex.easypay.im.utils.SpUtil.class.getDeclaredField("mPreferences");
        f.setAccessible(true);
        f.set(null, RuntimeEnvironment.getApplication().getSharedPreferences("fc_sp", Context.MODE_PRIVATE));
    }

    /**
     * Animations end at once: the mining home restarts its progress animation every second, and while an animation
     * runs each frame moves the test's clock on, so waiting for the main thread to be idle would never end.
     */
    @Before
    public void noAnimations() {
        ValueAnimator.setDurationScale(0);
    }

    /**
     * The modules' SpUtil objects keep, in a static final field, the preferences of the first test's Application:
     * point them at the current store as well (the field is final, so through Unsafe).
     */
    @Before
    public void sameModulePreferences() throws Exception {
        repoint(STORES);
    }

    /** The pay module's TokenManger keeps the last test's token times in static fields; a new start has none. */
    @Before
    public void noTokenTimes() {
        com.pay.password.https.TokenManger.c2cTokenExpireTime = 0;
        com.pay.password.https.TokenManger.chatTokenExpireTime = 0;
    }

    @After
    public void endTest() throws Exception {
        AppDriver.endTest();
    }

    @Test
    public void marketListShowsCurrenciesFromTheRateStream() throws Exception {
        Activity main = AppDriver.signedIn("mia");
        main.findViewById(com.zenremex.easypay.R.id.rb_find).performClick();
        idle();
        tile(main, "Market");
        Activity market = AppDriver.open(started(main));
        assertEquals(ExchangeListActivity.class, market.getClass());
        // The "Hot" tab lists by price, highest first: BTC heads the list.
        assertNotNull("the market list shows the streamed currencies", waitFor(market, "BTC"));
        // Each currency has one row of its own, with its own price, highest first.
        RecyclerView rows = market.findViewById(com.pribeza.exchange.R.id.rv_list);
        for (int i = 0; i < 30; i++) idle(); // the stream's last prices are in
        String[][] expected = {{"BTC", "64,000"}, {"ETH", "3,100"}, {"BNB", "580"}, {"SOL", "150"}, {"XRP", "0.52"}};
        assertEquals(expected.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], ((TextView) row(rows, i).findViewById(com.pribeza.exchange.R.id.tv_code)).getText().toString());
            String price = ((TextView) row(rows, i).findViewById(com.pribeza.exchange.R.id.tv_price)).getText().toString();
            assertTrue(price, price.startsWith(expected[i][1]));
        }
        assertTrue("several rows fit on the screen", rows.getChildCount() > 1);
        assertEquals("ETH", ((TextView) rows.getChildAt(1).findViewById(com.pribeza.exchange.R.id.tv_code)).getText().toString());
    }

    @Test
    public void earnHomeShowsPlansAndTheirRates() throws Exception {
        Activity main = AppDriver.signedIn("eli");
        // Left at once, before its assets have come: it closes without fault.
        Robolectric.buildActivity(EarnHomeActivity.class, new Intent(main, EarnHomeActivity.class)).create().start().stop().destroy();
        Activity earn = AppDriver.open(new Intent(main, EarnHomeActivity.class));
        // The first currency with a plan is listed with its plan's rate.
        assertNotNull(waitFor(earn, "BTC"));
        assertNotNull(find(earn.getWindow().getDecorView(), "1.2%", false));
    }

    @Test
    public void miningAsksForAReferrerFirstThenOpensItsHome() throws Exception {
        String referrer = AppDriver.register("ref" + System.nanoTime(), "secret123");
        Activity main = AppDriver.signedIn("max");
        Activity mine = AppDriver.open(new Intent(main, MineActivity.class));
        EditText code = waitForView(mine, R.id.et_invitation_code);
        code.setText("0");
        AppDriver.tap(mine, "Confirm");
        assertEquals("Invalid invitation code", ShadowToast.getTextOfLatestToast());
        // An ID no one has is refused by the server: the invitation stays.
        code.setText("999");
        AppDriver.tap(mine, "Confirm");
        for (int i = 0; i < 20; i++) idle();
        assertNotNull(mine.findViewById(R.id.et_invitation_code));
        assertNull(find(mine.getWindow().getDecorView(), "Machine mining", false));
        code.setText(referrer);
        AppDriver.tap(mine, "Confirm");
        assertNotNull("the mining home with its machine tab", waitFor(mine, "Machine mining"));
        assertNotNull(find(mine.getWindow().getDecorView(), "Stake mining", false));

        // The coin sheet open when the phone turns: the re-created sheet, its callback lost, closes.
        waitForView(mine, R.id.rll_select_coin).performClick();
        idle();
        Fragment home = ((FragmentActivity) mine).getSupportFragmentManager().findFragmentById(R.id.main).getChildFragmentManager().findFragmentByTag("f0");
        assertNotNull(home.getChildFragmentManager().findFragmentByTag("coin_list_bottom_sheet"));
        home = turned((FragmentActivity) mine).getSupportFragmentManager().findFragmentById(R.id.main).getChildFragmentManager().findFragmentByTag("f0");
        assertTrue(home.getChildFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void foodHubListsShopsNearTheChosenPlace() throws Exception {
        Activity shops = foodHub("fay");
        RecyclerView list = shops.findViewById(com.pribeza.menumodule.R.id.rv_shops);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) idle();
        assertEquals(3, list.getAdapter().getItemCount());
        assertNotNull("the first shop's row", find(row(list, 0), "Green Leaf Kitchen", false));
        assertNotNull(find(shops.getWindow().getDecorView(), "12 Galle Road", true));

        // Typing in the search box asks again, half a second later, for the shops with that name.
        ((EditText) shops.findViewById(com.pribeza.menumodule.R.id.et_search)).setText("noodle");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != 1; i++) idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(find(row(list, 0), "Harbour Noodle Bar", false));
    }

    @Test
    public void favouriteShopIsListedUnderFavourites() throws Exception {
        FragmentActivity shops = (FragmentActivity) foodHub("fia");
        RecyclerView list = shops.findViewById(com.pribeza.menumodule.R.id.rv_shops);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) idle();
        row(list, 1).findViewById(com.pribeza.menumodule.R.id.iv_add_to_favorite).performClick();
        for (int i = 0; i < 100 && !"Added to favorites".equals(ShadowToast.getTextOfLatestToast()); i++) idle();
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());

        shops.findViewById(com.pribeza.menumodule.R.id.tv_favorites).performClick();
        idle();
        Fragment favourites = shops.getSupportFragmentManager().findFragmentById(com.pribeza.menumodule.R.id.fl_container);
        assertEquals(FavouriteShopsFragment.class, favourites.getClass());
        RecyclerView favs = favourites.requireView().findViewById(com.pribeza.menumodule.R.id.rv_shops);
        for (int i = 0; i < 100 && (favs.getAdapter() == null || favs.getAdapter().getItemCount() == 0); i++) idle();
        assertEquals(1, favs.getAdapter().getItemCount());
        assertNotNull(find(row(favs, 0), "Harbour Noodle Bar", false));
    }

    @Test
    public void foodFromMenuToCartCheckoutAndOrders() throws Exception {
        Activity shops = foodHub("fin");
        FragmentActivity menu = checkoutAtTable(shops);
        Intent pay = started(menu);
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(6.5, pay.getDoubleExtra("amount", 0), 1e-9);

        // The cart is empty again and the shop's orders list the new one.
        shops.findViewById(com.pribeza.menumodule.R.id.iv_orders).performClick();
        Activity orders = AppDriver.open(started(shops));
        RecyclerView rows = orders.findViewById(com.pribeza.menumodule.R.id.rv_orders);
        for (int i = 0; i < 100 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0); i++) idle();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertNotNull(find(row(rows, 0), "Green Leaf Kitchen", false));
        assertNotNull(find(row(rows, 0), "T4", true));
        assertNotNull("not paid yet", find(row(rows, 0), "Pending to pay", false));
    }

    @Test
    public void cardHomeAsksForTheReferrerThenShowsSupplierFeesAndOpensApply() throws Exception {
        String referrer = AppDriver.register("cref" + System.nanoTime(), "secret123");
        Activity main = AppDriver.signedIn("cal");
        main.findViewById(com.zenremex.easypay.R.id.rb_find).performClick();
        idle();
        tile(main, "Cards");
        FragmentActivity cards = AppDriver.open(started(main));
        assertEquals(CardActivity.class, cards.getClass());
        EditText code = waitForView(cards, com.pribeza.card.R.id.et_invitation_code);
        code.setText(referrer);
        cards.findViewById(com.pribeza.card.R.id.mcv_continue).performClick();

        // The card home: one page per supplier, the first one's fees shown.
        ViewPager2 pages = waitForView(cards, com.pribeza.card.R.id.vp_cards);
        TextView openFee = cards.findViewById(com.pribeza.card.R.id.tv_card_open_fee_top);
        for (int i = 0; i < 100 && !"5.0 USD".contentEquals(openFee.getText()); i++) idle();
        assertEquals("5.0 USD", openFee.getText().toString());
        assertEquals(3, pages.getAdapter().getItemCount());

        // On first use the tutorial follows a second later; back ends it and returns to the home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        idle();
        assertTrue(cards.getSupportFragmentManager().findFragmentById(com.pribeza.card.R.id.fl_container) instanceof TooltipsTutorialFragment);
        cards.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(cards.getSupportFragmentManager().findFragmentById(com.pribeza.card.R.id.fl_container) instanceof CardFragment);

        waitForView(cards, com.pribeza.card.R.id.mcv_apply_card).performClick();
        Intent apply = started(cards);
        assertEquals(ApplyCardActivity.class.getName(), apply.getComponent().getClassName());
        assertTrue(apply.getStringExtra("supplierJson").contains("WHALE"));
    }

    @Test
    public void earnSubscribeMovesCoinsIntoAHoldingListedInOrders() throws Exception {
        Activity main = AppDriver.signedIn("ela");
        Coins.credit(LoginUserUtils.getLoginUserCode(), "BTC", 2.0);
        FragmentActivity earn = AppDriver.open(new Intent(main, EarnHomeActivity.class));
        assertNotNull(waitFor(earn, "BTC"));
        row(earn.findViewById(com.pribeza.earn.R.id.rv_list), 0).performClick();
        idle();
        TextView balance = waitForView(earn, com.pribeza.earn.R.id.tv_balance);
        for (int i = 0; i < 100 && !balance.getText().toString().startsWith("Balance 2"); i++) idle();
        assertTrue(balance.getText().toString(), balance.getText().toString().startsWith("Balance 2"));

        // Below the plan's minimum nothing is sent; 0.5 BTC is taken once the agreement is ticked.
        Thread.sleep(1100); // the confirm button takes no second tap within a second (Utils.isFastDoubleClick)
        ((EditText) earn.findViewById(com.pribeza.earn.R.id.et_amount)).setText("0.0001");
        ((android.widget.CompoundButton) earn.findViewById(com.pribeza.earn.R.id.checkbox)).setChecked(true);
        earn.findViewById(com.pribeza.earn.R.id.btn_confirm).performClick();
        idle();
        assertEquals("Minimum stake: 0.001 BTC", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1100);
        ((EditText) earn.findViewById(com.pribeza.earn.R.id.et_amount)).setText("0.5");
        earn.findViewById(com.pribeza.earn.R.id.btn_confirm).performClick();
        assertNotNull("the stake's result", resultSheet(earn, com.pribeza.earn.R.id.main, "StakeResultBottomSheet", "0.5 BTC"));
        // The coins left the balance and are held in earn.
        String held = AppDriver.http("GET", "/c2c/earn/asset/list", com.zenremex.easypay.im.utils.SpUtil.getString("token", ""), null);
        assertTrue(held, held.contains("\"capitalAmount\":0.5"));

        // Back on the earn home, Orders lists the subscription among the flexible ones.
        ((EarnHomeActivity) earn).onBackPress();
        idle();
        Thread.sleep(1100);
        earn.findViewById(com.pribeza.earn.R.id.btn_orders).performClick();
        idle();
        RecyclerView orders = null;
        for (int i = 0; i < 100 && (orders == null || orders.getAdapter() == null || orders.getAdapter().getItemCount() == 0); i++) {
            idle();
            for (Fragment f : earn.getSupportFragmentManager().findFragmentById(com.pribeza.earn.R.id.main).getChildFragmentManager().getFragments()) {
                if (f instanceof FlexibleOrdersFragment && f.getView() != null) orders = f.getView().findViewById(com.pribeza.earn.R.id.rv_list);
            }
        }
        assertEquals(1, orders.getAdapter().getItemCount());
        assertNotNull(find(row(orders, 0), "Stake", false));
    }

    @Test
    public void miningMachineIsPaidForWithThePaymentPasswordSetOnTheWay() throws Exception {
        String referrer = AppDriver.register("mref" + System.nanoTime(), "secret123");
        Activity main = AppDriver.signedIn("mo");
        Coins.credit(LoginUserUtils.getLoginUserCode(), "USDT", 150);
        FragmentActivity mine = AppDriver.open(new Intent(main, MineActivity.class));
        EditText code = waitForView(mine, R.id.et_invitation_code);
        code.setText(referrer);
        AppDriver.tap(mine, "Confirm");
        assertNotNull("the machine kind on sale", waitFor(mine, "ICAN"));
        mine.findViewById(R.id.btn_buy).performClick();
        idle();
        Fragment buy = mine.getSupportFragmentManager().findFragmentById(R.id.main);
        assertEquals(BuyMachineFragment.class, buy.getClass());
        assertEquals("100.0 USDT", ((TextView) buy.requireView().findViewById(R.id.tv_price)).getText().toString());

        // With no payment password yet, buying opens the screen that sets one.
        buy.requireView().findViewById(R.id.btn_buy).performClick();
        Activity set = AppDriver.open(started(mine));
        assertEquals(SetPayPasswordActivity.class, set.getClass());
        ((EditText) set.findViewById(com.pay.password.R.id.et_new_pw)).setText("246810");
        ((EditText) set.findViewById(com.pay.password.R.id.et_confirm_pw)).setText("246810");
        set.findViewById(com.pay.password.R.id.tv_confirm).performClick();
        for (int i = 0; i < 100 && !set.isFinishing(); i++) idle();
        assertTrue(set.isFinishing());

        // A wrong password is refused by the server; the right one buys the machine.
        typePayPassword(buy.requireView().findViewById(R.id.btn_buy), "135790");
        for (int i = 0; i < 100 && !"Wrong payment password".equals(ShadowToast.getTextOfLatestToast()); i++) idle();
        assertEquals("Wrong payment password", ShadowToast.getTextOfLatestToast());
        typePayPassword(buy.requireView().findViewById(R.id.btn_buy), "246810");
        for (int i = 0; i < 100 && !(mine.getSupportFragmentManager().findFragmentById(R.id.main) instanceof ActivateMachineFragment); i++) idle();
        assertTrue(mine.getSupportFragmentManager().findFragmentById(R.id.main) instanceof ActivateMachineFragment);
        String left = AppDriver.http("GET", "/user/balance/v2?currencyCode=USDT", com.zenremex.easypay.im.utils.SpUtil.getString("token", ""), null);
        assertTrue(left, left.contains("50.0"));
    }

    @Test
    public void marketChartDrawsTheClosedCandlesThenTheLiveOne() throws Exception {
        Activity main = AppDriver.signedIn("kai");
        main.findViewById(com.zenremex.easypay.R.id.rb_find).performClick();
        idle();
        tile(main, "Market");
        FragmentActivity market = AppDriver.open(started(main));
        assertNotNull(waitFor(market, "BTC"));
        tapView(market.getWindow().getDecorView(), "BTC");
        CandleStickChart chart = waitForView(market, com.pribeza.exchange.R.id.candleStick);
        assertNotNull("the BTC chart", chart);
        // 20 closed 15-minute candles from the server, then the open one from the live stream.
        for (int i = 0; i < 300 && (chart.getData() == null || chart.getData().getDataSetByIndex(0).getEntryCount() < 21); i++) idle();
        assertEquals(21, chart.getData().getDataSetByIndex(0).getEntryCount());
        TextView rate = market.findViewById(com.pribeza.exchange.R.id.tv_rate);
        assertTrue(rate.getText().toString(), rate.getText().toString().startsWith("64,000"));
    }

    @Test
    public void voiceCallFromAChatShowsTheContactOnTheCallScreenUntilHangUp() throws Exception {
        String calleeNumber = AppDriver.register("callee" + System.nanoTime(), "secret123");
        Activity main = AppDriver.signedIn("cy");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        com.google.gson.JsonObject callee = com.google.gson.JsonParser.parseString(AppDriver.http("GET", "/user/search?numberId=" + calleeNumber,
                com.zenremex.easypay.im.utils.SpUtil.getString("token", ""), null)).getAsJsonObject();
        // The chat with the contact, as a contact's row opens it.
        ChatUtils.jumpToSingleChat(main, callee.get("id").getAsString(), callee.get("nickname").getAsString(), "");
        Activity chat = AppDriver.open(AppDriver.waitForStart(main));
        Thread.sleep(600); // the call button takes no tap within half a second of the last (Utils.isFastDoubleClick)
        chat.findViewById(com.zenremex.easypay.R.id.tv_call).performClick();
        idle();
        Activity call = AppDriver.open(AppDriver.waitForStart(chat));
        assertEquals(CustomCallActivity.class, call.getClass());
        assertNotNull("the call rings the contact", NECallEngine.sharedInstance().getCallInfo());
        assertNotNull("the callee's name", waitFor(call, callee.get("nickname").getAsString()));

        call.findViewById(com.pribeza.callkit.R.id.ivHangUp).performClick();
        idle();
        assertNull(NECallEngine.sharedInstance().getCallInfo());
        assertTrue(call.isFinishing());
    }

    @Test
    public void earnRedeemReturnsPartOfAHoldingToTheBalance() throws Exception {
        Activity main = AppDriver.signedIn("eve");
        String token = com.zenremex.easypay.im.utils.SpUtil.getString("token", "");
        Coins.credit(LoginUserUtils.getLoginUserCode(), "BTC", 2.0);
        // 0.5 BTC held in the flexible BTC plan, subscribed as the earn screen does.
        AppDriver.http("POST", "/c2c/earn/subscribe", token, "{\"amount\":0.5,\"planId\":3}");
        FragmentActivity earn = AppDriver.open(new Intent(main, EarnHomeActivity.class));
        assertNotNull(waitFor(earn, "BTC"));
        Thread.sleep(1100); // no second tap within a second (Utils.isFastDoubleClick)
        earn.findViewById(com.pribeza.earn.R.id.btn_redeem).performClick();
        RecyclerView holdings = null;
        for (int i = 0; i < 100 && (holdings == null || holdings.getAdapter().getItemCount() == 0); i++) {
            idle();
            Fragment sheet = earn.getSupportFragmentManager().findFragmentById(com.pribeza.earn.R.id.main)
                    .getChildFragmentManager().findFragmentByTag("MyHoldingsBottomSheet");
            holdings = sheet == null || sheet.getView() == null ? null : sheet.getView().findViewById(com.pribeza.earn.R.id.rv_list);
        }
        assertEquals("one currency held", 1, holdings.getAdapter().getItemCount());
        View held = row(holdings, 0);
        assertNotNull(find(held, "BTC", false));
        row(held.findViewById(com.pribeza.earn.R.id.rv_plans), 0).findViewById(com.pribeza.earn.R.id.btn_redeem).performClick();

        TextView redeemable = waitForView(earn, com.pribeza.earn.R.id.tv_redeem_amount);
        for (int i = 0; i < 100 && !redeemable.getText().toString().startsWith("Balance 0.5"); i++) idle();
        assertEquals("Balance 0.50000 BTC", redeemable.getText().toString());
        // More than is held is refused on the screen; 0.2 BTC goes back.
        ((EditText) earn.findViewById(com.pribeza.earn.R.id.et_amount)).setText("0.7");
        ((android.widget.CompoundButton) earn.findViewById(com.pribeza.earn.R.id.checkbox)).setChecked(true);
        Thread.sleep(1100);
        earn.findViewById(com.pribeza.earn.R.id.btn_confirm).performClick();
        idle();
        assertEquals("You can redeem up to 0.5 BTC", ShadowToast.getTextOfLatestToast());
        ((EditText) earn.findViewById(com.pribeza.earn.R.id.et_amount)).setText("0.2");
        Thread.sleep(1100);
        earn.findViewById(com.pribeza.earn.R.id.btn_confirm).performClick();
        assertNotNull("the redemption's result", resultSheet(earn, com.pribeza.earn.R.id.main, "StakeResultBottomSheet", "0.2 BTC"));
        String left = AppDriver.http("GET", "/c2c/earn/asset/list", token, null);
        assertTrue(left, left.contains("\"capitalAmount\":0.3"));
        assertTrue(AppDriver.http("GET", "/user/balance/v2?currencyCode=BTC", token, null).contains("1.7"));
    }

    @Test
    public void miningStakeTabOffersOnlyOnChainProductsAndStakesIntoOne() throws Exception {
        String referrer = AppDriver.register("sref" + System.nanoTime(), "secret123");
        Activity main = AppDriver.signedIn("sia");
        String token = com.zenremex.easypay.im.utils.SpUtil.getString("token", "");
        Coins.credit(LoginUserUtils.getLoginUserCode(), "USDT", 100);
        FragmentActivity mine = AppDriver.open(new Intent(main, MineActivity.class));
        RecyclerView tokens = stakeTab(mine, referrer);
        // The on-chain products (USDT and BNB), not the earn ones (BTC, ETH).
        assertEquals(2, tokens.getAdapter().getItemCount());
        View usdt = row(tokens, 1);
        assertNotNull(find(usdt, "USDT", false));
        usdt.performClick();
        idle();

        TextView balance = waitForView(mine, R.id.tv_balance);
        for (int i = 0; i < 100 && !balance.getText().toString().startsWith("Balance 100"); i++) idle();
        assertTrue(balance.getText().toString(), balance.getText().toString().startsWith("Balance 100"));
        Thread.sleep(1100); // no second tap within a second (Utils.isFastDoubleClick)
        ((EditText) mine.findViewById(R.id.et_amount)).setText("5");
        ((android.widget.CompoundButton) mine.findViewById(R.id.checkbox)).setChecked(true);
        mine.findViewById(R.id.btn_confirm).performClick();
        idle();
        assertEquals("Minimum stake: 20.0 USDT", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1100);
        ((EditText) mine.findViewById(R.id.et_amount)).setText("50");
        mine.findViewById(R.id.btn_confirm).performClick();
        assertNotNull("the stake's result", resultSheet(mine, R.id.main, "MineStakeResultBottomSheet", "50.0 USDT"));
        // The stake is held on chain, apart from the earn holdings.
        assertTrue(AppDriver.http("GET", "/c2c/earn/asset/list?reqType=ON_CHAIN", token, null).contains("\"capitalAmount\":50.0"));
        assertFalse(AppDriver.http("GET", "/c2c/earn/asset/list", token, null).contains("capitalAmount"));
        assertTrue(AppDriver.http("GET", "/user/balance/v2?currencyCode=USDT", token, null).contains("50.0"));

        // The phone turned with the result shown: one result sheet again, whose Add more leaves the stake screen.
        FragmentActivity turned = turned(mine);
        View sheet = resultSheet(turned, R.id.main, "MineStakeResultBottomSheet", "50.0 USDT");
        assertNotNull(sheet);
        Fragment screen = turned.getSupportFragmentManager().findFragmentById(R.id.main);
        assertEquals(1, screen.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof MineStakeResultBottomSheet).count());
        sheet.findViewById(R.id.btn_add_more).performClick();
        for (int i = 0; i < 50 && turned.getSupportFragmentManager().findFragmentById(R.id.main) == screen; i++) idle();
        assertTrue(turned.getSupportFragmentManager().findFragmentById(R.id.main) != screen);
    }

    /** Signs in as user; a new contact's voice call reaches the phone (delivered as the signalling server would) and rings. */
    private static android.app.Notification ringingFromANewCaller(String user, String... permissions) throws Exception {
        String callerNumber = AppDriver.register("caller" + System.nanoTime(), "secret123");
        AppDriver.signedIn(user);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(permissions);
        com.google.gson.JsonObject caller = com.google.gson.JsonParser.parseString(AppDriver.http("GET", "/user/search?numberId=" + callerNumber,
                com.zenremex.easypay.im.utils.SpUtil.getString("token", ""), null)).getAsJsonObject();
        com.netease.yunxin.kit.call.p2p.model.NEInviteInfo invite = new com.netease.yunxin.kit.call.p2p.model.NEInviteInfo();
        invite.callerAccId = com.zenremex.easypay.config.AppConfig.NIM_FIELD + caller.get("id").getAsString();
        invite.callType = com.netease.yunxin.kit.call.p2p.model.NECallType.AUDIO;
        com.netease.yunxin.nertc.ui.CallKitUI.receiveInvite(invite);
        idle();
        android.app.Notification ringing = shadowOf((android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1025);
        assertNotNull("the incoming call's notification", ringing);
        return ringing;
    }

    @Test
    public void incomingVoiceCallIsAcceptedFromItsNotification() throws Exception {
        android.app.Notification ringing = ringingFromANewCaller("ida", Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        Application app = RuntimeEnvironment.getApplication();

        // Accept on the notification: the call is taken and its screen opens on the call.
        ViewGroup frame = new android.widget.FrameLayout(app);
        View shown = ringing.contentView.apply(app, frame);
        shown.findViewById(com.pribeza.callkit.R.id.btn_accept).performClick();
        idle();
        Intent accept = shadowOf(app).getNextStartedActivity();
        assertEquals(com.pribeza.callkit.InvisibleActivity.class.getName(), accept.getComponent().getClassName());
        Activity invisible = Robolectric.buildActivity(com.pribeza.callkit.InvisibleActivity.class, accept).setup().get();
        assertTrue(NECallEngine.sharedInstance().isConnected());
        Activity call = AppDriver.open(AppDriver.waitForStart(invisible));
        assertEquals(CustomCallActivity.class, call.getClass());
        assertNotNull("on the call", waitForView(call, com.pribeza.callkit.R.id.iv_hangUp));
        call.findViewById(com.pribeza.callkit.R.id.iv_hangUp).performClick();
        idle();
        assertNull(NECallEngine.sharedInstance().getCallInfo());
    }

    @Test
    public void incomingCallNotificationGoesWhenTheCallerHangsUp() throws Exception {
        ringingFromANewCaller("ivy", Manifest.permission.POST_NOTIFICATIONS);
        android.app.NotificationManager notifications = (android.app.NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

        // The caller hangs up before it is answered: the server's push says the call ended, and the ringing goes.
        Robolectric.buildService(com.zenremex.easypay.fcm.FCMService.class).get().onMessageReceived(new com.google.firebase.messaging.RemoteMessage.Builder("app")
                .addData("message", stubs.server.Notices.push("Chat_Call_Push", "{\"actionType\":\"END\",\"requestId\":\"r1\"}")).build());
        idle();
        assertNull(shadowOf(notifications).getNotification(1025));
    }

    @Test
    public void savedFoodAddressIsListedAndItsBuildingEdited() throws Exception {
        FragmentActivity shops = (FragmentActivity) foodHub("ada");
        // An address saved in an earlier visit (adding one needs a picked place: Places and Play services are absent here).
        menuHttp("POST", "/p/eats/api/user/address", "{\"address\":\"45 Marine Drive, Colombo\",\"addressTitle\":\"45 Marine Drive\",\"addressType\":3,"
                + "\"isDefaultAddress\":true,\"latitude\":\"6.90\",\"longitude\":\"79.85\"}");

        // The device's own fix from that visit (kept like the chosen place: the fix needs Play services).
        SpUtil.putAddress("nearby_address", SpUtil.getAddress("selected_address"));
        shops.findViewById(com.pribeza.menumodule.R.id.tv_change_location).performClick();
        FragmentActivity places = AppDriver.open(started(shops));
        RecyclerView saved = waitForView(places, com.pribeza.menumodule.R.id.rv_recent_locations);
        for (int i = 0; i < 100 && (saved.getAdapter() == null || saved.getAdapter().getItemCount() == 0); i++) idle();
        assertEquals(1, saved.getAdapter().getItemCount());
        View row = row(saved, 0);
        assertNotNull(find(row, "45 Marine Drive", false));

        // Its pen opens the address form; the building name is saved and then titles the row.
        row.findViewById(com.pribeza.menumodule.R.id.iv_pen).performClick();
        EditText building = waitForView(places, com.pribeza.menumodule.R.id.et_building_name_one);
        assertNotNull("the address form", building);
        building.setText("Sea View Tower");
        places.findViewById(com.pribeza.menumodule.R.id.cv_save).performClick();
        for (int i = 0; i < 100 && places.findViewById(com.pribeza.menumodule.R.id.et_building_name_one) != null; i++) idle();
        saved = waitForView(places, com.pribeza.menumodule.R.id.rv_recent_locations);
        for (int i = 0; i < 100 && (saved.getAdapter().getItemCount() == 0 || find(row(saved, 0), "Sea View Tower", false) == null); i++) idle();
        assertNotNull(find(row(saved, 0), "Sea View Tower", false));
        assertNotNull(find(row(saved, 0), "45 Marine Drive, Colombo", false));
    }

    @Test
    public void foodAccountDeletionLeftBeforeItsReasonsComeIsBackOnTheSettings() throws Exception {
        Activity shops = foodHub("dan");
        // The food profile's additional settings (its row shows in the food app of its own: opened as that row does).
        FragmentActivity settings = AppDriver.open(new Intent(shops, com.pribeza.menumodule.views.profile.editProfile.additionalSettings.AdditionalSettingsActivity.class));
        androidx.fragment.app.FragmentManager fm = settings.getSupportFragmentManager();
        waitForView(settings, com.pribeza.menumodule.R.id.mcv_deleteAccount).performClick();
        fm.executePendingTransactions();
        Fragment delete = fm.findFragmentById(com.pribeza.menumodule.R.id.fl_container);
        assertTrue(delete instanceof com.pribeza.menumodule.views.profile.editProfile.additionalSettings.DeleteAccountFragment);
        // Back before the reasons for deleting come: the screen is gone when they do.
        settings.onBackPressed();
        fm.executePendingTransactions();
        for (int i = 0; i < 20 && delete.getContext() != null; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNull("the delete screen has left", delete.getContext());
        for (int i = 0; i < 20; i++) idle();
        assertTrue(fm.findFragmentById(com.pribeza.menumodule.R.id.fl_container)
                instanceof com.pribeza.menumodule.views.profile.editProfile.additionalSettings.AdditionalSettingsFragment);
        assertFalse(settings.isFinishing());
    }

    @Test
    public void cardIsToppedUpFromTheWalletAndTheTopUpListedInTransactions() throws Exception {
        String referrer = AppDriver.register("tref" + System.nanoTime(), "secret123");
        Activity main = AppDriver.signedIn("tia");
        String token = com.zenremex.easypay.im.utils.SpUtil.getString("token", "");
        // Earlier: the payment password set, and a WHALE virtual card issued at the end of applying.
        assertEquals(200, send("PUT", "/user/payPassword", token, "{\"payPassword\":\"246810\"}"));
        com.pay.password.utils.SpUtil.INSTANCE.putBoolean("IS_SET_PAY", true);
        AppDriver.http("POST", "/card/requestCard", token,
                "{\"cardType\":\"VIRTUAL\",\"payPassword\":\"246810\",\"firstName\":\"Tia\",\"lastName\":\"Lee\",\"supplier\":\"WHALE\",\"needPhysical\":false}");
        Coins.creditWallet(LoginUserUtils.getLoginUserCode(), "USDT", 80);
        // The Cards tile's intent (the Find tab is left out: its share card fails on an empty post list).
        FragmentActivity cards = AppDriver.open(new Intent(main, CardActivity.class).putExtra("guiderId", -1L).putExtra("fromChat", true));
        ((EditText) waitForView(cards, com.pribeza.card.R.id.et_invitation_code)).setText(referrer);
        cards.findViewById(com.pribeza.card.R.id.mcv_continue).performClick();
        // The first-use tutorial comes first; back ends it on the card list.
        for (int i = 0; i < 100 && !(cards.getSupportFragmentManager().findFragmentById(com.pribeza.card.R.id.fl_container) instanceof TooltipsTutorialFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            idle();
        }
        cards.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(cards.getSupportFragmentManager().findFragmentById(com.pribeza.card.R.id.fl_container) instanceof com.pribeza.card.ui.MyCardsFragment);

        waitForView(cards, com.pribeza.card.R.id.mcv_top_up).performClick();
        FragmentActivity topUp = AppDriver.open(started(cards));
        TextView wallet = waitForView(topUp, com.pribeza.card.R.id.tv_wallet_balance);
        for (int i = 0; i < 100 && !"80.00 USD".contentEquals(wallet.getText()); i++) idle();
        assertEquals("80.00 USD", wallet.getText().toString());
        // Below the card's minimum nothing is sent; 25 USD is paid with the payment password.
        ((EditText) topUp.findViewById(com.pribeza.card.R.id.et_amount)).setText("5");
        topUp.findViewById(com.pribeza.card.R.id.mcv_continue).performClick();
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("10"));
        ((EditText) topUp.findViewById(com.pribeza.card.R.id.et_amount)).setText("25");
        typePayPassword(topUp.findViewById(com.pribeza.card.R.id.mcv_continue), "246810");
        View done = topUp.findViewById(com.pribeza.card.R.id.ll_successful);
        for (int i = 0; i < 100 && done.getVisibility() != View.VISIBLE; i++) idle();
        assertEquals(View.VISIBLE, done.getVisibility());
        assertEquals("25.0 USDT", ((TextView) topUp.findViewById(com.pribeza.card.R.id.tv_top_up_amount)).getText().toString());
        assertFalse("the form gives way to the success texts", topUp.findViewById(com.pribeza.card.R.id.et_amount).isShown());

        // The card's transactions list the top-up.
        topUp.finish();
        idle();
        cards.findViewById(com.pribeza.card.R.id.tv_see_all).performClick();
        idle();
        RecyclerView list = waitForView(cards, com.pribeza.card.R.id.rv_all_transactions);
        for (int i = 0; i < 100 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            idle();
            list = cards.findViewById(com.pribeza.card.R.id.rv_all_transactions);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(find(row(list, 0), "25", true));
    }

}

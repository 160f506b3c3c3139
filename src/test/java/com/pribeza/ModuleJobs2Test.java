package com.pribeza;

import static com.pribeza.ModuleDriver.STORES;
import static com.pribeza.ModuleDriver.find;
import static com.pribeza.ModuleDriver.checkoutAtTable;
import static com.pribeza.ModuleDriver.foodHub;
import static com.pribeza.ModuleDriver.menuHttp;
import static com.pribeza.ModuleDriver.payInCash;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pribeza.exchange.ui.trade.CurrencyTradeFragment;
import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.utils.LoginUserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stubs.server.Coins;

/**
 * More jobs of the exchange, card, food hub and pay password modules, from the app's screens against the stand-in
 * server (the helpers of ModuleDriver are shared).
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleJobs2Test {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    /**
     * As in ModuleJobsTest: the main app's SpUtil and the modules' keep the first test's preferences in static fields;
     * point them at the current store. What this start wrote through the main app's SpUtil (before the test could
     * re-point it) landed in the old store: carry the flags the modules read over.
     */
    @Before
    public void samePreferences() throws Exception {
        SharedPreferences now = RuntimeEnvironment.getApplication().getSharedPreferences("fc_sp", Context.MODE_PRIVATE);
        Field f = com.zenremex.easypay.im.utils.SpUtil.class.getDeclaredField("mPreferences");
        f.setAccessible(true);
        SharedPreferences before = (SharedPreferences) f.get(null);
        if (before != now && before.contains("IS_ICAN")) now.edit().putBoolean("IS_ICAN", before.getBoolean("IS_ICAN", false)).commit();
        f.set(null, now);

        repoint(STORES);
        com.pay.password.https.TokenManger.c2cTokenExpireTime = 0;
        com.pay.password.https.TokenManger.chatTokenExpireTime = 0;
        ValueAnimator.setDurationScale(0);
    }

    @After
    public void endTest() throws Exception {
        AppDriver.endTest();
    }

    /** Signs in (a VIP account, as the trade bar needs), opens the Market tile and the BTC chart, and taps Buy. */
    private static FragmentActivity tradeScreen(String name, double usdt) throws Exception {
        Activity main = AppDriver.signedIn(name);
        Coins.creditWallet(LoginUserUtils.getLoginUserCode(), "USDT", usdt);
        main.findViewById(com.zenremex.easypay.R.id.rb_find).performClick();
        idle();
        tile(main, "Market");
        FragmentActivity market = AppDriver.open(started(main));
        assertNotNull(waitFor(market, "BTC"));
        // The stand-in server sells no VIP: the account is marked VIP on the device (after the Find tab stored the server's level).
        RuntimeEnvironment.getApplication().getSharedPreferences("fc_sp", Context.MODE_PRIVATE).edit().putInt("user_vip", 6).commit();
        tapView(market.getWindow().getDecorView(), "BTC");
        View buy = waitForView(market, com.pribeza.exchange.R.id.tv_buy);
        assertEquals("the trade bar of an iCan build, for VIP accounts", View.VISIBLE, ((View) buy.getParent()).getVisibility());
        buy.performClick();
        for (int i = 0; i < 50 && !(market.getSupportFragmentManager().findFragmentById(com.pribeza.exchange.R.id.fl_container) instanceof CurrencyTradeFragment); i++) idle();
        assertTrue(market.getSupportFragmentManager().findFragmentById(com.pribeza.exchange.R.id.fl_container) instanceof CurrencyTradeFragment);
        return market;
    }

    private static <T extends View> T view(Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void exchangeLimitBuyWaitsAmongOpenOrdersUntilCancelled() throws Exception {
        FragmentActivity trade = tradeScreen("xia", 1000);
        TextView balance = view(trade, com.pribeza.exchange.R.id.tv_available_balance);
        for (int i = 0; i < 100 && !balance.getText().toString().contains("1,000"); i++) idle();
        assertTrue(balance.getText().toString(), balance.getText().toString().contains("1,000"));
        // A limit order below the market price: 0.01 BTC at 60,000 for 600 USDT.
        limitBuy(trade, "60000", "0.01", "600");
        // The network log names the requests' token header, its value masked.
        java.util.List<String> tokens = ShadowLog.getLogsForTag("HttpLogInfo").stream().map(l -> l.msg).filter(m -> m.startsWith("Token:")).collect(java.util.stream.Collectors.toList());
        assertFalse(tokens.isEmpty());
        assertTrue(tokens.toString(), tokens.stream().allMatch("Token: \u2588\u2588"::equals));

        // The order waits among the open ones, its cost held; cancelling it gives the cost back.
        RecyclerView orders = view(trade, com.pribeza.exchange.R.id.rv_orders);
        for (int i = 0; i < 100 && orders.getAdapter().getItemCount() == 0; i++) idle();
        assertEquals(1, orders.getAdapter().getItemCount());
        View open = row(orders, 0);
        assertNotNull(find(open, "BTC/USDT", false));
        assertNotNull(find(open, "Limit/Buy", false));
        for (int i = 0; i < 100 && !balance.getText().toString().contains("400"); i++) idle();
        assertTrue(balance.getText().toString(), balance.getText().toString().contains("400"));
        open.findViewById(com.pribeza.exchange.R.id.tv_cancel).performClick();
        for (int i = 0; i < 100 && orders.getAdapter().getItemCount() != 0; i++) idle();
        assertEquals(0, orders.getAdapter().getItemCount());
        assertEquals("No open orders", ((TextView) trade.findViewById(com.pribeza.exchange.R.id.no_data).findViewById(com.pribeza.exchange.R.id.tv_content)).getText().toString());
        for (int i = 0; i < 100 && !balance.getText().toString().contains("1,000"); i++) idle();
        assertTrue(balance.getText().toString(), balance.getText().toString().contains("1,000"));

        // The market list's History lists the cancelled order.
        View sold = history(trade, false);
        assertNotNull(find(sold, "Limit/Buy", false));
        assertNotNull(find(sold, "Canceled", false));
    }

    @Test
    public void exchangeLimitBuyShowsInTheChartsOrderBook() throws Exception {
        FragmentActivity market = tradeScreen("zhu", 1000);
        limitBuy(market, "61500", "0.01", "615");
        // With the limit rate cleared, a typed amount leaves the estimate as it was.
        String est = ((TextView) view(market, com.pribeza.exchange.R.id.tv_est)).getText().toString();
        ((EditText) view(market, com.pribeza.exchange.R.id.et_rate)).setText("");
        ((EditText) view(market, com.pribeza.exchange.R.id.tv_coin_amount)).setText("0.02");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals(est, ((TextView) view(market, com.pribeza.exchange.R.id.tv_est)).getText().toString());
        // Back on the BTC chart, the Order book tab lists the waiting bid.
        Thread.sleep(1100); // no second tap within a second (Utils.isFastDoubleClick)
        market.getSupportFragmentManager().findFragmentById(com.pribeza.exchange.R.id.fl_container).requireView().findViewById(com.pribeza.exchange.R.id.iv_back).performClick();
        idle();
        waitForView(market, com.pribeza.exchange.R.id.tv_order_book).performClick();
        idle();
        RecyclerView book = view(market, com.pribeza.exchange.R.id.rv_list);
        for (int i = 0; i < 300 && (book.getAdapter().getItemCount() == 0 || find(row(book, 0), "61,500.00", false) == null); i++) idle();
        assertEquals(View.VISIBLE, book.getVisibility());
        assertNotNull(find(row(book, 0), "61,500.00", false));
        assertNotNull(find(row(book, 0), "0.01000", false));
    }

    @Test
    public void exchangeSheetsOpenWhenThePhoneTurnsCloseOrStillPick() throws Exception {
        FragmentActivity trade = tradeScreen("tua", 0);
        Thread.sleep(1100); // the limit chooser takes no second tap within a second (Utils.isFastDoubleClick)
        view(trade, com.pribeza.exchange.R.id.tv_limit).performClick();
        view(trade, com.pribeza.exchange.R.id.tv_currency_pair).performClick();
        idle();
        assertNotNull(trade.getSupportFragmentManager().findFragmentByTag("exchange-list"));
        // Turned, the pair sheet, its screen's callback lost, closes; the limit type sheet still sets the type.
        trade = turned(trade);
        assertNull(trade.getSupportFragmentManager().findFragmentByTag("exchange-list"));
        Fragment sheet = trade.getSupportFragmentManager().findFragmentByTag("limit");
        row(sheet.requireView().findViewById(com.pribeza.exchange.R.id.rv_list), 1).performClick();
        idle();
        assertEquals("Limit", ((TextView) view(trade, com.pribeza.exchange.R.id.tv_limit)).getText().toString());
    }

    /** On the trade screen, once it shows the market rate: a limit buy of amount BTC at price for cost USDT, placed. */
    private static void limitBuy(FragmentActivity trade, String price, String amount, String cost) throws Exception {
        TextView rate = view(trade, com.pribeza.exchange.R.id.tv_rate);
        for (int i = 0; i < 100 && rate.getText().length() == 0; i++) idle();
        assertTrue(rate.getText().toString(), rate.getText().toString().startsWith("64,000"));
        Thread.sleep(1100); // the limit chooser takes no second tap within a second (Utils.isFastDoubleClick)
        trade.findViewById(com.pribeza.exchange.R.id.tv_limit).performClick();
        idle();
        Fragment sheet = trade.getSupportFragmentManager().findFragmentByTag("limit");
        assertNotNull("the limit type sheet", sheet);
        row(sheet.requireView().findViewById(com.pribeza.exchange.R.id.rv_list), 1).performClick();
        idle();
        assertEquals("Limit", ((TextView) view(trade, com.pribeza.exchange.R.id.tv_limit)).getText().toString());
        ((EditText) view(trade, com.pribeza.exchange.R.id.et_rate)).setText(price);
        ((EditText) view(trade, com.pribeza.exchange.R.id.tv_coin_amount)).setText(amount);
        ((EditText) view(trade, com.pribeza.exchange.R.id.et_cost)).setText(cost);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // the estimate follows the typing
        idle();
        Thread.sleep(1100);
        trade.findViewById(com.pribeza.exchange.R.id.tv_action).performClick();
        for (int i = 0; i < 100 && !"Order Created Successfully".equals(ShadowToast.getTextOfLatestToast()); i++) idle();
        assertEquals("Order Created Successfully", ShadowToast.getTextOfLatestToast());
    }

    /** From the trade screen back to the market list, whose menu's History opens on the buy (or sell) side; its first row. */
    private static View history(FragmentActivity market, boolean sell) throws Exception {
        Thread.sleep(1100); // no second tap within a second (Utils.isFastDoubleClick)
        market.getSupportFragmentManager().findFragmentById(com.pribeza.exchange.R.id.fl_container).requireView().findViewById(com.pribeza.exchange.R.id.iv_back).performClick();
        idle();
        market.getSupportFragmentManager().findFragmentById(com.pribeza.exchange.R.id.fl_container).requireView().findViewById(com.pribeza.exchange.R.id.iv_back).performClick();
        idle();
        Thread.sleep(1100);
        waitForView(market, com.pribeza.exchange.R.id.menu).performClick();
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("the orders menu", menu);
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(com.pribeza.exchange.R.id.menu_history));
        idle();
        Fragment sheet = market.getSupportFragmentManager().findFragmentById(com.pribeza.exchange.R.id.fl_container).getChildFragmentManager().findFragmentByTag("holdings");
        assertNotNull("the history sheet", sheet);
        Thread.sleep(1100);
        if (sell) sheet.requireView().findViewById(com.pribeza.exchange.R.id.tv_sell).performClick();
        RecyclerView list = sheet.requireView().findViewById(com.pribeza.exchange.R.id.rv_list);
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) idle();
        assertEquals(1, list.getAdapter().getItemCount());
        return row(list, 0);
    }

    /**
     * Signs in with a payment password set and a virtual card of the supplier issued (EUSD after the user's ID check
     * and the supplier's liveness check, whose page the app opens in the browser), and opens the Cards tile's screen on the card list.
     */
    private static FragmentActivity myCards(String name, String supplier) throws Exception {
        String referrer = AppDriver.register("gref" + System.nanoTime(), "secret123");
        Activity main = AppDriver.signedIn(name);
        String token = com.zenremex.easypay.im.utils.SpUtil.getString("token", "");
        assertEquals(200, send("PUT", "/user/payPassword", token, "{\"payPassword\":\"246810\"}"));
        com.pay.password.utils.SpUtil.INSTANCE.putBoolean("IS_SET_PAY", true);
        if (supplier.equals("EUSD")) {
            String id = stubs.server.Uploads.store("card", name + System.nanoTime() + ".jpg", new byte[]{1});
            assertEquals(200, send("POST", "/user/userAuth", token, "{\"firstName\":\"Gus\",\"lastName\":\"Lee\",\"gender\":\"Male\",\"countriesCode\":\"LK\","
                    + "\"idType\":\"PASSPORT\",\"cardId\":\"N1234567\",\"idImgs\":[\"" + id + "\"],\"selfieImg\":\"" + id + "\",\"dateOfBirth\":\"1990-05-17\"}"));
            String check = com.google.gson.JsonParser.parseString(AppDriver.http("POST", "/card/authUser", token,
                    "{\"cardSupplier\":\"EUSD\",\"firstName\":\"Gus\",\"lastName\":\"Lee\"}")).getAsJsonObject().get("url").getAsString();
            AppDriver.http("GET", java.net.URI.create(check).getPath(), null, null);
        }
        AppDriver.http("POST", "/card/requestCard", token,
                "{\"cardType\":\"VIRTUAL\",\"payPassword\":\"246810\",\"firstName\":\"Gus\",\"lastName\":\"Lee\",\"supplier\":\"" + supplier + "\",\"needPhysical\":false}");
        // The Cards tile's intent (as in ModuleJobsTest: the Find tab's share card fails on an empty post list).
        FragmentActivity cards = AppDriver.open(new android.content.Intent(main, com.pribeza.card.ui.CardActivity.class).putExtra("guiderId", -1L).putExtra("fromChat", true));
        ((EditText) waitForView(cards, com.pribeza.card.R.id.et_invitation_code)).setText(referrer);
        cards.findViewById(com.pribeza.card.R.id.mcv_continue).performClick();
        for (int i = 0; i < 100 && !(cards.getSupportFragmentManager().findFragmentById(com.pribeza.card.R.id.fl_container) instanceof com.pribeza.card.ui.TooltipsTutorialFragment); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            idle();
        }
        cards.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(cards.getSupportFragmentManager().findFragmentById(com.pribeza.card.R.id.fl_container) instanceof com.pribeza.card.ui.MyCardsFragment);
        return cards;
    }

    /** The user's cards as the card home lists them (asked with a key of the test's own). */
    private static com.google.gson.JsonArray cards() throws Exception {
        java.security.KeyPairGenerator gen = java.security.KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        String key = java.util.Base64.getEncoder().encodeToString(gen.generateKeyPair().getPublic().getEncoded());
        String home = AppDriver.http("POST", "/card/home/details", com.zenremex.easypay.im.utils.SpUtil.getString("token", ""), "{\"clientPublicKey\":\"" + key + "\"}");
        return com.google.gson.JsonParser.parseString(home).getAsJsonObject().getAsJsonArray("cards");
    }

    /** The card's status as the card home lists it. */
    private static String cardStatus() throws Exception {
        return cards().get(0).getAsJsonObject().get("cardStatus").getAsString();
    }

    /** The card list's first card tapped: its manage screen. */
    private static FragmentActivity manage(FragmentActivity cards) throws Exception {
        ViewPager2 pager = waitForView(cards, com.pribeza.card.R.id.cardViewPager);
        for (int i = 0; i < 100 && (pager.getAdapter() == null || pager.getAdapter().getItemCount() == 0); i++) idle();
        Thread.sleep(1100); // the card takes no second tap within a second (Utils.isFastDoubleClick)
        // The pager is laid out at a phone's size (the test's window leaves it none), so its card is a real row.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 700);
        ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView.performClick();
        FragmentActivity manage = AppDriver.open(started(cards));
        assertEquals(com.pribeza.card.ui.manage.ManageCardActivity.class, manage.getClass());
        return manage;
    }

    @Test
    public void cardIsFrozenAndUnfrozenWithThePayPasswordAndItsDetailsShown() throws Exception {
        // A phone without fingerprint or screen lock: the card asks for the payment password.
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(false);
        FragmentActivity manage = manage(myCards("gus", "WHALE"));
        TextView freeze = waitForView(manage, com.pribeza.card.R.id.tv_freeze_card);

        // Freezing asks for the payment password (no biometrics here); the card shows as frozen.
        typePayPassword(manage.findViewById(com.pribeza.card.R.id.ll_freeze_card), "246810");
        for (int i = 0; i < 100 && !"Unfreeze card".contentEquals(freeze.getText()); i++) idle();
        assertEquals("Unfreeze card", freeze.getText().toString());
        assertEquals(View.VISIBLE, manage.findViewById(com.pribeza.card.R.id.mcv_frozen).getVisibility());
        assertEquals("FROZEN", cardStatus());

        // Unfreezing: a wrong password is refused, the right one makes the card active again.
        typePayPassword(manage.findViewById(com.pribeza.card.R.id.ll_freeze_card), "135790");
        for (int i = 0; i < 100 && !"Wrong payment password".equals(ShadowToast.getTextOfLatestToast()); i++) idle();
        assertEquals("Wrong payment password", ShadowToast.getTextOfLatestToast());
        assertEquals("FROZEN", cardStatus());
        typePayPassword(manage.findViewById(com.pribeza.card.R.id.ll_freeze_card), "246810");
        View picture = manage.findViewById(com.pribeza.card.R.id.iv_card);
        for (int i = 0; i < 100 && picture.getAlpha() != 1f; i++) idle();
        assertEquals(1f, picture.getAlpha(), 0);
        assertEquals("Freeze card", freeze.getText().toString());
        assertEquals(View.GONE, manage.findViewById(com.pribeza.card.R.id.mcv_frozen).getVisibility());
        assertEquals("ACTIVE", cardStatus());

        // Card details, after the password, show the full number and security code from the encrypted answer.
        typePayPassword(manage.findViewById(com.pribeza.card.R.id.ll_card_details), "246810");
        android.app.Dialog sheet = null;
        for (int i = 0; i < 100 && (sheet == null || sheet.findViewById(com.pribeza.card.R.id.tv_card_no) == null); i++) {
            idle();
            sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        }
        String number = ((TextView) sheet.findViewById(com.pribeza.card.R.id.tv_card_no)).getText().toString();
        assertTrue(number, number.matches("4000 1234 5678 \\d{4}"));
        assertEquals("12/2030", ((TextView) sheet.findViewById(com.pribeza.card.R.id.tv_expiry_date)).getText().toString());
        assertEquals(3, ((TextView) sheet.findViewById(com.pribeza.card.R.id.tv_security_code)).getText().length());
    }

    @Test
    public void foodAddressIsAddedFromAPlaceSearchAndBecomesTheChosenOne() throws Exception {
        Activity shops = foodHub("ana");
        // The device's own fix from that visit (kept like the chosen place: the fix needs Play services).
        com.pribeza.menumodule.utill.SpUtil.putAddress("nearby_address", com.pribeza.menumodule.utill.SpUtil.getAddress("selected_address"));
        shops.findViewById(com.pribeza.menumodule.R.id.tv_change_location).performClick();
        FragmentActivity places = AppDriver.open(started(shops));
        RecyclerView saved = waitForView(places, com.pribeza.menumodule.R.id.rv_recent_locations);
        idle();
        assertEquals("no address saved yet", 0, saved.getAdapter().getItemCount());

        // The search field opens the place search; the place the person picks there comes back as its result.
        places.findViewById(com.pribeza.menumodule.R.id.et_search).performClick();
        idle();
        android.content.Intent search = shadowOf(places).getNextStartedActivity();
        assertEquals(com.google.android.libraries.places.widget.AutocompleteActivity.class.getName(), search.getComponent().getClassName());
        shadowOf(places).receiveResult(search, Activity.RESULT_OK, new android.content.Intent().putExtra("name", "Lotus Tower")
                .putExtra("address", "Lotus Tower, D. R. Wijewardena Mawatha, Colombo").putExtra("latitude", 6.9271).putExtra("longitude", 79.8583));
        EditText building = waitForView(places, com.pribeza.menumodule.R.id.et_building_name_one);
        assertNotNull("the address form", building);
        building.setText("Level 3");
        places.findViewById(com.pribeza.menumodule.R.id.cv_save).performClick();
        for (int i = 0; i < 100 && places.findViewById(com.pribeza.menumodule.R.id.et_building_name_one) != null; i++) idle();

        // It is saved on the server, listed among the saved addresses and chosen for the shop list.
        saved = waitForView(places, com.pribeza.menumodule.R.id.rv_recent_locations);
        for (int i = 0; i < 100 && (saved == null || saved.getAdapter().getItemCount() == 0); i++) {
            idle();
            saved = places.findViewById(com.pribeza.menumodule.R.id.rv_recent_locations);
        }
        assertEquals(1, saved.getAdapter().getItemCount());
        assertNotNull(find(row(saved, 0), "Lotus Tower, D. R. Wijewardena Mawatha, Colombo", false));
        assertEquals("Lotus Tower", com.pribeza.menumodule.utill.SpUtil.getAddress("selected_address").getAddressTitle());
    }

    @Test
    public void miningMachineBoughtEarlierIsActivatedByBurningCoinsWithThePayPassword() throws Exception {
        String referrer = AppDriver.register("aref" + System.nanoTime(), "secret123");
        Activity main = AppDriver.signedIn("abe");
        String token = com.zenremex.easypay.im.utils.SpUtil.getString("token", "");
        // Earlier: the payment password set and one machine bought; coins of the mined kind to burn.
        assertEquals(200, send("PUT", "/user/payPassword", token, "{\"payPassword\":\"246810\"}"));
        com.pay.password.utils.SpUtil.INSTANCE.putBoolean("IS_SET_PAY", true);
        Coins.credit(LoginUserUtils.getLoginUserCode(), "USDT", 100);
        AppDriver.http("POST", "/machine/buy", token, "{\"payPassword\":\"246810\",\"currencyCode\":\"USDT\",\"configId\":1}");
        Coins.credit(LoginUserUtils.getLoginUserCode(), "ICAN", 50);
        FragmentActivity mine = AppDriver.open(new android.content.Intent(main, com.pribeza.mine.ui.simple.MineActivity.class));
        ((EditText) waitForView(mine, com.pribeza.mine.R.id.et_invitation_code)).setText(referrer);
        AppDriver.tap(mine, "Confirm");
        assertNotNull(waitFor(mine, "ICAN"));

        // The machine list shows the machine waiting for activation; its row leads to activating it.
        waitForView(mine, com.pribeza.mine.R.id.iv_jump).performClick();
        RecyclerView machines = null;
        for (int i = 0; i < 100 && (machines == null || machines.getAdapter() == null || machines.getAdapter().getItemCount() == 0); i++) {
            idle();
            machines = mine.findViewById(com.pribeza.mine.R.id.rv_list);
        }
        assertEquals(1, machines.getAdapter().getItemCount());
        Thread.sleep(1100); // no second tap within a second (Utils.isFastDoubleClick)
        row(machines, 0).performClick();
        idle();
        waitForView(mine, com.pribeza.mine.R.id.btn_activate_machine).performClick();
        idle();
        TextView balance = waitForView(mine, com.pribeza.mine.R.id.tv_balance);
        for (int i = 0; i < 100 && !balance.getText().toString().startsWith("50"); i++) idle();
        assertTrue(balance.getText().toString(), balance.getText().toString().startsWith("50"));

        // Below the machine's minimum the form says so; 20 ICAN are burned with the payment password.
        EditText amount = mine.findViewById(com.pribeza.mine.R.id.et_amount);
        amount.setText("5");
        TextView error = mine.findViewById(com.pribeza.mine.R.id.tv_amount_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("The amount must be at least 10.0 ICAN", error.getText().toString());
        amount.setText("20");
        assertEquals(View.GONE, error.getVisibility());
        typePayPassword(mine.findViewById(com.pribeza.mine.R.id.btn_buy), "246810");
        View done = mine.findViewById(com.pribeza.mine.R.id.layout_success);
        for (int i = 0; i < 100 && done.getVisibility() != View.VISIBLE; i++) idle();
        assertEquals(View.VISIBLE, done.getVisibility());
        assertTrue(AppDriver.http("GET", "/user/balance/v2?currencyCode=ICAN", token, null).contains("30.0"));
        assertTrue(AppDriver.http("GET", "/machine/myMachines", token, null).contains("\"status\":\"RUNNING\""));
    }

    @Test
    public void exchangeMarketSellFillsAtOnceAndIsListedInTheMarketsHistory() throws Exception {
        FragmentActivity market = tradeScreen("xan", 0);
        Coins.creditWallet(LoginUserUtils.getLoginUserCode(), "BTC", 0.1);
        TextView balance = view(market, com.pribeza.exchange.R.id.tv_available_balance);
        market.findViewById(com.pribeza.exchange.R.id.ll_sell).performClick();
        for (int i = 0; i < 100 && !balance.getText().toString().equals("0.10000 BTC"); i++) idle();
        assertEquals("0.10000 BTC", balance.getText().toString());

        // A market sell of 0.05 BTC fills at once at the market price, less the fee, into USDT.
        ((EditText) view(market, com.pribeza.exchange.R.id.et_cost_market)).setText("0.05");
        Thread.sleep(1100); // no second tap within a second (Utils.isFastDoubleClick)
        market.findViewById(com.pribeza.exchange.R.id.tv_action).performClick();
        for (int i = 0; i < 100 && !"Order Created Successfully".equals(ShadowToast.getTextOfLatestToast()); i++) idle();
        assertEquals("Order Created Successfully", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 100 && !balance.getText().toString().equals("0.05000 BTC"); i++) idle();
        assertEquals("0.05000 BTC", balance.getText().toString());
        market.findViewById(com.pribeza.exchange.R.id.ll_buy).performClick();
        for (int i = 0; i < 100 && !balance.getText().toString().contains("3,193.6"); i++) idle();
        assertTrue(balance.getText().toString(), balance.getText().toString().contains("3,193.6"));

        // A market buy for 960 USDT fills as 960 / 64,000 BTC less the fee, 0.01497 to the last digit, in the balance and its notice.
        ((EditText) view(market, com.pribeza.exchange.R.id.et_cost_market)).setText("960");
        Thread.sleep(1100);
        long placed = System.currentTimeMillis();
        market.findViewById(com.pribeza.exchange.R.id.tv_action).performClick();
        for (int i = 0; i < 100 && !balance.getText().toString().contains("2,233.6"); i++) idle();
        long filled = System.currentTimeMillis();
        market.findViewById(com.pribeza.exchange.R.id.ll_sell).performClick();
        for (int i = 0; i < 100 && !balance.getText().toString().equals("0.06497 BTC"); i++) idle();
        assertEquals("0.06497 BTC", balance.getText().toString());

        // Back on the BTC chart, the Trades tab lists the buy first, at the second it filled.
        Thread.sleep(1100);
        market.getSupportFragmentManager().findFragmentById(com.pribeza.exchange.R.id.fl_container).requireView().findViewById(com.pribeza.exchange.R.id.iv_back).performClick();
        idle();
        java.util.Set<String> seconds = new java.util.HashSet<>();
        java.text.SimpleDateFormat hms = new java.text.SimpleDateFormat("HH:mm:ss", java.util.Locale.getDefault());
        for (long t = placed / 1000 * 1000; t <= filled; t += 1000) seconds.add(hms.format(new java.util.Date(t)));
        RecyclerView trades = waitForView(market, com.pribeza.exchange.R.id.rv_trades_list);
        for (int i = 0; i < 100 && (trades.getAdapter().getItemCount() == 0 || find(row(trades, 0), "0.01497", false) == null); i++) idle();
        String time = ((TextView) row(trades, 0).findViewById(com.pribeza.exchange.R.id.tv_date)).getText().toString();
        assertTrue(time + " not in " + seconds, seconds.contains(time));
        Thread.sleep(1100);
        waitForView(market, com.pribeza.exchange.R.id.tv_buy).performClick();
        for (int i = 0; i < 50 && !(market.getSupportFragmentManager().findFragmentById(com.pribeza.exchange.R.id.fl_container) instanceof CurrencyTradeFragment); i++) idle();

        // Back on the market list, its menu's History lists the sell among the finished orders.
        View sold = history(market, true);
        assertNotNull(find(sold, "Market/Sell", false));
        assertNotNull(find(sold, "Completed", false));
        // The wallet assistant's chat, as its notification opens it, holds the buy's notice with that amount.
        Activity notices = AppDriver.open(new android.content.Intent(market, com.zenremex.easypay.im.ui.activity.C2CHelperChatActivity.class));
        assertNotNull(waitFor(notices, "0.01497 BTC"));
    }

    /**
     * Signs in with the payment password set and a machine bought and started with 20 ICAN burned (earlier), and opens
     * that machine's details from the mining screen's machine list.
     */
    private static FragmentActivity runningMachineDetails(String name) throws Exception {
        String referrer = AppDriver.register("dref" + System.nanoTime(), "secret123");
        Activity main = AppDriver.signedIn(name);
        String token = com.zenremex.easypay.im.utils.SpUtil.getString("token", "");
        assertEquals(200, send("PUT", "/user/payPassword", token, "{\"payPassword\":\"246810\"}"));
        com.pay.password.utils.SpUtil.INSTANCE.putBoolean("IS_SET_PAY", true);
        Coins.credit(LoginUserUtils.getLoginUserCode(), "USDT", 100);
        Coins.credit(LoginUserUtils.getLoginUserCode(), "ICAN", 20);
        String machine = com.google.gson.JsonParser.parseString(AppDriver.http("POST", "/machine/buy", token,
                "{\"payPassword\":\"246810\",\"currencyCode\":\"USDT\",\"configId\":1}")).getAsJsonObject().get("id").getAsString();
        AppDriver.http("POST", "/machine/burn", token, "{\"payPassword\":\"246810\",\"burnAmount\":\"20\",\"machineId\":\"" + machine + "\"}");
        FragmentActivity mine = AppDriver.open(new android.content.Intent(main, com.pribeza.mine.ui.simple.MineActivity.class));
        ((EditText) waitForView(mine, com.pribeza.mine.R.id.et_invitation_code)).setText(referrer);
        AppDriver.tap(mine, "Confirm");
        assertNotNull(waitFor(mine, "ICAN"));
        waitForView(mine, com.pribeza.mine.R.id.iv_jump).performClick();
        RecyclerView machines = null;
        for (int i = 0; i < 100 && (machines == null || machines.getAdapter() == null || machines.getAdapter().getItemCount() == 0); i++) {
            idle();
            machines = mine.findViewById(com.pribeza.mine.R.id.rv_list);
        }
        Thread.sleep(1100); // no second tap within a second (Utils.isFastDoubleClick)
        row(machines, 0).performClick();
        return mine;
    }

    @Test
    public void runningMachineDetailsListItsBurn() throws Exception {
        FragmentActivity mine = runningMachineDetails("dee");
        RecyclerView activity = null;
        for (int i = 0; i < 100 && (activity == null || activity.getAdapter() == null || activity.getAdapter().getItemCount() == 0); i++) {
            idle();
            activity = mine.findViewById(com.pribeza.mine.R.id.rv_transactions);
        }
        assertTrue(mine.getSupportFragmentManager().findFragmentById(com.pribeza.mine.R.id.main) instanceof com.pribeza.mine.ui.machine.views.details.MachineDetailsFragment);
        assertEquals(1, activity.getAdapter().getItemCount());
        assertNotNull(find(row(activity, 0), "Burned 20.0 ICAN", false));

        // All of them, both filter sheets open when the phone turns: the re-created sheets, their callback lost, close.
        mine.findViewById(com.pribeza.mine.R.id.tv_view_all).performClick();
        idle();
        waitForView(mine, com.pribeza.mine.R.id.rl_type_filter).performClick();
        mine.findViewById(com.pribeza.mine.R.id.rl_date_filter).performClick();
        idle();
        Fragment all = mine.getSupportFragmentManager().findFragmentById(com.pribeza.mine.R.id.main);
        assertNotNull(all.getChildFragmentManager().findFragmentByTag("TypeFilter"));
        assertNotNull(all.getChildFragmentManager().findFragmentByTag("DateFilter"));
        all = turned(mine).getSupportFragmentManager().findFragmentById(com.pribeza.mine.R.id.main);
        assertTrue(all instanceof com.pribeza.mine.ui.machine.views.transactions.MineTransactionsFragment);
        assertTrue(all.getChildFragmentManager().getFragments().isEmpty());

        // The session ended on the server: a type filter's reload fails, and its shimmer goes instead of staying.
        View shimmer = all.requireView().findViewById(com.pribeza.mine.R.id.shimmer_layout);
        for (int i = 0; i < 100 && shimmer.getVisibility() == View.VISIBLE; i++) idle();
        assertEquals(200, send("GET", "/user/report/logout", com.zenremex.easypay.im.utils.SpUtil.getString("token", ""), null));
        all.requireView().findViewById(com.pribeza.mine.R.id.rl_type_filter).performClick();
        idle();
        ((Fragment) all.getChildFragmentManager().findFragmentByTag("TypeFilter")).requireView().findViewById(com.pribeza.mine.R.id.item_burn).performClick();
        assertEquals(View.VISIBLE, shimmer.getVisibility());
        for (int i = 0; i < 100 && shimmer.getVisibility() == View.VISIBLE; i++) idle();
        assertEquals(View.GONE, shimmer.getVisibility());
    }

    @Test
    public void foodOrderPaidInCashWaitsForTheShopAndIsListedInTheHistory() throws Exception {
        FragmentActivity menu = checkoutAtTable(foodHub("pia"));
        FragmentActivity pay = AppDriver.open(started(menu));
        // The server offers cash (and card) for the order; once cash is picked, Pay Now pays the order by its number.
        android.app.Dialog paid = payInCash(pay);

        // Its View order shows the order waiting for the shop to accept it.
        paid.findViewById(com.pribeza.menumodule.R.id.cv_view_order).performClick();
        FragmentActivity order = AppDriver.open(started(pay));
        TextView status = waitForView(order, com.pribeza.menumodule.R.id.tv_order_status);
        for (int i = 0; i < 100 && !"Pending to accept".contentEquals(status.getText()); i++) idle();
        assertEquals("Pending to accept", status.getText().toString());

        // Back on the orders, History lists it so.
        order.onBackPressed();
        idle();
        waitForView(order, com.pribeza.menumodule.R.id.cv_history).performClick();
        RecyclerView history = null;
        for (int i = 0; i < 100 && (history == null || history.getAdapter().getItemCount() == 0); i++) {
            idle();
            Fragment f = order.getSupportFragmentManager().findFragmentById(com.pribeza.menumodule.R.id.fl_container);
            history = f instanceof com.pribeza.menumodule.views.order.OrderHistoryFragment ? f.requireView().findViewById(com.pribeza.menumodule.R.id.rv_orders) : null;
        }
        assertEquals(1, history.getAdapter().getItemCount());
        assertNotNull(find(row(history, 0), "Green Leaf Kitchen", false));
        assertNotNull(find(row(history, 0), "Pending to accept", false));
    }

    @Test
    public void foodOrderLeftUnpaidIsPaidInCashFromTheOrdersList() throws Exception {
        Activity shops = foodHub("kai");
        // Earlier: a Garden Salad ordered at table T2 and left unpaid; no shop screen is open since (as at a new start).
        com.pribeza.menumodule.utill.Utils.activity = null;
        menuHttp("POST", "/p/eats/api/cart/addFood", "{\"foodFlavour\":{\"foodFlavourId\":101,\"foodCount\":1},\"shopId\":1}");
        com.google.gson.JsonObject cart = com.google.gson.JsonParser.parseString(menuHttp("GET", "/p/eats/api/cart/getCart/1", null)).getAsJsonObject();
        menuHttp("POST", "/p/eats/api/order/createOrder", "{\"cartId\":" + cart.get("cartId") + ",\"eatsCartFoodIds\":["
                + cart.getAsJsonArray("foodList").get(0).getAsJsonObject().get("cartFoodId") + "],\"tableName\":\"T2\"}");

        shops.findViewById(com.pribeza.menumodule.R.id.iv_orders).performClick();
        FragmentActivity orders = AppDriver.open(started(shops));
        RecyclerView rows = orders.findViewById(com.pribeza.menumodule.R.id.rv_orders);
        for (int i = 0; i < 100 && (rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0); i++) idle();
        row(rows, 0).findViewById(com.pribeza.menumodule.R.id.tv_view).performClick(); // pending to pay: View opens its payment
        FragmentActivity pay = AppDriver.open(started(orders));
        payInCash(pay).findViewById(com.pribeza.menumodule.R.id.cv_view_order).performClick();
        assertTrue(pay.isFinishing());
        TextView status = waitForView(AppDriver.open(started(pay)), com.pribeza.menumodule.R.id.tv_order_status);
        for (int i = 0; i < 100 && !"Pending to accept".contentEquals(status.getText()); i++) idle();
        assertEquals("Pending to accept", status.getText().toString());
    }

    @Test
    public void foodOrderPaidByCardGetsTheGatewaysPageWhichDeclinesAndTheOrderStaysUnpaid() throws Exception {
        FragmentActivity pay = AppDriver.open(started(checkoutAtTable(foodHub("lea"))));
        RecyclerView channels = waitForView(pay, com.pribeza.menumodule.R.id.rv_payment_methods);
        View loading = pay.findViewById(com.pribeza.menumodule.R.id.sfl_payment_list_shimmer); // until the saved cards came
        for (int i = 0; i < 100 && (channels.getAdapter().getItemCount() < 2 || loading.getVisibility() == View.VISIBLE); i++) idle();
        assertEquals(0, ((RecyclerView) pay.findViewById(com.pribeza.menumodule.R.id.rv_saved_payment_methods)).getAdapter().getItemCount()); // none stored
        // Pulled down, the list asks for the channels again and shows them once they came.
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) pay.getSupportFragmentManager().findFragmentById(com.pribeza.menumodule.R.id.fl_container)).onRefresh();
        for (int i = 0; i < 100 && loading.getVisibility() == View.VISIBLE; i++) idle();
        assertEquals(View.VISIBLE, channels.getVisibility());
        View card = row(channels, 1);
        assertNotNull(find(card, "Credit / debit card", false));
        card.performClick();
        pay.findViewById(com.pribeza.menumodule.R.id.cv_pay_now).performClick();
        android.webkit.WebView page = null;
        for (int i = 0; i < 100 && page == null; i++) {
            idle();
            page = pay.findViewById(com.pribeza.menumodule.R.id.wv_submit_payment);
        }
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, menuHttp("GET", url.substring(url.indexOf("/pay/")), null).contains("Card payment declined"));
        assertTrue(menuHttp("GET", "/p/eats/api/order", null).contains("\"orderStatus\":1")); // pending to pay
    }

    @Test
    public void foodCartLinesAreRemovedOneThenAllSelected() throws Exception {
        FragmentActivity menu = menuWithSaladAndJuice("cal");
        View viewCart = menu.findViewById(com.pribeza.menumodule.R.id.cv_view_cart);
        // The menu searched for the Caesar salad: its result is listed instead of the categories.
        RecyclerView types = menu.findViewById(com.pribeza.menumodule.R.id.rv_food_types);
        for (int i = 0; i < 100 && (types.getAdapter() == null || types.getAdapter().getItemCount() == 0); i++) idle();
        ((EditText) menu.findViewById(com.pribeza.menumodule.R.id.et_search)).setText("caesar");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        View results = menu.findViewById(com.pribeza.menumodule.R.id.swipe_refresh_layout);
        RecyclerView found = results.findViewById(com.pribeza.menumodule.R.id.rv_foods);
        for (int i = 0; i < 100 && (found.getAdapter() == null || found.getAdapter().getItemCount() == 0); i++) idle();
        assertNotNull(find(row(found, 0), "Caesar Salad", false));
        viewCart.performClick();
        idle();
        View cart = menu.getSupportFragmentManager().findFragmentById(com.pribeza.menumodule.R.id.fl_container).requireView();
        RecyclerView lines = cart.findViewById(com.pribeza.menumodule.R.id.rv_cart_items);
        for (int i = 0; i < 100 && lines.getAdapter().getItemCount() < 2; i++) idle();
        assertEquals(2, lines.getAdapter().getItemCount());

        // The juice's bin takes it out; the cart, asked again, holds the salad alone.
        View juice = AppDriver.shownRow(lines, 1);
        assertNotNull(find(juice, "Lime Juice", false));
        juice.findViewById(com.pribeza.menumodule.R.id.iv_remove_from_cart).performClick();
        View total = cart.findViewById(com.pribeza.menumodule.R.id.tv_total_price);
        for (int i = 0; i < 100 && (lines.getAdapter().getItemCount() != 1 || find(total, "$ 6.5", true) == null); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            idle();
        }
        assertEquals(1, lines.getAdapter().getItemCount());
        assertNotNull(find(row(lines, 0), "Garden Salad", false));
        assertNotNull(find(total, "$ 6.5", true));

        // Select all (off, then on again), the bin and Delete empty the cart and go back to the menu.
        cart.findViewById(com.pribeza.menumodule.R.id.ll_select_all).performClick();
        cart.findViewById(com.pribeza.menumodule.R.id.ll_select_all).performClick();
        idle();
        assertEquals(View.VISIBLE, cart.findViewById(com.pribeza.menumodule.R.id.iv_delete_all).getVisibility());
        java.util.concurrent.atomic.AtomicInteger typesShown = new java.util.concurrent.atomic.AtomicInteger();
        new androidx.lifecycle.ViewModelProvider(menu).get(com.pribeza.menumodule.views.shop.ShopViewModel.class)
                .getFoodTypesLivedata().observe(menu, t -> typesShown.incrementAndGet());
        typesShown.set(0);
        cart.findViewById(com.pribeza.menumodule.R.id.iv_delete_all).performClick();
        idle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.pribeza.menumodule.R.id.cv_delete).performClick();
        for (int i = 0; i < 100 && menu.getSupportFragmentManager().findFragmentById(com.pribeza.menumodule.R.id.fl_container)
                instanceof com.pribeza.menumodule.views.shop.CartFragment; i++) idle();
        assertTrue(menu.getSupportFragmentManager().findFragmentById(com.pribeza.menumodule.R.id.fl_container) instanceof com.pribeza.menumodule.views.shop.FoodListFragment);
        // The menu, reloaded on the way back, still shows the search's result while its text stays in the box.
        for (int i = 0; i < 100 && typesShown.get() == 0; i++) idle();
        assertTrue(typesShown.get() > 0);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.GONE, menu.findViewById(com.pribeza.menumodule.R.id.srl_foods).getVisibility());
        assertTrue(menuHttp("GET", "/p/eats/api/cart/cartItemCount?shopId=1&serviceType=DINE_IN", null).contains("\"count\":0"));
    }

    /** Signed in as user, a Garden Salad and a Lime Juice in the first shop's cart: its menu, once it shows the cart. */
    private static FragmentActivity menuWithSaladAndJuice(String user) throws Exception {
        Activity shops = foodHub(user);
        menuHttp("POST", "/p/eats/api/cart/addFood", "{\"foodFlavour\":{\"foodFlavourId\":101,\"foodCount\":1},\"shopId\":1}");
        menuHttp("POST", "/p/eats/api/cart/addFood", "{\"foodFlavour\":{\"foodFlavourId\":103,\"foodCount\":1},\"shopId\":1}");
        RecyclerView list = shops.findViewById(com.pribeza.menumodule.R.id.rv_shops);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) idle();
        row(list, 0).performClick();
        FragmentActivity menu = AppDriver.open(started(shops));
        View viewCart = menu.findViewById(com.pribeza.menumodule.R.id.cv_view_cart);
        for (int i = 0; i < 100 && viewCart.getVisibility() != View.VISIBLE; i++) idle();
        return menu;
    }

    @Test
    public void foodCartLineBelowARemovedOneIsRemovedByItsOwnBin() throws Exception {
        FragmentActivity menu = menuWithSaladAndJuice("cid");
        View viewCart = menu.findViewById(com.pribeza.menumodule.R.id.cv_view_cart);
        viewCart.performClick();
        idle();
        View cart = menu.getSupportFragmentManager().findFragmentById(com.pribeza.menumodule.R.id.fl_container).requireView();
        RecyclerView lines = cart.findViewById(com.pribeza.menumodule.R.id.rv_cart_items);
        for (int i = 0; i < 100 && lines.getAdapter().getItemCount() < 2; i++) idle();
        View juice = AppDriver.shownRow(lines, 1);
        assertNotNull(find(juice, "Lime Juice", false));

        // The salad's bin takes it out; the juice's bin, tapped at once on the row that moved up, takes the juice out.
        AppDriver.shownRow(lines, 0).findViewById(com.pribeza.menumodule.R.id.iv_remove_from_cart).performClick();
        for (int i = 0; i < 100 && lines.getAdapter().getItemCount() != 1; i++) idle();
        juice.findViewById(com.pribeza.menumodule.R.id.iv_remove_from_cart).performClick();
        for (int i = 0; i < 100 && lines.getAdapter().getItemCount() != 0; i++) idle();
        assertEquals(0, lines.getAdapter().getItemCount());
        assertTrue(menuHttp("GET", "/p/eats/api/cart/cartItemCount?shopId=1&serviceType=DINE_IN", null).contains("\"count\":0"));
    }

    @Test
    public void foodAddOnAndExclusionKeepTheirChoiceWhenTheirRowIsBoundAgain() {
        org.robolectric.Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        Context c = new android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.zenremex.easypay.R.style.AppTheme);
        android.widget.FrameLayout parent = new android.widget.FrameLayout(c);
        com.pribeza.menumodule.views.shop.ShopViewModel shop = new com.pribeza.menumodule.views.shop.ShopViewModel();

        // One cheese added on the food's sheet; its row, scrolled away and back, still shows it and its minus takes it off.
        com.pribeza.menumodule.model.data.AddOn cheese = new com.pribeza.menumodule.model.data.AddOn();
        cheese.setAddOnId(7);
        cheese.setAddOnName("Cheese");
        cheese.setAddOnPricePerUnit(1.5);
        com.pribeza.menumodule.views.shop.AddOnAdapter addOns = new com.pribeza.menumodule.views.shop.AddOnAdapter(shop, position -> { });
        addOns.setDetails(java.util.List.of(cheese));
        com.pribeza.menumodule.views.shop.AddOnAdapter.AddOnViewHolder addOn = addOns.createViewHolder(parent, 0);
        addOns.bindViewHolder(addOn, 0);
        addOn.itemView.findViewById(com.pribeza.menumodule.R.id.cv_add_to_cart).performClick();
        assertEquals(1.5, shop.getAddOnPrice(), 0);
        addOns.bindViewHolder(addOn, 0);
        assertEquals("1", ((TextView) addOn.itemView.findViewById(com.pribeza.menumodule.R.id.tv_quantity)).getText().toString());
        addOn.itemView.findViewById(com.pribeza.menumodule.R.id.iv_minus).performClick();
        assertEquals(0.0, shop.getAddOnPrice(), 0);
        assertEquals(View.VISIBLE, addOn.itemView.findViewById(com.pribeza.menumodule.R.id.cv_add_to_cart).getVisibility());

        // The onion left out; its row, reused for the tomato, shows the tomato kept, and a tap leaves the tomato out too.
        com.pribeza.menumodule.model.data.Ingredient onion = new com.pribeza.menumodule.model.data.Ingredient();
        onion.setIngredientId(3);
        onion.setIngredientName("Onion");
        onion.setAbleToExclude(true);
        com.pribeza.menumodule.model.data.Ingredient tomato = new com.pribeza.menumodule.model.data.Ingredient();
        tomato.setIngredientId(4);
        tomato.setIngredientName("Tomato");
        tomato.setAbleToExclude(true);
        com.pribeza.menumodule.views.shop.ExcludablesAdapter excludables = new com.pribeza.menumodule.views.shop.ExcludablesAdapter(shop);
        excludables.setDetails(java.util.List.of(onion, tomato));
        com.pribeza.menumodule.views.shop.ExcludablesAdapter.ExcludablesViewHolder ingredient = excludables.createViewHolder(parent, 0);
        excludables.bindViewHolder(ingredient, 0);
        ingredient.itemView.performClick();
        excludables.bindViewHolder(ingredient, 1);
        TextView name = ingredient.itemView.findViewById(com.pribeza.menumodule.R.id.tv_ingredient);
        assertEquals(com.pribeza.menumodule.R.drawable.check, shadowOf(name.getCompoundDrawables()[2]).getCreatedFromResId());
        ingredient.itemView.performClick();
        assertTrue(shop.isExcluded(onion));
        assertTrue(shop.isExcluded(tomato));

        // A cart row that showed a salad with a cheese, reused for a juice with no add-ons, shows none.
        com.pribeza.menumodule.model.data.Food salad = new com.pribeza.menumodule.model.data.Food();
        cheese.setAddOnQty(1);
        salad.getFoodAddOns().getAddOns().add(cheese);
        com.pribeza.menumodule.views.shop.CartItemsAdapter cart = new com.pribeza.menumodule.views.shop.CartItemsAdapter(
                new com.pribeza.menumodule.model.interfaces.BasketItemQuantityClickListener() {
                    public void onClickItem(int position, int itemQuantity, com.pribeza.menumodule.model.data.Food food) { }
                    public void onCheckItem(boolean checked, com.pribeza.menumodule.model.data.Food food) { }
                });
        cart.setDetails(new java.util.ArrayList<>(java.util.List.of(salad, new com.pribeza.menumodule.model.data.Food())));
        com.pribeza.menumodule.views.shop.CartItemsAdapter.CartItemsViewHolder line = cart.createViewHolder(parent, 0);
        cart.bindViewHolder(line, 0);
        View addOnLine = line.itemView.findViewById(com.pribeza.menumodule.R.id.ll_add_on);
        assertNotNull(find(addOnLine, "Cheese", true));
        cart.bindViewHolder(line, 1);
        assertEquals(View.GONE, addOnLine.getVisibility());
    }

    /** The earn home's Orders: the flexible orders' list once it holds rows. */
    private static RecyclerView earnOrders(FragmentActivity earn) throws Exception {
        assertNotNull(waitFor(earn, "BTC"));
        Thread.sleep(1100); // no second tap within a second (Utils.isFastDoubleClick)
        earn.findViewById(com.pribeza.earn.R.id.btn_orders).performClick();
        RecyclerView orders = null;
        for (int i = 0; i < 100 && (orders == null || orders.getAdapter() == null || orders.getAdapter().getItemCount() == 0); i++) {
            idle();
            for (Fragment f : earn.getSupportFragmentManager().findFragmentById(com.pribeza.earn.R.id.main).getChildFragmentManager().getFragments()) {
                if (f instanceof com.pribeza.earn.views.orders.FlexibleOrdersFragment && f.getView() != null) orders = f.getView().findViewById(com.pribeza.earn.R.id.rv_list);
            }
        }
        return orders;
    }

    @Test
    public void earnOrdersListEachStakeAndRedemptionWithItsOwnAmount() throws Exception {
        Activity main = AppDriver.signedIn("ora");
        String token = com.zenremex.easypay.im.utils.SpUtil.getString("token", "");
        Coins.credit(LoginUserUtils.getLoginUserCode(), "BTC", 2.0);
        // Earlier: 0.5 BTC staked in the flexible BTC plan, then 0.2 BTC of it redeemed.
        String order = com.google.gson.JsonParser.parseString(AppDriver.http("POST", "/c2c/earn/subscribe", token, "{\"amount\":0.5,\"planId\":3}"))
                .getAsJsonObject().get("orderNumber").getAsString();
        AppDriver.http("POST", "/c2c/earn/redeem", token, "{\"amount\":0.2,\"orderNumber\":\"" + order + "\"}");
        FragmentActivity earn = AppDriver.open(new android.content.Intent(main, com.pribeza.earn.views.home.EarnHomeActivity.class));
        RecyclerView orders = earnOrders(earn);
        assertEquals(2, orders.getAdapter().getItemCount());
        View redeemed = row(orders, 0), staked = row(orders, 1);
        assertNotNull(find(redeemed, "Redeem", false));
        assertNotNull(find(redeemed, "0.2", true));
        assertNotNull(find(staked, "Stake", false));
        assertNotNull(find(staked, "0.5", true));

        // The type filter's Redeem keeps the redemption alone.
        Fragment flexible = null;
        for (Fragment f : earn.getSupportFragmentManager().findFragmentById(com.pribeza.earn.R.id.main).getChildFragmentManager().getFragments()) if (f instanceof com.pribeza.earn.views.orders.FlexibleOrdersFragment) flexible = f;
        Thread.sleep(1100);
        flexible.requireView().findViewById(com.pribeza.earn.R.id.transaction_type).performClick();
        idle();
        Fragment types = flexible.getChildFragmentManager().findFragmentByTag("EarnTransactionTypeBottomSheet");
        types.requireView().findViewById(com.pribeza.earn.R.id.tv_redeem).performClick();
        for (int i = 0; i < 100 && orders.getAdapter().getItemCount() != 1; i++) idle();
        assertEquals(1, orders.getAdapter().getItemCount());
        assertNotNull(find(row(orders, 0), "Redeem", false));

        // The date and type filters' sheets open when the phone turns: the re-created sheets, their callbacks lost, close.
        Thread.sleep(1100);
        flexible.requireView().findViewById(com.pribeza.earn.R.id.tv_date_filter).performClick();
        idle();
        assertNotNull(flexible.getChildFragmentManager().findFragmentByTag("EarnTimeFilterBottomSheet"));
        Thread.sleep(1100);
        flexible.requireView().findViewById(com.pribeza.earn.R.id.transaction_type).performClick();
        idle();
        assertNotNull(flexible.getChildFragmentManager().findFragmentByTag("EarnTransactionTypeBottomSheet"));
        FragmentActivity turned = turned(earn);
        flexible = null;
        for (Fragment f : turned.getSupportFragmentManager().findFragmentById(com.pribeza.earn.R.id.main).getChildFragmentManager().getFragments()) if (f instanceof com.pribeza.earn.views.orders.FlexibleOrdersFragment) flexible = f;
        assertTrue(flexible.getChildFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void earnFlexibleHoldingTakesMoreCoins() throws Exception {
        Activity main = AppDriver.signedIn("ema");
        String token = com.zenremex.easypay.im.utils.SpUtil.getString("token", "");
        Coins.credit(LoginUserUtils.getLoginUserCode(), "BTC", 2.0);
        // Earlier: 0.5 BTC staked in the flexible BTC plan.
        AppDriver.http("POST", "/c2c/earn/subscribe", token, "{\"amount\":0.5,\"planId\":3}");
        FragmentActivity earn = AppDriver.open(new android.content.Intent(main, com.pribeza.earn.views.home.EarnHomeActivity.class));
        assertNotNull(waitFor(earn, "BTC"));
        // The home values the holding at the streamed price: 0.5 BTC at 64,000.
        TextView holding = earn.findViewById(com.pribeza.earn.R.id.tv_holding_amount);
        for (int i = 0; i < 100 && !holding.getText().toString().startsWith("32,000"); i++) idle();
        assertTrue(holding.getText().toString(), holding.getText().toString().startsWith("32,000"));
        row(earn.findViewById(com.pribeza.earn.R.id.rv_list), 0).performClick();
        idle();
        TextView balance = waitForView(earn, com.pribeza.earn.R.id.tv_balance);
        for (int i = 0; i < 100 && !balance.getText().toString().startsWith("Balance 1.5"); i++) idle();
        assertTrue(balance.getText().toString(), balance.getText().toString().startsWith("Balance 1.5"));

        // The plan is held already: 0.3 BTC more go into the same holding.
        Thread.sleep(1100); // no second tap within a second (Utils.isFastDoubleClick)
        ((EditText) earn.findViewById(com.pribeza.earn.R.id.et_amount)).setText("0.3");
        ((android.widget.CompoundButton) earn.findViewById(com.pribeza.earn.R.id.checkbox)).setChecked(true);
        earn.findViewById(com.pribeza.earn.R.id.btn_confirm).performClick();
        assertNotNull("the stake's result", resultSheet(earn, com.pribeza.earn.R.id.main, "StakeResultBottomSheet", "0.3 BTC"));
        String held = AppDriver.http("GET", "/c2c/earn/asset/list", token, null);
        assertTrue(held, held.contains("\"capitalAmount\":0.8"));
        assertEquals(1, com.google.gson.JsonParser.parseString(held).getAsJsonArray().get(0).getAsJsonObject().getAsJsonArray("planList").size());
    }

    @Test
    public void cardIsDeletedWithThePayPassword() throws Exception {
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(false);
        FragmentActivity manage = manage(myCards("dot", "WHALE"));
        waitForView(manage, com.pribeza.card.R.id.iv_delete).performClick();
        idle();
        View delete = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.pribeza.card.R.id.mcv_delete);
        typePayPassword(delete, "246810");
        for (int i = 0; i < 100 && !manage.isFinishing(); i++) idle();
        assertTrue("the manage screen closes", manage.isFinishing());
        assertEquals(0, cards().size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pinIsSetOnAnEusdCardWithThePayPassword() throws Exception {
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(false);
        FragmentActivity manage = manage(myCards("pia", "EUSD"));
        View pin = waitForView(manage, com.pribeza.card.R.id.ll_view_pin);
        for (int i = 0; i < 100 && !pin.isEnabled(); i++) idle();
        assertEquals("Set EUSD PIN", ((TextView) manage.findViewById(com.pribeza.card.R.id.tv_pin)).getText().toString());

        // The PIN row asks for the payment password, then the PIN twice; the card keeps it.
        typePayPassword(pin, "246810");
        EditText create = waitForView(manage, com.pribeza.card.R.id.et_create_pin);
        create.setText("2580");
        ((EditText) manage.findViewById(com.pribeza.card.R.id.et_confirm_pin)).setText("2580");
        manage.findViewById(com.pribeza.card.R.id.mcv_set_pin).performClick();
        for (int i = 0; i < 100 && manage.findViewById(com.pribeza.card.R.id.et_create_pin) != null; i++) idle();
        assertEquals("back on the card's details", null, manage.findViewById(com.pribeza.card.R.id.et_create_pin));
        int id = cards().get(0).getAsJsonObject().get("id").getAsInt();
        Field issued = Class.forName("stubs.server.ModuleRoutes").getDeclaredField("CARDS");
        issued.setAccessible(true);
        assertEquals("2580", ((java.util.List<Object[]>) issued.get(null)).stream().filter(c -> (int) c[0] == id).findFirst().get()[9]);
    }

    @Test
    public void miningMachineIsTransferredToAnotherUserWithThePayPassword() throws Exception {
        String receiver = AppDriver.register("trec" + System.nanoTime(), "secret123");
        FragmentActivity mine = runningMachineDetails("tom");
        String token = com.zenremex.easypay.im.utils.SpUtil.getString("token", "");
        idle();
        // The machine's details offer the transfer; the receiver is picked on the transfer-account screen.
        assertTrue(mine.getSupportFragmentManager().findFragmentById(com.pribeza.mine.R.id.main) instanceof com.pribeza.mine.ui.machine.views.details.MachineDetailsFragment);
        waitForView(mine, com.pribeza.mine.R.id.iv_transfer).performClick();
        idle();
        waitForView(mine, com.pribeza.mine.R.id.rll_receiver_id).performClick();
        android.content.Intent pick = started(mine);
        assertEquals("com.zenremex.easypay.c2c.ui.activity.C2CTransferAccountActivity", pick.getComponent().getClassName());
        shadowOf(mine).receiveResult(pick, Activity.RESULT_OK, new android.content.Intent().putExtra("numberId", receiver));
        idle();
        assertEquals(receiver, ((TextView) mine.findViewById(com.pribeza.mine.R.id.tv_receiver_id)).getText().toString());
        typePayPassword(mine.findViewById(com.pribeza.mine.R.id.btn_share), "246810");
        View done = mine.findViewById(com.pribeza.mine.R.id.layout_success);
        for (int i = 0; i < 100 && done.getVisibility() != View.VISIBLE; i++) idle();
        assertEquals(View.VISIBLE, done.getVisibility());
        // The machine is the receiver's now.
        assertTrue(AppDriver.http("GET", "/machine/myMachines", token, null).contains("\"content\":[]"));
        String theirs = AppDriver.login(receiver).get("token").getAsString();
        String machine = ((TextView) mine.findViewById(com.pribeza.mine.R.id.tv_machine_id)).getText().toString();
        assertTrue(AppDriver.http("GET", "/machine/myMachines", theirs, null).contains("\"id\":\"" + machine + "\""));
    }

    @Test
    public void miningStakeTopsUpAnOnChainHoldingHeldAlready() throws Exception {
        String referrer = AppDriver.register("kref" + System.nanoTime(), "secret123");
        Activity main = AppDriver.signedIn("kim");
        String token = com.zenremex.easypay.im.utils.SpUtil.getString("token", "");
        Coins.credit(LoginUserUtils.getLoginUserCode(), "USDT", 100);
        // Earlier: 50 USDT staked in the flexible on-chain USDT product.
        AppDriver.http("POST", "/c2c/earn/subscribe", token, "{\"amount\":50,\"planId\":11,\"reqType\":\"ON_CHAIN\"}");
        FragmentActivity mine = AppDriver.open(new android.content.Intent(main, com.pribeza.mine.ui.simple.MineActivity.class));
        RecyclerView tokens = stakeTab(mine, referrer);
        // The holding is an active row on the home, its interest counted each second until the home is left.
        RecyclerView active = mine.findViewById(com.pribeza.mine.R.id.rv_active_mining);
        for (int i = 0; i < 100 && active.getAdapter().getItemCount() == 0; i++) idle();
        RecyclerView.ViewHolder holder = active.getChildViewHolder(AppDriver.shownRow(active, 0));
        Field ticker = holder.getClass().getDeclaredField("tickerJob");
        ticker.setAccessible(true);
        kotlinx.coroutines.Job count = (kotlinx.coroutines.Job) ticker.get(holder);
        assertTrue(count.isActive());
        row(tokens, 1).performClick();
        idle();
        assertTrue("the row's count stops with the home's view", count.isCancelled());
        TextView balance = waitForView(mine, com.pribeza.mine.R.id.tv_balance);
        for (int i = 0; i < 100 && !balance.getText().toString().startsWith("Balance 50"); i++) idle();
        assertTrue(balance.getText().toString(), balance.getText().toString().startsWith("Balance 50"));

        // 30 USDT more go into the same holding.
        Thread.sleep(1100); // no second tap within a second (Utils.isFastDoubleClick)
        ((EditText) mine.findViewById(com.pribeza.mine.R.id.et_amount)).setText("30");
        ((android.widget.CompoundButton) mine.findViewById(com.pribeza.mine.R.id.checkbox)).setChecked(true);
        mine.findViewById(com.pribeza.mine.R.id.btn_confirm).performClick();
        assertNotNull("the stake's result", resultSheet(mine, com.pribeza.mine.R.id.main, "MineStakeResultBottomSheet", "30.0 USDT"));
        String held = AppDriver.http("GET", "/c2c/earn/asset/list?reqType=ON_CHAIN", token, null);
        assertTrue(held, held.contains("\"capitalAmount\":80.0"));
        assertTrue(AppDriver.http("GET", "/user/balance/v2?currencyCode=USDT", token, null).contains("20.0"));
    }

    /** The request pager's page of that step, laid out at a phone's size (the test's window leaves it none). */
    private static View page(ViewPager2 pager, int step) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.scrollToPosition(step);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1800);
        return pages.findViewHolderForAdapterPosition(step).itemView;
    }

    @Test
    public void physicalCardIsRequestedToAnAddressAndItsFeePaid() throws Exception {
        FragmentActivity cards = myCards("pam", "WHALE");
        String token = com.zenremex.easypay.im.utils.SpUtil.getString("token", "");
        Coins.credit(LoginUserUtils.getLoginUserCode(), "USDT", 50);
        FragmentActivity manage = manage(cards);
        waitForView(manage, com.pribeza.card.R.id.ll_request_physical).performClick();
        idle();
        // The WHALE card's physical card costs 20 USD once.
        TextView fee = waitForView(manage, com.pribeza.card.R.id.tv_order_fee);
        assertEquals("One-time order fee: 20.0", fee.getText().toString());
        manage.findViewById(com.pribeza.card.R.id.mcv_order).performClick();
        idle();
        ViewPager2 pager = waitForView(manage, com.pribeza.card.R.id.vp_apply_layout);

        // Step one: the country picked from the list, then the address.
        View address = page(pager, 0);
        address.findViewById(com.pribeza.card.R.id.cl_select_country).performClick();
        android.content.Intent countries = shadowOf(manage).getNextStartedActivity();
        Activity picker = AppDriver.open(countries);
        ((EditText) picker.findViewById(com.pribeza.card.R.id.et_search)).setText("Sri");
        assertNotNull("the country list shows Sri Lanka", waitFor(picker, "Sri Lanka"));
        AppDriver.tapRow(picker.getWindow().getDecorView(), "Sri Lanka");
        picker.findViewById(com.pribeza.card.R.id.tv_right).performClick();
        shadowOf(manage).receiveResult(countries, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
        ((EditText) address.findViewById(com.pribeza.card.R.id.et_address_one)).setText("12 Galle Road");
        ((EditText) address.findViewById(com.pribeza.card.R.id.et_city)).setText("Colombo");
        ((EditText) address.findViewById(com.pribeza.card.R.id.et_province)).setText("Western");
        ((EditText) address.findViewById(com.pribeza.card.R.id.et_post_code)).setText("00300");
        address.findViewById(com.pribeza.card.R.id.mcv_continue).performClick();
        // Step two: the name on the card; step three: the fee paid with the payment password.
        View name = page(pager, 1);
        ((EditText) name.findViewById(com.pribeza.card.R.id.et_first_name)).setText("Pam");
        ((EditText) name.findViewById(com.pribeza.card.R.id.et_last_name)).setText("Lee");
        name.findViewById(com.pribeza.card.R.id.mcv_continue).performClick();
        typePayPassword(page(pager, 2).findViewById(com.pribeza.card.R.id.mcv_done), "246810");
        View onItsWay = manage.findViewById(com.pribeza.card.R.id.cl_card_on_the_way);
        for (int i = 0; i < 100 && onItsWay.getVisibility() != View.VISIBLE; i++) idle();
        assertEquals(View.VISIBLE, onItsWay.getVisibility());
        assertTrue(cards().get(0).getAsJsonObject().get("physicalCardApplied").getAsBoolean());
        assertTrue(AppDriver.http("GET", "/user/balance/v2?currencyCode=USDT", token, null).contains("30.0"));
    }
}

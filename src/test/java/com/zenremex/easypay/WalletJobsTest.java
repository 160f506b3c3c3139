package com.zenremex.easypay;

import static com.zenremex.easypay.AppDriver.bound;
import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.login;
import static com.zenremex.easypay.AppDriver.press;
import static com.zenremex.easypay.AppDriver.tapRow;
import static com.zenremex.easypay.AppDriver.tapTile;
import static com.zenremex.easypay.AppDriver.textIn;
import static com.zenremex.easypay.AppDriver.typeOnKeypad;
import static com.zenremex.easypay.AppDriver.waitFor;
import static com.zenremex.easypay.AppDriver.waitForStart;
import static com.zenremex.easypay.CoreDriver.balance;
import static com.zenremex.easypay.CoreDriver.setPayPassword;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenremex.easypay.config.AppConfig;
import com.zenremex.easypay.databinding.ActivityEntertainmentRecordBinding;
import com.zenremex.easypay.databinding.ActivityPayMoneyBinding;
import com.zenremex.easypay.databinding.ActivityUtilityPaymentsBinding;
import com.zenremex.easypay.im.ImManager;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.easypay.ui.activity.ScanActivity;
import com.zenremex.easypay.utils.LoginUserUtils;
import com.zenremex.easypay.utils.QrUtils;
import com.zenremex.easypay.view.togglebutton.ToggleButton;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;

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

import java.math.BigDecimal;

import stubs.server.CoreFixtures;

/** Wallet jobs of the core part (bills, phone top-up, exchange rates) run from the app's own screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WalletJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    @Before
    public void onePreferenceStore() throws Exception {
        AppDriver.samePayStore();
    }

    @After
    public void signOut() throws Exception {
        ImManager.getInstance().disConnectResetAll();
        LoginUserUtils.clearCache();
        com.zenremex.easypay.im.utils.SpUtil.putBoolean("isConnecting", false); // a connect cut off by a test's end must not hold back the next
        AppDriver.endTest();
    }

    @Test
    public void billPaidFromTheFindTabComesOffTheBalanceAndIsInTheRecord() throws Exception {
        JsonObject me = payer("100", "135790");
        MainActivity main = logIn(me);
        BaseMVVMActivity bills = openBills(main);
        tapRow(bills.getWindow().getDecorView(), "Dialog Mobile");
        Activity confirm = AppDriver.open(waitForStart(bills));
        waitFor(() -> textIn(confirm.getWindow().getDecorView(), "Anytime data 5 GB") != null); // the operator's packages
        ((EditText) confirm.findViewById(R.id.et_account)).setText("771234567");
        tapTile(confirm, "Anytime data 5 GB");
        assertEquals("349", ((EditText) confirm.findViewById(R.id.et_amount)).getText().toString());
        press(confirm.findViewById(R.id.tv_confirm));

        Activity pay = AppDriver.open(waitForStart(confirm));
        assertEquals("LKR 349.00", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        RecyclerView channels = pay.findViewById(R.id.lv_list);
        waitFor(() -> channels.getChildCount() > 1); // the balance first, then the card channel
        press(pay.findViewById(R.id.tv_confirm));
        typeOnKeypad("135790");

        Activity result = AppDriver.open(waitForStart(confirm));
        assertEquals(result.getString(R.string.payment_successful), ((TextView) result.findViewById(R.id.tv_hint)).getText().toString());
        // 349 LKR at the stand-in's reference rate is 8.38 CNY, the wallet's currency
        assertEquals(0, new BigDecimal("91.62").compareTo(balance(me)));
        // the result offers to save the payee's account: saved, the payee list marks it
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_nick_name) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_nick_name)).setText("My phone");
        press(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor(() -> saved(me, "Dialog Mobile"));

        press(((ActivityUtilityPaymentsBinding) bills.mBinding).toolBar.tvRight);
        Activity record = AppDriver.open(waitForStart(bills));
        waitFor(() -> textIn(record.getWindow().getDecorView(), "Dialog Mobile") != null);
        assertNotNull(textIn(record.getWindow().getDecorView(), record.getString(R.string.payment_successful)));
        tapRow(record.getWindow().getDecorView(), "Dialog Mobile");
        Activity details = AppDriver.open(waitForStart(record));
        TextView account = details.findViewById(R.id.tv_trading_account);
        waitFor(() -> "771234567".contentEquals(account.getText()));
        assertEquals(details.getString(R.string.pay_success), ((TextView) details.findViewById(R.id.tv_payment_status)).getText().toString());
    }

    @Test
    public void billWithAWrongPayPasswordFailsAndLeavesTheBalance() throws Exception {
        JsonObject me = payer("100", "135790");
        MainActivity main = logIn(me);
        BaseMVVMActivity bills = openBills(main);
        tapRow(bills.getWindow().getDecorView(), "Dialog Mobile");
        Activity confirm = AppDriver.open(waitForStart(bills));
        ((EditText) confirm.findViewById(R.id.et_account)).setText("0771234567");
        ((EditText) confirm.findViewById(R.id.et_amount)).setText("500");
        press(confirm.findViewById(R.id.tv_confirm));
        Activity pay = AppDriver.open(waitForStart(confirm));
        RecyclerView channels = pay.findViewById(R.id.lv_list);
        waitFor(() -> channels.getChildCount() > 1);
        press(pay.findViewById(R.id.tv_confirm));
        typeOnKeypad("999999");

        Activity result = AppDriver.open(waitForStart(pay));
        assertEquals(result.getString(R.string.payment_failed), ((TextView) result.findViewById(R.id.tv_hint)).getText().toString());
        assertEquals(0, new BigDecimal("100").compareTo(balance(me)));
    }

    @Test
    public void cardNotToBeSavedStaysSoWhenAnotherChannelIsPicked() throws Exception {
        JsonObject me = payer("100", "135790");
        BaseMVVMActivity bills = openBills(logIn(me));
        tapRow(bills.getWindow().getDecorView(), "Dialog Mobile");
        Activity confirm = AppDriver.open(waitForStart(bills));
        ((EditText) confirm.findViewById(R.id.et_account)).setText("771234567");
        ((EditText) confirm.findViewById(R.id.et_amount)).setText("500");
        press(confirm.findViewById(R.id.tv_confirm));
        Activity pay = AppDriver.open(waitForStart(confirm));
        RecyclerView channels = pay.findViewById(R.id.lv_list);
        waitFor(() -> channels.getChildCount() > 1); // the balance, then the card with its save toggle
        press(channels.getChildAt(1).findViewById(R.id.toggle_isSave)); // not to be saved
        press(channels.getChildAt(0).findViewById(R.id.item)); // the balance picked: the rows are bound again
        idle();
        assertFalse(((ToggleButton) channels.getChildAt(1).findViewById(R.id.toggle_isSave)).getToggleOn());
    }

    @Test
    public void billFormRefusesAWrongNumberOrASmallAmountBeforeAnyOrder() throws Exception {
        JsonObject me = payer("100", "135790");
        MainActivity main = logIn(me);
        BaseMVVMActivity bills = openBills(main);
        tapRow(bills.getWindow().getDecorView(), "Dialog Mobile");
        Activity confirm = AppDriver.open(waitForStart(bills));
        EditText account = confirm.findViewById(R.id.et_account);
        EditText amount = confirm.findViewById(R.id.et_amount);

        account.setText("811234567"); // not a Dialog mobile prefix
        amount.setText("500");
        ShadowToast.reset();
        press(confirm.findViewById(R.id.tv_confirm));
        assertEquals(confirm.getString(R.string.error_76_hint), ShadowToast.getTextOfLatestToast());
        account.setText("77123456"); // one digit short
        press(confirm.findViewById(R.id.tv_confirm));
        assertEquals(confirm.getString(R.string.error_76_hint), ShadowToast.getTextOfLatestToast());
        account.setText("771234567");
        amount.setText("29.99");
        press(confirm.findViewById(R.id.tv_confirm));
        assertEquals(confirm.getString(R.string.min_recharge_hint), ShadowToast.getTextOfLatestToast());

        // an electricity bill also needs the SMS notice number of a Sri Lankan mobile
        confirm.finish();
        tapRow(bills.getWindow().getDecorView(), bills.getString(R.string.other_payment)); // the other utilities' tab
        tapRow(bills.getWindow().getDecorView(), "Ceylon Electricity Board");
        Activity bill = AppDriver.open(waitForStart(bills));
        ((EditText) bill.findViewById(R.id.et_account)).setText("4501234567");
        ((EditText) bill.findViewById(R.id.et_amount)).setText("500");
        press(bill.findViewById(R.id.tv_confirm));
        assertEquals(bill.getString(R.string.please_input_notice_number), ShadowToast.getTextOfLatestToast());
        ((EditText) bill.findViewById(R.id.et_refernce_number)).setText("0811234567");
        press(bill.findViewById(R.id.tv_confirm));
        assertEquals(bill.getString(R.string.error_notice_number_hint), ShadowToast.getTextOfLatestToast());

        for (int i = 0; i < 5; i++) idle();
        assertNull(shadowOf(confirm).getNextStartedActivity());
        assertNull(shadowOf(bill).getNextStartedActivity());
        assertTrue(AppDriver.http("GET", "/dialog/orders?page=0&size=10", me.get("token").getAsString(), null).contains("\"content\":[]"));
    }

    @Test
    public void phoneTopUpFromTheHomeTabChargesTheOperatorPriceAndIsInItsRecord() throws Exception {
        JsonObject me = payer("100", "246801");
        MainActivity main = homeTab(me);
        tapTile(main, main.getString(R.string.recharge_price));
        BaseMVVMActivity topUp = AppDriver.open(waitForStart(main));
        ((EditText) topUp.findViewById(R.id.et_account)).setText("13812345678");
        RecyclerView amounts = topUp.findViewById(R.id.gv_money);
        String price = topUp.getString(R.string.sell) + "49.0" + topUp.getString(R.string.yuan); // the 50 top-up at the operator's 98%
        waitFor(() -> textIn(amounts, price) != null);
        tapRow(topUp.getWindow().getDecorView(), price);
        ShadowToast.reset();
        press(bound(topUp, "mboundView5"));
        typeOnKeypad("246801");
        waitFor(() -> topUp.getString(R.string.recharge_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, new BigDecimal("51").compareTo(balance(me)));

        press(topUp.findViewById(R.id.tv_buy_call_record));
        Activity record = AppDriver.open(waitForStart(topUp));
        String done = record.getString(R.string.call_recharge) + "-" + record.getString(R.string.success);
        waitFor(() -> textIn(record.getWindow().getDecorView(), done) != null);
        assertNotNull(textIn(record.getWindow().getDecorView(), "49.0"));
    }

    @Test
    public void exchangeRatesFromTheHomeTabShowTheBankQuotesAndTheForeignRates() throws Exception {
        MainActivity main = (MainActivity) AppDriver.signedIn("ray");
        main.findViewById(R.id.rb_home).performClick();
        idle();
        tapTile(main, main.getString(R.string.exchange_rate));
        BaseMVVMActivity rates = AppDriver.open(waitForStart(main));
        View page = rates.getWindow().getDecorView();
        waitFor(() -> textIn(page, "US Dollar") != null);
        press(rates.findViewById(R.id.tv_ali_pay));
        waitFor(() -> textIn(page, "1 USD = 7.2 CNY") != null);
    }

    @Test
    public void homeTabBankQuotesKeepTheirFewRowsWhenThePhoneTurns() throws Exception {
        MainActivity main = (MainActivity) AppDriver.signedIn("rot");
        main.findViewById(R.id.rb_home).performClick();
        idle();
        press(main.findViewById(R.id.tv_foreign));
        press(main.findViewById(R.id.tv_rmb));
        // The phone turns on the Home tab: the system makes its bank and foreign quotes again, still the first four.
        java.lang.reflect.Field controller = org.robolectric.shadows.ShadowActivity.class.getDeclaredField("controller");
        controller.setAccessible(true);
        org.robolectric.android.controller.ActivityController<?> screen = (org.robolectric.android.controller.ActivityController<?>) controller.get(shadowOf(main));
        screen.recreate();
        idle();
        androidx.fragment.app.Fragment quotes = null;
        for (androidx.fragment.app.Fragment f : ((MainActivity) screen.get()).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.zenremex.easypay.ui.fragment.HomeFragment) quotes = f.getChildFragmentManager().findFragmentByTag(com.zenremex.easypay.ui.fragment.RMBPriceFragment.class.getName());
        }
        RecyclerView rows = quotes.requireView().findViewById(R.id.rv_left);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, quotes.requireView().findViewById(R.id.tv_watch_more).getVisibility());
        androidx.fragment.app.Fragment foreign = quotes.getParentFragmentManager().findFragmentByTag(com.zenremex.easypay.ui.fragment.ForeignCurrencyFragment.class.getName());
        RecyclerView few = foreign.requireView().findViewById(R.id.rv_list);
        waitFor(() -> few.getAdapter().getItemCount() > 0);
        assertEquals(4, few.getAdapter().getItemCount());
    }

    @Test
    public void allForeignRatesOpenFromTheFewOnTheHomeTab() throws Exception {
        MainActivity main = (MainActivity) AppDriver.signedIn("rae");
        main.findViewById(R.id.rb_home).performClick();
        idle();
        press(main.findViewById(R.id.tv_foreign));
        View home = main.getWindow().getDecorView();
        waitFor(() -> textIn(home, "1 USD = 7.2 CNY") != null);
        RecyclerView few = main.findViewById(R.id.rv_list);
        assertEquals(4, few.getAdapter().getItemCount()); // the Home tab lists the first four
        press(((View) few.getParent()).findViewById(R.id.tv_watch_more));
        BaseMVVMActivity rates = AppDriver.open(waitForStart(main));
        RecyclerView all = rates.findViewById(R.id.rv_list);
        waitFor(() -> all.getAdapter().getItemCount() == 7);
        all.scrollToPosition(6);
        waitFor(() -> textIn(all, "1 LKR = 0.024 CNY") != null);
    }

    @Test
    @Config(qualifiers = "h2000dp") // tall enough for every row of the Me list
    public void ownCurrencyChosenInSettingsIsSavedAndShownThere() throws Exception {
        MainActivity main = (MainActivity) AppDriver.signedIn("cora");
        Activity setUp = openSetUp(main);
        waitFor(() -> textIn(setUp.getWindow().getDecorView(), "LKR") != null); // registered in Sri Lanka
        tapRow(setUp.getWindow().getDecorView(), setUp.getString(R.string.c2c_currency));
        BaseMVVMActivity pick = AppDriver.open(waitForStart(setUp));
        waitFor(() -> textIn(pick.getWindow().getDecorView(), "US Dollar") != null);
        ((EditText) pick.findViewById(R.id.et_search)).setText("eur");
        idle();
        assertNull(textIn(pick.getWindow().getDecorView(), "US Dollar"));
        tapRow(pick.getWindow().getDecorView(), "Euro");
        ShadowToast.reset();
        press(pick.findViewById(R.id.tv_right));
        waitFor(pick::isFinishing);
        assertEquals(pick.getString(R.string.update_success), ShadowToast.getTextOfLatestToast());

        Activity again = openSetUp(main);
        waitFor(() -> textIn(again.getWindow().getDecorView(), "EUR") != null);
    }

    @Test
    public void receiveCodeOfTheMainWalletScannedFromTheFindTabIsPaidFromTheBalance() throws Exception {
        JsonObject bea = login(AppDriver.register("bea" + System.nanoTime(), "secret123"));
        String code = AppDriver.http("GET", "/payQRCode/receive?money=-1", bea.get("token").getAsString(), null); // her app's receive code, open to any amount
        JsonObject me = payer("100", "135790");
        MainActivity main = logIn(me);
        main.findViewById(R.id.rb_find).performClick();
        idle();
        AppDriver.allowCamera();
        press(main.findViewById(R.id.add_menu));
        AppDriver.tapView(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), main.getString(R.string.scan_it));
        ScanActivity scan = AppDriver.open(waitForStart(main));
        String text = AppConfig.getBaseUrl() + "q/receive/" + code + "/" + bea.get("id").getAsString() + "/-1";
        AppDriver.holdUp(scan, QrUtils.createQrCodeAndLogo(scan, text, ""));
        BaseMVVMActivity pay = AppDriver.open(waitForStart(scan));
        ActivityPayMoneyBinding p = (ActivityPayMoneyBinding) pay.mBinding;
        waitFor(() -> p.tvDescribe.getText().toString().startsWith("bea")); // whom the money goes to
        p.etMoney.setText("30");
        press(p.tvConfirm);
        AppDriver.enterPin("135790");
        waitFor(pay::isFinishing);
        assertEquals(0, new BigDecimal("70").compareTo(balance(me)));
        assertEquals(0, new BigDecimal("30").compareTo(balance(bea)));
    }

    @Test
    public void giftCardBoughtFromTheHomeTabComesOffTheBalanceAndIsInItsRecord() throws Exception {
        JsonObject me = payer("100", "246801");
        MainActivity main = homeTab(me);
        GridView brands = main.findViewById(R.id.gv_entertainment);
        waitFor(() -> brands.getAdapter() != null && brands.getAdapter().getCount() == 2);
        Thread.sleep(600);
        brands.performItemClick(null, 0, 0); // Steam
        BaseMVVMActivity cards = AppDriver.open(waitForStart(main));
        waitFor(() -> textIn(cards.getWindow().getDecorView(), "Steam Wallet 50") != null);
        press(((View) textIn(cards.getWindow().getDecorView(), "Steam Wallet 50").getParent().getParent()).findViewById(R.id.tv_buy)); // the row holds the title beside Buy
        AppDriver.tapView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.affirm));
        typeOnKeypad("246801");
        BaseMVVMActivity bought = AppDriver.open(waitForStart(cards));
        assertTrue(((TextView) bought.findViewById(R.id.tv_card_number)).getText().toString().matches("\\d{16}"));
        assertEquals(0, new BigDecimal("52.50").compareTo(balance(me))); // 50 at 95%

        press(((ActivityEntertainmentRecordBinding) cards.mBinding).toolBar.tvRight);
        Activity record = AppDriver.open(waitForStart(cards));
        waitFor(() -> textIn(record.getWindow().getDecorView(), "Steam Wallet 50") != null);
    }

    @Test
    public void billsCountryPickerOffersOnlyCountriesWithPayees() throws Exception {
        JsonObject me = payer("100", "135790");
        MainActivity main = logIn(me);
        BaseMVVMActivity bills = openBills(main);
        press(bills.findViewById(R.id.tv_country));
        BaseMVVMActivity pick = AppDriver.open(waitForStart(bills));
        waitFor(() -> textIn(pick.getWindow().getDecorView(), "Sri Lanka") != null);
        assertNull(textIn(pick.getWindow().getDecorView(), "Germany"));
        tapRow(pick.getWindow().getDecorView(), "Sri Lanka");
        press(pick.findViewById(R.id.tv_right));
        waitFor(pick::isFinishing);
        waitFor(() -> "Sri Lanka".contentEquals(((TextView) bills.findViewById(R.id.tv_country)).getText()));
    }

    @Test
    @Config(qualifiers = "h2000dp") // tall enough for every row of the Me list
    public void countryChosenInSettingsIsSavedAndShownThere() throws Exception {
        MainActivity main = (MainActivity) AppDriver.signedIn("coy");
        Activity setUp = openSetUp(main);
        waitFor(() -> textIn(setUp.getWindow().getDecorView(), "Sri Lanka") != null); // registered there
        tapRow(setUp.getWindow().getDecorView(), setUp.getString(R.string.country));
        BaseMVVMActivity pick = AppDriver.open(waitForStart(setUp));
        waitFor(() -> textIn(pick.getWindow().getDecorView(), "Germany") != null);
        tapRow(pick.getWindow().getDecorView(), "Germany");
        ShadowToast.reset();
        press(pick.findViewById(R.id.tv_right));
        waitFor(() -> pick.getString(R.string.update_success).equals(ShadowToast.getTextOfLatestToast()));

        Activity again = openSetUp(main);
        waitFor(() -> textIn(again.getWindow().getDecorView(), "Germany") != null);
    }

    // ---- steps

    /** Logs in and opens the Home tab, after the Me tab (which notes the verified state and the pay password). */
    private static MainActivity homeTab(JsonObject me) throws Exception {
        MainActivity main = logIn(me);
        main.findViewById(R.id.rb_me).performClick();
        idle();
        main.findViewById(R.id.rb_home).performClick();
        idle();
        return main;
    }

    /** Whether the user's payee list marks this payee as saved. */
    private static boolean saved(JsonObject user, String payee) {
        try {
            for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(AppDriver.http("GET", "/dialog/list?countryCode=LK&dialogClass=Telecom",
                    user.get("token").getAsString(), null)).getAsJsonArray()) {
                if (payee.equals(e.getAsJsonObject().get("name").getAsString())) return e.getAsJsonObject().get("favorite").getAsBoolean();
            }
            return false;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Me tab, the Set up row. */
    private static Activity openSetUp(MainActivity main) throws Exception {
        main.findViewById(R.id.rb_me).performClick();
        idle();
        waitFor(() -> textIn(main.getWindow().getDecorView(), main.getString(R.string.set_up)) != null);
        tapRow(main.getWindow().getDecorView(), main.getString(R.string.set_up));
        return AppDriver.open(waitForStart(main));
    }

    /** A verified account with this balance and payment password, set up outside the app; its login answer. */
    private static JsonObject payer(String balance, String payPassword) throws Exception {
        String id = AppDriver.register("wal" + System.nanoTime(), "secret123");
        JsonObject me = login(id);
        CoreFixtures.verify(id);
        CoreFixtures.setBalance(id, balance);
        setPayPassword(me, payPassword);
        return me;
    }

    private static MainActivity logIn(JsonObject me) throws Exception {
        MainActivity main = AppDriver.open(waitForStart(AppDriver.logIn(me.get("numberId").getAsString(), "secret123")));
        Thread.sleep(600);
        return main;
    }

    /** Find tab, the Pay bills tile: the payees of the user's country. */
    private static BaseMVVMActivity openBills(MainActivity main) throws Exception {
        main.findViewById(R.id.rb_find).performClick();
        idle();
        waitFor(() -> textIn(main.getWindow().getDecorView(), main.getString(R.string.pay_price)) != null);
        tapRow(main.getWindow().getDecorView(), main.getString(R.string.pay_price));
        BaseMVVMActivity bills = AppDriver.open(waitForStart(main));
        waitFor(() -> textIn(bills.getWindow().getDecorView(), "Dialog Mobile") != null);
        return bills;
    }
}

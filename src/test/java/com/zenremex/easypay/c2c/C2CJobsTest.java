package com.zenremex.easypay.c2c;

import static com.zenremex.easypay.AppDriver.fragment;
import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.row;
import static com.zenremex.easypay.AppDriver.tapRow;
import static com.zenremex.easypay.AppDriver.tapView;
import static com.zenremex.easypay.AppDriver.textIn;
import static com.zenremex.easypay.AppDriver.waitFor;
import static com.zenremex.easypay.AppDriver.waitForStart;
import static com.zenremex.easypay.c2c.C2CDriver.c2c;
import static com.zenremex.easypay.c2c.C2CDriver.makeWallet;
import static com.zenremex.easypay.c2c.C2CDriver.openAssets;
import static com.zenremex.easypay.c2c.C2CDriver.openHub;
import static com.zenremex.easypay.c2c.C2CDriver.ordersTab;
import static com.zenremex.easypay.c2c.C2CDriver.publish;
import static com.zenremex.easypay.c2c.C2CDriver.rowBy;
import static com.zenremex.easypay.c2c.C2CDriver.rowsBy;
import static com.zenremex.easypay.AppDriver.shownRow;
import static com.zenremex.easypay.c2c.C2CDriver.signIn;
import static com.zenremex.easypay.c2c.C2CDriver.trader;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.R;
import com.zenremex.easypay.c2c.ui.activity.AddC2CBankCardActivity;
import com.zenremex.easypay.c2c.ui.activity.AddNewWalletActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CActivity;
import com.zenremex.easypay.c2c.utils.C2CCurrencyUtils;
import com.zenremex.easypay.c2c.ui.activity.C2CReceiveCodeActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CSetMoneyActivity;
import com.zenremex.easypay.databinding.ActivityC2CReceiveCodeBinding;
import com.zenremex.easypay.databinding.ActivityC2CSetMoneyBinding;
import com.zenremex.easypay.c2c.ui.activity.C2CRechargeDetailsActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CSelectCurrencyActivity;
import com.zenremex.easypay.databinding.ActivityC2CRechargeDetailsBinding;
import com.zenremex.easypay.c2c.ui.activity.C2CReleaseAdActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CUserInfoActivity;
import com.zenremex.easypay.c2c.ui.fragment.C2CADFragment;
import com.zenremex.easypay.c2c.ui.fragment.ReleaseAdFirstFragment;
import com.zenremex.easypay.c2c.ui.fragment.ReleaseAdSecondFragment;
import com.zenremex.easypay.databinding.ActivityC2CReleaseAdBinding;
import com.zenremex.easypay.databinding.ActivityC2CUserInfoBinding;
import com.zenremex.easypay.databinding.FragmentC2cAdBinding;
import com.zenremex.easypay.databinding.FragmentReleaseAdFirstBinding;
import com.zenremex.easypay.databinding.FragmentReleaseAdSecondBinding;
import com.zenremex.easypay.c2c.ui.activity.C2CPaymentMethodActivity;
import com.zenremex.easypay.c2c.ui.activity.WalletDetailActivity;
import com.zenremex.easypay.c2c.ui.fragment.C2CMyFragment;
import com.zenremex.easypay.databinding.ActivityAddC2CBankCardBinding;
import com.zenremex.easypay.databinding.ActivityAddNewWalletBinding;
import com.zenremex.easypay.databinding.ActivityC2CBinding;
import com.zenremex.easypay.databinding.ActivityC2CPaymentMethodBinding;
import com.zenremex.easypay.databinding.ActivityWalletDetailBinding;
import com.zenremex.easypay.c2c.ui.activity.C2CBuyCurrencyActivity;
import com.zenremex.easypay.c2c.ui.activity.C2CCancelOrderActivity;
import com.zenremex.easypay.c2c.ui.activity.C2COrderConfirmActivity;
import com.zenremex.easypay.c2c.ui.activity.C2COrderDetailsActivity;
import com.zenremex.easypay.databinding.ActivityC2CBuyCurrencyBinding;
import com.zenremex.easypay.databinding.ActivityC2CCancelOrderBinding;
import com.zenremex.easypay.databinding.ActivityC2COrderConfirmBinding;
import com.zenremex.easypay.databinding.ActivityC2COrderDetailsBinding;
import com.zenremex.easypay.c2c.ui.fragment.C2CFreeFragment;
import com.zenremex.easypay.databinding.FragmentC2cFreeBinding;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.ui.activity.MainActivity;
import com.zenremex.mvvmbase.base.BaseMVVMFragment;
import com.zenremex.easypay.c2c.ui.fragment.C2CListFragment;
import com.zenremex.easypay.c2c.ui.fragment.C2COrderListFragment;
import com.zenremex.easypay.databinding.ActivityC2CCurrencyBinding;
import com.zenremex.easypay.databinding.ActivityC2cCollectCurrencyBinding;
import com.zenremex.easypay.databinding.FragmentC2cListBinding;
import com.zenremex.easypay.databinding.FragmentC2cOrderListBinding;
import com.zenremex.mvvmbase.base.BaseMVVMActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** C2C jobs from the app's start: Find tab, wallet, the C2C hub and its screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class C2CJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    @After
    public void endTest() throws Exception {
        AppDriver.endTest();
    }

    @Test
    public void hubMarketListsOthersAdsAndFiltersByAmountAndPaymentType() throws Exception {
        String seller = trader("sam");
        c2c("POST", "/api/paymentMethod", seller, "{\"paymentMethodType\":\"BankTransfer\",\"name\":\"Sam\",\"account\":\"7654321\",\"bankName\":\"Ceylon Bank\"}");
        publish(seller, "Sell", 100, 1000, c2c("GET", "/api/paymentMethod/all", seller, null).replaceAll("(?s).*\"paymentMethodId\":(\\d+).*", "$1"));
        publish(seller, "Sell", 5000, 9000);
        publish(seller, "Buy", 100, 1000);

        C2CActivity hub = openHub("hal");
        FragmentC2cFreeBinding market = (FragmentC2cFreeBinding) ((BaseMVVMFragment) fragment(hub, C2CFreeFragment.class)).mBinding;
        waitFor(() -> rowsBy(market.lvList, "sam") == 2);

        // filter: an amount only the second ad's limits take
        market.fvFilter.performClick();
        idle();
        ((EditText) hub.findViewById(R.id.et_money)).setText("6000");
        Thread.sleep(600);
        hub.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> rowsBy(market.lvList, "sam") == 1);

        // filter: any amount, paid by bank card (only the first ad is)
        market.fvFilter.performClick();
        idle();
        View filter = (View) hub.findViewById(R.id.et_money).getParent().getParent(); // the panel (the amount sits in a row with its coin)
        ((EditText) filter.findViewById(R.id.et_money)).setText("");
        Thread.sleep(600);
        row(filter.findViewById(R.id.lv_list), 1).performClick(); // bank card
        Thread.sleep(600);
        filter.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> rowsBy(market.lvList, "sam") == 1); // two without the type

        // the other side of the market: ads of traders who buy
        market.tvSell.performClick();
        waitFor(() -> rowsBy(market.lvList, "sam") == 0);
        market.fvFilter.performClick();
        idle();
        Thread.sleep(600);
        hub.findViewById(R.id.tv_reset).performClick();
        waitFor(() -> rowsBy(market.lvList, "sam") == 1);
    }

    @Test
    public void hubShowsTheMarketsAdsOnScreenAboveItsFourTabs() throws Exception {
        publish(trader("ann"), "Sell", 100, 1000);
        C2CActivity hub = openHub("abe");
        ActivityC2CBinding h = (ActivityC2CBinding) hub.mBinding;
        View screen = hub.getWindow().getDecorView();
        FragmentC2cFreeBinding market = (FragmentC2cFreeBinding) ((BaseMVVMFragment) fragment(hub, C2CFreeFragment.class)).mBinding;
        waitFor(() -> rowsBy(market.lvList, "ann") == 1);
        market.lvList.scrollToPosition(rowBy(market.lvList, "ann"));
        Rect name = new Rect();
        waitFor(() -> textIn(screen, "ann") != null && textIn(screen, "ann").getGlobalVisibleRect(name)); // her row, on screen in the market's list
        int[] tabs = new int[2];
        h.layoutBtn.getLocationOnScreen(tabs);
        assertTrue(name.bottom <= tabs[1]);

        Thread.sleep(600);
        tapView(screen, hub.getString(R.string.sell)); // traders who buy: not her
        waitFor(() -> textIn(screen, "ann") == null);
        String[] words = {hub.getString(R.string.market), hub.getString(R.string.orders), hub.getString(R.string.ads), hub.getString(R.string.tab_me)};
        for (int i = 3; i >= 0; i--) {
            tapView(h.layoutBtn, words[i]);
            assertEquals(i, h.vpContent.getCurrentItem());
        }
    }

    @Test
    public void legalTenderMarkedFavouriteInThePickerIsListedAmongTheFavouritesAndChosenThere() throws Exception {
        C2CActivity hub = openHub("fay");
        FragmentC2cListBinding market = (FragmentC2cListBinding) ((BaseMVVMFragment) fragment(hub, C2CListFragment.class)).mBinding;
        Thread.sleep(600);
        market.tvCurrency.performClick();
        Activity picker = AppDriver.open(waitForStart(hub));
        ActivityC2CCurrencyBinding p = (ActivityC2CCurrencyBinding) ((BaseMVVMActivity) picker).mBinding;
        waitFor(() -> p.lvList.getAdapter().getItemCount() > 0);
        int usd = currencyRow(p.lvList, "USD");
        Thread.sleep(600);
        row(p.lvList, usd).findViewById(R.id.iv_un_check).performClick(); // a favourite now
        waitFor(() -> row(p.lvList, usd).findViewById(R.id.iv_check).getVisibility() == View.VISIBLE);
        Thread.sleep(600);
        p.toolBar.tvRight.performClick();
        Activity favourites = AppDriver.open(waitForStart(picker));
        ActivityC2cCollectCurrencyBinding f = (ActivityC2cCollectCurrencyBinding) ((BaseMVVMActivity) favourites).mBinding;
        waitFor(() -> f.lvList.getAdapter().getItemCount() == 1);
        assertEquals("USD", ((TextView) row(f.lvList, 0).findViewById(R.id.tv_code)).getText().toString());
        Thread.sleep(600);
        row(f.lvList, 0).performClick();
        waitFor(() -> "USD".contentEquals(market.tvCurrency.getText()) && picker.isFinishing());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the market of USD has loaded
    }

    @Test
    public void unpaidOrderInTheOrdersTabOpensForItsBuyerToPay() throws Exception {
        C2COrderConfirmActivity pay = unpaidOrderOpened("uma", "{\"paymentMethodType\":\"BankTransfer\",\"name\":\"Uma\",\"account\":\"4445556\",\"bankName\":\"Ceylon Bank\"}", "ned");
        ActivityC2COrderConfirmBinding o = (ActivityC2COrderConfirmBinding) pay.mBinding;
        waitFor(() -> o.tvOrderNumber.getText().toString().startsWith("C2C") && o.confirmationList.getAdapter() != null);
    }

    /** Seller sells by the given payment method; buyer, signed in, ordered earlier and has not paid: the order opened from the orders tab. */
    private static C2COrderConfirmActivity unpaidOrderOpened(String sellerName, String method, String buyer) throws Exception {
        String seller = trader(sellerName);
        c2c("POST", "/api/paymentMethod", seller, method);
        publish(seller, "Sell", 300, 3000, c2c("GET", "/api/paymentMethod/all", seller, null).replaceAll("(?s).*\"paymentMethodId\":(\\d+).*", "$1"));
        MainActivity main = signIn(buyer);
        waitFor(() -> !SpUtil.getString("c2c_token", "").isEmpty()); // the session's C2C token, fetched at start
        String ad = c2c("GET", "/api/ad/myAds", seller, null).replaceAll("(?s).*\"adId\":(\\d+).*", "$1");
        c2c("POST", "/api/adOrder/buy", SpUtil.getString("c2c_token"), "{\"adId\":" + ad + ",\"buyPrice\":600}"); // ordered earlier, not paid yet
        C2CActivity hub = openHub(main);
        FragmentC2cOrderListBinding orders = ordersTab(hub);
        row(orders.lvList, 0).performClick();
        return AppDriver.open(waitForStart(hub)); // the buyer's own order: to pay
    }

    @Test
    public void orderToPayToAnAlipayAccountNamesAlipayAsTheSellersMethod() throws Exception {
        C2COrderConfirmActivity pay = unpaidOrderOpened("ada", "{\"paymentMethodType\":\"AliPay\",\"name\":\"Ada\",\"account\":\"ada@pay.example\"}", "abe");
        ActivityC2COrderConfirmBinding o = (ActivityC2COrderConfirmBinding) pay.mBinding;
        waitFor(() -> o.confirmationList.getAdapter() != null);
        assertEquals(pay.getString(R.string.alipay), o.tvOtherPartyMethod.getText().toString());
        assertEquals(pay.getString(R.string.alipay), o.tvConfirmation.getText().toString());
    }

    @Test
    public void buyOnAdOpensItsOrderWhichTheBuyerCancels() throws Exception {
        String seller = trader("sue");
        c2c("POST", "/api/paymentMethod", seller, "{\"paymentMethodType\":\"BankTransfer\",\"name\":\"Sue\",\"account\":\"1234567\",\"bankName\":\"Ceylon Bank\"}");
        String methods = c2c("GET", "/api/paymentMethod/all", seller, null);
        publish(seller, "Sell", 300, 3000, methods.replaceAll("(?s).*\"paymentMethodId\":(\\d+).*", "$1"));

        C2CActivity hub = openHub("ben");
        FragmentC2cFreeBinding market = (FragmentC2cFreeBinding) ((BaseMVVMFragment) fragment(hub, C2CFreeFragment.class)).mBinding;
        waitFor(() -> rowsBy(market.lvList, "sue") == 1);
        Thread.sleep(600);
        row(market.lvList, rowBy(market.lvList, "sue")).findViewById(R.id.tv_buy).performClick();
        C2CBuyCurrencyActivity buy = AppDriver.open(waitForStart(hub));
        ActivityC2CBuyCurrencyBinding b = (ActivityC2CBuyCurrencyBinding) buy.mBinding;
        b.etInput.setText("100"); // below the ad's minimum
        Thread.sleep(600);
        b.tvBuy.performClick();
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("300"));
        b.etInput.setText("600");
        Thread.sleep(600);
        b.tvBuy.performClick();
        C2COrderConfirmActivity confirm = AppDriver.open(waitForStart(buy));
        ActivityC2COrderConfirmBinding o = (ActivityC2COrderConfirmBinding) confirm.mBinding;
        waitFor(() -> o.tvOrderNumber.getText().toString().startsWith("C2C"));
        waitFor(() -> o.confirmationList.getAdapter() != null); // the seller's bank account to pay to
        assertEquals("2", o.tvQuantity.getText().toString().replaceAll("[^0-9.]", "").replaceAll("\\.?0*$", ""));

        Thread.sleep(600);
        o.tvCancel.performClick();
        C2CCancelOrderActivity cancel = AppDriver.open(waitForStart(confirm));
        ActivityC2CCancelOrderBinding c = (ActivityC2CCancelOrderBinding) cancel.mBinding;
        row(c.lvList, 0).findViewById(R.id.layout_item).performClick();
        idle();
        Thread.sleep(600);
        c.tvConfirm.performClick();
        idle();
        tapView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), cancel.getString(R.string.affirm));
        C2COrderDetailsActivity details = AppDriver.open(waitForStart(cancel));
        ActivityC2COrderDetailsBinding d = (ActivityC2COrderDetailsBinding) details.mBinding;
        waitFor(() -> C2CUtils.getOrderStatusName("Cancelled").contentEquals(d.tvStatus.getText()));
    }

    @Test
    public void paymentMethodAddedFromMeTabIsListedThenDeleted() throws Exception {
        C2CActivity hub = openHub("pat");
        ((ActivityC2CBinding) hub.mBinding).layoutBtn.getChildAt(3).performClick();
        idle();
        View me = fragment(hub, C2CMyFragment.class).requireView();
        waitFor(() -> textIn(me, hub.getString(R.string.payment_method)) != null);
        Thread.sleep(600);
        tapView(me, hub.getString(R.string.payment_method));
        C2CPaymentMethodActivity methods = AppDriver.open(waitForStart(hub));
        ActivityC2CPaymentMethodBinding m = (ActivityC2CPaymentMethodBinding) methods.mBinding;
        waitFor(() -> m.tvEmpty.getVisibility() == View.VISIBLE);
        Thread.sleep(600);
        m.tvAdd.performClick();
        idle();
        tapView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), methods.getString(R.string.add_bank_card));
        AddC2CBankCardActivity add = AppDriver.open(waitForStart(methods));
        ActivityAddC2CBankCardBinding a = (ActivityAddC2CBankCardBinding) add.mBinding;
        Thread.sleep(600);
        tapView(add.getWindow().getDecorView(), add.getString(R.string.confirm));
        assertEquals(add.getString(R.string.please_enter_your_bank_account_number), ShadowToast.getTextOfLatestToast());
        a.etAccount.setText("9876543210");
        a.etBank.setText("Harbour Bank");
        Thread.sleep(600);
        tapView(add.getWindow().getDecorView(), add.getString(R.string.confirm));
        waitFor(add::isFinishing);
        waitFor(() -> m.lvList.getAdapter().getItemCount() == 1);
        assertEquals("9876543210", ((TextView) row(m.lvList, 0).findViewById(R.id.tv_account)).getText().toString());

        shownRow(m.lvList, 0).performLongClick();
        idle();
        tapView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), methods.getString(R.string.affirm));
        waitFor(() -> m.lvList.getAdapter().getItemCount() == 0);
    }

    @Test
    public void watchOnlyWalletIsAddedOnceAndShown() throws Exception {
        Activity assets = openAssets(signIn("wes"));
        tapView(assets.getWindow().getDecorView(), assets.getString(R.string.watch));
        WalletDetailActivity detail = AppDriver.open(waitForStart(assets));
        ActivityWalletDetailBinding d = (ActivityWalletDetailBinding) detail.mBinding;
        waitFor(() -> d.tvAddNew.isShown());
        Thread.sleep(600);
        d.tvAddNew.performClick();
        AddNewWalletActivity add = AppDriver.open(waitForStart(detail));
        ActivityAddNewWalletBinding a = (ActivityAddNewWalletBinding) add.mBinding;
        a.etWalletName.setText("Savings");
        a.etWalletAddress.setText("not-an-address");
        Thread.sleep(600);
        a.tvAddBtn.performClick();
        waitFor(() -> "Wallet address error".equals(ShadowToast.getTextOfLatestToast()));
        String address = "TXYZopYRdj2D9XRtbG411XZZ3kM5VkAeBf";
        a.etWalletAddress.setText(address);
        Thread.sleep(600);
        a.tvAddBtn.performClick();
        WalletDetailActivity shown = AppDriver.open(waitForStart(add));
        ActivityWalletDetailBinding w = (ActivityWalletDetailBinding) shown.mBinding;
        waitFor(() -> w.llDetailView.isShown() && w.toolBar.tvContent.getText().toString().startsWith("Savings"));
        assertTrue(w.tvAddressTrc.getText().toString().length() > 0);

        Thread.sleep(600);
        a.tvAddBtn.performClick(); // the same address again
        waitFor(() -> add.getString(R.string.account_exist).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void adPublishedInThreeStepsIsListedUnderMyAds() throws Exception {
        MainActivity main = signIn("ada");
        C2CActivity hub = openHub(main);
        // the wallet page has loaded the currencies (with the payment types each one takes)
        waitFor(() -> !C2CCurrencyUtils.getCurrencySupportPaymentType("LKR").isEmpty());
        c2c("POST", "/api/paymentMethod", SpUtil.getString("c2c_token"), "{\"paymentMethodType\":\"BankTransfer\",\"name\":\"Ada\",\"account\":\"555000\",\"bankName\":\"Harbour Bank\"}");
        ((ActivityC2CBinding) hub.mBinding).layoutBtn.getChildAt(2).performClick();
        idle();
        FragmentC2cAdBinding ads = (FragmentC2cAdBinding) ((BaseMVVMFragment) fragment(hub, C2CADFragment.class)).mBinding;
        Thread.sleep(600);
        ads.ivRight.performClick();
        C2CReleaseAdActivity release = AppDriver.open(waitForStart(hub));
        ActivityC2CReleaseAdBinding r = (ActivityC2CReleaseAdBinding) release.mBinding;
        FragmentReleaseAdFirstBinding first = (FragmentReleaseAdFirstBinding) ((BaseMVVMFragment) fragment(release, ReleaseAdFirstFragment.class)).mBinding;
        first.tvBuy.performClick();
        first.etPrice.setText("2000"); // far above the market price
        Thread.sleep(600);
        r.tvNext.performClick();
        idle();
        assertEquals(release.getString(R.string.order_limit_hint), ShadowToast.getTextOfLatestToast());
        first.etPrice.setText("310");
        Thread.sleep(600);
        r.tvNext.performClick();
        idle();

        FragmentReleaseAdSecondBinding second = (FragmentReleaseAdSecondBinding) ((BaseMVVMFragment) fragment(release, ReleaseAdSecondFragment.class)).mBinding;
        second.etNumber.setText("10");
        second.etMin.setText("300");
        second.etMax.setText("3000");
        tapRow(second.getRoot(), release.getString(R.string.add_payment_method));
        C2CPaymentMethodActivity choose = AppDriver.open(waitForStart(release));
        ActivityC2CPaymentMethodBinding m = (ActivityC2CPaymentMethodBinding) choose.mBinding;
        waitFor(() -> m.lvList.getAdapter().getItemCount() == 1);
        Thread.sleep(600);
        row(m.lvList, 0).performClick();
        idle();
        assertTrue(choose.isFinishing());
        Thread.sleep(600);
        r.tvNext.performClick();
        idle();
        Thread.sleep(600);
        r.tvRelease.performClick();
        waitFor(release::isFinishing);
        assertEquals(release.getString(R.string.release_success), ShadowToast.getTextOfLatestToast());
        waitFor(() -> ads.lvList.getAdapter().getItemCount() == 1);
        String mine = c2c("GET", "/api/ad/myAds", SpUtil.getString("c2c_token"), null);
        assertTrue(mine, mine.contains("\"transactionType\":\"Buy\"") && mine.contains("\"fixedPrice\":310") && mine.contains("\"max\":3000"));
    }

    @Test
    public void adSecondStepTakesALoneDecimalPointAndFlagsOnlyAMaxAboveTheQuota() throws Exception {
        C2CActivity hub = openHub("ada");
        waitFor(() -> !C2CCurrencyUtils.getCurrencySupportPaymentType("LKR").isEmpty());
        ((ActivityC2CBinding) hub.mBinding).layoutBtn.getChildAt(2).performClick();
        idle();
        Thread.sleep(600);
        ((FragmentC2cAdBinding) ((BaseMVVMFragment) fragment(hub, C2CADFragment.class)).mBinding).ivRight.performClick();
        C2CReleaseAdActivity release = AppDriver.open(waitForStart(hub));
        FragmentReleaseAdFirstBinding first = (FragmentReleaseAdFirstBinding) ((BaseMVVMFragment) fragment(release, ReleaseAdFirstFragment.class)).mBinding;
        first.tvBuy.performClick();
        first.etPrice.setText("310");
        Thread.sleep(600);
        ((ActivityC2CReleaseAdBinding) release.mBinding).tvNext.performClick();
        idle();
        FragmentReleaseAdSecondBinding second = (FragmentReleaseAdSecondBinding) ((BaseMVVMFragment) fragment(release, ReleaseAdSecondFragment.class)).mBinding;
        second.etNumber.setText("."); // a quantity begun with its decimal point
        second.etMax.setText("3000"); // the pair's quota is 1,000,000
        assertEquals(View.INVISIBLE, second.tvMaxLimitHint.getVisibility());
        second.etMax.setText("2000000");
        assertEquals(View.VISIBLE, second.tvMaxLimitHint.getVisibility());
    }

    @Test
    public void myAdsAreTakenOffShelfAndDeleted() throws Exception {
        MainActivity main = signIn("max");
        String me = AppDriver.http("GET", "/c2c/token", SpUtil.getString("token"), null).replaceAll("(?s).*\"token\":\"(\\w+)\".*", "$1");
        publish(me, "Sell", 100, 900);
        publish(me, "Buy", 100, 900);
        C2CActivity hub = openHub(main);
        ((ActivityC2CBinding) hub.mBinding).layoutBtn.getChildAt(2).performClick();
        idle();
        FragmentC2cAdBinding ads = (FragmentC2cAdBinding) ((BaseMVVMFragment) fragment(hub, C2CADFragment.class)).mBinding;
        waitFor(() -> ads.lvList.getAdapter().getItemCount() == 2);

        shownRow(ads.lvList, 0).findViewById(R.id.tb_check).performClick(); // off the shelf
        waitFor(() -> count(me, "/api/ad/myAds?available=false") == 1);

        shownRow(ads.lvList, 1).performLongClick();
        idle();
        tapView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), hub.getString(R.string.affirm));
        waitFor(() -> ads.lvList.getAdapter().getItemCount() == 1);
        assertEquals(1, count(me, "/api/ad/myAds"));
    }

    @Test
    public void depositAddressIsMadeInTheWalletAndShownForUsdt() throws Exception {
        MainActivity main = signIn("dee");
        Activity assets = openAssets(main);
        makeWallet(assets);

        Thread.sleep(600);
        main.findViewById(R.id.ll_top_up).performClick(); // now the Find tab's Top up leads to the deposit
        C2CSelectCurrencyActivity pick = AppDriver.open(waitForStart(main));
        waitFor(() -> textIn(pick.getWindow().getDecorView(), "USDT") != null);
        Thread.sleep(600);
        tapView(pick.getWindow().getDecorView(), "USDT");
        C2CRechargeDetailsActivity deposit = AppDriver.open(waitForStart(pick));
        ActivityC2CRechargeDetailsBinding d = (ActivityC2CRechargeDetailsBinding) deposit.mBinding;
        waitFor(() -> d.tvAddress.getText().toString().startsWith("T"));
        assertEquals(34, d.tvAddress.getText().length());
    }

    @Test
    public void currencyPickerSearchThatMatchesNothingShowsNoRows() throws Exception {
        MainActivity main = signIn("sia");
        makeWallet(openAssets(main));
        Thread.sleep(600);
        main.findViewById(R.id.ll_top_up).performClick();
        C2CSelectCurrencyActivity pick = AppDriver.open(waitForStart(main));
        waitFor(() -> textIn(pick.getWindow().getDecorView(), "USDT") != null);
        RecyclerView list = pick.findViewById(R.id.lv_list);
        ((EditText) pick.findViewById(R.id.et_search)).setText("zz");
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void receiveCodeShowsAQrAndTakesASetAmount() throws Exception {
        MainActivity main = signIn("rae");
        makeWallet(openAssets(main));
        shadowOf(main).clearNextStartedActivities();
        Thread.sleep(600);
        main.findViewById(R.id.ll_receive).performClick();
        C2CReceiveCodeActivity receive = AppDriver.open(waitForStart(main));
        ActivityC2CReceiveCodeBinding q = (ActivityC2CReceiveCodeBinding) receive.mBinding;
        waitFor(() -> q.ivQrCode.getDrawable() != null);

        Thread.sleep(600);
        q.tvSetMoney.performClick();
        C2CSetMoneyActivity set = AppDriver.open(waitForStart(receive));
        ViewGroup form = (ViewGroup) ((ActivityC2CSetMoneyBinding) set.mBinding).getRoot();
        ((ActivityC2CSetMoneyBinding) set.mBinding).etMoney.setText("25");
        Thread.sleep(600);
        tapView(form, set.getString(R.string.confirm)); // without a currency
        assertEquals(set.getString(R.string.please_select_a_currency), ShadowToast.getTextOfLatestToast());
        Thread.sleep(600);
        tapView(form, set.getString(R.string.select_currency));
        C2CSelectCurrencyActivity pick = AppDriver.open(waitForStart(set));
        waitFor(() -> textIn(pick.getWindow().getDecorView(), "USDT") != null);
        Thread.sleep(600);
        tapView(pick.getWindow().getDecorView(), "USDT");
        Thread.sleep(600);
        tapView(form, set.getString(R.string.confirm));
        assertTrue(set.isFinishing());
        waitFor(() -> "25".contentEquals(q.tvMoney.getText()) && "USDT".contentEquals(q.tvContent.getText()));
        assertEquals(receive.getString(R.string.clear_money), q.tvSetMoney.getText().toString());
    }

    @Test
    public void traderProfileFromAnAdShowsTheTradersAds() throws Exception {
        String trader = trader("tom");
        publish(trader, "Sell", 200, 2000);
        publish(trader, "Buy", 200, 2000);
        C2CActivity hub = openHub("ivy");
        FragmentC2cFreeBinding market = (FragmentC2cFreeBinding) ((BaseMVVMFragment) fragment(hub, C2CFreeFragment.class)).mBinding;
        waitFor(() -> rowsBy(market.lvList, "tom") == 1);
        Thread.sleep(600);
        row(market.lvList, rowBy(market.lvList, "tom")).findViewById(R.id.tv_buy).performClick();
        C2CBuyCurrencyActivity buy = AppDriver.open(waitForStart(hub));
        ActivityC2CBuyCurrencyBinding b = (ActivityC2CBuyCurrencyBinding) buy.mBinding;
        Thread.sleep(600);
        b.tvName.performClick();
        C2CUserInfoActivity info = AppDriver.open(waitForStart(buy));
        ActivityC2CUserInfoBinding u = (ActivityC2CUserInfoBinding) info.mBinding;
        waitFor(() -> "tom".contentEquals(u.tvName.getText()));
        waitFor(() -> u.lvSell.getAdapter() != null && u.lvSell.getAdapter().getItemCount() == 1
                && u.lvBuy.getAdapter() != null && u.lvBuy.getAdapter().getItemCount() == 1);
    }

    /** The currency picker's row of this code (the list has a letter row before each group). */
    private static int currencyRow(RecyclerView list, String code) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView shown = row(list, i).findViewById(R.id.tv_code);
            if (shown != null && code.contentEquals(shown.getText())) return i;
        }
        throw new AssertionError("no row of " + code);
    }

    // ---- set-up outside the app

    /** How many ads the C2C host lists at this path for the account. */
    private static int count(String token, String path) {
        try {
            return c2c("GET", path, token, null).split("\"adId\"").length - 1;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

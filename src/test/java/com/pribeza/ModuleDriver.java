package com.pribeza;

import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.row;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.zenremex.easypay.AppDriver.tapView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.budiyev.android.codescanner.CodeScanner;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.pribeza.menumodule.views.shop.CheckoutFragment;
import com.pribeza.menumodule.views.shop.FoodListActivity;
import org.robolectric.shadows.ShadowDialog;

import com.pribeza.menumodule.model.data.Address;
import com.pribeza.menumodule.utill.SpUtil;
import com.pribeza.menumodule.views.main.ShopListActivity;
import com.squareup.picasso.PicassoProvider;
import com.zenremex.easypay.AppDriver;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The module tests' shared steps: the modules' preference stores, the Find tab's tiles, the pay password pad, waiting for screens. */
final class ModuleDriver {

    /** The modules' SpUtil stores (class, static field, preferences file). */
    static final String[][] STORES = {{"com.pribeza.mine.utils.SpUtil", "mPreferences", "fc_sp"}, {"com.pribeza.earn.utils.SpUtil", "mPreferences", "fc_sp"},
            {"com.pribeza.exchange.utils.SpUtil", "mPreferences", "fc_sp"}, {"com.pay.password.utils.SpUtil", "mPreferences", "fc_sp"},
            {"com.pribeza.card.util.SpUtil", "mPreferences", "fc_sp"}, {"com.pribeza.card.util.SpUtil", "tooltipPreferences", "tooltip_sp"}};

    private ModuleDriver() {
    }

    /** Points each store's static field at the current Application's preferences (the fields are final: through Unsafe). */
    static void repoint(String[][] stores) throws Exception {
        Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) f.get(null);
        for (String[] store : stores) {
            Field field = Class.forName(store[0]).getDeclaredField(store[1]);
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field),
                    RuntimeEnvironment.getApplication().getSharedPreferences(store[2], Context.MODE_PRIVATE));
        }
    }

    /** Signs in and opens the Food hub tile of the Find tab, at a place chosen before. */
    static Activity foodHub(String name) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Activity main = AppDriver.signedIn(name);
        // A place chosen in an earlier visit (the device's own fix needs Play services, which the test lacks).
        SpUtil.putAddress("selected_address", new Address("12 Galle Road, Colombo", "12 Galle Road", 3, "", true,
                "6.9271", "79.8612", "", "", "", ""));
        // Picasso takes its context from its content provider, which the test's Application does not start.
        Robolectric.setupContentProvider(PicassoProvider.class);
        main.findViewById(com.zenremex.easypay.R.id.rb_find).performClick();
        idle();
        tile(main, "Food hub");
        Activity shops = AppDriver.open(started(main));
        assertEquals(ShopListActivity.class, shops.getClass());
        return shops;
    }

    /** Taps the Find tab's tile showing text. */
    static void tile(Activity main, String text) {
        View v = waitFor(main, text);
        assertNotNull("the Find tab shows the tile " + text, v);
        tapView(v, text);
    }

    /** Taps the pay button and types the password on the payment password pad that opens. */
    static void typePayPassword(View payButton, String password) throws InterruptedException {
        Thread.sleep(1100); // the button takes no second tap within a second (Utils.isFastDoubleClick)
        payButton.performClick();
        PopupWindow pad = null;
        for (int i = 0; i < 100 && (pad == null || !pad.isShowing()); i++) {
            idle();
            pad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        }
        assertNotNull("the payment password pad", pad);
        for (char c : password.toCharArray()) tapView(pad.getContentView(), String.valueOf(c));
    }

    /** The screen the activity starts (a tile: the Food Hub tile first waits for the server's menu token), waiting up to 300 rounds. */
    static Intent started(Activity activity) {
        for (int i = 0; i < 300; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            idle();
        }
        throw new AssertionError("no screen was started");
    }

    /** The view of that id once the screen has it (null after 50 rounds). */
    static <T extends View> T waitForView(Activity activity, int id) {
        for (int i = 0; i < 50 && activity.findViewById(id) == null; i++) idle();
        return activity.findViewById(id);
    }

    /** Waits for a shown text to appear (null after 300 rounds). */
    static View waitFor(Activity activity, String text) {
        for (int i = 0; i < 300; i++) {
            View v = find(activity.getWindow().getDecorView(), text, false);
            if (v != null) return v;
            idle();
        }
        return null;
    }

    /** The visible TextView showing exactly text (anywhere: containing it). */
    static View find(View view, String text, boolean anywhere) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (anywhere ? shown.contains(text) : shown.equals(text)) return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, anywhere);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * From the shop list: the first shop's menu, one Garden Salad put in the cart, the order placed at table T4 (its QR
     * code scanned) and checkout tapped; the menu screen, which starts the payment.
     */
    static FragmentActivity checkoutAtTable(Activity shops) throws Exception {
        RecyclerView list = shops.findViewById(com.pribeza.menumodule.R.id.rv_shops);
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) idle();
        row(list, 0).performClick();
        FragmentActivity menu = AppDriver.open(started(shops));
        assertEquals(FoodListActivity.class, menu.getClass());
        assertNotNull("the shop's name heads its menu", waitFor(menu, "Green Leaf Kitchen"));
        RecyclerView types = menu.findViewById(com.pribeza.menumodule.R.id.rv_food_types);
        for (int i = 0; i < 100 && (types.getAdapter() == null || types.getAdapter().getItemCount() == 0); i++) idle();
        assertEquals("Salads and Drinks", 2, types.getAdapter().getItemCount());
        View garden = row(row(types, 0).findViewById(com.pribeza.menumodule.R.id.rv_foods), 0);
        assertNotNull(find(garden, "Garden Salad", false));

        // Add opens the food's sheet; its button puts one in the cart, and the menu offers the cart.
        garden.findViewById(com.pribeza.menumodule.R.id.cv_add_to_cart).performClick();
        Dialog sheet = null;
        // the details' progress dialog shows first: wait for the sheet that holds the button
        for (int i = 0; i < 100 && (sheet == null || !sheet.isShowing()
                || sheet.findViewById(com.pribeza.menumodule.R.id.cv_add_to_cart) == null); i++) {
            idle();
            sheet = ShadowDialog.getLatestDialog();
        }
        assertNotNull("the food's sheet", sheet);
        sheet.findViewById(com.pribeza.menumodule.R.id.cv_add_to_cart).performClick();
        View viewCart = menu.findViewById(com.pribeza.menumodule.R.id.cv_view_cart);
        for (int i = 0; i < 100 && viewCart.getVisibility() != View.VISIBLE; i++) idle();
        assertEquals("View cart (1)", ((TextView) menu.findViewById(com.pribeza.menumodule.R.id.tv_basket_item_count)).getText().toString());

        viewCart.performClick();
        idle();
        View cart = menu.getSupportFragmentManager().findFragmentById(com.pribeza.menumodule.R.id.fl_container).requireView();
        RecyclerView lines = cart.findViewById(com.pribeza.menumodule.R.id.rv_cart_items);
        View total = cart.findViewById(com.pribeza.menumodule.R.id.tv_total_price);
        for (int i = 0; i < 300 && (lines.getAdapter().getItemCount() == 0 || find(total, "$ 6.5", true) == null); i++) idle();
        assertNotNull(find(row(lines, 0), "Garden Salad", false));
        assertNotNull("the cart's total", find(total, "$ 6.5", true));

        // Placing the order first asks for the table: its QR code is scanned (the camera's answer fed to the scanner).
        cart.findViewById(com.pribeza.menumodule.R.id.cv_place_order).performClick();
        View table = null; // the sheet asking for it, once a late progress dialog is gone
        for (int i = 0; i < 100 && table == null; i++) {
            idle();
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && AppDriver.textIn(d.getWindow().getDecorView(), "Select your table") != null) table = d.getWindow().getDecorView();
        }
        tapView(table, "Select your table");
        FragmentActivity checkIn = AppDriver.open(started(menu));
        Fragment qr = checkIn.getSupportFragmentManager().findFragmentById(com.pribeza.menumodule.R.id.fl_container);
        Field scanner = qr.getClass().getDeclaredField("codeScanner");
        scanner.setAccessible(true);
        // A code of the menu host whose shop id is no number is refused: the retry hint shows and the screen stays.
        ((CodeScanner) scanner.get(qr)).getDecodeCallback().onDecoded(
                new Result("https://qr-primary.example/menu?shopId=&tableName=T4", null, null, BarcodeFormat.QR_CODE));
        assertEquals(View.VISIBLE, qr.requireView().findViewById(com.pribeza.menumodule.R.id.tv_retry).getVisibility());
        assertFalse(checkIn.isFinishing());
        ((CodeScanner) scanner.get(qr)).getDecodeCallback().onDecoded(
                new Result("https://qr-primary.example/menu?shopId=1&tableName=T4", null, null, BarcodeFormat.QR_CODE));
        idle();
        assertTrue(checkIn.isFinishing());

        // The order is made for table T4; checkout shows its total and goes on to payment.
        View checkout = null;
        for (int i = 0; i < 100 && (checkout == null || find(checkout, "$ 6.5", true) == null); i++) {
            idle();
            Fragment f = menu.getSupportFragmentManager().findFragmentById(com.pribeza.menumodule.R.id.fl_container);
            checkout = f instanceof CheckoutFragment ? f.getView() : null;
        }
        assertNotNull("the checkout shows the order's total", checkout);
        checkout.findViewById(com.pribeza.menumodule.R.id.cv_checkout).performClick();
        return menu;
    }

    /** In the payment screen, the first of the channels offered (cash, then card) picked and paid with Pay Now; the confirmation it shows. */
    static Dialog payInCash(FragmentActivity pay) {
        RecyclerView channels = waitForView(pay, com.pribeza.menumodule.R.id.rv_payment_methods);
        for (int i = 0; i < 100 && (channels.getAdapter() == null || channels.getAdapter().getItemCount() == 0); i++) idle();
        assertEquals(2, channels.getAdapter().getItemCount());
        View cash = row(channels, 0);
        assertNotNull(find(cash, "Cash", false));
        cash.performClick();
        pay.findViewById(com.pribeza.menumodule.R.id.cv_pay_now).performClick();
        Dialog paid = null;
        for (int i = 0; i < 100 && (paid == null || paid.findViewById(com.pribeza.menumodule.R.id.cv_view_order) == null); i++) {
            idle();
            paid = ShadowDialog.getLatestDialog();
        }
        assertNotNull("the order's confirmation", paid);
        return paid;
    }

    /** A request to the menu host with the app's menu token (for what a test sets up outside the app); the answer. */
    static String menuHttp(String method, String path, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://localhost:18084" + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", SpUtil.getString("ACCESS_TOKEN_TYPE", "") + SpUtil.getString("ACCESS_TOKEN", ""));
        if (json != null) {
            c.setRequestProperty("Content-Type", "application/json");
            c.setDoOutput(true);
            c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** Opens mining (its referrer given first) on the Stake tab; the tab's list of products once it holds rows. */
    static RecyclerView stakeTab(FragmentActivity mine, String referrer) {
        ((android.widget.EditText) waitForView(mine, com.pribeza.mine.R.id.et_invitation_code)).setText(referrer);
        AppDriver.tap(mine, "Confirm");
        assertNotNull(waitFor(mine, "Stake mining"));
        View tab = find(mine.getWindow().getDecorView(), "Stake mining", false);
        while (!(tab instanceof com.google.android.material.tabs.TabLayout.TabView)) tab = (View) tab.getParent();
        tab.performClick();
        RecyclerView tokens = null;
        for (int i = 0; i < 100 && (tokens == null || tokens.getAdapter() == null || tokens.getAdapter().getItemCount() == 0); i++) {
            idle();
            tokens = mine.findViewById(com.pribeza.mine.R.id.rv_mining_tokens);
        }
        return tokens;
    }

    /** The result sheet (fragment tag) that the screen in the container shows once it holds the text; null if it never does. */
    static View resultSheet(FragmentActivity activity, int container, String tag, String text) {
        for (int i = 0; i < 100; i++) {
            idle();
            Fragment screen = activity.getSupportFragmentManager().findFragmentById(container);
            Fragment sheet = screen == null ? null : screen.getChildFragmentManager().findFragmentByTag(tag);
            if (sheet != null && sheet.getView() != null && find(sheet.getView(), text, true) != null) return sheet.getView();
        }
        return null;
    }

    /** The phone turned: the system re-creates the activity, its fragments restored from their saved state; the new one. */
    static FragmentActivity turned(FragmentActivity activity) throws Exception {
        Field f = org.robolectric.shadows.ShadowActivity.class.getDeclaredField("controller");
        f.setAccessible(true);
        org.robolectric.android.controller.ActivityController<?> controller = (org.robolectric.android.controller.ActivityController<?>) f.get(shadowOf(activity));
        controller.recreate();
        idle();
        return (FragmentActivity) controller.get();
    }
}

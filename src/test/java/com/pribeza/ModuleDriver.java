package com.pribeza;

import static com.zenremex.easypay.AppDriver.idle;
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
}

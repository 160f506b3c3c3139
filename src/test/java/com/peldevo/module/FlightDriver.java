package com.peldevo.module;

import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.listener.NextListener;
import com.peldevo.module.utils.Utils;
import com.peldevo.module.views.booking.BookingDetailsActivity;
import com.peldevo.module.views.destination.DestinationActivity;
import com.peldevo.module.views.flights.SelectFlightsActivity;
import com.peldevo.module.views.home.HomeActivity;
import com.peldevo.module.views.travelers.SelectPassengersActivity;
import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.im.utils.SpUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The flight tests' shared steps: the flights home, the flight and stay searches, and what the screens show. */
final class FlightDriver {

    /** The ID the last flightHome signed up with. */
    static String account;

    private FlightDriver() {
    }

    /** What the Find tab's FLIGHT tile does: trade the chat session for a flights login, then open HomeActivity. */
    static String[] externalLogin(String token, String userId) {
        String[] outcome = new String[1];
        Utils.getExternalToken(token, Long.parseLong(userId), "", "", "CHAT", new NextListener() {
            @Override
            public void onNext() {
                outcome[0] = "next";
            }

            @Override
            public void onError(String message) {
                outcome[0] = "error:" + message;
            }
        });
        waitFor(() -> outcome[0] != null);
        return outcome;
    }

    /** Signs in to the chat app, trades its session for a flights login (as the Find tab's FLIGHT tile does) and opens the flights home. */
    static HomeActivity flightHome(String name) throws Exception {
        account = AppDriver.register(name + System.nanoTime(), "secret123");
        assertNotNull(AppDriver.open(AppDriver.waitForStart(AppDriver.logIn(account, "secret123"))));
        Thread.sleep(600);
        assertEquals("next", externalLogin(SpUtil.getString("token"), SpUtil.getString("user_id"))[0]);
        return AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    /** Runs the main thread until done holds, 100 rounds at most; does not fail (the callers check what they need). */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
        }
    }

    /** The screen shown in the flights home's container (a tab or a screen pushed over it). */
    static View shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
    }

    /** The bottom sheet or dialog fragment shown last. */
    static View lastSheet(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).requireView();
    }

    static int rows(Activity activity, int list) {
        return rows(activity.getWindow().getDecorView(), list);
    }

    static int rows(View root, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Lets the clock run a frame so a list filled after the screen was drawn lays out its rows. */
    static boolean laidOut(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.findViewHolderForAdapterPosition(0) != null;
    }

    /** Whether the screen shows the text, once the clock has run a frame (lists filled after drawing lay out then). */
    static boolean shows(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return textIn(root, text) != null;
    }

    /** Taps the clickable view that holds the text (a list row), once it shows (unlike AppDriver.tapRow, which does not wait). */
    static void tapRow(View root, String text) {
        waitFor(() -> shows(root, text));
        View view = textIn(root, text);
        assertNotNull("no row shows " + text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    /** Taps the positive button of the alert dialog shown last. */
    static void confirmDialog() {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps a leg's From or To field on the flight form: the destination screen it opens. */
    static DestinationActivity openDestination(HomeActivity home, int field) throws Exception {
        RecyclerView legs = home.findViewById(R.id.flight_list);
        waitFor(() -> legs.findViewHolderForAdapterPosition(0) != null);
        Thread.sleep(1100); // the form takes no second tap within a second (Utils.isFastDoubleClick)
        legs.findViewHolderForAdapterPosition(0).itemView.findViewById(field).performClick();
        idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DestinationActivity.class.getName(), next.getComponent().getClassName());
        return AppDriver.open(next);
    }

    /** Taps a leg's From or To field on the flight form, picks the city on the destination screen it opens. */
    static void pickCity(HomeActivity home, int field, String city) throws Exception {
        DestinationActivity destination = openDestination(home, field);
        tapRow(destination.getWindow().getDecorView(), city);
        assertTrue(destination.isFinishing());
        idle();
    }

    static CharSequence legText(RecyclerView legs, int field) {
        RecyclerView.ViewHolder leg = legs.findViewHolderForAdapterPosition(0);
        return leg == null ? "" : ((TextView) leg.itemView.findViewById(field)).getText();
    }

    /** On the flights home: one way, Colombo to Singapore; taps Search and opens the results, once listed. */
    static SelectFlightsActivity searchColomboToSingapore(HomeActivity home) throws Exception {
        home.findViewById(R.id.ll_one_way).performClick();
        pickCity(home, R.id.tv_from, "Colombo");
        pickCity(home, R.id.tv_to, "Singapore");
        RecyclerView legs = home.findViewById(R.id.flight_list);
        waitFor(() -> "Singapore".contentEquals(legText(legs, R.id.tv_to)));
        assertEquals("Colombo", legText(legs, R.id.tv_from).toString());

        Thread.sleep(1100); // the search button takes no second tap within a second (Utils.isFastDoubleClick)
        home.findViewById(R.id.search).performClick();
        idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectFlightsActivity.class.getName(), next.getComponent().getClassName());
        SelectFlightsActivity results = AppDriver.open(next);
        waitFor(() -> rows(results, R.id.lv_list) == 3);
        return results;
    }

    /** Picks the first flight in the results, waits for its review panel and taps Select: the passengers screen. */
    static SelectPassengersActivity chooseFirstFlight(SelectFlightsActivity results) throws Exception {
        RecyclerView list = results.findViewById(R.id.lv_list);
        waitFor(() -> laidOut(list));
        Thread.sleep(1100);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> results.findViewById(R.id.instructions).getVisibility() == View.VISIBLE);
        results.findViewById(R.id.tv_select).performClick();
        idle();
        Intent next = shadowOf(results).getNextStartedActivity();
        assertEquals(SelectPassengersActivity.class.getName(), next.getComponent().getClassName());
        return AppDriver.open(next);
    }

    /** Fills the passengers screen's form (no passenger saved yet) for Nimal Perera, adult, Sri Lankan passport, and saves it. */
    static View enterPassenger(SelectPassengersActivity passengers) throws Exception {
        View form = passengers.getSupportFragmentManager().findFragmentById(R.id.ll_container).requireView();
        waitFor(() -> form.findViewById(R.id.ll_user_information).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_user_information).getVisibility());
        form.findViewById(R.id.tv_title).performClick();
        idle();
        lastSheet(passengers).findViewById(R.id.tv_mr).performClick();
        ((EditText) form.findViewById(R.id.et_given_name)).setText("Nimal");
        ((EditText) form.findViewById(R.id.et_last_name)).setText("Perera");
        form.findViewById(R.id.tv_gender).performClick();
        idle();
        lastSheet(passengers).findViewById(R.id.tv_male).performClick();
        form.findViewById(R.id.tv_nationality).performClick();
        idle();
        tapRow(lastSheet(passengers), "Sri Lanka (LK)");
        assertEquals("LK", ((TextView) form.findViewById(R.id.tv_nationality)).getText().toString());
        ((EditText) form.findViewById(R.id.et_passport)).setText("N1234567");
        // the calendar pickers write their pick as yyyy-MM-dd
        ((TextView) form.findViewById(R.id.tv_date_of_birth)).setText("1990-05-01");
        ((TextView) form.findViewById(R.id.tv_passport_expire)).setText("2031-01-01");
        Thread.sleep(1100);
        form.findViewById(R.id.tv_confirm).performClick();
        idle();
        return form;
    }

    /** One way, Colombo to Singapore; the first flight; Nimal Perera entered and chosen with contact details: the booking screen. */
    static BookingDetailsActivity bookNimalOnFirstFlight(HomeActivity home) throws Exception {
        SelectPassengersActivity passengers = chooseFirstFlight(searchColomboToSingapore(home));
        View form = enterPassenger(passengers);
        tapRow(form, "NIMAL PERERA");
        confirmDialog(); // a Sri Lankan flying to Singapore is asked to confirm the passport's nationality
        ((EditText) form.findViewById(R.id.et_contact_name)).setText("Nimal");
        ((EditText) form.findViewById(R.id.et_email)).setText("nimal@example.com");
        ((EditText) form.findViewById(R.id.et_mobile)).setText("771234567");
        form.findViewById(R.id.tv_select).performClick();
        idle();
        Intent next = shadowOf(passengers).getNextStartedActivity();
        assertEquals(BookingDetailsActivity.class.getName(), next.getComponent().getClassName());
        return AppDriver.open(next);
    }

    /** Every view of the class named, under root, in drawing order. */
    private static void collect(View root, String className, List<View> out) {
        if (root.getClass().getName().equals(className)) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collect(((ViewGroup) root).getChildAt(i), className, out);
        }
    }

    /** On a shown date-range calendar: taps days 10 and 12 of next month, then its confirm button. */
    private static void pickNextMonthStay(DialogFragment picker) {
        View calendar = picker.getDialog().getWindow().getDecorView();
        RecyclerView months = calendar.findViewById(com.google.android.material.R.id.mtrl_calendar_months);
        waitFor(() -> laidOut(months));
        int shown = ((androidx.recyclerview.widget.LinearLayoutManager) months.getLayoutManager()).findFirstVisibleItemPosition();
        months.scrollToPosition(shown + 1); // scrolls on to next month
        waitFor(() -> {
            laidOut(months);
            return months.findViewHolderForAdapterPosition(shown + 1) != null;
        });
        for (String day : new String[]{"10", "12"}) {
            List<View> grids = new ArrayList<>();
            collect(months.findViewHolderForAdapterPosition(shown + 1).itemView, "com.google.android.material.datepicker.MaterialCalendarGridView", grids);
            android.widget.GridView next = (android.widget.GridView) grids.get(0);
            View cell = textIn(next, day);
            int position = next.getPositionForView(cell);
            next.performItemClick(cell, position, next.getItemIdAtPosition(position));
            idle();
        }
        calendar.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        idle();
    }

    /** On the flights home's Stay form: Colombo, next month's 10th to 12th, the default guests; taps Search: the stay screen. */
    static Activity searchStayInColombo(HomeActivity home) throws Exception {
        Thread.sleep(1100);
        home.findViewById(R.id.rll_stay).performClick();
        idle();
        EditText destination = home.findViewById(R.id.et_destination);
        destination.setText("Colo");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800)); // the field waits for typing to pause
        tapRow(home.getWindow().getDecorView(), "Colombo");
        assertEquals("Colombo, Sri Lanka", destination.getText().toString());

        home.findViewById(R.id.ll_select_dates).performClick();
        idle();
        Fragment form = home.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.peldevo.module.views.home.HomeStayFragment).findFirst().get();
        pickNextMonthStay((DialogFragment) form.getChildFragmentManager().findFragmentByTag("DATE_RANGE_PICKER"));
        Thread.sleep(1100);
        home.findViewById(R.id.search_hotels).performClick();
        idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(com.solrebex.views.StayMainActivity.class.getName(), next.getComponent().getClassName());
        return AppDriver.open(next);
    }

    /** On the stay results: opens the Galle Face Hotel's details, checks its name, and taps View rooms. */
    static void openGalleFaceRooms(Activity stay) throws Exception {
        waitFor(() -> rows(stay, com.solrebex.R.id.rv_hotels) == 2);
        Thread.sleep(1100);
        tapRow(stay.getWindow().getDecorView(), "Galle Face Hotel");
        waitFor(() -> "Galle Face Hotel".contentEquals(((TextView) stay.findViewById(com.solrebex.R.id.tvHotelName)).getText()));
        assertEquals("Galle Face Hotel", ((TextView) stay.findViewById(com.solrebex.R.id.tvHotelName)).getText().toString());
        Thread.sleep(1100);
        stay.findViewById(com.solrebex.R.id.btnViewRooms).performClick();
        idle();
    }
}

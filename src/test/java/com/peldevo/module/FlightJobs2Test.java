package com.peldevo.module;

import static com.zenremex.easypay.AppDriver.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.listener.NextListener;
import com.peldevo.module.utils.Utils;
import com.peldevo.module.views.announcements.AnnouncementActivity;
import com.peldevo.module.views.booking.BookingDetailsActivity;
import com.peldevo.module.views.destination.DestinationActivity;
import com.peldevo.module.views.flights.SelectFlightsActivity;
import com.peldevo.module.views.home.HomeActivity;
import com.peldevo.module.views.travelers.SelectPassengersActivity;
import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.im.utils.SpUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Flights, more jobs: vouchers, searching a destination, the password, deleting announcements. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class FlightJobs2Test {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    @After
    public void glideTagAgain() throws Exception {
        AppDriver.freshGlide();
    }

    @Test
    public void vouchersTheTravellerHoldsAreListedAndFilteredByKind() throws Exception {
        HomeActivity home = flightHome("saver");
        openVouchers(home);
        assertTrue(shows(shown(home), "Welcome aboard"));
        assertTrue(shows(shown(home), "First stay"));
        assertEquals(2, rows(shown(home), R.id.rv_vouchers));

        shown(home).findViewById(R.id.mcv_airline).performClick();
        waitFor(() -> rows(shown(home), R.id.rv_vouchers) == 1);
        assertEquals(1, rows(shown(home), R.id.rv_vouchers));
        assertTrue(shows(shown(home), "Welcome aboard"));
        assertNull(findView(shown(home), "First stay"));
    }

    @Test
    public void voucherAppliedAtBookingLowersTheOrderAndIsUsedUp() throws Exception {
        HomeActivity home = flightHome("bargain");
        BookingDetailsActivity booking = bookNimalOnFirstFlight(home);
        View promotion = booking.findViewById(R.id.ll_promotion);
        waitFor(() -> promotion.getVisibility() == View.VISIBLE);
        assertEquals("USD 320", text(booking, R.id.tv_total));
        Thread.sleep(1100);
        promotion.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View row = findView(dialog.getWindow().getDecorView(), "Welcome aboard");
        assertNotNull(row);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.btn_select).performClick();
        idle();
        dialog.findViewById(R.id.btn_done).performClick();
        waitFor(() -> "USD 300".equals(text(booking, R.id.tv_total)));
        assertEquals("USD 300", text(booking, R.id.tv_total));
        assertEquals("- USD 20", text(booking, R.id.tv_discount));
        assertEquals(booking.getString(R.string.money_off_discount_applied, "USD", "20"), text(booking, R.id.tv_promotion_text));

        Thread.sleep(1100);
        booking.findViewById(R.id.payNow).performClick();
        idle();
        confirmDialog();
        Intent pay = null;
        for (int i = 0; i < 100 && pay == null; i++) {
            idle();
            pay = shadowOf(booking).getNextStartedActivity();
        }
        assertNotNull(pay);

        home.findViewById(R.id.nav_trips).performClick();
        idle();
        waitFor(() -> shows(shown(home), "USD 300"));
        assertTrue(shows(shown(home), "USD 300"));
        // the flight voucher is spent: only the stay voucher is left
        openVouchers(home);
        assertEquals(1, rows(shown(home), R.id.rv_vouchers));
        assertTrue(shows(shown(home), "First stay"));
    }

    @Test
    public void pendingOrderOpenedFromMyTripsIsPaidAgainOrCancelled() throws Exception {
        HomeActivity home = flightHome("changer");
        BookingDetailsActivity booking = bookNimalOnFirstFlight(home);
        Thread.sleep(1100);
        booking.findViewById(R.id.payNow).performClick();
        idle();
        confirmDialog();
        Intent pay = null;
        for (int i = 0; i < 100 && pay == null; i++) {
            idle();
            pay = shadowOf(booking).getNextStartedActivity();
        }
        assertNotNull(pay); // the traveller leaves the payment page without paying

        home.findViewById(R.id.nav_trips).performClick();
        idle();
        waitFor(() -> shows(shown(home), home.getString(R.string.pending_to_pay)));
        Thread.sleep(1100);
        tapRow(shown(home), "USD 320");
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(BookingDetailsActivity.class.getName(), details.getComponent().getClassName());
        BookingDetailsActivity order = AppDriver.open(details);
        waitFor(() -> home.getString(R.string.pending_to_pay).equals(text(order, R.id.tv_status)));
        assertEquals(home.getString(R.string.pending_to_pay), text(order, R.id.tv_status));
        assertEquals(String.valueOf(details.getLongExtra("orderId", 0)), text(order, R.id.tv_order_number));
        assertEquals("nimal@example.com", text(order, R.id.contact_email));
        assertTrue(shows(order.getWindow().getDecorView(), "NIMAL PERERA") || shows(order.getWindow().getDecorView(), "Nimal Perera"));

        // paying later opens the order's payment page again
        Thread.sleep(1100);
        order.findViewById(R.id.tv_pay).performClick();
        idle();
        confirmDialog();
        Intent payAgain = null;
        for (int i = 0; i < 100 && payAgain == null; i++) {
            idle();
            payAgain = shadowOf(order).getNextStartedActivity();
        }
        assertEquals("https://pay.localhost/flight/" + details.getLongExtra("orderId", 0), payAgain.getStringExtra("url"));

        Thread.sleep(1100);
        order.findViewById(R.id.cancel_btn).performClick();
        idle();
        confirmDialog();
        waitFor(order::isFinishing);
        assertTrue(order.isFinishing());

        home.findViewById(R.id.nav_home).performClick();
        idle();
        home.findViewById(R.id.nav_trips).performClick();
        idle();
        waitFor(() -> shows(shown(home), home.getString(R.string.booking_canceled)));
        assertTrue(shows(shown(home), home.getString(R.string.booking_canceled)));
        assertNull(findView(shown(home), home.getString(R.string.pending_to_pay)));
    }

    @Test
    public void flightResultsSortedByLowestPriceOrFastest() throws Exception {
        SelectFlightsActivity results = searchColomboToSingapore(flightHome("sorter"));
        RecyclerView list = results.findViewById(R.id.lv_list);
        assertEquals(List.of("Lanka Air", "Sky Asia", "Gulf Wings"), carriers(list)); // best first, as the host ranks them

        Thread.sleep(1100);
        results.findViewById(R.id.tv_lowest_price).performClick();
        waitFor(() -> carriers(list).equals(List.of("Sky Asia", "Lanka Air", "Gulf Wings")));
        assertEquals(List.of("Sky Asia", "Lanka Air", "Gulf Wings"), carriers(list));

        Thread.sleep(1100);
        results.findViewById(R.id.tv_fastest).performClick();
        waitFor(() -> carriers(list).equals(List.of("Lanka Air", "Gulf Wings", "Sky Asia")));
        assertEquals(List.of("Lanka Air", "Gulf Wings", "Sky Asia"), carriers(list));
    }

    /** The carrier shown on each result row, top to bottom. */
    private static List<String> carriers(RecyclerView list) {
        List<String> out = new java.util.ArrayList<>();
        for (int i = 0; laidOut(list) && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row == null) return out;
            for (String name : new String[]{"Lanka Air", "Sky Asia", "Gulf Wings"}) {
                if (containsText(row.itemView, name)) out.add(name);
            }
        }
        return out;
    }

    private static boolean containsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (containsText(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void destinationFoundBySearchIsSetOnTheLegAndAnUnknownNameFindsNothing() throws Exception {
        HomeActivity home = flightHome("seeker");
        home.findViewById(R.id.ll_one_way).performClick();
        DestinationActivity destination = openDestination(home, R.id.tv_to);
        EditText search = destination.findViewById(R.id.et_search);
        View searchPanel = destination.findViewById(R.id.ll_search_list), empty = destination.findViewById(R.id.empty_search_list);
        assertEquals(View.GONE, searchPanel.getVisibility()); // the common destinations show until a search answers
        search.setText("Atlantis");
        waitFor(() -> searchPanel.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, destination.findViewById(R.id.rv_search_list).getVisibility());
        assertEquals(View.GONE, destination.findViewById(R.id.ll_destination_list).getVisibility());

        search.setText("Dub");
        tapRow(destination.getWindow().getDecorView(), "Dubai International");
        assertTrue(destination.isFinishing());
        idle();
        RecyclerView legs = home.findViewById(R.id.flight_list);
        waitFor(() -> "Dubai International".contentEquals(legText(legs, R.id.tv_to)));
        assertEquals("Dubai International", legText(legs, R.id.tv_to).toString());
    }

    @Test
    public void passwordIsChangedOnlyWithTheCurrentOneAndAStrongMatchingNewOne() throws Exception {
        HomeActivity home = flightHome("keeper"); // signed up with secret123
        home.findViewById(R.id.nav_profile).performClick();
        idle();
        waitFor(() -> ((TextView) shown(home).findViewById(R.id.tv_name)).getText().toString().startsWith("keeper"));
        shown(home).findViewById(R.id.ll_my_profile).performClick();
        idle();
        shown(home).findViewById(R.id.ll_password).performClick();
        idle();
        View form = shown(home);
        EditText old = form.findViewById(R.id.et_old_pwd), pwd = form.findViewById(R.id.et_pwd), confirm = form.findViewById(R.id.et_confirm_pwd);

        old.setText("secret123");
        pwd.setText("weakpass");
        confirm.setText("weakpass");
        submit(form);
        assertEquals(home.getString(R.string.please_enter_strong_password), ShadowToast.getTextOfLatestToast());

        pwd.setText("Journey2026");
        confirm.setText("Journey2027");
        submit(form);
        assertEquals(home.getString(R.string.passwords_didn_t_match), ShadowToast.getTextOfLatestToast());

        old.setText("guessed99");
        confirm.setText("Journey2026");
        ShadowToast.reset();
        submit(form);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(shown(home) == form);

        old.setText("secret123");
        submit(form);
        waitFor(() -> shown(home) != form);
        assertNotNull(shown(home).findViewById(R.id.ll_password)); // back on the profile details
        // the new password is the account's now: the chat app's login takes it
        Intent next = AppDriver.waitForStart(AppDriver.logIn(account, "Journey2026"));
        assertNotNull(next);
    }

    @Test
    public void loggingOutOfFlightsLeavesTheProfileAskingToSignIn() throws Exception {
        HomeActivity home = flightHome("leaver");
        home.findViewById(R.id.nav_profile).performClick();
        idle();
        waitFor(() -> ((TextView) shown(home).findViewById(R.id.tv_name)).getText().toString().startsWith("leaver"));
        shown(home).findViewById(R.id.ll_my_profile).performClick();
        idle();
        shown(home).findViewById(R.id.tv_logout).performClick();
        waitFor(() -> shown(home).findViewById(R.id.ll_sign_in) != null && shown(home).findViewById(R.id.ll_sign_in).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, shown(home).findViewById(R.id.ll_sign_in).getVisibility());
        assertEquals(View.GONE, shown(home).findViewById(R.id.ll_my_profile).getVisibility());
        assertEquals(View.GONE, shown(home).findViewById(R.id.ll_vouchers).getVisibility());
    }

    @Test
    public void announcementsDeletedAllStayGone() throws Exception {
        HomeActivity home = flightHome("tidy");
        AnnouncementActivity announcements = openAnnouncements(home);
        announcements.findViewById(R.id.iv_menu).performClick();
        idle();
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_delete_all));
        idle();
        confirmDialog();
        waitFor(() -> findView(announcements.getWindow().getDecorView(), "Holiday fares are open") == null);
        assertNull(findView(announcements.getWindow().getDecorView(), "Welcome to flights"));

        // opened again, the host still holds none for this traveller
        AnnouncementActivity again = openAnnouncements(home);
        for (int i = 0; i < 20; i++) idle();
        assertNull(findView(again.getWindow().getDecorView(), "Holiday fares are open"));
        assertNull(findView(again.getWindow().getDecorView(), "Welcome to flights"));
    }

    @Test
    public void savedGuestIsDeletedAfterConfirmation() throws Exception {
        Activity stay = searchStayInColombo(flightHome("unhost"));
        openGalleFaceRooms(stay);
        waitFor(() -> stay.findViewById(com.solrebex.R.id.btn_add_room) != null && shows(stay.getWindow().getDecorView(), "Deluxe Room"));
        stay.findViewById(com.solrebex.R.id.btn_add_room).performClick();
        idle();
        stay.findViewById(com.solrebex.R.id.btn_reserve).performClick();
        waitFor(() -> stay.findViewById(com.solrebex.R.id.btn_next) != null && stay.findViewById(com.solrebex.R.id.tv_total_price) != null
                && ((TextView) stay.findViewById(com.solrebex.R.id.tv_total_price)).getText().toString().startsWith("USD"));
        Thread.sleep(1100);
        stay.findViewById(com.solrebex.R.id.btn_next).performClick();
        waitFor(() -> stay.findViewById(com.solrebex.R.id.btn_add_guest) != null);
        Thread.sleep(1100);
        stay.findViewById(com.solrebex.R.id.btn_add_guest).performClick();
        idle();
        ((EditText) stay.findViewById(com.solrebex.R.id.et_first_name)).setText("Nuwan");
        ((EditText) stay.findViewById(com.solrebex.R.id.et_last_name)).setText("Jayasuriya");
        ((EditText) stay.findViewById(com.solrebex.R.id.et_mobile)).setText("771234567");
        ((EditText) stay.findViewById(com.solrebex.R.id.et_email)).setText("nuwan@example.com");
        stay.findViewById(com.solrebex.R.id.rll_dob).performClick();
        idle();
        List<Fragment> shownNow = ((FragmentActivity) stay).getSupportFragmentManager().getFragments();
        androidx.fragment.app.DialogFragment dob = (androidx.fragment.app.DialogFragment) shownNow.get(shownNow.size() - 1)
                .getChildFragmentManager().findFragmentByTag("DATE_PICKER");
        dob.getDialog().getWindow().getDecorView().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        idle();
        stay.findViewById(com.solrebex.R.id.btn_add_guest).performClick();
        waitFor(() -> stay.findViewById(com.solrebex.R.id.rv_guests) != null && shows(stay.getWindow().getDecorView(), "Nuwan Jayasuriya"));
        assertEquals(1, rows(stay.getWindow().getDecorView(), com.solrebex.R.id.rv_guests));

        RecyclerView guests = stay.findViewById(com.solrebex.R.id.rv_guests);
        Thread.sleep(1100);
        guests.findViewHolderForAdapterPosition(0).itemView.findViewById(com.solrebex.R.id.iv_delete).performClick();
        idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows(stay.getWindow().getDecorView(), com.solrebex.R.id.rv_guests) == 0);
        assertEquals(0, rows(stay.getWindow().getDecorView(), com.solrebex.R.id.rv_guests));
        assertEquals(stay.getString(com.solrebex.R.string.guest_deleted_successfully), ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers

    /** Every view of the class named, under root, in drawing order. */
    private static void collect(View root, String className, java.util.List<View> out) {
        if (root.getClass().getName().equals(className)) out.add(root);
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) collect(((android.view.ViewGroup) root).getChildAt(i), className, out);
        }
    }

    /** On a shown date-range calendar: taps days 10 and 12 of next month, then its confirm button. */
    private static void pickNextMonthStay(androidx.fragment.app.DialogFragment picker) {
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
            java.util.List<View> grids = new java.util.ArrayList<>();
            collect(months.findViewHolderForAdapterPosition(shown + 1).itemView, "com.google.android.material.datepicker.MaterialCalendarGridView", grids);
            android.widget.GridView next = (android.widget.GridView) grids.get(0);
            View cell = findView(next, day);
            int position = next.getPositionForView(cell);
            next.performItemClick(cell, position, next.getItemIdAtPosition(position));
            idle();
        }
        calendar.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        idle();
    }

    /** On the flights home's Stay form: Colombo, next month's 10th to 12th, the default guests; taps Search: the stay screen. */
    private static Activity searchStayInColombo(HomeActivity home) throws Exception {
        Thread.sleep(1100);
        home.findViewById(R.id.rll_stay).performClick();
        idle();
        android.widget.EditText destination = home.findViewById(R.id.et_destination);
        destination.setText("Colo");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(800)); // the field waits for typing to pause
        tapRow(home.getWindow().getDecorView(), "Colombo");
        assertEquals("Colombo, Sri Lanka", destination.getText().toString());

        home.findViewById(R.id.ll_select_dates).performClick();
        idle();
        Fragment form = home.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.peldevo.module.views.home.HomeStayFragment).findFirst().get();
        pickNextMonthStay((androidx.fragment.app.DialogFragment) form.getChildFragmentManager().findFragmentByTag("DATE_RANGE_PICKER"));
        Thread.sleep(1100);
        home.findViewById(R.id.search_hotels).performClick();
        idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(com.solrebex.views.StayMainActivity.class.getName(), next.getComponent().getClassName());
        return AppDriver.open(next);
    }

    /** On the stay results: opens the Galle Face Hotel's details, checks its name, and taps View rooms. */
    private static void openGalleFaceRooms(Activity stay) throws Exception {
        waitFor(() -> rows(stay.getWindow().getDecorView(), com.solrebex.R.id.rv_hotels) == 2);
        Thread.sleep(1100);
        tapRow(stay.getWindow().getDecorView(), "Galle Face Hotel");
        waitFor(() -> "Galle Face Hotel".contentEquals(((TextView) stay.findViewById(com.solrebex.R.id.tvHotelName)).getText()));
        assertEquals("Galle Face Hotel", ((TextView) stay.findViewById(com.solrebex.R.id.tvHotelName)).getText().toString());
        Thread.sleep(1100);
        stay.findViewById(com.solrebex.R.id.btnViewRooms).performClick();
        idle();
    }


    /** The ID the last flightHome signed up with. */
    private static String account;

    /** Signs in to the chat app, trades its session for a flights login (as the Find tab's FLIGHT tile does) and opens the flights home. */
    private static HomeActivity flightHome(String name) throws Exception {
        account = AppDriver.register(name + System.nanoTime(), "secret123");
        Activity main = AppDriver.open(AppDriver.waitForStart(AppDriver.logIn(account, "secret123")));
        assertNotNull(main);
        Thread.sleep(600);
        String[] outcome = new String[1];
        Utils.getExternalToken(SpUtil.getString("token"), Long.parseLong(SpUtil.getString("user_id")), "", "", "CHAT", new NextListener() {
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
        assertEquals("next", outcome[0]);
        return AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    private static void openVouchers(HomeActivity home) {
        home.findViewById(R.id.nav_profile).performClick();
        idle();
        waitFor(() -> shown(home).findViewById(R.id.ll_vouchers) != null && shown(home).findViewById(R.id.ll_vouchers).getVisibility() == View.VISIBLE);
        shown(home).findViewById(R.id.ll_vouchers).performClick();
        idle();
        waitFor(() -> shown(home).findViewById(R.id.rv_vouchers) != null && rows(shown(home), R.id.rv_vouchers) > 0);
    }

    private static AnnouncementActivity openAnnouncements(HomeActivity home) throws Exception {
        Thread.sleep(1100); // the card takes no tap within a second of the last (Utils.isFastDoubleClick)
        home.findViewById(R.id.mcv_announcements).performClick();
        idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), next.getComponent().getClassName());
        return AppDriver.open(next);
    }

    private static void submit(View form) throws InterruptedException {
        Thread.sleep(1100); // the form takes no second tap within a second (Utils.isFastDoubleClick)
        form.findViewById(R.id.tv_submit).performClick();
        idle();
    }

    private static DestinationActivity openDestination(HomeActivity home, int field) throws Exception {
        RecyclerView legs = home.findViewById(R.id.flight_list);
        waitFor(() -> legs.findViewHolderForAdapterPosition(0) != null);
        Thread.sleep(1100);
        legs.findViewHolderForAdapterPosition(0).itemView.findViewById(field).performClick();
        idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DestinationActivity.class.getName(), next.getComponent().getClassName());
        return AppDriver.open(next);
    }

    private static CharSequence legText(RecyclerView legs, int field) {
        RecyclerView.ViewHolder leg = legs.findViewHolderForAdapterPosition(0);
        return leg == null ? "" : ((TextView) leg.itemView.findViewById(field)).getText();
    }

    /** On the flights home: one way, Colombo to Singapore; Search: the results, once listed. */
    private static SelectFlightsActivity searchColomboToSingapore(HomeActivity home) throws Exception {
        home.findViewById(R.id.ll_one_way).performClick();
        for (String[] pick : new String[][]{{"from", "Colombo"}, {"to", "Singapore"}}) {
            DestinationActivity destination = openDestination(home, pick[0].equals("from") ? R.id.tv_from : R.id.tv_to);
            tapRow(destination.getWindow().getDecorView(), pick[1]);
            idle();
        }
        RecyclerView legs = home.findViewById(R.id.flight_list);
        waitFor(() -> "Singapore".contentEquals(legText(legs, R.id.tv_to)));
        Thread.sleep(1100);
        home.findViewById(R.id.search).performClick();
        idle();
        SelectFlightsActivity results = AppDriver.open(shadowOf(home).getNextStartedActivity());
        waitFor(() -> rows(results.getWindow().getDecorView(), R.id.lv_list) == 3);
        return results;
    }

    /** One way, Colombo to Singapore; the first flight; Nimal Perera entered and chosen with contact details: the booking screen. */
    private static BookingDetailsActivity bookNimalOnFirstFlight(HomeActivity home) throws Exception {
        SelectFlightsActivity results = searchColomboToSingapore(home);
        RecyclerView list = results.findViewById(R.id.lv_list);
        waitFor(() -> laidOut(list));
        Thread.sleep(1100);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> results.findViewById(R.id.instructions).getVisibility() == View.VISIBLE);
        results.findViewById(R.id.tv_select).performClick();
        idle();
        SelectPassengersActivity passengers = AppDriver.open(shadowOf(results).getNextStartedActivity());

        View form = passengers.getSupportFragmentManager().findFragmentById(R.id.ll_container).requireView();
        waitFor(() -> form.findViewById(R.id.ll_user_information).getVisibility() == View.VISIBLE);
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
        ((EditText) form.findViewById(R.id.et_passport)).setText("N1234567");
        ((TextView) form.findViewById(R.id.tv_date_of_birth)).setText("1990-05-01");
        ((TextView) form.findViewById(R.id.tv_passport_expire)).setText("2031-01-01");
        Thread.sleep(1100);
        form.findViewById(R.id.tv_confirm).performClick();
        idle();
        tapRow(form, "NIMAL PERERA");
        confirmDialog(); // the passport's nationality, confirmed
        ((EditText) form.findViewById(R.id.et_contact_name)).setText("Nimal");
        ((EditText) form.findViewById(R.id.et_email)).setText("nimal@example.com");
        ((EditText) form.findViewById(R.id.et_mobile)).setText("771234567");
        form.findViewById(R.id.tv_select).performClick();
        idle();
        Intent next = shadowOf(passengers).getNextStartedActivity();
        assertEquals(BookingDetailsActivity.class.getName(), next.getComponent().getClassName());
        return AppDriver.open(next);
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen shown in the flights home's container. */
    private static View shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
    }

    private static View lastSheet(FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).requireView();
    }

    private static int rows(View root, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static boolean laidOut(RecyclerView list) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.findViewHolderForAdapterPosition(0) != null;
    }

    /** Whether the screen shows the text, once the clock has run a frame (lists filled after drawing lay out then). */
    private static boolean shows(View root, String text) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return findView(root, text) != null;
    }

    /** Taps the clickable view that holds the text (a list row), once it shows. */
    private static void tapRow(View root, String text) {
        waitFor(() -> shows(root, text));
        View view = findView(root, text);
        assertNotNull("no row shows " + text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    private static void confirmDialog() {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static View findView(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findView(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

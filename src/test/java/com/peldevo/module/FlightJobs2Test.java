package com.peldevo.module;

import static com.peldevo.module.FlightDriver.account;
import static com.peldevo.module.FlightDriver.bookNimalOnFirstFlight;
import static com.peldevo.module.FlightDriver.confirmDialog;
import static com.peldevo.module.FlightDriver.flightHome;
import static com.peldevo.module.FlightDriver.laidOut;
import static com.peldevo.module.FlightDriver.legText;
import static com.peldevo.module.FlightDriver.openDestination;
import static com.peldevo.module.FlightDriver.openGalleFaceRooms;
import static com.peldevo.module.FlightDriver.rows;
import static com.peldevo.module.FlightDriver.searchColomboToSingapore;
import static com.peldevo.module.FlightDriver.searchStayInColombo;
import static com.peldevo.module.FlightDriver.shown;
import static com.peldevo.module.FlightDriver.shows;
import static com.peldevo.module.FlightDriver.tapRow;
import static com.peldevo.module.FlightDriver.waitFor;
import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.textIn;
import static com.zenremex.easypay.AppDriver.typeOnKeypad;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.views.announcements.AnnouncementActivity;
import com.peldevo.module.views.booking.BookingDetailsActivity;
import com.peldevo.module.views.destination.DestinationActivity;
import com.peldevo.module.views.flights.SelectFlightsActivity;
import com.peldevo.module.views.home.HomeActivity;
import com.peldevo.module.views.webview.WebViewClientActivity;
import com.zenremex.easypay.AppDriver;
import com.zenremex.easypay.c2c.C2CDriver;
import com.zenremex.easypay.c2c.ui.activity.TTPayActivity;
import com.zenremex.easypay.databinding.ActivityTTPayBinding;
import com.zenremex.easypay.im.utils.SpUtil;
import com.zenremex.easypay.utils.LoginUserUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubs.server.Coins;
import stubs.server.CoreFixtures;
import stubs.server.PaymentPages;

/** Flights, more jobs: vouchers, searching a destination, the password, deleting announcements. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
// the stand-in's https payment page is read with the JDK's own TLS, which a Conscrypt provider put first breaks (it takes no binary-field curves)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FlightJobs2Test {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    @After
    public void endTest() throws Exception {
        AppDriver.endTest();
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
        assertNull(textIn(shown(home), "First stay"));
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
        View row = textIn(dialog.getWindow().getDecorView(), "Welcome aboard");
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
        assertEquals("https://localhost:18087/flight/" + details.getLongExtra("orderId", 0), payAgain.getStringExtra("url"));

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
        assertNull(textIn(shown(home), home.getString(R.string.pending_to_pay)));
    }

    @Test
    public void bookedFlightIsPaidByTTPayFromTheC2CWalletWithThePayPassword() throws Exception {
        // set earlier: the identity review passed, the payment password, and 500 USDT came into the C2C wallet
        String payer = AppDriver.register("payer" + System.nanoTime(), "secret123");
        CoreFixtures.verify(payer);
        assertEquals(200, AppDriver.send("PUT", "/user/payPassword", AppDriver.login(payer).get("token").getAsString(), "{\"payPassword\":\"258852\"}"));
        Activity main = AppDriver.open(AppDriver.waitForStart(AppDriver.logIn(payer, "secret123")));
        Coins.creditWallet(SpUtil.getString("user_id"), "USDT", 500);
        Thread.sleep(600);
        main.findViewById(com.zenremex.easypay.R.id.rb_me).performClick(); // the Me tab notes the verified state and the pay password
        waitFor(() -> LoginUserUtils.isUserVerified() && SpUtil.getBoolean("IS_SET_PAY"));
        assertTrue(LoginUserUtils.isUserVerified() && SpUtil.getBoolean("IS_SET_PAY"));
        assertEquals("next", FlightDriver.externalLogin(SpUtil.getString("token"), SpUtil.getString("user_id"))[0]); // the Find tab's FLIGHT tile
        HomeActivity home = AppDriver.open(new Intent(main, HomeActivity.class));
        BookingDetailsActivity booking = bookNimalOnFirstFlight(home);
        Thread.sleep(1100);
        booking.findViewById(R.id.payNow).performClick();
        idle();
        confirmDialog();
        Intent page = null;
        for (int i = 0; i < 100 && page == null; i++) {
            idle();
            page = shadowOf(booking).getNextStartedActivity();
        }
        WebViewClientActivity web = AppDriver.open(page);
        WebView view = web.findViewById(R.id.webView);
        // the payment page as the WebView reads it, and its link followed as a tap on it is
        String link = PaymentPages.read(shadowOf(view).getLastLoadedUrl()).replaceAll("(?s).*href=\"([^\"]+)\".*", "$1");
        assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(view, tapOn(link)));
        TTPayActivity pay = AppDriver.open(shadowOf(web).getNextStartedActivity());
        ActivityTTPayBinding t = (ActivityTTPayBinding) pay.mBinding;
        waitFor(() -> t.lvList.getAdapter().getItemCount() == 1 && t.tvChange.getText().length() > 0); // in USDT, as the link says, chosen
        assertTrue(t.tvMoney.getText().toString().contains("320"));
        assertTrue(t.tvChange.getText().toString().contains("320"));
        Thread.sleep(600);
        t.tvAffirm.performClick();
        idle();
        typeOnKeypad("258852");
        Intent back = null;
        for (int i = 0; i < 100 && back == null; i++) {
            idle();
            back = shadowOf(pay).getNextStartedActivity();
        }
        assertEquals("MY_TRIPS", back.getStringExtra("JUMP_TAG"));
        assertEquals("180", C2CDriver.usdt(SpUtil.getString("c2c_token")));
        HomeActivity trips = AppDriver.open(back);
        waitFor(() -> shows(shown(trips), trips.getString(R.string.pending_to_issue)));
        assertTrue(shows(shown(trips), trips.getString(R.string.pending_to_issue)));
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
        assertTrue(shown(home).findViewById(R.id.tv_sign_in).isShown());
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
        waitFor(() -> textIn(announcements.getWindow().getDecorView(), "Holiday fares are open") == null);
        assertNull(textIn(announcements.getWindow().getDecorView(), "Welcome to flights"));

        // opened again, the host still holds none for this traveller
        AnnouncementActivity again = openAnnouncements(home);
        for (int i = 0; i < 20; i++) idle();
        assertNull(textIn(again.getWindow().getDecorView(), "Holiday fares are open"));
        assertNull(textIn(again.getWindow().getDecorView(), "Welcome to flights"));
    }

    @Test
    public void savedGuestIsDeletedAfterConfirmation() throws Exception {
        Activity stay = guestForm("unhost");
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

    /** Signed in as user, a Deluxe Room at the Galle Face reserved, with the new guest's form open; the stay screen. */
    private static Activity guestForm(String user) throws Exception {
        Activity stay = searchStayInColombo(flightHome(user));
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
        return stay;
    }

    @Test
    public void guestTurningThreeTomorrowIsAnInfantWestOfUtc() throws Exception {
        Activity stay = guestForm("westguest");
        ((EditText) stay.findViewById(com.solrebex.R.id.et_first_name)).setText("Sewmi");
        ((EditText) stay.findViewById(com.solrebex.R.id.et_last_name)).setText("Perera");
        ((EditText) stay.findViewById(com.solrebex.R.id.et_mobile)).setText("771234567");
        ((EditText) stay.findViewById(com.solrebex.R.id.et_email)).setText("sewmi@example.com");
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York")); // a traveller west of UTC
        try {
            stay.findViewById(com.solrebex.R.id.rll_dob).performClick();
            idle();
            List<Fragment> shownNow = ((FragmentActivity) stay).getSupportFragmentManager().getFragments();
            androidx.fragment.app.DialogFragment dob = (androidx.fragment.app.DialogFragment) shownNow.get(shownNow.size() - 1)
                    .getChildFragmentManager().findFragmentByTag("DATE_PICKER");
            View picker = dob.getDialog().getWindow().getDecorView();
            picker.findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick(); // typed, not tapped on the calendar
            idle();
            String thirdBirthday = java.time.LocalDate.now().plusDays(1).minusYears(3).format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"));
            ((com.google.android.material.textfield.TextInputLayout) picker.findViewById(com.google.android.material.R.id.mtrl_picker_text_input_date))
                    .getEditText().setText(thirdBirthday);
            idle();
            picker.findViewById(com.google.android.material.R.id.confirm_button).performClick();
            idle();
            stay.findViewById(com.solrebex.R.id.btn_add_guest).performClick();
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
        waitFor(() -> stay.findViewById(com.solrebex.R.id.rv_guests) != null && shows(stay.getWindow().getDecorView(), "Sewmi Perera"));
        RecyclerView guests = stay.findViewById(com.solrebex.R.id.rv_guests);
        waitFor(() -> laidOut(guests));
        assertEquals(stay.getString(com.solrebex.R.string.infant), ((TextView) guests.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.solrebex.R.id.tv_guest_type)).getText().toString()); // two until tomorrow
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void guestRowReusedForAnotherGuestReportsNoCheckChange() {
        java.util.List<Integer> reported = new java.util.ArrayList<>();
        RecyclerView.Adapter adapter = new com.solrebex.adapters.GuestAdapter(
                List.of(new com.solrebex.dto.Guest(1, "Ama", "Silva", "ADT", null, null, null, null),
                        new com.solrebex.dto.Guest(2, "Kamal", "Fernando", "ADT", null, null, null, null)),
                List.of(1), Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE,
                (id, checked) -> {
                    reported.add(id);
                    return kotlin.Unit.INSTANCE;
                }, null, null);
        RecyclerView list = new RecyclerView(org.robolectric.Robolectric.setupActivity(androidx.appcompat.app.AppCompatActivity.class));
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(list.getContext()));
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(row, 0); // Ama, checked
        adapter.bindViewHolder(row, 1); // Kamal, unchecked
        adapter.bindViewHolder(row, 0);
        assertEquals(List.of(), reported);
    }

    @Test
    public void guestListShownAfterADeleteIsLaidOutWithTheGuestsLeft() {
        com.solrebex.dto.Guest ama = new com.solrebex.dto.Guest(1, "Ama", "Silva", "ADT", null, null, null, null);
        com.solrebex.dto.Guest kamal = new com.solrebex.dto.Guest(2, "Kamal", "Fernando", "ADT", null, null, null, null);
        com.solrebex.adapters.GuestAdapter adapter = new com.solrebex.adapters.GuestAdapter(List.of(ama, kamal), List.of(),
                Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE, null, null, null);
        androidx.appcompat.app.AppCompatActivity activity = org.robolectric.Robolectric.setupActivity(androidx.appcompat.app.AppCompatActivity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        activity.setContentView(list);
        list.setAdapter(adapter);
        idle();

        // Ama deleted, and the list laid out again before anything else runs
        adapter.updateGuestsAndSelection(List.of(kamal), List.of(), Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        assertEquals("Kamal Fernando", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.solrebex.R.id.tv_guest_name)).getText().toString());
        assertNull(list.findViewHolderForAdapterPosition(1));
    }

    // ---- helpers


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

    /** What the WebView hands its client when a link on the page is tapped. */
    private static WebResourceRequest tapOn(String link) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(link);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

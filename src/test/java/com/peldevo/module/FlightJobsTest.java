package com.peldevo.module;

import static com.peldevo.module.FlightDriver.bookNimalOnFirstFlight;
import static com.peldevo.module.FlightDriver.chooseFirstFlight;
import static com.peldevo.module.FlightDriver.confirmDialog;
import static com.peldevo.module.FlightDriver.enterPassenger;
import static com.peldevo.module.FlightDriver.externalLogin;
import static com.peldevo.module.FlightDriver.flightHome;
import static com.peldevo.module.FlightDriver.lastSheet;
import static com.peldevo.module.FlightDriver.laidOut;
import static com.peldevo.module.FlightDriver.openGalleFaceRooms;
import static com.peldevo.module.FlightDriver.pickCity;
import static com.peldevo.module.FlightDriver.rows;
import static com.peldevo.module.FlightDriver.searchColomboToSingapore;
import static com.peldevo.module.FlightDriver.searchStayInColombo;
import static com.peldevo.module.FlightDriver.shown;
import static com.peldevo.module.FlightDriver.shows;
import static com.peldevo.module.FlightDriver.tapRow;
import static com.peldevo.module.FlightDriver.waitFor;
import static com.zenremex.easypay.AppDriver.idle;
import static com.zenremex.easypay.AppDriver.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevo.module.views.announcements.AnnouncementActivity;
import com.peldevo.module.views.flights.SelectFlightsActivity;
import com.peldevo.module.views.booking.BookingDetailsActivity;
import com.peldevo.module.views.travelers.SelectPassengersActivity;
import com.peldevo.module.views.webview.WebViewClientActivity;
import com.peldevo.module.views.home.HomeActivity;
import com.google.android.gms.maps.model.LatLng;
import com.zenremex.easypay.AppDriver;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.TimeZone;

import stubs.maps.StandInMap;



/** Flights: the home the chat app opens, its banners and announcements, on the stand-in flights host. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp") // tall enough for the passengers screen's list below its form
public class FlightJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.servers();
    }

    @After
    public void endTest() throws Exception {
        AppDriver.endTest();
    }

    @Test
    public void flightHomeOpensFromChatAppAndShowsBannersAndAnnouncements() throws Exception {
        AppDriver.signedIn("flyer");
        String[] outcome = externalLogin(com.zenremex.easypay.im.utils.SpUtil.getString("token"),
                com.zenremex.easypay.im.utils.SpUtil.getString("user_id"));
        assertEquals("next", outcome[0]);

        HomeActivity home = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        RecyclerView featured = home.findViewById(R.id.rv_featured);
        RecyclerView cardOffers = home.findViewById(R.id.rv_card_offers);
        waitFor(() -> featured.getVisibility() == View.VISIBLE && cardOffers.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, featured.getVisibility());
        assertEquals(View.VISIBLE, cardOffers.getVisibility());
        TextView name = home.findViewById(R.id.tv_user_name);
        waitFor(() -> name.getText().toString().startsWith("flyer"));
        assertTrue(name.getText().toString().startsWith("flyer"));

        home.findViewById(R.id.mcv_announcements).performClick();
        idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), next.getComponent().getClassName());
        AnnouncementActivity announcements = AppDriver.open(next);
        waitFor(() -> textIn(announcements.getWindow().getDecorView(), "Holiday fares are open") != null);
        assertTrue(textIn(announcements.getWindow().getDecorView(), "Holiday fares are open") != null);
    }

    @Test
    public void searchFlightsBetweenPickedCitiesThenFilterToDirectFlights() throws Exception {
        SelectFlightsActivity results = searchColomboToSingapore(flightHome("searcher"));
        assertEquals(3, rows(results, R.id.lv_list));
        assertEquals("Colombo -> Singapore", ((TextView) results.findViewById(R.id.tv_selected_city)).getText().toString());

        Thread.sleep(1100);
        results.findViewById(R.id.cv_more_filters).performClick();
        idle();
        View sheet = lastSheet(results);
        sheet.findViewById(R.id.tv_direct).performClick();
        sheet.findViewById(R.id.tv_confirm).performClick();
        idle();
        waitFor(() -> rows(results, R.id.lv_list) == 2);
        assertEquals(2, rows(results, R.id.lv_list));
        assertEquals(View.VISIBLE, results.findViewById(R.id.filter_indicator).getVisibility());
    }

    @Test
    public void profileDetailsAreEditedAndShownBack() throws Exception {
        HomeActivity home = flightHome("profiler");
        home.findViewById(R.id.nav_profile).performClick();
        idle();
        waitFor(() -> ((TextView) shown(home).findViewById(R.id.tv_name)).getText().toString().startsWith("profiler"));
        assertTrue(((TextView) shown(home).findViewById(R.id.tv_name)).getText().toString().startsWith("profiler"));
        assertFalse(shown(home).findViewById(R.id.tv_sign_in).isShown()); // Login shows only when signed out
        shown(home).findViewById(R.id.ll_my_profile).performClick();
        idle();
        shown(home).findViewById(R.id.tv_edit).performClick();
        idle();
        View edit = shown(home);
        ((android.widget.EditText) edit.findViewById(R.id.et_first_name)).setText("Ada");
        ((android.widget.EditText) edit.findViewById(R.id.et_last_name)).setText("Lovelace");
        edit.findViewById(R.id.tv_gender).performClick();
        idle();
        lastSheet(home).findViewById(R.id.tv_female).performClick();
        idle();
        Thread.sleep(1100);
        edit.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> shown(home) != edit && "Ada".contentEquals(((TextView) shown(home).findViewById(R.id.tv_first_name)).getText()));
        assertEquals("Ada", ((TextView) shown(home).findViewById(R.id.tv_first_name)).getText().toString());
        assertEquals("Lovelace", ((TextView) shown(home).findViewById(R.id.tv_last_name)).getText().toString());
        assertEquals("FEMALE", ((TextView) shown(home).findViewById(R.id.tv_gender)).getText().toString());
    }

    @Test
    public void passengerEnteredForTheChosenFlightIsSavedAndListed() throws Exception {
        SelectPassengersActivity passengers = chooseFirstFlight(searchColomboToSingapore(flightHome("passenger")));
        View form = enterPassenger(passengers);
        waitFor(() -> rows(passengers, R.id.rv_list) == 1);
        assertEquals(1, rows(passengers, R.id.rv_list));
        waitFor(() -> shows(form, "NIMAL PERERA")); // the name fields take capitals
        assertTrue(shows(form, "NIMAL PERERA"));
        assertEquals(View.GONE, form.findViewById(R.id.ll_user_information).getVisibility());
    }

    @Test
    public void bookedFlightHandsOffToPaymentAndWaitsInMyTrips() throws Exception {
        HomeActivity home = flightHome("booker");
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
        assertEquals(WebViewClientActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("url").startsWith("https://localhost:18087/flight/"));

        home.findViewById(R.id.nav_trips).performClick();
        idle();
        waitFor(() -> rows(home, R.id.rv_list) == 1);
        assertEquals(1, rows(home, R.id.rv_list));
        waitFor(() -> shows(shown(home), "Singapore"));
        assertTrue(shows(shown(home), "Colombo"));
        assertTrue(shows(shown(home), "Singapore"));
    }

    @Test
    public void returnSearchIsBookedWithBothLegsAndTheirPrice() throws Exception {
        HomeActivity home = flightHome("returner");
        home.findViewById(R.id.ll_return).performClick();
        // the return day picked (the picker's own choice, two days after the departure) stays when the form is drawn again
        RecyclerView legs = home.findViewById(R.id.flight_list);
        waitFor(() -> legs.findViewHolderForAdapterPosition(0) != null);
        Thread.sleep(1100);
        legs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_date_return).performClick();
        idle();
        lastSheet(home).findViewById(com.google.android.material.R.id.confirm_button).performClick();
        idle();
        pickCity(home, R.id.tv_from, "London");
        pickCity(home, R.id.tv_to, "Frankfurt");
        assertEquals("2\n" + home.getString(R.string.days), FlightDriver.legText(legs, R.id.tv_date_gap).toString());
        Thread.sleep(1100);
        home.findViewById(R.id.search).performClick();
        idle();
        SelectFlightsActivity results = AppDriver.open(shadowOf(home).getNextStartedActivity());
        RecyclerView list = results.findViewById(R.id.lv_list);
        TextView route = results.findViewById(R.id.tv_selected_city);
        waitFor(() -> route.getText().toString().equals("London -> Frankfurt") && laidOut(list));
        Thread.sleep(1100);
        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // Lanka Air, USD 320
        waitFor(() -> route.getText().toString().equals("Frankfurt -> London") && list.getVisibility() == View.VISIBLE
                && rows(results, R.id.lv_list) == 3 && laidOut(list));
        assertEquals("Frankfurt -> London", route.getText().toString());
        assertEquals(3, rows(results, R.id.lv_list));
        Thread.sleep(1100);
        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // and back, USD 320
        waitFor(() -> results.findViewById(R.id.instructions).getVisibility() == View.VISIBLE);
        assertEquals("USD 640", ((TextView) results.findViewById(R.id.instructions).findViewById(R.id.tv_price)).getText().toString());
        results.findViewById(R.id.tv_select).performClick();
        idle();
        SelectPassengersActivity passengers = AppDriver.open(shadowOf(results).getNextStartedActivity());
        View form = enterPassenger(passengers);
        tapRow(form, "NIMAL PERERA");
        ((android.widget.EditText) form.findViewById(R.id.et_contact_name)).setText("Nimal");
        ((android.widget.EditText) form.findViewById(R.id.et_email)).setText("nimal@example.com");
        ((android.widget.EditText) form.findViewById(R.id.et_mobile)).setText("771234567");
        form.findViewById(R.id.tv_select).performClick();
        idle();
        BookingDetailsActivity booking = AppDriver.open(shadowOf(passengers).getNextStartedActivity());
        waitFor(() -> rows(booking, R.id.rv_list) == 2);
        assertEquals(2, rows(booking, R.id.rv_list));

        Thread.sleep(1100);
        booking.findViewById(R.id.payNow).performClick();
        idle();
        confirmDialog();
        home.findViewById(R.id.nav_trips).performClick();
        idle();
        waitFor(() -> shows(shown(home), "USD 640"));
        assertTrue(shows(shown(home), "USD 640")); // the order holds both legs' fares
    }

    @Test
    public void frequentFlyerNumberAddedToASavedPassengerIsListed() throws Exception {
        HomeActivity home = flightHome("flyerclub");
        SelectPassengersActivity passengers = chooseFirstFlight(searchColomboToSingapore(home));
        enterPassenger(passengers);
        waitFor(() -> rows(passengers, R.id.rv_list) == 1);

        home.findViewById(R.id.nav_profile).performClick();
        idle();
        shown(home).findViewById(R.id.ll_frequent_flyer).performClick();
        idle();
        waitFor(() -> shown(home).findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        shown(home).findViewById(R.id.tv_add_ff).performClick();
        idle();
        View add = shown(home);
        Thread.sleep(1100);
        add.findViewById(R.id.tv_airline).performClick();
        idle();
        tapRow(lastSheet(home), "Sky Asia (SQ)");
        Thread.sleep(1100);
        add.findViewById(R.id.tv_passenger).performClick();
        idle();
        Thread.sleep(1100);
        tapRow(lastSheet(home), "NIMAL PERERA");
        ((android.widget.EditText) add.findViewById(R.id.et_flyer_number)).setText("SQ778899");
        add.findViewById(R.id.tv_confirm).performClick();

        waitFor(() -> shown(home) != add && shows(shown(home), "SQ778899"));
        assertTrue(shows(shown(home), "NIMAL PERERA"));
        assertTrue(shows(shown(home), "SQ778899"));
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void frequentFlyerRowsKeepTheirNumbersWhenBoundAgainAndAfterARemoval() {
        androidx.appcompat.app.AppCompatActivity activity = org.robolectric.Robolectric.setupActivity(androidx.appcompat.app.AppCompatActivity.class);
        RecyclerView flyers = new RecyclerView(activity);
        flyers.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        activity.setContentView(flyers);
        List<com.peldevo.module.model.FFBean> list = new java.util.ArrayList<>();
        for (String number : new String[]{"SQ111", "SQ222", "SQ333"}) {
            com.peldevo.module.model.FFBean flyer = new com.peldevo.module.model.FFBean();
            flyer.setFfpNumber(number);
            list.add(flyer);
        }
        RecyclerView.Adapter adapter = new com.peldevo.module.adapter.FFAdapter();
        flyers.setAdapter(adapter);
        ((com.peldevo.module.adapter.FFAdapter) adapter).setData(list);
        idle();

        // a row's holder shown for the first entry, then reused for the second
        RecyclerView.ViewHolder reused = adapter.createViewHolder(flyers, 0);
        adapter.bindViewHolder(reused, 0);
        adapter.bindViewHolder(reused, 1);
        assertEquals("SQ111", list.get(0).getFfpNumber());

        // the first row removed: the last row's edits and its remove button still mean the last entry
        flyers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_remove_flight).performClick();
        idle();
        RecyclerView.ViewHolder last = flyers.findViewHolderForAdapterPosition(1);
        ((android.widget.EditText) last.itemView.findViewById(R.id.et_flyer_number)).setText("SQ334");
        assertEquals("SQ334", list.get(1).getFfpNumber());
        last.itemView.findViewById(R.id.iv_remove_flight).performClick();
        idle();
        assertEquals(1, list.size());
        assertEquals("SQ222", list.get(0).getFfpNumber());
    }

    @Test
    public void priceMarkerShowsItsLayoutOnce() {
        com.peldevo.module.components.BarMarkerView marker = new com.peldevo.module.components.BarMarkerView(
                org.robolectric.Robolectric.setupActivity(androidx.appcompat.app.AppCompatActivity.class), item -> { });
        assertEquals(1, marker.getChildCount());
    }

    @Test
    public void flightFormRefusesASearchWithoutDestinationOrFromAndToTheSameAirport() throws Exception {
        HomeActivity home = flightHome("careful");
        home.findViewById(R.id.ll_one_way).performClick();
        pickCity(home, R.id.tv_from, "Colombo");
        Thread.sleep(1100);
        home.findViewById(R.id.search).performClick();
        idle();
        assertEquals(home.getString(R.string.fill_all_data_hint), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        pickCity(home, R.id.tv_to, "Colombo");
        Thread.sleep(1100);
        home.findViewById(R.id.search).performClick();
        idle();
        assertEquals(home.getString(R.string.please_select_different_airports), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        // one adult per infant: with two adults and two infants, taking an adult away is refused
        Thread.sleep(1100);
        home.findViewById(R.id.select_passengers).performClick();
        idle();
        View people = lastSheet(home);
        for (int id : new int[]{R.id.iv_adults_plus, R.id.iv_infants_plus, R.id.iv_infants_plus, R.id.iv_adults_minus}) people.findViewById(id).performClick();
        assertEquals(home.getString(R.string.each_infant_must_have_an_adult), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        people.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals(home.getString(R.string.passenger_count, 4), ((TextView) home.findViewById(R.id.tv_passenger_count)).getText().toString());
    }

    @Test
    public void staySearchFromTheFlightsHomeListsTheCitysHotels() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York")); // a traveller west of UTC
        Activity stay;
        try {
            stay = searchStayInColombo(flightHome("stayer"));
        } finally {
            TimeZone.setDefault(zone);
        }
        assertTrue(stay.getIntent().getStringExtra("startDate").endsWith("-10")); // the days picked: 10th to 12th
        assertTrue(stay.getIntent().getStringExtra("endDate").endsWith("-12"));
        waitFor(() -> rows(stay, com.solrebex.R.id.rv_hotels) == 2);
        assertEquals(2, rows(stay, com.solrebex.R.id.rv_hotels));
        assertTrue(shows(stay.getWindow().getDecorView(), "Galle Face Hotel"));
        assertTrue(shows(stay.getWindow().getDecorView(), "Lagoon Inn"));
    }

    @Test
    public void hotelPickedFromTheResultsShowsItsDetailsAndRooms() throws Exception {
        Activity stay = searchStayInColombo(flightHome("viewer"));
        openGalleFaceRooms(stay);
        waitFor(() -> stay.findViewById(com.solrebex.R.id.rv_rooms) != null && rows(stay, com.solrebex.R.id.rv_rooms) == 2);
        assertEquals(2, rows(stay, com.solrebex.R.id.rv_rooms));
        assertTrue(shows(stay.getWindow().getDecorView(), "Deluxe Room"));
        assertTrue(shows(stay.getWindow().getDecorView(), "Family Suite"));
    }

    @Test
    public void stayResultsMapShowsAPriceMarkerForEachHotelAndATappedOneShowsTheHotel() throws Exception {
        Activity stay = searchStayInColombo(flightHome("mapper"));
        waitFor(() -> rows(stay, com.solrebex.R.id.rv_hotels) == 2);
        Thread.sleep(1100);
        stay.findViewById(com.solrebex.R.id.rll_view_map).performClick();
        idle();
        waitFor(() -> StandInMap.in(stay.getWindow().getDecorView()) != null && StandInMap.in(stay.getWindow().getDecorView()).pins().size() == 2);
        StandInMap map = StandInMap.in(stay.getWindow().getDecorView());
        List<StandInMap.Pin> pins = map.pins();
        assertEquals(new LatLng(6.9198, 79.8464), pins.get(0).position);
        assertEquals(new LatLng(6.9293, 79.8510), pins.get(1).position);
        assertTrue(pins.get(0).icon() instanceof Bitmap); // price tags
        // the camera shows both, close in
        assertEquals(6.92455, map.camera().target.latitude, 1e-4);
        assertTrue(map.camera().zoom > 10);

        assertTrue(map.tap(pins.get(1)));
        idle();
        View card = stay.findViewById(com.solrebex.R.id.hotel_details_container);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Lagoon Inn", ((TextView) card.findViewById(com.solrebex.R.id.tv_hotel_name)).getText().toString());
        assertEquals("$45", ((TextView) card.findViewById(com.solrebex.R.id.tv_hotel_price)).getText().toString());
        assertEquals(15f, map.camera().zoom, 0);
    }

    @Test
    public void hotelDetailsMapMarksTheHotelAndOpensItAloneOnTheBigMap() throws Exception {
        Activity stay = searchStayInColombo(flightHome("finder"));
        waitFor(() -> rows(stay, com.solrebex.R.id.rv_hotels) == 2);
        Thread.sleep(1100);
        tapRow(stay.getWindow().getDecorView(), "Galle Face Hotel");
        View small = stay.findViewById(com.solrebex.R.id.hotelMapContainer);
        waitFor(() -> StandInMap.in(small) != null && StandInMap.in(small).pins().size() == 1);
        StandInMap map = StandInMap.in(small);
        assertEquals(new LatLng(6.9198, 79.8464), map.pins().get(0).position);
        assertEquals(new LatLng(6.9198, 79.8464), map.camera().target);

        Thread.sleep(1100);
        stay.findViewById(com.solrebex.R.id.tvShowOnMap).performClick();
        idle();
        waitFor(() -> stay.findViewById(com.solrebex.R.id.map_container) != null
                && StandInMap.in(stay.findViewById(com.solrebex.R.id.map_container)) != null
                && StandInMap.in(stay.findViewById(com.solrebex.R.id.map_container)).pins().size() == 1);
        StandInMap big = StandInMap.in(stay.findViewById(com.solrebex.R.id.map_container));
        assertEquals(new LatLng(6.9198, 79.8464), big.pins().get(0).position);
        assertEquals(15f, big.camera().zoom, 0);
        assertEquals("Galle Face Hotel", ((TextView) stay.findViewById(com.solrebex.R.id.tv_destination)).getText().toString());
    }

    @Test
    public void roomsAndGuestsPickedForAStayShowOnTheStayForm() throws Exception {
        HomeActivity home = flightHome("party");
        Thread.sleep(1100);
        home.findViewById(R.id.rll_stay).performClick();
        idle();
        home.findViewById(R.id.select_guests).performClick();
        idle();
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(com.peldevo.module.views.home.SelectRoomsActivity.class.getName(), pick.getComponent().getClassName());
        Activity picker = AppDriver.open(pick);
        picker.findViewById(R.id.btn_add_room).performClick();
        RecyclerView rooms = picker.findViewById(R.id.rv_rooms);
        waitFor(() -> laidOut(rooms) && rooms.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, rows(picker, R.id.rv_rooms));
        View second = rooms.findViewHolderForAdapterPosition(1).itemView;
        second.findViewById(R.id.rll_adults_plus).performClick();
        assertEquals("03", ((TextView) second.findViewById(R.id.tv_adults_count)).getText().toString());
        second.findViewById(R.id.switch_pets).performClick();
        picker.findViewById(R.id.btn_done).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        idle();
        assertEquals("2 " + home.getString(R.string.rooms) + " 5 " + home.getString(R.string.adult_plural) + " + " + home.getString(R.string.pets),
                ((TextView) home.findViewById(R.id.tv_guest_count)).getText().toString());
    }

    @Test
    public void guestAddedForAReservedRoomIsListed() throws Exception {
        Activity stay = searchStayInColombo(flightHome("host"));
        openGalleFaceRooms(stay);
        waitFor(() -> stay.findViewById(com.solrebex.R.id.btn_add_room) != null && shows(stay.getWindow().getDecorView(), "Deluxe Room"));
        stay.findViewById(com.solrebex.R.id.btn_add_room).performClick();
        idle();
        stay.findViewById(com.solrebex.R.id.btn_reserve).performClick();
        waitFor(() -> stay.findViewById(com.solrebex.R.id.tv_total_price) != null
                && ((TextView) stay.findViewById(com.solrebex.R.id.tv_total_price)).getText().toString().startsWith("USD"));
        assertEquals("USD 240", ((TextView) stay.findViewById(com.solrebex.R.id.tv_total_price)).getText().toString()); // 2 nights at 120
        Thread.sleep(1100);
        stay.findViewById(com.solrebex.R.id.btn_next).performClick();
        idle();
        waitFor(() -> stay.findViewById(com.solrebex.R.id.btn_add_guest) != null);
        Thread.sleep(1100);
        stay.findViewById(com.solrebex.R.id.btn_add_guest).performClick();
        idle();
        ((android.widget.EditText) stay.findViewById(com.solrebex.R.id.et_first_name)).setText("Ama");
        ((android.widget.EditText) stay.findViewById(com.solrebex.R.id.et_last_name)).setText("Silva");
        ((android.widget.EditText) stay.findViewById(com.solrebex.R.id.et_mobile)).setText("771234567");
        ((android.widget.EditText) stay.findViewById(com.solrebex.R.id.et_email)).setText("ama@example.com");
        stay.findViewById(com.solrebex.R.id.rll_dob).performClick();
        idle();
        java.util.List<Fragment> shownNow = ((androidx.fragment.app.FragmentActivity) stay).getSupportFragmentManager().getFragments();
        Fragment add = shownNow.get(shownNow.size() - 1);
        androidx.fragment.app.DialogFragment dob = (androidx.fragment.app.DialogFragment) add.getChildFragmentManager().findFragmentByTag("DATE_PICKER");
        dob.getDialog().getWindow().getDecorView().findViewById(com.google.android.material.R.id.confirm_button).performClick(); // the picker opens on today
        idle();
        stay.findViewById(com.solrebex.R.id.btn_add_guest).performClick();
        waitFor(() -> stay.findViewById(com.solrebex.R.id.rv_guests) != null && rows(stay, com.solrebex.R.id.rv_guests) == 1);
        assertEquals(1, rows(stay, com.solrebex.R.id.rv_guests));
        waitFor(() -> shows(stay.getWindow().getDecorView(), "Ama Silva"));
        assertTrue(shows(stay.getWindow().getDecorView(), "Ama Silva"));

        // a guest born today is an infant: the stay still needs an adult before billing
        Thread.sleep(1100);
        stay.findViewById(com.solrebex.R.id.btn_next).performClick();
        idle();
        assertEquals(stay.getString(com.solrebex.R.string.please_select_at_least_one_adult), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(stay.findViewById(com.solrebex.R.id.rv_guests) != null);
    }

    @Test
    public void roomsOpenedAgainAfterAReserveWaitForANewReserve() throws Exception {
        Activity stay = searchStayInColombo(flightHome("returner"));
        openGalleFaceRooms(stay);
        waitFor(() -> stay.findViewById(com.solrebex.R.id.btn_add_room) != null && shows(stay.getWindow().getDecorView(), "Deluxe Room"));
        stay.findViewById(com.solrebex.R.id.btn_add_room).performClick();
        idle();
        stay.findViewById(com.solrebex.R.id.btn_reserve).performClick();
        waitFor(() -> stay.findViewById(com.solrebex.R.id.tv_total_price) != null);
        // back to the hotel's details, and its rooms opened again: they stay on screen
        ((androidx.activity.ComponentActivity) stay).getOnBackPressedDispatcher().onBackPressed();
        idle();
        ((androidx.activity.ComponentActivity) stay).getOnBackPressedDispatcher().onBackPressed();
        idle();
        waitFor(() -> stay.findViewById(com.solrebex.R.id.btnViewRooms) != null);
        Thread.sleep(1100);
        stay.findViewById(com.solrebex.R.id.btnViewRooms).performClick();
        idle();
        waitFor(() -> stay.findViewById(com.solrebex.R.id.rv_rooms) != null && rows(stay, com.solrebex.R.id.rv_rooms) == 2);
        assertTrue(stay.findViewById(com.solrebex.R.id.tv_total_price) == null);
    }

    @Test
    public void invitationsShowTheTravellersReferralIdAndQrCode() throws Exception {
        HomeActivity home = flightHome("inviter");
        home.findViewById(R.id.nav_profile).performClick();
        idle();
        shown(home).findViewById(R.id.ll_invitation).performClick();
        idle();
        TextView id = shown(home).findViewById(R.id.tv_user_id);
        waitFor(() -> id.getText().toString().matches(java.util.regex.Pattern.quote(home.getString(R.string.id_prefix)) + "\\d+"));
        assertTrue(id.getText().toString().matches(java.util.regex.Pattern.quote(home.getString(R.string.id_prefix)) + "\\d+"));
        android.widget.ImageView qr = shown(home).findViewById(R.id.iv_qr);
        waitFor(() -> qr.getDrawable() != null);
        assertTrue(qr.getDrawable() != null);
    }

    @Test
    public void stayResultsFilteredToGuestHousesListOnlyTheGuestHouse() throws Exception {
        Activity stay = searchStayInColombo(flightHome("chooser"));
        waitFor(() -> rows(stay, com.solrebex.R.id.rv_hotels) == 2);
        stay.findViewById(com.solrebex.R.id.filter_icon).performClick();
        idle();
        java.util.List<Fragment> shownNow = ((androidx.fragment.app.FragmentActivity) stay).getSupportFragmentManager().getFragments();
        java.util.List<Fragment> sheets = shownNow.get(shownNow.size() - 1).getChildFragmentManager().getFragments();
        View sheet = sheets.get(sheets.size() - 1).requireView();
        tapRow(sheet, "Guest house");
        sheet.findViewById(com.solrebex.R.id.btn_apply).performClick();
        idle();
        waitFor(() -> rows(stay, com.solrebex.R.id.rv_hotels) == 1);
        assertEquals(1, rows(stay, com.solrebex.R.id.rv_hotels));
        waitFor(() -> shows(stay.getWindow().getDecorView(), "Lagoon Inn"));
        assertTrue(shows(stay.getWindow().getDecorView(), "Lagoon Inn"));
    }

    @Test
    public void stayBookedWithBillingAndCardIsConfirmedAndItsOrderReviewed() throws Exception {
        HomeActivity home = flightHome("lodger");
        Activity stay = searchStayInColombo(home);
        openGalleFaceRooms(stay);
        waitFor(() -> stay.findViewById(com.solrebex.R.id.btn_add_room) != null && shows(stay.getWindow().getDecorView(), "Deluxe Room"));
        stay.findViewById(com.solrebex.R.id.btn_add_room).performClick();
        idle();
        stay.findViewById(com.solrebex.R.id.btn_reserve).performClick();
        waitFor(() -> stay.findViewById(com.solrebex.R.id.tv_total_price) != null
                && ((TextView) stay.findViewById(com.solrebex.R.id.tv_total_price)).getText().toString().startsWith("USD"));
        Thread.sleep(1100);
        stay.findViewById(com.solrebex.R.id.btn_next).performClick();
        waitFor(() -> stay.findViewById(com.solrebex.R.id.btn_add_guest) != null);
        Thread.sleep(1100);
        stay.findViewById(com.solrebex.R.id.btn_add_guest).performClick();
        idle();
        ((android.widget.EditText) stay.findViewById(com.solrebex.R.id.et_first_name)).setText("Kamal");
        ((android.widget.EditText) stay.findViewById(com.solrebex.R.id.et_last_name)).setText("Fernando");
        ((android.widget.EditText) stay.findViewById(com.solrebex.R.id.et_mobile)).setText("771234567");
        ((android.widget.EditText) stay.findViewById(com.solrebex.R.id.et_email)).setText("kamal@example.com");
        stay.findViewById(com.solrebex.R.id.rll_dob).performClick();
        idle();
        java.util.List<Fragment> shownNow = ((androidx.fragment.app.FragmentActivity) stay).getSupportFragmentManager().getFragments();
        androidx.fragment.app.DialogFragment dob = (androidx.fragment.app.DialogFragment) shownNow.get(shownNow.size() - 1)
                .getChildFragmentManager().findFragmentByTag("DATE_PICKER");
        View picker = dob.getDialog().getWindow().getDecorView();
        picker.findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick(); // type the date in
        idle();
        ((com.google.android.material.textfield.TextInputLayout) picker.findViewById(com.google.android.material.R.id.mtrl_picker_text_input_date))
                .getEditText().setText("01/15/1990");
        idle();
        picker.findViewById(com.google.android.material.R.id.confirm_button).performClick();
        idle();
        stay.findViewById(com.solrebex.R.id.btn_add_guest).performClick();
        waitFor(() -> stay.findViewById(com.solrebex.R.id.rv_guests) != null && shows(stay.getWindow().getDecorView(), "Kamal Fernando"));
        Thread.sleep(1100);
        stay.findViewById(com.solrebex.R.id.btn_next).performClick();
        idle();

        // billing: the card holder's address
        waitFor(() -> stay.findViewById(com.solrebex.R.id.et_postal_code) != null);
        ((android.widget.EditText) stay.findViewById(com.solrebex.R.id.et_first_name)).setText("Kamal");
        ((android.widget.EditText) stay.findViewById(com.solrebex.R.id.et_last_name)).setText("Fernando");
        ((android.widget.EditText) stay.findViewById(com.solrebex.R.id.et_email)).setText("kamal@example.com");
        ((android.widget.EditText) stay.findViewById(com.solrebex.R.id.et_phone_number)).setText("771234567");
        ((android.widget.EditText) stay.findViewById(com.solrebex.R.id.et_address_line)).setText("12 Galle Road");
        ((android.widget.EditText) stay.findViewById(com.solrebex.R.id.et_city)).setText("Colombo");
        ((android.widget.EditText) stay.findViewById(com.solrebex.R.id.et_postal_code)).setText("00300");
        stay.findViewById(com.solrebex.R.id.tv_country_code).performClick();
        idle();
        RecyclerView countries = lastSheet((androidx.fragment.app.FragmentActivity) stay).findViewById(com.solrebex.R.id.rv_list);
        waitFor(() -> laidOut(countries));
        countries.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Thread.sleep(1100);
        stay.findViewById(com.solrebex.R.id.btn_next).performClick();
        idle();

        // the card
        waitFor(() -> stay.findViewById(com.solrebex.R.id.et_card_number) != null);
        ((android.widget.EditText) stay.findViewById(com.solrebex.R.id.et_card_name)).setText("Kamal Fernando");
        ((android.widget.EditText) stay.findViewById(com.solrebex.R.id.et_card_number)).setText("555555555555444A"); // a typo the bank refuses
        ((android.widget.EditText) stay.findViewById(com.solrebex.R.id.et_expiry_date)).setText("07/30");
        ((android.widget.EditText) stay.findViewById(com.solrebex.R.id.et_security_code)).setText("123");
        Thread.sleep(1100);
        stay.findViewById(com.solrebex.R.id.btn_next).performClick();
        idle();
        waitFor(() -> stay.findViewById(com.solrebex.R.id.btn_book_now) != null);
        stay.findViewById(com.solrebex.R.id.btn_book_now).performClick();
        waitFor(() -> stay.findViewById(com.solrebex.R.id.btn_book_now).isEnabled());
        assertEquals(stay.getString(com.solrebex.R.string.booking_failed), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // the card number put right: a Mastercard, sent as one
        ((androidx.fragment.app.FragmentActivity) stay).getOnBackPressedDispatcher().onBackPressed();
        idle();
        waitFor(() -> stay.findViewById(com.solrebex.R.id.et_card_number) != null);
        ((android.widget.EditText) stay.findViewById(com.solrebex.R.id.et_card_number)).setText("5555555555554444");
        ((android.widget.EditText) stay.findViewById(com.solrebex.R.id.et_security_code)).setText("123");
        Thread.sleep(1100);
        stay.findViewById(com.solrebex.R.id.btn_next).performClick();
        idle();
        assertEquals("MC", new androidx.lifecycle.ViewModelProvider((androidx.fragment.app.FragmentActivity) stay)
                .get(com.solrebex.viewmodel.HotelViewModel.class).getPaymentDetails().getCardTypeCode());

        waitFor(() -> stay.findViewById(com.solrebex.R.id.btn_book_now) != null);
        assertEquals("Mastercard 4444", ((TextView) stay.findViewById(com.solrebex.R.id.tv_card_info)).getText().toString());
        stay.findViewById(com.solrebex.R.id.btn_book_now).performClick();
        waitFor(() -> stay.findViewById(com.solrebex.R.id.tv_booking_id) != null);
        TextView bookingId = stay.findViewById(com.solrebex.R.id.tv_booking_id);
        assertTrue(bookingId.getText().toString().matches("#\\d+"));
        assertEquals("Galle Face Hotel", ((TextView) stay.findViewById(com.solrebex.R.id.tv_hotel_name)).getText().toString());

        // my trips, stays: the order, opened for review
        home.findViewById(R.id.nav_trips).performClick();
        idle();
        shown(home).findViewById(R.id.iv_filter).performClick();
        idle();
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_hotels));
        waitFor(() -> rows(home, R.id.rv_list) == 1 && laidOut(home.findViewById(R.id.rv_list)));
        Thread.sleep(1100);
        tapRow(home.getWindow().getDecorView(), "Galle Face Hotel");
        Intent review = shadowOf(home).getNextStartedActivity();
        assertEquals(com.solrebex.views.StayMainActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(bookingId.getText().toString().substring(1), String.valueOf(review.getExtras().get("orderId")));
        Activity order = AppDriver.open(review);
        waitFor(() -> shows(order.getWindow().getDecorView(), "Galle Face Hotel"));
        assertTrue(shows(order.getWindow().getDecorView(), "Galle Face Hotel"));
    }
}

/*
 * Holds the state of one flight booking and makes its server calls: confirming the price, listing
 * and applying vouchers, booking, paying a pending order, and loading or cancelling an order. The
 * hosting activity fills in contact and passenger data from the Intent, and its fragments share
 * this one instance. getAllDetails copies the traveler list, the search id and any existing
 * voucher from TravelersDetailsCache. It therefore has to run before confirmBooking, applyVoucher
 * or bookFlight, which read searchId and the copied travelers. Results go out through LiveData,
 * and several kinds of failure share paymentMutableLiveData.
 */
package com.peldevo.module.views.booking;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.peldevo.module.enums.VoucherType;
import com.peldevo.module.http.Api;
import com.peldevo.module.http.HttpCallback;
import com.peldevo.module.http.RetrofitProvider;
import com.peldevo.module.model.AllDetailsBean;
import com.peldevo.module.model.ApplyVoucherResponseBean;
import com.peldevo.module.model.FlightSearchBean;
import com.peldevo.module.model.OrderDetailBean;
import com.peldevo.module.model.PaymentBean;
import com.peldevo.module.model.UserInformationBean;
import com.peldevo.module.model.VoucherListBean;
import com.peldevo.module.repository.FlightDetailsCache;
import com.peldevo.module.repository.TravelersDetailsCache;
import com.peldevo.module.utils.EventLoggerProvider;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BookingViewModel extends ViewModel {
    /**
     * A shared status channel. Failures of booking, payment, confirmation, order details, the
     * voucher list and cancellation all post "FAIL", and a successful cancel posts "CANCELLED", so
     * an observer cannot tell which call failed.
     */
    MutableLiveData<String> paymentMutableLiveData = new MutableLiveData<>();
    /**
     * Receives the PaymentBean from bookFlight, payPendingOrder and confirmBooking alike.
     */
    MutableLiveData<PaymentBean> bookingMutableLiveData = new MutableLiveData<>();
    MutableLiveData<OrderDetailBean> orderDetailBeanMutableLiveData = new MutableLiveData<>();

    MutableLiveData<VoucherListBean> voucherListBeanMutableLiveData = new MutableLiveData<>();

    MutableLiveData<ApplyVoucherResponseBean> applyVoucherMutableLiveData = new MutableLiveData<>();

    /**
     * Carries the raw error text from applyVoucher, kept apart from the generic "FAIL" channel.
     */
    MutableLiveData<String> applyVoucherErrorMutableLiveData = new MutableLiveData<>();

    long orderId;
    int clickedItemPosition;
    List<FlightSearchBean.Flights> flights;
    AllDetailsBean allDetailsBean;
    List<UserInformationBean> passengerList = new ArrayList<>();

    List<AllDetailsBean.TravelersList> travelerList = new ArrayList<>();

    /**
     * An unchanged snapshot of the travelers from getAllDetails; createBookFlightRequest rebuilds
     * travelerList from it before taking entries out.
     */
    List<AllDetailsBean.TravelersList> travelerListCopy = new ArrayList<>();
    String searchId;
    String phoneNumber;
    String countryCode;
    String email;
    String contactName;
    boolean isFromOrderDetails;

    /**
     * The voucher sent with the booking. getAllDetails seeds it from an existing discount, and a
     * successful applyVoucher replaces it; it may stay null.
     */
    Long voucherId;

    public void bookFlight() {
        EventLoggerProvider.logEvent("book_flight_initiated");
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                createBookFlightRequest()
        );
        RetrofitProvider.getInstance().create(Api.class).bookFlight(requestBody).enqueue(new HttpCallback<PaymentBean>() {
            @Override
            public void onResult(PaymentBean res) {
                // A successful booking resets the cached seat count in TravelersDetailsCache to 0.
                TravelersDetailsCache.getInstance().fullSeatCount = 0;
                bookingMutableLiveData.postValue(res);
                EventLoggerProvider.logEvent("book_flight_success");
            }

            @Override
            public void onError(String e) {
                paymentMutableLiveData.postValue("FAIL");
                Bundle params = new Bundle();
                params.putString("error_message", e);
                EventLoggerProvider.logEvent("book_flight_error", params);
            }
        });
    }

    /**
     * Pays the existing order identified by orderId, which the activity reads from the Intent and
     * which defaults to 0 when absent.
     */
    public void payPendingOrder() {
        EventLoggerProvider.logEvent("add_payment_info_initiated");
        RetrofitProvider.getInstance().create(Api.class).payPendingPayment(orderId).enqueue(new HttpCallback<PaymentBean>() {
            @Override
            public void onResult(PaymentBean res) {
                TravelersDetailsCache.getInstance().fullSeatCount = 0;
                bookingMutableLiveData.postValue(res);
                EventLoggerProvider.logEvent("add_payment_info_success");
            }

            @Override
            public void onError(String e) {
                paymentMutableLiveData.postValue("FAIL");
                Bundle params = new Bundle();
                params.putString("error_message", e);
                EventLoggerProvider.logEvent("add_payment_info_error", params);
            }
        });
    }

    public void getOrderDetails() {
        RetrofitProvider.getInstance().create(Api.class).orderByID(orderId).enqueue(new HttpCallback<OrderDetailBean>() {
            @Override
            public void onResult(OrderDetailBean res) {
                orderDetailBeanMutableLiveData.postValue(res);
            }

            @Override
            public void onError(String e) {
                paymentMutableLiveData.postValue("FAIL");
            }
        });
    }

    /**
     * Posts searchId with confirmed set to true. The confirmed result arrives on
     * bookingMutableLiveData, the same channel used by a booking.
     */
    public void confirmBooking() {
        EventLoggerProvider.logEvent("detail_confirmation_initiated");
        HashMap<String, Object> map = new HashMap<>();
        map.put("searchId", searchId);
        map.put("confirmed", true);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map)
        );
        RetrofitProvider.getInstance().create(Api.class).confirmPrice(requestBody).enqueue(new HttpCallback<PaymentBean>() {
            @Override
            public void onResult(PaymentBean res) {
                bookingMutableLiveData.postValue(res);
                EventLoggerProvider.logEvent("detail_confirmation_success");
            }

            @Override
            public void onError(String e) {
                paymentMutableLiveData.postValue("FAIL");
                Bundle params = new Bundle();
                params.putString("error_message", e);
                EventLoggerProvider.logEvent("detail_confirmation_error", params);
            }
        });
    }

    /**
     * Asks for a full cancellation of orderId; the empty success body becomes the "CANCELLED"
     * status.
     */
    public void cancel() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("fullOrderCancel", true);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map));
        RetrofitProvider.getInstance().create(Api.class).cancelOrder(requestBody).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void res) {
                paymentMutableLiveData.postValue("CANCELLED");
            }

            @Override
            public void onError(String e) {
                paymentMutableLiveData.postValue("FAIL");
            }
        });
    }

    /**
     * Lists FLIGHT vouchers for the search id passed in, not the searchId field.
     */
    public void getVoucherList(String searchID) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("voucherType", VoucherType.FLIGHT.name());
        map.put("searchId", searchID);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitProvider.getInstance().create(Api.class).getVoucherList(requestBody).enqueue(new HttpCallback<VoucherListBean>() {
            @Override
            public void onResult(VoucherListBean res) {
                voucherListBeanMutableLiveData.postValue(res);
            }

            @Override
            public void onError(String e) {
                paymentMutableLiveData.postValue("FAIL");
            }
        });
    }

    /**
     * The parameter names the voucher to try. The voucherId field changes only on success, taking
     * the id returned in the response, so a failed attempt leaves any earlier voucher in place.
     */
    public void applyVoucher(Long voucherId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("voucherId", voucherId);
        map.put("searchId", searchId);
        RequestBody requestBody = RequestBody.create(new Gson().toJson(map), MediaType.parse("application/json; charset=utf-8"));
        RetrofitProvider.getInstance().create(Api.class).applyVoucher(requestBody).enqueue(new HttpCallback<ApplyVoucherResponseBean>() {
            @Override
            public void onResult(ApplyVoucherResponseBean res) {
                BookingViewModel.this.voucherId = res.getVoucherId();
                applyVoucherMutableLiveData.postValue(res);
            }

            @Override
            public void onError(String e) {
                applyVoucherErrorMutableLiveData.postValue(e);
            }
        });
    }

    /**
     * Flattens every flight's itineraries into one list, keeping flight order and then itinerary
     * order. For example, an outbound flight and a return flight with one itinerary each give two
     * entries.
     */
    public List<FlightSearchBean.Flights.Itinerary> getItineraries(OrderDetailBean orderDetailBean) {
        List<FlightSearchBean.Flights.Itinerary> itineraries = new ArrayList<>();
        for (FlightSearchBean.Flights flight : orderDetailBean.getFlights()) {
            itineraries.addAll(flight.getItineraries());
        }
        return itineraries;
    }

    /**
     * Builds the JSON body for bookFlight from the passengers, travelers, contact details,
     * searchId and voucherId.
     */
    private String createBookFlightRequest() {
        HashMap<String, Object> map = new HashMap<>();
        List<HashMap<String, Object>> phones = new ArrayList<>();
        // The matching below removes entries, so an earlier call may have emptied or partly
        // consumed the list. Each call starts again from a fresh copy of the full list.
        travelerList = new ArrayList<>(travelerListCopy);
        // Gives each passenger the first remaining traveler of the same type and removes that
        // traveler, so passengers of one type take successive travelers. For example, passengers
        // ADULT, ADULT, CHILD against travelers a1 ADULT, a2 ADULT, c1 CHILD get a1, a2 and c1.
        // The id is written onto the passenger objects, and a passenger with no match keeps
        // whatever amadeusId it already had.
        passengerList.forEach(variable -> travelerList.stream().filter(obj -> obj.getTravelerType().equals(variable.getTravelerType())).findFirst().ifPresent(list -> {
            variable.setAmadeusId(list.getId());
            travelerList.remove(list);
        }));
        List<Map<String, Object>> filtered = passengerList
                .stream()
                .map(item -> {
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("amadeusId", item.getAmadeusId());
                    map1.put("travelerId", item.getId());
                    // Only held infants carry the id of the adult they are assigned to.
                    if (Objects.equals(item.getTravelerType(), "HELD_INFANT")) {
                        map1.put("associatedAdultTravelerId", item.getAssignedId());
                    }
                    return map1;
                })
                .collect(Collectors.toList());
        HashMap<String, Object> phoneMap = new HashMap<>();
        phoneMap.put("deviceType", "MOBILE");
        phoneMap.put("number", phoneNumber);
        // The calling code is sent without its plus sign, so "+44" becomes "44".
        phoneMap.put("countryCallingCode", countryCode.replace("+", ""));
        phones.add(phoneMap);
        map.put("travelerDetails", filtered);
        map.put("email", email);
        map.put("contactName", contactName);
        map.put("searchId", searchId);
        map.put("phones", phones);
        map.put("voucherId", voucherId);
        return new Gson().toJson(map);
    }

    public void getAllDetails() {
        // Reads the shared cache directly, so TravelersDetailsCache must already hold
        // allDetailsBean.
        allDetailsBean = TravelersDetailsCache.getInstance().allDetailsBean;
        List<AllDetailsBean.TravelersList> temp = allDetailsBean.getTravelersList();
        // Two separate copies, so removing matched travelers from travelerList never changes
        // travelerListCopy or the cached list.
        travelerList = new ArrayList<>(temp);
        travelerListCopy = new ArrayList<>(temp);
        searchId = allDetailsBean.getSearchId();
        if (allDetailsBean.getDiscount() != null) {
            voucherId = allDetailsBean.getDiscount().getVoucherId();
        }
    }

    /**
     * Flattens itineraries the same way as getItineraries, but from the flights currently selected
     * in FlightDetailsCache rather than from a loaded order.
     */
    public List<FlightSearchBean.Flights.Itinerary> getAllDetailsItineraries() {
        List<FlightSearchBean.Flights.Itinerary> itineraries = new ArrayList<>();
        for (FlightSearchBean.Flights flight : FlightDetailsCache.getInstance().selectedFlightList) {
            itineraries.addAll(flight.getItineraries());
        }
        return itineraries;
    }
}

/*
 * Backs the home screen by firing Retrofit calls for banners, user info, location search, unread
 * notice counts and voucher collection, reporting each outcome through a MutableLiveData field.
 * Most failures share responseFailLivedata, which carries a short tag naming the request that
 * failed. It also holds the flight and stay search form state. It rebuilds flightList for the
 * chosen TicketType, copies the form into the TravelersDetailsCache and FlightDetailsCache
 * singletons, and turns it into a search request map. getPreviousData is meant to run before
 * updateFlightList, because it captures the first leg that the rebuild reuses.
 */
package com.peldevo.module.views.home;

import static com.peldevo.module.enums.TicketType.MULTI_CITY;
import static com.peldevo.module.enums.TicketType.ONE_WAY;
import static com.peldevo.module.enums.TicketType.RETURN;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.peldevo.module.enums.TicketType;
import com.peldevo.module.http.Api;
import com.peldevo.module.http.HttpCallback;
import com.peldevo.module.http.RetrofitProvider;
import com.peldevo.module.model.BannerImageBean;
import com.peldevo.module.model.BannersBean;
import com.peldevo.module.model.FlightListBean;
import com.peldevo.module.model.Location;
import com.peldevo.module.model.LocationResponse;
import com.peldevo.module.model.Room;
import com.peldevo.module.model.UnreadCountBean;
import com.peldevo.module.model.UserInfoBean;
import com.peldevo.module.repository.FlightDetailsCache;
import com.peldevo.module.repository.TravelersDetailsCache;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.SpUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeViewModel extends ViewModel {

    /**
     * Receives the whole banner response, even when it is null, while the per-type URL lists below
     * are split out of it.
     */
    MutableLiveData<BannersBean> imagesLiveData = new MutableLiveData<>();
    MutableLiveData<List<String>> bankBannersLiveData = new MutableLiveData<>();
    MutableLiveData<List<String>> flightBannersLiveData = new MutableLiveData<>();
    MutableLiveData<List<String>> stayBannersLiveData = new MutableLiveData<>();
    MutableLiveData<UserInfoBean> userInfoLiveData = new MutableLiveData<>();
    /**
     * Shared failure channel: each request posts its own tag (BANNERS, USER_INFO, LOCATIONS,
     * UNREAD_COUNT), so observers tell failures apart by value.
     */
    MutableLiveData<String> responseFailLivedata = new MutableLiveData<>();
    MutableLiveData<Integer> adapterChangeLiveData = new MutableLiveData<>();
    MutableLiveData<List<Location>> locationsLiveData = new MutableLiveData<>();
    MutableLiveData<Integer> unreadCountLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> collectVoucherLiveData = new MutableLiveData<>();
    /**
     * Search legs in order. Index 0 is the leg read by setValuesToRepository, createLastFlight and
     * getPreviousData, so the list must hold at least one leg before the first two are called.
     */
    List<FlightListBean> flightList = new ArrayList<>();
    int clickedItemPosition = 0;
    /**
     * Defaults to RETURN, so before any change updateFlightList builds a single RETURN leg.
     */
    TicketType selectType = TicketType.RETURN;
    public String selectedClass = "ECONOMY";
    int adultsCount = 1;
    /**
     * Only roomsCount is initialised here; childrenCount and infantCount start at Java's default
     * of 0.
     */
    int childrenCount, infantCount, roomsCount = 1;
    int stayAdultsCount = 2;
    int stayChildrenCount = 0;
    List<Integer> stayChildrenAges = new ArrayList<>();
    boolean petsAllowed = false;
    /**
     * First leg kept across a list rebuild by getPreviousData, so updateFlightList can reuse its
     * route and date.
     */
    FlightListBean previousSelectedFlight;
    Calendar checkInDate, checkOutDate;
    boolean fromStay = false;
    String selectedLocationCode = "";
    List<Room> stayRooms = new ArrayList<>();

    public HomeViewModel() {
    }

    /**
     * Requests all three banner types in one POST and fans the response out. Each banner's image
     * URLs are mapped into a list and posted to the LiveData for its type: FLIGHT to flights, BANK
     * to banks and BANNER to stays. Other types, and banners lacking a type or an image list, are
     * skipped.
     */
    public void getImages() {
        try {

            // Create a list of banner types
            List<String> bannerTypes = Arrays.asList("FLIGHT", "BANK", "BANNER");
            JSONArray bannerTypesArray = new JSONArray();
            for (String type : bannerTypes) {
                bannerTypesArray.put(type);
            }

            // Prepare the JSON body
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("device", "APP");
            jsonBody.put("bannerTypes", bannerTypesArray);

            // Prepare the request body
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonBody.toString());

            RetrofitProvider.getInstance().create(Api.class).getImage(requestBody).enqueue(new HttpCallback<BannersBean>() {
                @Override
                public void onResult(BannersBean response) {
                    // Posted before the null check, so observers also see a null response.
                    imagesLiveData.postValue(response);
                    if (response != null && response.getBanners() != null) {
                        for (BannersBean.BannerData banner : response.getBanners()) {
                            if (banner.getBannerType() != null && banner.getImagesData() != null) {
                                List<String> urls = banner.getImagesData().stream()
                                        .map(BannerImageBean::getUrl).collect(Collectors.toList());

                                switch (banner.getBannerType()) {
                                    case "FLIGHT":
                                        flightBannersLiveData.postValue(urls);
                                        break;
                                    case "BANK":
                                        bankBannersLiveData.postValue(urls);
                                        break;
                                    case "BANNER":
                                        stayBannersLiveData.postValue(urls);
                                        break;
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(String msg) {

                    responseFailLivedata.postValue("BANNERS");
                }
            });
        } catch (JSONException e) {
            // A JSONException can only come from building the body, and in that case no request is
            // sent.
            e.printStackTrace();
        }
    }

    public void getUserInfo() {
        RetrofitProvider.getInstance().create(Api.class).userInfo().enqueue(new HttpCallback<UserInfoBean>() {
            @Override
            public void onResult(UserInfoBean response) {
                userInfoLiveData.postValue(response);
            }

            @Override
            public void onError(String msg) {
                responseFailLivedata.postValue("USER_INFO");
            }
        });
    }

    /**
     * Searches locations by free text. Each call starts its own asynchronous request, so with
     * rapid typing the reply that arrives last is what observers see.
     */
    public void getLocations(String query) {
        try {
            // Create the JSON body
            JSONObject jsonBody = new JSONObject();
            jsonBody.put("searchKey", query);

            // Prepare the request body
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonBody.toString());

            // Make the API call
            RetrofitProvider.getInstance().create(Api.class).getLocations(requestBody).enqueue(new HttpCallback<LocationResponse>() {
                @Override
                public void onResult(LocationResponse response) {
                    locationsLiveData.postValue(response.getLocations());
                }

                @Override
                public void onError(String msg) {
                    responseFailLivedata.postValue("LOCATIONS");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public MutableLiveData<List<Location>> getLocationsLiveData() {
        return locationsLiveData;
    }

    /**
     * Saves the current first leg, if there is one, into previousSelectedFlight and then empties
     * flightList. When the list is already empty the earlier saved leg is left as it was.
     */
    public void getPreviousData() {

        if (!CommonUtils.isEmpty(flightList)) {
            previousSelectedFlight = flightList.get(0);

        }
        flightList.clear();
    }

    /**
     * Rebuilds flightList for selectType from one source, in priority order: the leg saved by
     * getPreviousData, else the flight stored under LAST_SEARCH_FLIGHT, else blank legs. Only
     * names, ids and the departure date are copied. ONE_WAY and RETURN get one leg, while
     * MULTI_CITY gets two, the second always blank. It appends without clearing, so
     * getPreviousData must run first or legs pile up.
     */
    public void updateFlightList() {
        if (!CommonUtils.isEmpty(previousSelectedFlight)) {
            if (selectType == TicketType.ONE_WAY) {
                flightList.add(new FlightListBean(ONE_WAY, previousSelectedFlight.getFromCountryName(), previousSelectedFlight.getToCountryName(), previousSelectedFlight.getFromCountryId(), previousSelectedFlight.getToCountryId(), previousSelectedFlight.getSelectDate()));
            } else if (selectType == TicketType.RETURN) {
                flightList.add(new FlightListBean(TicketType.RETURN, previousSelectedFlight.getFromCountryName(), previousSelectedFlight.getToCountryName(), previousSelectedFlight.getFromCountryId(), previousSelectedFlight.getToCountryId(), previousSelectedFlight.getSelectDate()));
            } else if (selectType == MULTI_CITY) {
                flightList.add(new FlightListBean(MULTI_CITY, previousSelectedFlight.getFromCountryName(),
                        previousSelectedFlight.getToCountryName(), previousSelectedFlight.getFromCountryId(),
                        previousSelectedFlight.getToCountryId(), previousSelectedFlight.getSelectDate()));
                flightList.add(new FlightListBean(MULTI_CITY));

            }
        } else {
            // Parsed with Gson into the same FlightListBean shape that createLastFlight
            // serialises.
            String flightJSON = SpUtil.getString("LAST_SEARCH_FLIGHT", "");
            Gson gson = new Gson();
            FlightListBean savedFlight = gson.fromJson(flightJSON, FlightListBean.class);
            if (CommonUtils.isEmpty(savedFlight)) {
                if (selectType == TicketType.ONE_WAY) {
                    flightList.add(new FlightListBean(ONE_WAY));
                } else if (selectType == TicketType.RETURN) {
                    flightList.add(new FlightListBean(TicketType.RETURN));
                } else if (selectType == MULTI_CITY) {
                    flightList.add(new FlightListBean(MULTI_CITY));
                    flightList.add(new FlightListBean(MULTI_CITY));

                }
            } else {
                if (selectType == TicketType.ONE_WAY) {
                    flightList.add(new FlightListBean(ONE_WAY, savedFlight.getFromCountryName(), savedFlight.getToCountryName(), savedFlight.getFromCountryId(), savedFlight.getToCountryId(), savedFlight.getSelectDate()));
                } else if (selectType == TicketType.RETURN) {
                    flightList.add(new FlightListBean(TicketType.RETURN, savedFlight.getFromCountryName(), savedFlight.getToCountryName(), savedFlight.getFromCountryId(), savedFlight.getToCountryId(), savedFlight.getSelectDate()));
                } else if (selectType == MULTI_CITY) {
                    flightList.add(new FlightListBean(MULTI_CITY, savedFlight.getFromCountryName(), savedFlight.getToCountryName(), savedFlight.getFromCountryId(), savedFlight.getToCountryId(), savedFlight.getSelectDate()));
                    flightList.add(new FlightListBean(MULTI_CITY));

                }
            }
        }
    }

    /**
     * Copies passenger counts and the first leg into the shared caches. totalPax sums all three
     * counts, so 2 adults, 1 child and 1 infant give a fullSeatCount of 4. flightCount is fixed at
     * 2 for RETURN because the return trip is not a separate list entry; otherwise it is the
     * number of legs. Throws IndexOutOfBoundsException if flightList is empty.
     */
    public void setValuesToRepository(boolean isBusinessClassSelected) {
        int totalPax = adultsCount + childrenCount + infantCount;
        TravelersDetailsCache.getInstance().adults = adultsCount;
        TravelersDetailsCache.getInstance().children = childrenCount;
        TravelersDetailsCache.getInstance().infants = infantCount;
        TravelersDetailsCache.getInstance().fullSeatCount = totalPax;
        if (selectType == RETURN) {
            TravelersDetailsCache.getInstance().isSameAirline = false;
        }
        FlightDetailsCache.getInstance().selectType = selectType;
        FlightDetailsCache.getInstance().fromCountry = flightList.get(0).getFromCountryName();
        FlightDetailsCache.getInstance().toCountry = flightList.get(0).getToCountryName();
        FlightDetailsCache.getInstance().depDate = flightList.get(0).getSelectDate();
        FlightDetailsCache.getInstance().cabinType = isBusinessClassSelected ? "BUSINESS" : "ECONOMY";
        FlightDetailsCache.getInstance().flightCount = selectType == RETURN ? 2 : flightList.size();
    }

    /**
     * Builds the flight search map and also stores it in FlightDetailsCache.flightSearchMap, so
     * the returned map and the cached one are the same object.
     */
    public Map<String, Object> createRequestBody(boolean isBusinessClassSelected) {
        HashMap<String, Object> body = new HashMap<>();

        // Traveler Details
        Map<String, Integer> travelerDetails = new HashMap<>();
        // Each leg becomes one origin/destination/date map. For RETURN a leg expands into two: A
        // to B on the departure date, then B to A on the return date. One RETURN leg therefore
        // yields a flights list of size two.
        List<Map<String, String>> flights = flightList.stream()
                .flatMap(flightBean -> {
                    Map<String, String> flightMap = new HashMap<>();
                    flightMap.put("originLocationCode", flightBean.getFromCountryId());
                    flightMap.put("destinationLocationCode", flightBean.getToCountryId());
                    flightMap.put("departureDate", flightBean.getSelectDate());

                    if (selectType == RETURN) {
                        // Return leg: reversed route on the return date
                        Map<String, String> reverseFlightMap = new HashMap<>();
                        reverseFlightMap.put("originLocationCode", flightBean.getToCountryId());
                        reverseFlightMap.put("destinationLocationCode", flightBean.getFromCountryId());
                        reverseFlightMap.put("departureDate", flightBean.getReturnDate());

                        return Stream.of(flightMap, reverseFlightMap);
                    }
                    return Stream.of(flightMap);
                })
                .collect(Collectors.toList());


        travelerDetails.put("ADULT", adultsCount);
        travelerDetails.put("CHILD", childrenCount);
        travelerDetails.put("HELD_INFANT", infantCount);
        // Constructing the final body
        if (selectType == RETURN) {
            // Only RETURN searches carry isSameAirline; other types omit the key entirely.
            body.put("isSameAirline", true);
        }
        body.put("flights", flights);
        // Sent as the enum constant's name, e.g. ONE_WAY.
        body.put("flightType", selectType.name());
        body.put("travelerDetails", travelerDetails);
        body.put("cabinType", isBusinessClassSelected ? "BUSINESS" : "ECONOMY");
        FlightDetailsCache.getInstance().flightSearchMap = body;

        return body;
    }

    public boolean isBusinessClass() {
        // Comparing from the literal means a null selectedClass counts as not business.
        return "BUSINESS".equals(selectedClass);
    }

    /**
     * Posts true or false to one LiveData, so the observer gets success and failure through the
     * same channel rather than through responseFailLivedata.
     */
    public void collectVoucher(String code) {
        RetrofitProvider.getInstance().create(Api.class).collectVoucher(code).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void response) {
                collectVoucherLiveData.postValue(true);
            }

            @Override
            public void onError(String msg) {
                collectVoucherLiveData.postValue(false);
            }
        });
    }

    public void getUnreadNotificationCount() {
        RetrofitProvider.getInstance().create(Api.class).getUnreadNotificationCount().enqueue(new HttpCallback<UnreadCountBean>() {
            @Override
            public void onResult(UnreadCountBean response) {
                // A null body posts nothing, which leaves the last count in place.
                if (response != null) {
                    unreadCountLiveData.postValue(response.getAnnouncementNoticeUnreadCount());
                }
            }

            @Override
            public void onError(String msg) {
                responseFailLivedata.postValue("UNREAD_COUNT");
            }
        });
    }

    /**
     * Serialises the first leg to JSON with Gson; throws IndexOutOfBoundsException when flightList
     * is empty.
     */
    public String createLastFlight() {
        FlightListBean lastFlight = flightList.get(0);
        Gson gson = new Gson();
        return gson.toJson(lastFlight);
    }
}

/*
 * Holds the state of a step-by-step flight search and selection flow and runs its network
 * requests. searchData posts searchMap and records the price-graph data. selectFlight pages
 * through the next flights after a chosen one, combining the sort, stop, airline and time filters.
 * allDetails and getFareFamilies load the details and fare families of a flight. Each request
 * serializes a map to JSON with Gson inside a ThreadPool task, enqueues it and publishes the
 * result through LiveData, with failures tagged by a string on responseFailLivedata. The remaining
 * methods keep the selected flights, itineraries and filter state in step with user actions.
 */
package com.peldevo.module.views.flights;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.peldevo.module.base.ThreadPool;
import com.peldevo.module.enums.FlightSortFilters;
import com.peldevo.module.enums.FlightStopFilters;
import com.peldevo.module.enums.TicketType;
import com.peldevo.module.http.Api;
import com.peldevo.module.http.HttpCallback;
import com.peldevo.module.http.RetrofitProvider;
import com.peldevo.module.model.AirLineBean;
import com.peldevo.module.model.AllDetailsBean;
import com.peldevo.module.model.FairFamilyBean;
import com.peldevo.module.model.FlightSearchBean;
import com.peldevo.module.model.TimeRangeBean;
import com.peldevo.module.repository.FlightDetailsCache;
import com.peldevo.module.repository.TravelersDetailsCache;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.EventLoggerProvider;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FlightDetailsViewModel extends ViewModel {
    public MutableLiveData<AllDetailsBean> allDetailsLiveData = new MutableLiveData<>();
    public MutableLiveData<FairFamilyBean> fairFamiliesLiveData = new MutableLiveData<>();
    public MutableLiveData<FlightSearchBean> flightSearchLiveData = new MutableLiveData<>();
    public MutableLiveData<String> responseFailLivedata = new MutableLiveData<>();
    public List<String> selectedAirlines = new ArrayList<>();
    public List<FlightSearchBean.Flights> selectedFlightList = new ArrayList<>();
    public List<FlightSearchBean.PriceGraphData> dateList = new ArrayList<>();
    public List<FlightSearchBean.MinPriceData> graphData = new ArrayList<>();
    public List<FlightSearchBean.Flights.Itinerary> allItineraries = new ArrayList<>();

    /**
     * Level of the flight being chosen, sent as currentLevel by selectFlight. clearSearch resets
     * it to 0.
     */
    public int currentFlightNum = 0;
    public String lastFlightId = null;
    public String searchId;
    public String lastOfferId;
    public Map<String, Object> searchMap;
    /**
     * Set to true by searchData's result and false by selectFlight's, so it shows which request
     * produced the latest flightSearchLiveData value.
     */
    public boolean isSearch;
    /**
     * Set to true when selectFlight or allDetails starts and to false only on success;
     * searchData's success also clears it. Failures leave it unchanged.
     */
    public boolean isLoading;
    public boolean isLoadingMore;
    public FlightSortFilters sortFilters = FlightSortFilters.BEST;
    public Set<FlightStopFilters> selectedStopFilters = new HashSet<>();
    public TimeRangeBean timeRangeBean = new TimeRangeBean();
    /**
     * 1-based page number for selectFlight, which requests 30 flights per page. It advances after
     * each successful page.
     */
    public int currentPage = 1;
    /**
     * Sent as currentLevel by getFareFamilies. With a RETURN ticket, a value of 1 makes
     * resetFlightsOnBackPress drop an extra itinerary.
     */
    public int flightCount = 0;
    public int tripDuration = 0;

    public void searchData() {
        EventLoggerProvider.logEvent("flight_search_initiated");
        ThreadPool.newTask(() -> {
            // Gson serialization and request creation happen inside the pool task, not on the
            // caller's thread.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(searchMap));
            RetrofitProvider.getInstance().create(Api.class).searchFlights(body)
                    .enqueue(new HttpCallback<FlightSearchBean>() {
                        @Override
                        public void onResult(FlightSearchBean result) {
                            isSearch = true;
                            // The graph fields change only when both the price-graph object and
                            // its min-price data are present. Otherwise the previous dateList,
                            // graphData and tripDuration are kept.
                            if (result != null && !CommonUtils.isNull(result.getPriceGraphResDTO()) && !CommonUtils.isNull(result.getPriceGraphResDTO().getMinPriceData())) {
                                dateList = result.getPriceGraphResDTO().getMinPriceData().getPriceGraphData();
                                graphData = result.getPriceGraphResDTO().getPriceGraphData();
                                tripDuration = result.getPriceGraphResDTO().getMinPriceData().getTripDuration();
                            }
                            flightSearchLiveData.postValue(result);
                            isLoading = false;
                            Bundle params = new Bundle();
                            if (result != null) {
                                // A null flights object counts as 0 results. A null result still
                                // logs the success event, just without a count.
                                int resultsCount = result.getFlights() != null ? result.getFlights().getContent().size() : 0;
                                params.putInt("results_count", resultsCount);
                            }
                            EventLoggerProvider.logEvent("flight_search_success", params);
                        }

                        @Override
                        public void onError(String msg) {
                            responseFailLivedata.postValue("SEARCH");
                            Bundle params = new Bundle();
                            params.putString("error_message", msg);
                            EventLoggerProvider.logEvent("flight_search_error", params);
                        }
                    });
        });
    }

    public void selectFlight(String flightId) {
        isLoading = true;
        // The map is filled on the caller's thread, but the stop and airline collections are put
        // in by reference and only serialized when the task runs.
        HashMap<String, Object> departureTimeFilter = createTimeFilter(timeRangeBean.getDepartureStart(), timeRangeBean.getDepartureEnd());
        HashMap<String, Object> arrivalTimeFilter = createTimeFilter(timeRangeBean.getArrivalStart(), timeRangeBean.getArrivalEnd());

        HashMap<String, Object> obj = new HashMap<>();
        obj.put("searchId", searchId);
        obj.put("flightId", flightId);
        obj.put("stopsFilter", selectedStopFilters);
        obj.put("currentLevel", currentFlightNum);
        // The sort goes out as its enum constant name, e.g. BEST.
        obj.put("resultSort", sortFilters.name());
        obj.put("airlineFilter", selectedAirlines);
        obj.put("departureTimeFilter", departureTimeFilter);
        obj.put("arrivalTimeFilter", arrivalTimeFilter);

        ThreadPool.newTask(() -> {
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(obj));
            RetrofitProvider.getInstance().create(Api.class).selectFlight(body, currentPage, 30)
                    .enqueue(new HttpCallback<FlightSearchBean>() {
                        @Override
                        public void onResult(FlightSearchBean result) {
                            isSearch = false;
                            flightSearchLiveData.postValue(result);
                            // The page advances only on success, so after a failure the same page
                            // number is requested again.
                            currentPage++;
                            isLoading = false;
                        }

                        @Override
                        public void onError(String msg) {
                            responseFailLivedata.postValue("SELECT");
                        }
                    });
        });
    }

    public void allDetails(String flightId, String offerId) {
        isLoading = true;
        HashMap<String, Object> obj = new HashMap<>();
        obj.put("searchId", searchId);
        obj.put("flightId", flightId);
        obj.put("offerId", offerId);
        ThreadPool.newTask(() -> {
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(obj));
            RetrofitProvider.getInstance().create(Api.class).getAllDetails(body)
                    .enqueue(new HttpCallback<AllDetailsBean>() {
                        @Override
                        public void onResult(AllDetailsBean result) {
                            allDetailsLiveData.postValue(result);
                            TravelersDetailsCache.getInstance().allDetailsBean = result;
                            // A countdown is set only for NDC offers with a positive expiry.
                            // expireTime is in seconds: 900 gives an end time 900000 ms after now.
                            if (result != null && "NDC".equals(result.getAgency()) && result.getExpireTime() > 0) {
                                TravelersDetailsCache.getInstance().countdownEndTime = System.currentTimeMillis() + (result.getExpireTime() * 1000L);
                            }
                            isLoading = false;
                        }

                        @Override
                        public void onError(String msg) {
                            responseFailLivedata.postValue("ALL_DETAILS");
                        }
                    });
        });
    }

    /**
     * Reads the selection flags from the current search result's filter list.
     * Objects.requireNonNull throws if no result has been set yet.
     */
    public List<String> getSelectedAirlineIds() {
        return Objects.requireNonNull(flightSearchLiveData.getValue()).getFilterList().stream()
                .filter(AirLineBean::isSelected).map(AirLineBean::getId).collect(Collectors.toList());
    }

    public boolean getHaveFilters() {
        // True when any airline is selected, any stop filter is set, or any time bound differs
        // from the full day.
        return !CommonUtils.isEmpty(getSelectedAirlineIds()) || !CommonUtils.isEmpty(selectedStopFilters) || timeRageChanged();
    }

    private boolean timeRageChanged() {
        // The comparison is by exact string, so a bound of "0:00" or null also counts as changed.
        return !Objects.equals(timeRangeBean.getDepartureStart(), "00:00") ||
                !Objects.equals(timeRangeBean.getArrivalStart(), "00:00") ||
                !Objects.equals(timeRangeBean.getDepartureEnd(), "24:00") ||
                !Objects.equals(timeRangeBean.getArrivalEnd(), "24:00");
    }

    private HashMap<String, Object> createTimeFilter(String startTime, String endTime) {
        HashMap<String, Object> filter = new HashMap<>();
        filter.put("startTime", startTime);
        // 24:00 means no upper bound and is put as null, while the start is always put as given.
        // For example, 06:00 to 24:00 becomes startTime 06:00 and endTime null.
        filter.put("endTime", "24:00".equals(endTime) ? null : endTime);
        return filter;
    }

    /**
     * Returns the chosen path to the first level. Filters, page number and searchId are left as
     * they are.
     */
    public void clearSearch() {
        currentFlightNum = 0;
        selectedFlightList.clear();
        allItineraries.clear();
    }

    public void resetFlightsOnBackPress() {
        // Needs at least one entry in each list. It drops the last chosen flight and the last
        // itinerary.
        selectedFlightList.remove(selectedFlightList.size() - 1);
        allItineraries.remove(allItineraries.size() - 1);
        // For a RETURN ticket with flightCount 1, a second itinerary is dropped too, so two come
        // off the end.
        if (FlightDetailsCache.getInstance().selectType == TicketType.RETURN && flightCount == 1) {
            allItineraries.remove(allItineraries.size() - 1);
        }
    }

    public void addItineraries() {
        // allItineraries is not cleared first, so each call appends every selected flight's
        // itineraries again.
        for (FlightSearchBean.Flights flight : selectedFlightList) {
            if (flight.getItineraries() != null) {
                allItineraries.addAll(flight.getItineraries());
            }
        }
    }

    public void setSelectedFilters(List<AirLineBean> airLineBeanList) {
        for (AirLineBean airLineBean : airLineBeanList) {
            // Each airline is marked selected if its id is in selectedAirlines. The stable sort
            // then puts selected ones first and keeps order within each group: A, B*, C, D*
            // becomes B*, D*, A, C.
            airLineBean.setSelected(selectedAirlines.contains(airLineBean.getId()));
        }
        airLineBeanList.sort((o1, o2) -> Boolean.compare(o2.isSelected(), o1.isSelected()));
    }

    public void resetAirlineFilter() {
        // Like getSelectedAirlineIds, this needs a current search result. It restores the full-day
        // time range and empties the stop and airline selections, but leaves the sort unchanged.
        for (AirLineBean filterBean : Objects.requireNonNull(flightSearchLiveData.getValue()).getFilterList()) {
            filterBean.setSelected(false);
        }
        timeRangeBean.setDepartureStart("00:00");
        timeRangeBean.setDepartureEnd("24:00");
        timeRangeBean.setArrivalStart("00:00");
        timeRangeBean.setArrivalEnd("24:00");
        selectedStopFilters.clear();
        selectedAirlines.clear();
    }

    public void getFareFamilies(String flightId) {
        HashMap<String, Object> obj = new HashMap<>();
        obj.put("searchId", searchId);
        obj.put("flightId", flightId);
        // The level here is flightCount, whereas selectFlight sends currentFlightNum.
        obj.put("currentLevel", flightCount);
        ThreadPool.newTask(() -> {
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(obj));
            RetrofitProvider.getInstance().create(Api.class).getFairFamilies(body)
                    .enqueue(new HttpCallback<FairFamilyBean>() {
                        @Override
                        public void onResult(FairFamilyBean fairFamilyBean) {
                            fairFamiliesLiveData.postValue(fairFamilyBean);
                        }

                        @Override
                        public void onError(String msg) {
                            // The FAIR_FAMILY tag lets the observer tell this failure apart from
                            // SEARCH, SELECT and ALL_DETAILS.
                            responseFailLivedata.postValue("FAIR_FAMILY");
                        }
                    });
        });
    }
}

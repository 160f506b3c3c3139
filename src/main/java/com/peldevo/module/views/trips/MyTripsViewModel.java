/*
 * Holds the trips screen's state and runs its two paged requests, posting each result to LiveData
 * that MyTripsFragment observes. The fragment sets showHotels and selectedFilter, then calls
 * getMyTripDetails or getStayDetails with a page number. Both requests ask for 10 items per page
 * and read selectedFilter at call time. A success posts the page to the matching LiveData, and a
 * failure in either request posts to the shared responseFailLiveData.
 */
package com.peldevo.module.views.trips;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.peldevo.module.enums.MyTripTypes;
import com.peldevo.module.enums.TripPageFilters;
import com.peldevo.module.http.Api;
import com.peldevo.module.http.HttpCallback;
import com.peldevo.module.http.RetrofitProvider;
import com.peldevo.module.model.HotelDetails;
import com.peldevo.module.model.TripDetails;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyTripsViewModel extends ViewModel {

    /**
     * Package-private so the fragment can observe these and read or write filterType and the page
     * totals directly.
     */
    MutableLiveData<TripDetails> tripDetailsMutableLiveData = new MutableLiveData<>();
    MutableLiveData<HotelDetails> hotelDetailsMutableLiveData = new MutableLiveData<>();
    MutableLiveData<String> responseFailLiveData = new MutableLiveData<>();
    MyTripTypes filterType = MyTripTypes.ALL;

    private boolean showHotels = false;
    private TripPageFilters selectedFilter = null;

    /**
     * Written by the fragment from each response and read by its scroll listener; 0 until the
     * first page arrives.
     */
    int tripTotalPages = 0;
    int hotelTotalPages = 0;

    public boolean isShowHotels() {
        return showHotels;
    }

    public void setShowHotels(boolean showHotels) {
        this.showHotels = showHotels;
    }

    public void setSelectedFilter(TripPageFilters filter) {
        this.selectedFilter = filter;
    }

    public void getMyTripDetails(int page) {
        Map<String, Object> map = new HashMap<>();
        // With no filter the body is an empty JSON object; with one it is a one-element list under
        // "filter", for example {"filter":["COMPLETED"]}.
        if (selectedFilter != null) {
            List<String> filters = new ArrayList<>();
            filters.add(selectedFilter.name());
            map.put("filter", filters);
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        RetrofitProvider.getInstance().create(Api.class)
                .getTripDetails(page, 10, requestBody)
                .enqueue(new HttpCallback<TripDetails>() {
                    @Override
                    public void onResult(@NonNull TripDetails data) {
                        // postValue can be called from any thread. If several posts land before
                        // the main thread runs, only the last one reaches the observers.
                        tripDetailsMutableLiveData.postValue(data);
                    }
                    @Override
                    public void onError(String msg) {
                        responseFailLiveData.postValue("MY_TRIPS");
                    }
                });
    }

    public void getStayDetails(int page) {
        // Unlike the trip request, the stay filter is sent as a single name, or null when tab 0
        // has cleared it.
        String filter = selectedFilter != null ? selectedFilter.name() : null;
        RetrofitProvider.getInstance().create(Api.class)
                .getStayDetails(page, 10, filter)
                .enqueue(new HttpCallback<HotelDetails>() {
                    @Override
                    public void onResult(@NonNull HotelDetails data) {
                        hotelDetailsMutableLiveData.postValue(data);
                    }
                    @Override
                    public void onError(String msg) {
                        responseFailLiveData.postValue("MY_TRIPS");
                    }
                });
    }
}

package com.peldevo.module.views.travelers;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.peldevo.module.http.Api;
import com.peldevo.module.http.HttpCallback;
import com.peldevo.module.http.RetrofitProvider;
import com.peldevo.module.model.FFAirlinesBean;
import com.peldevo.module.model.FFBean;
import com.peldevo.module.model.FlightSearchBean;
import com.peldevo.module.model.UserInformationBean;
import com.peldevo.module.repository.FlightDetailsCache;
import com.peldevo.module.repository.TravelersDetailsCache;
import com.peldevo.module.utils.CommonUtils;
import com.peldevo.module.utils.EventLoggerProvider;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class UserInformationViewModel extends ViewModel
{
    public MutableLiveData<String> addTravelerLiveData = new MutableLiveData<>();
    public MutableLiveData<String> editTravelerLiveData = new MutableLiveData<>();
    public MutableLiveData<UserInformationBean> userInformationLiveData = new MutableLiveData<>();
    public MutableLiveData<String> deleteTravelerLiveData = new MutableLiveData<>();
    public MutableLiveData<FFAirlinesBean> ffAirlinesLiveData = new MutableLiveData<>();
    public MutableLiveData<List<UserInformationBean>> travelersLiveData = new MutableLiveData<>();
    public MutableLiveData<String> responseFailLivedata = new MutableLiveData<>();
    public List<UserInformationBean> travelersList = new ArrayList<>();
    public List<UserInformationBean> selectedTravelersList = new ArrayList<>();
    public List<UserInformationBean> adultsList = new ArrayList<>();
    public List<UserInformationBean> infantsList = new ArrayList<>();
    public List<FFBean> ffList = new ArrayList<>();
    /**
     * This is the index into infantsList of the infant whose adult is being assigned.
     */
    public int infantPosition = 0;
    /**
     * These are long because stream count() returns long. assignedId holds the id of the adult
     * picked for the current infant.
     */
    public long assignedId, adultCount, infantCount, childCount;

    //Marks travelers as selected when they appear in the list of selected travelers.
    public void updateSelectedTravelers() {
        // This only ever sets flags to true and never clears them. Matching is by id, and the
        // break marks only the first traveler with a given id.
        for (UserInformationBean selectedTraveler : selectedTravelersList) {
            for (UserInformationBean traveler : travelersList) {
                if (traveler.getId() == selectedTraveler.getId()) {
                    traveler.setSelected(true);
                    break;
                }
            }
        }
    }

    //Fetches a list of travelers from a remote API, updates their selection state, and posts the result to LiveData.
    public void getTravelers() {
        RetrofitProvider.getInstance().create(Api.class).getTravelers().enqueue(new HttpCallback<List<UserInformationBean>>() {
            @Override
            public void onResult(List<UserInformationBean> data) {
                // The fresh server objects replace the list, so their selection flags must be
                // rebuilt from selectedTravelersList before posting. Posting first would show
                // every traveler as unselected.
                travelersList = data;
                updateSelectedTravelers();
                travelersLiveData.postValue(travelersList);
            }

            @Override
            public void onError(String error) {
                responseFailLivedata.postValue("GET_TRAVELERS");
            }
        });
    }

    //Creates a map of traveler document information. This includes passport details, nationality, issuing country, document type, and images.
    private static HashMap<String, Object> getStringObjectHashMap(UserInformationBean travelerRequest) {
        HashMap<String, Object> document = new HashMap<>();
        List<String> documentImages = new ArrayList<>();
        // Only the first document and its first image are sent. An empty documents or image list
        // throws here before any request is made.
        document.put("expiryDate", travelerRequest.getDocuments().get(0).getExpiryDate());
        document.put("nationality", travelerRequest.getDocuments().get(0).getNationality());
        document.put("number", travelerRequest.getDocuments().get(0).getNumber());
        document.put("issuanceCountry", travelerRequest.getDocuments().get(0).getNationality());
        document.put("holder", true);
        document.put("documentType", "PASSPORT");
        documentImages.add(travelerRequest.getDocuments().get(0).getDocumentImages().get(0));
        document.put("documentImages", documentImages);
        return document;
    }

    //Adds a new traveler's information to a remote API and updates LiveData upon success or failure.
    public void addTraveller(UserInformationBean travelerRequest) {
        // The initiated event is logged before the request, so it is recorded even when the body
        // cannot be built.
        EventLoggerProvider.logEvent("add_passenger_initiated");

        HashMap<String, Object> requestBody = new HashMap<>();
        List<Map<String, Object>> documents = new ArrayList<>();
        documents.add(UserInformationViewModel.getStringObjectHashMap(travelerRequest));

        requestBody.put("title", travelerRequest.getTitle());
        requestBody.put("firstName", travelerRequest.getFirstName());
        requestBody.put("lastName", travelerRequest.getLastName());
        requestBody.put("dateOfBirth", travelerRequest.getDateOfBirth());
        // A null gender throws here. The value is sent in upper case whatever case the form used.
        requestBody.put("gender", travelerRequest.getGender().toUpperCase());
        requestBody.put("documents", documents);
        requestBody.put("travelerType", travelerRequest.getTravelerType());
        requestBody.put("frequentFlyerData", travelerRequest.getFrequentFlyerData());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(requestBody));
        RetrofitProvider.getInstance().create(Api.class).addTraveler(body).enqueue(new HttpCallback<UserInformationBean>() {
            @Override
            public void onResult(UserInformationBean data) {
                userInformationLiveData.postValue(data);
                addTravelerLiveData.postValue("SUCCESS");
                EventLoggerProvider.logEvent("add_passenger_success");
            }

            @Override
            public void onError(String error) {
                responseFailLivedata.postValue("ADD_TRAVELER");
                Bundle bundle = new Bundle();
                bundle.putString("error_message", error);
                EventLoggerProvider.logEvent("add_passenger_error", bundle);
            }
        });
    }

    //Deletes a traveler from a remote API using their ID and updates LiveData upon success or failure.
    public void deleteTraveler(long peopleId) {
        RetrofitProvider.getInstance().create(Api.class).deleteTraveler(peopleId).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void data) {
                deleteTravelerLiveData.postValue("SUCCESS");
            }

            @Override
            public void onError(String error) {
                responseFailLivedata.postValue("DELETE_TRAVELER");
            }
        });
    }

    //Edits an existing traveler's information in a remote API and updates LiveData upon success or failure.
    public void editTraveler(UserInformationBean peopleRequest) {
        HashMap<String, Object> requestBody = new HashMap<>();
        final List<Map<String, Object>> documents = getDocuments(peopleRequest);
        // The id is included so the server can tell which stored traveler to overwrite.
        // addTraveller omits it.
        requestBody.put("id", peopleRequest.getId());
        requestBody.put("title", peopleRequest.getTitle());
        requestBody.put("firstName", peopleRequest.getFirstName());
        requestBody.put("lastName", peopleRequest.getLastName());
        requestBody.put("dateOfBirth", peopleRequest.getDateOfBirth());
        requestBody.put("gender", peopleRequest.getGender().toUpperCase());
        requestBody.put("documents", documents);
        requestBody.put("travelerType", peopleRequest.getTravelerType());
        requestBody.put("frequentFlyerData", peopleRequest.getFrequentFlyerData());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(requestBody));
        RetrofitProvider.getInstance().create(Api.class).editTraveler(body).enqueue(new HttpCallback<UserInformationBean>() {
            @Override
            public void onResult(UserInformationBean data) {
                userInformationLiveData.postValue(data);
                editTravelerLiveData.postValue("SUCCESS");
            }

            @Override
            public void onError(String error) {
                responseFailLivedata.postValue("EDIT_TRAVELER");
            }
        });
    }

    //Creates a list of documents from the traveler's information, specifically passport details and document images.
    private static List<Map<String, Object>> getDocuments(UserInformationBean peopleRequest) {
        // This builds the same single-passport map as getStringObjectHashMap, wrapped in a list
        // for the request body.
        final List<Map<String, Object>> documents = new ArrayList<>();
        HashMap<String, Object> document = new HashMap<>();
        List<String> documentImages = new ArrayList<>();
        document.put("expiryDate", peopleRequest.getDocuments().get(0).getExpiryDate());
        document.put("nationality", peopleRequest.getDocuments().get(0).getNationality());
        document.put("number", peopleRequest.getDocuments().get(0).getNumber());
        document.put("issuanceCountry", peopleRequest.getDocuments().get(0).getNationality());
        document.put("holder", true);
        document.put("documentType", "PASSPORT");
        documentImages.add(peopleRequest.getDocuments().get(0).getDocumentImages().get(0));
        document.put("documentImages", documentImages);
        documents.add(document);
        return documents;
    }

    //Updates the list of selected travelers based on their selection state.
    public void setSelectedUsersList() {
        // This builds a new list, so later flag changes on travelersList do not show up in it
        // until this is called again.
        selectedTravelersList =
                travelersList.stream().filter(UserInformationBean::isSelected).collect(Collectors.toList());
    }

    //Marks a traveler as selected or deselected in the main list and optionally in an additional provided list.
    public void addSelectedPassengers(List<UserInformationBean> tempList, UserInformationBean userInfo, boolean isSelected) {
        // tempList may hold objects other than those in travelersList, so the flag is set in both
        // places. Each list is matched by id, and only the first match is changed.
        if (!CommonUtils.isEmpty(travelersList)) {
            for (UserInformationBean obj : travelersList) {
                if (obj.getId() == userInfo.getId()) {
                    obj.setSelected(isSelected);
                    break;
                }
            }
        }

        if (!CommonUtils.isNull(tempList)) {
            for (UserInformationBean obj : tempList) {
                if (obj.getId() == userInfo.getId()) {
                    obj.setSelected(isSelected);
                    break;
                }
            }
        }
    }

    //Combines itinerary information from all flights in the selected flight details cache into a single list.
    public List<FlightSearchBean.Flights.Itinerary> getFlightList() {
        List<FlightSearchBean.Flights.Itinerary> itineraryList = new ArrayList<>();
        // Flights without itineraries are skipped. The result keeps the order of
        // selectedFlightList.
        List<FlightSearchBean.Flights> flights = FlightDetailsCache.getInstance().selectedFlightList;
        for (FlightSearchBean.Flights flight : flights) {
            if (flight.getItineraries() != null)
                itineraryList.addAll(flight.getItineraries());
        }
        return itineraryList;
    }

    //Checks if the counts of adults, children, and infants match the counts stored in a TravelersDetailsCache.
    public boolean checkTravelersCount() {
        // Counts are recomputed first so the comparison never uses stale values. For example, 2
        // ADULT and 1 HELD_INFANT selected against cached adults=2, children=0, infants=1 returns
        // true.
        getPassengersCount();
        return adultCount == TravelersDetailsCache.getInstance().adults &&
                childCount == TravelersDetailsCache.getInstance().children &&
                infantCount == TravelersDetailsCache.getInstance().infants;
    }

    //Counts the number of selected travelers in different categories (adult, child, infant).
    public void getPassengersCount() {
        // Traveler types other than these three literals are not counted. A null travelerType
        // throws.
        adultCount = selectedTravelersList.stream().filter(client -> client.getTravelerType().equals("ADULT")).count();
        childCount = selectedTravelersList.stream().filter(client -> client.getTravelerType().equals("CHILD")).count();
        infantCount =
                selectedTravelersList.stream().filter(client -> client.getTravelerType().equals("HELD_INFANT")).count();
    }

    //Saves the number of adults, children, and infants to a global cache.
    public void savePassengerCount(int adults, int children, int infants) {
        TravelersDetailsCache.getInstance().adults = adults;
        TravelersDetailsCache.getInstance().children = children;
        TravelersDetailsCache.getInstance().infants = infants;
        // Infants are counted in the seat total, so 2 adults, 1 child and 1 infant give
        // fullSeatCount 4.
        TravelersDetailsCache.getInstance().fullSeatCount = adults + children + infants;
    }

    //Checks if none of the selected travelers are of type "ADULT". Returns true if no adults are present.
    public boolean checkAdult() {
        // This is also true when no travelers are selected.
        return selectedTravelersList.stream().noneMatch(clients -> clients.getTravelerType().equals("ADULT"));
    }

    //Checks if at least one adult is selected for an infant.
    public boolean isAnySelectedForInfant() {
        return adultsList.stream().anyMatch(UserInformationBean::isSelectedForInfant);
    }

    //Filters and separates selected travelers into lists for adults and infants.
    public void getPassengersList() {
        // Both lists are rebuilt from the current selection, so adults that assignInfant removed
        // come back.
        adultsList = selectedTravelersList.stream().filter(client -> client.getTravelerType().equals("ADULT")).collect(Collectors.toList());
        infantsList = selectedTravelersList.stream().filter(client -> client.getTravelerType().equals("HELD_INFANT")).collect(Collectors.toList());
    }

    //Removes the adult chosen for an infant from the adults list and records that adult's ID on the current infant.
    public void assignInfant() {
        // The iterator's own remove is used so adults can be dropped from adultsList during the
        // loop without a ConcurrentModificationException. Each adult already chosen for an infant
        // leaves the list, so the same adult cannot be offered for the next infant.
        for (Iterator<UserInformationBean> adult = adultsList.iterator(); adult.hasNext(); ) {
            UserInformationBean clientAdult = adult.next();
            for (UserInformationBean obj : travelersList) {
                if (obj.isSelectedForInfant() && clientAdult.getId() == obj.getId()) {
                    adult.remove();
                    break;
                }
            }
        }

        for (UserInformationBean obj : travelersList) {
            // infantPosition must be a valid index into infantsList, or this throws. The
            // assignedId written here is the one recorded by selectInfantAssignee.
            if (obj.getId() == infantsList.get(infantPosition).getId()) {
                obj.setAssignedId(assignedId);
                break;
            }
        }
    }

    //Selects or deselects a traveler for infant assignment based on their identifier and assigns the selected traveler's ID to the class variable.
    public void selectInfantAssignee(boolean isSelect, UserInformationBean userInformationBean) {
        for (UserInformationBean obj : travelersList) {
            // At most one traveler keeps the infant flag. Every other traveler is cleared on each
            // call, and with isSelect false all are cleared while assignedId keeps its previous
            // value.
            obj.setSelectedForInfant(obj.getId() == userInformationBean.getId() && isSelect);
            if (obj.isSelectedForInfant())
                assignedId = obj.getId();
        }
    }

    //Fetches a list of airlines and updates LiveData with the response.
    public void getAirlines() {
        RetrofitProvider.getInstance().create(Api.class).getAirlines().enqueue(new HttpCallback<FFAirlinesBean>() {
            @Override
            public void onResult(FFAirlinesBean data) {
                ffAirlinesLiveData.postValue(data);
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    //Returns a filtered list of FFBean objects with non-null and non-empty FF airline codes and numbers
    public List<FFBean> getFFList() {
        if (ffList == null) {
            return Collections.emptyList();
        }
        // Entries missing either the airline code or the number are dropped, and so is an empty
        // string.
        return ffList.stream()
                .filter(f -> f.getFfpAirlineCode() != null && !f.getFfpAirlineCode().isEmpty())
                .filter(f -> f.getFfpNumber() != null && !f.getFfpNumber().isEmpty())
                .collect(Collectors.toList());
    }

    //Returns list of travelers with non-empty frequent flyer data.
    public List<UserInformationBean> getTravelersWithFF(List<UserInformationBean> travelersList) {
        // The parameter shadows the travelersList field, so this works only on the list passed in.
        List<UserInformationBean> travelersWithFF = new ArrayList<>();
        for (UserInformationBean traveler : travelersList) {
            if (!CommonUtils.isEmpty(traveler.getFrequentFlyerData())) {
                travelersWithFF.add(traveler);
            }
        }
        return travelersWithFF;
    }

    // Add FF
    public void addFF(String ffpAirlineCode, long travellerID, String ffpNumber) {
        HashMap<String, Object> requestBody = new HashMap<>();
        HashMap<String, Object> ffData = new HashMap<>();
        ffData.put("ffpAirlineCode", ffpAirlineCode);
        ffData.put("ffpNumber", ffpNumber);

        // The frequent flyer entry is sent as a nested object, keyed by the traveler's id.
        requestBody.put("travelerId", travellerID);
        requestBody.put("frequentFlyerData", ffData);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(requestBody));

        RetrofitProvider.getInstance().create(Api.class).addFF(body).enqueue(new HttpCallback<Void>() {
            @Override
            public void onResult(Void data) {
                responseFailLivedata.postValue("addFF");
            }

            @Override
            public void onError(String error) {
                responseFailLivedata.postValue("ADD_FF");
            }
        });
    }

}

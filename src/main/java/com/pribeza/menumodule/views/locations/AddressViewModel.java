/*
 * Holds the address-picking state that screens of one activity share, and calls the address
 * endpoints of the API. saveAddress and updateAddress flatten an Address into the same eleven JSON
 * keys and differ only in the Api method they post to. deleteAddress and retrieveAddressList call
 * endpoints that need no body. Each call is enqueued asynchronously, and its outcome goes to the
 * caller's StatusCallback, with HTTP failures passed on as a code. EditLocationMapsFragment gets
 * this model scoped to its activity and stores the confirmed address through setSelectedAddress,
 * so other screens of that activity can read it back.
 */
package com.pribeza.menumodule.views.locations;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.pribeza.menumodule.model.data.Address;
import com.pribeza.menumodule.model.enums.AddressType;
import com.pribeza.menumodule.model.enums.DeliveryOption;
import com.pribeza.menumodule.model.http.Api;
import com.pribeza.menumodule.model.http.HttpCallback;
import com.pribeza.menumodule.model.http.RetrofitProvider;
import com.pribeza.menumodule.model.interfaces.StatusCallback;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;

public class AddressViewModel extends ViewModel {

    /**
     * Flag passed between screens through its accessors; no method in this class reads it.
     */
    private boolean isNearByAddress = false;
    private Address selectedAddress;
    /**
     * Last list the server returned through retrieveAddressList, or whatever setAddressList
     * stored; null until either runs.
     */
    private List<Address> addressList;
    /**
     * Starts as HOME, so readers get a type even before any screen picks one.
     */
    private AddressType selectedAddressType = AddressType.HOME;
    /**
     * Null until setSelectedDeliveryOption is called.
     */
    private DeliveryOption selectedDeliveryOption;


    /**
     * Builds the body by hand from getters rather than serializing the Address itself, so only
     * these eleven keys are sent; the callback gets a fixed message, not the response body.
     */
    public void saveAddress(Address address, StatusCallback<String> statusCallback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("address", address.getAddress());
        map.put("addressTitle", address.getAddressTitle());
        map.put("addressType", address.getAddressType());
        map.put("buildingName", address.getBuildingName());
        map.put("isDefaultAddress", address.isDefaultAddress());
        map.put("latitude", address.getLatitude());
        map.put("longitude", address.getLongitude());
        map.put("postalCode", address.getPostalCode());
        map.put("specialMessage", address.getSpecialMessage());
        map.put("streetNumber", address.getStreetNumber());
        map.put("userAddressId", address.getUserAddressId());
        // Gson turns the map into one JSON object keyed by the map keys; key order follows HashMap
        // iteration, not the order of the puts.
        String object = new Gson().toJson(map);
        RequestBody data = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                object);
        // A new Api proxy is created from the shared Retrofit instance on every call; enqueue
        // returns at once and the callback runs when the response arrives.
        Call<ResponseBody> checkPhone = RetrofitProvider.getInstance().create(Api.class).postAddressDetails(data);
        checkPhone.enqueue(new HttpCallback<ResponseBody>() {
            @Override
            public void onResult(ResponseBody body) {
                statusCallback.onSuccess("Successfully added!");
            }

            @Override
            public void onError(int code) {
                statusCallback.onError(code);
            }
        });
    }

    /**
     * Sends the same eleven keys as saveAddress, userAddressId among them; only the Api method
     * differs, and the success message is the same fixed text.
     */
    public void updateAddress(Address address, StatusCallback<String> statusCallback) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("address", address.getAddress());
        map.put("addressTitle", address.getAddressTitle());
        map.put("addressType", address.getAddressType());
        map.put("buildingName", address.getBuildingName());
        map.put("isDefaultAddress", address.isDefaultAddress());
        map.put("latitude", address.getLatitude());
        map.put("longitude", address.getLongitude());
        map.put("postalCode", address.getPostalCode());
        map.put("specialMessage", address.getSpecialMessage());
        map.put("streetNumber", address.getStreetNumber());
        map.put("userAddressId", address.getUserAddressId());
        String object = new Gson().toJson(map);
        RequestBody data = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                object);
        Call<ResponseBody> checkPhone = RetrofitProvider.getInstance().create(Api.class).updateAddressDetails(data);
        checkPhone.enqueue(new HttpCallback<ResponseBody>() {
            @Override
            public void onResult(ResponseBody body) {
                statusCallback.onSuccess("Successfully added!");
            }

            @Override
            public void onError(int code) {
                statusCallback.onError(code);
            }
        });
    }

    /**
     * The id travels as the endpoint argument rather than in a body; the raw StatusCallback
     * receives the ResponseBody itself on success.
     */
    public void deleteAddress(int userAddressId, StatusCallback statusCallback) {
        Call<ResponseBody> checkPhone = RetrofitProvider.getInstance().create(Api.class).deleteAddress(userAddressId);
        checkPhone.enqueue(new HttpCallback<ResponseBody>() {
            @Override
            public void onResult(ResponseBody body) {
                statusCallback.onSuccess(body);
            }

            @Override
            public void onError(int code) {
                statusCallback.onError(code);
            }
        });
    }

    /**
     * On success the list is cached in addressList before the caller is told, so getAddressList
     * already returns it inside the callback; on error the cached list is left as it was.
     */
    public void retrieveAddressList(StatusCallback<List<Address>> statusCallback) {
        Call<List<Address>> conformationCall = RetrofitProvider.getInstance().create(Api.class).getAddressList();
        conformationCall.enqueue(new HttpCallback<List<Address>>() {
            @Override
            public void onResult(List<Address> addressList) {
                AddressViewModel.this.addressList = addressList;
                statusCallback.onSuccess(addressList);
            }

            @Override
            public void onError(int code) {
                statusCallback.onError(code);
            }
        });
    }


    public Address getSelectedAddress() {
        return selectedAddress;
    }

    public void setSelectedAddress(Address selectedAddress) {
        this.selectedAddress = selectedAddress;
    }

    public boolean isNearByAddress() {
        return isNearByAddress;
    }

    public void setNearByAddress(boolean nearByAddress) {
        isNearByAddress = nearByAddress;
    }

    public List<Address> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<Address> addressList) {
        this.addressList = addressList;
    }

    public AddressType getSelectedAddressType() {
        return selectedAddressType;
    }

    public void setSelectedAddressType(AddressType selectedAddressType) {
        this.selectedAddressType = selectedAddressType;
    }

    public DeliveryOption getSelectedDeliveryOption() {
        return selectedDeliveryOption;
    }

    public void setSelectedDeliveryOption(DeliveryOption selectedDeliveryOption) {
        this.selectedDeliveryOption = selectedDeliveryOption;
    }
}

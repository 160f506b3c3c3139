package com.pribeza.menumodule.views.basket;

import androidx.lifecycle.MutableLiveData;

import com.pribeza.menumodule.model.data.BasketDetail;
import com.pribeza.menumodule.model.data.Cart;
import com.pribeza.menumodule.model.http.Api;
import com.pribeza.menumodule.model.http.HttpCallback;
import com.pribeza.menumodule.model.http.RetrofitProvider;
import com.pribeza.menumodule.model.interfaces.StatusCallback;
import com.pribeza.menumodule.utill.SpUtil;
import com.pribeza.menumodule.views.BaseViewModel;

import java.util.List;

import okhttp3.ResponseBody;

/**
 * The user's baskets (one cart per shop) for the stored service type.
 */
public class BasketViewModel extends BaseViewModel {
    private final MutableLiveData<List<Cart>> basketListLivedata = new MutableLiveData<>();
    private final MutableLiveData<Cart> cartClickLivedata = new MutableLiveData<>();

    public MutableLiveData<List<Cart>> getBasketListLivedata() {
        return basketListLivedata;
    }

    public MutableLiveData<Cart> getCartClickLivedata() {
        return cartClickLivedata;
    }

    /**
     * Loads the baskets, publishes their carts and passes the whole answer on.
     */
    public void getBasketDetailsFromApi(StatusCallback<BasketDetail> callback) {
        RetrofitProvider.getInstance().create(Api.class)
                .getBasketDetail(SpUtil.getString("service_type"))
                .enqueue(new HttpCallback<BasketDetail>() {
                    @Override
                    public void onResult(BasketDetail data) {
                        basketListLivedata.setValue(data == null ? null : data.getCarts());
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onError(int msg) {
                        callback.onError(msg);
                    }
                });
    }

    /**
     * Deletes the whole cart on the server; success hands the same cart back.
     */
    public void deleteCart(Cart cart, StatusCallback<Cart> callback) {
        RetrofitProvider.getInstance().create(Api.class)
                .deleteCart(cart.getCartId())
                .enqueue(new HttpCallback<ResponseBody>() {
                    @Override
                    public void onResult(ResponseBody data) {
                        callback.onSuccess(cart);
                    }

                    @Override
                    public void onError(int msg) {
                        callback.onError(msg);
                    }
                });
    }
}

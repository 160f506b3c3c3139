/*
 * Loads destination data for DestinationActivity: getData fetches the full list and getSearchData
 * fetches matches for a query, each as an enqueued Retrofit call. Results are posted to separate
 * LiveData. A failure of either call posts 0 to one shared failure LiveData, so an observer cannot
 * tell which request failed.
 */
package com.peldevo.module.views.destination;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.peldevo.module.http.Api;
import com.peldevo.module.http.HttpCallback;
import com.peldevo.module.http.RetrofitProvider;
import com.peldevo.module.model.DestinationBean;
import com.peldevo.module.model.DestinationListBean;
import com.peldevo.module.model.DestinationSearchBean;

import java.util.List;

public class DestinationViewModel extends ViewModel {

    private final MutableLiveData<Integer> responseFailLivedata = new MutableLiveData<>();
    private final MutableLiveData<List<DestinationBean>> destLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<DestinationSearchBean.ContentBean>> destSearchLiveData = new MutableLiveData<>();

    public void getData() {
        RetrofitProvider.getInstance()
                .create(Api.class)
                .getDestinationList()
                .enqueue(new HttpCallback<DestinationListBean>() {
                    @Override
                    public void onResult(DestinationListBean fairFamilyBean) {
                        // Only getCommonList is taken from the response, and the rest of
                        // DestinationListBean is not passed on.
                        destLiveData.postValue(fairFamilyBean.getCommonList());
                    }

                    @Override
                    public void onError(String msg) {
                        responseFailLivedata.postValue(0);
                    }
                });
    }

    public void getSearchData(String src) {
        RetrofitProvider.getInstance()
                .create(Api.class)
                .getDestinationSearchList(src)
                .enqueue(new HttpCallback<DestinationSearchBean>() {
                    @Override
                    public void onResult(DestinationSearchBean fairFamilyBean) {
                        // The content list is posted as received. An empty list is what makes the
                        // activity show its empty state.
                        destSearchLiveData.postValue(fairFamilyBean.getContent());
                    }

                    @Override
                    public void onError(String msg) {
                        responseFailLivedata.postValue(0);
                    }
                });
    }

    public MutableLiveData<List<DestinationBean>> getDestLiveData() {
        return destLiveData;
    }

    public MutableLiveData<List<DestinationSearchBean.ContentBean>> getDestSearchLiveData() {
        return destSearchLiveData;
    }

    public MutableLiveData<Integer> getResponseFailLivedata() {
        return responseFailLivedata;
    }
}

package com.pribeza.card.ui.country

import androidx.lifecycle.MutableLiveData
import com.pribeza.card.http.HttpCallback
import com.pribeza.card.model.Country

class CountryListCallback(private val countryLiveData: MutableLiveData<List<Country>>) : HttpCallback<List<Country>>() {

    override fun onResult(result: List<Country>?) {
        // postValue accepts any thread, so delivery does not depend on the callback's thread.
        countryLiveData.postValue(result)
    }

    override fun onError(error: String) {
        // Errors are ignored; the live data simply gets no value
    }

}

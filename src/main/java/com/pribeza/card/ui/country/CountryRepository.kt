/*
 * Fetches the country list with the Retrofit Api and returns it as LiveData. Each call makes a new
 * request, and CountryListCallback posts the result when it arrives.
 */
package com.pribeza.card.ui.country

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pribeza.card.http.Api
import com.pribeza.card.http.RetrofitProvider
import com.pribeza.card.model.Country

class CountryRepository {
    private val api = RetrofitProvider.create(Api::class.java)

    fun getCountryList(): LiveData<List<Country>> {
        val countryLiveData = MutableLiveData<List<Country>>()
        api.getCountry().enqueue(CountryListCallback(countryLiveData))
        return countryLiveData
    }
}

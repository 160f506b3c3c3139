/*
 * Starts the country request once, when the ViewModel is created, and keeps the returned LiveData
 * for observers.
 */
package com.pribeza.card.ui.country

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.pribeza.card.model.Country

class CountryViewModel : ViewModel() {
    private val repository = CountryRepository()

    val countryList: LiveData<List<Country>> = repository.getCountryList()
}

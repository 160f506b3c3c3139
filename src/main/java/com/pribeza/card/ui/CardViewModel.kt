/*
 * Holds the LiveData that the card screens observe and fills it from CardRepository callbacks:
 * card home details, the card list, per-card and paged transactions, loading and error flags, and
 * the guider update result. The five current filter fields are shared state: applyFilters or
 * clearFilters rewrite them, and every loadAllTransactions call sends them to the repository. Each
 * request first sets its loading flag and clears its error to an empty string, and each callback
 * resets the flag.
 */
package com.pribeza.card.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pribeza.card.model.Card
import com.pribeza.card.model.CardHomeDetails
import com.pribeza.card.model.TransactionListResponse

class CardViewModel() : ViewModel() {

    private val repository = CardRepository()

    private val _cards = MutableLiveData<CardHomeDetails>()
    val cards: LiveData<CardHomeDetails> = _cards

    private val _cardList = MutableLiveData<List<Card>>()
    val cardList: LiveData<List<Card>> = _cardList

    private val _transactions = MutableLiveData<TransactionListResponse>()
    val transactions: LiveData<TransactionListResponse> = _transactions

    private val _allTransactions = MutableLiveData<TransactionListResponse>()
    val allTransactions: LiveData<TransactionListResponse> = _allTransactions

    private val _isLoadingTransactions = MutableLiveData<Boolean>()
    val isLoadingTransactions: LiveData<Boolean> = _isLoadingTransactions

    private val _transactionError = MutableLiveData<String>()
    val transactionError: LiveData<String> = _transactionError

    private val _isRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean> = _isRefreshing

    // Guider-related LiveData
    private val _isUpdatingGuider = MutableLiveData<Boolean>()
    val isUpdatingGuider: LiveData<Boolean> = _isUpdatingGuider

    private val _guiderUpdateSuccess = MutableLiveData<Boolean>()
    val guiderUpdateSuccess: LiveData<Boolean> = _guiderUpdateSuccess

    private val _guiderUpdateError = MutableLiveData<String>()
    val guiderUpdateError: LiveData<String> = _guiderUpdateError

    /**
     * Plain field for the screens to share; setting it notifies no observer.
     */
    var selectedCard: Card? = null

    private var currentCardId: Int? = null
    private var currentStartTime: Long? = null
    private var currentEndTime: Long? = null
    private var currentStatus: String? = null
    private var currentType: String? = null

    /**
     * Shares the loading flag and error with loadAllTransactions, so whichever request returns
     * first sets loading back to false.
     */
    fun loadTransactionsForCard(cardId: Int) {
        _isLoadingTransactions.value = true
        _transactionError.value = ""
        
        repository.getTransactionsForCard(cardId, object : TransactionCallback {
            override fun onSuccess(transactions: TransactionListResponse) {
                _transactions.value = transactions
                _isLoadingTransactions.value = false
            }

            override fun onError(error: String) {
                _transactionError.value = error
                _isLoadingTransactions.value = false
            }
        })
    }

    /**
     * The caller supplies the page, while the filters come from the last applyFilters or
     * clearFilters, with null for any filter not set.
     */
    fun loadAllTransactions(page: Int) {
        _isLoadingTransactions.value = true
        _transactionError.value = ""
        
        repository.getAllTransactions(
            page, 
            currentCardId, 
            currentStartTime, 
            currentEndTime, 
            currentStatus, 
            currentType, 
            object : TransactionCallback {
                override fun onSuccess(transactions: TransactionListResponse) {
                    _allTransactions.value = transactions
                    _isLoadingTransactions.value = false
                }

                override fun onError(error: String) {
                    _transactionError.value = error
                    _isLoadingTransactions.value = false
                }
            }
        )
    }

    /**
     * Replaces all five filters at once, so applyFilters(status = "X") also drops a card id or
     * time range set earlier, then reloads from page 0.
     */
    fun applyFilters(
        cardId: Int? = null,
        startTime: Long? = null,
        endTime: Long? = null,
        status: String? = null,
        type: String? = null
    ) {
        currentCardId = cardId
        currentStartTime = startTime
        currentEndTime = endTime
        currentStatus = status
        currentType = type
        
        loadAllTransactions(0) // Reload from first page with new filters
    }

    fun clearFilters() {
        currentCardId = null
        currentStartTime = null
        currentEndTime = null
        currentStatus = null
        currentType = null
        
        loadAllTransactions(0) // Reload without filters
    }

    /**
     * Observers of both transaction streams receive null, so they must handle an empty value.
     */
    fun clearTransactions() {
        _transactions.value = null
        _allTransactions.value = null
        _transactionError.value = ""
    }

    /**
     * On error only the refreshing flag is reset; the message is not exposed and the card list
     * keeps its previous value.
     */
    fun refreshCard(cardId: Int) {
        _isRefreshing.value = true
        
        repository.refreshCard(cardId, object : RefreshCardCallback {
            override fun onSuccess(cardList: List<Card>) {
                _cardList.value = cardList
                _isRefreshing.value = false
            }

            override fun onError(error: String) {
                _isRefreshing.value = false
            }
        })
    }

    /**
     * Each value the repository's home-details LiveData emits is copied into cards.
     */
    fun loadCardHomeDetails() {
        repository.getCardHomeDetails().observeForever { result ->
            _cards.value = result
        }
    }

    /**
     * Old guider messages are cleared first so a result from an earlier attempt is not shown
     * again; success also reloads the home details.
     */
    fun updateUserGuider(referralId: Int) {
        _isUpdatingGuider.value = true
        clearGuiderMessages()
        
        repository.updateUserGuider(referralId, object : UpdateGuiderCallback {
            override fun onSuccess() {
                _isUpdatingGuider.value = false
                _guiderUpdateSuccess.value = true
                
                // Refresh the card home details
                loadCardHomeDetails()
            }

            override fun onError(error: String) {
                _isUpdatingGuider.value = false
                _guiderUpdateError.value = error
            }
        })
    }

    private fun clearGuiderMessages() {
        _guiderUpdateSuccess.value = false
        _guiderUpdateError.value = ""
    }

    /**
     * Lets the screen mark the success message as handled so it is not shown again when observers
     * reattach.
     */
    fun clearGuiderSuccessMessage() {
        _guiderUpdateSuccess.value = false
    }

    fun clearGuiderErrorMessage() {
        _guiderUpdateError.value = ""
    }
}

/*
 * Exposes card-management state to the screen as read-only LiveData, each backed by a private
 * MutableLiveData that only this class writes. Each action follows the same path: reject an id of
 * -1 where checked, set isLoading to true, call CardRepository with an anonymous callback, then
 * clear isLoading and post either a success flag or data, or an error string. The callbacks assign
 * .value, which LiveData allows only on the main thread, so the repository has to deliver them
 * there. One isLoading flag is shared by all actions, so whichever overlapping call finishes first
 * sets it to false. loadCardDetails passes the fetched card into initializeCardState, and
 * clearMessages resets the one-shot flags between screens.
 */
package com.pribeza.card.ui.manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pribeza.card.model.Card
import com.pribeza.card.model.CardDetails
import com.pribeza.card.model.TransactionListResponse
import com.pribeza.card.model.User
import com.pribeza.card.ui.CardCallback
import com.pribeza.card.ui.CardInfoCallback
import com.pribeza.card.ui.CardRepository
import com.pribeza.card.ui.DeleteCardCallback
import com.pribeza.card.ui.FreezeCardCallback
import com.pribeza.card.ui.PhysicalCardActivationCallback
import com.pribeza.card.ui.PhysicalCardRequestCallback
import com.pribeza.card.ui.SetCardPinCallback
import com.pribeza.card.ui.TransactionCallback
import com.pribeza.card.ui.UserCallback

class ManageCardViewModel : ViewModel() {

    //region Variables
    private val repository = CardRepository()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _freezeSuccess = MutableLiveData<Boolean>()
    val freezeSuccess: LiveData<Boolean> = _freezeSuccess

    /**
     * Also carries errors from loadCardDetails, not only freeze and unfreeze failures.
     */
    private val _freezeError = MutableLiveData<String>()
    val freezeError: LiveData<String> = _freezeError

    /**
     * Written by initializeCardState, by setCardFrozenState and by freeze or unfreeze success; it
     * is never re-read from the server after a toggle.
     */
    private val _cardFrozen = MutableLiveData<Boolean>()
    val cardFrozen: LiveData<Boolean> = _cardFrozen

    private val _cardDetails = MutableLiveData<Card>()
    val cardDetails: LiveData<Card> = _cardDetails

    private val _cardInfo = MutableLiveData<CardDetails>()
    val cardInfo: LiveData<CardDetails> = _cardInfo

    private val _cardInfoError = MutableLiveData<String>()
    val cardInfoError: LiveData<String> = _cardInfoError

    /**
     * Declared nullable, but getUserDetails only ever posts a non-null User.
     */
    private val _userDetails = MutableLiveData<User?>()
    val userDetails: LiveData<User?> = _userDetails

    private val _userError = MutableLiveData<String>()
    val userError: LiveData<String> = _userError

    /**
     * The success flags here and below stay true until clearMessages resets them. LiveData hands
     * its last value to each new observer, so without that reset a re-subscribed screen would
     * replay the old success.
     */
    private val _deleteSuccess = MutableLiveData<Boolean>()
    val deleteSuccess: LiveData<Boolean> = _deleteSuccess

    private val _deleteError = MutableLiveData<String>()
    val deleteError: LiveData<String> = _deleteError

    private val _physicalCardRequestSuccess = MutableLiveData<Boolean>()
    val physicalCardRequestSuccess: LiveData<Boolean> = _physicalCardRequestSuccess

    private val _physicalCardRequestError = MutableLiveData<String>()
    val physicalCardRequestError: LiveData<String> = _physicalCardRequestError

    private val _setPinSuccess = MutableLiveData<Boolean>()
    val setPinSuccess: LiveData<Boolean> = _setPinSuccess

    private val _setPinError = MutableLiveData<String>()
    val setPinError: LiveData<String> = _setPinError

    private val _canActivatePhysical = MutableLiveData<Boolean>()
    val canActivatePhysical: LiveData<Boolean> = _canActivatePhysical

    private val _physicalCardActivationSuccess = MutableLiveData<Boolean>()
    val physicalCardActivationSuccess: LiveData<Boolean> = _physicalCardActivationSuccess

    private val _physicalCardActivationError = MutableLiveData<String>()
    val physicalCardActivationError: LiveData<String> = _physicalCardActivationError

    private val _transactions = MutableLiveData<TransactionListResponse>()
    val transactions: LiveData<TransactionListResponse> = _transactions

    //endregion

    //region Card Actions
    fun loadCardDetails(cardId: Int) {
        // -1 is the id the fragments use when none was supplied, so it is rejected before any
        // request goes out.
        if (cardId == -1) {
            _freezeError.value = "Invalid card ID"
            return
        }

        _isLoading.value = true
        // Clearing the old error first means an observer sees an empty string rather than a stale
        // message while the request runs.
        _freezeError.value = ""

        repository.getCardById(cardId, object : CardCallback {
            override fun onSuccess(card: Card) {
                _isLoading.value = false
                _cardDetails.value = card
                // Initialize card states based on fetched details
                initializeCardState(card.cardStatus, card.canActivatePhysical)
            }

            override fun onError(error: String) {
                _isLoading.value = false
                _freezeError.value = error
            }
        })
    }

    fun initializeCardState(cardStatus: String?, canActivatePhysical: Boolean) {
        // For example, "FROZEN" and "INACTIVE" both give true, while "ACTIVE" or null give false.
        _cardFrozen.value = cardStatus == "FROZEN" || cardStatus == "INACTIVE"
        _canActivatePhysical.value = canActivatePhysical
    }

    fun freezeCard(cardId: Int, payPassword: String? = null) {
        if (cardId == -1) {
            _freezeError.value = "Invalid card ID"
            return
        }

        _isLoading.value = true
        _freezeError.value = ""

        // "FREEZE" and "UNFREEZE" are the only two actions this class sends; payPassword is passed
        // after the callback and may be null.
        repository.modifyCardFreezeStatus(cardId, "FREEZE", object : FreezeCardCallback {
            override fun onSuccess() {
                _isLoading.value = false
                _freezeSuccess.value = true
                // The local frozen state is flipped straight away on success instead of reloading
                // the card.
                _cardFrozen.value = true
            }

            override fun onError(error: String) {
                _isLoading.value = false
                _freezeError.value = error
            }
        }, payPassword)
    }

    fun unfreezeCard(cardId: Int, payPassword: String? = null) {
        if (cardId == -1) {
            _freezeError.value = "Invalid card ID"
            return
        }

        _isLoading.value = true
        _freezeError.value = ""

        repository.modifyCardFreezeStatus(cardId, "UNFREEZE", object : FreezeCardCallback {
            override fun onSuccess() {
                _isLoading.value = false
                // Freeze and unfreeze share freezeSuccess, so an observer can tell which one
                // succeeded only from cardFrozen.
                _freezeSuccess.value = true
                _cardFrozen.value = false
            }

            override fun onError(error: String) {
                _isLoading.value = false
                _freezeError.value = error
            }
        }, payPassword)
    }

    /**
     * The request is not checked here; it goes to the repository as given.
     */
    fun requestPhysicalCard(request: PhysicalCardRequest) {
        _isLoading.value = true
        _physicalCardRequestError.value = ""

        repository.requestPhysicalCard(request, object : PhysicalCardRequestCallback {
            override fun onSuccess() {
                _isLoading.value = false
                _physicalCardRequestSuccess.value = true
            }

            override fun onError(error: String) {
                _isLoading.value = false
                _physicalCardRequestError.value = error
            }
        })
    }

    /**
     * Resets errors to "" and success flags to false. It also forces isLoading and
     * canActivatePhysical to false, while cardFrozen, cardDetails, cardInfo, userDetails and
     * transactions keep their values.
     */
    fun clearMessages() {
        _freezeError.value = ""
        _freezeSuccess.value = false

        _cardInfoError.value = ""

        _userError.value = ""

        _deleteError.value = ""
        _deleteSuccess.value = false

        _physicalCardRequestError.value = ""
        _physicalCardRequestSuccess.value = false

        _setPinSuccess.value = false
        _setPinError.value = ""

        _physicalCardActivationSuccess.value = false
        _physicalCardActivationError.value = ""

        _isLoading.value = false
        // After this call the activate-physical option stays off until loadCardDetails or
        // initializeCardState runs again.
        _canActivatePhysical.value = false
    }

    /**
     * Lets the screen set the frozen state directly without a server call.
     */
    fun setCardFrozenState(isFrozen: Boolean) {
        _cardFrozen.value = isFrozen
    }

    fun getCardInfo(cardId: Int, payPassword: String? = null) {
        if (cardId == -1) {
            _cardInfoError.value = "Invalid card ID"
            return
        }

        _isLoading.value = true
        _cardInfoError.value = ""

        // Card info goes to cardInfo, which is separate from the Card that loadCardDetails posts
        // to cardDetails.
        repository.getCardInfo(cardId, object : CardInfoCallback {
            override fun onSuccess(cardDetails: CardDetails) {
                _isLoading.value = false
                _cardInfo.value = cardDetails
            }

            override fun onError(error: String) {
                _isLoading.value = false
                _cardInfoError.value = error
            }
        }, payPassword)
    }

    fun getUserDetails() {
        _isLoading.value = true
        _userError.value = ""

        repository.getUserDetails(object : UserCallback {
            override fun onSuccess(user: User) {
                _isLoading.value = false
                _userDetails.value = user
            }

            override fun onError(error: String) {
                _isLoading.value = false
                _userError.value = error
            }
        })
    }

    /**
     * Unlike the freeze and info calls, deleting requires a non-null payPassword.
     */
    fun deleteCard(cardId: Int, payPassword: String) {
        if (cardId == -1) {
            _deleteError.value = "Invalid card ID"
            return
        }

        _isLoading.value = true
        _deleteError.value = ""

        repository.deleteCard(cardId, payPassword, object : DeleteCardCallback {
            override fun onSuccess() {
                _isLoading.value = false
                _deleteSuccess.value = true
            }

            override fun onError(error: String) {
                _isLoading.value = false
                _deleteError.value = error
            }
        })
    }

    fun setCardPin(cardId: Int, pin: String) {
        // An invalid ID returns silently. Failures clear loading and are reported through
        // setPinError.
        if (cardId == -1) {
            return
        }

        _isLoading.value = true

        repository.setCardPin(cardId, pin, object : SetCardPinCallback {
            override fun onSuccess() {
                _isLoading.value = false
                _setPinSuccess.value = true
            }

            override fun onError(error: String) {
                _isLoading.value = false
                _setPinError.value = error
            }
        })
    }

    fun activatePhysicalCard(cardId: Int, activationCode: String, pin: String) {
        // As in setCardPin, an invalid ID returns silently and failures are reported through
        // physicalCardActivationError.
        if (cardId == -1) {
            return
        }

        _isLoading.value = true

        repository.activatePhysicalCard(
            cardId,
            activationCode,
            pin,
            object : PhysicalCardActivationCallback {
                override fun onSuccess() {
                    _isLoading.value = false
                    _physicalCardActivationSuccess.value = true
                }

                override fun onError(error: String) {
                    _isLoading.value = false
                    _physicalCardActivationError.value = error
                }
            })
    }

    /**
     * Unlike the other actions, this one does not check cardId or touch isLoading. The empty
     * onError leaves transactions holding its previous value, so observers get no update on
     * failure.
     */
    fun loadTransactionsForCard(cardId: Int) {
        repository.getTransactionsForCard(cardId, object : TransactionCallback {
            override fun onSuccess(transactions: TransactionListResponse) {
                _transactions.value = transactions
            }

            override fun onError(error: String) {
            }
        })
    }
    //endregion
}

/*
 * Wraps the card-application REST calls behind one class that the apply screens can hold. Every
 * request method puts its arguments into a HashMap, turns it into a JSON body with Gson, enqueues
 * the Retrofit call asynchronously and passes the outcome to a caller-supplied callback. Calls
 * that expect a payload report a null body as an error with a fixed message. The only state kept
 * is user details: a fetch fills a MutableLiveData, later fetches overwrite it, and failed fetches
 * leave it unchanged.
 */
package com.pribeza.card.ui.apply

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.pribeza.card.http.Api
import com.pribeza.card.http.HttpCallback
import com.pribeza.card.http.RetrofitProvider
import com.pribeza.card.model.CardAuthResponse
import com.pribeza.card.model.CardCreatedResponse
import com.pribeza.card.model.User
import com.pribeza.card.model.VerifyEmailResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class ApplyCardRepository {
    /**
     * Created once per repository instance, and every method shares this Api proxy.
     */
    private val api = RetrofitProvider.create(Api::class.java)
    /**
     * Holds the last user returned by a successful fetch. It is null until the first fetch
     * succeeds, or again if the server returns a null body.
     */
    private val userDetailsLiveData = MutableLiveData<User?>()

    /**
     * Starts a fetch only while no value is held, so calls after a success reuse the cached user.
     * The LiveData is returned before the async fetch finishes, so callers must observe it rather
     * than read its value once.
     */
    fun getUserDetails(): LiveData<User?> {
        if (userDetailsLiveData.value == null) {
            fetchUserDetails()
        }
        return userDetailsLiveData
    }

    /**
     * Forces a new fetch even when a user is cached, and observers of getUserDetails receive the
     * new value.
     */
    fun refreshUserDetails() {
        fetchUserDetails()
    }

    private fun fetchUserDetails() {
        api.getUserDetails().enqueue(object : HttpCallback<User?>() {
            override fun onResult(user: User?) {
                // Setting value directly, rather than posting it, works only if HttpCallback
                // delivers on the main thread. A null body clears the cache, so the next
                // getUserDetails fetches again.
                userDetailsLiveData.value = user
            }
            override fun onError(desc: String) {
                // 获取失败时保持原值
            }
        })
    }
    // 发送邮箱验证码
    fun sendEmailCode(email: String, callback: EmailCallback) {
        // Uses the same endpoint as sendMobileCode, and only the second argument differs: "4"
        // here, "2" there.
        api.sendEmailCode(email, "4").enqueue(object : HttpCallback<Void?>() {
            override fun onResult(result: Void?) {
                callback.onSuccess()
            }
            override fun onError(desc: String) {
                callback.onError(desc)
            }
        })
    }
    // 校验邮箱验证码
    fun verifyEmailCode(code: String, callback: VerifyEmailCallback) {
        // The body is just the code, e.g. code "123456" sends {"code":"123456"}.
        val params = HashMap<String, Any>()
        params["code"] = code
        val jsonBody = Gson().toJson(params)
        val requestData = jsonBody.toRequestBody("application/json; charset=utf-8".toMediaType())
        api.verifyEmailCode(requestData).enqueue(object : HttpCallback<VerifyEmailResponse?>() {
            override fun onResult(result: VerifyEmailResponse?) {
                // On success only the response's key field is handed back, and a null body is
                // reported as "Verification failed".
                if (result != null) {
                    callback.onSuccess(result.key)
                } else {
                    callback.onError("Verification failed")
                }
            }
            override fun onError(desc: String) {
                callback.onError(desc)
            }
        })
    }
    // 绑定用户/申卡的邮箱
    fun bindEmail(email: String, code: String, prevVerifyKey: String, callback: EmailCallback) {
        val params = HashMap<String, Any>()
        params["email"] = email
        params["code"] = code
        // prevVerifyKey is sent only when non-empty, so with an empty string the body holds just
        // email and code.
        if (prevVerifyKey.isNotEmpty()) {
            params["prevVerifyKey"] = prevVerifyKey
        }
        val jsonBody = Gson().toJson(params)
        val requestData = jsonBody.toRequestBody("application/json; charset=utf-8".toMediaType())
        api.bindCardMail(requestData).enqueue(object : HttpCallback<Void?>() {
            override fun onResult(result: Void?) {
                callback.onSuccess()
            }
            override fun onError(desc: String) {
                callback.onError(desc)
            }
        })
    }
    // 发送手机验证码
    fun sendMobileCode(mobile: String, callback: EmailCallback) {
        // The mobile number goes through the email-code endpoint with "2" instead of "4", and both
        // outcomes pass straight to the EmailCallback.
        api.sendEmailCode(mobile, "2").enqueue(object : HttpCallback<Void?>() {
            override fun onResult(result: Void?) {
                callback.onSuccess()
            }
            override fun onError(desc: String) {
                callback.onError(desc)
            }
        })
    }
    // 绑定用户手机号
    fun bindMobile(mobile: String, areaNum: String, callback: EmailCallback) {
        // Area code and number travel as separate fields, and this body carries no verification
        // code.
        val params = HashMap<String, Any>()
        params["phoneAreaCode"] = areaNum
        params["phoneNumber"] = mobile
        val jsonBody = Gson().toJson(params)
        val requestData = jsonBody.toRequestBody("application/json; charset=utf-8".toMediaType())
        api.bindCardMobile(requestData).enqueue(object : HttpCallback<Void?>() {
            override fun onResult(result: Void?) {
                callback.onSuccess()
            }
            override fun onError(desc: String) {
                callback.onError(desc)
            }
        })
    }
    // 申请卡
    fun requestCard(
        cardType: String,
        password: String,
        firstName: String,
        lastName: String,
        supplier: String,
        cardNumber: String,
        pin: String,
        needPhysical: Boolean,
        callback: RequestCardCallback
    ) {
        val params = HashMap<String, Any>()
        params["cardType"] = cardType
        params["payPassword"] = password
        params["firstName"] = firstName
        params["lastName"] = lastName
        params["supplier"] = supplier
        // Gson writes this as a JSON boolean, not a string.
        params["needPhysical"] = needPhysical // 是否需要实体卡
        // The comparison is exact and case-sensitive. For any other supplier, cardNumber and pin
        // are accepted but left out of the body.
        if ("GSALARY" == supplier) {
            // GSalary 需要提供 cardNumber 和 cardPin
            params["cardNumber"] = cardNumber
            params["cardPin"] = pin
        }

        val jsonBody = Gson().toJson(params)
        val requestData = jsonBody.toRequestBody("application/json; charset=utf-8".toMediaType())

        api.requestCard(requestData).enqueue(object : HttpCallback<CardCreatedResponse?>() {
            override fun onResult(result: CardCreatedResponse?) {
                // The created-card response is passed on whole, and a null body is reported as
                // "Card request failed".
                if (result != null) {
                    callback.onSuccess(result)
                } else {
                    callback.onError("Card request failed")
                }
            }

            override fun onError(desc: String) {
                callback.onError(desc)
            }
        })
    }

    // 用户认证
    fun userAuth(
        cardId: String,
        countriesCode: String,
        firstName: String,
        gender: String,
        idImgs: List<String>,
        idType: String,
        lastName: String,
        selfieImg: String,
        birthday: String,
        callback: UserAuthCallback
    ) {
        val params = HashMap<String, Any>()
        params["cardId"] = cardId
        params["countriesCode"] = countriesCode
        params["firstName"] = firstName
        params["gender"] = gender
        // Gson serialises the list as a JSON array of strings, so an empty list sends [].
        params["idImgs"] = idImgs
        params["idType"] = idType
        params["lastName"] = lastName
        params["selfieImg"] = selfieImg
        // The birthday parameter is sent under the key dateOfBirth.
        params["dateOfBirth"] = birthday
        val jsonBody = Gson().toJson(params)
        val requestData = jsonBody.toRequestBody("application/json; charset=utf-8".toMediaType())

        api.userAuth(requestData).enqueue(object : HttpCallback<Void?>() {
            override fun onResult(result: Void?) {
                callback.onSuccess()
            }

            override fun onError(desc: String) {
                callback.onError(desc)
            }
        })
    }

    // 添加卡片收货地址
    fun addCardAddress(
        addressLine1: String,
        addressLine2: String,
        city: String,
        postalCode: String,
        callback: AddCardAddressCallback
    ) {
        val params = HashMap<String, Any>()
        params["addressLine1"] = addressLine1
        params["addressLine2"] = addressLine2
        params["city"] = city
        params["postalCode"] = postalCode
        val jsonBody = Gson().toJson(params)
        val requestData = jsonBody.toRequestBody("application/json; charset=utf-8".toMediaType())

        // Because of the safe call, if addCardAddress returns null no request is made and the
        // callback is never invoked.
        api.addCardAddress(requestData)?.enqueue(object : HttpCallback<Void?>() {
            override fun onResult(result: Void?) {
                callback.onSuccess()
            }

            override fun onError(desc: String) {
                callback.onError(desc)
            }
        })
    }

    /**
     * Sends the same body as addCardAddress plus the numeric id of the address to change, and
     * reports through the same callback type.
     */
    fun updateCardAddress(
        id: Int,
        addressLine1: String,
        addressLine2: String,
        city: String,
        postalCode: String,
        callback: AddCardAddressCallback
    ) {
        val params = HashMap<String, Any>()
        params["id"] = id
        params["addressLine1"] = addressLine1
        params["addressLine2"] = addressLine2
        params["city"] = city
        params["postalCode"] = postalCode
        val jsonBody = Gson().toJson(params)
        val requestData = jsonBody.toRequestBody("application/json; charset=utf-8".toMediaType())

        // As when adding, a null call from the Api skips the request without any callback.
        api.updateCardAddress(requestData)?.enqueue(object : HttpCallback<Void?>() {
            override fun onResult(result: Void?) {
                callback.onSuccess()
            }

            override fun onError(desc: String) {
                callback.onError(desc)
            }
        })
    }

    // 用户认证 - 提交身份认证信息
    fun authCardUser(
        cardSupplier: String,
        firstName: String,
        lastName: String,
        callback: AuthCardUserCallback
    ) {
        // Only the supplier and name are sent here, unlike userAuth, which also carries ID type,
        // images and birth date.
        val params = HashMap<String, Any>()
        params["cardSupplier"] = cardSupplier
        params["firstName"] = firstName
        params["lastName"] = lastName
        val jsonBody = Gson().toJson(params)
        val requestData = jsonBody.toRequestBody("application/json; charset=utf-8".toMediaType())

        api.authCardUser(requestData)?.enqueue(object : HttpCallback<CardAuthResponse?>() {
            override fun onResult(result: CardAuthResponse?) {
                // A null body is reported as "No response received".
                if (result != null) {
                    callback.onSuccess(result)
                } else {
                    callback.onError("No response received")
                }
            }

            override fun onError(desc: String) {
                callback.onError(desc)
            }
        })
    }
}

package com.pribeza.card.ui

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.pribeza.card.base.AppConfig
import com.pribeza.card.http.Api
import com.pribeza.card.http.HttpCallback
import com.pribeza.card.http.RetrofitProvider
import com.pribeza.card.model.Card
import com.pribeza.card.model.CardDetails
import com.pribeza.card.model.CardHomeDetails
import com.pribeza.card.model.CardsResponse
import com.pribeza.card.model.TransactionListResponse
import com.pribeza.card.model.User
import com.pribeza.card.ui.manage.PhysicalCardRequest
import com.pribeza.card.util.SpUtil

import java.nio.charset.StandardCharsets
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class CardRepository {
    private val api: Api = RetrofitProvider.create(Api::class.java)

    // Function to get card details
    fun getCardHomeDetails(): MutableLiveData<CardHomeDetails?> {
        val homeDetails = MutableLiveData<CardHomeDetails?>()

        // Generate RSA Key Pair
        val keyPairGenerator = KeyPairGenerator.getInstance("RSA")
        keyPairGenerator.initialize(2048)  // 2048-bit key
        val keyPair = keyPairGenerator.generateKeyPair()

        // Encode the public key to Base64
        val publicKeyEncoded = Base64.getEncoder().encodeToString(keyPair.public.encoded)

        // Prepare request body
        val requestBodyMap = hashMapOf("clientPublicKey" to publicKeyEncoded)
        val requestBodyJson = Gson().toJson(requestBodyMap)
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaType(),
            requestBodyJson
        )

        // Make API call
        api.getCardDetails(body).enqueue(object : HttpCallback<CardHomeDetails>() {
            override fun onResult(response: CardHomeDetails?) {
                // Store the private key in AppConfig (or secure storage like Keystore) together with its AES key
                AppConfig.privateKey = keyPair.private
                AppConfig.AES_KEY = response?.encryptedAesKey
                homeDetails.value = response
            }

            override fun onError(errorMessage: String) {
                // Errors are reported as an empty result
                homeDetails.value = null
            }
        })

        return homeDetails
    }

    fun getTransactionsForCard(cardId: Int, callback: TransactionCallback) {
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaType(),
            Gson().toJson(hashMapOf("cardId" to cardId))
        )

        api.getTransactions(body, 0, 5).enqueue(object : HttpCallback<TransactionListResponse>() {
            override fun onResult(response: TransactionListResponse?) {
                response?.let { callback.onSuccess(it) } ?: callback.onError("No data received")
            }

            override fun onError(errorMessage: String) {
                callback.onError(errorMessage)
            }
        })
    }

    // Function to make transactions API call based on page, cardId, startTime, endTime, status, and type
    fun getAllTransactions(
        page: Int,
        cardId: Int? = null,            // cardId is optional
        startTime: Long? = null,        // startTime is optional
        endTime: Long? = null,          // endTime is optional
        status: String? = null,         // status is optional
        type: String? = null,           // type is optional
        callback: TransactionCallback
    ) {
        // Build the request body as a map, adding only non-null parameters
        val bodyMap = hashMapOf<String, Any>()

        cardId?.let { bodyMap["cardId"] = it }
        startTime?.let { bodyMap["startTime"] = it }
        endTime?.let { bodyMap["endTime"] = it }
        status?.let { bodyMap["status"] = it }
        type?.let { bodyMap["type"] = it }

        // Convert map to JSON and then to RequestBody
        val jsonPayload = Gson().toJson(bodyMap)
        val body = jsonPayload.toRequestBody("application/json; charset=utf-8".toMediaType())

        // Make the API call with pagination
        api.getTransactions(body, page, 10).enqueue(object : HttpCallback<TransactionListResponse>() {
            override fun onResult(response: TransactionListResponse?) {
                // Pass the result to the callback
                response?.let { callback.onSuccess(it) } ?: callback.onError("No data received")
            }

            override fun onError(errorMessage: String) {
                callback.onError(errorMessage)
            }
        })
    }


    fun modifyCardFreezeStatus(cardId: Int, operation: String, callback: FreezeCardCallback, payPassword : String? = null) {
        // Prepare the request body
        val bodyMap = hashMapOf<String, Any>(
            "cardId" to cardId,
            "operation" to operation,
            "authType" to if (payPassword != null) "PAY_PASSWORD" else "BIOMETRIC"
        )
        if (payPassword != null) {
            bodyMap["payPassword"] = payPassword
        }

        // Convert the map to JSON and then to a RequestBody
        val jsonPayload = Gson().toJson(bodyMap)
        val body = jsonPayload.toRequestBody("application/json; charset=utf-8".toMediaType())

        // Make the API call
        api.modifyFreezeStatus(body).enqueue(object : HttpCallback<Void>() {
            override fun onResult(response: Void?) {
                callback.onSuccess()
            }

            override fun onError(errorMessage: String) {
                callback.onError(errorMessage)
            }
        })
    }


    fun getCardById(cardId: Int, callback: CardCallback) {
        val cardLiveData = MutableLiveData<Card?>()

        // Generate RSA Key Pair
        val keyPairGenerator = KeyPairGenerator.getInstance("RSA")
        keyPairGenerator.initialize(2048)  // 2048-bit key
        val keyPair = keyPairGenerator.generateKeyPair()

        // Encode the public key to Base64
        val publicKeyEncoded = Base64.getEncoder().encodeToString(keyPair.public.encoded)

        // Prepare request body
        val requestBodyMap = hashMapOf("clientPublicKey" to publicKeyEncoded)
        val requestBodyJson = Gson().toJson(requestBodyMap)
        val body = RequestBody.create(
            "application/json; charset=utf-8".toMediaType(),
            requestBodyJson
        )

        // Make API call
        api.getCardDetails(body).enqueue(object : HttpCallback<CardHomeDetails>() {
            override fun onResult(response: CardHomeDetails?) {
                response?.let {
                    // Find card by ID
                    val card = it.cards.find { card -> card.id == cardId }
                    card?.let {
                        callback.onSuccess(card)
                    } ?: callback.onError("Card not found")
                } ?: callback.onError("No data received")
            }

            override fun onError(errorMessage: String) {
                callback.onError(errorMessage)
            }
        })
    }

    // Function to decrypt AES Key using the client's private key
    private fun decryptAesKey(encryptedAesKey: String, privateKey: PrivateKey): ByteArray {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        val encryptedBytes = Base64.getDecoder().decode(encryptedAesKey)
        return cipher.doFinal(encryptedBytes)
    }

    // Function to extract and prepare the AES key
    private fun getSecretKey(keyBytes: ByteArray): SecretKeySpec {
        return SecretKeySpec(keyBytes, "AES")
    }

    // Function to generate a fixed IV from UserId
    private fun generateFixedIV(userId: String): ByteArray {
        val userIdBytes = userId.toByteArray(StandardCharsets.UTF_8)
        val iv = ByteArray(16) // AES block size
        for (i in 0 until 16) {
            iv[i] = userIdBytes[i % userIdBytes.size]
        }
        return iv
    }

    // Function to prepare the IV
    private fun getIvSpec(ivBytes: ByteArray): IvParameterSpec {
        return IvParameterSpec(ivBytes)
    }

    // Function to decrypt the encrypted data using AES
    private fun decrypt(encryptedData: String, secretKey: SecretKeySpec, iv: IvParameterSpec): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, secretKey, iv)
        val decodedBytes = Base64.getDecoder().decode(encryptedData)
        val decryptedBytes = cipher.doFinal(decodedBytes)
        return String(decryptedBytes, Charsets.UTF_8)
    }

    // Function to encrypt a JSON string using AES Secret Key and IV
    private fun encrypt(plainText: String, secretKey: SecretKeySpec, iv: IvParameterSpec): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv)
        val encryptedBytes = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        return Base64.getEncoder().encodeToString(encryptedBytes)
    }

    // Function to fetch card info
    fun getCardInfo(cardId: Int, callback: CardInfoCallback, payPassword: String? = null) {
            val plainJson = JSONObject().apply {
                put("authType", if (payPassword != null) "PAY_PASSWORD" else "BIOMETRIC")
                put("cardId", cardId)
                payPassword?.let {
                    put("payPassword", it)
                }
            }

        if (AppConfig.AES_KEY == null || AppConfig.privateKey == null) {
            callback.onError("Card details not loaded")
            return
        }

        // Decrypt AES Key using RSA Private Key
        val (keyBytes: ByteArray, secretKey: SecretKeySpec) = decryptAesKey(AppConfig.AES_KEY.toString(), AppConfig.privateKey!!).let { keyBytes ->
            val decodedKeyBytes = Base64.getDecoder().decode(String(keyBytes, Charsets.UTF_8))
            decodedKeyBytes to getSecretKey(decodedKeyBytes)
        }

        // Prepare Secret Key and IV
        val iv = getIvSpec(generateFixedIV(SpUtil.getString("user_id").toString()))

        // Encrypt the plain JSON using AES
        val encryptedData = encrypt(plainJson.toString(), secretKey, iv)

        // Wrap encrypted data in another JSON object
        val encryptedWrapper = JSONObject().apply {
            put("encrypted", encryptedData)
        }

        val requestBody = encryptedWrapper.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        // Make the API call to get card info
        api.getCardInfo(requestBody).enqueue(object : HttpCallback<CardDetails>() {
            override fun onResult(response: CardDetails?) {
                if (response != null) {
                    // Decrypt the response using AES key and IV
                    val decryptedJson = decrypt(response.encrypted.toString(), getSecretKey(keyBytes), getIvSpec(generateFixedIV(SpUtil.getString("user_id").toString())))

                    // Convert the decrypted JSON string to your CardDetails model
                    val cardDetails = Gson().fromJson(decryptedJson, CardDetails::class.java)

                    callback.onSuccess(cardDetails)
                } else {
                    callback.onError("No card details received")
                }
            }

            override fun onError(errorMessage: String) {
                callback.onError(errorMessage)
            }
        })
    }

    fun getUserDetails(callback: UserCallback) {
        api.getUserDetails().enqueue(object : HttpCallback<User>() {
            override fun onResult(response: User?) {
                response?.let {
                    callback.onSuccess(it)
                } ?: callback.onError("No user details received")
            }

            override fun onError(errorMessage: String) {
                callback.onError(errorMessage)
            }
        })
    }

    fun deleteCard(cardId: Int, payPassword: String, callback: DeleteCardCallback) {
        // Prepare the request body
        val bodyMap = hashMapOf<String, Any>(
            "cardId" to cardId,
            "payPassword" to payPassword
        )

        // Convert the map to JSON and then to a RequestBody
        val jsonPayload = Gson().toJson(bodyMap)
        val body = jsonPayload.toRequestBody("application/json; charset=utf-8".toMediaType())

        // Make the API call
        api.deleteCard(body).enqueue(object : HttpCallback<Void>() {
            override fun onResult(response: Void?) {
                callback.onSuccess()
            }

            override fun onError(errorMessage: String) {
                callback.onError(errorMessage)
            }
        })
    }

    fun refreshCard(cardId: Int, callback: RefreshCardCallback) {
        // Prepare the request body
        val bodyMap = hashMapOf<String, Any>(
            "cardId" to cardId,
        )

        // Convert the map to JSON and then to a RequestBody
        val jsonPayload = Gson().toJson(bodyMap)
        val body = jsonPayload.toRequestBody("application/json; charset=utf-8".toMediaType())

        // Make the API call
        api.refreshCard(body).enqueue(object : HttpCallback<CardsResponse>() {
            override fun onResult(response: CardsResponse?) {
                response?.let { callback.onSuccess(it.cards) }
                    ?: callback.onError("No cards received")
            }

            override fun onError(errorMessage: String) {
                callback.onError(errorMessage)
            }
        })
    }

    fun requestPhysicalCard(request: PhysicalCardRequest, callback: PhysicalCardRequestCallback) {
        // Collect the request fields into a JSON map
        val bodyMap = hashMapOf<String, Any?>(
            "addressLine1" to request.addressLine1,
            "addressLine2" to request.addressLine2,
            "cardIds" to request.cardIds,
            "city" to request.city,
            "country" to request.country,
            "firstName" to request.firstName,
            "lastName" to request.lastName,
            "payPassword" to request.payPassword,
            "postalCode" to request.postalCode,
            "state" to request.state
        )
        val jsonRequest = Gson().toJson(bodyMap)

        // Create RequestBody for the POST request
        val requestBody = jsonRequest.toRequestBody("application/json; charset=utf-8".toMediaType())

        // Make the API call
        api.applyPhysicalCard(requestBody)?.enqueue(object : HttpCallback<Void>() {
            override fun onResult(response: Void?) {
                callback.onSuccess()
            }

            override fun onError(errorMessage: String) {
                callback.onError(errorMessage)
            }
        })
    }

    fun updateUserGuider(referralId: Int, callback: UpdateGuiderCallback) {
        // Make the API call
        api.updateUserGuider(referralId)?.enqueue(object : HttpCallback<Void>() {
            override fun onResult(response: Void?) {
                callback.onSuccess()
            }

            override fun onError(errorMessage: String) {
                callback.onError(errorMessage)
            }
        })
    }

    fun setCardPin(cardId: Int, pin: String, callback: SetCardPinCallback) {
        // Prepare the request body JSON
        val jsonBody = hashMapOf(
            "cardId" to cardId,
            "pin" to pin
        ).let { Gson().toJson(it).toRequestBody("application/json; charset=utf-8".toMediaType()) }

        // Make the API call
        api.setCardPin(jsonBody)?.enqueue(object : HttpCallback<Void>() {
            override fun onResult(response: Void?) {
                callback.onSuccess()
            }

            override fun onError(errorMessage: String) {
                callback.onError(errorMessage)
            }
        })
    }

    fun activatePhysicalCard(cardId: Int, activationCode: String, pin: String, callback: PhysicalCardActivationCallback) {
        // Prepare the request body JSON
        val jsonBody = hashMapOf(
            "cardId" to cardId,
            "activationCode" to activationCode,
            "pin" to pin
        ).let { Gson().toJson(it).toRequestBody("application/json; charset=utf-8".toMediaType()) }

        // Make the API call
        api.activatePhysicalCard(jsonBody)?.enqueue(object : HttpCallback<Void>() {
            override fun onResult(response: Void?) {
                callback.onSuccess()
            }

            override fun onError(errorMessage: String) {
                callback.onError(errorMessage)
            }
        })
    }
}

/*
 * Profile network calls that the profile screen shares through one activity-scoped instance. Each
 * call builds an Api from the RetrofitProvider singleton, enqueues the request asynchronously and
 * forwards the outcome to the caller's listener. The model keeps no state of its own, so a result
 * goes only to the callback passed with that call.
 */
package com.pribeza.menumodule.views.profile

import androidx.lifecycle.ViewModel
import com.pribeza.menumodule.model.data.UserDetails
import com.pribeza.menumodule.model.http.Api
import com.pribeza.menumodule.model.http.HttpCallback
import com.pribeza.menumodule.model.http.RetrofitProvider
import com.pribeza.menumodule.model.interfaces.StatusListener

class ProfileViewModel : ViewModel() {

    /**
     * Relays the user-details response to the caller's callback unchanged, whether it is a result
     * or an error code.
     */
    fun getUserDetails(callback: HttpCallback<UserDetails>) {
        RetrofitProvider.getInstance().create(Api::class.java).getUserDetails()
            .enqueue(object : HttpCallback<UserDetails>() {
                override fun onError(error: Int) {
                    callback.onError(error)
                }

                override fun onResult(t: UserDetails) {
                    callback.onResult(t)
                }
            })
    }

    fun logout(listener: StatusListener) {
        RetrofitProvider.getInstance().create(Api::class.java).logout()
            .enqueue(object : HttpCallback<Void?>() {
                override fun onResult(t: Void?) {
                    listener.onSuccess()
                }

                override fun onError(error: Int) {
                    listener.onError(error)
                }
            })
    }
}

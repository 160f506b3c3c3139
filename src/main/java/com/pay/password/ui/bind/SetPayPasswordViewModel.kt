/*
 * Holds LiveData for a pay-password and email-binding flow and forwards each action to
 * SetPayPasswordRepository. Every action sets loading to true first and back to false in both
 * callbacks, then publishes a result or reports an error.
 */
package com.pay.password.ui.bind

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pay.password.utils.ToastUtils

class SetPayPasswordViewModel : ViewModel() {

    val repository = SetPayPasswordRepository()

    val loading = MutableLiveData<Boolean>()
    val bindSuccess = MutableLiveData<String>()
    val bindError = MutableLiveData<String>()
    val setPayPwSuccess = MutableLiveData<String>()
    val verificationSent = MutableLiveData<Boolean>()
    val verificationError = MutableLiveData<String>()


    fun sendVerificationCode(userAccount: String) {
        loading.value = true
        // The callbacks assign LiveData through value, which LiveData requires to run on the main
        // thread.
        repository.sendVerificationCode(userAccount, {
            loading.value = false
            verificationSent.value = true
        }, { message ->
            loading.value = false
            verificationError.value = message
        })
    }

    fun bindEmail(email: String, code: String) {
        loading.value = true
        repository.bindEmail(email, code, {
            loading.value = false
            bindSuccess.value = email
        }, { message ->
            loading.value = false
            bindError.value = message
        })
    }

    fun setPayPassword(payPassword: String) {
        loading.value = true
        repository.setPayPassword(payPassword, {
            loading.value = false
            setPayPwSuccess.value = payPassword
        }, { message ->
            loading.value = false
            // Failures of setPayPassword are shown as a toast here rather than published through a
            // LiveData field.
            ToastUtils.show(message)
        })
    }
}

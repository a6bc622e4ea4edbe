/*
 * Runs the mobile and tourist sign-in requests through one login helper. That helper stores the
 * returned LoginInfoModel with UserManager and then sets loggedIn for LoginActivity.
 */
package com.obsadex.ringelves.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import com.cssq.base.net.BaseResponse
import com.cssq.base.net.checkResult
import com.cssq.base.net.onSuccess
import com.cssq.base.net.request
import com.obsadex.ringelves.repository.DefaultRepository
import com.obsadex.ringelves.repository.bean.LoginInfoModel
import com.obsadex.ringelves.repository.net.doRegisterByMobile
import com.obsadex.ringelves.repository.net.doRegisterTourist
import com.obsadex.ringelves.util.UserManager
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel<DefaultRepository>() {

    /** True once the server has signed the user in. */
    val loggedIn = MutableLiveData(false)

    fun loginByMobile(mobile: String, code: String) =
        login { doRegisterByMobile(hashMapOf("mobile" to mobile, "code" to code)) }

    fun loginAsTourist(deviceId: String) = login { doRegisterTourist(hashMapOf("deviceId" to deviceId)) }

    /**
     * Takes the request as a suspend lambda so both sign-ins share one result path; on failure,
     * neither UserManager.login nor loggedIn is touched.
     */
    private fun login(call: suspend () -> BaseResponse<LoginInfoModel>) {
        viewModelScope.launch {
            checkResult(request(call).onSuccess {
                // The user is stored before loggedIn flips, so the screen that reacts already sees
                // the signed-in user.
                UserManager.login(it)
                loggedIn.value = true
            })
        }
    }
}

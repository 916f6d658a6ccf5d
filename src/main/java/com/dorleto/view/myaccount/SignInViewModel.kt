/*
 * Runs a sign-in request and reports its progress and outcome through one observable field. Each
 * call of callSignInAPI launches a coroutine tied to this ViewModel's lifetime. It posts a loading
 * state, then either an error or the repository's result, to signInData, and observers read every
 * state from that field.
 */
package com.dorleto.view.myaccount

import androidx.lifecycle.viewModelScope
import com.dorleto.base.BaseViewModel
import com.dorleto.data.model.SignInModel
import com.dorleto.data.repository.MainAppRepository
import com.dorleto.utils.NetworkHelper
import com.dorleto.utils.Resource
import com.dorleto.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class SignInViewModel @Inject constructor(
    private val mainAppRepository: MainAppRepository,
    private val networkHelper: NetworkHelper
) : BaseViewModel<SignInModel>() {
    val signInData = SingleLiveEvent<Resource<SignInModel>>()

    /**
     * strUrl and params go to the repository unchanged, and nothing is sent when the device
     * reports no connection.
     */
    fun callSignInAPI(strUrl: String, params: Map<String, String>) {
        viewModelScope.launch {
            signInData.postValue(Resource.loading(null))
            if (networkHelper.isNetworkConnected()) {
                try {
                    mainAppRepository.getSignInData(strUrl, params).let {
                        if (it.isSuccessful) {
                            signInData.postValue(Resource.success(it.body()))
                        } else signInData.postValue(Resource.error(it.errorBody()?.string() ?: "Server Error", null))
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    signInData.postValue(Resource.error(ex.message ?: "Server Error", null))
                }
            } else signInData.postValue(Resource.error("No internet connection", null))
        }
    }
}

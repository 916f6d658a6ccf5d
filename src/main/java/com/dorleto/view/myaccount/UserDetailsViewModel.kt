/*
 * Loads user details through the repository and publishes loading, success or error states on
 * userDetailsData. Each callUserDetailsAPI run is a coroutine in viewModelScope that posts its
 * states with postValue. The method returns nothing, so a caller starts the request and observes
 * the field for the outcome.
 */
package com.dorleto.view.myaccount

import androidx.lifecycle.viewModelScope
import com.dorleto.base.BaseViewModel
import com.dorleto.data.model.UserDetailsResponse
import com.dorleto.data.repository.MainAppRepository
import com.dorleto.utils.NetworkHelper
import com.dorleto.utils.Resource
import com.dorleto.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class UserDetailsViewModel @Inject constructor(
    private val mainAppRepository: MainAppRepository,
    private val networkHelper: NetworkHelper
) : BaseViewModel<UserDetailsResponse>() {
    val userDetailsData = SingleLiveEvent<Resource<UserDetailsResponse>>()

    fun callUserDetailsAPI(strUrl: String, params: Map<String, String>) {
        viewModelScope.launch {
            userDetailsData.postValue(Resource.loading(null))
            // When offline, the repository is never called and the error carries a fixed
            // connection message instead.
            if (networkHelper.isNetworkConnected()) {
                try {
                    mainAppRepository.getUserDetailsData(strUrl, params).let {
                        if (it.isSuccessful) {
                            userDetailsData.postValue(Resource.success(it.body()))
                        } else userDetailsData.postValue(
                            Resource.error(
                                it.errorBody()?.string() ?: "Server Error",
                                null
                            )
                        )
                    }
                } catch (ex: Exception) {
                    // Exceptions from the request are logged and posted as an error, with a fixed
                    // fallback when the exception has no message.
                    ex.printStackTrace()
                    userDetailsData.postValue(Resource.error(ex.message ?: "Server Error", null))
                }
            } else userDetailsData.postValue(Resource.error("No internet connection", null))
        }
    }
}

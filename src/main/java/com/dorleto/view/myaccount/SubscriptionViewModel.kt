/*
 * Fetches subscription data and exposes each stage of the request as a Resource on
 * subscriptionData. callSubscriptionAPI starts a coroutine in viewModelScope, so the request is
 * cancelled when the ViewModel is cleared. It posts loading first, then checks connectivity, then
 * posts success or error.
 */
package com.dorleto.view.myaccount

import androidx.lifecycle.viewModelScope
import com.dorleto.base.BaseViewModel
import com.dorleto.data.model.SubscriptionResponse
import com.dorleto.data.repository.MainAppRepository
import com.dorleto.utils.NetworkHelper
import com.dorleto.utils.Resource
import com.dorleto.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class SubscriptionViewModel @Inject constructor(
    private val mainAppRepository: MainAppRepository,
    private val networkHelper: NetworkHelper
) : BaseViewModel<SubscriptionResponse>() {
    val subscriptionData = SingleLiveEvent<Resource<SubscriptionResponse>>()

    fun callSubscriptionAPI(strUrl: String, params: Map<String, String>) {
        viewModelScope.launch {
            subscriptionData.postValue(Resource.loading(null))
            if (networkHelper.isNetworkConnected()) {
                try {
                    mainAppRepository.getSubscriptionData(strUrl, params).let {
                        // A successful response passes its body through as is, so success may
                        // carry null data. Otherwise the error body text is the message, with a
                        // fixed fallback when there is no error body.
                        if (it.isSuccessful) {
                            subscriptionData.postValue(Resource.success(it.body()))
                        } else subscriptionData.postValue(Resource.error(it.errorBody()?.string() ?: "Server Error", null))
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    subscriptionData.postValue(Resource.error(ex.message ?: "Server Error", null))
                }
            } else subscriptionData.postValue(Resource.error("No internet connection", null))
        }
    }
}

/*
 * Runs the account deregistration request and reports its progress to the screen through an
 * observable holder. Callers invoke callDeRegisterAPI, then observe deRegisterData for a loading
 * state followed by a success or error result.
 */
package com.dorleto.view.myaccount

import androidx.lifecycle.viewModelScope
import com.dorleto.base.BaseViewModel
import com.dorleto.data.model.DeRegisterResponse
import com.dorleto.data.repository.MainAppRepository
import com.dorleto.utils.NetworkHelper
import com.dorleto.utils.Resource
import com.dorleto.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class DeRegisterViewModel @Inject constructor(private val mainAppRepository: MainAppRepository, private val networkHelper: NetworkHelper) : BaseViewModel<DeRegisterResponse>() {

    /**
     * Only this class posts to this holder; observers read it through deRegisterData.
     */
    private val _deRegisterData = SingleLiveEvent<Resource<DeRegisterResponse>>()

    val deRegisterData : SingleLiveEvent<Resource<DeRegisterResponse>>
        get() = _deRegisterData


    fun callDeRegisterAPI(strUrl : String, params : Map<String, String>){
        viewModelScope.launch {
            // Loading is posted before the connectivity check, so observers see it even when the
            // request is skipped offline.
            _deRegisterData.postValue(Resource.loading(null))
            if (networkHelper.isNetworkConnected()) {
                try {
                    mainAppRepository.getDeRegisterData(strUrl, params).let {
                        if (it.isSuccessful) {
                            // A successful response can still carry a null body, which is passed
                            // through as the success data.
                            _deRegisterData.postValue(Resource.success(it.body()))
                        } else _deRegisterData.postValue(
                            Resource.error(
                                it.errorBody()?.string() ?: "Server Error",
                                null
                            )
                        )
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // Any exception from the repository call becomes an error result with its
                    // message, or "Server Error" when the message is null.
                    _deRegisterData.postValue(Resource.error(ex.message ?: "Server Error", null))
                }

            } else _deRegisterData.postValue(Resource.error("No internet connection", null))
        }
    }


}

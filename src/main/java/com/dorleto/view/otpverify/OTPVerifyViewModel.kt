/*
 * Submits a suggestion form and publishes the outcome through suggestionFormResult as Resource
 * states. Each call first posts loading. It then posts an error without calling the server when
 * there is no network. Otherwise it posts success or error from the repository response. Observers
 * watch suggestionFormResult, while the backing field stays private so only this class posts to
 * it.
 */
package com.dorleto.view.otpverify

import androidx.lifecycle.viewModelScope

import com.dorleto.base.BaseViewModel
import com.dorleto.data.model.CommonModel
import com.dorleto.data.model.SuggestionFormModel
import com.dorleto.data.repository.MainAppRepository
import com.dorleto.utils.NetworkHelper
import com.dorleto.utils.Resource
import com.dorleto.utils.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

class OTPVerifyViewModel @Inject constructor(private val mainAppRepository: MainAppRepository, private val networkHelper: NetworkHelper) : BaseViewModel<CommonModel>() {

    private val _suggestionFormResult = SingleLiveEvent<Resource<CommonModel>>()
    val suggestionFormResult: SingleLiveEvent<Resource<CommonModel>> get() = _suggestionFormResult

    override fun loadData() {
        super.loadData()

    }

    /**
     * Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared. postValue
     * lets the states be published from whatever thread the coroutine is on.
     */
    fun callSuggestionFormAPI(data: SuggestionFormModel) {
        viewModelScope.launch {
            _suggestionFormResult.postValue(Resource.loading(null))
            if (!networkHelper.isNetworkConnected()) {
                _suggestionFormResult.postValue(Resource.error("No internet connection", null))
                return@launch
            }
            try {
                val response = mainAppRepository.setSuggestionForm(data)
                if (response.isSuccessful)
                    // A successful response with no body still posts success, carrying a null
                    // payload.
                    _suggestionFormResult.postValue(Resource.success(response.body()))
                else _suggestionFormResult.postValue(Resource.error(response.errorBody()?.string() ?: "Server Error", null))
            } catch (ex: Exception) {
                ex.printStackTrace()
                // A thrown exception becomes an error state with its message, or "Server Error"
                // when the message is null.
                _suggestionFormResult.postValue(Resource.error(ex.message ?: "Server Error", null))
            }
        }
    }


}

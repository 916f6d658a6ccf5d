/*
 * Sends an image part plus a map of text parts to a given URL through the repository and reports
 * the outcome as a Resource on one event stream: loading first, then either success with the
 * response body or an error. Errors carry the HTTP status message, the thrown exception's message,
 * or a fixed no-connection text.
 */
package com.dorleto.view.mylist

import androidx.lifecycle.viewModelScope
import com.dorleto.base.BaseViewModel
import com.dorleto.data.model.CommonBoxModel
import com.dorleto.data.repository.MainAppRepository
import com.dorleto.utils.NetworkHelper
import com.dorleto.utils.Resource
import com.dorleto.utils.SingleLiveEvent
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.HashMap
import javax.inject.Inject

class BoxCountViewModel @Inject constructor(
    private val mainAppRepository: MainAppRepository,
    private val networkHelper: NetworkHelper,
) : BaseViewModel<CommonBoxModel>() {

    private val _boxCountResult = SingleLiveEvent<Resource<CommonBoxModel>>()
    val boxCountResult: SingleLiveEvent<Resource<CommonBoxModel>> get() = _boxCountResult

    override fun loadData() {
        super.loadData()
    }


    fun callBoxCountAPI(
        url: String,
        image: MultipartBody.Part,
        token: HashMap<String, RequestBody>
    ) {
        viewModelScope.launch {
            // Loading is posted before the connectivity check, so an offline call still emits
            // loading and then the no-connection error.
            _boxCountResult.postValue(Resource.loading(null))
            if (networkHelper.isNetworkConnected()) {
                try {
                    mainAppRepository.getBoxCount(url, image, token).let {
                        if (it.isSuccessful) {
                            // body() can be null on a successful response, so success may carry
                            // null data.
                            _boxCountResult.postValue(Resource.success(it.body()))
                        } else {
                            _boxCountResult.postValue(
                                Resource.error(
                                    it.message(),
                                    null
                                )
                            )
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // Any exception from the request becomes an error, with "Server Error" as the
                    // message when the exception has none.
                    _boxCountResult.postValue(Resource.error(ex.message ?: "Server Error", null))
                }
            } else _boxCountResult.postValue(Resource.error("No internet connection", null))

        }
    }
}

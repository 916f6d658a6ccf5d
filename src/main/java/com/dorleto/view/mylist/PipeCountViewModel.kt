/*
 * Uploads an image part to get a pipe count and reports progress through a one-shot observable
 * event. Each call first posts loading, then posts one error or success: no network, a non-2xx
 * reply carrying its error body text, a thrown exception, or the parsed body.
 */
package com.dorleto.view.mylist

import androidx.lifecycle.viewModelScope
import com.dorleto.base.BaseViewModel
import com.dorleto.data.model.CommonPipeModel
import com.dorleto.data.repository.MainAppRepository
import com.dorleto.utils.NetworkHelper
import com.dorleto.utils.Resource
import com.dorleto.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class PipeCountViewModel @Inject constructor(private val mainAppRepository: MainAppRepository,private val networkHelper: NetworkHelper) :BaseViewModel<CommonPipeModel>() {
    /**
     * Only this class writes the event; observers get it through the read-only getter below.
     */
    private val _pipeCountResult = SingleLiveEvent<Resource<CommonPipeModel>>()
    public val pipeCountResult: SingleLiveEvent<Resource<CommonPipeModel>>
        get() = _pipeCountResult


    override fun loadData() {
        super.loadData()
    }


    fun callPipeCountAPI(image: MultipartBody.Part) {
        viewModelScope.launch {

            _pipeCountResult.postValue(Resource.loading(null))
            if (networkHelper.isNetworkConnected()) {
                try {
                    val response = mainAppRepository.getPipeCount(image)
                    if (response.isSuccessful) {
                        // body() can still be null on a successful reply, so observers may receive
                        // a null payload.
                        _pipeCountResult.postValue(Resource.success(response.body()))
                    } else _pipeCountResult.postValue(
                        Resource.error(
                        response.errorBody()?.string() ?: "Server Error", null))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // An exception without a message falls back to the same text used for an error
                    // reply with no body.
                    _pipeCountResult.postValue(Resource.error(ex.message ?: "Server Error", null))
                }
            } else _pipeCountResult.postValue(
                Resource.error(
                "No internet connection", null))
        }
    }
}

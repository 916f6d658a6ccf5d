/*
 * Fetches scan data for a device ID through the repository and exposes it as read-only LiveData of
 * Resource states: loading, then success after a fixed wait, or an error. The request runs in
 * viewModelScope, so it is tied to this ViewModel's lifetime.
 */
package com.dorleto.view.mylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorleto.base.BaseViewModel
import com.dorleto.data.model.DeviceScanModel
import com.dorleto.data.repository.MainAppRepository
import com.dorleto.utils.LogM
import com.dorleto.utils.NetworkHelper
import com.dorleto.utils.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class DeviceScanViewModel @Inject constructor(
    private val mainAppRepository: MainAppRepository,
    private val networkHelper: NetworkHelper,
) : BaseViewModel<List<DeviceScanModel>>() {

    private val _deviceScan = MutableLiveData<Resource<DeviceScanModel>>()
    val deviceScan: LiveData<Resource<DeviceScanModel>> get() = _deviceScan

    override fun loadData() {
        super.loadData()
    }

    fun callDeviceScanAPI(deviceID: String) {
        viewModelScope.launch {
            _deviceScan.postValue(Resource.loading(null))
            if (networkHelper.isNetworkConnected()) {
                mainAppRepository.getDeviceScan(deviceID).let {
                    // On success the coroutine suspends five seconds before logging and posting;
                    // if the ViewModel is cleared meanwhile, viewModelScope cancels it and nothing
                    // is posted. On failure the raw error body text is the message, or "Server
                    // Error" when there is no error body.
                    if (it.isSuccessful) {
                        // Wait before publishing the successful scan result
                        delay(5000)
                        LogM.LogI("isSuccessFull::${it.body()}")
                        _deviceScan.postValue(Resource.success(it.body()))
                    } else _deviceScan.postValue(
                        Resource.error(
                            it.errorBody()?.string() ?: "Server Error",
                            null
                        )
                    )
                }
            } else _deviceScan.postValue(Resource.error("No internet connection", null))
        }
    }
}

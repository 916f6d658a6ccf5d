/*
 * Loads the category list for a device and exposes it as Resource states through LiveData. Each
 * callCategoryListAPI call posts loading first and then exactly one result. The result is an error
 * when offline, on a non-success response (its error body, else "Server Error") or on any
 * exception; otherwise it is success with the response body.
 */
package com.dorleto.view.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorleto.base.BaseViewModel
import com.dorleto.data.model.CategoryModel
import com.dorleto.data.repository.MainAppRepository
import com.dorleto.utils.LogM
import com.dorleto.utils.NetworkHelper
import com.dorleto.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    private val mainAppRepository: MainAppRepository, private val networkHelper: NetworkHelper
) : BaseViewModel<CategoryModel>() {

    private val _categoryList = MutableLiveData<Resource<CategoryModel>>()
    /**
     * Exposes a read-only view, so only this view model can post new states.
     */
    val categoryList: LiveData<Resource<CategoryModel>>
        get() {
            return _categoryList
        }

    override fun loadData() {
        super.loadData()
    }

    fun callCategoryListAPI(deviceID: String) {
        // The coroutine belongs to viewModelScope, and postValue hands each state to observers on
        // the main thread.
        viewModelScope.launch {
            _categoryList.postValue(Resource.loading(null))
            if (networkHelper.isNetworkConnected()) {
                try {
                    mainAppRepository.getCategoryList(deviceID).let {
                        if (it.isSuccessful) {
                            // Holds the success result for 5 seconds, so observers stay in the
                            // loading state at least that long.
                            delay(5000)
                            LogM.LogI("isSuccessFull::" + it.body())
                            // body() can be null, in which case success is posted with null data.
                            _categoryList.postValue(Resource.success(it.body()))
                        } else _categoryList.postValue(Resource.error(it.errorBody()?.string() ?: "Server Error", null))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    _categoryList.postValue(Resource.error(e.message ?: "Server Error", null))
                }
            } else _categoryList.postValue(Resource.error("No internet connection", null))
        }
    }
}

/*
 * Exposes stored history entries to observers through LiveData and passes insert, delete and
 * update requests on to the repository. Each call starts its own viewModelScope coroutine, so the
 * work is cancelled when the ViewModel is cleared. The write methods never post to historyList, so
 * observers see changes only after getHistoryList runs again.
 */
package com.dorleto.view.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorleto.base.BaseViewModel
import com.dorleto.data.database.HistoryEntity
import com.dorleto.data.repository.MainAppRepository
import com.dorleto.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.launch

class HistoryViewModel @Inject constructor(private val mainAppRepository: MainAppRepository) :
    BaseViewModel<List<HistoryEntity>>() {

    private val _historyList = MutableLiveData<Resource<List<HistoryEntity>>>()
    val historyList: LiveData<Resource<List<HistoryEntity>>> = _historyList

    fun getHistoryList() {
        viewModelScope.launch {
            // Observers first get a loading state with no data, then exactly one success or error
            // result.
            _historyList.postValue(Resource.loading(null))
            val list = mainAppRepository.getHistory()
            if (list.isNotEmpty()) {
                _historyList.postValue(Resource.success(list))
            } else {
                // An empty list is reported as an error, not as a success with an empty list.
                _historyList.postValue(Resource.error("No history found", null))
            }
        }
    }


    fun insertHistory(historyEntity: HistoryEntity) {
        viewModelScope.launch {
            mainAppRepository.insertHistory(historyEntity)
        }
    }


    fun deleteHistory(id: Int) {
        viewModelScope.launch {
            mainAppRepository.deleteHistory(id)
        }
    }

    fun updateHistory(count: Int, date: String, time: String, scannedImage: ByteArray) {
        viewModelScope.launch {
            mainAppRepository.updateHistory(count, date, time, scannedImage)
        }
    }
}

/*
 * Exposes a read-only LiveData of Resource-wrapped TabDataModel lists, backed by a private mutable
 * holder that only this view model can write.
 */
package com.dorleto.view.mylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorleto.base.BaseViewModel
import com.dorleto.data.model.TabDataModel
import com.dorleto.data.repository.MainAppRepository
import com.dorleto.utils.Resource

import javax.inject.Inject

class MyListViewModel @Inject constructor(private val mainAppRepository: MainAppRepository) : BaseViewModel<List<TabDataModel>>() {

    private val _listViewData = MutableLiveData<Resource<List<TabDataModel>>>()
    /**
     * Observers get this read-only view, and the backing holder starts with no value until
     * something sets it.
     */
    val listViewData: LiveData<Resource<List<TabDataModel>>> get() = _listViewData

    /**
     * Delegates entirely to the base class's loading.
     */
    override fun loadData() {
        super.loadData()

    }

    fun callListViewAPI() {
    }
}

package com.dorleto.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Abstract Base ViewModel class from which any ViewModel can extend.
 *
 * Generic <T> type must be passed when extending this class.
 * All subclasses have a few properties in common. This is why they all extend BaseViewModel
 *
 * @property loadData - Method to load data
 * @property refresh - Launches loadData() in the viewModelScope
 *
 */
abstract class BaseViewModel<T> : ViewModel() {

    fun refresh() {
        viewModelScope.launch { loadData() }
    }

    open fun loadData() {

    }

}

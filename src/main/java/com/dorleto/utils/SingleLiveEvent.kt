package com.dorleto.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData that hands each value it is set to its observer once (a new observer does not get an old value).
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set by each setValue and cleared by the first observer that sees it, so with several
     * observers only one gets the value.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(t: T?) {
        // Set before super.setValue so the observers it calls see the value as pending.
        pending.set(true)
        super.setValue(t)
    }
}

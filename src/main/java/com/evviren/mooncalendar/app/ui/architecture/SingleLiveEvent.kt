/*
 * Delivers each value to observers once: setValue raises a pending flag, and the wrapper added in
 * observe forwards a change only after clearing that flag.
 */
package com.evviren.mooncalendar.app.ui.architecture

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * SingleLiveEvent---用于更新一次性事件，例如提示语等。
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        // Observe the internal MutableLiveData
        super.observe(owner, Observer { t ->
            if (mPending.compareAndSet(true, false)) {
                // Because the flag is cleared here, with several observers only the first one
                // notified receives the value.
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    fun call() {
        value = null
    }

    @MainThread
    override fun setValue(t: T?) {
        mPending.set(true)
        super.setValue(t)
    }

}

/*
 * Wraps each registered observer so that it fires only if setValue has raised the pending flag,
 * and clears the flag on delivery. A value reaches at most one observer, and the last value that
 * LiveData replays to an observer that becomes active again is skipped.
 */
package app.calendar.state

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import logging.AppLogger

/**
 * Delivers each value that is set to a single observer only once.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            AppLogger.warning("Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner, Observer { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        })
    }

    override fun setValue(value: T?) {
        // Raised before super.setValue because LiveData calls active observers during that call,
        // and each one checks the flag.
        pending.set(true)
        super.setValue(value)
    }
}

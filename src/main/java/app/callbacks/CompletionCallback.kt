/*
 * Another kind-coded adapter over the same callback interfaces, where only applyCurve branches on
 * kind and every other override casts target and acts on it directly. It commits session prefs,
 * reshapes curve inputs, hands a task's string result to MainViewModel, stores an arriving native
 * component and registers listeners on DeferredAnalytics under its lock.
 */
package app.callbacks

import android.util.Log
import analytics.DeferredAnalytics
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout
import components.DeferredComponent
import components.Provider
import guard.Guard
import io.galrerio.rentals.refactor.ui.fragment.host.address.FullAddressFragment
import app.viewmodel.MainViewModel
import app.viewmodel.updateDeviceTokenCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import listeners.DeferredListenerRegistrar
import listeners.Listener
import listeners.ListenerRegistrar
import math.CoroutineUtils
import nativecomponent.NativeComponent
import nativecomponent.NativeComponentHolder
import session.Session
import tasks.TaskCompleteListener
import tasks.TaskFailureListener
import tasks.TaskSuccessListener

class CompletionCallback(@JvmField val target: Any?, @JvmField val kind: Int) : Guard.Executable, Callback, ListenerRegistrar,
    com.wdullaer.materialdatetimepicker.time.d_2.b_2, TaskCompleteListener,
    TaskSuccessListener, TaskFailureListener, DeferredComponent.ComponentAvailabilityListener {
    override fun execute(): Any? {
        (target as Session).prefs.commit()
        return null
    }

    /**
     * Kind 0 applies CoroutineUtils.clampDouble with min and max to the input before outerCurve.
     * CallbackDispatcher uses the reverse order and applies it to the inner curve's output
     * instead.
     */
    override fun applyCurve(d: Double): Double = when (kind) {
        0 -> {
            val curve = target as ClampedCurve
            val clampedD = CoroutineUtils.clampDouble(d, curve.min, curve.max)
            curve.outerCurve.applyCurve(clampedD)
        }
        else -> {
            val curve = target as PiecewiseCurve
            // At or above threshold the result is (scale·d + bias)^gamma, and below it a straight
            // slope. For example, slope 2, threshold 0.5 and d = 0.15 give 0.3.
            if (d >= curve.threshold) Math.pow(curve.scale * d + curve.bias, curve.gamma) else d * curve.slope
        }
    }

    override fun onFailure(e: Exception) {
        // The exception itself is dropped, and only the fragment is handed on.
        FullAddressFragment.handleFailure(target as FullAddressFragment)
    }

    override fun onComplete(task: i9.i_2<*>) {
        val callback = target as MainViewModel
        // When task.m() is false, only a warning with task.h() is logged. A null String result is
        // ignored. The token update runs in viewModelScope, so it is cancelled if the ViewModel is
        // cleared.
        if (!task.m()) {
            logging.AppLogger.warn("getInstanceId failed " + task.h())
        } else {
            val instanceId = task.i() as String?
            if (instanceId != null) {
                logging.AppLogger.log("FirebaseInstanceId $instanceId")
                callback.viewModelScope.launch { callback.updateDeviceTokenCoroutine(instanceId) }
            }
        }
    }

    override fun onSuccess(o: Any?) {
        val result = target as Function1<Any?, Unit>
        result.invoke(o)
    }

    override fun onComponentAvailable(provider: Provider) {
        val holder = target as NativeComponentHolder
        // 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        // A null component is stored as well, not skipped.
        val nativeComponent = provider.get() as NativeComponent?
        holder.component.set(nativeComponent)
    }

    override fun addListener(listener: Listener) {
        val deferredAnalytics = target as DeferredAnalytics
        // The lock makes the type check and both adds one step for other code locking the same
        // object. A DeferredListenerRegistrar gets the listener recorded in pendingEvents as well
        // as forwarded.
        synchronized(deferredAnalytics) {
            if (deferredAnalytics.initialLogger is DeferredListenerRegistrar) {
                deferredAnalytics.pendingEvents.add(listener)
            }
            deferredAnalytics.initialLogger.addListener(listener)
        }
    }

    override fun c(i: Int): Boolean {
        val layout = target as RadialPickerLayout
        // Here i fills the second position, keeping a and c from layout.g_3, and K.U receives 1
        // instead of 2.
        val newDate = com.wdullaer.materialdatetimepicker.time.g(layout.g_3.a, i, layout.g_3.c)
        val timePickerDialog = layout.d as com.wdullaer.materialdatetimepicker.time.f_2
        return !timePickerDialog.K.U(newDate, 1, if (timePickerDialog.B) {
            com.wdullaer.materialdatetimepicker.time.g.b_2.SECOND
        } else {
            if (timePickerDialog.C) com.wdullaer.materialdatetimepicker.time.g.b_2.MINUTE else com.wdullaer.materialdatetimepicker.time.g.b_2.HOUR
        })
    }
}

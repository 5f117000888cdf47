/*
 * Adapts one object to several callback interfaces: each override casts target to the type it
 * needs, and applyCurve, onComplete, onSuccess and onResult first branch on kind. A kind paired
 * with a target of the wrong type fails with ClassCastException only when that callback fires.
 * Task callbacks either forward outcomes to a TaskResultSource, a Function1 or
 * ActionFilterToResult, or turn a result Bundle into a string or an IOException.
 */
package app.callbacks

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import api.ResolvableException
import checks.Checks
import com.google.firebase.messaging.FirebaseMessaging
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout
import guard.Guard
import io.galrerio.rentals.refactor.ui.fragment.host.landing.LandingFragmentNew
import math.CoroutineUtils
import messaging.ActionFilterToResult
import messaging.FeatureFlag
import tasks.TaskCompleteListener
import tasks.TaskCompletedListener
import tasks.TaskFailureListener
import tasks.TaskResultSource
import tasks.TaskSuccessListener
import work.Producer
import java.io.IOException
import java.util.Objects
import java.util.concurrent.ScheduledFuture

class CallbackDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Guard.Executable, Callback, com.wdullaer.materialdatetimepicker.time.d_2.b_2,
    TaskCompleteListener, TaskSuccessListener, TaskFailureListener,
    TaskCompletedListener {
    override fun execute() = (target as Producer).produce()

    /**
     * Kind 0 evaluates innerCurve first and only then passes its output to
     * CoroutineUtils.clampDouble with curve.min and curve.max.
     */
    override fun applyCurve(d: Double): Double = when (kind) {
        0 -> {
            val curve = target as ClampedCurve
            CoroutineUtils.clampDouble(curve.innerCurve.applyCurve(d), curve.min, curve.max)
        }
        else -> {
            val curve = target as PiecewiseCurve
            // The cut is compared in output units, threshold times slope. With zero offset and
            // intercept this undoes CompletionCallback's other-kind curve. For example, slope 2
            // and threshold 0.5 give a cut of 1.0, so d = 0.3 returns 0.15, which that curve maps
            // back to 0.3.
            if (d >= curve.threshold * curve.slope) {
                (Math.pow(d - curve.offset, 1.0 / curve.gamma) - curve.bias) / curve.scale
            } else {
                (d - curve.intercept) / curve.slope
            }
        }
    }

    /**
     * i fills the third position of the new g, keeping a and b from layout.g_3. The result negates
     * K.U called with 2 and with SECOND, MINUTE or HOUR, picked by B and then by C.
     */
    override fun c(i: Int): Boolean {
        val layout = target as RadialPickerLayout
        val newDate = com.wdullaer.materialdatetimepicker.time.g(layout.g_3.a, layout.g_3.b, i)
        val timePickerDialog = layout.d as com.wdullaer.materialdatetimepicker.time.f_2
        return !timePickerDialog.K.U(newDate, 2, if (timePickerDialog.B) {
            com.wdullaer.materialdatetimepicker.time.g.b_2.SECOND
        } else {
            if (timePickerDialog.C) com.wdullaer.materialdatetimepicker.time.g.b_2.MINUTE else com.wdullaer.materialdatetimepicker.time.g.b_2.HOUR
        })
    }

    /**
     * Every failure is logged. Only a ResolvableException whose status carries a pendingIntent
     * launches it. requireActivity throws IllegalStateException when the fragment is not attached,
     * and that is not caught here.
     */
    override fun onFailure(e: Exception) {
        val fragment = target as LandingFragmentNew
        logging.AppLogger.log("Location settings OnFailureListener $e")
        if (e is ResolvableException) {
            try {
                val activity = fragment.requireActivity()
                val pendingIntent = e.status.pendingIntent
                if (pendingIntent != null) {
                    Checks.checkNotNull(pendingIntent)
                    activity.startIntentSenderForResult(pendingIntent.intentSender, 1, null, 0, 0, 0)
                }
            } catch (sendEx: IntentSender.SendIntentException) {
                sendEx.printStackTrace()
            }
        }
    }

    /**
     * The task itself is not read. Kinds other than 8 cancel with false, so a run already in
     * progress finishes while a pending one never starts.
     */
    override fun onComplete(task: i9.i_2<*>) {
        when (kind) {
            8 -> ActionFilterToResult.complete(target as Intent)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun onSuccess(o: Any?) {
        when (kind) {
            6 -> {
                val firebaseMessaging = target as FirebaseMessaging
                val f = o as FeatureFlag
                if (firebaseMessaging.e() && f.sorted.peek() != null) {
                    // synced is read under f's monitor, but setExpiry runs after that lock is
                    // released.
                    val synced = synchronized(f) { f.synced }
                    if (!synced) {
                        f.setExpiry(0L)
                    }
                }
            }
            else -> {
                val result = target as Function1<Any?, Unit>
                result.invoke(o)
            }
        }
    }

    /**
     * Kind 4 returns true once task.m() holds, even if the report file could not be deleted. Kind
     * 5 copies the outcome into the TaskResultSource and returns null, and requireNonNull turns a
     * missing exception into a NullPointerException.
     */
    @Throws(IOException::class)
    override fun onResult(task: i9.i_2<*>): Any? = when (kind) {
        4 -> {
            var success = false
            if (task.m()) {
                val report = task.i() as qb.x_2
                val logger = kotlin.jvm.internal.k_2.j
                logger.o("Crashlytics report successfully enqueued to DataTransport: " + report.c())
                val reportFile = report.b()
                if (reportFile.delete()) {
                    logger.o("Deleted report file: " + reportFile.getPath())
                } else {
                    logger.D(
                        "Crashlytics could not delete report file: " + reportFile.getPath(),
                        null
                    )
                }
                success = true
            } else {
                Log.w(
                    "FirebaseCrashlytics",
                    "Crashlytics report could not be enqueued to DataTransport",
                    task.h()
                )
            }
            java.lang.Boolean.valueOf(success)
        }
        5 -> {
            val source = target as TaskResultSource
            if (task.m()) {
                source.setResult(task.i())
            } else {
                val exception = task.h()
                Objects.requireNonNull(exception)
                source.setException(exception)
            }
            null
        }
        else -> {
            // A null Bundle, an error of RST, any other error text, or none of the three keys each
            // end in IOException. A normal return is therefore always a registration_id or
            // unregistered string.
            val bundle = task.j() as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
            bundle.getString("registration_id")
                ?: bundle.getString("unregistered")
                ?: bundle.getString("error").let {
                    if ("RST" == it) {
                        throw IOException("INSTANCE_ID_RESET")
                    }
                    if (it != null) {
                        throw IOException(it)
                    }

                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, Throwable())
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
        }
    }
}

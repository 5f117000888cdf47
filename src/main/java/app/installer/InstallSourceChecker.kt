/*
 * Reports a package name and installer type to an InstallSourceListener without blocking, mapping
 * the result's type code 1 to APP, 2 to DEVELOPER and any other value to UNKNOWN.
 * fetchInstallSource builds a task, either a service call or an already-failed task, chains a
 * continuation on it, and then registers a listener that reports the outcome. Each such listener
 * stays in pendingListeners, guarded by lock, from before registration until it runs.
 */
package app.installer

import android.content.Context
import com.google.android.gms.common.api.Status
import g8.p_2
import i9.d_2
import i9.i_2
import i9.l_2
import i9.t_2
import m0.b3_2
import s8.k_2
import z7.f_2

class InstallSourceChecker : InstallSourceResolver {

    /**
     * Shared between the calling thread and the listeners, so every access goes through lock.
     */
    @JvmField
    val pendingListeners = ArrayList<d_2<z7.a_2>>()

    @JvmField
    val lock = Any()

    override fun fetchInstallSource(context: Context, listener: InstallSourceListener) {
        val callback = k_2(context)
        val client = callback.a
        // Only call into the service when the availability check passes, otherwise fail with status 17
        val task: t_2<z7.a_2> = if (client.l.b(client.k, 212800000) == 0) {
            val builder = p_2.a_2<Any, z7.a_2>()
            builder.c = arrayOf<e8.d_2>(f_2.a)
            builder.a = b3_2(client)
            builder.b = false
            builder.d = 27601
            client.c(0, builder.a())
        } else {
            l_2.d(f8.b_2(Status(17, null)))
        }
        val listener2: i_2<z7.a_2> = task.p(j8.b_2(callback, 1))
        val onFailureListener = object : d_2<z7.a_2> {
            override fun b(task: i_2<z7.a_2>) {
                // The listener removes itself before calling back, so an exception thrown by the
                // callback does not leave it in the list.
                synchronized(lock) {
                    pendingListeners.remove(this)
                }
                if (task.m()) {
                    val result = task.i()
                    val packageName = result.a
                    val installerType = when (task.i().b) {
                        1    -> InstallerType.APP
                        2    -> InstallerType.DEVELOPER
                        else -> InstallerType.UNKNOWN
                    }
                    listener.onInstallSource(packageName, installerType)
                } else {
                    listener.onFailure(task.h())
                }
            }
        }

        // It is added before registration, so if the listener runs at once on a finished task, its
        // removal still finds it in the list.
        synchronized(lock) {
            pendingListeners.add(onFailureListener)
        }

        listener2.b(onFailureListener)
    }
}

/*
 * Tracks one view's attach state so that loads into that view can reuse a single ActiveRequest.
 * acquireRequest is synchronized on this listener. It hands back current, carrying the new
 * request, only on the main thread and only if the view has been attached since the last reuse.
 * Otherwise it cancels job and starts a fresh ActiveRequest.
 */
package app.image.result

import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleObserver
import coil.request.ViewTargetRequestDelegate

internal class ViewAttachListener(view: View) : View.OnAttachStateChangeListener {

    private var attached = false
    var delegate: ViewTargetRequestDelegate? = null
    var job: LoadJob? = null
    private var current: ActiveRequest? = null

    @Synchronized
    fun acquireRequest(request: LoadRequest): ActiveRequest {
        // Cancel the pending job if we can't reuse the ActiveRequest object.
        val current = current
        if (current == null || Looper.myLooper() != Looper.getMainLooper() || !attached) {
            job?.cancel(null)
            job = null

            return ActiveRequest(request).also { this.current = it }
        }

        // Don't reuse the ActiveRequest object again until onViewAttachedToWindow is called.
        this.attached = false

        // Reuse 'current' with the new request.
        current.request = request
        return current
    }

    override fun onViewAttachedToWindow(v: View) {
        val delegate = delegate ?: return
        attached = true
        delegate.a.c(delegate.b)
    }

    /**
     * attached is left unchanged here. Only a reuse in acquireRequest clears it, and only
     * onViewAttachedToWindow sets it, and only when delegate is non-null.
     */
    override fun onViewDetachedFromWindow(v: View) {
        val delegate = delegate ?: return
        delegate.e.cancel(null)
        val target = delegate.c
        if (target is LifecycleObserver) {
            delegate.d.c(target)
        }
        delegate.d.c(delegate)
    }
}

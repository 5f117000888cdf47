/*
 * Returns a LayoutInflater taken from the parent's context, typed as Any.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentViewInflater11 : Function1<ViewGroup, Any> {
    override fun invoke(p: ViewGroup): Any {
        return LayoutInflater.from(p.context)
    }
}

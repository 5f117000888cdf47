/*
 * Returns a LayoutInflater for the parent's context, typed only as Any.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

/** Inflater for list items */
object ParentViewInflater5 : (ViewGroup) -> Any {
    override fun invoke(parent: ViewGroup): Any {
        return LayoutInflater.from(parent.context)
    }
}

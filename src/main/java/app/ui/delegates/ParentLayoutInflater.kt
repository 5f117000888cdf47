/*
 * Returns a LayoutInflater taken from the parent view's context, typed as Any.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentLayoutInflater : (ViewGroup) -> Any {

    override fun invoke(parent: ViewGroup): Any {
        return LayoutInflater.from(parent.context)
    }
}

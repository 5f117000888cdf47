/*
 * Returns a LayoutInflater made from the parent view's context, typed as Any.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentViewInflater14 : (ViewGroup) -> Any {
    override fun invoke(p: ViewGroup): Any = LayoutInflater.from(p.context)
}

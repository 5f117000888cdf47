/*
 * Returns a LayoutInflater built from the parent view's context, so that context's theme applies.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentLayoutInflater10 : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}

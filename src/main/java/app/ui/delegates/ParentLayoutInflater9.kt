/*
 * Returns a LayoutInflater built from the parent's context, so its theme applies.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentLayoutInflater9 : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}

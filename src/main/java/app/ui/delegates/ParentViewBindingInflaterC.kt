/*
 * Returns a LayoutInflater for the parent's context; its code matches ParentViewBindingInflater
 * exactly.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentViewBindingInflaterC : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}

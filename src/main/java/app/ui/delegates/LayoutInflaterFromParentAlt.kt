/*
 * Returns a LayoutInflater built from the given parent view's context.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object LayoutInflaterFromParentAlt : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}

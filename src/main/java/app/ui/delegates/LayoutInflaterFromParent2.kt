/*
 * Returns a LayoutInflater built from the given parent view's context.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object LayoutInflaterFromParent2 : (ViewGroup) -> LayoutInflater {
    override fun invoke(p1: ViewGroup): LayoutInflater = LayoutInflater.from(p1.context)
}

/*
 * Returns a LayoutInflater tied to the parent's context, so inflated views use that context.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

/** Возвращает [LayoutInflater] из контекста [parent]. */
object ParentViewInflaterTwo2 : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(
        parent.context
    )
}

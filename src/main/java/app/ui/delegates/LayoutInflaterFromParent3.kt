package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Returns a LayoutInflater for the parent's context, so inflated views take that context's theme.
 */
object LayoutInflaterFromParent3 : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)
}

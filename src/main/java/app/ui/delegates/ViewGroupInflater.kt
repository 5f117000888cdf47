/*
 * Gives a LayoutInflater from the parent ViewGroup's context, so inflated rows use that context
 * and its theme.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewGroupInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

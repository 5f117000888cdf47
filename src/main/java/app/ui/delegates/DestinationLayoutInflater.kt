/*
 * Returns a LayoutInflater taken from the parent ViewGroup's context for inflating child views.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object DestinationLayoutInflater : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

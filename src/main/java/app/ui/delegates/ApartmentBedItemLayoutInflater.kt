/*
 * Returns a LayoutInflater created from the parent's context, so inflated views pick up that
 * context's theme.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ApartmentBedItemLayoutInflater : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

/*
 * Returns a LayoutInflater built from the parent ViewGroup's context, so inflated views use that
 * context's resources.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object AmenityLayoutInflater : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

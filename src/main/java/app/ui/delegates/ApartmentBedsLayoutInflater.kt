/*
 * Gives back a LayoutInflater from the parent ViewGroup's context for inflating child views under
 * it.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ApartmentBedsLayoutInflater : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

/*
 * Returns a LayoutInflater from the parent ViewGroup's context.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object PageLayoutInflater : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

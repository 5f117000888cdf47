package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Supplies the layout inflater for a list delegate, taken from the parent's context so rows pick
 * up its theme.
 */
object ProfileInflaterSource : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

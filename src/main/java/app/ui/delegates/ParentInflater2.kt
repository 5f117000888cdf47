/*
 * Creates a LayoutInflater from the parent view group's context, for inflating rows inside it.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentInflater2 : (ViewGroup) -> LayoutInflater {
    override fun invoke(parentView: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parentView.context)
    }
}

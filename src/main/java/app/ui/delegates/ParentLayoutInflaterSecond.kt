/*
 * Gives a LayoutInflater for the parent's context, and with it that context's theme, for inflating
 * rows.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentLayoutInflaterSecond : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup) = LayoutInflater.from(parent.context)

}

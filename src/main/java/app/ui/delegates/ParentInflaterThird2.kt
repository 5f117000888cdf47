/*
 * Produces a LayoutInflater from the context of the parent, which must be a ViewGroup or the cast
 * throws.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentInflaterThird2 : (Any) -> LayoutInflater {

    override fun invoke(parent: Any): LayoutInflater =
        LayoutInflater.from((parent as ViewGroup).context)

}

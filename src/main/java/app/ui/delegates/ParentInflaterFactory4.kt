/*
 * Returns a LayoutInflater for the parent's context, so inflated rows use that context's theme and
 * resources.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentInflaterFactory4 : ((ViewGroup) -> LayoutInflater) {
    override operator fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

/*
 * Returns LayoutInflaterHelper.from's result for the parent ViewGroup, passed along with two fixed
 * strings.
 */
package app.ui.delegates

import android.view.ViewGroup

object ParentInflaterE3 : Function1<ViewGroup, Any> {

    override fun invoke(parent: ViewGroup): Any {
        return LayoutInflaterHelper.from(parent, "parent", "LayoutInflater.from(parent.context)")
    }
}

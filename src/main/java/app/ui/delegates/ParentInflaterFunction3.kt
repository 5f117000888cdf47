package app.ui.delegates

import android.view.ViewGroup

/**
 * Returns whatever LayoutInflaterHelper.from gives for the parent view group.
 */
object ParentInflaterFunction3 : (ViewGroup) -> Any {
    override fun invoke(parent: ViewGroup): Any = LayoutInflaterHelper.from(parent, "parent", "LayoutInflater.from(parent.context)")
}

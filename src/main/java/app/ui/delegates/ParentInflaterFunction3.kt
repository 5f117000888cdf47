package app.ui.delegates

import android.view.ViewGroup
import app.helpers.LayoutInflaterHelper

/**
 * Returns whatever LayoutInflaterHelper.inflaterFrom gives for the parent view group.
 */
object ParentInflaterFunction3 : (ViewGroup) -> Any {
    override fun invoke(parent: ViewGroup): Any = LayoutInflaterHelper.inflaterFrom(parent, "parent", "LayoutInflater.from(parent.context)")
}

package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

/** The inflater of a list's parent view, which gives rows the parent's theme. */
object LayoutInflaterHelper {
    /** [name] and [expression] only name the call site; the inflater comes from the parent's context. */
    fun from(parent: ViewGroup, name: String, expression: String): LayoutInflater = LayoutInflater.from(parent.context)
}

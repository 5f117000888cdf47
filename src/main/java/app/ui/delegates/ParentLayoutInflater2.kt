/*
 * Returns a function that gives a LayoutInflater for the parent view's context.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

fun ParentLayoutInflater2() = fun(parent: ViewGroup): LayoutInflater {
    return LayoutInflater.from(parent.context)
}

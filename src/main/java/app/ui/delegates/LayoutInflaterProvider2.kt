/*
 * Returns a LayoutInflater built from the parent ViewGroup's context, for inflating new adapter
 * rows.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object LayoutInflaterProvider2 : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}

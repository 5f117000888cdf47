/*
 * Same lookup as ParentInflaterFunction: returns the LayoutInflater of the parent view's context.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentViewInflaterFunction : (ViewGroup) -> LayoutInflater {
	override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater .from(parent.context)
}

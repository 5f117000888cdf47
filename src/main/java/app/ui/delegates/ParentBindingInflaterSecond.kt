/*
 * Returns a LayoutInflater built from the parent view's context.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

val ParentBindingInflaterSecond = { parent: ViewGroup -> LayoutInflater.from(parent.context) }

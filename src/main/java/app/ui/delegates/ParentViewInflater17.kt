/*
 * Returns a LayoutInflater obtained from the parent view's context.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

val ParentViewInflater17: Function1<ViewGroup, LayoutInflater> = { parent -> LayoutInflater.from(parent.context) }

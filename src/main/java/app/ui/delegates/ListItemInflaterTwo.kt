/*
 * Produces a LayoutInflater using the context of the parent view.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

val ListItemInflaterTwo: Function1<ViewGroup, LayoutInflater> = { parent -> LayoutInflater.from(parent.context) }

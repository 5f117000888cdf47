/*
 * Returns a LayoutInflater from the parent's context for inflating rows.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

val ReviewItemInflater: Function1<ViewGroup, LayoutInflater> = { parent -> LayoutInflater.from(parent.context) }

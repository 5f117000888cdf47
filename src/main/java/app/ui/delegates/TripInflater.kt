/*
 * Gives a LayoutInflater from the parent view's context for trip rows.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

val TripInflater: Function1<ViewGroup, LayoutInflater> = { parent -> LayoutInflater.from(parent.context) }

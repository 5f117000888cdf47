/*
 * Gives a LayoutInflater obtained from the context of the given parent.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

val reviewsLayoutInflater: Function1<ViewGroup, LayoutInflater> =
    { parent -> LayoutInflater.from(parent.context) }

/*
 * Creates a LayoutInflater from the given parent view's context.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

val expandableMessageLayoutInflater: Function1<ViewGroup, LayoutInflater> =
    { parent -> LayoutInflater.from(parent.context) }

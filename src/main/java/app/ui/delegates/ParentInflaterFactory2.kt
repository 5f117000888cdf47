/*
 * Returns a LayoutInflater created from the parent view's context.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

val messageLayoutInflater: Function1<ViewGroup, LayoutInflater> =
    { parent -> LayoutInflater.from(parent.context) }

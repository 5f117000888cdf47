/*
 * Returns a LayoutInflater built from the given parent's context.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

val GalleryInflater: Function1<ViewGroup, LayoutInflater> = { parent -> LayoutInflater.from(parent.context) }

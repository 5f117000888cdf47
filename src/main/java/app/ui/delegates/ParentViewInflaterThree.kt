/*
 * Returns a LayoutInflater taken from the context of the given parent view.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal val ParentViewInflaterThree: (ViewGroup) -> LayoutInflater = { parent : ViewGroup -> LayoutInflater.from(parent.context) }

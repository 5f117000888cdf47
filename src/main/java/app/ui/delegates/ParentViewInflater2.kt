/*
 * Gets a LayoutInflater from the context of the given parent.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal val ParentViewInflater2: (ViewGroup) -> LayoutInflater = { parent : ViewGroup -> LayoutInflater.from(parent.context) }

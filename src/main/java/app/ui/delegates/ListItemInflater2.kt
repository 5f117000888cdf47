/*
 * Gives a LayoutInflater from the parent ViewGroup's context for inflation.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

val ListItemInflater2: Function1<ViewGroup, LayoutInflater> = { parent -> LayoutInflater.from(parent.context) }

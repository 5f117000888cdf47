/*
 * Supplies a LayoutInflater based on the parent ViewGroup's context.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

val ReviewInflater: Function1<ViewGroup, LayoutInflater> = { parent -> LayoutInflater.from(parent.context) }

/*
 * Inflates a layout by id with the parent's context, without attaching it.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

val LayoutIdInflater = { parent: ViewGroup, layoutId: Int ->
    LayoutInflater
        .from(parent.context)
        .inflate(layoutId, parent, false)
}

package app.calendar.binders

import android.view.View

/**
 * Open so binders can subclass it to hold extra child views.
 */
open class ViewHolder(
    val view: View
)

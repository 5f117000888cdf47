/*
 * Open subclass of the calendar library's ViewContainer, so holders for a view can be extended.
 */
package app.calendar.binders

import android.view.View
import com.kizitonwose.calendarview.ui.ViewContainer

open class ViewHolder(
    view: View
) : ViewContainer(view)

/*
 * Wraps a week start/end view, found by id inside a parent LinearLayout, in a FrameLayout of the
 * configured width, then shows, hides and binds that frame for each selection. createContainer
 * must run before bind, because bind reads the lateinit startEndView and containerView that it
 * sets. The view holder is made on the first bind and reused after that, and the frame's id
 * follows the selected date.
 */
package app.calendar.binders

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import b2.findChildById
import od.CalendarDay

internal class DateRangeRow(val config: WeekStartEndConfig) {
    private var selection: CalendarDay? = null
    private lateinit var startEndView: View
    lateinit var containerView: FrameLayout
        private set
    private lateinit var viewContainer: ViewHolder

    fun bind(nextSelection: CalendarDay?) {

        // region Bind

        selection = nextSelection

        // Requires a non-null config.viewBinder, since the !! throws otherwise; the isInitialized
        // check keeps one holder per row across binds.
        if (!::viewContainer.isInitialized) {
            viewContainer = config.viewBinder!!.createViewHolder(startEndView)
        }

        val containerView = containerView

        // A null selection gives id 0, because hashCode on a null receiver returns 0.
        val id = nextSelection?.date.hashCode()

        if (containerView.id != id) {
            containerView.id = id
        }

        if (nextSelection != null) {
            val visibility = containerView.visibility
            // Visibility is written only when it differs, here and in the hiding branch, and the
            // binder is called only for a non-null selection.
            when (visibility) {
                View.VISIBLE -> Unit
                else -> containerView.visibility = View.VISIBLE
            }
            config.viewBinder!!.bindHolder(viewContainer, nextSelection)
        } else {
            val visibility = containerView.visibility
            when (visibility) {
                View.GONE -> Unit
                else -> containerView.visibility = View.GONE
            }
        }

        // endregion
    }

    // region Init UI

    fun createContainer(parentContainerView: LinearLayout): FrameLayout {

        // region View

        val startEndWeekView = parentContainerView.findChildById(this.config.weekStartEndRes)
        // The found view is stretched to fill the frame it is moved into below.
        startEndWeekView.layoutParams = startEndWeekView.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        startEndView = startEndWeekView

        // endregion

        // region Container

        val container = FrameLayout(parentContainerView.context).apply {
            // Width comes from the config, and the height fills the parent row.
            layoutParams = LinearLayout.LayoutParams(
                /* width = */ this@DateRangeRow.config.width,
                /* height = */ ViewGroup.LayoutParams.MATCH_PARENT
            )
            addView(startEndView)
        }
        containerView = container

        // endregion

        return container
    }

    // endregion
}

/*
 * Supplies the backgrounds that mark the first, middle, last or only day of a selected date range.
 * The isContinuous flag picks the start, middle and end resources, and the _host variants are used
 * when it is false. The single-day and start-end backgrounds use one resource either way. Each
 * drawable is loaded through a Kotlin lazy on first request, and that same instance is returned on
 * later calls.
 */
package app.calendar.holders

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import app.media2.loadDrawableRes
import com.karta.R

class CalendarSelectionDrawables(ctx: Context, isContinuous: Boolean) : SelectionDrawables {

    private val selectedStartBackground = lazy {
        ctx.loadDrawableRes(if (isContinuous)
            R.drawable.calendar_continuous_selected_bg_start
        else
            R.drawable.calendar_continuous_selected_bg_start_host
        ) as Drawable
    }

    private val selectedOneItemBackground = lazy {
        ctx.loadDrawableRes(R.drawable.calendar_selected_bg_start_end) as Drawable
    }

    private val selectedEndBackground = lazy {
        ctx.loadDrawableRes(if (isContinuous)
            R.drawable.calendar_continuous_selected_bg_end
        else
            R.drawable.calendar_continuous_selected_bg_end_host
        ) as Drawable
    }

    /**
     * The cast runs on first access, so a resource that is not a GradientDrawable throws
     * ClassCastException then, not at construction.
     */
    private val selectedStartEndBackground =
        lazy { ctx.loadDrawableRes(R.drawable.calendar_selected_bg_start_end) as GradientDrawable }

    private val selectedMiddleBackground =
        lazy { ctx.loadDrawableRes(if (isContinuous) R.drawable.calendar_continuous_selected_bg_middle else R.drawable.calendar_continuous_selected_bg_middle_host) as GradientDrawable }

    override fun getSelectedEndBackground(): Drawable = selectedEndBackground.value
    override fun getSelectedMiddleBackground(): Drawable = selectedMiddleBackground.value
    override fun getSelectedOneItem(): Drawable = selectedOneItemBackground.value
    override fun getSelectedStartBackground(): Drawable = selectedStartBackground.value
    override fun getSelectedStartEndBackground(): Drawable = selectedStartEndBackground.value

}

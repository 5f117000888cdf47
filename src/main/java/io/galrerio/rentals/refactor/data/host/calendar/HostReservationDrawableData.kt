/*
 * Supplies the host calendar's selection backgrounds through SelectionDrawables. Each drawable is
 * loaded from ctx on first access and cached for the life of this object. The one-item and start
 * getters return the same cached instance.
 */
package io.galrerio.rentals.refactor.data.host.calendar

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import app.calendar.holders.SelectionDrawables
import app.media2.loadDrawableRes
import com.karta.R

class HostReservationDrawableData(val ctx: Context) : SelectionDrawables {

    /**
     * Loaded on first read; !! throws if loadDrawableRes returns null.
     */
    val rootBg: Drawable by lazy {
        ctx.loadDrawableRes(
            R.drawable.bg_host_calendar_day
        )!!
    }

    override fun getSelectedEndBackground(): Drawable = selectedEndBg

    override fun getSelectedMiddleBackground(): Drawable = selectedMiddleBg

    /**
     * Shares selectedStartBg, so any change to its bounds or state affects both uses.
     */
    override fun getSelectedOneItem(): Drawable = selectedStartBg

    override fun getSelectedStartBackground(): Drawable = selectedStartBg

    override fun getSelectedStartEndBackground(): Drawable = selectedStartEndBg

    private val selectedStartEndBg: GradientDrawable by lazy {
        // The cast throws if the resource is null or is not a GradientDrawable.
        ctx.loadDrawableRes(R.drawable.calendar_host_continuous_selected_bg_start_end) as GradientDrawable
    }
    private val selectedStartBg: Drawable by lazy {
        ctx.loadDrawableRes(R.drawable.calendar_host_continuous_selected_bg_start)!!
    }
    private val selectedEndBg: Drawable by lazy {
        ctx.loadDrawableRes(R.drawable.calendar_host_continuous_selected_bg_end)!!
    }
    private val selectedMiddleBg: Drawable by lazy {
        ctx.loadDrawableRes(R.drawable.calendar_host_continuous_selected_bg_middle)!!
    }
}

/*
 * Shows a seven-column weekday legend, filling each label once at construction with the first two
 * characters of the names at indices 1 to 7 of weekdayNames().
 */
package io.galrerio.rentals.refactor.ui.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.StatsTableBinding
import utils.weekdayNames

class DayWeekView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding = StatsTableBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Index 0 is skipped, so the list needs at least eight entries, and substring(0, 2) throws
        // on any name shorter than two characters.
        weekdayNames().apply {
            binding.legendText1.text = get(1).substring(0, 2)
            binding.legendText2.text = get(2).substring(0, 2)
            binding.legendText3.text = get(3).substring(0, 2)
            binding.legendText4.text = get(4).substring(0, 2)
            binding.legendText5.text = get(5).substring(0, 2)
            binding.legendText6.text = get(6).substring(0, 2)
            binding.legendText7.text = get(7).substring(0, 2)
        }
    }
}

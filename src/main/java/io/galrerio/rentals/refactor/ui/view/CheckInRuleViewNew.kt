/*
 * Shows a check-in or check-out time window as a title, a period text and one or two horizontal
 * bars. The init block reads the CounterView type attribute, which decides the title. bindItem
 * then maps the PeriodItem's start and end onto a 0 to 24 bar scale. A window that wraps past
 * midnight is split across the two indicators.
 */
package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.IndicatorBinding
import com.karta.R
import views.setVisible
import io.galrerio.rentals.refactor.data.listing.PeriodItem
import logging.AppLogger

class CheckInRuleViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = IndicatorBinding.inflate(LayoutInflater.from(context), this, true)

    private val viewType: CounterType

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CounterView, 0, 0)

        // The first CounterView attribute gives the type. If it is absent, the value is -1.
        val type = a.getInt(0, -1)
        AppLogger.log("CounterView type $type ")
        // first throws NoSuchElementException when no CounterType has this type, so the view
        // cannot be built without a matching attribute.
        viewType = CounterType.values().first {
            it.type == type
        }

        a.recycle()
    }

    fun bindItem(item: PeriodItem) {
        with(binding) {
            titleText.text = when (viewType) {
                CounterType.CHECK_IN -> context.getString(R.string.detail_rules_check_in)
                CounterType.CHECK_OUT -> context.getString(R.string.detail_rules_check_out)
            }

            subtitleText.text = item.getFromToPeriod(context)

            // When start is after end, the window wraps past midnight. Example: start 22, end 10
            // gives a first bar from 0 to 10 and a second bar from 22 to 24. Equal values take the
            // single-bar branch.
            if (item.start > item.end) {
                firstIndicator.progressStart = 0f
                firstIndicator.progressEnd = item.end.toFloat()
                checkInIndicatorView2.setVisible(true)
                checkInIndicatorView2.progressStart = item.start.toFloat()
                checkInIndicatorView2.progressEnd = 24f
            } else {
                firstIndicator.progressStart = item.start.toFloat()
                firstIndicator.progressEnd = item.end.toFloat()
                checkInIndicatorView2.setVisible(false)
            }
        }
    }
}

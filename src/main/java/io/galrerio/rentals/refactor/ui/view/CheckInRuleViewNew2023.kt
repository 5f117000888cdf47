/*
 * Shows a check-in or check-out rule with a title, a period text and a pair of horizontal
 * indicators on a 0 to 24 scale. The init block inflates the layout and checks that every labelled
 * child and divider is present. It keeps only the title, the time text and the two indicators in
 * the binding. It then reads the CounterView type attribute to set the title once and sets
 * enforceMinWidth on the first indicator. bindItem is called later with a PeriodItem. It fills in
 * the period text and splits a window that wraps past midnight across the two indicators.
 */
package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.databinding.CheckInRuleViewNew2023Binding
import com.karta.R
import views.setVisible
import io.galrerio.rentals.refactor.data.listing.PeriodItem
import logging.AppLogger

class CheckInRuleViewNew2023 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: CheckInRuleViewNew2023Binding

    init {
        // The layout is inflated without attaching and then added, so its root becomes this
        // FrameLayout's only child.
        val view = LayoutInflater.from(context).inflate(R.layout.view_check_in_rule_2023, this, false)
        addView(view)
        // The icon, the time-of-day labels and the dividers are only checked for presence. A
        // missing one throws at construction, and none of them is kept in the binding.
        ViewBindings.findChildViewById<ImageView>(view, R.id.check_in_icon)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.check_in_icon))
        val checkInIndicatorView = ViewBindings.findChildViewById<HorizontalIndicatorView>(view, R.id.check_in_indicator_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.check_in_indicator_view))
        val checkInIndicatorView2 = ViewBindings.findChildViewById<HorizontalIndicatorView>(view, R.id.check_in_indicator_view2)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.check_in_indicator_view2))
        val checkInTime = ViewBindings.findChildViewById<TextView>(view, R.id.check_in_time)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.check_in_time))
        val checkInTitle = ViewBindings.findChildViewById<TextView>(view, R.id.check_in_title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.check_in_title))
        ViewBindings.findChildViewById<TextView>(view, R.id.day)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.day))
        ViewBindings.findChildViewById<View>(view, R.id.day_divider)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.day_divider))
        ViewBindings.findChildViewById<TextView>(view, R.id.evening)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.evening))
        ViewBindings.findChildViewById<View>(view, R.id.evening_divider)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.evening_divider))
        ViewBindings.findChildViewById<TextView>(view, R.id.midnight)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.midnight))
        ViewBindings.findChildViewById<View>(view, R.id.midnight_divider)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.midnight_divider))
        ViewBindings.findChildViewById<TextView>(view, R.id.morning)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.morning))
        ViewBindings.findChildViewById<View>(view, R.id.morning_divider)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.morning_divider))
        ViewBindings.findChildViewById<TextView>(view, R.id.night)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.night))
        ViewBindings.findChildViewById<View>(view, R.id.night_divider)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.night_divider))
        // The layout root must be a ConstraintLayout, or this cast throws.
        binding = CheckInRuleViewNew2023Binding(
            view as ConstraintLayout,
            checkInIndicatorView,
            checkInIndicatorView2,
            checkInTime,
            checkInTitle
        )

        // The title comes from the CounterView styleable. Its first attribute is the type, and -1
        // is used when it is absent.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CounterView, 0, 0)

        val type = a.getInt(0, -1)
        AppLogger.log("CounterView type $type ")
        // first throws NoSuchElementException when no CounterType has this type, so the view
        // cannot be built without a matching attribute.
        val viewType = CounterType.values().first {
            it.type == type
        }

        // The title is set only here, so the type cannot change after construction.
        with(binding) {
            checkInTitle.text = when (viewType) {
                CounterType.CHECK_IN -> context.getString(R.string.detail_rules_check_in)
                CounterType.CHECK_OUT -> context.getString(R.string.detail_rules_check_out)
            }
        }
        // The attribute array is recycled only after the type has been read and used.
        a.recycle()

        with(binding) {
            // Sets the flag on the first indicator only and invalidates it so the new setting is
            // drawn.
            checkInIndicatorView.let { view ->
                view.enforceMinWidth = true
                view.invalidate()
            }
        }
    }

    /**
     * Only the time text and the indicators change per item. The title stays as it was set in
     * init.
     */
    fun bindItem(item: PeriodItem) {
        binding.checkInTime.text = item.getFromToPeriod(context)

        binding.checkInIndicatorView.run {
            // When start is after end, the first indicator covers 0 to end. Otherwise it covers
            // start to end. Example: start 14, end 12 gives 0 to 12.
            if (item.start > item.end) {
                progressStart = 0f
                progressEnd = item.end.toFloat()
            } else {
                progressStart = item.start.toFloat()
                progressEnd = item.end.toFloat()
            }
        }

        // The second indicator appears only for a window that wraps past midnight and covers start
        // to 24. Example: start 14, end 12 gives 14 to 24.
        binding.checkInIndicatorView2.run {
            if (item.start > item.end) {
                setVisible(true)
                progressStart = item.start.toFloat()
                progressEnd = 24f
            } else {
                setVisible(false)
            }
        }
    }
}

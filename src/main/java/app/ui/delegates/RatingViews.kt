/*
 * Gives the rating header's generated binding fields readable names, so each getter returns the
 * same view as its field and a change through either name affects one view. The overall score uses
 * a circle indicator with a text and a review count. Six categories each pair a horizontal
 * indicator with a text. Both indicator types also get a setter-style call for their progress.
 */
package app.ui.delegates

import android.widget.TextView
import app.databinding.IndicatorBinding2
import io.galrerio.rentals.refactor.ui.view.CircleIndicatorView
import io.galrerio.rentals.refactor.ui.view.HorizontalIndicatorView

// The rating header's views (adapter_rating_header_new, ReviewRatingsBinding) under the names RatingBinder gives them.
val IndicatorBinding2.ratingIndicator: CircleIndicatorView get() = circleIndicator
val IndicatorBinding2.ratingText: TextView get() = label4
val IndicatorBinding2.reviewCount: TextView get() = label7
val IndicatorBinding2.cleanIndicator: HorizontalIndicatorView get() = indicator1
val IndicatorBinding2.cleanText: TextView get() = label1
val IndicatorBinding2.comfortIndicator: HorizontalIndicatorView get() = indicator2
val IndicatorBinding2.comfortText: TextView get() = label2
val IndicatorBinding2.communicationIndicator: HorizontalIndicatorView get() = indicator3
val IndicatorBinding2.communicationText: TextView get() = label3
val IndicatorBinding2.facilitiesIndicator: HorizontalIndicatorView get() = indicator4
/**
 * The label numbers are out of order: facilities is label5, location label6 and value label8,
 * because label7 holds the review count.
 */
val IndicatorBinding2.facilitiesText: TextView get() = label5
val IndicatorBinding2.locationIndicator: HorizontalIndicatorView get() = indicator5
val IndicatorBinding2.locationText: TextView get() = label6
val IndicatorBinding2.valueIndicator: HorizontalIndicatorView get() = indicator6
val IndicatorBinding2.valueText: TextView get() = label8

/** RatingBinder sets the indicators' progress in the setter's call form. */
fun CircleIndicatorView.setProgressEnd(value: Float) { progressEnd = value }
/**
 * This is the same as the circle form: the value goes into progressEnd unchanged, with no clamping
 * here.
 */
fun HorizontalIndicatorView.setProgressEnd(value: Float) { progressEnd = value }

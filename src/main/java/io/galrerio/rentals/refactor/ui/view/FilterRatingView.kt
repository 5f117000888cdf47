/*
 * Shows four rating chips, tagged with the thresholds 3, 3.5, 4 and 4.5, and routes clicks on all
 * of them through one shared ClickRouter. updateStars restyles the chips for a given rating. For
 * the four threshold values, it fills the matching chip and every chip with a higher threshold.
 * The constructor never calls updateStars, so the chips keep the layout's styling until the first
 * call.
 */
package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.FilterRatingBinding
import app.listeners.ClickRouter
import com.karta.R
import uicallbacks.RatingChangeListener
import androidx.core.content.ContextCompat

class FilterRatingView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    val binding: FilterRatingBinding

    var ratingCallback: RatingChangeListener? = null
    var rating: Float = DEFAULT_RATING.toFloat()

    init {
        val itemView = LayoutInflater.from(context).inflate(R.layout.view_filter_rating, this, false)
        addView(itemView)
        val constraintLayout: ConstraintLayout = itemView as ConstraintLayout

        val starText1: TextView =
            itemView.findViewById(R.id.star_text1) ?: missingView(itemView, R.id.star_text1)
        val starText2: TextView =
            itemView.findViewById(R.id.star_text2) ?: missingView(itemView, R.id.star_text2)
        val starText3: TextView =
            itemView.findViewById(R.id.star_text3) ?: missingView(itemView, R.id.star_text3)
        val starText5: TextView =
            itemView.findViewById(R.id.star_text5) ?: missingView(itemView, R.id.star_text5)
        // The title is looked up, so a missing title view throws here. It is not stored in the
        // binding.
        val title: TextView =
            itemView.findViewById(R.id.title) ?: missingView(itemView, R.id.title)

        binding = FilterRatingBinding(constraintLayout, starText1, starText2, starText3, starText5)

        // The tags are boxed Float values, so code reading them back has to cast to Float.
        starText1.tag = 3f
        starText2.tag = 3.5f
        starText3.tag = 4f
        starText5.tag = 4.5f

        val listener: ClickRouter = ClickRouter(this, 13)
        arrayOf(starText1, starText2, starText3, starText5).forEach { starText ->
            starText.setOnClickListener(listener)
        }
    }

    private fun missingView(itemView: View, RId: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(RId)}")
    }

    fun styleStarText(textView: TextView, filled: Boolean) {
        val textColor: Int = if (filled) {
            ContextCompat.getColor(context, R.color.colorWhite)
        } else {
            ContextCompat.getColor(context, R.color.colorGrayFontMain)
        }
        val bgResource: Int = if (filled) {
            R.drawable.bg_rating_filter
        } else {
            R.drawable.bg_rating_unselected
        }
        textView.setTextColor(textColor)
        textView.setBackgroundResource(bgResource)
    }

    /**
     * The comparisons are exact float checks. Rating 3.5 fills starText2, starText3 and starText5
     * but not starText1, which is filled only at exactly 3. Rating 0 clears all four, and a value
     * such as 2 fills every chip except starText1.
     */
    fun updateStars(rating: Float) {
        binding.run {
            styleStarText(starText1, (rating == 3f))
            styleStarText(starText2, (rating != 0f && rating <= 3.5f))
            styleStarText(starText3, (rating != 0f && rating <= 4f))
            styleStarText(starText5, (rating != 0f))
        }
    }

    companion object {
        const val DEFAULT_RATING: Int = 0
    }
}

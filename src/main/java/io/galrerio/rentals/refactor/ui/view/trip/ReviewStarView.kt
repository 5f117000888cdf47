/*
 * Shows one rating row, an optional category label and five check-box stars, set up from XML
 * attributes at construction. The first init inflates the layout and checks every required child;
 * the second reads the interactive and category attributes, hides the label when no category is
 * set, and locks the stars for read-only use. setRating draws a rating by checking stars 1 through
 * n with their listeners detached, then reattaches five lazily created listeners. The two init
 * blocks must keep their places around the property declarations between them.
 */
package io.galrerio.rentals.refactor.ui.view.trip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.karta.R
import app.databinding.ReviewStarBinding
import io.galrerio.rentals.refactor.ui.fragment.host.CheckedChangeRouter
import rating.StarListener
import app.trip.review.ReviewCheckListener
import app.trip.review.ToggleCheckListener
import androidx.viewbinding.ViewBindings
import io.galrerio.rentals.refactor.ui.view.trip.StarRatingListener as ReviewContainer

class ReviewStarView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding: ReviewStarBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_trip_review_star, this, false)
        addView(view)

        // Every child of the layout is required; a missing one fails with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val name = ViewBindings.findChildViewById(view, R.id.name) as TextView?
            ?: throw missingView(R.id.name)
        // The layout's root element must be a ConstraintLayout, or this cast throws.
        val layout = view as ConstraintLayout
        val star1 = ViewBindings.findChildViewById(view, R.id.star_1) as CheckBox?
            ?: throw missingView(R.id.star_1)
        val star2 = ViewBindings.findChildViewById(view, R.id.star_2) as CheckBox?
            ?: throw missingView(R.id.star_2)
        val star3 = ViewBindings.findChildViewById(view, R.id.star_3) as CheckBox?
            ?: throw missingView(R.id.star_3)
        val star4 = ViewBindings.findChildViewById(view, R.id.star_4) as CheckBox?
            ?: throw missingView(R.id.star_4)
        val star5 = ViewBindings.findChildViewById(view, R.id.star_5) as CheckBox?
            ?: throw missingView(R.id.star_5)

        binding = ReviewStarBinding(layout, name, layout, star1, star2, star3, star4, star5)
    }

    /**
     * Starts true but is overwritten by the second init block, which is the only place it is read,
     * so changing it later neither locks nor unlocks the stars.
     */
    var interactive: Boolean = true

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this default of
     * NONE is set before the second init block replaces it with the attribute value; moving that
     * block above these declarations would let the defaults overwrite the attributes.
     */
    private var category: ReviewCategory = ReviewCategory.NONE

    var container: ReviewContainer? = null
        private set

    /** The listener the stars report to: the screen's view model. */
    fun setContainer(listener: ReviewContainer?) {
        container = listener
    }

    /** The category this row rates (the category attribute). */
    val reviewType: ReviewCategory get() = category

    enum class ReviewCategory {
        NONE,
        CLEANLINESS,
        COMFORT,
        LOCATION,
        VALUE_OF_MONEY,
        FACILITIES,
        COMMUNICATION,
        HOUSE_RULES
    }

    /**
     * binding is already assigned here because the first init block runs before this one.
     */
    init {
        val styleable = context.obtainStyledAttributes(attrs, R.styleable.ReviewStarView, 0, 0)
        // Attribute indexes refer to R.styleable.ReviewStarView: 0 is interactive, 1 is
        // category. A missing category reads as 0, which is NONE.
        val categoryType = styleable.getInt(1, 0)

        interactive = styleable.getBoolean(0, true)

        // Maps the integer attribute to the enum by ordinal, so the XML values must follow the
        // enum order: 3 gives LOCATION. A value outside 0 to 7 matches nothing and first throws
        // NoSuchElementException.
        category = ReviewCategory.values().first { it.ordinal == categoryType }

        styleable.recycle()

        // Without a category the label is hidden and the view shrinks to the stars
        if (category == ReviewCategory.NONE) {
            binding.name.isVisible = false
            // Only the width changes; the other params stay as inflated, and assigning the params
            // back is what makes the view lay itself out again.
            val p1 = binding.rootLayout.layoutParams
            p1.width = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.rootLayout.layoutParams = p1
        }

        // Disabling as well as making unclickable keeps the stars from toggling on touch, while
        // setRating can still check them from code.
        if (!interactive) {
            binding.star1.isClickable = false
            binding.star2.isClickable = false
            binding.star3.isClickable = false
            binding.star4.isClickable = false
            binding.star5.isClickable = false

            binding.star1.isEnabled = false
            binding.star2.isEnabled = false
            binding.star3.isEnabled = false
            binding.star4.isEnabled = false
            binding.star5.isEnabled = false
        }

        // NONE shares the cleanliness label; for NONE the label was hidden above, so this text is
        // set but not shown.
        val name = when (category) {
            ReviewCategory.NONE,
            ReviewCategory.CLEANLINESS -> R.string.detail_reviews_detail_clean
            ReviewCategory.COMFORT -> R.string.detail_reviews_detail_comfort
            ReviewCategory.LOCATION -> R.string.detail_reviews_detail_location
            ReviewCategory.VALUE_OF_MONEY -> R.string.detail_reviews_detail_value
            ReviewCategory.FACILITIES -> R.string.detail_reviews_detail_facilities
            ReviewCategory.COMMUNICATION -> R.string.detail_reviews_detail_communication
            ReviewCategory.HOUSE_RULES -> R.string.detail_reviews_detail_house_rules
        }
        binding.name.text = context.getString(name)

    }

    /**
     * Each getter casts its lazy listener to CompoundButton's listener interface, which each
     * listener type must implement.
     */
    private fun getStar1(): CompoundButton.OnCheckedChangeListener {
        return star1Listener as CompoundButton.OnCheckedChangeListener
    }

    private fun getStar2(): CompoundButton.OnCheckedChangeListener {
        return star2Listener as CompoundButton.OnCheckedChangeListener
    }

    private fun getStar3(): CompoundButton.OnCheckedChangeListener {
        return star3Listener as CompoundButton.OnCheckedChangeListener
    }

    private fun getStar4(): CompoundButton.OnCheckedChangeListener {
        return star4Listener as CompoundButton.OnCheckedChangeListener
    }

    private fun getStar5(): CompoundButton.OnCheckedChangeListener {
        return star5Listener as CompoundButton.OnCheckedChangeListener
    }

    /**
     * Each listener is created on first access from setRating and reused for every later call.
     */
    private val star1Listener by lazy { StarListener(this, 0) }
    private val star2Listener by lazy { ToggleCheckListener(this, 2) }
    private val star3Listener by lazy { CheckedChangeRouter(this, 2) }
    private val star4Listener by lazy { ReviewCheckListener(this, 2) }
    private val star5Listener by lazy { StarListener(this, 1) }

    /**
     * Setting isChecked fires a box's listener, so all five are removed first and drawing a rating
     * is not reported as a change. Example: rating 3 checks stars 1 to 3 and clears 4 and 5; 0 or
     * less clears all, 5 or more checks all.
     */
    fun setRating(rating: Int) {
        val b = binding

        b.star1.setOnCheckedChangeListener(null)
        b.star2.setOnCheckedChangeListener(null)
        b.star3.setOnCheckedChangeListener(null)
        b.star4.setOnCheckedChangeListener(null)
        b.star5.setOnCheckedChangeListener(null)

        b.star1.isChecked = rating >= 1
        b.star2.isChecked = rating >= 2
        b.star3.isChecked = rating >= 3
        b.star4.isChecked = rating >= 4
        b.star5.isChecked = rating >= 5

        // Listeners are reattached only after all five states are set, so none of the changes
        // above reach them.
        b.star1.setOnCheckedChangeListener(getStar1())
        b.star2.setOnCheckedChangeListener(getStar2())
        b.star3.setOnCheckedChangeListener(getStar3())
        b.star4.setOnCheckedChangeListener(getStar4())
        b.star5.setOnCheckedChangeListener(getStar5())
    }
}

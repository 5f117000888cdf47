package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ReviewBinding

/**
 * Inflates a ReviewBinding inside the given parent without attaching it, so the caller decides
 * when it is attached.
 */
object ApartmentReviewsInflater  : (LayoutInflater, ViewGroup) -> ReviewBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): ReviewBinding {
        return ReviewBinding.inflate(inflater, group, false)
    }
}

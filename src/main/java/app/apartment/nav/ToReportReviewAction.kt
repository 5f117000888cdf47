/*
 * A navigation action to the report-review destination that carries the review id as its only
 * argument.
 */
package app.apartment.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

data class ToReportReviewAction(val reviewId: String) : NavDirections{

    override val actionId: Int = R.id.to_report_review
    /**
     * A new Bundle is built on each read of arguments, so changing the returned Bundle does not
     * alter this action.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("reviewId", this.reviewId)
        return result
    }

    /**
     * toString uses the name ToReportReview, without the Action suffix of the class name.
     */
    override fun toString() = "ToReportReview(reviewId=$reviewId)"
}

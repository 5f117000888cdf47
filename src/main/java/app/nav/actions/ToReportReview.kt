/*
 * Navigation direction to the to_report_review action that carries one review id string. Each read
 * of arguments puts it into a new Bundle under reviewId.
 */
package app.nav.actions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

class ToReportReview(
    val reviewId: String
) : NavDirections {
    override val actionId: Int = R.id.to_report_review
    override val arguments: Bundle
        get () {
            val result = Bundle()
            result.putString("reviewId", this.reviewId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so a ToReportReviewDirection with the same id is not equal.
        if (other?.javaClass != javaClass) return false

        other as ToReportReview

        if (reviewId != other.reviewId) return false

        return true
    }

    override fun hashCode(): Int {
        return reviewId.hashCode()
    }

    override fun toString(): String {
        return "ToReportReview(reviewId=$reviewId)"
    }
}

/*
 * Reads the review report screen's required reviewId from a navigation Bundle. It rejects both an
 * absent key and a key holding null, so every instance it builds has a non-null id.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/** The review report screen's argument: the id of the reported review (required). */
data class ReviewReportArgs(val reviewId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewReportArgs {
            bundle.setClassLoader(ReviewReportArgs::class.java.classLoader)
            // The key is checked separately from the null value so that the two error messages
            // tell an absent key apart from a null one.
            if (!bundle.containsKey("reviewId")) {
                throw IllegalArgumentException("Required argument \"reviewId\" is missing and does not have an android:defaultValue")
            }
            val reviewId = bundle.getString("reviewId")
                ?: throw IllegalArgumentException("Argument \"reviewId\" is marked as non-null but was passed a null value.")
            return ReviewReportArgs(reviewId)
        }
    }
}

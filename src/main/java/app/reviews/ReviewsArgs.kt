package app.reviews

import android.os.Bundle
import androidx.navigation.NavArgs

/** The reviews screen's argument: toYou opens the second tab (the reviews link "reviews/by-you"). */
data class ReviewsArgs(val toYou: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewsArgs {
            bundle.setClassLoader(ReviewsArgs::class.java.classLoader)
            return ReviewsArgs(if (bundle.containsKey("toYou")) bundle.getBoolean("toYou") else false)
        }
    }
}

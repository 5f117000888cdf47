/*
 * Holds the two required String arguments of a destination, a header title and an information
 * text, and rebuilds them from a Bundle in fromBundle. Each key must be present and must map to a
 * non-null String. Otherwise fromBundle throws IllegalArgumentException before any object is
 * created. equals, hashCode and toString cover both fields in the same order.
 */
package app.navigation.search

import android.os.Bundle
import androidx.navigation.NavArgs

class ReportSuccessFragmentArgs(
    val headerTitle: String,
    val informationText: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReportSuccessFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = ReportSuccessFragmentArgs::class.java.classLoader
            val __headerTitle : String
            if (bundle.containsKey("headerTitle")) {
                // A key that is present but holds null is rejected separately from a missing key,
                // so the two cases give different messages.
                __headerTitle = bundle.getString("headerTitle") ?:
                        throw IllegalArgumentException(
                            "Argument \"headerTitle\" is marked as non-null but was passed a null value."
                        )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"headerTitle\" is missing and does not have an android:defaultValue"
                )
            }

            val __informationText : String
            if (bundle.containsKey("informationText")) {
                __informationText = bundle.getString("informationText") ?:
                        throw IllegalArgumentException(
                            "Argument \"informationText\" is marked as non-null but was passed a null value."
                        )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"informationText\" is missing and does not have an android:defaultValue"
                )
            }
            return ReportSuccessFragmentArgs(
                headerTitle = __headerTitle,
                informationText = __informationText
            )
        }
    }

    override fun toString(): String {
        return "ReportSuccessFragmentArgs(headerTitle=$headerTitle, informationText=$informationText)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportSuccessFragmentArgs) {
            return false
        }
        return if (headerTitle != other.headerTitle) {
            false
        } else {
            informationText == other.informationText
        }
    }

    override fun hashCode(): Int {
        var result = headerTitle.hashCode()
        // Uses the usual multiply-by-31 combination. For example, hashes 2 and 3 give 31*2+3 = 65,
        // so swapping the two fields generally changes the result.
        result = 31 * result + informationText.hashCode()
        return result
    }

}

package math

import androidx.navigation.NavDirections
import app.directions.GlobalToMain
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem

/**
 * Small numeric and navigation helpers shared by view models and colour code.
 */
object CoroutineUtils {
    @JvmStatic
    fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun clampDouble(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)

    /** The global action to the main screen, as its Kotlin default call builds it: each set bit of [mask] takes that argument's default. */
    @JvmStatic
    fun directionsWithDefaults(selectFragment: Int, startResultScreen: Boolean, apartment: ApartmentDetailsShortItem?, mask: Int): NavDirections =
        GlobalToMain(
            if (mask and 1 != 0) -1 else selectFragment,
            if (mask and 2 != 0) false else startResultScreen,
            if (mask and 4 != 0) null else apartment
        )
}

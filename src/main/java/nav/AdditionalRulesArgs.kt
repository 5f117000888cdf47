/*
 * Moves the rules between the screen's arguments Bundle and this class under the key "apartment";
 * toBundle and fromBundle must use the same key.
 */
package nav

import android.os.Bundle
import androidx.navigation.NavArgs
import io.galrerio.rentals.refactor.data.listing.ApartmentRulesDataItem

/**
 * Arguments of the additional-rules screen: the rules whose additional text it shows.
 */
data class AdditionalRulesArgs(val apartment: ApartmentRulesDataItem) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable("apartment", apartment) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdditionalRulesArgs {
            // The class loader must be set before getParcelable so that the bundle can rebuild
            // ApartmentRulesDataItem.
            bundle.setClassLoader(AdditionalRulesArgs::class.java.classLoader)
            val apartment = bundle.getParcelable<ApartmentRulesDataItem>("apartment")
                ?: throw IllegalArgumentException("Argument \"apartment\" is marked as non-null but was passed a null value.")
            return AdditionalRulesArgs(apartment)
        }
    }
}

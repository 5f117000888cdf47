package io.galrerio.rentals.refactor.ui.fragment.profile.veryfication

import android.os.Bundle
import androidx.navigation.NavDirections
import com.karta.R

/**
 * Opens the identity check's country list (R.id.toVerifyCountry). The country picked there reaches
 * the document type screen through the verification graph's shared view model;
 * [targetRequestCode] names the screen that asked.
 */
fun selectCountryDialogArgs(targetRequestCode: Int): NavDirections = object : NavDirections {
    override val actionId: Int = R.id.toVerifyCountry
    override val arguments: Bundle = Bundle().apply { putInt("targetRequestCode", targetRequestCode) }
}

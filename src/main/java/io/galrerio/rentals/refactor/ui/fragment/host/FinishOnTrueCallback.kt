/*
 * Navigates to toFinish only when given true and the fragment has a NavController; otherwise it
 * does nothing.
 */
package io.galrerio.rentals.refactor.ui.fragment.host

import com.karta.R
import navigation.navigateTo

class FinishOnTrueCallback(private val fragment: Discount2Fragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            fragment.navController?.let {
                navigateTo(R.id.toFinish, it)
            }
        }
    }
}

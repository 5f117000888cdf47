/*
 * Returns a picked CountryItem to the previous screen: the item is stored under "country" in the
 * previous back stack entry's saved state, then this fragment is popped.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile.payout

import io.galrerio.rentals.refactor.data.profile.CountryItem
import kotlin.jvm.internal.FunctionReference
import navigation.getNavController

class CountrySelectReference(private val receiver: ProfilePayoutSelectCountryFragment) : Function1<CountryItem, Unit> {

    override fun invoke(item: CountryItem) {
        val fragment = this.receiver as ProfilePayoutSelectCountryFragment
        fragment.getNavController()?.previousBackStackEntry?.savedStateHandle?.set("country", item)
        fragment.getNavController()?.popBackStack()
    }
}

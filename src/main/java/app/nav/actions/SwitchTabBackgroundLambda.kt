/*
 * Marks one of the two switch tabs as active through its background, based on the selected index.
 */
package app.nav.actions

import com.karta.R
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.SwitchDetailsFragment

class SwitchTabBackgroundLambda(val fragment: SwitchDetailsFragment) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        // Only 0 selects the first tab. Any other value, such as 1, 5 or null, falls to else and
        // marks the second tab as active.
        when(p1) {
            0 -> {
                fragment.binding.tabFirst.setBackgroundResource(R.drawable.bg_switch_tab_active)
                fragment.binding.tabSecond.setBackgroundResource(R.drawable.bg_switch_tab_inactive)
            }
            else -> {
                fragment.binding.tabFirst.setBackgroundResource(R.drawable.bg_switch_tab_inactive)
                fragment.binding.tabSecond.setBackgroundResource(R.drawable.bg_switch_tab_active)
            }
        }
    }
}

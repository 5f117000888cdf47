/*
 * Handles a selected page index by popping the nav back stack and, in most cases, passing the
 * index to listingViewModel.onListingClicked.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties
import navigation.getNavController

public class PageSelectedHandler(private val propertiesFragment: PropertiesFragment) :
        Function1<Int, Unit> {
    public override fun invoke(it: Int) {
        // The depth is read before popBackStack, so the check below sees the count as it was
        // before the pop.
        val depth = propertiesFragment.getParentFragmentManager().backStackEntryCount
        propertiesFragment.getNavController()?.popBackStack()
        // Example: index 0 with depth 3 skips the call, while index 0 with depth 2, or any nonzero
        // index, makes it.
        if (it != 0 || depth <= 2) {
            propertiesFragment.listingViewModel.onListingClicked(it, null)
        }
    }
}

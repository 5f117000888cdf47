package io.galrerio.rentals.refactor.ui.fragment.properties

import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsHeaderItem
import navigation.getNavController

public class RemoveItemHandler(private val propertiesFragment: PropertiesFragment) :
        Function1<ApartmentDetailsHeaderItem, Unit> {
    public override fun invoke(item: ApartmentDetailsHeaderItem) {
        val vm = propertiesFragment.propertiesViewModel
        // Drops every entry equal to item, duplicates included. An item not in the list leaves the
        // items unchanged but still republishes them.
        vm.state.value = vm.itemsState(vm.items.filter { it != item })
        // Reads the published item from the back stack entry's saved state; the value is not used.
        propertiesFragment.getNavController()?.currentBackStackEntry?.savedStateHandle?.remove<ApartmentDetailsHeaderItem>("property publish")
    }
}

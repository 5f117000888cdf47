package io.galrerio.rentals.refactor.ui.fragment.properties

import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.data.host.HostAddressFullData

public class UpdateAddressLambda(private val fragment: PropertiesDetailsFragment) :
        Function1<HostAddressFullData, Unit> {
    public override fun invoke(it: HostAddressFullData) {
        val vm = fragment.propertiesViewModel
        // The new state is built from the items as they are at call time, with the address
        // applied by repositoryApartment.updateAddress.
        vm.state.value = vm.itemsState(vm.repositoryApartment.updateAddress(vm.items, it))
    }
}

package io.galrerio.rentals.refactor.ui.fragment.properties

import app.calendar.state.BaseViewModel
import io.galrerio.rentals.refactor.data.host.HostAddressFullData

public class UpdateAddressLambda(private val fragment: PropertiesDetailsFragment) :
        Function1<HostAddressFullData, Unit> {
    public override fun invoke(it: HostAddressFullData) {
        val vm = fragment.viewModel
        // The new state is built from getItems() as they are at call time, with the address
        // applied by apartmentRepository.updateAddress.
        vm.state.j(BaseViewModel.itemsState(vm.apartmentRepository.updateAddress(vm.getItems(), it)))
    }
}

/*
 * Specializes a base property-detail screen. It gives the base the graph-scoped
 * HostLandingViewModel as propertyViewModel and R.id.sleeping as detailKey, and it hides the
 * listing-type and "no" controls. Bedroom taps open an edit destination. The save item sends the
 * container's listing data to setHostListing as step 2 with UPDATE_ALLOTMENT_AND_EXIT_ACTION. When
 * handleAction receives that action, it stores "update" through putSavedValue and navigates up.
 */
package io.galrerio.rentals.refactor.ui.fragment.properties

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import lookup.resolveViewModel
import com.karta.R
import io.galrerio.rentals.refactor.data.common.action.UpdateAllotmentAction
import io.galrerio.rentals.refactor.data.host.AllotmentBedroomsItem
import io.galrerio.rentals.refactor.data.host.HostListingData
import io.galrerio.rentals.refactor.ui.fragment.host.PropertyDetailBaseFragment
import org.koin.androidx.viewmodel.ViewModelParameter
import app.calendar.state.ActionEvent
import app.media2.putSavedValue
import app.media2.resolveAttrData
import app.viewmodel.HostLandingViewModel
import androidx.navigation.fragment.findNavController

open class PropertyDetailEditFragment : PropertyDetailBaseFragment() {


        /**
         * Base handling runs first. Only UPDATE_ALLOTMENT_AND_EXIT_ACTION, the action this
         * screen's save item names, leaves the screen.
         */
        override fun handleAction(data: ActionEvent) {
            super.handleAction(data)

            if (data == UpdateAllotmentAction.UPDATE_ALLOTMENT_AND_EXIT_ACTION) {
                findNavController()?.let {

                    // Stored before navigateUp, while the controller's current entry is still this
                    // screen.
                    it.putSavedValue("update", true)
                    it.navigateUp()
                }
            }

        }

    /**
     * Uses the same graph store and class as parentViewModel in
     * PropertiesTitleDescriptionFragment, so both screens read the host properties graph's model.
     */
    open val viewModel: HostLandingViewModel by lazy {
                // View model shared by the host properties navigation graph
                val viewModelStore = findNavController().getViewModelStoreOwner(R.id.host_properties_graph)
                resolveViewModel(viewModelStore, HostLandingViewModel::class)
            }

    /**
     * Bedroom taps from the base screen go straight to the edit route.
     */
    override fun onBedroomClicked(bedroom: AllotmentBedroomsItem) = onBedroomItemEdit(bedroom)

    fun onBedroomItemEdit(item: AllotmentBedroomsItem) {

    findNavController()?.let {
        val action = ToPropertyDetailTypeBedroomAction(item)
        it.navigate(action)
    }
}

fun onBedroomItemRemove(item: AllotmentBedroomsItem) {

    findNavController()?.let {

        // Needs containerViewModel.listingData to hold a HostListingData: a null value fails the
        // !! and any other type fails the cast. The listing's whole allotment goes along with the
        // item.
        val action = ToPropertyDetailTypeBedsAction(item, (containerViewModel.listingData.value!! as HostListingData).listing.allotment)
        it.navigate(action)
    }
}

override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)

        // Each title is recolored with the theme's colorPrimary over its full length, as on the
        // title screen.
        val textColor = requireContext().resolveAttrData(R.attr.colorPrimary)

        val itemCount = menu.size()

        for(index in 0 until itemCount) {
            val menuItem = menu.getItem(index)
            val spannable = SpannableString(menu.getItem(index).title.toString())

            spannable.setSpan(ForegroundColorSpan(textColor), 0, spannable.length, 0)

            menuItem.title = spannable
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when(item.itemId) {
            R.id.action_save -> {

                // Saves only the allotment step (2), where the title screen saves the listing
                // first. The action named here is the one handleAction above exits on.
                viewModel.setHostListing(containerViewModel.listingData.value,
                    2,
                    UpdateAllotmentAction.UPDATE_ALLOTMENT_AND_EXIT_ACTION,
                    true
                )

            }

        }

        // The result of super is returned for every item, action_save included.
        return super.onOptionsItemSelected(item)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These two controls of the shared layout are not used on this screen.
        binding.listingTypeEdit.visibility = View.GONE
        binding.noText.visibility = View.GONE

    }

    /**
     * Gives the base class the same graph-scoped instance that this class's save uses.
     */
    override val propertyViewModel: HostLandingViewModel get() {

    return viewModel
}

override val detailKey: Int
    get() = R.id.sleeping
}

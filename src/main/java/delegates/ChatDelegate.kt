package delegates

import app.ui.delegates.ApartmentSelectCallback
import app.ui.delegates.OnActionListener

/**
 * What the switch and booking rows of a chat's details screen ask of their screen: pick one of a
 * switch's two listings (0 the first, any other the last), change the dates or guests, open a
 * host's profile or the switch explanation. Picking a listing of the switch is opening its chat,
 * and the edit button of the switch changes its dates.
 */
interface ChatDelegate : ApartmentSelectCallback, OnActionListener {
    fun chatChange(numberOfListing: Int)

    fun onChangeDate()

    fun onChangeDateClick()

    fun onChangeGuest()

    fun openHostProfile(numberOfListing: Int)

    fun openSwitchInfo()

    override fun selectApartment(index: Int) = chatChange(index)

    override fun onAction() = onChangeDateClick()
}

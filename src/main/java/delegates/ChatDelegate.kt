package delegates

/**
 * What the switch and booking rows of a chat's details screen ask of their screen: pick one of a
 * switch's two listings (0 the first, any other the last), change the dates or guests, open a
 * host's profile or the switch explanation.
 */
interface ChatDelegate {
    fun chatChange(numberOfListing: Int)

    fun onChangeDate()

    fun onChangeDateClick()

    fun onChangeGuest()

    fun openHostProfile(numberOfListing: Int)

    fun openSwitchInfo()
}

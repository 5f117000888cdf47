package app.ui.delegates

/**
 * The add-room row's listener (PropertiesSleepingViewModel). DispatchClickListener's kind 1, the
 * click on that row, reaches it as onRemove().
 */
interface BedroomRemovalListener {
    fun addBedroom()

    fun onRemove() = addBedroom()
}

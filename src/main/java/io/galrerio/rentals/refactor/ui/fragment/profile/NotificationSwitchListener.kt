/*
 * Applies one notification switch toggle to the fragment's view model: finds the category by code,
 * swaps matching switches for copies carrying the new value, republishes the list as state and
 * refreshes the options menu.
 */
package io.galrerio.rentals.refactor.ui.fragment.profile

import adapter.OnNotificationSwitchChangedListener
import app.calendar.state.BaseViewModel

class NotificationSwitchListener(private val fragment: ProfileNotificationsFragment) :
    OnNotificationSwitchChangedListener {
    override fun onSwitchChanged(codeCategory: String, codeType: String, newValue: Boolean) {
        with(fragment) {
            val switch = viewModel.notificationSettings
            if (switch != null) {
                switch.forEach {
                    if (it.code == codeCategory) {
                        for ((index, item) in it.switchList.withIndex()) {
                            if (item.code == codeType) {
                                val newItem = item.copy(activate = newValue)
                                it.switchList[index] = newItem
                            }
                        }
                    }
                }
                viewModel.state.setValue(viewModel.itemsState(switch))
            }
            // Runs even when no settings are loaded, so every toggle refreshes the menu.
            requireActivity().invalidateOptionsMenu()
        }
    }
}

/*
 * Binds a notification-settings card from the holder's item. The title and message are picked from
 * per-language maps by languageKey. The switch container is rebuilt with one inflated switch per
 * entry in the item's switch list. Each switch shows its localized name and stored state, and
 * forwards changes through ProfileSwitchListener with the settings listener, the holder and that
 * switch's entry.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.ui.fragment.profile.NotificationSwitchListener as NotificationSettingsListener
import android.view.LayoutInflater
import app.databinding.ProfileNotificationBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import io.galrerio.rentals.refactor.data.profile.ProfileSettingsNotificationsData
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ProfileNotificationsDelegate(
    private val binding: AdapterDelegateViewBindingViewHolder<ProfileSettingsNotificationsData, ProfileNotificationBinding>,
    private val languageKey: String,
    private val onSwitchChanged: NotificationSettingsListener
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        binding.let {

            // A missing language key falls back to empty text, so a reused row never keeps the
            // previous title.
            if (it.item.title.containsKey(languageKey)) {
                it.binding.title.text = it.item.title[languageKey]
            } else {
                it.binding.title.text = ""
            }

            if (it.item.message.containsKey(languageKey)) {
                it.binding.message.text = it.item.message[languageKey]
            } else {
                it.binding.message.text = ""
            }

            // Clearing first keeps switches from piling up when a holder is bound again; an empty
            // switch list leaves the container empty.
            it.binding.switchContainer.removeAllViews()
            it.item.switchList.forEach { switchItem ->
                val inflater = LayoutInflater.from(it.context)
                val switchView = inflater.inflate(
                    com.karta.R.layout.adapter_profile_notification_list_switch,
                    null
                )
                it.binding.switchContainer.addView(switchView)
                val switch =
                    switchView.requireViewById<SwitchMaterial>(com.karta.R.id.adapter_profile_notifications_switch)

                if (switchItem.name.containsKey(languageKey)) {
                    switch.text = switchItem.name[languageKey]
                } else {
                    switch.text = ""
                }

                // isChecked is set before the listener is attached, so restoring the stored state
                // fires no change callback.
                switch.isChecked = switchItem.activate
                switch.setOnCheckedChangeListener(
                    ProfileSwitchListener(
                        onSwitchChanged,
                        it,
                        switchItem
                    )
                )
            }
        }
    }
}

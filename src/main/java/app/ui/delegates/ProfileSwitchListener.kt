/*
 * Reports a notification switch toggle to the optional listener with the row item's code, the
 * switch's code and the new checked state. The bound item must be
 * ProfileSettingsNotificationsData, or the cast throws.
 */
package app.ui.delegates

import android.widget.CompoundButton
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.profile.ProfileSettingsNotificationsData
import io.galrerio.rentals.refactor.ui.fragment.profile.NotificationSwitchListener

class ProfileSwitchListener(
    val listener: NotificationSwitchListener?,
    val binding: AdapterDelegateViewBindingViewHolder<*, *>,
    val switchItem: ProfileSettingsNotificationsData.Switch
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        listener?.onSwitchChanged((binding.item as ProfileSettingsNotificationsData).code, switchItem.code, isChecked)
    }
}

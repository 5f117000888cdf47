package app.ui.delegates

import android.widget.CompoundButton
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.profile.ProfileSettingsNotificationsData

class ProfileSwitchListener(
    val listener: NotificationSwitchListener?,
    val binding: AdapterDelegateViewBindingViewHolder<*, *>,
    val switchItem: ProfileSettingsNotificationsData.Switch
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Sends the bound item's code with this switch's code; the item must be
        // ProfileSettingsNotificationsData or the cast throws.
        listener?.onCheckedChange((binding.item as ProfileSettingsNotificationsData).code, switchItem.code, isChecked)
    }
}

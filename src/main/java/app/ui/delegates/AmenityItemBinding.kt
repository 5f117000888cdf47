/*
 * Binds an amenity row. The checkbox shows the item's name for the stored key (null if the name
 * map is null) and its checked state. The description shows the item's bubble text for that key,
 * or is hidden when the bubble has no entry for it.
 */
package app.ui.delegates

import android.widget.CheckBox
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.karta.R
import io.galrerio.rentals.refactor.data.host.AmenitiesItem
import views.setVisible

class AmenityItemBinding(
    private val holder: AdapterDelegateViewHolder<AmenitiesItem>,
    private val key: String,
    private val listener: AmenityChangeListener?
) : Function1<List<Any>, Unit> {
override fun invoke(payloads: List<Any>) {
val checkBox = holder.findViewById<CheckBox>(R.id.amenities_item)
checkBox.apply {
    text = holder.item.name?.get(key)
    // Detaching the listener before setting isChecked stops the recycled row's old listener from
    // firing for the new item's state.
    setOnCheckedChangeListener(null)
    isChecked = holder.item.isChecked
    setOnCheckedChangeListener(AmenityCheckedListener(holder, listener))
}
val description = holder.findViewById<TextView>(R.id.description)
if (holder.item.bubble.containsKey(key)) {
    description.setVisible(true)
    description.text = holder.item.bubble[key]
} else {
    description.setVisible(false)
}
}
}

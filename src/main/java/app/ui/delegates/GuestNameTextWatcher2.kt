/*
 * Text watcher for the last-name field of a guest name row. On each edit it reports the adult
 * field, the current first name and the new text to the optional listener. It then restores the
 * last-name field's normal background and text colour.
 */
package app.ui.delegates

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import app.databinding.AdapterGuestViewBinding as GuestNameBinding
import io.galrerio.rentals.refactor.data.profile.guest_name.GuestNameAdultField
import kotlin.jvm.internal.Ref

/**
 * The shared flag lets code that sets text programmatically mute the listener callback.
 */
class GuestNameTextWatcher2(
    private val ignoreChanges: Ref.BooleanRef,
    private val listener: GuestNamesViewBinding?,
    private val holder: AdapterDelegateViewBindingViewHolder<*, *>
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only the report is skipped while the flag is set. The styling below is reset either way.
        if (!ignoreChanges.element) {
            listener?.onGuestNameChanged(
                holder.item as GuestNameAdultField,
                (holder.binding as GuestNameBinding).firstName.text.toString(),
                s.toString()
            )
        }
        (holder.binding as GuestNameBinding).lastName.setBackgroundResource(R.drawable.bg_filter_edittext)
        (holder.binding as GuestNameBinding).lastName.setTextColor(
            ContextCompat.getColor(holder.context, R.color.colorGrayFontMain2)
        )
    }

    override fun afterTextChanged(s: Editable?) {}
}

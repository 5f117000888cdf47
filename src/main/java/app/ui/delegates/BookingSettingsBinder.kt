/*
 * Binds a booking-settings Calendar row on each call. It detaches the text watchers left by the
 * previous bind and wires the four check-in/check-out time fields and the how-late and how-far
 * fields to the listener. It then fills every field from the item and attaches fresh watchers that
 * push edited night limits, and in edit mode the welcome text, into the container. The three
 * watcher fields are the only state kept between calls, so each bind can undo the watchers added
 * before it.
 */
package app.ui.delegates

import android.text.TextWatcher
import androidx.core.widget.doAfterTextChanged
import io.galrerio.rentals.refactor.data.host.Calendar
import io.galrerio.rentals.refactor.data.properties.settings.BookingSettingsTimeListener
import app.media2.CheckTimeField
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingSettingDateItemContainer
import app.databinding.ChildNightRangeBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class BookingSettingsBinder (
    private val holder: AdapterViewHolder<Calendar, ChildNightRangeBinding>,
    private val listener: BookingSettingsTimeListener,
    private val container: PropertyBookingSettingDateItemContainer
) : (List<Any>) -> Unit {
    /**
     * Holds the watcher added by the last invoke, or null when there is none. If it were not
     * removed, each rebind would add another watcher to the same field.
     */
    private var nightMaxWatcher: TextWatcher? = null
    private var nightMinWatcher: TextWatcher? = null
    private var welcomeWatcher: TextWatcher? = null

    /**
     * The payload list is ignored, so every call is a full rebind.
     */
    override fun invoke(it: List<Any>) {
        // Removal comes before the texts are set below, so loading the new item's values does not
        // fire old watchers into the container.
        nightMaxWatcher?.let { holder.binding.bookingPreferencesNightMaxEdit.removeTextChangedListener(it) }
        nightMinWatcher?.let { holder.binding.bookingPreferencesNightMinEdit.removeTextChangedListener(it) }
        welcomeWatcher?.let { holder.binding.bookingPreferencesWelcomeEdit.removeTextChangedListener(it) }
        nightMaxWatcher = null
        nightMinWatcher = null
        welcomeWatcher = null
        // Each time field sends its CheckTimeField constant and its hh value, both read from
        // holder.item at click time.
        holder.binding.checkInFromText.setOnClickListener {
            listener.startSelectTime(CheckTimeField.FIELD_CHECK_IN_FROM, holder.item.checkInFrom.hh)
        }
        holder.binding.checkInToText.setOnClickListener {
            listener.startSelectTime(CheckTimeField.FIELD_CHECK_IN_TO, holder.item.checkInTo.hh)
        }
        holder.binding.checkOutFromText.setOnClickListener {
            listener.startSelectTime(CheckTimeField.FIELD_CHECK_OUT_FROM, holder.item.checkOutFrom.hh)
        }
        holder.binding.checkOutToText.setOnClickListener {
            listener.startSelectTime(CheckTimeField.FIELD_CHECK_OUT_TO, holder.item.checkOutTo.hh)
        }
        holder.binding.howLateText.setOnClickListener {
            listener.clickHowLate()
        }
        holder.binding.howFarText.setOnClickListener {
            listener.clickHowFar()
        }

        holder.binding.howLateText.setText(holder.item.howLate.text)
        holder.binding.howFarText.setText(holder.item.howFar.text)
        holder.binding.checkInFromText.text = holder.item.checkInFrom.time
        holder.binding.checkInToText.text = holder.item.checkInTo.time
        holder.binding.checkOutFromText.text = holder.item.checkOutFrom.time
        holder.binding.checkOutToText.text = holder.item.checkOutTo.time
        holder.binding.bookingPreferencesNightMaxEdit.text = holder.item.max_nights_limit.toString()
        holder.binding.bookingPreferencesNightMinEdit.text = holder.item.min_nights.toString()

        // Guards against re-entry: if setNightMax changes this field's text synchronously, the
        // nested callback is skipped instead of recursing.
        var maxNightsUpdating = false
        val nightMaxEdit = holder.binding.bookingPreferencesNightMaxEdit
        // doAfterTextChanged returns the TextWatcher it adds, and it is kept so the next invoke
        // can remove it. It is added after the text is set, so the initial fill does not reach
        // setNightMax.
        nightMaxWatcher = nightMaxEdit.doAfterTextChanged { text ->
            if (!maxNightsUpdating) {
                maxNightsUpdating = true
                container.setNightMax(text.toString())
                maxNightsUpdating = false
            }
        }
        // The same re-entry guard as for the maximum, here around setNightMin.
        var minNightsUpdating = false
        val nightMinEdit = holder.binding.bookingPreferencesNightMinEdit
        nightMinWatcher = nightMinEdit.doAfterTextChanged { text ->
            if (!minNightsUpdating) {
                minNightsUpdating = true
                container.setNightMin(text.toString())
                minNightsUpdating = false
            }
        }
        // Stops the parent from intercepting touches on the welcome field; returning false leaves
        // the event to the field itself.
        holder.binding.bookingPreferencesWelcomeEdit.setOnTouchListener { view, _ ->
            view.parent?.requestDisallowInterceptTouchEvent(true)
            false
        }
        holder.binding.bookingPreferencesNightMaxEdit.clearFocus()
        holder.binding.bookingPreferencesNightMinEdit.clearFocus()
        // Outside edit mode the welcome field is neither filled nor watched, and welcomeWatcher
        // stays null from the reset above.
        if(listener.isEditMode()) {
            holder.binding.bookingPreferencesWelcomeEdit.text = container.welcome
            val welcomeEdit = holder.binding.bookingPreferencesWelcomeEdit
            welcomeWatcher = welcomeEdit.doAfterTextChanged { text ->
                container.welcome = text.toString()
            }
        }
    }
}

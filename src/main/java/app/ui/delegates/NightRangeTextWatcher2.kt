/*
 * Keeps the minimum-nights field in step with the container. Each edit goes to setNightMin, and
 * when it is accepted both the min and max fields are rewritten from the container. The guard flag
 * is a Ref, so it is shared with anything else holding the same instance.
 */
package app.ui.delegates

import android.text.Editable
import android.text.TextWatcher
import app.databinding.ChildNightRangeBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.properties.settings.PropertyBookingSettingDateItemContainer
import kotlin.jvm.internal.Ref

class NightRangeTextWatcher2(
    val guard: Ref.BooleanRef,
    val settingsContainer: PropertyBookingSettingDateItemContainer,
    val holder: AdapterDelegateViewBindingViewHolder<PropertyBookingSettingDateItemContainer, ChildNightRangeBinding>,
) : TextWatcher {

    // to remove infinite loop

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (!guard.element) {
            val enteredMin = s.toString()
            if (settingsContainer.setNightMin(enteredMin)) {
                // The guard is raised before setText so that the nested onTextChanged calls it
                // triggers return at once. It is lowered afterwards so that the next user edit is
                // handled.
                guard.element = true
                with(holder.binding) {
                    ihMinN.setText(settingsContainer.nightMin)
                    ihMaxN.setText(settingsContainer.nightMax)

                    // setText resets the cursor, so each field's cursor is moved to the end of its
                    // new text.
                    ihMaxN.setSelection(ihMaxN.text.toString().length)
                    ihMinN.setSelection(ihMinN.text.toString().length)
                }
                guard.element = false
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}

/*
 * Binds one guest name row: it sets the hints, copies the first and last name into the fields and,
 * when the item asks for it, marks invalid names in red. The shared updating flag is true for the
 * whole bind, so code holding the same Ref can tell these setText calls apart from typing.
 */
package app.ui.delegates

import android.content.Context
import androidx.core.content.ContextCompat
import io.galrerio.rentals.refactor.data.profile.guest_name.GuestNameAdultField
import app.databinding.AdapterGuestViewBinding as GuestNameAdultBinding
import com.karta.R
import java.nio.charset.CharsetEncoder
import kotlin.jvm.internal.Ref
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder

class GuestNameAdultBinder(
    private val updating: Ref.BooleanRef,
    private val binding: AdapterViewHolder<GuestNameAdultField, GuestNameAdultBinding>,
    private val encoderLazy: Lazy<CharsetEncoder>,
) : (List<Any?>) -> Unit {
    override fun invoke(list: List<Any?>) {
        updating.element = true
        binding.binding.apply {
            // Guest number 1 gets the required hints; any other number, for example 2, gets the
            // optional ones.
            if (binding.item.number == 1) {
                firstNameContainer.hint = binding.string(R.string.guest_information_hint_first_name)
                lastNameContainer.hint = binding.string(R.string.guest_information_hint_last_name)
            } else {
                firstNameContainer.hint = binding.string(R.string.guest_information_hint_first_name_optional)
                lastNameContainer.hint = binding.string(R.string.guest_information_hint_last_name_optional)
            }
            firstName.setText(binding.item.firstName)
            lastName.setText(binding.item.lastName)
            if (binding.item.showError) {
                val context: Context = binding.context
                val isFirstNameEmpty = binding.item.firstName.isEmpty()
                // A name is marked when it is empty or has characters the encoder cannot encode;
                // an empty name short-circuits, so the lazy encoder is only created when a
                // non-empty name is checked.
                if (isFirstNameEmpty || !encoderLazy.value.canEncode(binding.item.firstName)) {
                    firstName.setBackgroundResource(R.drawable.break_down_price_frame_error_round)
                    firstName.setTextColor(ContextCompat.getColor(context, R.color.colorRedNew))
                }
                val isLastName = binding.item.lastName.isEmpty()
                if (isLastName || !encoderLazy.value.canEncode(binding.item.lastName)) {
                    lastName.setBackgroundResource(R.drawable.break_down_price_frame_error_round)
                    lastName.setTextColor(ContextCompat.getColor(context, R.color.colorRedNew))
                }
            }
            // Cleared on every bind, so a later bind of the same item does not mark the fields
            // again until showError is set anew.
            binding.item.showError = false
            updating.element = false
        }


    }
}

/*
 * Watches a guest's first-name field. On each text change it reports the new first name, together
 * with the current last-name text, to the listener unless the shared flag shows a transaction is
 * running. It then restores the field's normal background and text color.
 */
package app.ui.delegates

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import app.databinding.AdapterGuestViewBinding as EditTextBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.karta.R
import io.galrerio.rentals.refactor.data.profile.guest_name.GuestNameAdultField
import kotlin.jvm.internal.Ref

class GuestNameTextWatcher(
    private val isTransactionRunning: Ref.BooleanRef,
    private val listener: GuestNamesViewBinding?,
    private val binding: AdapterDelegateViewBindingViewHolder<GuestNameAdultField, EditTextBinding>,
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // The BooleanRef is read on every change, so whoever holds it can mute reports without
        // replacing the watcher.
        if (!isTransactionRunning.element) {
            listener?.onGuestNameChanged(
                binding.item,
                s.toString(),
                binding.binding.lastName.text.toString()
            )
        }

        // This styling reset also runs while reporting is muted.
        binding.binding.firstName.setBackgroundResource(R.drawable.bg_filter_edittext)
        binding.binding.firstName
            .setTextColor(ContextCompat.getColor(binding.context, R.color.colorGrayFontMain2))
    }

    override fun afterTextChanged(s: Editable?) {
    }
}

/*
 * Watches the confirm-password field. Each text change stores the text in the delegate as the new
 * confirmation and re-validates it against the new-password field with the confirm layout. The
 * optional callback is notified only after that validation has run. The before and after hooks do
 * nothing.
 */
package app.ui.delegates

import android.text.Editable
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.databinding.SecurityPasswordBinding
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsHeaderItem
import app.calendar.util.TextChangeWatcher

class PasswordChangeWatcher(
    val binding: AdapterDelegateViewBindingViewHolder<ProfileSessionsHeaderItem, SecurityPasswordBinding>,
    val viewModel: PasswordChangeDelegate,
    val callback: InvalidationCallback?
) : TextChangeWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence becomes the string "null" through Kotlin's nullable toString.
        val passwordString = s.toString()
        viewModel.setNewPassConfirm(passwordString)

        validateConfirmPassword(
            binding.binding.profileSecurityPassNew,
            binding.binding.profileSecurityPassConfirm,
            binding.binding.profileSecurityPassConfirmLayout
        )

        callback?.onInvalidate()
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}

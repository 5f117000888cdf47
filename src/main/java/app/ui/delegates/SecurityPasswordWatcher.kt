/*
 * Watches the new-password field on the security screen. Each edit runs three steps in order:
 * store the text in the PasswordChangeDelegate, revalidate the confirmation field against the new
 * field, then notify the optional invalidation callback.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import android.text.Editable
import app.databinding.SecurityPasswordBinding
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsHeaderItem
import app.calendar.util.TextChangeWatcher

class SecurityPasswordWatcher(
    private val holder: AdapterViewHolder<ProfileSessionsHeaderItem, SecurityPasswordBinding>,
    private val viewModel: PasswordChangeDelegate,
    private val callback: InvalidationCallback?
) : TextChangeWatcher {
    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        val password = sequence.toString()
        // Storing the password first means any later reads through viewModel already see the
        // current text.
        viewModel.setNewPass(password)
        // The confirmation is rechecked on every keystroke here, so its error state follows edits
        // made to either field.
        validateConfirmPassword(
            holder.binding.profileSecurityPassNew,
            holder.binding.profileSecurityPassConfirm,
            holder.binding.profileSecurityPassConfirmLayout
        )
        // A null callback skips notification without affecting the stored password or validation.
        callback?.onInvalidate()
    }

    /**
     * Only onTextChanged does work; the other two watcher hooks are intentionally empty.
     */
    override fun afterTextChanged(editable: Editable?) = Unit
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
}

/*
 * Binds the password-change section. It shows or hides the old-password field, then refills all
 * three password fields from the values stored in sessions. Finally it attaches a fresh text
 * watcher to each field, built with sessions and changeListener. The three watcher fields remember
 * what the previous bind attached, so a reused holder can detach them before the next bind.
 */
package app.ui.delegates

import androidx.core.view.isVisible
import android.text.TextWatcher
import app.databinding.SecurityPasswordBinding
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsHeaderItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ProfileSecurityBinder(
    val binding: AdapterDelegateViewBindingViewHolder<ProfileSessionsHeaderItem, SecurityPasswordBinding>,
    val sessions: PasswordChangeDelegate,
    val changeListener: InvalidationCallback
) : (List<Any>) -> Unit {
    /**
     * Watchers from the previous bind, one per field; they stay null until the first bind has run.
     */
    private var oldPassWatcher: TextWatcher? = null
    private var newPassWatcher: TextWatcher? = null
    private var confirmPassWatcher: TextWatcher? = null

    override fun invoke(payloads: List<Any>) {
        with(binding.item) {
            // Accounts created automatically have no old password to enter
            if(isAutoCreateAccount){
                binding.binding.passOldLayout.isVisible = false
            } else {
                binding.binding.passOldLayout.isVisible = true
            }
            // Detaching first stops the setText calls below from firing the old watchers with
            // restored values, and it keeps watchers from piling up on a reused holder.
            binding.binding.passOld.removeTextChangedListener(oldPassWatcher)
            binding.binding.profileSecurityPassNew.removeTextChangedListener(newPassWatcher)
            binding.binding.profileSecurityPassConfirm.removeTextChangedListener(confirmPassWatcher)
            binding.binding.passOld.setText(sessions.getOldPass())

            binding.binding.profileSecurityPassNew.setText(sessions.getNewPass())

            binding.binding.profileSecurityPassConfirm.setText(sessions.getNewPassConfirm())

            // Watchers are attached only after all three texts are set, so restoring the stored
            // values does not trigger them.
            val oldWatcher = SessionWatcher(sessions, changeListener)
            oldPassWatcher = oldWatcher
            binding.binding.passOld.addTextChangedListener(oldWatcher)

            val newWatcher = SecurityPasswordWatcher(
                binding,
                sessions,
                changeListener
            )
            newPassWatcher = newWatcher
            binding.binding.profileSecurityPassNew.addTextChangedListener(newWatcher)

            val confirmWatcher = PasswordChangeWatcher(
                binding,
                sessions,
                changeListener
            )
            confirmPassWatcher = confirmWatcher
            binding.binding.profileSecurityPassConfirm.addTextChangedListener(confirmWatcher)
        }
    }
}

package app.ui.delegates

import app.databinding.SecurityPasswordBinding
import views.ViewVisibilityUtils
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsHeaderItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Binds the password section of a profile-sessions header; each call refills the three password
 * fields from sessions and then attaches their watchers.
 */
class ProfileSecurityBinder(
    val binding: AdapterDelegateViewBindingViewHolder<ProfileSessionsHeaderItem, SecurityPasswordBinding>,
    val sessions: ProfileSessions,
    val changeListener: ChangeListener
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        with(binding.item) {
            // Accounts created automatically have no old password to enter
            if(isAutoCreateAccount){
                ViewVisibilityUtils.setVisible(binding.binding.f, false)
            }
            // The fields are filled before the watchers below are added, so this fill does not
            // reach them.
            binding.binding.e.text = sessions.oldPassword()

            binding.binding.d.text = sessions.newPassword()

            binding.binding.b.text = sessions.repeatPassword()

            binding.binding.e.addTextChangedListener(SessionWatcher(sessions, changeListener))

            binding.binding.d.addTextChangedListener(
                SecurityPasswordWatcher(
                    binding,
                    sessions,
                    changeListener
                )
            )

            binding.binding.b.addTextChangedListener(
                PasswordChangeWatcher(
                    binding,
                    sessions,
                    changeListener
                )
            )
        }
    }
}

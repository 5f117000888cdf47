package app.ui.delegates

import app.databinding.SecurityPasswordBinding
import app.utils.ViewVisibilityUtils
import io.galrerio.rentals.refactor.data.profile.sessions.ProfileSessionsHeaderItem
import jd.b_2

/**
 * Binds the password section of a profile-sessions header; each call refills the three password
 * fields from sessions and then attaches their watchers.
 */
class ProfileSecurityBinder(
    val binding: b_2<ProfileSessionsHeaderItem, SecurityPasswordBinding>,
    val sessions: ProfileSessions,
    val changeListener: ChangeListener
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        with(binding.s()) {
            // Accounts created automatically have no old password to enter
            if(isAutoCreateAccount){
                ViewVisibilityUtils.setVisible(binding.z.f, false)
            }
            // The fields are filled before the watchers below are added, so this fill does not
            // reach them.
            binding.z.e.text = sessions.oldPassword()

            binding.z.d.text = sessions.newPassword()

            binding.z.b.text = sessions.repeatPassword()

            binding.z.e.addTextChangedListener(SessionWatcher(sessions, changeListener))

            binding.z.d.addTextChangedListener(
                SecurityPasswordWatcher(
                    binding,
                    sessions,
                    changeListener
                )
            )

            binding.z.b.addTextChangedListener(
                PasswordChangeWatcher(
                    binding,
                    sessions,
                    changeListener
                )
            )
        }
    }
}

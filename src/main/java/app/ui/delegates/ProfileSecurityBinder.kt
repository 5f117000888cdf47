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
    val sessions: PasswordChangeDelegate,
    val changeListener: InvalidationCallback
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        with(binding.item) {
            // Accounts created automatically have no old password to enter
            if(isAutoCreateAccount){
                ViewVisibilityUtils.setVisible(binding.binding.passOldLayout, false)
            }
            // The fields are filled before the watchers below are added, so this fill does not
            // reach them.
            binding.binding.passOld.setText(sessions.getOldPass())

            binding.binding.profileSecurityPassNew.setText(sessions.getNewPass())

            binding.binding.profileSecurityPassConfirm.setText(sessions.getNewPassConfirm())

            binding.binding.passOld.addTextChangedListener(SessionWatcher(sessions, changeListener))

            binding.binding.profileSecurityPassNew.addTextChangedListener(
                SecurityPasswordWatcher(
                    binding,
                    sessions,
                    changeListener
                )
            )

            binding.binding.profileSecurityPassConfirm.addTextChangedListener(
                PasswordChangeWatcher(
                    binding,
                    sessions,
                    changeListener
                )
            )
        }
    }
}

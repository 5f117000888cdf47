/*
 * Prepares a profile language row when its holder is created. The row's constraint view forwards
 * clicks to a ClickDispatcher6 holding the holder and the language callback, and
 * LanguageItemBinder fills the row on each bind.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.ProfileSettingItemBinding
import io.galrerio.rentals.refactor.data.profile.ProfileSettingLanguage
import io.galrerio.rentals.refactor.ui.fragment.profile.SelectLanguageFunction

internal class ProfileLanguageDelegate(
    private val onLanguageSelected: SelectLanguageFunction
) : Function1<AdapterViewHolder<ProfileSettingLanguage, ProfileSettingItemBinding>, Unit> {
    override fun invoke(adapterDelegateViewBinding: AdapterViewHolder<ProfileSettingLanguage, ProfileSettingItemBinding>) {
        // The listener is set once per holder, not per bind, so a recycled row keeps the same
        // listener.
        adapterDelegateViewBinding.binding.constraint.setOnClickListener(
            ClickDispatcher6(
                adapterDelegateViewBinding, onLanguageSelected
            )
        )
        adapterDelegateViewBinding.bind(
            LanguageItemBinder(adapterDelegateViewBinding)
        )
    }

}

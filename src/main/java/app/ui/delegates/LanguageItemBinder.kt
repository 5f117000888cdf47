package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.ProfileSettingLanguage
import app.databinding.ProfileSettingItemBinding
import jd.b_2

// Binds a profile setting language item
class LanguageItemBinder(private val holder: b_2<ProfileSettingLanguage, ProfileSettingItemBinding>) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        holder.s().run {
            holder.z.title.text = getName(holder.v)
            holder.z.subTitle.text = getCountry(holder.v)
            holder.z.photo.setImageResource(imageRes)

            holder.z.constraint.isEnabled = isEnabled
            val alpha = if (isEnabled) 1f else .2f
            holder.z.photo.alpha = alpha
            holder.z.title.alpha = alpha
            holder.z.subTitle.alpha = alpha
        }
    }
}

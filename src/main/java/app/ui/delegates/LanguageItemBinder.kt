/*
 * Fills a language row from the current item on each bind. The name, country and image come from
 * the item, and its enabled flag sets both the container's enabled state and the dimming.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.data.profile.ProfileSettingLanguage
import app.databinding.ProfileSettingItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

// Binds a profile setting language item
class LanguageItemBinder(private val holder: AdapterDelegateViewBindingViewHolder<ProfileSettingLanguage, ProfileSettingItemBinding>) : (List<Any>) -> Unit {
    /**
     * The payload list is ignored, so every call rewrites all fields.
     */
    override fun invoke(it: List<Any>) {
        holder.item.run {
            holder.binding.title.text = getName(holder.context)
            holder.binding.subTitle.text = getCountry(holder.context)
            holder.binding.photo.setImageResource(getImageRes())

            holder.binding.constraint.isEnabled = isEnabled
            // A disabled item is drawn faint: isEnabled false gives alpha 0.2 on the photo, title
            // and subtitle, while true restores 1.
            val alpha = if (isEnabled) 1f else .2f
            holder.binding.photo.alpha = alpha
            holder.binding.title.alpha = alpha
            holder.binding.subTitle.alpha = alpha
        }
    }
}

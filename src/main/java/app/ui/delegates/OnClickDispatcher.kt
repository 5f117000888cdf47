/*
 * Forwards a row click to an optional callback, passing the holder's item, a field of it, or its
 * adapter position, all read at click time rather than at bind time.
 */
package app.ui.delegates

import android.view.View
import io.galrerio.rentals.refactor.data.profile.ProfileSettingLanguage
import io.galrerio.rentals.refactor.data.review.ApartmentReviewItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/**
 * Click listener shared by several adapter delegates; [type] selects what the callback receives.
 */
internal class OnClickDispatcher(
    private val callback: ((Any?) -> Unit)?,
    private val binding: AdapterDelegateViewBindingViewHolder<*, *>,
    private val type: Int,
) : View.OnClickListener {

    /**
     * The two-argument constructor fixes type 8, the language-setting case.
     */
    constructor(binding: AdapterDelegateViewBindingViewHolder<*, *>, callback: ((Any?) -> Unit)?) : this(callback, binding, 8)

    override fun onClick(view: View) {
        when (type) {
            0 -> callback!!.invoke(binding.item)
            1 -> callback!!.invoke((binding.item as ApartmentReviewItem).ratingApartmentEntity)
            // Type 2 is the only branch that accepts a null callback; every other branch uses !!
            // and throws when callback is null.
            2 -> callback?.invoke(binding.item)
            3 -> callback!!.invoke(binding.item)
            4 -> callback!!.invoke(binding.item)
            // Types 5 and 9 pass bindingAdapterPosition, which is RecyclerView.NO_POSITION (-1)
            // when the holder is not bound to an adapter position.
            5 -> callback!!.invoke(binding.bindingAdapterPosition)
            6 -> callback!!.invoke(binding.item)
            7 -> callback!!.invoke(binding.item)
            // Type 8 casts the item to ProfileSettingLanguage and does nothing when that setting
            // is disabled. Any type not listed, such as 11, falls through to else and passes the
            // item.
            8 -> if ((binding.item as ProfileSettingLanguage).isEnabled) {
                    callback!!.invoke(binding.item)
                }
            9 -> callback!!.invoke(binding.bindingAdapterPosition)
            10 -> callback!!.invoke(binding.item)
            else -> callback!!.invoke(binding.item)
        }
    }
}

/*
 * Sets up a country code row. A click on its layout goes to onClick through AdapterClickListener,
 * and CountryPhoneBinder is registered to fill the row each time it is bound.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import app.databinding.CountryCodeItemBinding
import io.galrerio.rentals.refactor.data.common.CountryPhoneItem

class CountryPhoneClickDelegate(
    private val onClick: (CountryPhoneItem) -> Unit
) : (AdapterViewHolder<*, *>) -> Unit {

    override fun invoke(binding: AdapterViewHolder<*, *>) {
        with(binding.binding as CountryCodeItemBinding) {
            AdapterClickListener(onClick as (Any?) -> Unit, binding, 4).also {
                layout.setOnClickListener(it)
            }
        }
        binding.bind(CountryPhoneBinder(binding.typed()))
    }
}

package app.ui.delegates

import android.view.View
import app.databinding.CountryWithFlagBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/** Sets up a country row of the bottom select dialog; the dialog picks the row at the top, so rows take no clicks. */
object BottomSelectCountryBind : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        (holder.binding as CountryWithFlagBinding).countryFlag.visibility = View.GONE
        holder.bind(CountryBinder(holder.typed()))
    }
}

/** Sets up a phone country code row of the bottom select dialog. */
object BottomSelectPhoneBind : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<*, *>) {
        holder.bind(CountryPhoneBinder(holder.typed()))
    }
}

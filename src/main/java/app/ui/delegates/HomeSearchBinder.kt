/*
 * Connects the home search header row to its owning fragment. Three views forward their clicks to
 * fragment methods, and content binding is then handed to HostPromoBinder.
 */
package app.ui.delegates

import app.databinding.HomeSearchBinding
import io.galrerio.rentals.refactor.ui.fragment.search.SearchHomeFragment
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.search.HomePageHostItem as HomeSearchItem

class HomeSearchBinder(private val owner: SearchHomeFragment) : (AdapterDelegateViewBindingViewHolder<HomeSearchItem, HomeSearchBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<HomeSearchItem, HomeSearchBinding>) {
        // The host button and the estimate hint open hosting; the share icon shares the app.
        holder.binding.let { binding ->
            binding.buttonHost.setOnClickListener { owner.navigateToHost() }
            binding.textHint.setOnClickListener { owner.onHostClick() }
            binding.shareApp.setOnClickListener { owner.shareApp() }
        }
        // The listeners above read nothing from the item, so they stay valid when the holder shows
        // new data. HostPromoBinder receives the holder and reads the current item itself.
        holder.bind(HostPromoBinder(holder))
    }
}

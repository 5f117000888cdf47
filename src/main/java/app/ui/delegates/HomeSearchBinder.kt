package app.ui.delegates

import app.databinding.HomeSearchBinding
import io.galrerio.rentals.refactor.ui.fragment.search.SearchHomeFragment
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class HomeSearchBinder(private val owner: SearchHomeFragment) : (AdapterDelegateViewBindingViewHolder<HomeSearchItem, HomeSearchBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<HomeSearchItem, HomeSearchBinding>) {
        // The search bar, date and guest fields share one handler, so tapping any of them acts
        // like a search bar tap.
        holder.binding.let { binding ->
            binding.searchBar.setOnClickListener { owner.onSearchBarTapped() }
            binding.dateField.setOnClickListener { owner.onSearchBarTapped() }
            binding.guestField.setOnClickListener { owner.onSearchBarTapped() }
        }
        holder.bind(HostPromoBinder(holder))
    }
}

package app.ui.delegates

import app.databinding.HomeSearchBinding
import io.galrerio.rentals.refactor.ui.fragment.search.SearchHomeFragment
import jd.b_2

class HomeSearchBinder(private val owner: SearchHomeFragment) : (b_2<HomeSearchItem, HomeSearchBinding>) -> Unit {
    override fun invoke(holder: b_2<HomeSearchItem, HomeSearchBinding>) {
        // The search bar, date and guest fields share one handler, so tapping any of them acts
        // like a search bar tap.
        holder.z.let { binding ->
            binding.searchBar.setOnClickListener { owner.onSearchBarTapped() }
            binding.dateField.setOnClickListener { owner.onSearchBarTapped() }
            binding.guestField.setOnClickListener { owner.onSearchBarTapped() }
        }
        holder.r(HostPromoBinder(holder))
    }
}

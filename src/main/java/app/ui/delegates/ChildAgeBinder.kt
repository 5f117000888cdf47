package app.ui.delegates

import app.databinding.SearchFilterGuestChildrenSelectBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.search.ChildAgeItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ChildAgeBinder(private val itemBinder: AdapterDelegateViewBindingViewHolder<
        ChildAgeItem,
        SearchFilterGuestChildrenSelectBinding
        >) :
    Function1<List<Any>, Unit> {
    override fun invoke(p1: List<Any>) {
        val year = itemBinder.item.age.toInt()
        itemBinder.binding.valueView.apply {
            // Zero has its own string because quantity strings follow each language's plural
            // rules, which often never pick a zero form.
            if (year == 0) setText(R.string.child_age_zero_type2)
            else text =
                itemBinder.context.resources.getQuantityString(
                    R.plurals.child_age_type2,
                    year,
                    year
                )
        }
    }
}

/*
 * Bind step that writes a child's age into a row from either of two layouts: it reads the age as
 * an Int, picks the text view from whichever binding the holder carries, and throws
 * ClassCastException for any other binding.
 */
package app.ui.delegates

import app.databinding.ChildAgeBinding
import app.databinding.SearchFilterGuestChildrenSelectBinding
import androidx.viewbinding.ViewBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.search.ChildAgeItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

class ChildAgeBinder(private val itemBinder: AdapterDelegateViewBindingViewHolder<
        ChildAgeItem,
        out ViewBinding
        >) :
    Function1<List<Any>, Unit> {
    override fun invoke(p1: List<Any>) {
        val year = itemBinder.item.age.toInt()
        // The age picker's rows and the guest pickers' child rows both show the age.
        val valueView = (itemBinder.binding as? ChildAgeBinding)?.value
            ?: (itemBinder.binding as SearchFilterGuestChildrenSelectBinding).valueView
        valueView.apply {
            // Zero gets its own string; any other value, such as 3, selects the plural for
            // quantity 3 and formats 3 into it.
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

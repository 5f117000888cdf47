/*
 * Binds one child-age row. It shows the child's current age, fills a dropdown with an infant entry
 * plus ages 1 to 17, labels the row with the child's number, and installs a ChildAgeSelectBinder
 * built from this holder and the guest listener to handle selections.
 */
package app.ui.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import databinding.GuestChildAgeBinding as ChildAgeItemBinding
import com.karta.R
import io.galrerio.rentals.refactor.data.common.DropDownString
import io.galrerio.rentals.refactor.data.search.ChildAgeItem

/**
 * Apply child age list to [binding] delegate
 *
 * @property [binding] View holder
 * @property [callback] Apply change to guest list
 */
class ChildAgeDelegate(
    private val binding: AdapterViewHolder<ChildAgeItem, ChildAgeItemBinding>,
    private val callback: GuestsSelectListener
) : (List<*>) -> Unit {

    /**
     * Invoke to set children ages list
     *
     * @param [it] payloads
     */
    override operator fun invoke(
        it: List<*>
    ) = with(binding) {
        val bindingChild = binding
        bindingChild.dropDown.setText(item.age)

        val items = mutableListOf<DropDownString>()

        // The entry with id "0" stands for an infant and uses the infant description in place of a
        // number.
        items.add(
            DropDownString(
                id = "0",
                stringName = getString(R.string.guest_infants_description)
            )
        )
        // Ages 1 to 17 use the same number string as both id and label, for example "5"; with the
        // infant entry the list holds 18 entries.
        for (i in 1..17) {
            items.add(
                DropDownString(
                    id = i.toString(),
                    stringName = i.toString()
                )
            )
        }
        bindingChild.dropDown.setDropDownList(items)
        bindingChild.childNumberText.text = getString(
            R.string.guest_child_number,
            item.number
        )
        // The selection callback is set last, after the list and the row label are filled.
        bindingChild.dropDown.setCallback(ChildAgeSelectBinder(this, callback))
    }
}

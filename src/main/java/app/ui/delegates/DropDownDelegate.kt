/*
 * When run on a view holder, it builds a DropDownAction from that holder, the optional drop-down
 * selection and the select listener, and hands it to the holder's setDelegate.
 */
package app.ui.delegates

import io.galrerio.rentals.refactor.ui.view.DropDown
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder as AdapterViewHolder
import uicallbacks.DropDownItemSelectListener

class DropDownDelegate(
    private val state: DropDownItemSelectListener,
    private val dropDown: DropDown.DropDownSelection?
) : Function1<AdapterViewHolder<*, *>, Unit> {

    override fun invoke(holder: AdapterViewHolder<*, *>) {
        holder.setDelegate(DropDownAction(holder, dropDown, state))
    }
}

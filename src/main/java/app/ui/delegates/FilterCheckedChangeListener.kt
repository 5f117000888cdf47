/*
 * Reports a filter checkbox change to FilterSelectListener for the item currently bound to the
 * holder, and logs the item and its new state first.
 */
package app.ui.delegates

import android.widget.CompoundButton
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.search.FilterItem
import logging.AppLogger

class FilterCheckedChangeListener(val holder: AdapterDelegateViewBindingViewHolder<*, *>,
                                  val listener: FilterSelectListener
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        AppLogger.log("Item " + holder.item + " now have state " + isChecked)
        // holder.item is read when the change happens, and the cast throws ClassCastException if
        // that item is not a FilterItem.
        listener.onItemSelected(holder.item as FilterItem, isChecked)
    }
}

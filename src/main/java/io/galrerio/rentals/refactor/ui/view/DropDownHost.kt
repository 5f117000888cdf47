/*
 * Builds its label and a tappable box holding the value text in code, with no layout file, and
 * keeps the list, the chosen item and the selection callback for the code that opens the list. The
 * value text is always drawn from selectedItem: setSelectedItem stores the item and then redraws,
 * and onDismissed redraws without changing it.
 */
package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.listeners.ViewClickListener
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.common.DropDownString
import io.galrerio.rentals.refactor.data.search.FilterItem
import io.galrerio.rentals.refactor.data.search.FilterSelectItem
import io.galrerio.rentals.refactor.data.search.FilterSimpleItem

/**
 * A field showing the chosen item of a list; a tap opens the list under it
 * ([ViewClickListener] kind 13) and a chosen item goes to [callback].
 */
class DropDownHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    class Binding(val label: TextView, val dropDownLayout: ConstraintLayout, val valueText: TextView)

    val binding = Binding(TextView(context), ConstraintLayout(context), TextView(context))
    var items: List<AdapterEntity> = emptyList()
        private set
    var selectedItem: AdapterEntity? = null
        private set
    private var selectCallback: ((AdapterEntity) -> Unit)? = null
    val callback get() = selectCallback

    init {
        // The value text sits inside the tappable box, so a tap on the shown value also opens the
        // list; the label is outside it.
        binding.dropDownLayout.addView(binding.valueText)
        addView(binding.label)
        addView(binding.dropDownLayout)
        binding.dropDownLayout.setOnClickListener(ViewClickListener(this, 13))
    }

    fun setCallback(callback: ((AdapterEntity) -> Unit)?) {
        selectCallback = callback
    }

    /**
     * Only replaces the list; the chosen item and the shown text stay, even when the chosen item
     * is not in the new list.
     */
    fun setDropDownList(items: List<AdapterEntity>) {
        this.items = items
    }

    fun setSelectedItem(item: AdapterEntity) {
        selectedItem = item
        showSelected()
    }

    /** The list closed: the field shows the chosen item again. */
    fun onDismissed() {
        showSelected()
    }

    private fun showSelected() {
        // Branches are tried in order, so an item matching more than one type is shown by the
        // first; no item shows an empty field.
        binding.valueText.text = when (val item = selectedItem) {
            null -> ""
            is FilterItem -> item.title
            is FilterSelectItem -> item.getTitle(context)
            is FilterSimpleItem -> context.getString(item.title)
            is DropDownString -> item.getText(context)
            else -> item.content().toString()
        }
    }
}

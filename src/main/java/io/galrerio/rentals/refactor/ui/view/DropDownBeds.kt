package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import app.listeners.ClickRouter
import io.galrerio.rentals.refactor.data.common.DropDownString

/**
 * A field showing the chosen option; a tap opens the option list below it, or above it when
 * [showAbove] ([ClickRouter] kind 12), and a chosen option goes to [callback].
 */
class DropDownBeds @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    class Binding(val bedItemLayout: TextView)

    val binding = Binding(TextView(context))
    var items: List<*> = emptyList<DropDownString>()
        private set
    var showAbove = false
        private set
    private var selectCallback: ((DropDownString) -> Unit)? = null
    val callback get() = selectCallback

    init {
        addView(binding.bedItemLayout)
        binding.bedItemLayout.setOnClickListener(ClickRouter(this, 12))
    }

    fun setCallback(callback: ((DropDownString) -> Unit)?) {
        selectCallback = callback
    }

    /** Replaces the options; [selected], when given, is shown as chosen. */
    fun setItems(items: List<*>, selected: DropDownString?, showAbove: Boolean) {
        this.items = items
        this.showAbove = showAbove
        selected?.let { setSelectedItem(it) }
    }

    /** The options with the one at [selectedPosition] chosen; a position outside them chooses none. */
    fun setOptions(items: List<DropDownString>, selectedPosition: Int, showAbove: Boolean) =
        setItems(items, items.getOrNull(selectedPosition), showAbove)

    fun setSelectedItem(item: DropDownString) {
        binding.bedItemLayout.text = item.getText(context)
    }

    fun setExpanded(expanded: Boolean) {
        binding.bedItemLayout.isActivated = expanded
    }

    fun setOverrideBackground(background: Int) {
        binding.bedItemLayout.setBackgroundResource(background)
    }
}

/*
 * A tappable field that shows the chosen option's text beside an icon that starts hidden. Its
 * views are built in code and held in a Binding. A tap on the row goes to a ViewClickListener made
 * with this view and kind 12. The option list, the selection callback and the expanded flag are
 * stored here and exposed through items, callback and setExpanded.
 */
package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.listeners.ViewClickListener
import io.galrerio.rentals.refactor.data.common.DropDownString

/**
 * A field showing the chosen option; a tap opens the option list under it
 * ([ViewClickListener] kind 12) and a chosen option goes to [callback].
 */
class DropDown @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** Background of the option rows. */
    enum class DropDownSelection { DEFAULT }

    /**
     * Binding is a plain holder for the three views. The anchor holds the icon and then
     * selectedText, and only the anchor is added to this FrameLayout.
     */
    class Binding(val anchor: LinearLayout, val icon: ImageView, val selectedText: TextView)

    val binding = Binding(LinearLayout(context), ImageView(context), TextView(context))
    val colorType = DropDownSelection.DEFAULT
    var items: List<DropDownString> = emptyList()
        private set
    private var selectCallback: ((DropDownString) -> Unit)? = null
    /**
     * This is a read-only view of the callback set through setCallback; it stays null until one is
     * set.
     */
    val callback get() = selectCallback

    init {
        binding.icon.visibility = GONE
        binding.anchor.addView(binding.icon)
        binding.anchor.addView(binding.selectedText)
        addView(binding.anchor)
        binding.anchor.setOnClickListener(ViewClickListener(this, 12))
    }

    fun setCallback(callback: ((DropDownString) -> Unit)?) {
        selectCallback = callback
    }

    fun setDropDownList(items: List<DropDownString>) {
        // Stores the list as given and does not change the shown text, which only setText sets.
        this.items = items
    }

    fun setText(text: String) {
        binding.selectedText.text = text
    }

    fun setOverrideBackground(background: Int) {
        binding.anchor.setBackgroundResource(background)
    }

    fun setExpanded(expanded: Boolean) {
        // Only toggles the anchor's activated state, which a state-list background set through
        // setOverrideBackground can show.
        binding.anchor.isActivated = expanded
    }
}

/*
 * Draws a four-item bottom navigation bar and reports which item was tapped. The init block
 * inflates the layout and builds the binding by hand. It then tags each item with its position and
 * gives all four items one shared click listener, which passes the position to itemClickListener.
 * setItems chooses the labels for the guest, logged-in or host state and highlights the selected
 * item. The click listener reads selectedItem, but only setItems writes it, so the caller must
 * call setItems again after a tap to move the highlight and update that filter.
 */
package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.databinding.BottomNavigationViewBinding
import com.karta.R
import views.setVisible

/**
 * Компонент нижней панели навигации. С вью биндингом.
 * */
class BottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        /**
         * Position whose clicks are always passed on, even when it is already the selected item.
         */
        const val INITIAL_INDEX = 0
    }

    /**
     * Receives the tapped position, 0 to 3, in item order.
     */
    var itemClickListener: ((Int) -> Unit)? = null
    /**
     * Set only by setItems. While it is null, every tap is passed on.
     */
    var selectedItem: Int? = null

    /**
     * Alias for itemClickListener. Reading or writing either one changes the same listener.
     */
    var callBack: ((Int) -> Unit)?
        get() = itemClickListener
        set(value) {
            itemClickListener = value
        }

    val binding: BottomNavigationViewBinding

    init {
        // The layout is inflated without attaching and then added, so its root becomes this view's
        // only child.
        val view = LayoutInflater.from(context).inflate(R.layout.view_bottom_navigation, this, false)
        addView(view)
        // Each required item is looked up under the inflated root. A missing ID throws at
        // construction and names the resource in the message.
        val item1 = ViewBindings.findChildViewById<TextView>(view, R.id.item1)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.item1))
        val item2 = ViewBindings.findChildViewById<TextView>(view, R.id.item2)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.item2))
        val item3 = ViewBindings.findChildViewById<TextView>(view, R.id.item3)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.item3))
        val item4 = ViewBindings.findChildViewById<TextView>(view, R.id.item4)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.item4))
        // The layout root must be a FrameLayout, or this cast throws.
        binding = BottomNavigationViewBinding(view as FrameLayout, item1, item2, item3, item4)

        // The tags hold the item positions for the shared click listener.
        binding.item1.tag = 0
        binding.item2.tag = 1
        binding.item3.tag = 2
        binding.item4.tag = 3

        val onClickListener = View.OnClickListener {
            // A view with no tag, or a tag that is not an integer, is ignored.
            val position = it.tag?.toString()?.toIntOrNull() ?: return@OnClickListener
            // Example: with selectedItem = 2, tapping item3 (tag 2) does nothing, while tapping
            // item1 (tag 0) fires even when 0 is already selected.
            if (position == INITIAL_INDEX || selectedItem != position)
                itemClickListener?.invoke(position)
        }

        binding.item1.setOnClickListener(onClickListener)
        binding.item2.setOnClickListener(onClickListener)
        binding.item3.setOnClickListener(onClickListener)
        binding.item4.setOnClickListener(onClickListener)
    }

    fun setItems(
        isLogin: Boolean,
        isHost: Boolean,
        selectedPosition: Int?,
        itemClicked: (Int) -> Unit,
    ) {
        // This replaces any listener set earlier through callBack or itemClickListener.
        this.itemClickListener = itemClicked
        selectedItem = selectedPosition

        // All items are reset to no background and grey text first, so only the item chosen below
        // ends up highlighted.
        binding.item1.setBackgroundResource(0)
        binding.item2.setBackgroundResource(0)
        binding.item3.setBackgroundResource(0)
        binding.item4.setBackgroundResource(0)

        binding.item1.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorGrayFontMain
            )
        )
        binding.item2.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorGrayFontMain
            )
        )
        binding.item3.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorGrayFontMain
            )
        )
        binding.item4.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorGrayFontMain
            )
        )

        // Logged-out mode shows three items: item4 is hidden, and item3 gets green text instead of
        // grey.
        if (!isLogin) {
            binding.item4.setVisible(false)
            binding.item1.setText(R.string.search_title)
            binding.item2.setText(R.string.profile_menu_item_become_host)
            binding.item3.setText(R.string.trip_list_not_logged_btn)

            binding.item3.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorNavigationGreen
                )
            )
        } else {
            binding.item4.setVisible(true)

            // Hosts and guests get different labels for the first two items. Items 3 and 4 are the
            // same for both.
            if (isHost) {
                binding.item1.setText(R.string.view_navigation_host_calendar)
                binding.item2.setText(R.string.view_navigation_host_properties)
            } else {
                binding.item1.setText(R.string.search_title)
                binding.item2.setText(R.string.view_navigation_booking)
            }

            binding.item3.setText(R.string.view_navigation_messages)
            binding.item4.setText(R.string.view_navigation_profile)
        }

        // A null or out-of-range position leaves every item unhighlighted. In logged-out mode,
        // position 3 highlights the hidden item4.
        when (selectedPosition) {
            0 -> {
                binding.item1.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorWhite
                    )
                )
                binding.item1.setBackgroundResource(R.drawable.bg_navigation_menu_selected)
            }
            1 -> {
                binding.item2.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorWhite
                    )
                )
                binding.item2.setBackgroundResource(R.drawable.bg_navigation_menu_selected)
            }
            2 -> {
                binding.item3.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorWhite
                    )
                )
                binding.item3.setBackgroundResource(R.drawable.bg_navigation_menu_selected)
            }
            3 -> {
                binding.item4.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.colorWhite
                    )
                )
                binding.item4.setBackgroundResource(R.drawable.bg_navigation_menu_selected)
            }
        }
    }
}

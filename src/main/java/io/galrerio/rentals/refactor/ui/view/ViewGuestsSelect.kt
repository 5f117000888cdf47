/*
 * Lets the user set adult and child counts and shows one age row per child. This view passes
 * itself as the listener to both counters and to the row delegate. It forwards every increment,
 * decrement and age change to the optional callback unchanged, and drops these events when no
 * callback is set. Data flows in through setAdultsCount and setChildAges, which only update the
 * display and never call the callback.
 */
package io.galrerio.rentals.refactor.ui.view

import androidx.core.view.isVisible
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.karta.R
import app.databinding.ViewGuestsSelectBinding
import app.ui.delegates.ChildAgeMatcher
import app.ui.delegates.ClickDelegateBinder
import app.ui.delegates.GuestChildAgeViewBinder
import app.ui.delegates.GuestsSelectListener
import app.ui.delegates.LayoutInflaterFromParentF
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.search.ChildAgeItem
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate
import callbacks.DelegatingAdapter as a_2

class ViewGuestsSelect @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), CounterViewNew.CounterListener, GuestsSelectListener {
    private val binding = ViewGuestsSelectBinding.inflate(LayoutInflater.from(context), this, false)

    // List adapter with a single delegate for the child age rows
    val adapter = a_2(
        DslViewBindingListAdapterDelegate(
            GuestChildAgeViewBinder,
            ChildAgeMatcher,
            ClickDelegateBinder(this@ViewGuestsSelect),
            LayoutInflaterFromParentF,
        )
    )

    /**
     * Null until the host assigns it; events that arrive before then are lost.
     */
    var callback: Callback? = null

    init {
        addView(binding.root)
        binding.childAges.layoutManager = LinearLayoutManager(context)
        binding.childAges.adapter = adapter
        // Both counters share this listener, and the CounterType argument tells them apart.
        binding.counterAdult.setCallBack(this)
        binding.counterChildren.setCallBack(this)
    }

    interface Callback {
        fun onIncrement(counter: CounterViewNew.CounterType)
        fun onDecrement(counter: CounterViewNew.CounterType)
        fun onChildAgeChanged(position: Int, age: String)
    }

    override fun onIncrement(counter: CounterViewNew.CounterType) {
        this.callback?.onIncrement(counter)
    }

    override fun onDecrement(counter: CounterViewNew.CounterType) {
        this.callback?.onDecrement(counter)
    }

    override fun onChildAgeChanged(position: Int, value: String) {
        this.callback?.onChildAgeChanged(position, value)
    }

    fun setAdultsCount(count: Int) {
        binding.counterAdult.setCount(count)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setChildAges(childAgeInfo: List<Int>) {
        // The children counter is derived from the list size, so it always matches the number of
        // rows.
        binding.counterChildren.setCount(childAgeInfo.size)
        binding.childInformation.isVisible = childAgeInfo.isNotEmpty()
        val items = mutableListOf<AdapterEntity>()
        childAgeInfo.forEachIndexed { index, age ->
            val itemPosition = index + 1
            val itemAge = if (age == 0) {
                context.getString(R.string.guest_infants_description)
            } else age.toString()
            items.add(
                ChildAgeItem(
                    number = itemPosition,
                    age = itemAge,
                )
            )
        }
        // The whole list is replaced on each call rather than updated row by row.
        adapter.items = items
    }
}

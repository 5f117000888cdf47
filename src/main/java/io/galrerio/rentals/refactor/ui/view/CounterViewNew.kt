package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.karta.R

/**
 * A count between a minus and a plus button. The view does not change its count itself: a tap
 * tells [listener] which counter (the viewType attribute) to raise or lower, and the screen sets
 * the count it keeps through [setCount].
 */
class CounterViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    enum class CounterType { ADULTS, CHILDREN, BEDS, BEDROOMS, BATHROOMS, COUNTRY }

    interface CounterListener {
        fun onIncrement(type: CounterType)
        fun onDecrement(type: CounterType)
    }

    val counterViewType: CounterType
    var listener: CounterListener? = null

    private val counter = TextView(context)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CounterView, 0, 0).run {
            counterViewType = CounterType.values()[getInt(0, 0)]
            recycle()
        }
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(TextView(context).apply {
            text = "-"
            setOnClickListener { listener?.onDecrement(counterViewType) }
        })
        addView(counter)
        addView(TextView(context).apply {
            text = "+"
            setOnClickListener { listener?.onIncrement(counterViewType) }
        })
        setCount(0)
    }

    fun setCallBack(callBack: CounterListener?) {
        listener = callBack
    }

    fun setCount(count: Int) {
        counter.text = count.toString()
    }
}

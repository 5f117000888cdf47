package io.galrerio.rentals.refactor.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A count between a minus and a plus button. A tap offers the next value, kept within
 * [minValue]..[maxValue], to [listener]; the screen sets the value it keeps through [value].
 */
class CounterView2023 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun interface CounterListener {
        fun onValueChanged(value: Int)
    }

    var listener: CounterListener? = null
    var minValue = 1
    var maxValue = 16

    private val counter = TextView(context)

    var value: Int = minValue
        set(value) {
            field = value
            counter.text = value.toString()
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(TextView(context).apply {
            text = "-"
            setOnClickListener { if (value - 1 >= minValue) listener?.onValueChanged(value - 1) }
        })
        addView(counter)
        addView(TextView(context).apply {
            text = "+"
            setOnClickListener { if (value + 1 <= maxValue) listener?.onValueChanged(value + 1) }
        })
        value = minValue
    }

    fun setCallBack(callBack: CounterListener?) {
        listener = callBack
    }
}

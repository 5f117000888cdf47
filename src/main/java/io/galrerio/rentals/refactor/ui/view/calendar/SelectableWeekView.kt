/*
 * Shows seven day checkboxes, labels them from a week-day list and mirrors their checked state to
 * a DaySelectionListener. Assigning container copies each day's selected flag into the boxes by
 * index 0 to 6. It then hooks each box so later toggles call setDaySelected with the same index.
 * bindWeekDays only sets the labels and does not depend on container.
 */
package io.galrerio.rentals.refactor.ui.view.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.karta.R
import app.databinding.WeekdaySelectionBinding
import io.galrerio.rentals.refactor.data.common.WeekDayItem

class SelectableWeekView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private val binding: WeekdaySelectionBinding

    var container: DaySelectionListener? = null
        set(value) {
            // The field is assigned first, so listeners fired by isChecked write to the new container, not the old one.
            field = value
            binding.run {
                bindSelection(value)
            }
        }

    /**
     * Index n-1 maps to dayNCheck. With a null value every box is unchecked, and since container
     * is then null as well, the listeners that fire during that reset write nowhere.
     */
    private fun WeekdaySelectionBinding.bindSelection(value: DaySelectionListener?) {
        day1Check.isChecked = value?.isDaySelected(0) ?: false
        day1Check.setOnCheckedChangeListener { _, isChecked -> container?.setDaySelected(0, isChecked) }

        day2Check.isChecked = value?.isDaySelected(1) ?: false
        day2Check.setOnCheckedChangeListener { _, isChecked -> container?.setDaySelected(1, isChecked) }

        day3Check.isChecked = value?.isDaySelected(2) ?: false
        day3Check.setOnCheckedChangeListener { _, isChecked -> container?.setDaySelected(2, isChecked) }

        day4Check.isChecked = value?.isDaySelected(3) ?: false
        day4Check.setOnCheckedChangeListener { _, isChecked -> container?.setDaySelected(3, isChecked) }

        day5Check.isChecked = value?.isDaySelected(4) ?: false
        day5Check.setOnCheckedChangeListener { _, isChecked -> container?.setDaySelected(4, isChecked) }

        day6Check.isChecked = value?.isDaySelected(5) ?: false
        day6Check.setOnCheckedChangeListener { _, isChecked -> container?.setDaySelected(5, isChecked) }

        day7Check.isChecked = value?.isDaySelected(6) ?: false
        day7Check.setOnCheckedChangeListener { _, isChecked -> container?.setDaySelected(6, isChecked) }
    }

    /**
     * The list must hold at least seven items, or a shorter one throws IndexOutOfBoundsException;
     * items past the seventh are ignored. Selection is tracked by position only, not by item.
     */
    fun bindWeekDays(list: List<WeekDayItem>) {
        binding.run {
            day1Check.text = list[0].name
            day2Check.text = list[1].name
            day3Check.text = list[2].name
            day4Check.text = list[3].name
            day5Check.text = list[4].name
            day6Check.text = list[5].name
            day7Check.text = list[6].name
        }
    }

    companion object {

        const val INITIAL_INDEX = 0
    }

    /**
     * binding is a non-null val read by the container setter and bindWeekDays, so it has to be
     * assigned here during construction.
     */
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.view_selectable_week_day, this, true, null)
    }

    /**
     * Indexes run from 0 to 6, in the box order day1Check to day7Check.
     */
    interface DaySelectionListener {

        fun isDaySelected(index: Int): Boolean
        fun setDaySelected(index: Int, isSelected: Boolean)
    }
}

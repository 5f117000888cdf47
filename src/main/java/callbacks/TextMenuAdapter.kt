/*
 * Builds the rows of a text-only menu from a fixed array of strings. Each row keeps its view
 * binding in the view tag, so recycled rows skip inflation. A click on a row's text goes through
 * TextMenuClickListener to this adapter's listener, with the row position.
 */
package callbacks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.karta.R

import app.databinding.ListMenuItemBinding

class TextMenuAdapter(
    val context: Context,
    list: Array<String>
) : BaseAdapter() {
    val items: Array<String> = list

    val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun getView(position: Int, item: View?, parent: ViewGroup): View {
        var convertView = item
        val binding: ListMenuItemBinding
        if (convertView == null) {
            binding = ListMenuItemBinding.inflate(inflater, parent)
            convertView = binding.rootView
            // The else branch reads the binding back from this tag. A recycled view without it
            // would fail the cast.
            convertView.tag = binding
        } else {
            binding = convertView.tag as ListMenuItemBinding
        }

        val itemName = items[position]

        val textView = binding.textView
        textView.text = itemName

        val padding = context.resources.getDimension(R.dimen.activity_vertical_margin_small).toInt()

        // Adds a top margin to row 0, a bottom margin to the last row and none in between.
        // Clearing the padding matters because rows are recycled. With a single item, only the top
        // margin applies.
        when (position) {
            0 -> convertView.setPadding(0, padding, 0, 0)
            items.size - 1 -> convertView.setPadding(0, 0, 0, padding)
            else -> {
                convertView.setPadding(0, 0, 0, 0)
            }
        }
        // A new listener on every bind ties the click to this row's current position.
        textView.setOnClickListener(TextMenuClickListener(this, position))
        return convertView
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }
}

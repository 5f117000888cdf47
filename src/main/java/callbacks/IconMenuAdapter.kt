/*
 * Builds the rows of an icon-and-title menu for a list widget. getView reads the title and the
 * icon at the same position from two parallel lists, so icons needs at least as many entries as
 * titles, and getCount follows titles only. Each row's title gets an IconMenuClickListener that
 * passes the row position to this adapter's listener, so a caller can set that listener after the
 * rows are built.
 */
package callbacks

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.karta.R

import androidx.viewbinding.ViewBindings

class IconMenuAdapter(val context: Context) : BaseAdapter() {

    val titles: ArrayList<String> = ArrayList()
    val icons: ArrayList<Int> = ArrayList()
    /**
     * When non-null, a false entry at a position dims that row to half alpha and disables its
     * title. It then needs at least as many entries as titles.
     */
    val enabledStates: List<Boolean>? = null
    val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * IconMenuClickListener reads this at click time, so it can be replaced at any point; while it
     * is null, clicks do nothing.
     */
    var listener: OnItemClickListener? = null

    init {
        this.titles.addAll(emptyList())
        this.icons.addAll(emptyList())
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun getView(position: Int, convView: View?, parent: ViewGroup): View {
        var convertView = convView
        // Reuses the recycled row when the list passes one. Otherwise it inflates a new row
        // unattached, because the list widget adds the row itself.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.adapter_list_menu_with_image, parent, false) as ConstraintLayout
        }

        // Both child views are looked up on every bind, recycled or not. A layout missing either
        // one fails at once with the resource name.
        val iconView = ViewBindings.findChildViewById(convertView, R.id.adapter_list_menu_im) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    convertView.resources.getResourceName(R.id.adapter_list_menu_im)
            )

        val textView = ViewBindings.findChildViewById(convertView, R.id.adapter_list_menu_text) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    convertView.resources.getResourceName(R.id.adapter_list_menu_text)
            )

        textView.text = titles[position]

        iconView.setImageResource(icons[position])

        val padding =
            context.resources.getDimension(R.dimen.activity_vertical_margin_small).toInt()

        // Pads above the first row and below the last one. For example, with 3 titles, row 0 gets
        // top padding, row 2 bottom padding and row 1 none. The else branch also clears padding
        // left over on a recycled row. With a single title, only the top padding applies, because
        // position 0 matches first.
        when (position) {
            0 -> convertView.setPadding(0, padding, 0, 0)
            titles.size - 1 -> convertView.setPadding(0, 0, 0, padding)
            else -> {
                convertView.setPadding(0, 0, 0, 0)
            }
        }

        // A new listener on every bind keeps a recycled row's click tied to its current position.
        textView.setOnClickListener(IconMenuClickListener(this, position))
        enabledStates?.let {
            // Alpha and the enabled state are set in both branches, so a recycled row never keeps
            // another row's look.
            if (it[position]) {
                textView.alpha = 1f
                iconView.alpha = 1f
                textView.isEnabled = true
            } else {
                textView.alpha = 0.5f
                iconView.alpha = 0.5f
                textView.isEnabled = false
            }
        }

        return convertView
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }
}

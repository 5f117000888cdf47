package app.ui.delegates

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BedItemBinding
import extensions.visible
import io.galrerio.rentals.refactor.data.common.DropDownString
import jd.b_2

fun DropDownBinder(
    holder: b_2<DropDownString, BedItemBinding>,
    onItemClick: (DropDownString) -> Unit
): Function1<List<Any>, Unit> {
    return {
        with(holder) {
            z.bedCountView.text = s().getText(v)
            val i = s().icon
            // An icon of 0 stands for none; the view is hidden instead of loading a resource.
            if (i != 0) {
                z.bedIcon.setImageResource(s().icon)
                z.bedIcon.visible(true)
            } else {
                z.bedIcon.visible(false)
            }

            z.bedItemLayout.setBackgroundResource(s().bg)
            z.arrow.visible(false)
            z.bedItemLayout.isEnabled = true
            // The cast requires RecyclerView layout params; margins are zeroed, then reassigned so
            // the change applies.
            z.bedItemLayout.layoutParams.run {
                (this as RecyclerView.LayoutParams).setMargins(0, 0, 0, 0)
                z.bedItemLayout.layoutParams = this
            }
            z.bedItemLayout.setOnClickListener {
                onItemClick(s())
            }
        }
    }
}

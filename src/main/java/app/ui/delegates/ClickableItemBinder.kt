package app.ui.delegates

import app.databinding.FrameLabelBinding
import jd.b_2

class ClickableItemBinder(private val listener: StringCallbackWrapper) : (b_2<SortTypeData, FrameLabelBinding>) -> Unit {

    override fun invoke(holder: b_2<SortTypeData, FrameLabelBinding>) {
        // The listener is set on textView only, not on the whole row.
        holder.z.textView.setOnClickListener(ItemClickListener(listener, holder, 8))
        holder.r(SortTypeBinder3(holder))
    }
}

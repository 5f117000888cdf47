/*
 * Inflates the property details title row, whose root is a single TextView. It builds a
 * TextPairBinding that receives that same view as both arguments.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.TextPairBinding
import com.karta.R

object TitleItemInflater : (LayoutInflater, ViewGroup) -> TextPairBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): TextPairBinding {
        val view = inflater.inflate(R.layout.adapter_property_details_title_item, group, false)
            ?: throw NullPointerException("rootView")
        // The cast throws if the layout's root is anything other than a TextView.
        val textView = view as TextView
        return TextPairBinding(textView, textView)
    }
}

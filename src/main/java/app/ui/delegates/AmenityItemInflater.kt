/*
 * Inflates the amenity row layout without attaching it to the parent and wraps the result in a
 * TextPairBinding.
 */
package app.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.databinding.TextPairBinding
import com.karta.R

object AmenityItemInflater: Function2<LayoutInflater, ViewGroup, TextPairBinding> {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): TextPairBinding {
        val root: View = layoutInflater.inflate(R.layout.adapter_apartment_amenity_item, parent, false)
            ?: throw NullPointerException("rootView")
        val textView = root as TextView
        // The root is the only view, so it fills both binding slots; a root that is not a TextView
        // fails the cast above.
        return TextPairBinding(
            textView,
            textView
        )
    }
}

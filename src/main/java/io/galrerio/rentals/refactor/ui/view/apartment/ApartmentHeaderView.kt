/*
 * A header row that shows an apartment's first photo and its name. It is inflated once in init and
 * filled by bind.
 */
package io.galrerio.rentals.refactor.ui.view.apartment

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.karta.R
import app.databinding.ImageTextBinding
import app.calendar.util.ImageLoader
import io.galrerio.rentals.refactor.data.listing.ApartmentDetailsShortItem

class ApartmentHeaderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private lateinit var binding: ImageTextBinding

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_apartment_header, this, false)
        addView(view)
        binding = ImageTextBinding.bind(view)
    }

    fun bind(apartment: ApartmentDetailsShortItem) {
        var imageView = binding.imageView
        // The size argument is 59dp converted to pixels and truncated, for example 118 at density
        // 2. An empty photo list passes null.
        ImageLoader.loadImageSimple(
            imageView, apartment.apartmentHeader.photo.firstOrNull(), TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                59f, context.resources.displayMetrics
            ).toInt()
        )

        var name = apartment.apartmentHeader.name
        binding.textView.text = name
    }


}

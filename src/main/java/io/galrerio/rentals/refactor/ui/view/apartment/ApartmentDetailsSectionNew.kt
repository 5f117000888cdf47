/*
 * Hosts a vertical RecyclerView inflated through data binding, with a DelegatingAdapter and a
 * spacing decoration sized from activity_vertical_margin, as a details section of a listing.
 */
package io.galrerio.rentals.refactor.ui.view.apartment

import callbacks.DelegatingAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.karta.R
import app.databinding.AbstractRecyclerBinding
import app.ui.ListSpacingDecoration

class ApartmentDetailsSectionNew(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {

    /**
     * Built lazily, so it is created on first access while the init block wires the RecyclerView.
     */
    private val adapter: DelegatingAdapter by lazy { DelegatingAdapter() }
    val binding: AbstractRecyclerBinding

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout here.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_apartment_details_section_new, this, true)

        with(binding.recyclerView) {
            adapter = this@ApartmentDetailsSectionNew.adapter
            layoutManager = LinearLayoutManager(context)
            // The spacing is activity_vertical_margin in pixels, truncated to an int.
            addItemDecoration(
                ListSpacingDecoration(
                    context.resources.getDimension(R.dimen.activity_vertical_margin).toInt()
                )
            )
        }
    }
}

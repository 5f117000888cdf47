/*
 * Lists guest name fields in a RecyclerView through a DelegatingAdapter. Its single delegate
 * combines the inflaters, an item predicate and a NameFieldsDelegate that wraps a forwarder
 * holding this view. updateErrorState checks only the first item: it flags the item when either
 * name is blank or fails the encoder's canEncode, then rebinds that row.
 */
package io.galrerio.rentals.refactor.ui.view.apartment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.DelegatingAdapter
import com.karta.R
import app.ui.delegates.GuestNameAdultFieldPredicate
import app.ui.delegates.GuestViewInflater
import app.ui.delegates.NameFieldsDelegate
import app.ui.delegates.GuestNamesViewBinding as NameGuest
import app.ui.delegates.ParentViewInflaterTwo
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.profile.guest_name.GuestNameAdultField
import java.nio.charset.CharsetEncoder
import app.ui.delegates.bindingAdapterDelegate as DslViewBindingListAdapterDelegate
import app.ui.apartment.GuestNameAdultForwarder
import app.ui.apartment.Iso88591EncoderFactory

class GuestNamesView : FrameLayout {
    var nameGuest: NameGuest? = null
    val adapter: DelegatingAdapter
    /**
     * lazy uses the factory as its initializer. The encoder is built on the first check and reused
     * afterwards, and lazy's default mode synchronizes that first creation.
     */
    private val encoderLazy = lazy(Iso88591EncoderFactory)
    /**
     * Every read returns the same CharsetEncoder, and that class is not thread-safe, so the checks
     * must stay on one thread.
     */
    private val encoder: CharsetEncoder get() = encoderLazy.value

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Inflated unattached and then added. The layout root must be a RecyclerView.
        val rootView = LayoutInflater.from(context).inflate(R.layout.view_guest_names, this, false)
        addView(rootView)
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        val recyclerView = rootView as RecyclerView

        adapter = DelegatingAdapter(
            DslViewBindingListAdapterDelegate(
                GuestViewInflater,
                GuestNameAdultFieldPredicate,
                NameFieldsDelegate(GuestNameAdultForwarder(this@GuestNamesView)),
                ParentViewInflaterTwo
            )
        )

        with(recyclerView) {
            layoutManager = LinearLayoutManager(context)
            // The qualifier is needed because inside with(recyclerView) a bare adapter refers to
            // the RecyclerView's own property.
            adapter = this@GuestNamesView.adapter
        }
    }

    // Flags the first guest when a name is blank or cannot be encoded
    fun updateErrorState() {
        val adapterLocal = adapter
        val items: List<AdapterEntity> = adapterLocal.items

        (items.firstOrNull() as? GuestNameAdultField)?.let { item ->
            item.showError = item.firstName.isBlank() || item.lastName.isBlank()
                    || !encoder.canEncode(item.firstName) || !encoder.canEncode(item.lastName)
            // Only row 0 is rebound so the new showError is drawn; other rows are not refreshed.
            adapterLocal.notifyItemChanged(0)
        }
    }
}

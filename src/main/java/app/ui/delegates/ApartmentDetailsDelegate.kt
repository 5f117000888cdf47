/*
 * Sets up an apartment details header holder once, when it is created. It wires click listeners to
 * the four callbacks and builds a nested horizontal photo adapter. It attaches a snap-style helper
 * and the indicator to that photo list, and registers a per-bind step that shares the same nested
 * adapter.
 */
package app.ui.delegates

import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ApartmentDetailsBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.NavigateBackHandler as HeaderClickHandler
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.OnImageClickReference
import io.galrerio.rentals.refactor.ui.fragment.apartment.details.ShareApartmentFunction as OrientationMap
import android.net.Uri
import callbacks.DelegatingAdapter

/** Настраивает заголовок деталей квартиры: клики, галерею фото и индикатор. */
class ApartmentDetailsDelegate(
    val onHeaderClick: HeaderClickHandler,
    val onMoreClick: () -> Unit,
    val onUriClick: OrientationMap,
    val onPhotoClick: OnImageClickReference,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    /**
     * Runs once per created holder. Listeners and the nested adapter made here live as long as the
     * holder, and each later bind only refreshes data.
     */
    override fun invoke(adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>) = with(adapterDelegate) {

        // The cast throws ClassCastException if this delegate is paired with a holder whose
        // binding is not ApartmentDetailsBinding.
        val view = binding as ApartmentDetailsBinding

        //клик по заголовку
        view.header.setOnClickListener(ClickActionListener(onHeaderClick, 0))
        // The lambda casts its argument to Uri?, so null passes through but a non-Uri value would
        // throw.
        view.photoList.setOnClickListener(ItemClickListener(this, { onUriClick(it as Uri?) }, 0))
        view.moreButton.setOnClickListener(ClickDispatcher2(onMoreClick, 1))
        // The argument is cast to a non-null Int, so a null or non-Int value throws before
        // onPhotoClick runs.
        view.sortButton.setOnClickListener(ClickDispatcher({ onPhotoClick(it as Int) }, this, 0))
        // The nested adapter shows the photos and hands onPhotoClick to its binder, so photo taps
        // reach the same callback as the sort button.
        val decorAdapter = DelegatingAdapter(
            adapterDelegateViewBinding(
                ApartmentImageInflater2,
                PhotoItemPredicate,
                ChildInflater,
                IndexSelectionBinder(onPhotoClick)
            )
        )
        view.recycler.adapter = decorAdapter
        // The layout manager is built from the recycler's own context and switched to horizontal
        // scrolling.
        view.recycler.layoutManager = LinearLayoutManager(view.recycler.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        ApartmentHeaderTouch(17).attachToRecyclerView(view.recycler)
        view.indicator.attachToRecyclerView(view.recycler)
        // On recycle, CancelActionInvoker gets the same nested adapter that the bind step below
        // fills.
        onViewRecycled(CancelActionInvoker(decorAdapter))

        // The bind step receives decorAdapter, so each bind reuses this one adapter instead of
        // creating a new one.
        bind(ApartmentHeaderPayloadBinder(this.typed(), onMoreClick, decorAdapter))
    }
}

/*
 * Sets up a chat trip row where a booking is accepted or declined: click handlers, map settings
 * and two holder callbacks. value must be an AdapterDelegateViewBindingViewHolder whose binding is
 * a TripItemBinding3, or the casts throw.
 */
package app.ui.delegates

import app.chat.OfferCountdownController
import app.databinding.TripItemBinding3
import app.ui.OsmTileSource
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import io.galrerio.rentals.refactor.data.inbox.listeners.CanAcceptDeclineContainer
import io.galrerio.rentals.refactor.data.inbox.listeners.ChatAcceptDeclineItemListener
import kotlin.jvm.internal.Ref
import org.osmdroid.views.CustomZoomButtonsController

/**
 * Во время бронирования необходимо выбрать: принять или отклонить данное бронирование.
 */
class ChatAcceptDeclineBinder(
    private val container: CanAcceptDeclineContainer,
    private val acceptDeclineListener: ChatAcceptDeclineItemListener,
    private val onEditClick: (() -> Unit)
) : (Any) -> Unit {

    override fun invoke(value: Any) = with(value as AdapterDelegateViewBindingViewHolder<*, *>) {
        // One Ref box, empty at first, goes to both the attach callback and the bind callback, so
        // they share the same OfferCountdownController slot.
        val controller = Ref.ObjectRef<OfferCountdownController?>()
        onViewAttachedToWindow(TripAcceptBinder(this.typed(), controller))
        with(binding as TripItemBinding3) {
            editView.setOnClickListener(ClickActionListener(onEditClick, 8))
            acceptButton.setOnClickListener(AcceptClickListener(acceptDeclineListener, 1))
            declineButton.setOnClickListener(DeclineClickListener(acceptDeclineListener, 1))

            mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            mapView.isTilesScaledToDpi = true
            // Multiplies the current scale factor by 0.85, e.g. 1.0 becomes 0.85.
            mapView.tilesScaleFactor = mapView.tilesScaleFactor * 0.85f
            mapView.controller.setZoom(14.0)
            // Clears the protected tile computers and stops the cache from growing its capacity on
            // its own.
            mapView.tileProvider.tileCache.protectedTileComputers.clear()
            mapView.tileProvider.tileCache.setAutoEnsureCapacity(false)
            mapView.setTileSource(OsmTileSource())
            mapView.setOnTouchListener(ConsumeTouchListener(1))
        }
        // Registered after listeners and map settings are in place; it gets the shared controller
        // box and the container.
        bind(TripItineraryPayloadBinder(this.typed(), controller, container))
    }
}

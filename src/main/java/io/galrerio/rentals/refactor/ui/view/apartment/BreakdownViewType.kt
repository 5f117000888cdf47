package io.galrerio.rentals.refactor.ui.view.apartment

/** Where a price breakdown card is shown; its ordinal is the card's viewType attribute. */
enum class BreakdownViewType {
    SearchView, HostView, WishlistView, HostWishlistView, AdminView, AdminOfferView, AdminOfferPhotoView, NearestApartmentView
}

/*
 * Gives list screens the items of the current pager state and ways to edit that list; each edit
 * starts from items, runs replaceWhere, and publishes the result as a new state through
 * itemsState().
 */
package app.calendar.state

import app.media2.replaceWhere
import io.galrerio.rentals.refactor.data.AdapterEntity
import io.galrerio.rentals.refactor.data.inbox.ChatApartmentCallItem

abstract class ItemListViewModel : BaseViewModel() {

    /**
     * Any state other than DataList, including Loading, an error or a null value, yields an empty
     * list, so an edit made then starts from nothing.
     */
    val items: List<AdapterEntity>
        get() = when (val state = this.state.value) {
            is PagerState.DataList -> state.items
            else -> emptyList()
        }

    fun removeEntity(deletedItem: AdapterEntity) {
        val newItems = items.replaceWhere(deletedItem) {
            // Matching is by id(), not equals, so a changed copy of the same entity still matches.
            it.id() == deletedItem.id()
        }
        state.value = newItems.itemsState()
    }

    /**
     * The caller's predicate decides which elements match; item, which may be null, is handed to
     * replaceWhere unchanged.
     */
    fun removeItemMatching(item: ChatApartmentCallItem?, block: (AdapterEntity) -> Boolean) {
        val newItems = items.replaceWhere(item) {
            block(it)
        }
        state.value = newItems.itemsState()
    }
}

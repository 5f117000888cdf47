/*
 * Loads the filter items for a property type into PropertyTypeSelectViewModel's state, wrapped in
 * a class that launch can run.
 */
package app.host.landing

import io.galrerio.rentals.refactor.data.search.FilterItem

internal suspend fun PropertyTypeSelectViewModel.loadDataCoroutine(propertyType: Int) {
    val response = filterRepository.getFilterItems(propertyType)
    // On the result, each item is cast to FilterItem, which throws for any other type, and its
    // icon is reset to 0 in place. Because of that, the following updateAllSelected reports false.
    applyStateResultSilently(response) { list ->
        state.value = itemsState(list.map {
            (it as FilterItem).icon = 0
            it
        })
        updateAllSelected()
    }
}

/** The screen's load of [propertyType]'s items, run by launch in the view model's scope. */
class PropertyTypeLoadDataCoroutine(
    private val viewModel: PropertyTypeSelectViewModel,
    private val propertyType: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.loadDataCoroutine(propertyType)
}
